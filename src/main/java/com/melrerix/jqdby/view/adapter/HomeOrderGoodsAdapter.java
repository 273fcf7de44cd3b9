/*
 * Shows the products inside one order card with image, name, price and quantity. The product list
 * is stored as given, without copying. Each row's tap opens HomeOrderDetailActivity through the
 * stored activity, passing the card's order state and the product's order id, so a tap on a
 * product lands on the same detail as a tap on the card.
 */
package com.melrerix.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.AllOrderBean;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.activity.HomeOrderDetailActivity;

import java.util.List;

/**
 * The products of one order card. The nested list takes the taps on its rows, so a row opens
 * the order's detail itself, with the card's order state.
 */
public class HomeOrderGoodsAdapter extends RecyclerView.Adapter<HomeOrderGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so the rows follow the caller's list; a null list would fail in
     * getItemCount.
     */
    private List<AllOrderBean.DataBean.RecordsBean.ProductsBean> products;
    /**
     * Used for launching the detail, while context is used for inflating and image loading.
     */
    private Activity activity;
    /**
     * The order state for the whole card, passed unchanged with every row's tap.
     */
    private int orderStatusId;

    public HomeOrderGoodsAdapter(Context context, List<AllOrderBean.DataBean.RecordsBean.ProductsBean> products, Activity activity, int orderStatusId) {
        this.context = context;
        this.products = products;
        this.activity = activity;
        this.orderStatusId = orderStatusId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_order_detail_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllOrderBean.DataBean.RecordsBean.ProductsBean product = products.get(position);
        ToolUtils.glideLoadImage(context, product.getThumbnailsUrl(), holder.goodsImage, 6);
        // A missing or empty name shows as an empty text rather than a leftover one from a
        // recycled row.
        holder.tvTitle.setText(TextUtils.isEmpty(product.getProductName()) ? "" : product.getProductName());
        // A price of 12.5 and a buy count of 2 show as "¥12.5" and "x2".
        holder.tvGoodsPrice.setText("¥" + product.getProductPrice());
        holder.tvGoodsNum.setText("x" + product.getBuyCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id comes from the product, so every row of one card opens the same
                // order.
                HomeOrderDetailActivity.launcher(activity, orderStatusId, product.getOrderId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView tvTitle;
        TextView tvGoodsPrice;
        TextView tvGoodsNum;

        /**
         * Views are found once per holder and reused on each bind.
         */
        ViewHolder(View view) {
            super(view);
            goodsImage = view.findViewById(R.id.goods_image);
            tvTitle = view.findViewById(R.id.tv_title);
            tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
            tvGoodsNum = view.findViewById(R.id.tv_goods_num);
        }
    }
}
