/*
 * Binds CategoryProductActivity to its layout. The constructor finds each required view in the
 * root, stores the title, the two lists and the add label in the activity's fields, and gives each
 * clickable view its own debouncing listener. Those clickable views are kept in this binder so
 * unbind can detach their listeners and drop the references. unbind leaves the activity's fields
 * null and throws IllegalStateException if it is called again.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binder for CategoryProductActivity. Clicks on returnButton, tv_preservation, tv_edit_category
 * and tv_add_child_category all go to onViewClicked.
 */
public class CategoryProductActivity_ViewBinding implements Unbinder {
  private CategoryProductActivity target;

  private View returnButtonView;

  private View tvPreservationView;

  private View tvEditCategoryView;

  private View tvAddChildCategoryView;

  @UiThread
  public CategoryProductActivity_ViewBinding(CategoryProductActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryProductActivity_ViewBinding(final CategoryProductActivity target, View source) {
    this.target = target;

    View view;
    // Each view is fetched and cast in one step; a missing id or a wrong view type throws an error
    // that names the field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.lvParentCategory = Utils.findRequiredViewAsType(source, R.id.lv_parent_category, "field 'lvParentCategory'", ListView.class);
    target.lvChildCategory = Utils.findRequiredViewAsType(source, R.id.lv_child_category, "field 'lvChildCategory'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    // Each clickable view gets its own listener instance, and all of them call the same
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // returnButton, tv_edit_category and tv_add_child_category have no activity field; only their
    // clicks are bound.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_category, "method 'onViewClicked'");
    tvEditCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_child_category, "method 'onViewClicked'");
    tvAddChildCategoryView = view;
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
    CategoryProductActivity target = this.target;
    // Guards against a second unbind: the target is nulled below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvPreservation = null;
    target.lvParentCategory = null;
    target.lvChildCategory = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    tvEditCategoryView.setOnClickListener(null);
    tvEditCategoryView = null;
    tvAddChildCategoryView.setOnClickListener(null);
    tvAddChildCategoryView = null;
  }
}
