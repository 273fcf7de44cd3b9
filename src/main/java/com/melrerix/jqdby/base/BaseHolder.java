/*
 * A RecyclerView holder that caches child view lookups by id and offers setters that each return
 * this, so an adapter can bind a whole row in one chained expression.
 */
package com.melrerix.jqdby.base;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class BaseHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to its view; an id whose lookup found nothing is stored as null and is
     * searched again on every call.
     */
    private HashMap<Integer, View> mViews;

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        mViews = new HashMap<>();
    }

    /**
     * The cast is unchecked: if the caller assigns the result to the wrong view type, a
     * ClassCastException is thrown at the caller's assignment.
     */
    public <T> T getView(Integer viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseHolder setText(Integer viewId, String text) {
        TextView textView = getView(viewId);
        if (textView != null) {
            // Null or empty text is shown as an empty string rather than left as the old value.
            textView.setText(TextUtils.isEmpty(text) ? "" : text);
        }
        return this;
    }

    public BaseHolder setTextStrikeThrough(Integer viewId, String text) {
        TextView textView = getView(viewId);
        if (textView != null) {
            // setFlags replaces every existing paint flag with strike-through plus anti-aliasing.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            textView.setText(TextUtils.isEmpty(text) ? "" : text);
        }
        return this;
    }

    public BaseHolder setGlide(Integer viewId,String url){
        ImageView iv = getView(viewId);
        // Requires the view to exist in the row, because there is no null check before Glide loads
        // into it.
        Glide.with(iv.getContext()).load(url).into(iv);
        return this;
    }

    public BaseHolder setTextColor(Integer viewId, Integer color) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    public BaseHolder setImageResource(Integer viewId, Integer imageRes) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageResource(imageRes);
        }
        return this;
    }

    public BaseHolder setImageBitmap(Integer viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    public BaseHolder setVisibility(Integer viewId, boolean isVisibility) {
        View view = getView(viewId);
        if (view != null) {
            // Hiding uses GONE, not INVISIBLE, so the view's space in the layout collapses.
            view.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public BaseHolder setBackgroundColor(Integer viewId, Integer color) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    public BaseHolder setBackground(Integer viewId, Drawable drawable) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackground(drawable);
        }
        return this;
    }

    public BaseHolder setBackgroundRes(Integer viewId, Integer backgroundRes) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    //设置点击事件
    public BaseHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
