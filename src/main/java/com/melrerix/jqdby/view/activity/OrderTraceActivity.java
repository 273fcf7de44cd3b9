/*
 * Shows the tracking entries of one order, identified by the OrderSn extra. initData reads the
 * extra and creates an empty list. It hands that list to the adapter and then issues the request.
 * callBackSuccess empties and refills that same list object, then tells the adapter to redraw.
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
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.OrderTrackBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.TrackOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商家 订单追踪
public class OrderTraceActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    /**
     * Null when the screen is started without the OrderSn extra; it is sent to the presenter
     * unchanged.
     */
    private String orderSn;
    /**
     * The same list object is given to the adapter in initRecycler, and callBackSuccess refills it
     * in place before notifying the adapter.
     */
    private List<OrderTrackBean.DataBean> trackData;
    private TrackOrderAdapter trackOrderAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_trace;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderSn = getIntent().getStringExtra("OrderSn");
        titleName.setText("订单追踪");
        // Must come before initRecycler, or the adapter would be built with a null list.
        trackData = new ArrayList<>();
        initRecycler();
        // Requested only after the adapter exists, so the reply can always notify it.
        getTrackOrderList();
    }

    private void getTrackOrderList() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("OrderSn", orderSn);
        Map<String, Object> map = MD5Utils.getObjectMap(paramsMap);
        mPresenter.getComproductordermessagelist(map, 1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        trackOrderAdapter = new TrackOrderAdapter(this, trackData);
        myRecycler.setAdapter(trackOrderAdapter);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 is the tag sent by getTrackOrderList.
        if (tag == 1 && flag == 1) {
            OrderTrackBean orderbean = (OrderTrackBean) o;
            List<OrderTrackBean.DataBean> data = orderbean.getData();
            Log.e("DataBeanss", String.valueOf(data));
            //更新掉cache数据
            trackData.clear();
            // A null or empty reply leaves the list cleared, so the screen shows no entries
            // instead of stale ones.
            if (data != null && !data.isEmpty()) {
                trackData.addAll(data);
            }
            trackOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * The extra key "OrderSn" must match the key read in initData.
     */
    public static void launcher(Context context, String OrderSn) {
        Intent intent = new Intent(context, OrderTraceActivity.class);
        intent.putExtra("OrderSn", OrderSn);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
        }
    }
}
