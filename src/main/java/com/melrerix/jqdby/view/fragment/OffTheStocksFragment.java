/*
 * Shows, in a RecyclerView, the records fetched with ShopOrderState 2, one page at a time.
 * initData must run after the views are bound: it registers for EventBus, attaches PendingAdapter,
 * loads the first page and installs the refresh listeners. Every load goes through initDatas with
 * flag 1, and callBackSuccess hands the records and the current PageNo to the adapter.
 * Pull-to-refresh and a RefreshDataBean event with position 1 restart at page 1, while load-more
 * advances PageNo.
 */
package com.melrerix.jqdby.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseFragment;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ForArefundBean;
import com.melrerix.jqdby.model.RefreshDataBean;
import com.melrerix.jqdby.presenter.PendingPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.PendingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下架
 */
public class OffTheStocksFragment extends BaseFragment<PendingPresenter,Object> implements IMvpView<Object> {


    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * 1-based page shared by refresh, load-more, the event handler and the error rollback; each
     * reply is passed to the adapter with whatever value PageNo holds when that reply arrives.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private PendingAdapter pendingAdapter;

    /**
     * The arguments Bundle is empty; this fragment reads no arguments.
     */
    public static OffTheStocksFragment getInstance(){
        OffTheStocksFragment sf = new OffTheStocksFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        pendingAdapter = new PendingAdapter(getActivity(), getActivity());
        // Must come before setAdapter, because RecyclerView will not change stable-id mode once
        // the adapter has registered observers.
        pendingAdapter.setHasStableIds(true);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(pendingAdapter);
        ((DefaultItemAnimator) myRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        initDatas();
        initRefreshLoad();
    }
    /**
     * Delivered on the main thread, the same thread as the refresh and load-more callbacks that
     * also change PageNo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        if (refreshDataBean.position == 1){
            PageNo = 1;
            initDatas();
        }
    }

    private void initDatas() {
        // For example, a second load-more sends PageNo 3, PageSize 10, the saved BusAccountId and
        // ShopOrderState 2.
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMaps.put("ShopOrderState", 2);
        MD5Utils.getObjectMap(hashMaps);
        // Flag 1 is what callBackSuccess and callBackError check for this list request.
        mPresenter.getPendingDatas(hashMaps,1);
    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // Closes the spinner as soon as the request is sent, not when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; callBackError rolls it back if the
                // request fails.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_off_the_stocks;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PendingPresenter();
    }

    @Override
    public void callBackSuccess(Object object, int tag, int flag) {
        if (tag ==1 && flag ==1){
            ForArefundBean forbean = (ForArefundBean)object;
            ForArefundBean.DataBean data = forbean.getData();
            List<ForArefundBean.DataBean.RecordsBean> records = data.getRecords();
            // The adapter gets each page's records together with the page number they belong to.
            pendingAdapter.setData(records,PageNo);
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (flag == 1 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
        ToolUtils.toast(getActivity(), "请求失败，请稍后重试");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy, not onDestroyView, so refresh events still reach this
        // fragment while it exists without a view.
        EventBus.getDefault().unregister(this);
    }
}
