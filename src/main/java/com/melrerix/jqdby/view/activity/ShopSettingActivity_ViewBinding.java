/*
 * Connects ShopSettingActivity to its layout. The constructor stores the title, the save label and
 * the six edit boxes in the activity's fields, and routes clicks on tv_preservation and
 * returnButton to onViewClicked. unbind nulls those fields, detaches both listeners and throws if
 * called twice.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melrerix.jqdby.R;

/**
 * Binds ShopSettingActivity's fields and click handlers to its layout.
 */
public class ShopSettingActivity_ViewBinding implements Unbinder {
  private ShopSettingActivity target;

  private View viewReturnButton;

  private View viewTvPreservation;

  @UiThread
  public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // The save label is both a field and a click target, so the same view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    viewTvPreservation = view;
    // Repeated quick taps are dropped, so a double tap on save sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each edit box must exist in the layout with the expected type, or the lookup throws.
    target.edBusinessHours = Utils.findRequiredViewAsType(source, R.id.ed_business_hours, "field 'edBusinessHours'", EditText.class);
    target.edContactName = Utils.findRequiredViewAsType(source, R.id.ed_contact_name, "field 'edContactName'", EditText.class);
    target.edContactPhone = Utils.findRequiredViewAsType(source, R.id.ed_contact_phone, "field 'edContactPhone'", EditText.class);
    target.edServiceRadius = Utils.findRequiredViewAsType(source, R.id.ed_service_radius, "field 'edServiceRadius'", EditText.class);
    target.edMinDelivery = Utils.findRequiredViewAsType(source, R.id.ed_min_delivery, "field 'edMinDelivery'", EditText.class);
    target.edMaxDelivery = Utils.findRequiredViewAsType(source, R.id.ed_max_delivery, "field 'edMaxDelivery'", EditText.class);
    // Only a click target: the activity has no returnButton field, so nothing is cast or stored on
    // it.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    viewReturnButton = view;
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
    ShopSettingActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvPreservation = null;
    target.edBusinessHours = null;
    target.edContactName = null;
    target.edContactPhone = null;
    target.edServiceRadius = null;
    target.edMinDelivery = null;
    target.edMaxDelivery = null;

    // Detaching the listeners stops these views from calling back into a finished activity.
    viewReturnButton.setOnClickListener(null);
    viewReturnButton = null;
    viewTvPreservation.setOnClickListener(null);
    viewTvPreservation = null;
  }
}
