/*
 * Connects MatchDADAActivity's fields to the views in its window and routes three taps to the
 * activity's single onViewClicked(View), which tells them apart by the view it is passed. Every
 * lookup is required, so the constructor must run after the activity's layout is set; a missing id
 * or a view of the wrong type fails at bind time. unbind reverses the work once: it clears the
 * nine fields and detaches the three listeners.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binds MatchDADAActivity's views; the back button, type row and register button go to
 * onViewClicked.
 */
public class MatchDADAActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, so a second unbind fails.
     */
    private MatchDADAActivity target;

    /**
     * The back view has no field on the activity, so it is kept here only so that unbind can
     * detach its listener.
     */
    private View returnButtonView;

    /**
     * Held so that unbind can remove the type row's click listener after clearing the activity's
     * rlType field.
     */
    private View rlTypeView;

    private View tvGoRegisterView;

    /**
     * Searches from the window's decor view, so ids are found anywhere in the activity's window.
     */
    @UiThread
    public MatchDADAActivity_ViewBinding(MatchDADAActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchDADAActivity_ViewBinding(final MatchDADAActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type, and the
        // quoted field name goes into the error message.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
        target.edConcatName = Utils.findRequiredViewAsType(source, R.id.ed_concat_name, "field 'edConcatName'", EditText.class);
        target.edConcatPhone = Utils.findRequiredViewAsType(source, R.id.ed_concat_phone, "field 'edConcatPhone'", EditText.class);
        // The type row is both a field and a click source. It is found once, cast into the field,
        // kept for unbind, and then given a debounced listener, so a quick double tap does not
        // call onViewClicked twice.
        view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
        target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        rlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The register view follows the same pattern. Its tap reaches the same onViewClicked,
        // which must branch on the view's id.
        view = Utils.findRequiredView(source, R.id.tv_go_register, "field 'tvGoRegister' and method 'onViewClicked'");
        target.tvGoRegister = Utils.castView(view, R.id.tv_go_register, "field 'tvGoRegister'", TextView.class);
        tvGoRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The back view is found but not stored on the activity, and its tap still reaches
        // onViewClicked with this view as the argument.
        view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
        returnButtonView = view;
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
        MatchDADAActivity target = this.target;
        // Guards against a second unbind, because target is set to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.edShopName = null;
        target.edConcatName = null;
        target.edConcatPhone = null;
        target.rlType = null;
        target.tvGoRegister = null;
        target.llContent = null;
        target.llSuccess = null;
        target.tvType = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, so the views
        // no longer keep it reachable.
        rlTypeView.setOnClickListener(null);
        rlTypeView = null;
        tvGoRegisterView.setOnClickListener(null);
        tvGoRegisterView = null;
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
