/*
 * Connects HomeOrderListActivity's fields to views in its layout and routes the back and search
 * clicks to onViewClicked; unbind undoes both. The constructor fills the required fields and fails
 * when any of their views is missing. right_search is looked up without that requirement and gets
 * a listener only when present. viewReturnButton and viewRightSearch are kept so that unbind can
 * remove their listeners.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeOrderListActivity's views, the back and search clicks (no search button in the search
 * result's layout).
 */
public class HomeOrderListActivity_ViewBinding implements Unbinder {
    private HomeOrderListActivity target;

    private View viewReturnButton;
    private View viewRightSearch;

    @UiThread
    public HomeOrderListActivity_ViewBinding(HomeOrderListActivity target) {
        // Searches the whole window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeOrderListActivity_ViewBinding(final HomeOrderListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        viewReturnButton = view;
        // Debounced listener: taps that arrive together run onViewClicked once, so a double tap
        // does not act twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // Plain findViewById, which returns null when the layout has no search button; @Optional
        // on onViewClicked allows that.
        view = source.findViewById(R.id.right_search);
        if (view != null) {
            viewRightSearch = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOrderListActivity target = this.target;
        // A second unbind throws here instead of silently clearing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.myRecycler = null;
        target.mRefresh = null;

        viewReturnButton.setOnClickListener(null);
        viewReturnButton = null;
        // Null when right_search was absent at bind time, so there is no listener to remove.
        if (viewRightSearch != null) {
            viewRightSearch.setOnClickListener(null);
            viewRightSearch = null;
        }
    }
}
