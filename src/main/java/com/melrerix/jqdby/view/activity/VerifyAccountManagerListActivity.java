/*
 * Lists the account's order bills by reusing SettleManagerActivity's paged, filtered screen and
 * changing only what is bill-specific: the title and filter labels, the row adapter, which request
 * a page makes, and how records and the message are read from a response. A state of 0 asks for
 * every bill, and any other state is sent as POBState to the conditional request. Both requests
 * pass tag 1. A tapped row's id opens the bill's detail.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.VerifyAccountOrderBean;
import com.melrerix.jqdby.view.adapter.AccountBillAdapter;
import com.melrerix.jqdby.view.adapter.VerifyAccountOrderAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 对账单. SettleManagerActivity's paged, filtered list over the account's order bills: the filter
 * lists one bill state (POBState), and a row opens VerifyAccountDetailActivity.
 */
public class VerifyAccountManagerListActivity extends SettleManagerActivity {

    {
        // Runs after the superclass constructor, so these values replace the inherited title and
        // option list before the activity's lifecycle reads them.
        title = "对账单";
        // The labels read all, pending entry and entered, in the same order as the state values 0,
        // 1 and 2 documented at launcher.
        options1Items = Arrays.asList("全部", "待入账", "已入账");
    }

    @Override
    protected AccountBillAdapter createAdapter() {
        return new VerifyAccountOrderAdapter(this);
    }

    @Override
    protected void requestPage(HashMap<String, Object> hashMap) {
        // With state 0 no POBState key is added, and the unfiltered request is used instead. For
        // example, state 2 puts POBState=2 into the map and calls the by-condition request.
        if (state == 0) {
            mPresenter.getComPOrderBillList(MD5Utils.getObjectMap(hashMap), 1);
        } else {
            hashMap.put("POBState", state);
            mPresenter.getComPOrderBillListByCondition(MD5Utils.getObjectMap(hashMap), 1);
        }
    }

    @Override
    protected List records(Object response) {
        // Casts without checking, so any response that is not a VerifyAccountOrderBean throws
        // ClassCastException here.
        return ((VerifyAccountOrderBean) response).getData().getRecords();
    }

    @Override
    protected String message(Object response) {
        return ((VerifyAccountOrderBean) response).getMessage();
    }

    @Override
    public void onItemClick(View view, int id) {
        // The id is the value bindRow returned for the tapped record.
        VerifyAccountDetailActivity.launcher(this, id);
    }

    /**
     * state is the bill state listed first (1 not credited, 2 credited), 0 for every bill.
     */
    public static void launcher(Context context, int state) {
        // The extra key "state" is the one this screen's filter state is read from.
        Intent intent = new Intent(context, VerifyAccountManagerListActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }
}
