/*
 * Connects ClusterCenterActivity's title field and back-button click to the views found under a
 * root view, and undoes both in unbind(). The constructor fills the field and installs a debounced
 * listener that calls onViewClicked. unbind() may run once; a second call throws.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binds ClusterCenterActivity's title and back button.
 */
public class ClusterCenterActivity_ViewBinding implements Unbinder {
    private ClusterCenterActivity target;

    /**
     * Kept only so unbind() can detach the listener, since the activity has no field for this
     * view.
     */
    private View returnButtonView;

    @UiThread
    public ClusterCenterActivity_ViewBinding(ClusterCenterActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClusterCenterActivity_ViewBinding(final ClusterCenterActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClusterCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;

        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
