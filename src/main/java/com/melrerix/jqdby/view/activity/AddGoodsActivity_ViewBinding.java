/*
 * Connects an AddGoodsActivity to the views of its layout. The constructor looks up each view by
 * id under a root view and stores it in the matching field on the activity. Fourteen of those
 * views, and four more rows that have no activity field, get a debounced click listener that
 * forwards to the activity's single onViewClicked method, which must tell them apart by id. Each
 * view that receives a listener is also kept in a private field so that unbind can detach it.
 * unbind undoes the constructor's work and may run only once.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind sets it back to null, and that null is
   * how unbind detects a second call.
   */
  private AddGoodsActivity target;

  /**
   * This field and the eight like it below each keep a view that received a click listener,
   * because unbind needs the reference to remove that listener.
   */
  private View returnButtonView;

  private View ck1View;

  private View ck2View;

  private View llFreightTemplateIdView;

  private View llBottomView;

  private View llGoodsCategoryView;

  private View llGoodsDetailView;

  private View llGoodsPicsView;

  private View llGoodsUnitView;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // The decor view is the root of the whole window, so the lookups also reach views outside the
    // content area, such as the title bar. The content view must already be set, because every
    // required lookup throws when its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used only in that
    // error message. The view is fetched untyped and then cast, so that the same reference can be
    // both stored on the activity and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession, so
    // a fast double tap reaches onViewClicked once. Every listener here calls that same method
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are bound only to a field get no listener, so no reference to them is kept here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edGoodsName = Utils.findRequiredViewAsType(source, R.id.ed_goods_name, "field 'edGoodsName'", EditText.class);
    target.edGoodsCate = Utils.findRequiredViewAsType(source, R.id.ed_goods_cate, "field 'edGoodsCate'", TextView.class);
    target.edGoodsPic = Utils.findRequiredViewAsType(source, R.id.ed_goods_pic, "field 'edGoodsPic'", TextView.class);
    target.edGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ed_goods_detail, "field 'edGoodsDetail'", TextView.class);
    target.edGoodsSerial = Utils.findRequiredViewAsType(source, R.id.ed_goods_serial, "field 'edGoodsSerial'", EditText.class);
    target.edGoodsNumber = Utils.findRequiredViewAsType(source, R.id.ed_goods_number, "field 'edGoodsNumber'", EditText.class);
    target.edGoodsBarCode = Utils.findRequiredViewAsType(source, R.id.ed_goods_bar_code, "field 'edGoodsBarCode'", EditText.class);
    target.edGoodsSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_goods_sale_price, "field 'edGoodsSalePrice'", EditText.class);
    target.edMarketPrice = Utils.findRequiredViewAsType(source, R.id.ed_market_price, "field 'edMarketPrice'", EditText.class);
    target.edGoodsStock = Utils.findRequiredViewAsType(source, R.id.ed_goods_stock, "field 'edGoodsStock'", EditText.class);
    target.edGoodsStockPre = Utils.findRequiredViewAsType(source, R.id.ed_goods_stock_pre, "field 'edGoodsStockPre'", EditText.class);
    target.edGoodsUnit = Utils.findRequiredViewAsType(source, R.id.ed_goods_unit, "field 'edGoodsUnit'", TextView.class);
    target.edGoodsHeft = Utils.findRequiredViewAsType(source, R.id.ed_goods_heft, "field 'edGoodsHeft'", EditText.class);
    // Of the five checkboxes, only ck1 and ck2 get a click listener. ck3, ck4 and ck5 are fields
    // only, so the activity can see their state only by reading it.
    view = Utils.findRequiredView(source, R.id.ck_1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck_1, "field 'ck1'", CheckBox.class);
    ck1View = view;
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
    target.ck3 = Utils.findRequiredViewAsType(source, R.id.ck_3, "field 'ck3'", CheckBox.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvHeft = Utils.findRequiredViewAsType(source, R.id.tv_heft, "field 'tvHeft'", TextView.class);
    target.tvFreightTemplateId = Utils.findRequiredViewAsType(source, R.id.tv_freightTemplateId, "field 'tvFreightTemplateId'", TextView.class);
    // This row and ll_bottom are bound both to a field and to the click handler, so their views
    // are kept twice: once on the activity and once here.
    view = Utils.findRequiredView(source, R.id.ll_freightTemplateId, "field 'llFreightTemplateId' and method 'onViewClicked'");
    target.llFreightTemplateId = Utils.castView(view, R.id.ll_freightTemplateId, "field 'llFreightTemplateId'", LinearLayout.class);
    llFreightTemplateIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ck4 = Utils.findRequiredViewAsType(source, R.id.ck_4, "field 'ck4'", CheckBox.class);
    target.ck5 = Utils.findRequiredViewAsType(source, R.id.ck_5, "field 'ck5'", CheckBox.class);
    // From here on the four goods rows have no field on the activity. The saved reference is the
    // only handle unbind has to remove each row's listener.
    view = Utils.findRequiredView(source, R.id.ll_goods_category, "method 'onViewClicked'");
    llGoodsCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_detail, "method 'onViewClicked'");
    llGoodsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_pics, "method 'onViewClicked'");
    llGoodsPicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_unit, "method 'onViewClicked'");
    llGoodsUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is read and nulled first, so a repeated call throws before it can touch views that are
   * already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor assigned, so the activity keeps no view
    // references after unbinding.
    target.returnButton = null;
    target.titleName = null;
    target.edGoodsName = null;
    target.edGoodsCate = null;
    target.edGoodsPic = null;
    target.edGoodsDetail = null;
    target.edGoodsSerial = null;
    target.edGoodsNumber = null;
    target.edGoodsBarCode = null;
    target.edGoodsSalePrice = null;
    target.edMarketPrice = null;
    target.edGoodsStock = null;
    target.edGoodsStockPre = null;
    target.edGoodsUnit = null;
    target.edGoodsHeft = null;
    target.ck1 = null;
    target.ck2 = null;
    target.ck3 = null;
    target.tvSubmit = null;
    target.tvHeft = null;
    target.tvFreightTemplateId = null;
    target.llFreightTemplateId = null;
    target.llBottom = null;
    target.ck4 = null;
    target.ck5 = null;

    // Removing each listener drops the reference that the anonymous listener keeps to the
    // activity. The field is then cleared so this binding no longer refers to the view.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    ck1View.setOnClickListener(null);
    ck1View = null;
    ck2View.setOnClickListener(null);
    ck2View = null;
    llFreightTemplateIdView.setOnClickListener(null);
    llFreightTemplateIdView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    llGoodsCategoryView.setOnClickListener(null);
    llGoodsCategoryView = null;
    llGoodsDetailView.setOnClickListener(null);
    llGoodsDetailView = null;
    llGoodsPicsView.setOnClickListener(null);
    llGoodsPicsView = null;
    llGoodsUnitView.setOnClickListener(null);
    llGoodsUnitView = null;
  }
}
