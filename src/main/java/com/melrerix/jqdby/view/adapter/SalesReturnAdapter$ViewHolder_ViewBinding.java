/*
 * Fills the six view fields of SalesReturnAdapter.ViewHolder from an inflated return-order row by
 * id, and nulls them on unbind; the holder's ButterKnife.bind call runs this constructor.
 */
package com.melrerix.jqdby.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

public class SalesReturnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesReturnAdapter.ViewHolder target;

  @UiThread
  public SalesReturnAdapter$ViewHolder_ViewBinding(SalesReturnAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted name only labels that
    // error.
    target.tvReturnSn = Utils.findRequiredViewAsType(source, R.id.tv_return_sn, "field 'tvReturnSn'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The image field is checked as an ImageView rather than a TextView.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no hold on the holder.
    this.target = null;

    target.tvReturnSn = null;
    target.tvState = null;
    target.goodsImage = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
