/*
 * Shows the product list returned by an advanced search and lets the user change one product at a
 * time. The search filters arrive as intent extras and initData reads them. initOrderStateData
 * turns them into the query it sends with flag 1, and refresh and load-more rerun that query with
 * a changed PageNo. Tapping a card's action stores that row's state and index, then opens
 * SelectListDialog, whose callbacks send a recommend, shelve or delete request with flags 2, 3 and
 * 4. callBackSuccess tells the replies apart by that flag and updates the stored row, so
 * curreposition must still name the same row when the reply arrives.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.ResetEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.HomeOrderBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ProductItemBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.HomeOnShelvesAdapter;
import com.melrerix.jqdby.weiget.DialogResultListener;
import com.melrerix.jqdby.weiget.customdialog.SelectListDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * describe:高级搜索结果商品列表
 **/
public class HighSearchResultProductListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>
        , HomeOnShelvesAdapter.OnOrderCardActionClickListener, DialogResultListener {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    private int OrderState;
    /**
     * PageNo is 1-based and is the page the current or next list request asks for: refresh resets
     * it, load-more raises it and a failed list request lowers it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private HomeOnShelvesAdapter homeProductAdapter;
    private List<HomeOrderBean.DataBean.RecordsBean> homeOrderBeans;
    /**
     * Parsed from goodsSn; 0 leaves the goods-number label unchanged but is still sent as
     * ProductId in the query.
     */
    private int productId;
    private String orderSn, goodsSn, CateGryGoods, parentcode, cateGryGoodsText;
    private int position;
    /**
     * state and curreposition are the shelf state and adapter index of the row whose actions
     * dialog is open; the three dialog actions and their replies all read them.
     */
    private int state, curreposition;
    /**
     * Filled in onStateAction3 with exactly two entries: index 0 holds the shelf state and index 1
     * the recommend flag.
     */
    private ArrayList<Integer> dialogData = new ArrayList<>();
    private SelectListDialog dialog;

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_all_order;

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("全部商品");
        titleName.setVisibility(View.VISIBLE);
        rightImg.setVisibility(View.VISIBLE);
        // The extra defaults to 0 when absent, which selectionTitle treats as all products; the
        // same value is sent as State and handed to the adapter.
        position = getIntent().getIntExtra("orderState", 0);
        orderSn = getIntent().getStringExtra("OrderSn");
        goodsSn = getIntent().getStringExtra("goodsSn");
        CateGryGoods = getIntent().getStringExtra("CateGryGoods");
        parentcode = getIntent().getStringExtra("parentcode");
        cateGryGoodsText = getIntent().getStringExtra("CateGryGoodsText");
        rlTk.setBackgroundColor(Color.parseColor("#3C82FE"));
        getWindow().setStatusBarColor(Color.parseColor("#349DFD"));
        homeOrderBeans = new ArrayList<>();

        returnButton.setImageResource(R.mipmap.huaguofanhui);
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        leftTitleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        // selectionTitle must run before initOrderStateData, because it parses goodsSn into the
        // productId that the query sends.
        selectionTitle();
        initRecycler();
        initOrderStateData();
        initRefresh();


    }

    private void selectionTitle() {
        String title;
        switch (position) {
            case 1:
                title = "全部商品";
                OrderState = 1;
                break;
            case 2:
                title = "已上架商品";
                OrderState = 2;
                break;
            case 3:
                title = "未上架商品";
                OrderState = 3;
                break;
            default:
                title = "全部商品";
                OrderState = 0;
                rightImg.setVisibility(View.VISIBLE);
                break;
        }
        titleName.setText(title);
        leftTitleName.setText(title);
        // The value "no" marks an empty product name; any other orderSn fills the name label and
        // is still sent as ProductName.
        if (!orderSn.equals("no")) {
            tvOrderSn.setText(getResources().getString(R.string.text_product_name,orderSn));
        }
        if (!TextUtils.isEmpty(cateGryGoodsText)){
            tvDate.setText(getResources().getString(R.string.text_product_category,cateGryGoodsText));
        }
        // goodsSn must be a decimal integer string or parseInt throws; for example "0" gives 0 and
        // leaves the goods-number label as it is.
        productId = Integer.parseInt(goodsSn);
        if (productId!=0){
            tvMobile.setText(getResources().getString(R.string.text_goods_number,goodsSn));
        }
    }

    private void initOrderStateData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("PageNo", PageNo);
        params.put("PageSize", PageSize);
        params.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // State carries the raw position extra, not OrderState.
        params.put("State",position);
        params.put("ProductId",productId);
        params.put("ProductCategoryCode",CateGryGoods);
        params.put("SystemProductCategoryCode",parentcode);
        params.put("ProductName",orderSn);



        // The query passes through MD5Utils.getObjectMap before sending; flag 1 marks it as a list
        // request for callBackSuccess and callBackError.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("1", "initOrderStateData: " + objectMap.toString());
        mPresenter.getComProductListByByCondition(objectMap, 1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the list screen's codes (0 all, 1 on, 2 off shelf), one below this screen's.
        homeProductAdapter = new HomeOnShelvesAdapter(this, position - 1);
        homeProductAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(homeProductAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1, so the reply's records reach the adapter together with page 1.
                PageNo = 1;
                initOrderStateData();
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request is sent; callBackError lowers it again if this page
                // fails.
                PageNo++;
                initOrderStateData();
                mRefresh.finishLoadMore();
            }
        });
    }


    @Override
    public void callBackSuccess(Object response, int tag, int flag) {

        if (tag == 1 && flag == 1) {
           ProductItemBean productBean = (ProductItemBean) response;
            List<ProductItemBean.DataBean.RecordsBean> records = productBean.getData().getRecords();
            // The adapter gets the records together with the page number they were requested for.
            homeProductAdapter.setData(records, PageNo);
        }else if (tag == 1 && flag ==2){
            ObjectBean objectBean = (ObjectBean) response;
            ProductItemBean.DataBean.RecordsBean recordsBean = homeProductAdapter.getRecords().get(curreposition);
            // Flips the recommend value seen when the dialog opened: 1 becomes 0 and anything else
            // becomes 1, matching the State that actionOnSetRecommend sent.
            recordsBean.setIsRecommend(dialogData.get(1) == 1 ? 0 : 1);
            homeProductAdapter.notifyItemChanged(curreposition);
            if (!TextUtils.isEmpty(objectBean.getMessage())){
                ToolUtils.toast(this,objectBean.getMessage());
            }
        }else if (tag ==1 && flag == 3 ){
            ObjectBean objectBean  = (ObjectBean) response;
            ProductItemBean.DataBean.RecordsBean recordsBean = homeProductAdapter.getRecords().get(curreposition);
            // The same flip for the shelf state captured in onStateAction3: 1 becomes 0, otherwise
            // 1, matching actionOnshelve.
            recordsBean.setProductState(state == 1 ? 0 : 1);
            homeProductAdapter.notifyItemChanged(curreposition);
            if (!TextUtils.isEmpty(objectBean.getMessage())){
                ToolUtils.toast(this,objectBean.getMessage());
            }
        }else if (tag ==1 && flag == 4 ){
            ObjectBean objectBean  = (ObjectBean) response;
            // Drops the deleted row locally instead of reloading the page.
            homeProductAdapter.getRecords().remove(curreposition);
            homeProductAdapter.notifyItemRemoved(curreposition);
            // Rebinds the rows from the removed index onward, so the rows that moved up by one are
            // bound again at their new positions.
            homeProductAdapter.notifyItemRangeChanged(curreposition,homeProductAdapter.getRecords().size());
            if (!TextUtils.isEmpty(objectBean.getMessage())){
                ToolUtils.toast(this,objectBean.getMessage());
            }
        }

    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (flag == 1 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
        // Every failing request shows the same message, whatever its flag, and leaves the list
        // unchanged.
        ToolUtils.toast(this, "请求失败，请稍后重试");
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
     * These extra keys must match the ones initData reads; goodsSn must parse as an int, and an
     * orderSn of "no" means no product name.
     */
    public static void launcher(Context context, int position, String orderSn, String goodsSn, String cateGryGoods, String cateGryGoodsText, String parentCode) {
        Intent intent = new Intent(context, HighSearchResultProductListActivity.class);
        intent.putExtra("orderState", position);
        intent.putExtra("OrderSn", orderSn);
        intent.putExtra("goodsSn",goodsSn);
        intent.putExtra("CateGryGoods",cateGryGoods);
        intent.putExtra("parentcode",parentCode);
        intent.putExtra("CateGryGoodsText",cateGryGoodsText);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStateAction1(View view, int position, int productId, int type) {


    }

    @Override
    public void onStateAction3(View view, int position, TextView mTvPutaway,int IsRecommend,int productState) {
        state = productState;
        curreposition = position;
        // Cleared first, so the list holds only this row's two values.
        if (!dialogData.isEmpty()){
            dialogData.clear();
        }
        // Adding at index 0 and then 1 fills the empty list in order, so the dialog gets [state,
        // IsRecommend].
        dialogData.add(0, state);
        dialogData.add(1, IsRecommend);
         dialog = SelectListDialog.newSelectDialogBuilder()
                 .setDatas(dialogData)
                 .setmWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                 .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setGravity(Gravity.BOTTOM)
                 .build();
        // The dialog hands the user's choice back through onSetRecommend, onShelve or
        // deleteProduct, which all act on curreposition.
        dialog.setDialogResultListener(this);
        dialog.show(getSupportFragmentManager(),"selectList");

    }

    @Override
    public void onStateAction2(View view, int position) {
        ProductItemBean.DataBean.RecordsBean recordsBean = homeProductAdapter.getRecords().get(position);
        // Opens the edit screen with the record at the tapped row's index.
        EditGoodsActivity.launchers(this,recordsBean );
    }


    @Override
    public void onOrderCardItem(View view, int position, int productId) {
        // Opens the detail screen using the productId the adapter passed for the card.
        GoodsDetailActivity.launcher(this,productId);
    }

    @Override
    public void onSetRecommend(Object result) {
        actionOnSetRecommend();

    }
    private void actionOnSetRecommend() {
        // Reads the row picked in onStateAction3; that row's current recommend value decides which
        // State is requested.
        ProductItemBean.DataBean.RecordsBean recordsBean = homeProductAdapter.getRecords().get(curreposition);

        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductId", recordsBean.getProductId());
        // Asks for the opposite value: 0 sends 1, and anything else sends 0.
        params.put("State", recordsBean.getIsRecommend() == 0 ? 1 : 0);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("2", "actionOnSetRecommend: "+objectMap.toString() );
        mPresenter.getProductIsRecommend(objectMap,2);
    }

    @Override
    public void onShelve(Object result) {
        actionOnshelve();

    }
    private void actionOnshelve() {

        ProductItemBean.DataBean.RecordsBean recordsBean = homeProductAdapter.getRecords().get(curreposition);

        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductId", recordsBean.getProductId());
        // Uses the shelf state captured when the dialog opened rather than the record's: state 1
        // sends 0, and anything else sends 1.
        params.put("State", state == 1 ? 0 : 1);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        mPresenter.getProductIsPutaway (objectMap,3);
    }

    @Override
    public void deleteProduct(Object result) {
        actionOnDeleteProduct();
    }

    private void actionOnDeleteProduct() {
        ProductItemBean.DataBean.RecordsBean recordsBean = homeProductAdapter.getRecords().get(curreposition);

        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductId", recordsBean.getProductId());
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("2", "actionOnSetRecommend: "+objectMap.toString() );
        // Flag 4 makes callBackSuccess remove the row at curreposition once the reply arrives.
        mPresenter.getProductDelete(objectMap,4);
    }

    @OnClick({R.id.returnButton, R.id.right_img, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            // The right image closes the screen just like the back arrow.
            case R.id.right_img:
                onBackPressed();
                break;
            case R.id.tv_reset:
                // Posts ResetEvent(1) on the default EventBus before leaving, so any subscriber
                // learns of the reset.
                EventBus.getDefault().post(new ResetEvent(1));
                onBackPressed();
                break;
        }
    }
}
