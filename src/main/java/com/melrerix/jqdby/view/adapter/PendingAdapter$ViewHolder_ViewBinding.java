/*
 * Fills each view field of PendingAdapter.ViewHolder from an inflated refund-record row by id, and
 * nulls them again on unbind; ButterKnife.bind in the holder's constructor runs this constructor.
 */
package com.melrerix.jqdby.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

public class PendingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set while the views are bound; unbind clears it and uses its absence to detect a second call.
   */
  private PendingAdapter.ViewHolder target;

  @UiThread
  public PendingAdapter$ViewHolder_ViewBinding(PendingAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given type; the
    // quoted field name only appears in that error.
    target.tvRefundSn = Utils.findRequiredViewAsType(source, R.id.tv_refund_sn, "field 'tvRefundSn'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    // The one field that is not a TextView, checked here as a LinearLayout.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the holder's references to the row's views.
    target.tvRefundSn = null;
    target.tvState = null;
    target.tvOrderSn = null;
    target.tvCreateTime = null;
    target.tvRefundMoney = null;
    target.tvRefuseReason = null;
    target.llBottom = null;
    target.tvAgree = null;
  }
}
