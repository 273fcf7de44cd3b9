/*
 * Glide bitmap transformation that draws the source picture through a clamped shader into a
 * same-size pooled bitmap. It first draws a rounded rectangle, then for each excepted corner a
 * radius-by-radius square that fills that rounded corner back in. The radius and the four corner
 * flags together form the key that drives the disk-cache digest, equals and hashCode, so instances
 * with the same settings share cached results. setExceptCorner has to be called before Glide uses
 * the instance, since changing a flag changes the key.
 */
package com.melrerix.jqdby.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds a picture's corners by a radius in pixels; a corner set by
 * setExceptCorner stays square.
 */
public class CornerTransform extends BitmapTransformation {

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    /**
     * radius is in pixels; dip2px turns a dp value into one.
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3dp at density 2.75
        // gives 8.25 + 0.5 = 8.75, cast to 8.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Uses the source's own size rather than outWidth/outHeight, so the output keeps the
        // input's dimensions; ARGB_8888 with alpha lets the cut-away corners stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader paints the source's pixels at their own positions, so every shape drawn on
        // this canvas shows the matching part of the picture.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // square the corners that are excepted
        if (exceptLeftTop) {
            // The square covers the whole rounded region of that corner, e.g. radius 20 fills
            // 0..20 on both axes and restores those pixels.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private String key() {
        // Any change of radius or flag gives a different key, e.g. radius 20 with only the
        // top-left excepted gives CornerTransform20.0truefalsefalsefalse.
        return "CornerTransform" + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
