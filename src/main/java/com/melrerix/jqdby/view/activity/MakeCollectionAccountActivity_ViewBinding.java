/*
 * Binds MakeCollectionAccountActivity's title, save button, bank name and three EditTexts, and
 * routes taps on back, the bank row and save to onViewClicked. All these views are required, so a
 * layout missing one fails in the constructor with a message naming the field or method. The three
 * clickable views are kept in fields so that unbind can remove their listeners. unbind also clears
 * every bound field and throws if run twice.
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
 * Binds MakeCollectionAccountActivity's fields and click handlers to its layout.
 */
public class MakeCollectionAccountActivity_ViewBinding implements Unbinder {
  private MakeCollectionAccountActivity target;

  private View viewReturnButton;

  private View viewRlBank;

  private View viewTvPreservation;

  @UiThread
  public MakeCollectionAccountActivity_ViewBinding(MakeCollectionAccountActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCollectionAccountActivity_ViewBinding(final MakeCollectionAccountActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // tv_preservation is both a field and a click target, so it is found once, cast, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    viewTvPreservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.edAccountName = Utils.findRequiredViewAsType(source, R.id.ed_account_name, "field 'edAccountName'", EditText.class);
    target.edBankAccount = Utils.findRequiredViewAsType(source, R.id.ed_bank_account, "field 'edBankAccount'", EditText.class);
    target.edBankBranch = Utils.findRequiredViewAsType(source, R.id.ed_bank_branch, "field 'edBankBranch'", EditText.class);
    // returnButton and rl_bank have no fields on the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    viewReturnButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onViewClicked'");
    viewRlBank = view;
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
    MakeCollectionAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call is caught by the check above.
    this.target = null;

    target.titleName = null;
    target.tvPreservation = null;
    target.tvBankName = null;
    target.edAccountName = null;
    target.edBankAccount = null;
    target.edBankBranch = null;

    // Listeners are removed so the views no longer call back into the activity after unbind.
    viewReturnButton.setOnClickListener(null);
    viewReturnButton = null;
    viewRlBank.setOnClickListener(null);
    viewRlBank = null;
    viewTvPreservation.setOnClickListener(null);
    viewTvPreservation = null;
  }
}
