/*
 * Wires VerifyAccountDetailActivity to its layout. The constructor looks up twelve TextViews by id
 * and stores them in the activity's fields, then gives the back button a debounced click listener
 * that forwards to onViewClicked. unbind undoes both steps and can succeed only once, because it
 * clears the target it checks.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melrerix.jqdby.R;

/**
 * Binds VerifyAccountDetailActivity's fields and click handlers to its layout.
 */
public class VerifyAccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, so a second unbind fails the null check.
   */
  private VerifyAccountDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity holds no field for the
   * back button.
   */
  private View viewReturnButton;

  @UiThread
  public VerifyAccountDetailActivity_ViewBinding(VerifyAccountDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyAccountDetailActivity_ViewBinding(final VerifyAccountDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView, so a layout change shows up at bind time rather than as a later null.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvBillState = Utils.findRequiredViewAsType(source, R.id.tv_bill_state, "field 'tvBillState'", TextView.class);
    target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvCreateOrderTime'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvShipFee = Utils.findRequiredViewAsType(source, R.id.tv_ship_fee, "field 'tvShipFee'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    target.tvBackPrice = Utils.findRequiredViewAsType(source, R.id.tv_back_price, "field 'tvBackPrice'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvSettleSn = Utils.findRequiredViewAsType(source, R.id.tv_settle_sn, "field 'tvSettleSn'", TextView.class);
    // The back button is bound only for its click handler, so no field is assigned; the text names
    // the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    viewReturnButton = view;
    // The debouncing listener drops a repeated click that arrives before the pending one is
    // handled, so a double tap calls onViewClicked once.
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
    VerifyAccountDetailActivity target = this.target;
    // The target is read into a local and cleared before the fields are nulled, so a second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvOrderSn = null;
    target.tvShopName = null;
    target.tvBillState = null;
    target.tvCreateOrderTime = null;
    target.tvProductPrice = null;
    target.tvShipFee = null;
    target.tvOrderPrice = null;
    target.tvPayFee = null;
    target.tvBackPrice = null;
    target.tvShopPrice = null;
    target.tvSettleSn = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewReturnButton.setOnClickListener(null);
    viewReturnButton = null;
  }
}
