/*
 * Shows the shop's orders page by page, filtered by the position extra. initData registers for
 * EventBus, sets OrderState and the title, builds the adapter, sends page 1, then hooks up
 * pull-to-refresh and load-more. Each request goes through sendRequest to the presenter with flag
 * 1, and callBackSuccess hands the records and PageNo to the adapter. PageNo is the shared state:
 * refresh and events reset it to 1, load-more raises it, and an empty later page or a failed load
 * lowers it again. Card buttons and taps open the shipping or detail screen for the clicked order.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.AllOrderBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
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
 * 订单列表 - 状态: Home's tiles 0-5 open one order state each, any other position all orders.
 * HighSearchResultOrderListActivity shows the search's result through the hooks selectionTitle
 * and sendRequest.
 */
public class HomeOrderListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, HomeOrderCardAdapter.OnOrderCardActionClickListener {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Sent as OrderStatusId: position + 1 for the tiles 0 to 5, 0 (all) otherwise.
     */
    int OrderState;
    /**
     * Tile index from the launcher, or 9 when the extra is missing, which falls into the
     * all-orders case.
     */
    private int position;
    /**
     * Page asked for next; it starts at 1 and reaches the adapter through setData(records,
     * PageNo).
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private HomeOrderCardAdapter homeOrderCardAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_order_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the first request so that a RefreshActionEvent posted while this
        // screen is open reloads the list.
        EventBus.getDefault().register(this);
        position = getIntent().getIntExtra("position", 9);
        // Must run before initRecycler, because the adapter is built with OrderState, which
        // selectionTitle sets.
        selectionTitle();
        initRecycler();
        initOrderStateData();
        initRefresh();
    }

    // 根据状态修改标题
    protected void selectionTitle() {
        String[] titles = {"待付款订单", "待发货订单", "待收货订单", "已完成订单", "已关闭订单", "待入账订单"};
        // Example: position 2 gives OrderState 3 and the title 待收货订单, while the default 9 fails
        // the range check and gives 0.
        if (position >= 0 && position < titles.length) {
            OrderState = position + 1;
            titleName.setText(titles[position]);
        } else {
            OrderState = 0;
            titleName.setText("全部订单");
        }
    }

    /**
     * 按照状态查询订单列表
     */
    private void initOrderStateData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        // The account id stored at login; every list request is scoped to it.
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        map.put("OrderStatusId", OrderState);
        sendRequest(map);
    }

    /**
     * Overridable hook: the map carries the paging keys and the filter, goes through
     * MD5Utils.getObjectMap, and is sent with flag 1, the flag callBackSuccess checks.
     */
    protected void sendRequest(HashMap<String, Object> map) {
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getHomeOrderData(objectMap, 1);
    }

    /**
     * Also used to empty the list: the card adapter only replaces rows with a non-empty page.
     */
    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter on each call, so calling this again drops every loaded row.
        homeOrderCardAdapter = new HomeOrderCardAdapter(this, this, OrderState);
        homeOrderCardAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset before the request so that both the request and the adapter's setData see
                // page 1.
                PageNo = 1;
                initOrderStateData();
                // Ends the spinner right after sending; the reply arrives later through
                // callBackSuccess.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request. Example: from page 2, load-more asks for page 3; an
                // empty reply sets PageNo back to 2.
                PageNo += 1;
                initOrderStateData();
                mRefresh.finishLoadMore();
            }
        });
    }

    /**
     * An order was shipped, refused or confirmed elsewhere: reload from page 1.
     */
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
        // Tag 1 carries the records for the list request sent with flag 1.
        if (tag == 1 && flag == 1) {
            AllOrderBean orderbean = (AllOrderBean) response;
            List<AllOrderBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            homeOrderCardAdapter.setData(records, PageNo);
        } else if (tag == 2 && flag == 1) {
            // An empty page: page 1 empties the list, a later page stays where it was.
            if (PageNo == 1) {
                initRecycler();
            } else {
                PageNo -= 1;
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (flag == 1 && PageNo > 1) {
            // Example: PageNo 3 becomes 2. A failed page 1 stays at 1 and only shows the toast.
            PageNo = PageNo - 1;
        }
        ToolUtils.toast(this, "请求失败，请稍后重试");
    }

    /**
     * NEW_TASK lets a push click open it from the application context.
     */
    public static void launcher(Context context, int position) {
        Intent intent = new Intent(context, HomeOrderListActivity.class);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in initData, so the bus stops holding and calling this screen once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Optional
    @OnClick({R.id.returnButton, R.id.right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.right_search://高级搜索
                HighSearchActivity.launchers(this);
                break;
        }
    }

    /**
     * 待发货: 确认发货 takes the shipping company and waybill; 已关闭: the reason shows in the
     * order's detail.
     */
    @Override
    public void onStateAction1(View view, int position, int orderState, int id) {
        // Any state other than 2 or 5 does nothing with this button.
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
        // A tap anywhere on a card opens its detail, whatever the order's state.
        HomeOrderDetailActivity.launcher(this, orderState, id);
    }
}
