/*
 * Shows a paged list of return orders whose status id is 3, reloading it on pull-to-refresh and
 * load-more. initData sets up the RecyclerView and adapter, requests page 1 and installs the two
 * listeners. Every load goes through initDatas, which puts the page, the page size, the stored
 * BusAccountId and the status into a map, runs it through MD5Utils.getObjectMap and hands the
 * result to the presenter with flag 1. Replies come back through callBackSuccess, which fills or
 * clears the adapter, and callBackError, which undoes a failed page advance. PageNo and the
 * adapter are the state that the listeners and callbacks share.
 */
package com.melrerix.jqdby.view.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseFragment;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.SalesRetrueBean;
import com.melrerix.jqdby.presenter.SalesRetruePresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.SalesReturnAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffTheStocksSalesFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private SalesReturnAdapter salesReturnAdapter;
    /**
     * One-based page sent with each request: pull-to-refresh resets it to 1, load-more raises it,
     * and callBackError lowers it after a failed flag 1 request.
     */
    private int PageNo = 1;
    /**
     * Fixed at 10 records per request.
     */
    private int PageSize = 10;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null but holds nothing.
     */
    public static OffTheStocksSalesFragment getInstance() {
        OffTheStocksSalesFragment sf = new OffTheStocksSalesFragment();
        Bundle                    bundle     = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The adapter must exist before the first request, because the tag 1 branch of
        // callBackSuccess uses it without a null check.
        salesReturnAdapter = new SalesReturnAdapter(getActivity(), getActivity());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);
        // Loads page 1 at start; the listeners installed next drive every later load.
        initDatas();
        initRefreshLoad();
    }

    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // Status 3 picks which return orders this list shows; the two sibling fragments send 1 and
        // 2 in the same request.
        hashMaps.put("ReutenOrderStatusId", 3);
        // It is this returned map, not hashMaps, that is logged and passed to the presenter.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMaps);
        Log.e("objectMap", "initDatas:" + objectMap.toString());
        // Flag 1 marks a list load, which is what callBackError checks before rolling PageNo back.
        mPresenter.getComReturnOrderList(objectMap, 1);
    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // The spinner closes as soon as the request is sent, not when its reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that initDatas sends the new page, for example 2
                // becomes 3.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_off_the_stocks_sales;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            // Assumes a tag 1, flag 1 result is always a SalesRetrueBean with non-null data; its
            // records go in at the page the reply carries.
            SalesRetrueBean                salesbean = (SalesRetrueBean) o;
            SalesRetrueBean.DataBean       data      = salesbean.getData();
            List<SalesRetrueBean.DataBean.RecordsBean> records = data.getRecords();
            salesReturnAdapter.setData(records,data.getPaging().getPageIndex());
        } else if (tag == 2 && flag == 1) {
            // Skips the clearing if initData has not yet created the adapter.
            if (salesReturnAdapter!=null){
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

}
