/*
 * Shows a paged list of shop orders requested with ShopOrderState 3 for the stored account, using
 * PendingPresenter and PendingAdapter. initData registers the fragment on the default EventBus,
 * sets up the list, sends page 1 and wires refresh and load-more, while onDestroy unregisters it.
 * Requests are built in initDatas from the shared PageNo, which refresh and a RefreshDataBean
 * event reset to 1, load-more raises and a failed load-more lowers again. Successful replies go to
 * the adapter with the current PageNo rather than a page taken from the reply.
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

public class HasRefusedToFragment extends BaseFragment<PendingPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private PendingAdapter pendingAdapter;
    private int PageNo = 1;
    private int PageSize = 10;


    public static HasRefusedToFragment getInstance() {
        HasRefusedToFragment sf = new HasRefusedToFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void initData() {

        // Registration here pairs with unregister in onDestroy; between the two,
        // onCommuntyCartReresh receives posted RefreshDataBean events.
        EventBus.getDefault().register(this);

        pendingAdapter = new PendingAdapter(getActivity(), getActivity());
        // Stable ids together with change animations switched off make changed rows redraw in
        // place instead of cross-fading; the cast below needs the list to still use a
        // DefaultItemAnimator, or it throws ClassCastException.
        pendingAdapter.setHasStableIds(true);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(pendingAdapter);
        ((DefaultItemAnimator) myRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        initDatas();
        initRefreshLoad();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        // Only events with position 2 reload this list, from page 1; others are ignored.
        // ThreadMode.MAIN delivers on the main thread, the same thread where the gestures change
        // PageNo.
        if (refreshDataBean.position == 2) {
            PageNo = 1;
            initDatas();
        }
    }

    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // This state value picks which orders the presenter's list holds; flag 1 routes the
        // response to callBackSuccess.
        hashMaps.put("ShopOrderState", 3);
        // Every key is in the map before MD5Utils.getObjectMap is handed it, and that same map
        // object then goes to the presenter.
        MD5Utils.getObjectMap(hashMaps);
        mPresenter.getPendingDatas(hashMaps, 1);

    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; finishRefresh runs right after the request is sent,
                // not when the reply comes.
                PageNo = 1;
                initDatas();
                refreshLayout.finishRefresh();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page, e.g. 2 after the first screen; callBackError steps it
                // back to 1 if that request fails.
                PageNo = PageNo + 1;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_has_refused_to;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PendingPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        if (tag == 1 && flag == 1) {
            // The cast expects a ForArefundBean for tag 1; another type would throw
            // ClassCastException.
            ForArefundBean forbean = (ForArefundBean) o;
            ForArefundBean.DataBean data = forbean.getData();
            List<ForArefundBean.DataBean.RecordsBean> records = data.getRecords();
            // PageNo is read when the reply arrives, so the adapter gets whichever page was
            // requested last.
            pendingAdapter.setData(records, PageNo);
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
        // Unregistering drops EventBus's reference to the destroyed fragment, so no further events
        // are delivered to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
