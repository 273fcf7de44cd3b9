/*
 * Reuses the order list screen to show the result of a filtered order search. launcher() packs the
 * order state and four filter strings into the Intent. selectionTitle() reads them back, picks the
 * title and fills the header labels. sendRequest() adds the same filters to the request parameters
 * before asking the presenter for the list. The reset button posts a ResetEvent and leaves.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.events.ResetEvent;
import com.melrerix.jqdby.https.MD5Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * describe:高级搜索结果订单列表. "no" in a filter means not filtered by it; it is sent as is.
 **/
public class HighSearchResultOrderListActivity extends HomeOrderListActivity {
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * Set from the Intent extras in selectionTitle(); sendRequest() sends them exactly as they
     * were stored.
     */
    private String orderSn, mobileNum, startDate, endDate;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_all_order;
    }

    @Override
    protected void selectionTitle() {
        // A missing orderState extra reads as 0, which is the first title.
        OrderState = getIntent().getIntExtra("orderState", 0);
        orderSn = getIntent().getStringExtra("OrderSn");
        mobileNum = getIntent().getStringExtra("MobileNum");
        startDate = getIntent().getStringExtra("StartDate");
        endDate = getIntent().getStringExtra("EndDate");
        rlTk.setBackgroundColor(Color.parseColor("#3C82FE"));
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        String[] titles = {"全部订单", "待付款订单", "待发货订单", "已发货订单", "已完成订单", "已关闭订单"};
        // Out-of-range states fall back to the first title. For example, OrderState 3 shows
        // titles[3], while 7 or -1 shows titles[0].
        titleName.setText(OrderState >= 0 && OrderState < titles.length ? titles[OrderState] : titles[0]);
        // Each header label is filled only for a filter that was given; otherwise it keeps the
        // text it has in the layout.
        if (!"no".equals(orderSn)) {
            tvOrderSn.setText(getResources().getString(R.string.text_order_number, orderSn));
        }
        if (!"no".equals(startDate)) {
            tvDate.setText(getResources().getString(R.string.text_order_date_range, startDate, endDate));
        }
        if (!"no".equals(mobileNum)) {
            tvMobile.setText(getResources().getString(R.string.text_order_mobile, mobileNum));
        }
    }

    @Override
    protected void sendRequest(HashMap<String, Object> params) {
        params.put("OrderSn", orderSn);
        params.put("MobilePhone", mobileNum);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        // The presenter receives the map returned by MD5Utils.getObjectMap, not params itself.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        mPresenter.getComProductOrderListByCondition(objectMap, 1);
    }

    /**
     * The extra keys here must match the keys read in selectionTitle(), or the filters arrive as
     * null.
     */
    public static void launcher(Context context, int orderState, String ordersn, String mobileNum, String stardate, String enddate) {
        Intent intent = new Intent(context, HighSearchResultOrderListActivity.class);
        intent.putExtra("orderState", orderState);
        intent.putExtra("OrderSn", ordersn);
        intent.putExtra("MobileNum", mobileNum);
        intent.putExtra("StartDate", stardate);
        intent.putExtra("EndDate", enddate);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_reset)
    public void onReset() {
        // The search form clears itself on ResetEvent(1).
        EventBus.getDefault().post(new ResetEvent(1));
        onBackPressed();
    }
}
