/*
 * Keeps a page-accumulated list of refund records and binds each into item_refund_record. Each row
 * gets labelled numbers and time, the amount with a yen sign, and the state text, with the agree
 * area and refusal reason shown or hidden by state. Fragments feed pages through setData. A tap on
 * a row's agree button reaches the AgreeToARefund listener with that record's id, or does nothing
 * when no listener is set.
 */
package com.melrerix.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.ForArefundBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款记录: one row per refund record. Pending records (ShopOrderState 1) show the agree button;
 * refused ones show the reason.
 */
public class PendingAdapter extends RecyclerView.Adapter<PendingAdapter.ViewHolder> {

    private Context context;
    /**
     * Created once and only cleared or appended to, so getItemCount, getItemId and binding always
     * read the same list.
     */
    private List<ForArefundBean.DataBean.RecordsBean> records;
    private AgreeToARefund agreeToARefund;

    public PendingAdapter(Context context, Activity activity) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the rows, any other page appends.
     */
    public void setData(List<ForArefundBean.DataBean.RecordsBean> datas, int page) {
        // Page 1 with 10 records gives 10 rows, page 2 with 10 more gives 20, and page 1 again
        // drops back to 10.
        if (page == 1) {
            records.clear();
        }
        // A null page adds nothing; on page 1 the list is still left empty.
        if (datas != null) {
            records.addAll(datas);
        }
        // A whole-list refresh covers both replacing and appending.
        notifyDataSetChanged();
    }

    public void setOnClickListener(AgreeToARefund agreeToARefund) {
        this.agreeToARefund = agreeToARefund;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_refund_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ForArefundBean.DataBean.RecordsBean bean = records.get(position);
        holder.tvRefundSn.setText("退款编号：" + bean.getRefundSn());
        holder.tvOrderSn.setText("订单编号：" + bean.getOrderSN());
        holder.tvCreateTime.setText("申请时间：" + bean.getCreateTime());
        holder.tvRefundMoney.setText("¥" + bean.getRefundsAmount());
        // Both visibilities are set on every bind because holders are reused across rows in
        // different states; state 2 hides both.
        holder.llBottom.setVisibility(bean.getShopOrderState() == 1 ? View.VISIBLE : View.GONE);
        holder.tvRefuseReason.setVisibility(bean.getShopOrderState() == 3 ? View.VISIBLE : View.GONE);
        switch (bean.getShopOrderState()) {
            case 1:
                holder.tvState.setText("待处理");
                break;
            case 2:
                holder.tvState.setText("已完成");
                break;
            case 3:
                holder.tvState.setText("已拒绝");
                // The reason text is written only for state 3, the only state that shows it.
                holder.tvRefuseReason.setText("拒绝原因：" + bean.getRefuseReson());
                break;
        }
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeToARefund != null) {
                    // The bean captured at bind time makes the tap report this row's record id.
                    agreeToARefund.OnClickAgreeToRefund(bean.getRecordId());
                }
            }
        });
    }

    /**
     * The fragments turn stable ids on, so each row is keyed by its record id.
     */
    @Override
    public long getItemId(int position) {
        // The int record id widens to long; two records with the same id would share one stable
        // id.
        return records.get(position).getRecordId();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public interface AgreeToARefund {
        /**
         * Receives the record id of the row whose agree button was tapped.
         */
        void OnClickAgreeToRefund(int RecordId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_refund_sn)
        TextView tvRefundSn;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;
        @BindView(R.id.tv_refuse_reason)
        TextView tvRefuseReason;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_agree)
        TextView tvAgree;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through PendingAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
