/*
 * Connects each view field of a HomeOnShelvesAdapter.ViewHolder to its child view in the row
 * layout by id, and clears those fields on unbind. The constructor looks up fifteen views under
 * source and casts each one to its declared type. unbind nulls the same fields and the stored
 * target, so each binding can be released only once.
 */
package com.melrerix.jqdby.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

public class HomeOnShelvesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the bindings as already released.
   */
  private HomeOnShelvesAdapter.ViewHolder target;

  @UiThread
  public HomeOnShelvesAdapter$ViewHolder_ViewBinding(HomeOnShelvesAdapter.ViewHolder target,
      View source) {
    // The target is stored before the lookups, so unbind can reach the holder these fields belong
    // to.
    this.target = target;

    // If a view with this id is missing, or has the wrong type, findRequiredViewAsType throws. The
    // quoted field name goes into that error message, so a layout that lacks any of these ids
    // fails here and not later at bind time.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvActionStock = Utils.findRequiredViewAsType(source, R.id.tv_action_stock, "field 'tvActionStock'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.orderStateAction1 = Utils.findRequiredViewAsType(source, R.id.order_state_action1, "field 'orderStateAction1'", TextView.class);
    target.orderStateAction2 = Utils.findRequiredViewAsType(source, R.id.order_state_action2, "field 'orderStateAction2'", TextView.class);
    target.orderStateAction3 = Utils.findRequiredViewAsType(source, R.id.order_state_action3, "field 'orderStateAction3'", TextView.class);
    target.orderStateAction4 = Utils.findRequiredViewAsType(source, R.id.order_state_action4, "field 'orderStateAction4'", TextView.class);
    target.tvGoodsRecommend = Utils.findRequiredViewAsType(source, R.id.tv_goods_recommend, "field 'tvGoodsRecommend'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOnShelvesAdapter.ViewHolder target = this.target;
    // A second call throws because the first call already set target to null. Callers must call
    // unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the field resets means that if a reset fails partway, the
    // binding still counts as released.
    this.target = null;

    // Nulling each field drops the holder's references to the row views. Any use of a field after
    // this point gets null.
    target.orderId = null;
    target.orderState = null;
    target.goodsImage = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvActionStock = null;
    target.tvGoodsNum = null;
    target.tvContent = null;
    target.orderStateAction1 = null;
    target.orderStateAction2 = null;
    target.orderStateAction3 = null;
    target.orderStateAction4 = null;
    target.tvGoodsRecommend = null;
    target.ivTag = null;
    target.llBottom = null;
  }
}
