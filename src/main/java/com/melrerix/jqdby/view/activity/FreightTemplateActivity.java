/*
 * Shows a paged list of freight templates that the ViewCommentsPresenter loads, with
 * pull-to-refresh, load-more and a button that opens AddOrEditTemplateActivity. All loads go
 * through requestData, which sends the current PageNo, PageSize and the stored BusAccountId as
 * flag 1. PageNo is shared state: refresh and the RefreshActionEvent reset it to 1, load-more
 * raises it, and callBackError lowers it again after a failed later page. A successful response
 * with tag 1 and flag 1 passes its records and the current PageNo to the adapter.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.FreightBean2;
import com.melrerix.jqdby.presenter.ViewCommentsPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.FreightTemplateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FreightTemplateActivity extends BaseActivity<ViewCommentsPresenter, Object> implements IMvpView<Object> {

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
    private FreightTemplateAdapter freightTemplateAdapter;
    /**
     * The page counter starts at 1 and never drops below it; PageSize stays fixed at 10 rows per
     * request.
     */
    private int PageNo = 1;
    private int PageSize = 10;


    @Override
    protected int getLayout() {
        return R.layout.activity_fregint_template;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the first request so that a reload event arriving during setup is not
        // missed.
        EventBus.getDefault().register(this);
        titleName.setText("运费模板");
        tvPreservation.setText("新增");
        tvPreservation.setVisibility(View.VISIBLE);
        freightTemplateAdapter = new FreightTemplateAdapter(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(freightTemplateAdapter);
        // Listeners are attached before the first request, so the user can refresh or page as soon
        // as the list appears.
        initRefresh();
        requestData();
    }

    private void requestData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        // The account id is read from SPUtils on every request, so each page uses the value stored
        // at the time of that request.
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // The map returned by MD5Utils.getObjectMap is what gets logged and sent; hashMap itself
        // is only its input.
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        Log.e("1", "requestData: " + map.toString());
        // Flag 1 is the case callBackSuccess handles.
        mPresenter.getNatFreightTemplateList(map, 1);
    }

    private void initRefresh() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                requestData();
                // finishRefresh is called as soon as requestData returns, not when the response
                // arrives, so the refresh indicator does not wait for the data.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raising the page before the request means it asks for the next page: from 1 it
                // asks for page 2, and if that fails callBackError sets it back to 1.
                PageNo++;
                requestData();
                // As with refresh, the load-more indicator is closed right after the request is
                // sent.
                mRefresh.finishLoadMore();
            }
        });
    }


    @Subscribe
    public void onRefreshList(RefreshActionEvent event) {
        // Other values are ignored. A reload starts again from page 1.
        if (event.getIsRefresh() == 1) {
            PageNo = 1;
            requestData();
        }
    }


    @Override
    protected void createPresenter() {
        mPresenter = new ViewCommentsPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {

        // Tag selects which response type to expect; any tag other than 1 is ignored.
        switch (tag) {
            case 1:
                // Only flag 1 is used. For tag 1 the response is cast to FreightBean2.
                if (flag == 1) {
                    FreightBean2 freightBean = (FreightBean2) response;
                    // The records list comes through getData and getRecords without null checks,
                    // so the response is expected to always carry a data part.
                    List<FreightBean2.DataBean.RecordsBean> records = freightBean.getData().getRecords();
                    // PageNo is read here when the callback runs, so the adapter gets whatever
                    // page was requested last, along with this batch of records.
                    freightTemplateAdapter.setData(records, PageNo);
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (flag == 1 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
        // The toast is shown for every failure, whatever the flag.
        ToolUtils.toast(this, "请求失败，请稍后重试");
    }


    public static void launcher(Context context) {
        Intent intent = new Intent(context, FreightTemplateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops onRefreshList from firing a request on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:
                // Opens the add-or-edit screen with the fixed arguments 1 and 0.
                AddOrEditTemplateActivity.launchers(this, 1, 0);
                break;
        }
    }
}
