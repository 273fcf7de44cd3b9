/*
 * Butter Knife view binding for EditGoodsDetailActivity. The constructor looks up each annotated
 * view in the source view, stores it in the activity's field, and routes clicks on the return,
 * confirm and upload views to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the listeners.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;
import com.scrat.app.richtext.RichEditText;

public class EditGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private EditGoodsDetailActivity target;

  /**
   * The clickable views are kept so that unbind can remove their click listeners.
   */
  private View returnButtonView;

  private View tvPreservationView;

  private View tvUploadPicView;

  @UiThread
  public EditGoodsDetailActivity_ViewBinding(EditGoodsDetailActivity target) {
    // Binding against the window's decor view lets ids anywhere in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsDetailActivity_ViewBinding(final EditGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // click method that need the view.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores rapid repeat clicks before passing a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'editText'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_pic, "field 'tvUploadPic' and method 'onViewClicked'");
    target.tvUploadPic = Utils.castView(view, R.id.tv_upload_pic, "field 'tvUploadPic'", TextView.class);
    tvUploadPicView = view;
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
    EditGoodsDetailActivity target = this.target;
    // A second call to unbind throws instead of running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.editText = null;
    target.tvUploadPic = null;

    // Listeners are removed so these views no longer reach the activity through onViewClicked.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    tvUploadPicView.setOnClickListener(null);
    tvUploadPicView = null;
  }
}
