package com.melrerix.jqdby.view.adapter;

import android.content.Context;

/**
 * The same picked-image grid as GridImageAdapter2 for up to five more product photos; its add
 * cell calls onAddPicClick3.
 */
public class GridImageAdapter3 extends GridImageAdapter2 {

    public GridImageAdapter3(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener::onAddPicClick3, 5);
    }

    public interface onAddPicClickListener {
        void onAddPicClick3();
    }

    public interface OnItemDeleteClickLietener extends GridImageAdapter2.OnItemDeleteClickLietener {
    }
}
