/*
 * Collects order search filters and hands them to HighSearchResultOrderListActivity. Seven status
 * labels act as a single-choice group through their selected state. Two pickers fill the start and
 * end date texts, and two edit fields take an order number and a mobile number. On search,
 * chedkedState turns the selected label into orderState, and each blank text becomes "no" before
 * the launch. The activity registers with EventBus in initData and unregisters in onDestroy, so
 * while it is alive a ResetEvent with value 1 clears the form just as tapping the reset label
 * does.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.ResetEvent;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 高级搜索
 */

public class HighSearchActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_wait_send)
    TextView tvWaitSend;
    @BindView(R.id.tv_already_send)
    TextView tvAlreadySend;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_closed)
    TextView tvClosed;

    @BindView(R.id.ed_order_sn)
    EditText edOrderSn;
    @BindView(R.id.ed_mobile_number)
    EditText edMobileNumber;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    /**
     * Start date from the last start-picker confirmation. It is the lower bound checked by the end
     * picker, and only that start callback writes it; resetAction does not clear it.
     */
    private Date sDate;
    /**
     * Status code sent to the result screen. Label taps never change it; only chedkedState does,
     * and that runs on search and on reset.
     */
    private int orderState = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_high_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without this call onReset never receives posted
        // ResetEvents.
        EventBus.getDefault().register(this);
        titleName.setText("高级搜索");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }


    /**
     * Both presenter callbacks are empty, so any result delivered to this screen is ignored.
     */
    @Override
    public void callBackSuccess(Object result, int tag, int flag) {

    }

    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Starts the screen with no extras, so every filter starts empty and orderState starts at 0.
     */
    public static void launchers(Context from) {
        Intent intent = new Intent(from, HighSearchActivity.class);
        from.startActivity(intent);
    }

    @Subscribe
    public void onReset(ResetEvent resetEvent) {
        // Any other flag value is ignored and the form stays as it is.
        if (resetEvent.getIsReset() == 1) {
            resetAction();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the device's default locale. The output is
     * a four-digit year, then a zero-padded two-digit month and day, each followed by its
     * character. This text, not the Date, is what search later passes on.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    @OnClick({R.id.ll_start_date, R.id.ll_end_date, R.id.tv_all, R.id.tv_wait_pay, R.id.returnButton,
            R.id.tv_reset, R.id.tv_search, R.id.tv_wait_send, R.id.tv_already_send, R.id.tv_wait_receive,
            R.id.tv_completed, R.id.tv_closed})
    public void onViewClicked(View view) {
        // The status labels form a single choice: each status case clears the other six and
        // selects the tapped one. For example, tapping wait-pay and then completed leaves only
        // tvCompleted selected, which chedkedState later maps to 4.
        switch (view.getId()) {
            case R.id.tv_all:
                clearOther(tvAlreadySend);
                clearOther(tvWaitPay);
                clearOther(tvWaitReceive);
                clearOther(tvWaitSend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvAll.setSelected(true);
                break;
            case R.id.tv_wait_pay:
                clearOther(tvAlreadySend);
                clearOther(tvAll);
                clearOther(tvWaitReceive);
                clearOther(tvWaitSend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvWaitPay.setSelected(true);
                break;
            case R.id.tv_wait_send:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitReceive);
                clearOther(tvAlreadySend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvWaitSend.setSelected(true);
                break;
            case R.id.tv_already_send:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitReceive);
                clearOther(tvWaitSend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvAlreadySend.setSelected(true);
                break;
            case R.id.tv_wait_receive:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitSend);
                clearOther(tvAlreadySend);
                clearOther(tvClosed);
                clearOther(tvCompleted);
                tvWaitReceive.setSelected(true);
                break;

            case R.id.tv_completed:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitSend);
                clearOther(tvAlreadySend);
                clearOther(tvClosed);
                clearOther(tvWaitReceive);
                tvCompleted.setSelected(true);
                break;
            case R.id.tv_closed:
                clearOther(tvAll);
                clearOther(tvWaitPay);
                clearOther(tvWaitSend);
                clearOther(tvAlreadySend);
                clearOther(tvWaitReceive);
                clearOther(tvCompleted);
                tvClosed.setSelected(true);
                break;
            case R.id.ll_start_date:
                // A new picker is built on every tap and limited to year, month and day.
                // Confirming stores the Date in sDate before the text is shown, so a non-empty
                // start text always comes with a set sDate.
                TimePickerView playStartTime = new TimePickerBuilder(HighSearchActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        sDate = date;
                        String startTime = getTime(date);
                        tvStartDate.setText(startTime);
                    }
                })

                        .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒分别对应true、false
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("完成")//确认按钮文字
                        .setTitleSize(17)//标题文字大小
                        .setTitleText("开始日期")//标题文字
                        .setLineSpacingMultiplier(3.0f)
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                        .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                        .setLabel("年", "月", "日", null, null, null)
                        .build();
                playStartTime.show();
                break;
            case R.id.ll_end_date:
                // Blocks the end picker until a start date text exists; by the rule above, sDate
                // is then non-null for the comparison in the end callback.
                if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                    ToolUtils.toast(this, "请选择开始时间");
                    return;
                }
                TimePickerView playEndTime = new TimePickerBuilder(HighSearchActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Date.before is strict, so an end equal to sDate is accepted. A rejected
                        // pick returns early and leaves the previous end text in place.
                        if (date.before(sDate)) {
                            ToolUtils.toast(HighSearchActivity.this, "结束时间不能大于开始时间");
                            return;
                        }

                        String endtime = getTime(date);
                        tvEndDate.setText(endtime);
                    }
                })

                        .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒分别对应true、false

                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("完成")//确认按钮文字
                        .setTitleSize(17)//标题文字大小
                        .setLineSpacingMultiplier(3.0f)
                        .setTitleText("结束日期")//标题文字

                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                        .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                        .setLabel("年", "月", "日", null, null, null)
                        .build();
                playEndTime.show();
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_reset:
                resetAction();
                break;
            case R.id.tv_search:
                // Dates are all-or-none. With both texts empty, the search goes on with no date
                // range; a single date on its own stops with a toast naming the missing one.
                if (!TextUtils.isEmpty(tvStartDate.getText().toString()) || !TextUtils.isEmpty(tvEndDate.getText().toString())) {
                    if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                        ToolUtils.toast(this, "请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
                        ToolUtils.toast(this, "请选择结束时间");
                        return;
                    }
                }
                // Recomputes orderState from the labels selected now, because the tap cases only
                // toggle selection. With no label selected it becomes 0, the same code as all.
                chedkedState();
                // Each blank field is sent as the string "no" rather than as empty. The order
                // number is uppercased with the default locale, and the mobile number is sent as
                // typed.
                String ordersn = "no";
                if (!TextUtils.isEmpty(edOrderSn.getText().toString())) {
                    ordersn = edOrderSn.getText().toString().toUpperCase();
                }
                String mobileNum = "no";
                if (!TextUtils.isEmpty(edMobileNumber.getText().toString())) {
                    mobileNum = edMobileNumber.getText().toString();
                }
                String stardate = "no";
                if (!TextUtils.isEmpty(tvStartDate.getText().toString())) {
                    stardate = tvStartDate.getText().toString();
                }
                String enddate = "no";
                if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
                    enddate = tvEndDate.getText().toString();
                }
                HighSearchResultOrderListActivity.launcher(this, orderState, ordersn, mobileNum, stardate, enddate);
                break;
        }
    }

    /**
     * Deselects all seven labels and then runs chedkedState, so orderState returns to 0 before the
     * texts are cleared. sDate keeps its last value, but the end picker's check on the start text
     * stops it from being used until a new start date is picked.
     */
    private void resetAction() {
        clearOther(tvAlreadySend);
        clearOther(tvWaitPay);
        clearOther(tvWaitReceive);
        clearOther(tvWaitSend);
        clearOther(tvClosed);
        clearOther(tvCompleted);
        clearOther(tvAll);
        chedkedState();
        edOrderSn.setText("");
        edMobileNumber.setText("");
        tvStartDate.setText("");
        tvEndDate.setText("");
    }

    /**
     * Maps the first selected label in this order to its code; shipped and awaiting receipt are
     * both 3. If nothing is selected, the result is 0.
     */
    private void chedkedState() {
        if (tvAll.isSelected()) {
            orderState = 0;
        } else if (tvWaitPay.isSelected()) {
            orderState = 1;
        } else if (tvWaitSend.isSelected()) {
            orderState = 2;
        } else if (tvAlreadySend.isSelected() || tvWaitReceive.isSelected()) {
            orderState = 3;
        } else if (tvCompleted.isSelected()) {
            orderState = 4;
        } else if (tvClosed.isSelected()) {
            orderState = 5;
        } else {
            orderState = 0;
        }
    }

    private void clearOther(TextView textView) {
        textView.setSelected(false);
    }
}
