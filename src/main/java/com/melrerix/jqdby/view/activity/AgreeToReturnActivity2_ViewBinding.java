/*
 * Butter Knife binder for AgreeToReturnActivity2. The constructor looks up each bound view in the
 * given root and stores it in the activity's fields. It attaches one shared debouncing listener
 * that forwards clicks on the back button, province, city and submit views to onViewClicked. The
 * clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * activity's fields and these references and can run only once; a second call throws
 * IllegalStateException.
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

public class AgreeToReturnActivity2_ViewBinding implements Unbinder {
  private AgreeToReturnActivity2 target;

  private View retrueBtnView;
  private View tvProvinceView;
  private View tvCityView;
  private View tvSubmitView;

  @UiThread
  public AgreeToReturnActivity2_ViewBinding(AgreeToReturnActivity2 target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeToReturnActivity2_ViewBinding(final AgreeToReturnActivity2 target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all four clickable views, and onViewClicked tells them apart by
    // view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws with this description when the id is missing from the root, so every
    // bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.retrue_btn, "field 'retrueBtn' and method 'onViewClicked'");
    target.retrueBtn = Utils.castView(view, R.id.retrue_btn, "field 'retrueBtn'", ImageView.class);
    retrueBtnView = view;
    view.setOnClickListener(click);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.edReceiveName = Utils.findRequiredViewAsType(source, R.id.ed_receive_name, "field 'edReceiveName'", EditText.class);
    target.edReturnPhone = Utils.findRequiredViewAsType(source, R.id.ed_return_phone, "field 'edReturnPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(click);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    // tv_submit has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeToReturnActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retrueBtn = null;
    target.titleName = null;
    target.edReceiveName = null;
    target.edReturnPhone = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.edAddress = null;

    retrueBtnView.setOnClickListener(null);
    retrueBtnView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
