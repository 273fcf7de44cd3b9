/*
 * Settlement detail screen. initData sends one request for the SettleMentId from the launch
 * Intent, and callBackSuccess either fills the labels from the returned detail or shows the
 * message. The state text comes from SettleOrderAdapter.getStateText, so it matches the wording
 * the adapter uses.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.SettleOrderDetailBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.SettleOrderAdapter;

import java.util.HashMap;

/**
 * 结算详情. Loads one settlement by its SettleMentId (request 1) and shows it, with the payment
 * picture when there is one.
 */
public class SettleDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_settle_sn)
    TextView tvSettleSn;
    @BindView(R.id.tv_c_settle_sn)
    TextView tvCSettleSn;
    @BindView(R.id.tv_settle_state)
    TextView tvSettleState;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_payment_days)
    TextView tvPaymentDays;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    /**
     * Shown only when the detail has a payment picture; otherwise it keeps the visibility set in
     * the layout.
     */
    @BindView(R.id.iv_pob_pic)
    ImageView ivPobPic;

    @Override
    protected int getLayout() {
        return R.layout.activity_settle_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title is fixed text.
        titleName.setText("结算详情");
        HashMap<String, Object> hashMap = new HashMap<>();
        // A missing extra sends 0 as the id.
        hashMap.put("SettleMentId", getIntent().getIntExtra("SettleMentId", 0));
        // Request 1, the only request this screen makes.
        mPresenter.getComSettleMenById(MD5Utils.getObjectMap(hashMap), 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // The cast comes before the tag check, because both branches read from the bean.
        SettleOrderDetailBean bean = (SettleOrderDetailBean) data;
        // Any tag other than 1 shows the returned message and leaves the labels as they are.
        if (tag != 1) {
            ToolUtils.toast(this, bean.getMessage());
            return;
        }
        SettleOrderDetailBean.DataBean detail = bean.getData();
        // Each label is fixed text followed by the value.
        tvSettleSn.setText("结算单号：" + detail.getNSettlementSN());
        tvCSettleSn.setText("流水号：" + detail.getCSettlementSN());
        tvSettleState.setText(SettleOrderAdapter.getStateText(detail.getSettleMentState()));
        tvShopPrice.setText("结算金额：¥" + detail.getShopPrice());
        // For example, 30 from getPaymentDays becomes 账期：30天.
        tvPaymentDays.setText("账期：" + detail.getPaymentDays() + "天");
        tvCreateTime.setText("结算时间：" + detail.getCreateTime());
        // An empty or null picture string skips both the visibility change and the image load.
        if (!TextUtils.isEmpty(detail.getPOBPic())) {
            ivPobPic.setVisibility(View.VISIBLE);
            ToolUtils.glideLoadImage(this, detail.getPOBPic(), ivPobPic, 6);
        }
    }

    /**
     * Failures are ignored, so the labels keep their layout text.
     */
    @Override
    public void callBackError(Object error, Object data, int flag) {
    }

    public static void launcher(Context context, int settleMentId) {
        Intent intent = new Intent(context, SettleDetailActivity.class);
        // The id travels as an int extra under the key that initData reads.
        intent.putExtra("SettleMentId", settleMentId);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        // Only returnButton is bound to this handler, so the view is not checked.
        onBackPressed();
    }
}
