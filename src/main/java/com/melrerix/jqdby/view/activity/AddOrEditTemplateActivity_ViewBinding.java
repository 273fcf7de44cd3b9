/*
 * Connects AddOrEditTemplateActivity to the views of its layout. The constructor stores eight
 * views in the activity's fields and attaches debounced click listeners to three views, the back
 * button, the calculation-type row and the bottom bar, and each listener forwards to the
 * activity's onViewClicked. The activity has no fields for those three views, so they are kept
 * here for unbind. unbind nulls the activity's fields and detaches the three listeners, and a
 * second call throws.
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

public class AddOrEditTemplateActivity_ViewBinding implements Unbinder {
  private AddOrEditTemplateActivity target;

  private View returnButtonView;

  private View llComputerTypeView;

  private View llBottomView;

  @UiThread
  public AddOrEditTemplateActivity_ViewBinding(AddOrEditTemplateActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditTemplateActivity_ViewBinding(final AddOrEditTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the quoted field name appears in
    // the error message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.edTempName = Utils.findRequiredViewAsType(source, R.id.ed_temp_name, "field 'edTempName'", EditText.class);
    target.tvComputerType = Utils.findRequiredViewAsType(source, R.id.tv_computer_type, "field 'tvComputerType'", TextView.class);
    target.edTempFirstCount = Utils.findRequiredViewAsType(source, R.id.ed_temp_first_count, "field 'edTempFirstCount'", EditText.class);
    target.edTempFirstFreight = Utils.findRequiredViewAsType(source, R.id.ed_temp_first_freight, "field 'edTempFirstFreight'", EditText.class);
    target.edContinueCount = Utils.findRequiredViewAsType(source, R.id.ed_continue_count, "field 'edContinueCount'", EditText.class);
    target.edContinueFreight = Utils.findRequiredViewAsType(source, R.id.ed_continue_freight, "field 'edContinueFreight'", EditText.class);
    // These three ids are the ones in the activity's @OnClick. The views are kept only as listener
    // owners, and onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_computer_type, "method 'onViewClicked'");
    llComputerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClicked'");
    llBottomView = view;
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
    // Reading target and then clearing it makes a second unbind throw instead of running again on
    // released views.
    AddOrEditTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvPreservation = null;
    target.edTempName = null;
    target.tvComputerType = null;
    target.edTempFirstCount = null;
    target.edTempFirstFreight = null;
    target.edContinueCount = null;
    target.edContinueFreight = null;

    // Detaching each listener drops the activity reference that the anonymous listener holds. The
    // field is then cleared too.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    llComputerTypeView.setOnClickListener(null);
    llComputerTypeView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
