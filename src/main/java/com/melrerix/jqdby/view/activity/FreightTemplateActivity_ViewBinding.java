/*
 * Wires FreightTemplateActivity to its layout by finding five views under a root view and storing
 * them in the activity's fields. The return button and the tv_preservation text both get debounced
 * click listeners that call onViewClicked with the clicked view, and that method switches on the
 * view's id. unbind clears every field and detaches both listeners, and it may run only once for
 * each binding.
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

public class FreightTemplateActivity_ViewBinding implements Unbinder {
  private FreightTemplateActivity target;

  /**
   * Holds the return button so that unbind can later detach its listener.
   */
  private View view7f0902a7;

  /**
   * Holds the tv_preservation view for the same reason.
   */
  private View view7f0902ff;

  @UiThread
  public FreightTemplateActivity_ViewBinding(FreightTemplateActivity target) {
    // Takes the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightTemplateActivity_ViewBinding(final FreightTemplateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the message names the field and the click method that
    // rely on this view.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f0902a7 = view;
    // Debouncing drops rapid repeat taps, so one quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 lets onViewClicked tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    // The refresh layout is found by type, so a view with this id but a different class makes
    // binding fail at once.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view7f0902ff = view;
    // Uses the same debounced pattern; a tap here leads onViewClicked to open the add-or-edit
    // screen.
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
    FreightTemplateActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.myRecycler = null;
    target.mRefresh = null;
    target.tvPreservation = null;

    // Removing both listeners releases their captured references to the activity.
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
  }
}
