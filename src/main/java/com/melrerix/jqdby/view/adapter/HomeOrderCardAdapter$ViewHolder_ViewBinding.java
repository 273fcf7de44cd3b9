/*
 * Connects the six view fields of a HomeOrderCardAdapter.ViewHolder, including the nested product
 * list childRoot, to their views by id, and nulls them again on unbind. A second unbind throws,
 * because the first one clears the stored target.
 */
package com.melrerix.jqdby.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

public class HomeOrderCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null.
   */
  private HomeOrderCardAdapter.ViewHolder target;

  @UiThread
  public HomeOrderCardAdapter$ViewHolder_ViewBinding(HomeOrderCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // childRoot must be a RecyclerView in the layout, or this lookup throws.
    target.childRoot = Utils.findRequiredViewAsType(source, R.id.child_root, "field 'childRoot'", RecyclerView.class);
    target.sumMoneyPay = Utils.findRequiredViewAsType(source, R.id.sum_money_pay, "field 'sumMoneyPay'", TextView.class);
    target.orderStateAction1 = Utils.findRequiredViewAsType(source, R.id.order_state_action1, "field 'orderStateAction1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderCardAdapter.ViewHolder target = this.target;
    // The second and any later call fail here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.orderState = null;
    target.tvContent = null;
    target.childRoot = null;
    target.sumMoneyPay = null;
    target.orderStateAction1 = null;
  }
}
