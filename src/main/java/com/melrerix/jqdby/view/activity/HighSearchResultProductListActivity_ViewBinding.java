/*
 * Binds HighSearchResultProductListActivity's header, search-summary labels, list and refresh
 * layout, and makes the back button, right_img and the reset label clickable. All three share one
 * debounced listener that hands the tapped view to onViewClicked(View). unbind() clears the eleven
 * fields and detaches the three listeners, after which the activity holds no bound views.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the search result list's views; back, the search icon and reset go to onViewClicked.
 */
public class HighSearchResultProductListActivity_ViewBinding implements Unbinder {
    private HighSearchResultProductListActivity target;

    /**
     * The three clickable views, held so unbind() can remove the shared listener from each.
     */
    private View returnButtonView;
    private View rightImgView;
    private View tvResetView;

    @UiThread
    public HighSearchResultProductListActivity_ViewBinding(HighSearchResultProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighSearchResultProductListActivity_ViewBinding(final HighSearchResultProductListActivity target, View source) {
        this.target = target;

        // Built once, before any lookup, so the same instance can be set on all three views.
        // onViewClicked tells them apart by the view argument.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        View view;
        // findRequiredView, then castView: the untyped view is needed for the listener and the
        // typed one for the field, and both refer to the same object.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        view.setOnClickListener(click);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.leftTitleName = Utils.findRequiredViewAsType(source, R.id.left_titleName, "field 'leftTitleName'", TextView.class);
        target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        // The RecyclerView and SmartRefreshLayout get no listeners from this class; only their
        // references are stored.
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // right_img and tv_reset follow the same find, cast and listen steps as the back button.
        view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
        target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
        rightImgView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        HighSearchResultProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second unbind() into an IllegalStateException rather than
        // a repeat of the work below.
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.leftTitleName = null;
        target.rlTk = null;
        target.tvOrderSn = null;
        target.tvDate = null;
        target.tvMobile = null;
        target.myRecycler = null;
        target.mRefresh = null;
        target.rightImg = null;
        target.tvReset = null;

        // Removing the listener from each view drops that view's reference to the shared listener,
        // which holds the final target.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
        rightImgView.setOnClickListener(null);
        rightImgView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
    }
}
