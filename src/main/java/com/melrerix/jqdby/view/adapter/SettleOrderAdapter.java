package com.melrerix.jqdby.view.adapter;

import android.content.Context;

import com.melrerix.jqdby.model.SettleOrderBean;

/**
 * Rows of settlements: number, state, amount and time. A row click reports the SettleMentId.
 */
public class SettleOrderAdapter extends AccountBillAdapter<SettleOrderBean.DataBean.RecordsBean> {

    public SettleOrderAdapter(Context context) {
        super(context);
    }

    /**
     * State text: 1 待结算, 2 已结算; any other value reads as 1.
     */
    public static String getStateText(int state) {
        return state == 2 ? "已结算" : "待结算";
    }

    @Override
    protected int bindRow(ViewHolder holder, SettleOrderBean.DataBean.RecordsBean recordsBean) {
        holder.tvSn.setText("结算单号：" + recordsBean.getNSettlementSN());
        holder.tvState.setText(getStateText(recordsBean.getSettleMentState()));
        holder.tvPrice.setText("¥" + recordsBean.getShopPrice());
        holder.tvTime.setText(recordsBean.getCreateTime());
        return recordsBean.getSettleMentId();
    }
}
