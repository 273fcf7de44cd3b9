/*
 * Lists the order's products from a list handed in at construction, each row with its thumbnail,
 * product name, comment text and time. A row tap reaches onOrderCardItem of the listener set by
 * setCardActionClickListener, with the tapped view, the row position and the product id. With no
 * listener set, the tap does nothing.
 */
package com.melrerix.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.ProductCommentBean;
import com.melrerix.jqdby.tools.ToolUtils;

import java.util.List;

/**
 * The order's products with the buyer's comment on each; a row reports its product id.
 */
public class ProductCommentListAdapter extends RecyclerView.Adapter<ProductCommentListAdapter.ViewHolder> {

    private Context context;
    private List<ProductCommentBean.DataBean> data;
    private OnOrderCardActionClickListener cardActionClickListener;

    public ProductCommentListAdapter(Context context, List<ProductCommentBean.DataBean> data) {
        this.context = context;
        // The caller's list is kept, not copied, so getItemCount follows its size, and changes
        // show only after the caller notifies the adapter.
        this.data = data;
    }

    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.product_comment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCommentBean.DataBean bean = data.get(position);
        // 6 is passed as the last argument, as SalesReturnAdapter does for its thumbnails.
        ToolUtils.glideLoadImage(context, bean.getThumbnailsUrl(), holder.goodsImage, 6);
        holder.tvTitle.setText(bean.getProductName());
        holder.tvComment.setText(bean.getCommentContent());
        holder.tvTime.setText(bean.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardActionClickListener != null) {
                    // The position is the one captured when this row was bound, not read at tap
                    // time as HomePageAdapter does.
                    cardActionClickListener.onOrderCardItem(v, position, bean.getProductId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Implementers must supply all three methods, while this adapter calls only onOrderCardItem.
     */
    public interface OnOrderCardActionClickListener {

        void onStateAction1(View view, int position, int orderStatusId, int OrderId);

        void onStateAction2(View view, int position);

        /**
         * @param productId 商品id
         */
        void onOrderCardItem(View view, int position, int productId);
    }

    /**
     * Views are looked up by id once per row view, so binding only sets content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView tvTitle;
        TextView tvComment;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            goodsImage = view.findViewById(R.id.goods_image);
            tvTitle = view.findViewById(R.id.tv_title);
            tvComment = view.findViewById(R.id.tv_comment);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
