package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.events.ResetEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.AllOrderBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.HomeOrderCardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * describe:高级搜索结果订单列表. "no" in a filter means not filtered by it; it is sent as is.
 **/
public class HighSearchResultOrderListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, HomeOrderCardAdapter.OnOrderCardActionClickListener {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private int orderState;
    private String orderSn, mobileNum, startDate, endDate;
    private int PageNo = 1;
    private int PageSize = 10;
    private HomeOrderCardAdapter homeOrderCardAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_all_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        orderState = getIntent().getIntExtra("orderState", 0);
        orderSn = getIntent().getStringExtra("OrderSn");
        mobileNum = getIntent().getStringExtra("MobileNum");
        startDate = getIntent().getStringExtra("StartDate");
        endDate = getIntent().getStringExtra("EndDate");
        rlTk.setBackgroundColor(Color.parseColor("#3C82FE"));
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        String[] titles = {"全部订单", "待付款订单", "待发货订单", "已发货订单", "已完成订单", "已关闭订单"};
        titleName.setText(orderState >= 0 && orderState < titles.length ? titles[orderState] : titles[0]);
        if (!"no".equals(orderSn)) {
            tvOrderSn.setText(getResources().getString(R.string.text_order_number, orderSn));
        }
        if (!"no".equals(startDate)) {
            tvDate.setText(getResources().getString(R.string.text_order_date_range, startDate, endDate));
        }
        if (!"no".equals(mobileNum)) {
            tvMobile.setText(getResources().getString(R.string.text_order_mobile, mobileNum));
        }
        initRecycler();
        initOrderStateData();
        initRefresh();
    }

    private void initOrderStateData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("PageNo", PageNo);
        params.put("PageSize", PageSize);
        params.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        params.put("OrderStatusId", orderState);
        params.put("OrderSn", orderSn);
        params.put("MobilePhone", mobileNum);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        mPresenter.getComProductOrderListByCondition(objectMap, 1);
    }

    /**
     * Also used to empty the list: the card adapter only replaces rows with a non-empty page.
     */
    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        homeOrderCardAdapter = new HomeOrderCardAdapter(this, this, orderState);
        homeOrderCardAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initOrderStateData();
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initOrderStateData();
                mRefresh.finishLoadMore();
            }
        });
    }

    @Subscribe
    public void onRefresh(RefreshActionEvent event) {
        PageNo = 1;
        initOrderStateData();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            AllOrderBean orderbean = (AllOrderBean) response;
            List<AllOrderBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            homeOrderCardAdapter.setData(records, PageNo);
        } else if (tag == 2 && flag == 1) {
            // Nothing found: page 1 empties the list, a later page stays where it was.
            if (PageNo == 1) {
                initRecycler();
            } else {
                PageNo -= 1;
            }
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    public static void launcher(Context context, int orderState, String ordersn, String mobileNum, String stardate, String enddate) {
        Intent intent = new Intent(context, HighSearchResultOrderListActivity.class);
        intent.putExtra("orderState", orderState);
        intent.putExtra("OrderSn", ordersn);
        intent.putExtra("MobileNum", mobileNum);
        intent.putExtra("StartDate", stardate);
        intent.putExtra("EndDate", enddate);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.returnButton, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_reset:
                // The search form clears itself on ResetEvent(1).
                EventBus.getDefault().post(new ResetEvent(1));
                onBackPressed();
                break;
        }
    }

    @Override
    public void onStateAction1(View view, int position, int orderState, int id) {
        if (orderState == 2) {
            DistributoActivity.launcher(this, id, orderState);
        } else if (orderState == 5) {
            HomeOrderDetailActivity.launcher(this, orderState, id);
        }
    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int orderState, int id) {
        HomeOrderDetailActivity.launcher(this, orderState, id);
    }
}
