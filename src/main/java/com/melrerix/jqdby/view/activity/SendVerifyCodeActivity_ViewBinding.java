/*
 * Connects SendVerifyCodeActivity's five fields to the views in its window and routes taps on
 * back, resend and confirm to onViewClicked(View), which switches on the view's id. Every lookup
 * is required, so a layout that lacks an id, or holds the wrong view type, fails at bind time.
 * unbind clears the fields and detaches the three listeners, and it may run only once.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binds SendVerifyCodeActivity's views; back, resend and confirm go to onViewClicked.
 */
public class SendVerifyCodeActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind nulls it, and that is how a repeated unbind is detected.
     */
    private SendVerifyCodeActivity target;

    /**
     * The three click views have no fields on the activity, so they are held here only so that
     * unbind can detach their listeners.
     */
    private View returnButtonView;

    private View tvGetCodeView;

    private View tvConfirmView;

    @UiThread
    public SendVerifyCodeActivity_ViewBinding(SendVerifyCodeActivity target) {
        // Searches from the window's decor view, so ids anywhere in the activity are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendVerifyCodeActivity_ViewBinding(final SendVerifyCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view is not of
        // the given type.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
        target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.ed_new_pwd, "field 'edNewPwd'", EditText.class);
        target.edNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.ed_new_pwd_again, "field 'edNewPwdAgain'", EditText.class);
        View view;
        // The back view is looked up only for its click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The resend view's debounced listener means a rapid double tap sends one code request,
        // not two.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm starts the password check and then the code check in the activity.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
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
        SendVerifyCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Throws on a second call because target was cleared on the first.
        this.target = null;

        target.titleName = null;
        target.tvPhone = null;
        target.edCode = null;
        target.edNewPwd = null;
        target.edNewPwdAgain = null;

        // Removing the listeners releases their references to the activity.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
