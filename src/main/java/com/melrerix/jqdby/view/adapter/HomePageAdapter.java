/*
 * Shows a fixed set of eight order tiles, taking each title from TITLES and each count from the
 * list passed to setData, and hands taps to the registered listener with the tile's position and
 * the count it shows.
 */
package com.melrerix.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Home's order tiles. The counts come in HomePageFragment's order (unpaid, unfilled, delivered,
 * over, closed, pending entry, to return); the refund tile at 6 has no count, so the tile at 7
 * shows the last one.
 */
public class HomePageAdapter extends RecyclerView.Adapter<BaseHolder> {

    /**
     * Its length sets getItemCount to 8 whatever setData receives, and each tile position indexes
     * it directly.
     */
    private static final String[] TITLES = {"待付款", "待发货", "待收货", "已完成", "已关闭", "待入账", "退款", "退货"};

    private final Context context;
    /**
     * Starts empty so tiles bind with blank counts until setData runs; setData then keeps the
     * caller's list itself rather than a copy.
     */
    private List<String> data = new ArrayList<>();
    private OnHomeItemClickLinister homeItemClickLinister;

    public HomePageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setHomeItemClickLinister(OnHomeItemClickLinister homeItemClickLinister) {
        this.homeItemClickLinister = homeItemClickLinister;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder(LayoutInflater.from(context).inflate(R.layout.home_page_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Skips the count-less refund tile: positions 0 to 5 read the same index, and position 7
        // reads index 6.
        int index = position < 6 ? position : position - 1;
        // A short list gives blanks rather than an index error. For example, with five counts,
        // tile 5 (index 5) and tile 7 (index 6) both show empty text.
        final String count = position == 6 || index >= data.size() ? "" : data.get(index);
        holder.setText(R.id.tv_order_title, TITLES[position])
                .setText(R.id.tv_order_count, count);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeItemClickLinister != null) {
                    // The position is read when the tile is tapped, but the count is the one
                    // captured when the tile was bound.
                    homeItemClickLinister.onHomeItemClick(holder.getAdapterPosition(), count);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    public interface OnHomeItemClickLinister {
        void onHomeItemClick(int position, String orderCont);
    }
}
