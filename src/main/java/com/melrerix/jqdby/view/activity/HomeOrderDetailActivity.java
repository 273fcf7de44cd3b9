/*
 * Shows one order's details, chosen by an order id and a status index passed through the intent by
 * launcher. initData reads both extras and calls upDateState to set the heading, rows and bottom
 * bars for the status. It then calls initDatas, which asks HomeOrderPresenter for the details with
 * flag 1. callBackSuccess fills the views from that reply and handles flag 2 and flag 3 results.
 * Click handlers open other screens using the shared index, orderId and data fields, and onStop
 * closes the screen.
 */
package com.melrerix.jqdby.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.melrerix.jqdby.model.OrderDetailsBean;
import com.melrerix.jqdby.model.OrderDetailsBean.DataBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.CornerTransform;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the screen and as the view callback the presenter reports to; replies arrive as
 * Object and are cast according to tag and flag.
 */
public class HomeOrderDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_date)
    TextView tvHeadDate;
    @BindView(R.id.ll_head_title)
    LinearLayout llHeadTitle;
    @BindView(R.id.rl_show_shipping)
    RelativeLayout rlShowShipping;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @BindView(R.id.tv_shipping_time)
    TextView tvShippingTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_fare_price)
    TextView tvFarePrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_active_coupon_price)
    TextView tvActiveCouponPrice;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.tv_cause_title)
    TextView tvCauseTitle;
    @BindView(R.id.tv_cause_content)
    TextView tvCauseContent;
    @BindView(R.id.ll_cancel_cause)
    LinearLayout llCause;
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;
    @BindView(R.id.order_state_action1)
    TextView orderStateAction1;
    @BindView(R.id.order_state_action2)
    TextView orderStateAction2;
    /**
     * Status code from the "index" extra, 0 when absent; it picks the layout in upDateState and
     * the target of an ll_bootom2 tap, and a flag 2 reply sets it to 5.
     */
    private int index;
    /**
     * From the "OrderId" extra, 0 when absent; it is sent in the detail request and passed to the
     * screens opened from the action buttons.
     */
    private int orderId;
    @BindView(R.id.ll_bootom2)
    RelativeLayout ll_bootom2;
    /**
     * Its text, colour and background are set only by upDateState cases 3, 4 and 5.
     */
    @BindView(R.id.iswancehng)
    TextView iswancehng;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Same colour as the rlTk background set a few lines below, so the status bar and header
        // match.
        getWindow().setStatusBarColor(Color.parseColor("#008EFF"));
        Intent intent = getIntent();
        index = intent.getIntExtra("index", 0);
        orderId = intent.getIntExtra("OrderId", 0);
        // Kept in a field because the tv_copy click handler uses it; it is set here before any
        // click can happen.
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        rlTk.setBackgroundColor(Color.parseColor("#008EFF"));
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        drawableRight = getResources().getDrawable(R.mipmap.beihuo);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        // Default bottom bars; upDateState replaces them for index 1 to 5, so only other values,
        // such as 0 from a missing extra, keep llBootom with its two action buttons.
        llBootom.setVisibility(View.VISIBLE);
        ll_bootom2.setVisibility(View.GONE);
        // Runs before the request is sent, so the visibility checks in callBackSuccess see this
        // status's rows when they decide whether to fill the cause and shipping fields.
        upDateState();
        initDatas();
    }

    /**
     * Only shows or hides the views each case names; views a case leaves alone keep their earlier
     * state, and an index outside 1 to 5 changes nothing.
     */
    private void upDateState() {
        switch (index) {
            case 1:
                //等待买家付款
                tvPayDate.setVisibility(View.GONE);
                tvPayFee.setVisibility(View.GONE);
                tvPayType.setVisibility(View.GONE);
                tvHeadTitle.setText("等待买家付款");
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.GONE);
                break;
            // States 2 and 4 are the only ones that show ll_bootom2, and its click handler
            // branches on these same two values.
            case 2:
                //待发货
                tvHeadTitle.setText("等待商家发货");
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.VISIBLE);
                break;
            // Showing rlShowShipping here makes callBackSuccess fill the shipping name and time,
            // and makes a tap open the trace screen.
            case 3:
                //商家发货
                tvHeadTitle.setText("商家已发货");
                rlShowShipping.setVisibility(View.VISIBLE);
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.GONE);
                iswancehng.setText("确认发货");
                iswancehng.setTextColor(getResources().getColor(R.color.color_ffffff));
                iswancehng.setBackgroundResource(R.mipmap.querenfahuo);
                break;
            case 4:
                //订单完成
                rlShowShipping.setVisibility(View.VISIBLE);
                tvHeadTitle.setText("订单已完成");
                tvHeadDate.setVisibility(View.GONE);
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.VISIBLE);
                iswancehng.setText("查看评价");
                iswancehng.setTextColor(getResources().getColor(R.color.color_ffffff));
                iswancehng.setBackgroundResource(R.mipmap.querenfahuo);
                break;
            // This case does not touch rlShowShipping, so a shipping row shown earlier stays
            // visible after a switch to 5; llCause shown here is what lets callBackSuccess fill
            // the cancel text.
            case 5:
                //交易关闭
                tvPayDate.setVisibility(View.GONE);
                tvPayFee.setVisibility(View.GONE);
                tvPayType.setVisibility(View.GONE);
                tvHeadTitle.setText("交易关闭");
                tvHeadDate.setVisibility(View.GONE);
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.GONE);
                llCause.setVisibility(View.VISIBLE);
                iswancehng.setText("查看评价");
                iswancehng.setTextColor(getResources().getColor(R.color.color_092D5D));
                iswancehng.setBackgroundResource(R.mipmap.chakanpingjia);
                break;
        }
    }

    private ClipboardManager cm;
    private ClipData mClipData;

    /**
     * Builds the request parameters with only OrderId. The map is passed to MD5Utils.getObjectMap
     * and then handed to the presenter.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("OrderId", orderId);
        MD5Utils.getObjectMap(map);
        // The 1 passed here pairs with the flag == 1 checks in callBackSuccess.
        mPresenter.getOrderDetails(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    private DataBean data;
    private Drawable drawableRight;

    /**
     * Reacts only to tag 1: flag 1 is the detail reply, flag 2 moves the screen to the closed
     * state, and flag 3 refreshes other screens and leaves.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            OrderDetailsBean orderbean = (OrderDetailsBean) o;
            data = orderbean.getData();
            // With no address, the name and address rows keep the layout's text. Otherwise the
            // parts are joined with no separator, so province A, city B, county C, town D and
            // detail E show as "ABCDE".
            if (data.getUserAddress() != null) {
                DataBean.UserAddressBean address = data.getUserAddress();
                tvName.setText("收货地址：" + address.getReceiverName() + "  " + address.getMobilePhone());
                tvAddress.setText(address.getProvinceName() + address.getCityName() + address.getCountyName() + address.getTownName() + address.getDetailAddress());
            }
            List<DataBean.ProductsBean> products = data.getProducts();
            // A reply that comes again (after a cancel) replaces the product rows, not adds to them.
            llRoot.removeAllViews();
            if (products.size() > 0) {
                // Inflates one child row per product into llRoot, in list order.
                for (int i1 = 0; i1 < products.size(); i1++) {
                    DataBean.ProductsBean productsBean = products.get(i1);
                    View view = View.inflate(HomeOrderDetailActivity.this, R.layout.home_order_detail_child_item, null);
                    ImageView goods_image = view.findViewById(R.id.goods_image);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_goods_price = view.findViewById(R.id.tv_goods_price);
                    TextView tv_goods_num = view.findViewById(R.id.tv_goods_num);
                    // Builds a new transform for each row with a 6dp corner radius converted to
                    // pixels for this screen's density.
                    CornerTransform transformation = new CornerTransform(this, CornerTransform.dip2px(this, 6));
                    transformation.setExceptCorner(false, false, false, false);
                    Glide.with(HomeOrderDetailActivity.this).load(productsBean.getThumbnailsUrl()).skipMemoryCache(true)
                            .transform(transformation)
                            .into(goods_image);
                    // A null or empty name shows a blank title rather than the text "null".
                    tv_title.setText(TextUtils.isEmpty(productsBean.getProductName()) ? "" : productsBean.getProductName());
                    // The raw getter values are joined to the prefixes, so a price of 12.5 and a
                    // count of 2 show as "¥12.5" and "x2".
                    tv_goods_price.setText("¥" + productsBean.getProductPrice());
                    tv_goods_num.setText("x" + productsBean.getBuyCount());
                    llRoot.addView(view);
                }
            }
            tvFarePrice.setText("¥" + data.getShipFee());
            tvCouponPrice.setText("¥" + data.getCouponMoney());
            tvActiveCouponPrice.setText("¥" + data.getFullCut());
            tvSumPrice.setText("¥" + data.getOrderAmount());
            tvOrderSn.setText("订单编号：" + data.getOrderSn());
            tvSubmitTime.setText("提交时间：" + data.getCreateTime());
            // The payment rows are filled even in states 1 and 5, where upDateState hides them.
            tvPayType.setText("支付方式：" + data.getPayName());
            tvPayFee.setText("实付金额：" + data.getPayFee());
            tvPayDate.setText("付款时间：" + data.getPayTime());
            // Filled only in state 5, where llCause is shown. The title is replaced only for a
            // seller rejection, so a buyer cancel keeps the layout's title.
            if (llCause.getVisibility() == View.VISIBLE) {
                //1是买家取消,否则显示拒绝原因
                if (data.getBuyOrSellerCancale() == 1) {
                    tvCauseContent.setText(data.getCancleMessage());
                } else {
                    tvCauseTitle.setText("拒绝原因");
                    tvCauseContent.setText(data.getOrderRemarks());
                }
            }
            if (rlShowShipping.getVisibility() == View.VISIBLE) {
                tvShippingAddress.setText(data.getShippingName());
                tvShippingTime.setText(data.getShippingTime());
            }
        }
        // Switches to the closed state and requests the details again; the flag 1 reply to that
        // request fills the cancel text when llCause is visible by then.
        if (tag == 1 && flag == 2) {
            index = 5;
            initDatas();
            upDateState();
        }
        // Posts a RefreshActionEvent with 1 for subscribers elsewhere, then leaves this screen.
        if (tag == 1 && flag == 3) {
            EventBus.getDefault().post(new RefreshActionEvent(1));
            onBackPressed();
        }
    }

    /**
     * Errors are ignored, so the screen keeps the layout's defaults or the last reply's values.
     */
    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * stute becomes index and OrderId becomes orderId; the extra keys must match the ones initData
     * reads.
     */
    public static void launcher(Context context, int stute, int OrderId) {
        Intent intent = new Intent(context, HomeOrderDetailActivity.class);
        intent.putExtra("index", stute);
        intent.putExtra("OrderId", OrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler for the action buttons, the copy label, the back arrow, the shipping row and the
     * second bottom bar, switched on view id.
     */
    @OnClick({R.id.order_state_action1, R.id.order_state_action2, R.id.tv_copy, R.id.returnButton, R.id.rl_show_shipping, R.id.ll_bootom2})
    public void onViewClicked(View view) {
        String orderSn;
        switch (view.getId()) {
            case R.id.order_state_action1:
                //取消订单
                RejectOrderActivity.launcher(HomeOrderDetailActivity.this, 1, orderId);
                break;
            case R.id.order_state_action2:
                // Passes the status index along with the order id, unlike the cancel action, which
                // passes the fixed value 1.
                DistributoActivity.launcher(HomeOrderDetailActivity.this, orderId, index);
                break;
            case R.id.tv_copy:
                // Copies the whole shown text, label prefix included, so order number S is copied
                // as "订单编号：S". Before the reply it copies the layout's text, and when the row is
                // hidden it copies an empty string.
                if (tvOrderSn.getVisibility() == View.VISIBLE) {
                    orderSn = tvOrderSn.getText().toString();
                } else {
                    orderSn = "";
                }
                mClipData = ClipData.newPlainText("Label", orderSn);
                cm.setPrimaryClip(mClipData);
                ToolUtils.toast(HomeOrderDetailActivity.this, "复制成功");
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.rl_show_shipping:
                // data is set only by the detail response; a tap before that does nothing.
                if (data == null) {
                    return;
                }
                OrderTraceActivity.launcher(HomeOrderDetailActivity.this, data.getOrderSn());
                break;
            case R.id.ll_bootom2:
                // Index 2 opens the same screen as order_state_action2, index 4 opens the product
                // comment list, and any other index does nothing.
                if (index == 2) {
                    DistributoActivity.launcher(HomeOrderDetailActivity.this, orderId, index);
                } else if (index == 4) {
                    // Uses the order id from the response, not the one from the intent, so a tap
                    // before the response does nothing.
                    if (data == null) {
                        return;
                    }
                    ProductCommentListActivity.launcher(HomeOrderDetailActivity.this, data.getOrderId());
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

}
