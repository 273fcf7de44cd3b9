/*
 * Finds PreviewPhotoActivity's photo, title and web views and wires its back button to both of its
 * click handlers. unbind clears the three fields and the listener, and it throws if it is called a
 * second time.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

import io.rong.photoview.PhotoView;

/**
 * Binds the picture, the web view and the title; the back button calls both onViewClicked
 * methods, as both carry @OnClick(R.id.returnButton).
 */
public class PreviewPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a non-null value means the bindings are still live.
     */
    private PreviewPhotoActivity target;

    /**
     * The back view has no field on the activity, so it is held here only so that unbind can
     * detach its listener.
     */
    private View returnButtonView;

    @UiThread
    public PreviewPhotoActivity_ViewBinding(PreviewPhotoActivity target) {
        // Uses the window's decor view as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewPhotoActivity_ViewBinding(final PreviewPhotoActivity target, View source) {
        this.target = target;

        // PhotoView comes from the io.rong.photoview package; the lookup fails if iv_photo is a
        // different view type.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // On one debounced tap, the handler that takes the View runs first and the
                // no-argument handler runs after it.
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewPhotoActivity target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.titleName = null;
        target.webView = null;

        // Detaching the listener releases the anonymous class's reference to the activity.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
