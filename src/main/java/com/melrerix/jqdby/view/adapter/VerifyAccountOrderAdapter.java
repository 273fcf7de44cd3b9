package com.melrerix.jqdby.view.adapter;

import android.content.Context;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.VerifyAccountOrderBean;

/**
 * Rows of order bills: order number, state, the shop's amount and order time. A row click reports
 * the POrderBillId.
 */
public class VerifyAccountOrderAdapter extends AccountBillAdapter<VerifyAccountOrderBean.DataBean.RecordsBean> {

    public VerifyAccountOrderAdapter(Context context) {
        super(context);
    }

    /**
     * State text: 1 待入账, 2 已入账; any other value reads as 1.
     */
    public static String getStateText(int state) {
        return state == 2 ? "已入账" : "待入账";
    }

    @Override
    protected int bindRow(ViewHolder holder, VerifyAccountOrderBean.DataBean.RecordsBean recordsBean) {
        holder.tvSn.setText(context.getResources().getString(R.string.text_order_number, recordsBean.getOrderSn()));
        holder.tvState.setText(getStateText(recordsBean.getPOBState()));
        holder.tvPrice.setText("¥" + recordsBean.getShopPrice());
        holder.tvTime.setText(recordsBean.getCreateOrderTime());
        return recordsBean.getPOrderBillId();
    }
}
