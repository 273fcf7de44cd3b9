/*
 * Holds a page-accumulated list of return orders and binds each row's return number, state name,
 * thumbnail, product name, price and count into item_sales_return. Tapping a row starts
 * HomeReturnOrderDetailActivity from the stored activity, with the row's return order id and raw
 * status id.
 */
package com.melrerix.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.SalesRetrueBean;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.activity.HomeReturnOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货单: one row per return order; a tap opens the return order's detail.
 */
public class SalesReturnAdapter extends RecyclerView.Adapter<SalesReturnAdapter.ViewHolder> {

    private Context context;
    /**
     * The activity that launches the detail screen when a row is tapped.
     */
    private Activity activity;
    private List<SalesRetrueBean.DataBean.RecordsBean> records;

    public SalesReturnAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, so changes made through it alter the rows once the adapter
     * is notified.
     */
    public List<SalesRetrueBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * Page 1 replaces the rows, any other page appends.
     */
    public void setData(List<SalesRetrueBean.DataBean.RecordsBean> datas, int page) {
        // Page 1 with 10 returns gives 10 rows, and page 2 with 8 more gives 18; a later page 1
        // starts over.
        if (page == 1) {
            records.clear();
        }
        // A null page adds nothing, but the list is still refreshed.
        if (datas != null) {
            records.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sales_return, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SalesRetrueBean.DataBean.RecordsBean bean = records.get(position);
        holder.tvReturnSn.setText("退货编号：" + bean.getReturnOrderSn());
        // The raw status id becomes display text through getStateName.
        holder.tvState.setText(getStateName(bean.getReutenOrderStatusId()));
        ToolUtils.glideLoadImage(context, bean.getThumbnailsUrl(), holder.goodsImage, 6);
        holder.tvTitle.setText(bean.getProuductName());
        holder.tvGoodsPrice.setText("¥" + bean.getProductPrice());
        holder.tvGoodsNum.setText("x" + bean.getProductCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw status id is passed on, not the mapped name.
                HomeReturnOrderDetailActivity.laucher(activity, bean.getNatReturnOrderId(), bean.getReutenOrderStatusId());
            }
        });
    }

    /**
     * Same names as the return detail: 1 pending, 2 returning, 3 to 6 completed, 7 refused.
     */
    private String getStateName(int reutenOrderStatusId) {
        // Any id other than 1, 2 and 7, including 0 or 8, falls to the default and reads as
        // completed.
        switch (reutenOrderStatusId) {
            case 1:
                return "待处理";
            case 2:
                return "退货中";
            case 7:
                return "已拒绝";
            default:
                return "已完成";
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_return_sn)
        TextView tvReturnSn;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through SalesReturnAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
