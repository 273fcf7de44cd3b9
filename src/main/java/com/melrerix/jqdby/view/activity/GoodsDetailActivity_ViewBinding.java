/*
 * Wires GoodsDetailActivity's twelve view fields to views found under a source view, casting each
 * to its field's type. returnButton and llCommons also get debounced click listeners that forward
 * to onViewClicked. unbind reverses this: it nulls the fields and removes both listeners, and it
 * may run only once.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melrerix.jqdby.R;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    private GoodsDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener from the view bound to returnButton.
     */
    private View view7f080044;

    /**
     * Kept so that unbind can remove the click listener from the view bound to llCommons.
     */
    private View view7f080027;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // The activity's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        view7f080044 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap on the back button calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Throws if the view is missing or is not of the given class.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
        target.tvNatProductCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_NatProductCommentCount, "field 'tvNatProductCommentCount'", TextView.class);
        target.service_list = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'service_list'", LinearLayout.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_commons, "field 'llCommons' and method 'onViewClicked'");
        target.llCommons = Utils.castView(view, R.id.ll_commons, "field 'llCommons'", LinearLayout.class);
        view7f080027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
        target.myWebView = Utils.findRequiredViewAsType(source, R.id.my_webView, "field 'myWebView'", WebView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.m_tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_scroll_view, "field 'nScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // A second call to unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;

        target.returnButton = null;
        target.banner = null;
        target.tvGoodsTitle = null;
        target.tvPrice1 = null;
        target.tvNatProductCommentCount = null;
        target.service_list = null;
        target.tvPrice2 = null;
        target.llCommons = null;
        target.llGoodsDetail = null;
        target.myWebView = null;
        target.mTabLayout = null;
        target.nScrollView = null;

        // Removing the listeners drops their references to the activity held by the views.
        view7f080044.setOnClickListener(null);
        view7f080044 = null;
        view7f080027.setOnClickListener(null);
        view7f080027 = null;
    }
}
