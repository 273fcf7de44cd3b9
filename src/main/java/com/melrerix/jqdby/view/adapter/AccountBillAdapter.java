/*
 * Base adapter for bill lists. It owns the rows and the layout, and a subclass decides only how
 * one record fills the four texts and which id it reports. setData uses the page number to choose
 * between replacing and appending, and each bound row captures the id from bindRow for its click.
 */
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

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of item_account_bill: number, state, amount and time, filled by the subclass from one record.
 * Page 1 replaces the rows (an empty page 1 empties the list) and later pages append. A row
 * click reports the row's id.
 */
public abstract class AccountBillAdapter<T> extends RecyclerView.Adapter<AccountBillAdapter.ViewHolder> {

    protected Context context;
    /**
     * Private, so rows change only through setData.
     */
    private List<T> records;
    /**
     * May be null; clicks are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public AccountBillAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Fills the row's texts from the record and returns the record's id.
     */
    protected abstract int bindRow(ViewHolder holder, T record);

    public void setData(List<T> datas, int page) {
        // Page 1 clears before adding, so an empty page 1 leaves no rows. Later pages append: two
        // pages of 10 give 20 rows.
        if (page == 1) {
            records.clear();
        }
        records.addAll(datas);
        // The whole list is redrawn, since the appended range is not reported separately.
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
        // The id is taken at bind time and captured by the listener, so the click reports the
        // record that was bound to this row.
        final int id = bindRow(holder, records.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after binding still
                // receives clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, id);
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
            // Fills the @BindView fields through the generated
            // AccountBillAdapter$ViewHolder_ViewBinding. The returned unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
