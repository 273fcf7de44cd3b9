/*
 * Connects HomeOrderDetailActivity to its order detail layout. It assigns twenty-nine view fields,
 * six of which also receive a debounced listener that passes the tapped view to
 * onViewClicked(View). Views needing both are found once with findRequiredView, type-checked with
 * castView and remembered in a private field for unbind(). Construction stops with an exception at
 * the first id that is missing from the layout or bound to the wrong view type, leaving later
 * fields unset.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

/**
 * Binds HomeOrderDetailActivity's views and its six clicks, and clears them again in unbind().
 */
public class HomeOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() nulls it first, which is how a second unbind() is
     * detected.
     */
    private HomeOrderDetailActivity target;

    /**
     * One field per clickable view, each holding the untyped view so unbind() can remove its
     * listener. All six also have a typed field in the activity.
     */
    private View viewOrderStateAction1;
    private View viewOrderStateAction2;
    private View viewTvCopy;
    private View viewReturnButton;
    private View viewRlShowShipping;
    private View viewLlBootom2;

    @UiThread
    public HomeOrderDetailActivity_ViewBinding(HomeOrderDetailActivity target) {
        // Shorthand for binding against the whole window; the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Target is stored first so unbind() can reach the activity. The listeners capture the final
     * parameter, which has the same value.
     */
    @UiThread
    public HomeOrderDetailActivity_ViewBinding(final HomeOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each click-bearing view below goes through the same steps: findRequiredView, castView to
        // the field's type, store the view, then attach a listener that forwards p0.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        viewReturnButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Header views are display-only and use findRequiredViewAsType, which finds and
        // type-checks in one call.
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
        target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
        target.llHeadTitle = Utils.findRequiredViewAsType(source, R.id.ll_head_title, "field 'llHeadTitle'", LinearLayout.class);
        // rl_show_shipping is cast to RelativeLayout; if the layout declares another view type
        // there, castView throws.
        view = Utils.findRequiredView(source, R.id.rl_show_shipping, "field 'rlShowShipping' and method 'onViewClicked'");
        target.rlShowShipping = Utils.castView(view, R.id.rl_show_shipping, "field 'rlShowShipping'", RelativeLayout.class);
        viewRlShowShipping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The shipping, address and price views below take no clicks; only their references are
        // stored.
        target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
        target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
        target.tvShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_shipping_time, "field 'tvShippingTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.tvFarePrice = Utils.findRequiredViewAsType(source, R.id.tv_fare_price, "field 'tvFarePrice'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvActiveCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_active_coupon_price, "field 'tvActiveCouponPrice'", TextView.class);
        target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        // tv_copy sits among the display-only fields but, like the back button, forwards its
        // clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        viewTvCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit, payment and cause views below are each looked up and typed in one call and
        // get no listener.
        target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
        target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
        target.tvCauseTitle = Utils.findRequiredViewAsType(source, R.id.tv_cause_title, "field 'tvCauseTitle'", TextView.class);
        target.tvCauseContent = Utils.findRequiredViewAsType(source, R.id.tv_cause_content, "field 'tvCauseContent'", TextView.class);
        // The field llCause is bound to the id ll_cancel_cause. The two names differ, so search by
        // the id when tracing it in the layout.
        target.llCause = Utils.findRequiredViewAsType(source, R.id.ll_cancel_cause, "field 'llCause'", LinearLayout.class);
        target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", LinearLayout.class);
        // The two order-state action labels share onViewClicked, so the handler has to check which
        // of them p0 is.
        view = Utils.findRequiredView(source, R.id.order_state_action1, "field 'orderStateAction1' and method 'onViewClicked'");
        target.orderStateAction1 = Utils.castView(view, R.id.order_state_action1, "field 'orderStateAction1'", TextView.class);
        viewOrderStateAction1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_state_action2, "field 'orderStateAction2' and method 'onViewClicked'");
        target.orderStateAction2 = Utils.castView(view, R.id.order_state_action2, "field 'orderStateAction2'", TextView.class);
        viewOrderStateAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_bootom2 must be a RelativeLayout in the layout, since castView checks it against that
        // class.
        view = Utils.findRequiredView(source, R.id.ll_bootom2, "field 'll_bootom2' and method 'onViewClicked'");
        target.ll_bootom2 = Utils.castView(view, R.id.ll_bootom2, "field 'll_bootom2'", RelativeLayout.class);
        viewLlBootom2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iswancehng is the last lookup; a failure anywhere above leaves it unset, because the
        // constructor throws before reaching it.
        target.iswancehng = Utils.findRequiredViewAsType(source, R.id.iswancehng, "field 'iswancehng'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target null, any later unbind() call throws at the check above.
        this.target = null;

        // All twenty-nine activity fields are nulled, mirroring the constructor's assignments one
        // for one.
        target.returnButton = null;
        target.tvHeadTitle = null;
        target.tvHeadDate = null;
        target.llHeadTitle = null;
        target.rlShowShipping = null;
        target.rlTk = null;
        target.tvShippingAddress = null;
        target.tvShippingTime = null;
        target.tvName = null;
        target.tvAddress = null;
        target.llRoot = null;
        target.tvFarePrice = null;
        target.tvCouponPrice = null;
        target.tvActiveCouponPrice = null;
        target.tvSumPrice = null;
        target.tvOrderSn = null;
        target.tvCopy = null;
        target.tvSubmitTime = null;
        target.tvPayType = null;
        target.tvPayFee = null;
        target.tvPayDate = null;
        target.tvCauseTitle = null;
        target.tvCauseContent = null;
        target.llCause = null;
        target.llBootom = null;
        target.orderStateAction1 = null;
        target.orderStateAction2 = null;
        target.ll_bootom2 = null;
        target.iswancehng = null;

        // Each listener is removed before its holder is dropped. The six views are independent, so
        // their order is free.
        viewOrderStateAction1.setOnClickListener(null);
        viewOrderStateAction1 = null;
        viewOrderStateAction2.setOnClickListener(null);
        viewOrderStateAction2 = null;
        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
        viewReturnButton.setOnClickListener(null);
        viewReturnButton = null;
        viewRlShowShipping.setOnClickListener(null);
        viewRlShowShipping = null;
        viewLlBootom2.setOnClickListener(null);
        viewLlBootom2 = null;
    }
}
