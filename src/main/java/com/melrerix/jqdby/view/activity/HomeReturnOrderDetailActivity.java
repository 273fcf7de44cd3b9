/*
 * Shows one return order's details and lets the seller act on it. initData reads the return order
 * id from the Intent, styles the title bar, and asks HomeOrderPresenter for the detail with flag
 * 1. callBackSuccess fills the product row, prices, return reason and photos, then switches on the
 * response's status id to choose which panels and buttons show. The confirm button opens a dialog
 * whose OK button sends a confirm request with flag 2. A reply to that request with tag 1 shows a
 * toast, posts RefreshActionEvent(2) and leaves the screen. Both requests pass the same order id
 * through MD5Utils.getObjectMap.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.HomeReturnOrderDetailBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.CornerTransform;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.ninetripods.sydialoglib.SYDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Results from both presenter requests come back through the IMvpView callbacks below and are told
 * apart by their flag argument.
 */
public class HomeReturnOrderDetailActivity extends BaseActivity<HomeOrderPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_question_desc)
    TextView tvQuestionDesc;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_concat_name)
    TextView tvConcatName;
    @BindView(R.id.tv_concat_phone)
    TextView tvConcatPhone;
    @BindView(R.id.order_state_action1)
    TextView orderStateAction1;
    @BindView(R.id.order_state_action2)
    TextView orderStateAction2;
    @BindView(R.id.ll_bootom1)
    LinearLayout llBootom1;
    @BindView(R.id.iswancehng)
    TextView iswancehng;
    @BindView(R.id.ll_bootom2)
    RelativeLayout llBootom2;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cause_content)
    TextView tvRejectCase;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.tv_service_number)
    TextView tvServiceNumber;
    @BindView(R.id.ll_base_info2)
    LinearLayout llBaseInfo2;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.tv_refund_case)
    TextView tvRefundCase;
    @BindView(R.id.ll_apply_info)
    LinearLayout llApplyInfo;
    @BindView(R.id.ll_cause)
    LinearLayout llCause;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Read from the "comReturnOrderId" extra, defaulting to 0 when it is missing. It is sent as
     * NatReturnOrderId in both requests and handed to the reject and agree screens.
     */
    private int orderId;
    /**
     * The panels are chosen from the status in the detail response, not from this value.
     */
    private int reutenOrderStatusId;
    /**
     * Set only by the detail response. The copy and confirm click handlers read it, so they do
     * nothing until that response has arrived.
     */
    private HomeReturnOrderDetailBean.DataBean data;
    /**
     * Holds the most recent confirm dialog so both of its button listeners can dismiss it. Each
     * click on the confirm view replaces it.
     */
    private SYDialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_return_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderId = intent.getIntExtra("comReturnOrderId", 0);
        reutenOrderStatusId = intent.getIntExtra("reutenOrderStatusId", 0);
        getWindow().setStatusBarColor(Color.parseColor("#008EFF"));
        rlTk.setBackgroundColor(Color.parseColor("#008EFF"));
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        leftTitleName.setVisibility(View.VISIBLE);
        leftTitleName.setTextColor(Color.parseColor("#FFFFFF"));
        leftTitleName.setText("退货详情");
        // Runs after the title bar is styled, so the request starts only once the bound views
        // exist.
        initDatas();
    }

    /**
     * Builds a one-entry parameter map, passes it through MD5Utils.getObjectMap and requests the
     * detail with flag 1. callBackSuccess uses that flag to take the detail branch.
     */
    private void initDatas() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("NatReturnOrderId", orderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("objectMap",objectMap.toString());
        mPresenter.getComreturnorderbyid(objectMap, 1);
    }

    /**
     * Sends the same parameters as initDatas but with flag 2, so the reply goes to the confirm
     * branch of callBackSuccess.
     */
    private void confirmReceiveGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("NatReturnOrderId", orderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("objectMap",objectMap.toString());
        mPresenter.getSjConfirmReturn(objectMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        // Only a detail reply with tag 1 is parsed. A flag-1 reply with any other tag changes
        // nothing on screen.
        if (tag == 1 && flag == 1) {
            HomeReturnOrderDetailBean orderbean = (HomeReturnOrderDetailBean) result;
            data = orderbean.getData();
            // Each detail reply appends one more product row to llRoot. The container is never
            // cleared, so a repeated load would show the row twice.
            View inflate = View.inflate(this, R.layout.home_order_detail_child_item, null);
            ImageView goods_image = inflate.findViewById(R.id.goods_image);
            TextView tv_title = inflate.findViewById(R.id.tv_title);
            TextView tv_goods_price = inflate.findViewById(R.id.tv_goods_price);
            TextView tv_goods_num = inflate.findViewById(R.id.tv_goods_num);
            // The corner radius is 6 dp converted to pixels for this screen. skipMemoryCache makes
            // Glide skip its memory cache for this load.
            CornerTransform transformation = new CornerTransform(this, CornerTransform.dip2px(this, 6.0F));
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(this).load(data.getThumbnailsUrl()).skipMemoryCache(true).transform(transformation).into(goods_image);
            // A null or empty product name is shown as an empty string rather than "null".
            tv_title.setText(TextUtils.isEmpty(data.getProuductName()) ? "" : data.getProuductName());
            tv_goods_price.setText("¥" + data.getProductPrice());
            tv_goods_num.setText("x" + data.getProductCount());
            llRoot.addView(inflate);
            tvOrderPrice.setText("¥"+data.getOrderPrice());
            // The refund amount shows the product price, not the order price.
            tvReturnMoney.setText("¥" + data.getProductPrice());
            tvServiceNumber.setText(data.getReturnOrderSn());
            tvOrderSn.setText("订单编号：" + data.getOrderSn());
            tvSubmitTime.setText("申请时间：" + data.getCreateTime());
            // Only the label is set here; no refund-type value is appended to it.
            tvRefundType.setText("退款方式：");
            tvRefundCase.setText("退货原因：" + data.getProblemName());
            tvQuestionContent.setText(data.getProblemDescription());
            List<String> photos = data.getPhotos();
            // Exactly one to three photos fill the slots in order. For example, two photos load
            // into iv1 and iv2, and iv3 is left untouched. More than three photos load none and
            // hide no slot. A null or empty list hides all three slots.
            if (ToolUtils.isNotEmptyForList(photos)) {
                if (photos.size() == 3) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                    ToolUtils.glideLoadImage(this, photos.get(1), iv2, 6);
                    ToolUtils.glideLoadImage(this, photos.get(2), iv3, 6);
                } else if (photos.size() == 2) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                    ToolUtils.glideLoadImage(this, photos.get(1), iv2, 6);
                } else if (photos.size() == 1) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                }
            } else {
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
            }
            // Status 1 keeps the photos and shows the first bottom bar. Status 2 shows return
            // contact details and the second bar. Statuses 3 to 6 are shown as completed, and
            // status 7 as rejected. Any other value leaves the layout as inflated.
            switch (data.getReutenOrderStatusId()) {
                case 1:
                    tvName.setText("待处理退货");
                    llBootom1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvName.setText("退货中");
                    // Each check only hides a slot that is visible, so the outcome is the same as
                    // hiding all three unconditionally.
                    if (iv1.getVisibility() == View.VISIBLE) {
                        iv1.setVisibility(View.GONE);
                    }
                    if (iv2.getVisibility() == View.VISIBLE) {
                        iv2.setVisibility(View.GONE);
                    }
                    if (iv3.getVisibility() == View.VISIBLE) {
                        iv3.setVisibility(View.GONE);
                    }
                    // Swaps the first bottom bar for the second one, so the pending actions are no
                    // longer offered.
                    llBootom1.setVisibility(View.GONE);
                    llBootom2.setVisibility(View.VISIBLE);
                    llApplyInfo.setVisibility(View.VISIBLE);
                    tvConcatName.setText("联系姓名：" + data.getReceiveName());
                    tvConcatPhone.setText("联系电话：" + data.getReturnPhone());
                    tvReceiveAddress.setText("收货地址：" + data.getReturnAddress());
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    if (iv1.getVisibility() == View.VISIBLE) {
                        iv1.setVisibility(View.GONE);
                    }
                    if (iv2.getVisibility() == View.VISIBLE) {
                        iv2.setVisibility(View.GONE);
                    }
                    if (iv3.getVisibility() == View.VISIBLE) {
                        iv3.setVisibility(View.GONE);
                    }
                    tvName.setText("已完成");
                    // Completed orders hide the whole bottom area and the rejection panel, but
                    // still show the return contact and address.
                    llBottom.setVisibility(View.GONE);
                    llApplyInfo.setVisibility(View.VISIBLE);
                    llCause.setVisibility(View.GONE);
                    tvConcatName.setText("联系姓名：" + data.getReceiveName());
                    tvConcatPhone.setText("联系电话：" + data.getReturnPhone());
                    tvReceiveAddress.setText("收货地址：" + data.getReturnAddress());
                    break;
                case 7:
                    tvName.setText("已拒绝");
                    if (iv1.getVisibility() == View.VISIBLE) {
                        iv1.setVisibility(View.GONE);
                    }
                    if (iv2.getVisibility() == View.VISIBLE) {
                        iv2.setVisibility(View.GONE);
                    }
                    if (iv3.getVisibility() == View.VISIBLE) {
                        iv3.setVisibility(View.GONE);
                    }
                    // A rejected return hides the apply details and bottom bars and shows only the
                    // refusal reason.
                    llBottom.setVisibility(View.GONE);
                    llBootom1.setVisibility(View.GONE);
                    llApplyInfo.setVisibility(View.GONE);
                    llCause.setVisibility(View.VISIBLE);
                    tvRejectCase.setText(data.getRefuseReason());
                    break;
            }
        }
        // Confirm replies arrive with flag 2. Tag 1 shows the server message, posts
        // RefreshActionEvent(2) for any subscriber, and then backs out of the screen. Any other
        // tag only shows the message and stays.
        if (tag == 1 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) result;
            ToolUtils.toast(this, objectBean.getMessage());
            EventBus.getDefault().post(new RefreshActionEvent(2));
            onBackPressed();
        } else if (tag != 1 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) result;
            ToolUtils.toast(this, objectBean.getMessage());
        }
    }

    /**
     * A failed detail load or confirm changes nothing on screen but says that it failed.
     */
    @Override
    public void callBackError(Object error, Object data, int flag) {
        // The same fixed message is shown whichever request failed, and its arguments are ignored.
        ToolUtils.toast(this, "请求失败，请稍后重试");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop ends this screen as soon as it is fully covered, for example by the
        // reject or agree screen. Coming back therefore needs a new launch and a new detail
        // request.
        finish();
    }

    @OnClick({R.id.returnButton, R.id.tv_copy, R.id.order_state_action1, R.id.order_state_action2, R.id.iswancehng})
    public void onViewClicked(View view) {
        // The copy and confirm cases return early while data is still null, so they do nothing
        // until the detail has loaded.
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_copy:
                if (data == null) {
                    return;
                }
                // Opens HomeOrderDetailActivity for the underlying order, using the order status
                // and order id from the response rather than the return order id.
                HomeOrderDetailActivity.launcher(this, data.getOrderStatusId(), data.getOrderId());
                break;
            case R.id.order_state_action1:
                RejectOrderActivity.launcher(this, 3, orderId);
                break;
            case R.id.order_state_action2:
                // The extra key here starts with a capital C, unlike the key this activity reads
                // from its own Intent.
                startActivity(new Intent(this, AgreeToReturnActivity2.class).putExtra("ComReturnOrderId", orderId));
                break;
            case R.id.iswancehng:
                if (data == null) {
                    return;
                }
                // The dialog text depends on isSettlement. The value 1 selects the already-settled
                // message, and any other value selects the plain confirm message.
                View dialogView = getLayoutInflater().inflate(R.layout.login_dialog_layout2, null);
                Button btok = dialogView.findViewById(R.id.btn_ok);
                Button btCancel = dialogView.findViewById(R.id.btn_cancel);
                if(data.getIsSettlement()==1){
                    dialog = new SYDialog.Builder(this)
                            .setDialogView(dialogView)
                            .setScreenWidthP(0.8f)
                            .setAnimStyle(R.style.popwin_anim_style)
                            .setContent("货款已结算至您的账户中，平台将于您将退款转账平台后1～3个工作日内将货款返还给用户")
                            .show();
                }else {
                    dialog = new SYDialog.Builder(this)
                            .setDialogView(dialogView)
                            .setScreenWidthP(0.8f)
                            .setAnimStyle(R.style.popwin_anim_style)
                            .setContent("确认收货后平台将于1～3个工作日内将货款返还给用户")
                            .show();
                }
                // OK sends the confirm request before dismissing the dialog. Its reply is handled
                // by the flag-2 branch of callBackSuccess.
                btok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmReceiveGoods();
                        dialog.dismiss();
                    }
                });
                btCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Puts both extras under the exact keys that initData reads, then starts the screen from the
     * given context.
     */
    public static void laucher(Context context, int comReturnOrderId, int reutenOrderStatusId) {
        Intent intent = new Intent(context, HomeReturnOrderDetailActivity.class);
        intent.putExtra("comReturnOrderId", comReturnOrderId);
        intent.putExtra("reutenOrderStatusId", reutenOrderStatusId);
        context.startActivity(intent);
    }
}
