/*
 * Checks the trimmed phone, then the password, stopping at the first empty one with a toast, and
 * sends both to LoginPresenter with flag 1. callBackSuccess handles only flag 1. Tag 1 stores the
 * returned BusAccountId in SPUtils, where HomeOrderListActivity and MakeCollectionAccountActivity
 * read it for their requests, then opens MainActivity and finishes. Any other tag toasts the
 * server's message. Forgot-password opens FindPasswordActivity.
 */
package com.melrerix.jqdby.view.activity;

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
import com.melrerix.jqdby.model.LoginBean;
import com.melrerix.jqdby.presenter.LoginPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher screen: phone and password log in; on success the account's BusAccountId is
 * stored and the main screen opens. A refusal stays here with the server's message.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    /**
     * Nothing to set up here; all work starts from the login button.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_login, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget_pwd:
                FindPasswordActivity.launcher(this);
                break;
        }
    }

    private void login() {
        // Trimmed, so input made only of spaces counts as empty.
        String phone = edPhone.getText().toString().trim();
        String password = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToolUtils.toast(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToolUtils.toast(this, "请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("PassWord", password);
        // Sent as a plain map with flag 1; callBackSuccess reacts only to flag 1.
        mPresenter.getLoginData(map, 1);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (flag == 1) {
            LoginBean loginBean = (LoginBean) o;
            if (tag == 1) {
                SPUtils.getInstance().put("BusAccountId", loginBean.getData().getBusAccountId());
                startActivity(new Intent(this, MainActivity.class));
                // Finished so that Back from the main screen does not return to login.
                finish();
            } else {
                ToolUtils.toast(this, loginBean.getMessage());
            }
        }
    }

    /**
     * A failed request shows nothing and leaves the form as it was.
     */
    @Override
    public void callBackError(Object error, Object data, int flag) {
    }
}
