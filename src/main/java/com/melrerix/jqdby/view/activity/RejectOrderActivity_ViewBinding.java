/*
 * Connects RejectOrderActivity's four fields to the views in its window and routes taps on the
 * back and submit views to onViewClicked(View), which switches on the view's id. Lookups are
 * required, so a layout that lacks one of these ids, or holds the wrong view type, fails at bind
 * time. unbind clears the fields and detaches both listeners, and it may run only once.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binds RejectOrderActivity's views, the back and submit clicks.
 */
public class RejectOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; that null value is what makes a repeated unbind throw.
     */
    private RejectOrderActivity target;

    /**
     * Both click views are kept so that unbind can remove their listeners.
     */
    private View viewReturnButton;
    private View viewTvSub;

    @UiThread
    public RejectOrderActivity_ViewBinding(RejectOrderActivity target) {
        // Searches from the window's decor view, which covers the whole activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RejectOrderActivity_ViewBinding(final RejectOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        viewReturnButton = view;
        // The listener is debounced, so a rapid double tap on back calls onBackPressed only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fails with the quoted field name if titleName is missing or is not a TextView.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
        viewTvSub = view;
        // Submit taps arrive only while the activity keeps tvSub enabled, and it does so only when
        // the reason is non-blank.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RejectOrderActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.edReason = null;
        target.tvSub = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        viewReturnButton.setOnClickListener(null);
        viewReturnButton = null;
        viewTvSub.setOnClickListener(null);
        viewTvSub = null;
    }
}
