/*
 * Binds the four TextViews of one bill row to AccountBillAdapter.ViewHolder's fields. ViewHolder's
 * ButterKnife.bind call finds this class, and it fills the fields in the constructor; unbind nulls
 * them and works only once.
 */
package com.melrerix.jqdby.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Assigns each ViewHolder field its view from item_account_bill and clears them all on unbind.
 */
public class AccountBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private AccountBillAdapter.ViewHolder target;

  @UiThread
  public AccountBillAdapter$ViewHolder_ViewBinding(AccountBillAdapter.ViewHolder target, View source) {
    this.target = target;

    // Searches only this row's view, so each holder gets its own TextViews. A missing id throws
    // with the quoted field name.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBillAdapter.ViewHolder target = this.target;
    // Throws when the bindings were already cleared, rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSn = null;
    target.tvState = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
