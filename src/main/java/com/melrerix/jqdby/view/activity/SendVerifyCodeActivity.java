/*
 * Code step of password recovery, carried out as three chained presenter requests told apart by
 * their flag. Opening the screen sends a code to the phone. Confirm first checks that the two
 * password entries match, then checks the code. Only after that check succeeds is the reset sent,
 * so the order is send, check, reset, with each step started by the previous result or by a tap.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.FindPwdEvent;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.presenter.LoginPresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Code step of password recovery: sends an SMS code to the phone from FindPasswordActivity
 * (flag 1), checks the typed code (flag 2), then resets the password typed twice (flag 3) and
 * posts FindPwdEvent "finish" so both screens close.
 */
public class SendVerifyCodeActivity extends BaseActivity<LoginPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_new_pwd)
    EditText edNewPwd;
    @BindView(R.id.ed_new_pwd_again)
    EditText edNewPwdAgain;
    /**
     * The phone number from the launch Intent, reused in all three requests.
     */
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_send_verify_code;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("验证码");
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
        // A code is requested as soon as the screen opens, without a tap.
        sendSMSCode();
    }

    private void sendSMSCode() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Phone", phone);
        // Request 1. Its result only shows the returned message.
        mPresenter.sendSMSCode(MD5Utils.getObjectMap(hashMap), 1);
    }

    private void codeIsTimeOut() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Phone", phone);
        hashMap.put("Code", edCode.getText().toString().trim());
        // Request 2 checks the typed code. A success result starts the reset in callBackSuccess.
        mPresenter.codeIsTimeOut(MD5Utils.getObjectMap(hashMap), 2);
    }

    private void resetPassword() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Phone", phone);
        hashMap.put("Code", edCode.getText().toString().trim());
        hashMap.put("PassWord", edNewPwd.getText().toString().trim());
        // comAccountResetPassword takes string values, so each entry of the prepared map is copied
        // with String.valueOf.
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> e : MD5Utils.postObjectMap(hashMap).entrySet()) {
            map.put(e.getKey(), String.valueOf(e.getValue()));
        }
        mPresenter.comAccountResetPassword(map, 3);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Every result is cast to ObjectBean, whichever request produced it.
        ObjectBean bean = (ObjectBean) o;
        // A valid code goes straight on to the reset with no toast. For example: confirm, then
        // flag 2 with tag 1, then resetPassword, then flag 3.
        if (tag == 1 && flag == 2) {
            resetPassword();
            return;
        }
        // Every other result shows its message, including a send result and a failed code check.
        if (!TextUtils.isEmpty(bean.getMessage())) {
            ToolUtils.toast(this, bean.getMessage());
        }
        // Only a successful reset, meaning tag 1 on flag 3, posts the event and closes the screen.
        if (tag == 1 && flag == 3) {
            EventBus.getDefault().post(new FindPwdEvent("finish"));
            finish();
        }
    }

    /**
     * Failures are ignored, so the screen stays open with its entries unchanged.
     */
    @Override
    public void callBackError(Object error, Object data, int flag) {
    }

    @OnClick({R.id.returnButton, R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_get_code:
                // Sends a fresh code to the same phone; each tap makes a new request 1.
                sendSMSCode();
                break;
            case R.id.tv_confirm:
                // Only the equality of the trimmed entries is checked, so two identical entries
                // pass whatever their length.
                if (!edNewPwd.getText().toString().trim().equals(edNewPwdAgain.getText().toString().trim())) {
                    ToolUtils.toast(this, "两次输入的密码不一致");
                    return;
                }
                // The reset is not sent here. It waits for the code check's success callback.
                codeIsTimeOut();
                break;
        }
    }

    public static void launcher(Context context, String phone) {
        // The phone travels as a string extra and is read back in initData.
        Intent intent = new Intent(context, SendVerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }
}
