/*
 * Edits the shop's collection bank account. initData sends requests 1 and 2 at once, and
 * callBackSuccess tells the replies apart by flag: flag 1 fills the form and bankId, flag 2 fills
 * banks and the picker. The picker sets bankId and the bank name. The save button checks bankId
 * and the account number, then sends request 3 with the shop's BusAccountId. A save reply toasts
 * its message and closes the screen only on tag 1.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.BankBean;
import com.melrerix.jqdby.model.MAkeCollectionInfoBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款账户. Request 1 loads the shop's bank account, request 2 the banks for the picker, and
 * request 3 saves the account and closes. No bank or an empty account number is refused.
 */
public class MakeCollectionAccountActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ed_account_name)
    EditText edAccountName;
    @BindView(R.id.ed_bank_account)
    EditText edBankAccount;
    @BindView(R.id.ed_bank_branch)
    EditText edBankBranch;
    /**
     * Built once in initPickerView; its list is set only when request 2 returns, so it is empty
     * until then.
     */
    private OptionsPickerView pvOptions;
    /**
     * The same list object is given to the picker, so the picker's index options1 points straight
     * into it.
     */
    private List<BankBean.DataBean> banks = new ArrayList<>();
    /**
     * The chosen bank, 0 until the saved account arrives or a bank is picked.
     */
    private int bankId;

    @Override
    protected int getLayout() {
        return R.layout.activity_make_collection_account;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title bar's right-hand text serves as the save button.
        titleName.setText("收款账户");
        tvPreservation.setText("保存");
        tvPreservation.setVisibility(View.VISIBLE);
        initPickerView();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // Requests 1 and 2 go out together. Their replies may arrive in either order, and each
        // reply touches only its own fields.
        mPresenter.getComBankByBusAccountId(MD5Utils.getObjectMap(hashMap), 1);
        mPresenter.getComBankList(MD5Utils.getObjectMap(new HashMap<>()), 2);
    }

    private void initPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Single column: only options1, the row in banks, matters.
                BankBean.DataBean bank = banks.get(options1);
                bankId = bank.getBankId();
                tvBankName.setText(bank.getBankName());
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("开户银行")
                .setContentTextSize(14)
                .build();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // A shop without an account (tag 2 for request 1) starts with an empty form.
        if (tag == 1 && flag == 1) {
            MAkeCollectionInfoBean.DataBean account = ((MAkeCollectionInfoBean) data).getData();
            // The saved bank becomes the default choice, so saving without opening the picker
            // keeps it.
            bankId = account.getBankId();
            tvBankName.setText(account.getBankName());
            edAccountName.setText(account.getBankAccountName());
            edBankAccount.setText(account.getBankAccount());
            edBankBranch.setText(account.getBankBranch());
        }
        if (tag == 1 && flag == 2) {
            // Replaced rather than merged, and passed to setPicker, so the picker rows and banks
            // stay aligned.
            banks = ((BankBean) data).getData();
            pvOptions.setPicker(banks);
        }
        if (flag == 3) {
            ObjectBean bean = (ObjectBean) data;
            // The message is shown whether or not the save succeeded.
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
            if (tag == 1) {
                // Only tag 1 leaves the screen; otherwise the form stays for another try.
                onBackPressed();
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
    }

    public static void launchers(Context context) {
        Intent intent = new Intent(context, MakeCollectionAccountActivity.class);
        // No NEW_TASK flag is set, so the context passed in should be an Activity.
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.rl_bank, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.rl_bank:
                pvOptions.show();
                break;
            case R.id.tv_preservation:
                String bankAccount = edBankAccount.getText().toString().trim();
                // Checked first: 0 means neither the saved account nor the picker supplied a bank.
                // Example: a new shop that types only an account number gets 请选择开户银行.
                if (bankId == 0) {
                    ToolUtils.toast(this, "请选择开户银行");
                    return;
                }
                if (TextUtils.isEmpty(bankAccount)) {
                    ToolUtils.toast(this, "请填写银行账号");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
                map.put("BankId", bankId);
                // Account name and branch may be empty; only the bank and the account number are
                // required.
                map.put("BankAccountName", edAccountName.getText().toString().trim());
                map.put("BankAccount", bankAccount);
                map.put("BankBranch", edBankBranch.getText().toString().trim());
                // The save uses postObjectMap, where the two loads use getObjectMap.
                Map<String, Object> param = MD5Utils.postObjectMap(map);
                mPresenter.updateComShopBank(param, 3);
                break;
        }
    }
}
