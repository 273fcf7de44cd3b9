/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view by id.
 * unbind sets those fields to null again and refuses to run a second time.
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

public class TheReturnOfFragment_ViewBinding implements Unbinder {
  private TheReturnOfFragment target;

  @UiThread
  public TheReturnOfFragment_ViewBinding(TheReturnOfFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has the wrong type, so layout mistakes surface at
    // binding time.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheReturnOfFragment target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.mRefresh = null;
  }
}
