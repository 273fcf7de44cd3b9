/*
 * Shows an order's tracking messages, one row each with message text and time, in the order of the
 * list handed in at construction.
 */
package com.melrerix.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.OrderTrackBean;

import java.util.List;

/**
 * 订单追踪: one row per message of the order, with its time.
 */
public class TrackOrderAdapter extends RecyclerView.Adapter<TrackOrderAdapter.ViewHolder> {

    private Context context;
    private List<OrderTrackBean.DataBean> data;

    public TrackOrderAdapter(Context context, List<OrderTrackBean.DataBean> data) {
        this.context = context;
        // The caller's list is kept as is, so the row count follows its size and changes show
        // after the caller notifies the adapter.
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.track_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows only display text; no click handling is attached.
        OrderTrackBean.DataBean bean = data.get(position);
        holder.tvContent.setText(bean.getMessageContent());
        holder.tvTime.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up both text views once per row view, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_track_content);
            tvTime = view.findViewById(R.id.tv_track_time);
        }
    }
}
