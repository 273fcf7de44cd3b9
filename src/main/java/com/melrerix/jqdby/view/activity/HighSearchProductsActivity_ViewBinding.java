/*
 * Binds HighSearchProductsActivity's fourteen view fields with type checks. It then attaches a
 * debounced listener calling onViewClicked(View) to each of nine ids from an array and keeps those
 * views in clickViews. Seven of those ids also back fields and are simply looked up twice;
 * ll_system_category and ll_custom_category are click-only. unbind() nulls the fields and detaches
 * every listener by walking clickViews.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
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

/**
 * Binds the search form's fields and sends every clickable view to onViewClicked.
 */
public class HighSearchProductsActivity_ViewBinding implements Unbinder {
    private HighSearchProductsActivity target;

    /**
     * Parallel to the ids array in the constructor: slot i holds the view for ids[i], so unbind()
     * can detach it without knowing the ids.
     */
    private View[] clickViews;

    @UiThread
    public HighSearchProductsActivity_ViewBinding(HighSearchProductsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighSearchProductsActivity_ViewBinding(final HighSearchProductsActivity target, View source) {
        this.target = target;

        // The description string names both the field and the click handler, so a missing or
        // mistyped view fails with a message that points at both.
        target.returnButton = Utils.findRequiredViewAsType(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'", ImageView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.edOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_order_sn, "field 'edOrderSn'", EditText.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'", TextView.class);
        target.tvOnShelves = Utils.findRequiredViewAsType(source, R.id.tv_onShelves, "field 'tvOnShelves' and method 'onViewClicked'", TextView.class);
        target.tvUnShelves = Utils.findRequiredViewAsType(source, R.id.tv_unShelves, "field 'tvUnShelves' and method 'onViewClicked'", TextView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'", TextView.class);
        target.edGoodsSn = Utils.findRequiredViewAsType(source, R.id.ed_goods_sn, "field 'edGoodsSn'", EditText.class);
        target.llGoodsCategory = Utils.findRequiredViewAsType(source, R.id.ll_goods_category, "field 'llGoodsCategory' and method 'onViewClicked'", LinearLayout.class);
        // llSystemAndCustom takes no click, while ll_system_category and ll_custom_category get
        // listeners only through the ids array and have no field.
        target.llSystemAndCustom = Utils.findRequiredViewAsType(source, R.id.ll_system_and_custom, "field 'llSystemAndCustom'", LinearLayout.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvSystemCategory = Utils.findRequiredViewAsType(source, R.id.tv_system_category, "field 'tvSystemCategory'", TextView.class);
        target.tvCustomCategory = Utils.findRequiredViewAsType(source, R.id.tv_custom_category, "field 'tvCustomCategory'", TextView.class);

        // The same debounced listener goes on every view named in @OnClick.
        int[] ids = {R.id.returnButton, R.id.tv_all, R.id.tv_onShelves, R.id.tv_unShelves, R.id.tv_reset, R.id.tv_search,
                R.id.ll_goods_category, R.id.ll_system_category, R.id.ll_custom_category};
        // Sized from ids, so adding an id to the array extends both binding and unbinding with no
        // other change.
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each pass creates its own listener. Target is the final parameter, so every listener
            // calls the same activity.
            View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        HighSearchProductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.edOrderSn = null;
        target.tvAll = null;
        target.tvOnShelves = null;
        target.tvUnShelves = null;
        target.tvReset = null;
        target.tvSearch = null;
        target.edGoodsSn = null;
        target.llGoodsCategory = null;
        target.llSystemAndCustom = null;
        target.tvCategory = null;
        target.tvSystemCategory = null;
        target.tvCustomCategory = null;

        // Every slot is non-null here, because the constructor either filled all ids.length
        // entries or threw.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Dropping the array releases the views; a second unbind() stops earlier at the target
        // check.
        clickViews = null;
    }
}
