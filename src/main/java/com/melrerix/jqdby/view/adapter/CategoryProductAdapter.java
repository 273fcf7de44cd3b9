/*
 * Backs one category column in a ListView. setData copies the given rows into its own list and
 * clears the selection, and setCurrentItem moves the highlight. getView reuses a recycled row when
 * it gets one and paints the selected position white and every other row transparent.
 */
package com.melrerix.jqdby.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.ParentCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of CategoryProductActivity: category names, the current one (-1 none) highlighted.
 * setData replaces the rows.
 */
public class CategoryProductAdapter extends BaseAdapter {

    private Context context;
    /**
     * Filled by copying the given list, so later changes to the caller's list do not reach the
     * rows.
     */
    private List<ParentCategoryBean.DataBean> datas = new ArrayList<>();
    /**
     * The highlighted position, where -1 matches no row.
     */
    private int currentItem = -1;

    public CategoryProductAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ParentCategoryBean.DataBean> list) {
        datas.clear();
        datas.addAll(list);
        // The selection is reset because positions in the new list refer to different categories.
        currentItem = -1;
        notifyDataSetChanged();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        // A full redraw is needed so the old row loses its white background as the new one gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ParentCategoryBean.DataBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes when rows are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and only its name and background are reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.category_product_item, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_category_name);
        tvName.setText(datas.get(position).getProductCategoryName());
        // Both colours are set every time, since a recycled row may carry the previous highlight.
        // With currentItem 2, only position 2 is white.
        convertView.setBackgroundColor(currentItem == position ? Color.WHITE : Color.TRANSPARENT);
        return convertView;
    }
}
