package com.melrerix.jqdby.view.adapter;

import android.content.Context;

/**
 * The same picked-image grid as GridImageAdapter2 for up to five more product photos; its add
 * cell calls onAddPicClick3.
 */
public class GridImageAdapter3 extends GridImageAdapter2 {

    public GridImageAdapter3(Context context, final onAddPicClickListener mOnAddPicClickListener) {
        super(context, new GridImageAdapter2.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                mOnAddPicClickListener.onAddPicClick3();
            }
        }, 5);
    }

    public interface onAddPicClickListener {
        void onAddPicClick3();
    }

    public interface OnItemDeleteClickLietener extends GridImageAdapter2.OnItemDeleteClickLietener {
    }
}
