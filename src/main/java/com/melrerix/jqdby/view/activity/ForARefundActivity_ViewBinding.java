/*
 * Wires ForARefundActivity to its layout by finding four views under a root view and storing them
 * in the activity's fields. It also attaches a debounced click listener to the return button that
 * calls onViewClicked. unbind reverses this: it clears the fields, detaches the listener and can
 * run only once per binding.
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

public class ForARefundActivity_ViewBinding implements Unbinder {
  private ForARefundActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0902c7;

  @UiThread
  public ForARefundActivity_ViewBinding(ForARefundActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForARefundActivity_ViewBinding(final ForARefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names both the field and the
    // method, so the error shows what depended on it.
    view = Utils.findRequiredView(source, R.id.retrue_btn, "field 'retrueBtn' and method 'onViewClicked'");
    target.retrueBtn = Utils.castView(view, R.id.retrue_btn, "field 'retrueBtn'", ImageView.class);
    view7f0902c7 = view;
    // The debouncing listener drops repeated clicks that arrive too close together, so a double
    // tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForARefundActivity target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retrueBtn = null;
    target.titleName = null;
    target.mSlidingTabLayout = null;
    target.orderPager = null;

    // Detaching the listener drops the anonymous listener's hold on the activity it captured.
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
  }
}
