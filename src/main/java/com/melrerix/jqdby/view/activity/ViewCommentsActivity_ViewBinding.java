/*
 * Binds ViewCommentsActivity's title bar and list. The back button is both a field and a click
 * target: it is found once, cast to ImageView, and given a debounced listener that calls
 * onViewClicked. The two other views are looked up by type. unbind nulls the three fields,
 * detaches the listener and refuses a second call.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binds the comments screen's title bar and list; the back button goes to onViewClicked.
 */
public class ViewCommentsActivity_ViewBinding implements Unbinder {
    private ViewCommentsActivity target;

    /**
     * Kept so unbind can detach the listener even after the activity's returnButton field has been
     * nulled.
     */
    private View returnButtonView;

    @UiThread
    public ViewCommentsActivity_ViewBinding(ViewCommentsActivity target) {
        // Binding against the decor view searches the whole window for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewCommentsActivity_ViewBinding(final ViewCommentsActivity target, View source) {
        this.target = target;

        // The description names both the field and the method, so a missing view reports both uses
        // in its error.
        View view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        // The cast fails with an error naming the field if the view with this id is not an
        // ImageView.
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        // Debounced, so a quick second tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewCommentsActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.myRecycler = null;

        // Removing the listener lets the activity be released, since the anonymous class holds a
        // reference to it.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
