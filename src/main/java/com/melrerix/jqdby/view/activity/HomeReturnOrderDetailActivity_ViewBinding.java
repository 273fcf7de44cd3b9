/*
 * Binds HomeReturnOrderDetailActivity's annotated fields to views and routes clicks to its
 * handler. The constructor looks up each required view by id under the source root, checks its
 * type and assigns it to the activity's field. For the five clickable ids it also keeps the view
 * and installs a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * nulling every field and removing the five listeners. A second unbind throws.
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

public class HomeReturnOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a repeated call.
   */
  private HomeReturnOrderDetailActivity target;

  /**
   * These five views are kept only so unbind can remove their click listeners. The other views are
   * reached through the target's fields.
   */
  private View returnButtonView;
  private View tvCopyView;
  private View orderStateAction1View;
  private View orderStateAction2View;
  private View iswancehngView;

  @UiThread
  public HomeReturnOrderDetailActivity_ViewBinding(HomeReturnOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeReturnOrderDetailActivity_ViewBinding(final HomeReturnOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView. A layout missing any bound id fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly, and
    // only forwards the clicks it accepts to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click binding use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.leftTitleName = Utils.findRequiredViewAsType(source, R.id.left_titleName, "field 'leftTitleName'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_desc, "field 'tvQuestionDesc'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvConcatName = Utils.findRequiredViewAsType(source, R.id.tv_concat_name, "field 'tvConcatName'", TextView.class);
    target.tvConcatPhone = Utils.findRequiredViewAsType(source, R.id.tv_concat_phone, "field 'tvConcatPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_state_action1, "field 'orderStateAction1' and method 'onViewClicked'");
    target.orderStateAction1 = Utils.castView(view, R.id.order_state_action1, "field 'orderStateAction1'", TextView.class);
    orderStateAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_state_action2, "field 'orderStateAction2' and method 'onViewClicked'");
    target.orderStateAction2 = Utils.castView(view, R.id.order_state_action2, "field 'orderStateAction2'", TextView.class);
    orderStateAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBootom1 = Utils.findRequiredViewAsType(source, R.id.ll_bootom1, "field 'llBootom1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iswancehng, "field 'iswancehng' and method 'onViewClicked'");
    target.iswancehng = Utils.castView(view, R.id.iswancehng, "field 'iswancehng'", TextView.class);
    iswancehngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBootom2 = Utils.findRequiredViewAsType(source, R.id.ll_bootom2, "field 'llBootom2'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRejectCase = Utils.findRequiredViewAsType(source, R.id.tv_cause_content, "field 'tvRejectCase'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
    target.llBaseInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_base_info2, "field 'llBaseInfo2'", LinearLayout.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.tvRefundCase = Utils.findRequiredViewAsType(source, R.id.tv_refund_case, "field 'tvRefundCase'", TextView.class);
    target.llApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'llApplyInfo'", LinearLayout.class);
    target.llCause = Utils.findRequiredViewAsType(source, R.id.ll_cause, "field 'llCause'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeReturnOrderDetailActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind cannot run twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are nulled. This makes a concurrent or repeated
    // unbind fail on the check above rather than clear the fields again.
    this.target = null;

    // Nulls every bound field. After this, any code in the activity that touches these views gets
    // a NullPointerException.
    target.returnButton = null;
    target.leftTitleName = null;
    target.rlTk = null;
    target.tvOrderSn = null;
    target.tvCopy = null;
    target.tvSubmitTime = null;
    target.tvQuestionDesc = null;
    target.tvQuestionContent = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvReceiveAddress = null;
    target.tvConcatName = null;
    target.tvConcatPhone = null;
    target.orderStateAction1 = null;
    target.orderStateAction2 = null;
    target.llBootom1 = null;
    target.iswancehng = null;
    target.llBootom2 = null;
    target.llRoot = null;
    target.tvOrderPrice = null;
    target.tvName = null;
    target.tvRejectCase = null;
    target.tvReturnMoney = null;
    target.tvServiceNumber = null;
    target.llBaseInfo2 = null;
    target.tvRefundType = null;
    target.tvRefundCase = null;
    target.llApplyInfo = null;
    target.llCause = null;
    target.llBottom = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // onViewClicked on the unbound activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    orderStateAction1View.setOnClickListener(null);
    orderStateAction1View = null;
    orderStateAction2View.setOnClickListener(null);
    orderStateAction2View = null;
    iswancehngView.setOnClickListener(null);
    iswancehngView = null;
  }
}
