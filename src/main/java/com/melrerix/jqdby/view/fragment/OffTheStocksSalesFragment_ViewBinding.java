/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * stores them in its fields. unbind later sets both fields back to null.
 */
package com.melrerix.jqdby.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OffTheStocksSalesFragment_ViewBinding implements Unbinder {
  private OffTheStocksSalesFragment target;

  @UiThread
  public OffTheStocksSalesFragment_ViewBinding(OffTheStocksSalesFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type, so a layout that drops one of
    // these views fails here at binding time.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffTheStocksSalesFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.mRefresh = null;
  }
}
