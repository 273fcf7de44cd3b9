/*
 * Screen for typing why an order or a return is refused and sending that reason through
 * HomeOrderPresenter. initData reads the type and the OrderId from the launch Intent, sets the
 * title, and ties the submit button's state to whether the reason has any non-blank text. A submit
 * builds the request map for the chosen type and sends it as request 1. On success with tag 1, it
 * posts RefreshActionEvent(1) and closes the screen.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 拒绝原因: type 1 refuses an order (OrderId, OrderRemarks), type 3 refuses a return
 * (NatReturnOrderId, RefuseReason), each with the reason typed here.
 */
public class RejectOrderActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    /**
     * Read once in initData: 3 means a return, and any other value means an order.
     */
    private int type;
    /**
     * Defaults to 0 when the extra is missing. It is sent as NatReturnOrderId or as OrderId,
     * depending on type.
     */
    private int orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_reject_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing type falls back to 1, the order case.
        type = getIntent().getIntExtra("type", 1);
        orderId = getIntent().getIntExtra("OrderId", 0);
        titleName.setText(type == 3 ? "拒绝退货" : "拒绝订单");
        edReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed text decides the state: "  " gives false, so submit stays off, while
                // " no stock " gives true.
                isClickSub(!TextUtils.isEmpty(edReason.getText().toString().trim()));
            }
        });
    }

    //提交拒绝原因
    private void submit() {
        String reason = edReason.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        // Every type other than 3 takes the order branch, so a type of 2 also refuses an order.
        if (type == 3) {
            map.put("NatReturnOrderId", orderId);
            map.put("RefuseReason", reason);
            MD5Utils.getObjectMap(map);
            mPresenter.getSJREFUSERETURNORDER(map, 1);
        } else {
            map.put("OrderId", orderId);
            map.put("OrderRemarks", reason);
            MD5Utils.getObjectMap(map);
            mPresenter.getRefuseProductOrder(map, 1);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Both submit paths use request number 1, so flag 1 covers either kind of refusal. The
        // cast to ObjectBean is only made in that case.
        if (flag == 1) {
            ObjectBean objbean = (ObjectBean) o;
            if (!TextUtils.isEmpty(objbean.getMessage())) {
                ToolUtils.toast(this, objbean.getMessage());
            }
            // 2 is a refusal: stay so the reason can be sent again
            if (tag == 1) {
                // The event is posted before finish, so subscribers receive it even though this
                // screen closes right after.
                EventBus.getDefault().post(new RefreshActionEvent(1));
                finish();
            }
        }
    }

    /**
     * Failures are ignored here, which leaves the screen and the typed reason as they were.
     */
    @Override
    public void callBackError(Object error, Object data, int flag) {
    }

    /**
     * type 1 an order (OrderId), type 3 a return order (its NatReturnOrderId).
     */
    public static void launcher(Context context, int type, int orderId) {
        // Both values travel as int extras under the keys that initData reads.
        Intent intent = new Intent(context, RejectOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("OrderId", orderId);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_sub})
    public void onViewClicked(View view) {
        // Ids other than these two are ignored.
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_sub:
                submit();
                break;
        }
    }

    //切换提交按钮的可用状态和背景
    public void isClickSub(boolean isClick) {
        // A disabled view takes no taps, so submit cannot run while the reason is blank. The
        // background switches between two mipmaps to match the state.
        tvSub.setEnabled(isClick);
        tvSub.setBackgroundResource(isClick ? R.mipmap.tijiaojujuejiedan : R.mipmap.tijiaojujue);
    }
}
