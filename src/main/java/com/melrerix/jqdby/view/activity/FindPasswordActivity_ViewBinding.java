/*
 * Fills FindPasswordActivity's title, phone input and send-code label from a root view. Clicks on
 * the send-code label and on the back button both go to the single onViewClicked(View), which
 * receives the tapped view to tell them apart. unbind() reverses this once: it nulls the three
 * fields and detaches both listeners.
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
 * Binds FindPasswordActivity's views; the back button and the send button go to onViewClicked.
 */
public class FindPasswordActivity_ViewBinding implements Unbinder {
    private FindPasswordActivity target;

    private View returnButtonView;

    private View tvSendCodeView;

    @UiThread
    public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        // The send-code view is both a field and a click source, so it is found once, type-checked
        // by castView, and kept in tvSendCodeView for unbind().
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        tvSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button has no field; only its listener is set and tracked.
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
        FindPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind() fail on the null check instead of touching
        // fields that are already cleared.
        this.target = null;

        target.titleName = null;
        target.edPhone = null;
        target.tvSendCode = null;

        tvSendCodeView.setOnClickListener(null);
        tvSendCodeView = null;
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
