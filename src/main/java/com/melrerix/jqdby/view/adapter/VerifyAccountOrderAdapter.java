package com.melrerix.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.VerifyAccountOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of order bills: order number, state, the shop's amount and order time.
 * Page 1 replaces the rows (an empty page 1 empties the list) and later pages append. A row
 * click reports the row's id.
 */
public class VerifyAccountOrderAdapter extends RecyclerView.Adapter<VerifyAccountOrderAdapter.ViewHolder> {

    private Context context;
    private List<VerifyAccountOrderBean.DataBean.RecordsBean> records;
    private OnItemClickListener onItemClickListener;

    public VerifyAccountOrderAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * State text: 1 待入账, 2 已入账; any other value reads as 1.
     */
    public static String getStateText(int state) {
        return state == 2 ? "已入账" : "待入账";
    }

    public void setData(List<VerifyAccountOrderBean.DataBean.RecordsBean> datas, int page) {
        if (page == 1) {
            records.clear();
        }
        records.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_account_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VerifyAccountOrderBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.tvSn.setText(context.getResources().getString(R.string.text_order_number, recordsBean.getOrderSn()));
        holder.tvState.setText(getStateText(recordsBean.getPOBState()));
        holder.tvPrice.setText("¥" + recordsBean.getShopPrice());
        holder.tvTime.setText(recordsBean.getCreateOrderTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, recordsBean.getPOrderBillId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int id);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sn)
        TextView tvSn;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
