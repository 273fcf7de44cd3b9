/*
 * Shows a paged list of sales-return orders, requested with ReutenOrderStatusId 4 for the account
 * id kept under BusAccountId. initData builds the adapter and list, sends the first page request,
 * then wires pull-to-refresh and load-more. Both gestures change PageNo and call initDatas, which
 * packs PageNo, PageSize, the account id and the status into a map for SalesRetruePresenter.
 * Replies come back through callBackSuccess, which hands the records to SalesReturnAdapter, or
 * through callBackError, which undoes a load-more step and shows a toast.
 */
package com.melrerix.jqdby.view.fragment;

import android.os.Bundle;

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

public class HasRefusedSalesFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private SalesReturnAdapter salesReturnAdapter;
    /**
     * Starts at 1: the page the next request asks for. A response is placed by the page it carries.
     */
    private int PageNo = 1;
    /**
     * Sent as PageSize on every request, so with load-more stepping PageNo by one, page 2 holds
     * records 11 to 20.
     */
    private int PageSize = 10;
    /**
     * The bundle carries no values, so every instance starts alike and takes all its state from
     * the requests it sends.
     */
    public static HasRefusedSalesFragment getInstance() {
        HasRefusedSalesFragment sf = new HasRefusedSalesFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {

        salesReturnAdapter = new SalesReturnAdapter(getActivity(),getActivity());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);

        initDatas();

        initRefreshLoad();

    }


    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMaps.put("ReutenOrderStatusId", 4);
        // Every key is in the map before MD5Utils.getObjectMap is handed it, and that same map
        // object then goes to the presenter.
        MD5Utils.getObjectMap(hashMaps);
        // Flag 1 is the value callBackSuccess checks for to fill the list.
        mPresenter.getComReturnOrderList(hashMaps, 1);
    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; finishRefresh runs right after the request is sent,
                // so the spinner closes before the reply arrives.
                PageNo = 1;
                initDatas();
                refreshLayout.finishRefresh();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page, e.g. 2 after the first screen; if that request fails,
                // callBackError steps PageNo back to 1.
                PageNo = PageNo + 1;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_has_refused_sales;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only flag 1 is handled; any other flag leaves the list as it is. The records are passed
        // with the page the reply carries, so a late one is not taken for the current PageNo.
        if (tag == 1 && flag == 1) {
            // The cast expects the presenter to deliver a SalesRetrueBean for tag 1; any other
            // type would throw ClassCastException here.
            SalesRetrueBean salesbean = (SalesRetrueBean) o;
            SalesRetrueBean.DataBean data = salesbean.getData();
            List<SalesRetrueBean.DataBean.RecordsBean> records = data.getRecords();
            salesReturnAdapter.setData(records, data.getPaging().getPageIndex());
        } else if (tag == 2 && flag == 1) {

            // Tag 2 empties the adapter's record list in place and redraws, so the screen shows no
            // rows; the null check covers a reply arriving before initData created the adapter.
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
        // The toast shows on every failure, including a failed first page or refresh, where PageNo
        // stays at 1.
        ToolUtils.toast(getActivity(), "请求失败，请稍后重试");
    }
}
