/*
 * Connects HomePageFragment to its inflated layout. The constructor looks up each required view
 * under the given root and writes twenty of them into the fragment's fields. It gives eleven
 * clickable views a debounced listener that forwards the click to the fragment's onViewClicked,
 * which tells them apart by view id. Those eleven views are also kept in this object's own fields,
 * because three of them have no fragment field and unbind needs every one to detach its listener.
 * unbind may run once only; it clears the fragment fields and the listeners.
 */
package com.melrerix.jqdby.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomePageFragment target;

  /**
   * Each View field in this class holds a clickable view only so that unbind can remove its click
   * listener; nothing else in the class reads them.
   */
  private View allOrderBtnView;

  private View allGoodsBtnView;

  private View rlShowAllOrderView;

  private View rlShowAllGoodsView;

  private View rlOnShelvesView;

  private View rlOffShelvesView;

  private View rlUnauditedView;

  private View rlNoPassView;

  /**
   * rl_un_category, rl_category and rl_kucungaoji are bound for clicks only, so these three fields
   * are the only place this binding keeps them.
   */
  private View rlUnCategoryView;

  private View rlCategoryView;

  private View rlKucungaojiView;

  /**
   * Must run on the main thread after the layout is inflated; source is the root whose subtree is
   * searched by id. A missing id makes Utils throw with the quoted field or method text in its
   * message, and a view of another class fails in castView, so a layout change shows up as an
   * exception during binding rather than as a null field later.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field where one exists,
    // stored for unbind, then given its listener.
    View view;
    target.recyGeneralize = Utils.findRequiredViewAsType(source, R.id.recy_generalize, "field 'recyGeneralize'", RecyclerView.class);
    target.addOrderCont = Utils.findRequiredViewAsType(source, R.id.addOrderCont, "field 'addOrderCont'", TextView.class);
    target.allGoodsCont = Utils.findRequiredViewAsType(source, R.id.allGoodsCont, "field 'allGoodsCont'", TextView.class);
    target.kuncungaoji = Utils.findRequiredViewAsType(source, R.id.kuncungaoji, "field 'kuncungaoji'", TextView.class);
    target.yishangjia = Utils.findRequiredViewAsType(source, R.id.yishangjia, "field 'yishangjia'", TextView.class);
    target.weishangjia = Utils.findRequiredViewAsType(source, R.id.weishangjia, "field 'weishangjia'", TextView.class);
    target.weishenhe = Utils.findRequiredViewAsType(source, R.id.weishenhe, "field 'weishenhe'", TextView.class);
    target.weitongguo = Utils.findRequiredViewAsType(source, R.id.weitongguo, "field 'weitongguo'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The description names both the field and onViewClicked because this one lookup serves both
    // the field assignment and the click binding.
    view = Utils.findRequiredView(source, R.id.AllOrderBtn, "field 'AllOrderBtn' and method 'onViewClicked'");
    target.AllOrderBtn = Utils.castView(view, R.id.AllOrderBtn, "field 'AllOrderBtn'", TextView.class);
    allOrderBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is released on
    // the main thread, so a fast double tap reaches onViewClicked once; p0 is the clicked view,
    // whose id the fragment switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AllGoodsBtn, "field 'AllGoodsBtn' and method 'onViewClicked'");
    target.AllGoodsBtn = Utils.castView(view, R.id.AllGoodsBtn, "field 'AllGoodsBtn'", TextView.class);
    allGoodsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_all_order, "field 'rlShowAllOrder' and method 'onViewClicked'");
    target.rlShowAllOrder = Utils.castView(view, R.id.rl_show_all_order, "field 'rlShowAllOrder'", RelativeLayout.class);
    rlShowAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_all_goods, "field 'rlShowAllGoods' and method 'onViewClicked'");
    target.rlShowAllGoods = Utils.castView(view, R.id.rl_show_all_goods, "field 'rlShowAllGoods'", RelativeLayout.class);
    rlShowAllGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_on_shelves, "field 'rlOnShelves' and method 'onViewClicked'");
    target.rlOnShelves = Utils.castView(view, R.id.rl_on_shelves, "field 'rlOnShelves'", RelativeLayout.class);
    rlOnShelvesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_off_shelves, "field 'rlOffShelves' and method 'onViewClicked'");
    target.rlOffShelves = Utils.castView(view, R.id.rl_off_shelves, "field 'rlOffShelves'", RelativeLayout.class);
    rlOffShelvesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unaudited, "field 'rlUnaudited' and method 'onViewClicked'");
    target.rlUnaudited = Utils.castView(view, R.id.rl_unaudited, "field 'rlUnaudited'", RelativeLayout.class);
    rlUnauditedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_pass, "field 'rlNoPass' and method 'onViewClicked'");
    target.rlNoPass = Utils.castView(view, R.id.rl_no_pass, "field 'rlNoPass'", RelativeLayout.class);
    rlNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeifeileiCount = Utils.findRequiredViewAsType(source, R.id.tv_weifeilei_count, "field 'tvWeifeileiCount'", TextView.class);
    target.tvCategoryCount = Utils.findRequiredViewAsType(source, R.id.tv_category_count, "field 'tvCategoryCount'", TextView.class);
    // No cast here: the fragment has no field for this view, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_un_category, "method 'onViewClicked'");
    rlUnCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_category, "method 'onViewClicked'");
    rlCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kucungaoji, "method 'onViewClicked'");
    rlKucungaojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call super. The local copy lets the fragment's fields be cleared after
   * this.target is nulled, so a second call throws IllegalStateException instead of running the
   * clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty view references the constructor wrote into the fragment, so the fragment
    // no longer points at the old view hierarchy.
    target.recyGeneralize = null;
    target.addOrderCont = null;
    target.allGoodsCont = null;
    target.kuncungaoji = null;
    target.yishangjia = null;
    target.weishangjia = null;
    target.weishenhe = null;
    target.weitongguo = null;
    target.llBottom = null;
    target.smart = null;
    target.AllOrderBtn = null;
    target.AllGoodsBtn = null;
    target.rlShowAllOrder = null;
    target.rlShowAllGoods = null;
    target.rlOnShelves = null;
    target.rlOffShelves = null;
    target.rlUnaudited = null;
    target.rlNoPass = null;
    target.tvWeifeileiCount = null;
    target.tvCategoryCount = null;

    // Every anonymous listener captured target, so removing each one breaks the
    // view-to-listener-to-fragment chain before the field is nulled. These fields are non-null
    // here because the constructor either sets all eleven or throws.
    allOrderBtnView.setOnClickListener(null);
    allOrderBtnView = null;
    allGoodsBtnView.setOnClickListener(null);
    allGoodsBtnView = null;
    rlShowAllOrderView.setOnClickListener(null);
    rlShowAllOrderView = null;
    rlShowAllGoodsView.setOnClickListener(null);
    rlShowAllGoodsView = null;
    rlOnShelvesView.setOnClickListener(null);
    rlOnShelvesView = null;
    rlOffShelvesView.setOnClickListener(null);
    rlOffShelvesView = null;
    rlUnauditedView.setOnClickListener(null);
    rlUnauditedView = null;
    rlNoPassView.setOnClickListener(null);
    rlNoPassView = null;
    rlUnCategoryView.setOnClickListener(null);
    rlUnCategoryView = null;
    rlCategoryView.setOnClickListener(null);
    rlCategoryView = null;
    rlKucungaojiView.setOnClickListener(null);
    rlKucungaojiView = null;
  }
}
