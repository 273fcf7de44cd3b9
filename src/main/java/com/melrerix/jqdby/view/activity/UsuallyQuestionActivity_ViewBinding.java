/*
 * Connects UsuallyQuestionActivity to its layout. The constructor stores returnButton, titleName
 * and elListView in the activity's fields and sends back-button taps to onViewClicked, which takes
 * no arguments. unbind nulls the three fields, removes the listener and throws if called twice.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binds UsuallyQuestionActivity's views and its back button.
 */
public class UsuallyQuestionActivity_ViewBinding implements Unbinder {
    private UsuallyQuestionActivity target;

    private View returnButtonView;

    @UiThread
    public UsuallyQuestionActivity_ViewBinding(UsuallyQuestionActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsuallyQuestionActivity_ViewBinding(final UsuallyQuestionActivity target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click target, so the same view is cast and also
        // kept for unbinding.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view, because this is the only view routed to it.
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        // Must be an ExpandableListView in the layout, or the lookup throws.
        target.elListView = Utils.findRequiredViewAsType(source, R.id.el_listView, "field 'elListView'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsuallyQuestionActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.elListView = null;

        // The listener is removed so the button no longer refers to the activity.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
