/*
 * Connects SettleDetailActivity's eight fields to the views in its window and routes back taps to
 * onViewClicked(View). Every lookup is required, so a missing id or a view of the wrong type fails
 * at bind time. unbind clears the fields and the listener, and it may run only once.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melrerix.jqdby.R;

/**
 * Binds SettleDetailActivity's fields and click handlers to its layout.
 */
public class SettleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a repeated unbind throws.
   */
  private SettleDetailActivity target;

  /**
   * The back view has no field on the activity, so it is held here only so that unbind can remove
   * its listener.
   */
  private View viewReturnButton;

  @UiThread
  public SettleDetailActivity_ViewBinding(SettleDetailActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleDetailActivity_ViewBinding(final SettleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvSettleSn = Utils.findRequiredViewAsType(source, R.id.tv_settle_sn, "field 'tvSettleSn'", TextView.class);
    target.tvCSettleSn = Utils.findRequiredViewAsType(source, R.id.tv_c_settle_sn, "field 'tvCSettleSn'", TextView.class);
    target.tvSettleState = Utils.findRequiredViewAsType(source, R.id.tv_settle_state, "field 'tvSettleState'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvPaymentDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_days, "field 'tvPaymentDays'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // ivPobPic must be an ImageView, because the activity loads the payment picture into it.
    target.ivPobPic = Utils.findRequiredViewAsType(source, R.id.iv_pob_pic, "field 'ivPobPic'", ImageView.class);
    // The back view is found only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    viewReturnButton = view;
    // The listener is debounced, so a rapid double tap calls onBackPressed once.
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
    SettleDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvSettleSn = null;
    target.tvCSettleSn = null;
    target.tvSettleState = null;
    target.tvShopPrice = null;
    target.tvPaymentDays = null;
    target.tvCreateTime = null;
    target.ivPobPic = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewReturnButton.setOnClickListener(null);
    viewReturnButton = null;
  }
}
