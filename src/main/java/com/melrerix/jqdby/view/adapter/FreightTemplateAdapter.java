/*
 * Lists freight templates page by page and opens a template for editing on tap. setData uses the
 * page number to replace or extend the rows, and each bound row shows the name plus the
 * first-piece and continuation rules and launches AddOrEditTemplateActivity with type 2 and that
 * template's id.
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
import com.melrerix.jqdby.model.FreightBean2;
import com.melrerix.jqdby.view.activity.AddOrEditTemplateActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of freight templates. A tap opens the template for editing (type 2 with its id).
 */
public class FreightTemplateAdapter extends RecyclerView.Adapter<FreightTemplateAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by this adapter and changed only through setData.
     */
    private List<FreightBean2.DataBean.RecordsBean> records = new ArrayList<>();

    public FreightTemplateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Page 1 replaces the rows and any other page appends, as in HomeOnShelvesAdapter.
     */
    public void setData(List<FreightBean2.DataBean.RecordsBean> datas, int page) {
        // A null or empty page returns early, so even an empty page 1 keeps the rows already
        // shown.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        if (page == 1) {
            records.clear();
        }
        // Appends to the cleared or existing rows. Page 1 with 5 records and then page 2 with 5
        // gives 10 rows.
        records.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_freight_template, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FreightBean2.DataBean.RecordsBean bean = records.get(position);
        holder.tvName.setText(bean.getFreightTemplateName());
        // For a template whose first piece count is 1 with freight 10, this reads "首件1件，运费¥10".
        holder.tvFirst.setText("首件" + bean.getFirstPieceCount() + "件，运费¥" + bean.getFirstPiecFreitht());
        holder.tvContinue.setText("续件" + bean.getContinuousCount() + "件，运费¥" + bean.getContinuousFreitht());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 with the template id, as the class comment says, opens the template for
                // editing rather than adding one.
                AddOrEditTemplateActivity.launchers(context, 2, bean.getFreightTemplateId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvFirst;
        TextView tvContinue;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_template_name);
            tvFirst = view.findViewById(R.id.tv_first_piece);
            tvContinue = view.findViewById(R.id.tv_continuous);
        }
    }
}
