/*
 * Wires SalesReturnActivity's back button, title, tab bar and pager to the views in its window,
 * and sends back taps to the activity's no-argument onViewClicked. unbind clears the four fields
 * and the listener, and it may run only once.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melrerix.jqdby.R;

/**
 * Created when ButterKnife.bind runs in SalesReturnActivity's onCreate. The binding returned there
 * is what unbind would be called on.
 */
public class SalesReturnActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws.
   */
  private SalesReturnActivity target;

  /**
   * The back view, held only so that unbind can remove its listener.
   */
  private View view7f0902c7;

  @UiThread
  public SalesReturnActivity_ViewBinding(SalesReturnActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnActivity_ViewBinding(final SalesReturnActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source: it is found once, cast to ImageView,
    // stored, and then given a debounced listener.
    view = Utils.findRequiredView(source, R.id.retrue_btn, "field 'retrueBtn' and method 'onViewClicked'");
    target.retrueBtn = Utils.castView(view, R.id.retrue_btn, "field 'retrueBtn'", ImageView.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the handler with no arguments, because the activity's onViewClicked takes no View.
        target.onViewClicked();
      }
    });
    // Each required lookup throws with the quoted field name when the id is missing or holds
    // another view type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnActivity target = this.target;
    // Guards against a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retrueBtn = null;
    target.titleName = null;
    target.mSlidingTabLayout = null;
    target.orderPager = null;

    // Detaching the listener frees the anonymous class's reference to the activity.
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
  }
}
