/*
 * Shows a paged list of return orders whose status id is 2, reloading it on pull-to-refresh and
 * load-more. initData registers with EventBus, builds the adapter, requests page 1 and installs
 * the listeners. Each load goes through initDatas with flag 1. callBackSuccess places or clears
 * the records, and callBackError undoes a failed page advance. A RefreshActionEvent with value 2
 * runs the same path that a pull-to-refresh does, and the EventBus registration lasts until
 * onDestroyView.
 */
package com.melrerix.jqdby.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseFragment;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.SalesRetrueBean;
import com.melrerix.jqdby.presenter.SalesRetruePresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.SalesReturnAdapter;
import com.ninetripods.sydialoglib.SYDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TheReturnOfFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private SalesReturnAdapter salesReturnAdapter;
    /**
     * One-based page for the next request, shared by the listeners, the event handler and
     * callBackError.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    private SYDialog dialog;
    private List<SalesRetrueBean.DataBean.RecordsBean> datas;

    public static TheReturnOfFragment getInstance() {
        TheReturnOfFragment sf = new TheReturnOfFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);


        // The adapter is created before the first request, because callBackSuccess fills it
        // without a null check in its tag 1 branch.
        salesReturnAdapter = new SalesReturnAdapter(getActivity(), getActivity());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);
        datas = new ArrayList<>();
        initDatas();
        initRefreshLoad();


    }

    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // Status 2 picks this list's return orders; PendingSalesFragment sends 1 and
        // OffTheStocksSalesFragment sends 3.
        hashMaps.put("ReutenOrderStatusId", 2);
        MD5Utils.getObjectMap(hashMaps);
        // Flag 1 marks a list load, which is what callBackError checks before rolling PageNo back.
        mPresenter.getComReturnOrderList(hashMaps, 1);
    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // The spinner closes right after the request is sent, not when its reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that initDatas sends the new page.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_the_return_of;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A tag 1, flag 1 result must be a SalesRetrueBean with non-null data. Its records go in at
        // the page the reply carries, not at the PageNo current now.
        if (tag == 1 && flag == 1) {
            SalesRetrueBean salesbean = (SalesRetrueBean) o;
            SalesRetrueBean.DataBean data = salesbean.getData();
            List<SalesRetrueBean.DataBean.RecordsBean> records = data.getRecords();
            salesReturnAdapter.setData(records, data.getPaging().getPageIndex());
        } else if (tag == 2 && flag == 1) {
            if (salesReturnAdapter != null) {
                salesReturnAdapter.getRecords().clear();
                salesReturnAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (flag == 1 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
        // Shown for every failure, whatever its flag.
        ToolUtils.toast(getActivity(), "请求失败，请稍后重试");
    }

    /**
     * Has no threadMode, so EventBus calls it on the posting thread. Only value 2 acts here, and
     * PendingSalesFragment takes 1.
     */
    @Subscribe
    public void onRefreshAction(RefreshActionEvent refreshActionEvent) {
        if (refreshActionEvent.getIsRefresh() == 2) {
            // autoRefresh fires the OnRefreshListener from initRefreshLoad, which sets PageNo to 1
            // and reloads.
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
