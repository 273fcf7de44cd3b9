/*
 * Lists the settlements of the account stored under BusAccountId, one page of PageSize rows at a
 * time. initData reads the starting state from the intent, builds the adapter and the picker, and
 * wires refresh and load-more before it asks for the first page. Every request, whether from
 * initData, refresh, load-more or a picker choice, goes through requestData, which builds the page
 * map and passes it to requestPage. Refresh, load-more and the picker change PageNo or state
 * first. The answer comes back under flag 1 to callBackSuccess or callBackError, which fill the
 * list and correct PageNo.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.SettleOrderBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.AccountBillAdapter;
import com.melrerix.jqdby.view.adapter.SettleOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算管理. Paged list of the account's settlements: pull to refresh goes back to page 1, load
 * more asks for the next page, the title bar's filter (option picker) lists one settlement state,
 * and a row opens SettleDetailActivity. VerifyAccountManagerListActivity lists order bills the same
 * way through the protected hooks below.
 */
public class SettleManagerActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, AccountBillAdapter.OnItemClickListener {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    private AccountBillAdapter adapter;
    private OptionsPickerView pvOptions;
    /**
     * Shown in the title bar by initData; a subclass can assign its own text.
     */
    protected String title = "结算管理";
    /**
     * The filter's entries; the chosen index is the state asked for, 0 meaning every state.
     */
    protected List<String> options1Items = Arrays.asList("全部", "待结算", "已结算");
    /**
     * Index into options1Items and also the state value sent with a request. initData and the
     * picker both look up its label with get, so an intent state outside 0..size-1 makes initData
     * throw.
     */
    protected int state;
    /**
     * Page the next request asks for, starting at 1. Refresh and a new filter set it back to 1,
     * load-more raises it, and an empty or failed later page lowers it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_settle_manager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText(title);
        // A missing extra means 0, the 全部 entry. launchers never sets it, so from there the list
        // opens unfiltered.
        state = getIntent().getIntExtra("state", 0);
        tvPreservation.setText(options1Items.get(state));
        tvPreservation.setVisibility(View.VISIBLE);
        // Goes through the createAdapter hook, and the listener is set right after, so rows of
        // whichever adapter a subclass returns still open onItemClick.
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(adapter);
        initPickerView();
        initRefresh();
        // The first page is asked for only once the adapter exists, because callBackSuccess writes
        // straight into it.
        requestData();
    }

    private void requestData() {
        // A fresh map on each call, so a SettleMentState added by requestPage for a filtered
        // request cannot linger into a later unfiltered one.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        // Read from SPUtils on every request rather than kept in a field.
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        requestPage(hashMap);
    }

    protected AccountBillAdapter createAdapter() {
        return new SettleOrderAdapter(this);
    }

    protected void requestPage(HashMap<String, Object> hashMap) {
        // Every state: the plain list; one state: the list by condition. Both answer request 1.
        if (state == 0) {
            mPresenter.getComSettleMentList(MD5Utils.getObjectMap(hashMap), 1);
        } else {
            // Example: picker index 1 (待结算) makes state 1, so SettleMentState 1 goes out through
            // the by-condition call.
            hashMap.put("SettleMentState", state);
            mPresenter.getComSettleMentListByCondition(MD5Utils.getObjectMap(hashMap), 1);
        }
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, whatever page the list had reached.
                PageNo = 1;
                requestData();
                // The indicator is closed as soon as the request is sent, not when its answer
                // arrives.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request, so requestData asks for the next page. After pages 1
                // and 2 are loaded, PageNo becomes 3.
                PageNo++;
                requestData();
                mRefresh.finishLoadMore();
            }
        });
    }

    private void initPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen index is used directly as the new state.
                state = options1;
                tvPreservation.setText(options1Items.get(options1));
                // A new filter starts again from the first page.
                PageNo = 1;
                requestData();
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("筛选")
                .setContentTextSize(14)
                .build();
        // The picker shows options1Items itself, so its index and the state index always match.
        pvOptions.setPicker(options1Items);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Only flag 1 answers are handled; this screen sends no other flag.
        if (flag == 1) {
            if (tag == 1) {
                // Rows come through the records hook and go to the adapter together with the
                // current page number.
                adapter.setData(records(response), PageNo);
            } else {
                // An empty page: the first one empties the list, a later one is not kept.
                if (PageNo == 1) {
                    adapter.setData(new ArrayList<>(), 1);
                } else {
                    // Example: a load-more to page 4 comes back empty, so PageNo returns to 3 and
                    // the next load-more asks for page 4 again.
                    PageNo--;
                }
                ToolUtils.toast(this, message(response));
            }
        }
    }

    /**
     * Casts to SettleOrderBean. A subclass whose presenter answers with another bean must override
     * both records and message, or the cast throws.
     */
    protected List records(Object response) {
        return ((SettleOrderBean) response).getData().getRecords();
    }

    protected String message(Object response) {
        return ((SettleOrderBean) response).getMessage();
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (flag == 1 && PageNo > 1) {
            // A failed first page leaves PageNo at 1, since it cannot go lower.
            PageNo = PageNo - 1;
        }
        ToolUtils.toast(this, "请求失败，请稍后重试");
    }

    @Override
    public void onItemClick(View view, int id) {
        // The id the adapter reports for the tapped row is handed to SettleDetailActivity
        // unchanged.
        SettleDetailActivity.launcher(this, id);
    }

    /**
     * Puts no state extra, so the screen opens on 全部.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, SettleManagerActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:
                // Here tv_preservation is the filter label showing the current state; tapping it
                // opens the picker.
                pvOptions.show();
                break;
        }
    }
}
