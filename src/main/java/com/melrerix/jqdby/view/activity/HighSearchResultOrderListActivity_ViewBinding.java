/*
 * Extends the order list's binding. super(target, source) first binds everything
 * HomeOrderListActivity needs, then this class adds the four search-header views and a debounced
 * reset click that calls onReset(). unbind() clears its own fields and listener before handing
 * over to super.unbind().
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binds HighSearchResultOrderListActivity's search header and the reset click over its list's
 * bindings.
 */
public class HighSearchResultOrderListActivity_ViewBinding extends HomeOrderListActivity_ViewBinding {
    /**
     * This class's own reference; its null check guards only this level's fields.
     */
    private HighSearchResultOrderListActivity target;

    private View viewTvReset;

    @UiThread
    public HighSearchResultOrderListActivity_ViewBinding(HighSearchResultOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighSearchResultOrderListActivity_ViewBinding(final HighSearchResultOrderListActivity target, View source) {
        // The parent bindings come first, as Java requires the super call before any other
        // statement.
        super(target, source);
        this.target = target;

        View view;
        target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        // tv_reset is click-only here; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onReset'");
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReset();
            }
        });
    }

    @Override
    public void unbind() {
        HighSearchResultOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTk = null;
        target.tvOrderSn = null;
        target.tvDate = null;
        target.tvMobile = null;

        viewTvReset.setOnClickListener(null);
        viewTvReset = null;

        // The parent's unbind() runs last, after this level's fields and listener are cleared.
        super.unbind();
    }
}
