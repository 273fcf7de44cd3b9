/*
 * Collects a phone number, lets the user go on to SendVerifyCodeActivity only when the input is
 * exactly 11 characters long, and closes itself when a FindPwdEvent named "finish" arrives. It
 * subscribes to the default EventBus in initData and unsubscribes in onDestroy, so the event only
 * reaches it while it is alive. The LoginPresenter is created, but this screen makes no request of
 * its own.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.model.FindPwdEvent;
import com.melrerix.jqdby.presenter.LoginPresenter;
import com.melrerix.jqdby.view.IMvpView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindPasswordActivity extends BaseActivity<LoginPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    /**
     * Holds the latest text of edPhone, refreshed after every edit; it stays null until the first
     * edit happens.
     */
    private String phone;


    @Override
    protected int getLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("手机号");
        // Registration is what lets onFinish receive FindPwdEvent; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initListener();
    }

    private void initListener() {
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-reading the field here keeps phone in step with exactly what the send-code
                // click will pass on.
                phone = edPhone.getText().toString();
                // Only the length is checked, not the kind of character: "1380013800" (10)
                // disables the button, "13800138000" (11) enables it, and so would any 11
                // characters.
                isClickLogin(!TextUtils.isEmpty(phone) && 11 == phone.length());
            }
        });
    }

    /**
     * Sets the enabled state and the background together, so the button's look always matches
     * whether it can be clicked.
     */
    public void isClickLogin(Boolean isClick) {
        tvSendCode.setEnabled(isClick);
        tvSendCode.setBackgroundResource(isClick ? R.mipmap.dengluanniuyitian : R.mipmap.dengluanniuweitian);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {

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
     * Starts the screen with no extras; the phone number is entered here, not passed in.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_send_code:
                // Hands the current phone value on; the button is only enabled after an edit that
                // left exactly 11 characters.
                SendVerifyCodeActivity.launcher(this, phone);
                break;
        }
    }

    @Subscribe
    public void onFinish(FindPwdEvent event) {
        // Comparing from the literal means an event with a null name is ignored instead of
        // throwing; any other name is ignored as well.
        if ("finish".equals(event.getEventName())) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling onFinish on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
