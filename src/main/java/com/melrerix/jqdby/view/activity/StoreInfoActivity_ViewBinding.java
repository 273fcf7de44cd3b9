/*
 * Connects StoreInfoActivity to its layout. The constructor stores the title, save label, logo
 * image, name, category, address and introduction views in the activity's fields. It routes clicks
 * on tv_preservation, returnButton and rl_shop_logo to onViewClicked. unbind nulls those fields,
 * detaches all three listeners and throws if called twice.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melrerix.jqdby.R;

/**
 * Binds StoreInfoActivity's fields and click handlers to its layout.
 */
public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  private View viewReturnButton;

  private View viewTvPreservation;

  private View viewRlShopLogo;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // The save label is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    viewTvPreservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only displayed or edited, so they get no listener.
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
    target.tvShopCategory = Utils.findRequiredViewAsType(source, R.id.tv_shop_category, "field 'tvShopCategory'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.edShopIntroduction = Utils.findRequiredViewAsType(source, R.id.ed_shop_introduction, "field 'edShopIntroduction'", EditText.class);
    // returnButton is only a click target; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    viewReturnButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logo row is only a click target; onViewClicked turns its tap into the gallery pick.
    view = Utils.findRequiredView(source, R.id.rl_shop_logo, "method 'onViewClicked'");
    viewRlShopLogo = view;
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
    StoreInfoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvPreservation = null;
    target.ivShopLogo = null;
    target.edShopName = null;
    target.tvShopCategory = null;
    target.tvShopAddress = null;
    target.edShopIntroduction = null;

    // All three listeners are removed, so no view keeps a reference to the activity.
    viewReturnButton.setOnClickListener(null);
    viewReturnButton = null;
    viewTvPreservation.setOnClickListener(null);
    viewTvPreservation = null;
    viewRlShopLogo.setOnClickListener(null);
    viewRlShopLogo = null;
  }
}
