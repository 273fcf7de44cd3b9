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
import com.melrerix.jqdby.model.SettleOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of settlements: number, state, amount and time.
 * Page 1 replaces the rows (an empty page 1 empties the list) and later pages append. A row
 * click reports the row's id.
 */
public class SettleOrderAdapter extends RecyclerView.Adapter<SettleOrderAdapter.ViewHolder> {

    private Context context;
    private List<SettleOrderBean.DataBean.RecordsBean> records;
    private OnItemClickListener onItemClickListener;

    public SettleOrderAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * State text: 1 待结算, 2 已结算; any other value reads as 1.
     */
    public static String getStateText(int state) {
        return state == 2 ? "已结算" : "待结算";
    }

    public void setData(List<SettleOrderBean.DataBean.RecordsBean> datas, int page) {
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
        SettleOrderBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.tvSn.setText("结算单号：" + recordsBean.getNSettlementSN());
        holder.tvState.setText(getStateText(recordsBean.getSettleMentState()));
        holder.tvPrice.setText("¥" + recordsBean.getShopPrice());
        holder.tvTime.setText(recordsBean.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, recordsBean.getSettleMentId());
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
