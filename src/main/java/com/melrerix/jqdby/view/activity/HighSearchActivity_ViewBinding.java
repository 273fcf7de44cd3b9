/*
 * Wires HighSearchActivity's search form. It assigns thirteen view fields (title, back button,
 * seven state labels, two text inputs and two date labels). It also hangs a debounced listener
 * calling onViewClicked(View) on twelve clickable views and keeps each one in a private field so
 * unbind() can detach it. The activity tells clicks apart by the view passed in. A lookup that
 * finds no view with an id, or finds one of the wrong type, throws during construction, so the
 * layout must hold every id used here.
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
 * Binds HighSearchActivity's form views; every state label, date row and button goes to onViewClicked.
 */
public class HighSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null here marks the bindings as cleared.
     */
    private HighSearchActivity target;

    /**
     * Views held only for unbind(). Each gets a listener here, and several (the two date rows,
     * reset and search) have no field in the activity.
     */
    private View viewLlStartDate;
    private View viewLlEndDate;
    private View viewTvAll;
    private View viewTvWaitPay;
    private View viewReturnButton;
    private View viewTvReset;
    private View viewTvSearch;
    private View viewTvWaitSend;
    private View viewTvAlreadySend;
    private View viewTvWaitReceive;
    private View viewTvCompleted;
    private View viewTvClosed;

    @UiThread
    public HighSearchActivity_ViewBinding(HighSearchActivity target) {
        // Uses the decor view as the search root, so any id in the window's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighSearchActivity_ViewBinding(final HighSearchActivity target, View source) {
        // Target is stored first so unbind() can later find the activity it must clear.
        this.target = target;

        View view;
        // The back button is looked up once with findRequiredView, then castView checks that it is
        // an ImageView before it is stored. The untyped view is kept for the listener.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        viewReturnButton = view;
        // Forwards the tapped view p0 to the shared onViewClicked, which gets no other hint of
        // which control was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is display-only, so findRequiredViewAsType both finds and type-checks it, with
        // no listener.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        // Each state label from here through tv_closed follows the same three steps: find it, cast
        // it to TextView into the activity field, then attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wait_pay, "field 'tvWaitPay' and method 'onViewClicked'");
        target.tvWaitPay = Utils.castView(view, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
        viewTvWaitPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wait_send, "field 'tvWaitSend' and method 'onViewClicked'");
        target.tvWaitSend = Utils.castView(view, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
        viewTvWaitSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_already_send, "field 'tvAlreadySend' and method 'onViewClicked'");
        target.tvAlreadySend = Utils.castView(view, R.id.tv_already_send, "field 'tvAlreadySend'", TextView.class);
        viewTvAlreadySend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wait_receive, "field 'tvWaitReceive' and method 'onViewClicked'");
        target.tvWaitReceive = Utils.castView(view, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
        viewTvWaitReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_completed, "field 'tvCompleted' and method 'onViewClicked'");
        target.tvCompleted = Utils.castView(view, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
        viewTvCompleted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_closed, "field 'tvClosed' and method 'onViewClicked'");
        target.tvClosed = Utils.castView(view, R.id.tv_closed, "field 'tvClosed'", TextView.class);
        viewTvClosed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two inputs and the two date labels are used by the activity but take no clicks. Date
        // taps are caught by the ll_start_date and ll_end_date views bound below.
        target.edOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_order_sn, "field 'edOrderSn'", EditText.class);
        target.edMobileNumber = Utils.findRequiredViewAsType(source, R.id.ed_mobile_number, "field 'edMobileNumber'", EditText.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        // Method-only binding: the row is found without a type check, since only
        // setOnClickListener is needed.
        view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
        viewLlStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The end-date row mirrors the start-date row, and both call the same handler.
        view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
        viewLlEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Reset and search are likewise click-only and have no activity field.
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once. It leaves the activity's bound fields null, so code touching
     * them after unbind() sees null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HighSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else lets a repeated unbind() fail fast on the check
        // above.
        this.target = null;

        // The activity's fields are cleared so it no longer holds views after unbinding.
        target.returnButton = null;
        target.titleName = null;
        target.tvAll = null;
        target.tvWaitPay = null;
        target.tvWaitSend = null;
        target.tvAlreadySend = null;
        target.tvWaitReceive = null;
        target.tvCompleted = null;
        target.tvClosed = null;
        target.edOrderSn = null;
        target.edMobileNumber = null;
        target.tvStartDate = null;
        target.tvEndDate = null;

        // Detaching every listener removes the anonymous classes, which hold the final target,
        // from the views. The order does not matter because the twelve views are independent.
        viewLlStartDate.setOnClickListener(null);
        viewLlStartDate = null;
        viewLlEndDate.setOnClickListener(null);
        viewLlEndDate = null;
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvWaitPay.setOnClickListener(null);
        viewTvWaitPay = null;
        viewReturnButton.setOnClickListener(null);
        viewReturnButton = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvWaitSend.setOnClickListener(null);
        viewTvWaitSend = null;
        viewTvAlreadySend.setOnClickListener(null);
        viewTvAlreadySend = null;
        viewTvWaitReceive.setOnClickListener(null);
        viewTvWaitReceive = null;
        viewTvCompleted.setOnClickListener(null);
        viewTvCompleted = null;
        viewTvClosed.setOnClickListener(null);
        viewTvClosed = null;
    }
}
