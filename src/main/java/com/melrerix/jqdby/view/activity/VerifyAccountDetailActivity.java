/*
 * Shows one order bill. initData sends the "POrderBillId" extra to getComPOrderBillById under flag
 * 1. callBackSuccess either shows the refusal message or fills the views: order number, shop, bill
 * state, order time, the amounts, and the settlement line. The state texts come from the static
 * getStateText helpers of VerifyAccountOrderAdapter and SettleOrderAdapter, so they read the same
 * as in the two lists.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.VerifyAccountDetailBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.SettleOrderAdapter;
import com.melrerix.jqdby.view.adapter.VerifyAccountOrderAdapter;

import java.util.HashMap;

/**
 * 对账单详情. Loads one order bill by its POrderBillId (request 1) and shows the order's amounts,
 * what the shop gets, and the settlement it belongs to, if any yet.
 */
public class VerifyAccountDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_bill_state)
    TextView tvBillState;
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_ship_fee)
    TextView tvShipFee;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.tv_back_price)
    TextView tvBackPrice;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_settle_sn)
    TextView tvSettleSn;

    @Override
    protected int getLayout() {
        return R.layout.activity_verify_account_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("对账单详情");
        HashMap<String, Object> hashMap = new HashMap<>();
        // A missing extra sends 0 as the id.
        hashMap.put("POrderBillId", getIntent().getIntExtra("POrderBillId", 0));
        // The only request this screen makes.
        mPresenter.getComPOrderBillById(MD5Utils.getObjectMap(hashMap), 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // A refusal also arrives as a VerifyAccountDetailBean, so the cast comes before the tag
        // check.
        VerifyAccountDetailBean bean = (VerifyAccountDetailBean) data;
        if (tag != 1) {
            ToolUtils.toast(this, bean.getMessage());
            return;
        }
        VerifyAccountDetailBean.DataBean detail = bean.getData();
        // The order number fills the text_order_number format string.
        tvOrderSn.setText(getResources().getString(R.string.text_order_number, detail.getOrderSn()));
        tvShopName.setText(detail.getShopName());
        // Uses the same state wording as the bill list rows.
        tvBillState.setText(VerifyAccountOrderAdapter.getStateText(detail.getPOBState()));
        tvCreateOrderTime.setText("下单时间：" + detail.getCreateOrderTime());
        // Each amount is shown exactly as it arrives, after a ¥ sign.
        tvProductPrice.setText("商品金额：¥" + detail.getProductPrice());
        tvShipFee.setText("运费：¥" + detail.getShipFee());
        tvOrderPrice.setText("订单金额：¥" + detail.getOrderPrice());
        tvPayFee.setText("手续费：¥" + detail.getPayFee());
        tvBackPrice.setText("退款金额：¥" + detail.getPOBBackPrice());
        tvShopPrice.setText("商家实收：¥" + detail.getShopPrice());
        // A bill not yet in a settlement has no settlement number.
        tvSettleSn.setText(TextUtils.isEmpty(detail.getNSettlementSN()) ? "未结算"
                : "结算单号：" + detail.getNSettlementSN() + "（" + SettleOrderAdapter.getStateText(detail.getSettleMentState()) + "）");
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
    }

    /**
     * The id travels as an int extra, which initData reads with a default of 0.
     */
    public static void launcher(Context context, int pOrderBillId) {
        Intent intent = new Intent(context, VerifyAccountDetailActivity.class);
        intent.putExtra("POrderBillId", pOrderBillId);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        // The only bound click is the back button, so the view is not checked.
        onBackPressed();
    }
}
