/*
 * Links EditGoodsActivity's view fields to the views with matching ids under a root view, and
 * routes clicks from nine views to the activity's single onViewClicked method. Some views get both
 * a field and a listener. Others get only a field, among them ck3, ck4, ck5 and most text views.
 * Four rows get only a listener. Each clicked view is saved in its own field so that unbind, after
 * nulling the activity's fields, can detach every listener; unbind may run only once.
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

public class EditGoodsActivity_ViewBinding implements Unbinder {
  private EditGoodsActivity target;

  /**
   * These nine fields hold the views that were given click listeners, kept only so unbind can
   * detach them again.
   */
  private View view3439;

  private View view7116;

  private View view7115;

  private View view2775;

  private View view2777;

  private View view2771;

  private View view2773;

  private View view2781;

  private View view2779;

  @UiThread
  public EditGoodsActivity_ViewBinding(EditGoodsActivity target) {
    // Uses the window's decor view as the root, so it must be called after the activity's layout
    // is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsActivity_ViewBinding(final EditGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in its message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view3439 = view;
    // DebouncingOnClickListener ignores a rapid repeat of a click before calling doClick. doClick
    // hands over the clicked view, so one method receives clicks from all nine sources and must
    // tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // findRequiredViewAsType combines the lookup and the type check, and throws if the layout
    // holds a view of another type under this id.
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
    // The ck_1 and ck_2 checkboxes also report their clicks through onViewClicked, in addition to
    // toggling their own checked state.
    view = Utils.findRequiredView(source, R.id.ck_1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck_1, "field 'ck1'", CheckBox.class);
    view7116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_2, "field 'ck2' and method 'onViewClicked'");
    target.ck2 = Utils.castView(view, R.id.ck_2, "field 'ck2'", CheckBox.class);
    view7115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ck3 gets a field but no listener, so its clicks never reach onViewClicked.
    target.ck3 = Utils.findRequiredViewAsType(source, R.id.ck_3, "field 'ck3'", CheckBox.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvHeft = Utils.findRequiredViewAsType(source, R.id.tv_heft, "field 'tvHeft'", TextView.class);
    // The bottom bar and the freight template row below are bound both as fields and as click
    // sources.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view2775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreightTemplateId = Utils.findRequiredViewAsType(source, R.id.tv_freightTemplateId, "field 'tvFreightTemplateId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_freightTemplateId, "field 'llFreightTemplateId' and method 'onViewClicked'");
    target.llFreightTemplateId = Utils.castView(view, R.id.ll_freightTemplateId, "field 'llFreightTemplateId'", LinearLayout.class);
    view2777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ck4 and ck5 are likewise bound only as fields, with no listener.
    target.ck4 = Utils.findRequiredViewAsType(source, R.id.ck_4, "field 'ck4'", CheckBox.class);
    target.ck5 = Utils.findRequiredViewAsType(source, R.id.ck_5, "field 'ck5'", CheckBox.class);
    // From here on, four rows are bound only for clicks. The activity has no fields for them,
    // which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_goods_category, "method 'onViewClicked'");
    view2771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_detail, "method 'onViewClicked'");
    view2773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_pics, "method 'onViewClicked'");
    view2781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_unit, "method 'onViewClicked'");
    view2779 = view;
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
    EditGoodsActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; the activity must not use these fields after
    // unbind.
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
    target.llBottom = null;
    target.tvFreightTemplateId = null;
    target.llFreightTemplateId = null;
    target.ck4 = null;
    target.ck5 = null;

    // Listeners are removed through the saved views, since the activity holds no fields for the
    // four click-only rows.
    view3439.setOnClickListener(null);
    view3439 = null;
    view7116.setOnClickListener(null);
    view7116 = null;
    view7115.setOnClickListener(null);
    view7115 = null;
    view2775.setOnClickListener(null);
    view2775 = null;
    view2777.setOnClickListener(null);
    view2777 = null;
    view2771.setOnClickListener(null);
    view2771 = null;
    view2773.setOnClickListener(null);
    view2773 = null;
    view2781.setOnClickListener(null);
    view2781 = null;
    view2779.setOnClickListener(null);
    view2779 = null;
  }
}
