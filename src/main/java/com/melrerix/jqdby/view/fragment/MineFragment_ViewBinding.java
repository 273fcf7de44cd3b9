/*
 * Routes taps on eleven views to the fragment's single onViewClicked, passing the tapped view so
 * the fragment can tell them apart. Seven of those views are also stored in fragment fields. The
 * other four, rl_header, ll_shoukuan_account, ll_match_dada and ll_verify_account_info, are held
 * only here so unbind can still detach their listeners. The head image, role and name views and
 * the refresh layout are plain field bindings. unbind nulls all eleven fragment fields, clears all
 * eleven listeners, and may run only once.
 */
package com.melrerix.jqdby.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melrerix.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MineFragment's fields and click handlers to its layout.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * Each of these fields holds a clickable view only so unbind can remove its listener.
   */
  private View viewRlHeader;

  private View viewLlSetShop;

  private View viewLlAddProduct;

  private View viewLlShoukuanAccount;

  private View viewLlManagerSettle;

  private View viewLlMatchDada;

  private View viewLlCategoryProduct;

  private View viewLlClusterCenter;

  private View viewLlQuestion;

  private View viewLlVerifyAccountInfo;

  private View viewTuichudenglu;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup before being copied into its own field.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    // Throws if the id is missing; the message names both the field and the click method it would
    // feed.
    view = Utils.findRequiredView(source, R.id.ll_set_shop, "field 'llSetShop' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it goes into the fragment
    // field.
    target.llSetShop = Utils.castView(view, R.id.ll_set_shop, "field 'llSetShop'", LinearLayout.class);
    viewLlSetShop = view;
    // ButterKnife's debouncing listener drops taps that arrive before its re-enable post runs.
    // That block is shared by every view using it, so a quick second tap on another entry is
    // ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; every handler here calls the same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_product, "field 'llAddProduct' and method 'onViewClicked'");
    target.llAddProduct = Utils.castView(view, R.id.ll_add_product, "field 'llAddProduct'", LinearLayout.class);
    viewLlAddProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manager_settle, "field 'llManagerSettle' and method 'onViewClicked'");
    target.llManagerSettle = Utils.castView(view, R.id.ll_manager_settle, "field 'llManagerSettle'", LinearLayout.class);
    viewLlManagerSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_product, "field 'llCategoryProduct' and method 'onViewClicked'");
    target.llCategoryProduct = Utils.castView(view, R.id.ll_category_product, "field 'llCategoryProduct'", LinearLayout.class);
    viewLlCategoryProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cluster_center, "field 'llClusterCenter' and method 'onViewClicked'");
    target.llClusterCenter = Utils.castView(view, R.id.ll_cluster_center, "field 'llClusterCenter'", LinearLayout.class);
    viewLlClusterCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'onViewClicked'");
    target.llQuestion = Utils.castView(view, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    viewLlQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichudenglu, "field 'tuichudenglu' and method 'onViewClicked'");
    target.tuichudenglu = Utils.castView(view, R.id.tuichudenglu, "field 'tuichudenglu'", LinearLayout.class);
    viewTuichudenglu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout gets a field but no click handler.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // This lookup and the three after it store no fragment field, so the error message names only
    // the method.
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    viewRlHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoukuan_account, "method 'onViewClicked'");
    viewLlShoukuanAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match_dada, "method 'onViewClicked'");
    viewLlMatchDada = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verify_account_info, "method 'onViewClicked'");
    viewLlVerifyAccountInfo = view;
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
    MineFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above catches any later call.
    this.target = null;

    // Nulling removes the fragment's references to these views.
    target.ivHead = null;
    target.tvRoleType = null;
    target.tvHeadName = null;
    target.llSetShop = null;
    target.llAddProduct = null;
    target.llManagerSettle = null;
    target.llCategoryProduct = null;
    target.llClusterCenter = null;
    target.llQuestion = null;
    target.tuichudenglu = null;
    target.smart = null;

    // Each listener holds the fragment, so removing it from the view releases that reference
    // before the view field is dropped.
    viewRlHeader.setOnClickListener(null);
    viewRlHeader = null;
    viewLlSetShop.setOnClickListener(null);
    viewLlSetShop = null;
    viewLlAddProduct.setOnClickListener(null);
    viewLlAddProduct = null;
    viewLlShoukuanAccount.setOnClickListener(null);
    viewLlShoukuanAccount = null;
    viewLlManagerSettle.setOnClickListener(null);
    viewLlManagerSettle = null;
    viewLlMatchDada.setOnClickListener(null);
    viewLlMatchDada = null;
    viewLlCategoryProduct.setOnClickListener(null);
    viewLlCategoryProduct = null;
    viewLlClusterCenter.setOnClickListener(null);
    viewLlClusterCenter = null;
    viewLlQuestion.setOnClickListener(null);
    viewLlQuestion = null;
    viewLlVerifyAccountInfo.setOnClickListener(null);
    viewLlVerifyAccountInfo = null;
    // The last of the eleven listeners; after this the binding holds no views.
    viewTuichudenglu.setOnClickListener(null);
    viewTuichudenglu = null;
  }
}
