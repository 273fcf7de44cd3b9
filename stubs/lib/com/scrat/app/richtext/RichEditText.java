// Stand-in for com.scrat.app.richtext.RichEditText (RichText library): an EditText that takes
// HTML in and gives HTML out through android.text.Html; an inserted image is an ImageSpan whose
// source is the image's address (so it comes out as <img src=...>), shown with Glide once loaded.
package com.scrat.app.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RichEditText extends AppCompatEditText {

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the content with the given HTML; its images load into the text. */
    public void fromHtml(String html) {
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> new WebImage(source, 0), null));
    }

    /** The content as HTML. */
    public String toHtml() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    /** Inserts the image at the cursor, on its own line, scaled to at most maxWidth pixels wide. */
    public void image(Uri uri, int maxWidth) {
        String source = uri.toString();
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(new WebImage(source, maxWidth), source), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable text = getText();
        int at = Math.max(0, getSelectionStart());
        if (at > 0 && text.charAt(at - 1) != '\n') {
            text.insert(at++, "\n");
        }
        text.insert(at, image);
        text.insert(at + 1, "\n");
        setSelection(at + 2);
    }

    private int availableWidth(int maxWidth) {
        if (maxWidth > 0) {
            return maxWidth;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    /** A drawable that shows a grey box until the image at its address is loaded. */
    private class WebImage extends Drawable {
        private Drawable shown = new ColorDrawable(Color.LTGRAY);

        WebImage(String source, int maxWidth) {
            int width = availableWidth(maxWidth);
            setBounds(0, 0, width, width / 2);
            shown.setBounds(getBounds());
            Glide.with(getContext().getApplicationContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    int w = Math.min(width, bitmap.getWidth() > 0 ? bitmap.getWidth() : width);
                    int h = bitmap.getWidth() > 0 ? bitmap.getHeight() * w / bitmap.getWidth() : w / 2;
                    shown = new BitmapDrawable(getResources(), bitmap);
                    setBounds(0, 0, w, h);
                    shown.setBounds(getBounds());
                    relayout(WebImage.this);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            shown.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** Sets the image's span again so the text is laid out with the loaded image's size. */
    private void relayout(Drawable drawable) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            if (span.getDrawable() == drawable) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                int flags = text.getSpanFlags(span);
                text.removeSpan(span);
                text.setSpan(span, start, end, flags);
            }
        }
    }
}
