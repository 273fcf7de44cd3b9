package com.melrerix.jqdby.tools;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Small helpers the screens share: toasts, list checks and Glide loads.
 */
public class ToolUtils {

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNotEmptyForList(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Loads url into view with its corners rounded by radius pixels.
     */
    public static void glideLoadImage(Context context, String url, ImageView view, int radius) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1)))).into(view);
    }

    public static void glideLoadCircleImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
