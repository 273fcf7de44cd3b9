/*
 * Butter Knife view binding for EditOrAddCategoryActivity. The constructor finds each required
 * view in the source view, assigns the activity's fields, and sends clicks on both checkboxes, the
 * save text and the return button to onViewClicked. unbind clears those fields and listeners and
 * marks the binding as used up.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

public class EditOrAddCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so that a second call is detected.
   */
  private EditOrAddCategoryActivity target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners.
   */
  private View ck1View;

  private View ck2View;

  private View tvPreservationView;

  private View returnButtonView;

  @UiThread
  public EditOrAddCategoryActivity_ViewBinding(EditOrAddCategoryActivity target) {
    // Uses the decor view so that lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrAddCategoryActivity_ViewBinding(final EditOrAddCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // names the field in its message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edCategoryName = Utils.findRequiredViewAsType(source, R.id.ed_category_name, "field 'edCategoryName'", EditText.class);
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'edDesc'", EditText.class);
    target.edUpCategoryName = Utils.findRequiredViewAsType(source, R.id.ed_up_category_name, "field 'edUpCategoryName'", TextView.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ck_1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck_1, "field 'ck1'", CheckBox.class);
    ck1View = view;
    // Checkbox clicks also reach onViewClicked, which keeps the two boxes from both being ticked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_2, "field 'ck2' and method 'onViewClicked'");
    target.ck2 = Utils.castView(view, R.id.ck_2, "field 'ck2'", CheckBox.class);
    ck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUpCategory = Utils.findRequiredViewAsType(source, R.id.rl_up_category, "field 'rlUpCategory'", RelativeLayout.class);
    // The return button is bound only for its click and the activity has no field for it, so
    // unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonView = view;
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
    EditOrAddCategoryActivity target = this.target;
    // Calling unbind twice throws rather than touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.edCategoryName = null;
    target.edDesc = null;
    target.edUpCategoryName = null;
    target.edNumber = null;
    target.ck1 = null;
    target.ck2 = null;
    target.tvPreservation = null;
    target.rlUpCategory = null;

    // Detaching the listeners drops the references from these views back to the activity.
    ck1View.setOnClickListener(null);
    ck1View = null;
    ck2View.setOnClickListener(null);
    ck2View = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
