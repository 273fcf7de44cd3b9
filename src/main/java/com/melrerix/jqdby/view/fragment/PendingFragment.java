/*
 * Shows a paged list of shop orders with ShopOrderState 1 and lets a row agree to a refund.
 * initData registers with EventBus, sets up the adapter and animator, loads page 1, and wires the
 * refresh and row-click listeners. List loads go through initDatas with flag 1. A refund approval
 * goes through agreeToaRefund with flag 2, and a successful approval triggers another list load.
 * Two main-thread EventBus subscribers reload from page 1. The registration stays in place until
 * onDestroy.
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
import com.melrerix.jqdby.model.UpDateMessageBean;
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

public class PendingFragment extends BaseFragment<PendingPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private PendingAdapter pendingAdapter;
    /**
     * One-based page for the next request; the refresh and event handlers reset it to 1, load-more
     * raises it, and a failed flag 1 call lowers it.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    public static PendingFragment getInstance() {
        PendingFragment sf = new PendingFragment();
        Bundle          bundle     = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, not onDestroyView as in the sales fragments.
        EventBus.getDefault().register(this);
        pendingAdapter = new PendingAdapter(getActivity(), getActivity());
        // Stable ids let RecyclerView keep item identity across notify calls; this depends on the
        // adapter's getItemId returning distinct ids.
        pendingAdapter.setHasStableIds(true);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(pendingAdapter);
        ((DefaultItemAnimator) myRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        initDatas();
        initRefreshLoad();
        ClickBtn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean){
        if (refreshDataBean.position == 0) {
            PageNo = 1;
            initDatas();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(UpDateMessageBean upDateMessageBean){
         PageNo = 1;
            initDatas();
    }

    private void ClickBtn() {
        // The adapter calls back with a RecordId, which goes straight into the approval request.
        pendingAdapter.setOnClickListener(new PendingAdapter.AgreeToARefund() {
            @Override
            public void OnClickAgreeToRefund(int RecordId) {
                agreeToaRefund(RecordId);
            }
        });
    }

    private void agreeToaRefund(int RecordId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("RecordId", RecordId);
        MD5Utils.getObjectMap(hashMap);
        // Flag 2 marks this call; its success reloads the current page.
        mPresenter.getAgreeToaRefund(hashMap, 2);
    }

    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // ShopOrderState 1 picks which orders this list shows.
        hashMaps.put("ShopOrderState", 1);
        MD5Utils.getObjectMap(hashMaps);
        // Flag 1 marks a list load, which callBackSuccess and callBackError tell apart from the
        // flag 2 approval.
        mPresenter.getPendingDatas(hashMaps, 1);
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
        return R.layout.fragment_pending;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PendingPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            // Assumes a ForArefundBean with non-null data. Its records are placed at the PageNo
            // that is current when the reply arrives, not at a page index taken from the reply.
            ForArefundBean                    forbean = (ForArefundBean) o;
            ForArefundBean.DataBean           data    = forbean.getData();
            List<ForArefundBean.DataBean.RecordsBean> records = data.getRecords();
            pendingAdapter.setData(records, PageNo);
        }
        // A separate check, not an else: after a flag 2 success it reloads PageNo as it stands, so
        // approving a refund on page 3 requests page 3 again.
        if (tag == 1 && flag == 2) {
            initDatas();
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (flag == 1 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
        // Also shown when a flag 2 approval fails, and in that case PageNo is left as it is.
        ToolUtils.toast(getActivity(), "请求失败，请稍后重试");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData.
        EventBus.getDefault().unregister(this);


    }
}
