/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and assigns
 * them to its fields. unbind nulls those fields again and can run only once.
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

public class PendingSalesFragment_ViewBinding implements Unbinder {
  private PendingSalesFragment target;

  @UiThread
  public PendingSalesFragment_ViewBinding(PendingSalesFragment target, View source) {
    this.target = target;

    // Throws when either id is absent or its view has another type, so a broken layout fails as
    // soon as binding runs.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingSalesFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.mRefresh = null;
  }
}
