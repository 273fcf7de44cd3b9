/*
 * Feeds a banner one page per DataBean, loading each bean's image URL into the page's ImageView
 * through ToolUtils.glideLoadImage and writing a page counter beside it.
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
import com.melrerix.jqdby.model.DataBean;
import com.melrerix.jqdby.tools.ToolUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of the product detail: each picture with its number, "1/3".
 */
public class ImageTitleNumAdapter extends BannerAdapter<DataBean, ImageTitleNumAdapter.BannerViewHolder> {

    /**
     * Used to inflate each page and passed to glideLoadImage for every image load.
     */
    private Context context;

    public ImageTitleNumAdapter(Context context, List<DataBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_title_num, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataBean data, int position, int size) {
        // Here the last argument is 0, where the list adapters pass 6 for their thumbnails.
        ToolUtils.glideLoadImage(context, data.getImageUrl(), holder.imageView, 0);
        // The banner passes a zero-based position and the page count, so the second of three pages
        // reads 2/3.
        holder.numIndicator.setText((position + 1) + "/" + size);
    }

    /**
     * Looks up both views once per page view, so binding only sets content.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView numIndicator;

        BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            numIndicator = view.findViewById(R.id.numIndicator);
        }
    }
}
