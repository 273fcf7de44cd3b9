/*
 * Shows a home page of counts: totals for orders and goods, stock and review counters, and a
 * three-column grid of per-status order counts that opens the matching list screen. initData sets
 * up the grid with this fragment as its item click listener and wires pull-to-refresh. The data is
 * fetched in onResume and on refresh, both through initDatas and HomePagePresenter.
 * callBackSuccess writes each count into its TextView and rebuilds the grid list, while a failure
 * leaves the previous numbers on screen. Taps on the fixed areas and on grid cells launch
 * activities with an int that selects which list they show.
 */
package com.melrerix.jqdby.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseFragment;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.HomePageBean;
import com.melrerix.jqdby.model.HomePagerBean;
import com.melrerix.jqdby.presenter.HomePagePresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.activity.ForARefundActivity;
import com.melrerix.jqdby.view.activity.HomeOnShelvesListActivity;
import com.melrerix.jqdby.view.activity.HomeOrderListActivity;
import com.melrerix.jqdby.view.activity.SalesReturnActivity;
import com.melrerix.jqdby.view.adapter.HomePageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class HomePageFragment extends BaseFragment<HomePagePresenter, Object> implements IMvpView<Object>, HomePageAdapter.OnHomeItemClickLinister {


    @BindView(R.id.recy_generalize)
    RecyclerView recyGeneralize;
    @BindView(R.id.AllGoodsBtn)
    TextView AllGoodsBtn;
    @BindView(R.id.AllOrderBtn)
    TextView AllOrderBtn;
    @BindView(R.id.rl_show_all_goods)
    RelativeLayout rlShowAllGoods;
    @BindView(R.id.rl_show_all_order)
    RelativeLayout rlShowAllOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_on_shelves)
    RelativeLayout rlOnShelves;
    @BindView(R.id.rl_off_shelves)
    RelativeLayout rlOffShelves;
    @BindView(R.id.rl_unaudited)
    RelativeLayout rlUnaudited;
    @BindView(R.id.rl_no_pass)
    RelativeLayout rlNoPass;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.kuncungaoji)
    TextView kuncungaoji;
    @BindView(R.id.tv_weifeilei_count)
    TextView tvWeifeileiCount;
    @BindView(R.id.tv_category_count)
    TextView tvCategoryCount;
    @BindView(R.id.addOrderCont)
    TextView addOrderCont;
    @BindView(R.id.allGoodsCont)
    TextView allGoodsCont;
    @BindView(R.id.yishangjia)
    TextView yishangjia;
    @BindView(R.id.weishangjia)
    TextView weishangjia;
    @BindView(R.id.weishenhe)
    TextView weishenhe;
    @BindView(R.id.weitongguo)
    TextView weitongguo;

    private HomePageAdapter homePageAdapter;
    private ArrayList<HomePagerBean> homePagerBeans;
    private ArrayList<String> strings;
    /**
     * Reused list of seven count strings in a fixed order; the grid shows them by position, so the
     * order of adds in initOrderData decides which count each cell shows.
     */
    private ArrayList<String> orderItem;


    @Override
    protected void initData() {

        // Created here so initOrderData has a list to clear when the first reply arrives.
        orderItem = new ArrayList<>();

        // Three columns, so the seven counts fill two full rows and one cell of a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        recyGeneralize.setLayoutManager(gridLayoutManager);

        homePageAdapter = new HomePageAdapter(getActivity());
        // The adapter reports cell taps back to onHomeItemClick with the cell position and its
        // text.
        homePageAdapter.setHomeItemClickLinister(this);
        recyGeneralize.setAdapter(homePageAdapter);

        initRefresh();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the counts each time the fragment returns
        // to the foreground, e.g. after coming back from a list screen it opened.
        initDatas();
    }

    private void initDatas() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        MD5Utils.getObjectMap(hashMap);
        // Flag 1 is the value callBackSuccess checks before it fills the views.
        mPresenter.getHomePageData(hashMap, 1);

    }

    private void initRefresh() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                initDatas();
                // finishRefresh runs right after the request is sent, so the spinner closes before
                // the new counts arrive.
                refreshLayout.finishRefresh();

            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomePagePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            HomePageBean homebean = (HomePageBean) o;
            HomePageBean.DataBean data = homebean.getData();
            // Appending "" turns each count into a String; a bare int passed to setText would be
            // read as a string resource id.
            addOrderCont.setText(data.getOrderAllCount() + "");
            allGoodsCont.setText(data.getProductAllCount() + "");

            kuncungaoji.setText(data.getShortOfStockCount() + "");
            yishangjia.setText(data.getPutawayCount() + "");
            weishangjia.setText(data.getSoldOutCount() + "");
            weishenhe.setText(data.getUnreviewedCount() + "");
            weitongguo.setText(data.getNotPassCount() + "");
            tvWeifeileiCount.setText(data.getUnclassifiedCount() + "");
            tvCategoryCount.setText(data.getHasclassifiedCount() + "");

            // The grid is rebuilt from the same reply after the text fields are set.
            initOrderData(data);
        }

    }

    private void initOrderData(HomePageBean.DataBean data) {
        // Cleared first so each reload replaces the seven entries; without it a second onResume
        // would grow the list to 14.
        orderItem.clear();
        orderItem.add(data.getOrderUnpaidCount() + "");//（待支付）
        orderItem.add(data.getOrderUnfilledCount() + "");//（待发货）
        orderItem.add(data.getOrderDeliverCount() + "");//（待收货）
        orderItem.add(data.getOrderOverCount() + "");//（订单完成）
        orderItem.add(data.getOrderCloseCount() + "");//（订单关闭）
        orderItem.add(data.getRecordPendingCount() + "");//（待入账）
        orderItem.add(data.getOrdeRuntreatedCount() + "");//（待退货）
        // The adapter is handed the same list instance on every reload.
        homePageAdapter.setData(orderItem);

    }

    /**
     * Nothing is done on failure, so every count keeps the value from the last successful load.
     */
    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    @Override
    public void onHomeItemClick(int position, String orderCont) {
        // Positions 6 and 7 open their own screens; any other position, e.g. 0 for the first cell,
        // goes to HomeOrderListActivity as its start value.
        if (position == 6) {
            ForARefundActivity.launcher(getActivity());
        } else if (position == 7) {
            SalesReturnActivity.launcher(getActivity());
        } else
            HomeOrderListActivity.launcher(getActivity(), position);
    }

    @OnClick({R.id.rl_show_all_goods, R.id.rl_show_all_order, R.id.AllGoodsBtn, R.id.AllOrderBtn, R.id.rl_on_shelves, R.id.rl_off_shelves, R.id.rl_unaudited, R.id.rl_no_pass, R.id.rl_kucungaoji, R.id.rl_un_category, R.id.rl_category})
    public void onViewClicked(View view) {
        // The int given to HomeOnShelvesListActivity picks its list: 0 for all goods and 1 to 7
        // for the single areas in case order; both all-order views open HomeOrderListActivity with
        // 9.
        switch (view.getId()) {
            case R.id.rl_show_all_goods:
            case R.id.AllGoodsBtn:
                HomeOnShelvesListActivity.launcher(getActivity(), 0);
                break;
            case R.id.rl_show_all_order:
            case R.id.AllOrderBtn:
                HomeOrderListActivity.launcher(getActivity(), 9);
                break;
            case R.id.rl_on_shelves:
                HomeOnShelvesListActivity.launcher(getActivity(), 1);
                break;
            case R.id.rl_off_shelves:
                HomeOnShelvesListActivity.launcher(getActivity(), 2);
                break;
            case R.id.rl_unaudited:
                HomeOnShelvesListActivity.launcher(getActivity(), 3);
                break;
            case R.id.rl_no_pass:
                HomeOnShelvesListActivity.launcher(getActivity(), 4);
                break;
            case R.id.rl_kucungaoji:
                HomeOnShelvesListActivity.launcher(getActivity(), 5);
                break;
            case R.id.rl_un_category:
                HomeOnShelvesListActivity.launcher(getActivity(), 6);
                break;
            case R.id.rl_category:
                HomeOnShelvesListActivity.launcher(getActivity(), 7);
                break;
        }
    }
}
