/*
 * Shows a paged list of products for one status, chosen by the "position" extra, and lets the user
 * change the shelf state, toggle the recommend flag, delete, edit or reclassify each item.
 * initData maps position to OrderState and the titles, builds the adapter with that OrderState,
 * and then calls selectRequest, which sends one of three presenter queries built from PageNo,
 * PageSize and the stored BusAccountId. Responses arrive in callBackSuccess, which hands list
 * pages to the adapter; after an item action it resets PageNo to 1 and reloads. onStateAction3
 * sets the shared recordsBean and state fields before the select dialog's callbacks read them, and
 * a scroll listener restyles the header as tempY grows.
 */
package com.melrerix.jqdby.view.activity;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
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
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品管理状态列表 -状态
 */
public class HomeOnShelvesListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, HomeOnShelvesAdapter.OnOrderCardActionClickListener, DialogResultListener, HomeOnShelvesAdapter.OnOrderCardActionClickListener2 {
    /**
     * Status code sent as State by initOrderStateData and passed to the adapter's constructor;
     * selectionTitle sets it from position, so it must run before initRecycler reads it.
     */
    private int OrderState;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.right_img)
    ImageView souSuo;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private HomeOnShelvesAdapter homeProductAdapter;
    /**
     * Value of the "position" extra, 0 when the extra is absent; 6 and 7 select the classification
     * queries and any other value selects the status query. The card callbacks below take their
     * own position parameter, which hides this field inside them.
     */
    private int position;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.titleName)
    TextView titleName;
    private PopupWindow pop;

    private List<HomeOrderBean.DataBean.RecordsBean> homeOrderBeans;
    /**
     * Shelf state of the card last opened in onStateAction3, -1 until then; actionOnshelve sends
     * the opposite, so 1 becomes 0 and any other value becomes 1.
     */
    private int state = -1;
    /**
     * Page index starting at 1: pull-to-refresh and every item action reset it to 1, load-more
     * adds 1, and callBackError steps it back after a failed page.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Running sum of the dy values reported to onScrolled, used as the list's scroll offset; only
     * the listener below changes it.
     */
    private int tempY = 0;
    /**
     * The fade span in pixels. It equals the 150 threshold below, so tempY / fadeDistance stays
     * between 0 and 1 inside the fade branch.
     */
    private float fadeDistance = 150;
    private ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Two entries handed to SelectListDialog: index 0 holds the product state and index 1 the
     * recommend flag; onStateAction3 refills it each time.
     */
    private ArrayList<Integer> dialogData;
    private SelectListDialog dialog;
    private int curreposition;
    /**
     * Switches the header between an expanded look, with the background image and the left title,
     * and a compact look with the centred title, depending on tempY.
     */
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            tempY += dy;
            int bgColor;
            // At or above the top the header is expanded and gets the solid color.
            if (tempY <= 0) {
                bgColor = Color.parseColor("#3C82FE");
                ivHeadBg.setVisibility(View.VISIBLE);
                leftTitleName.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.GONE);
            } else if (tempY > 150) {
                ivHeadBg.setVisibility(View.GONE);
                leftTitleName.setVisibility(View.GONE);
                titleName.setVisibility(View.VISIBLE);
                bgColor = Color.parseColor("#3C82FE");
            } else {
                ivHeadBg.setVisibility(View.VISIBLE);
                leftTitleName.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.GONE);
                // ArgbEvaluator blends each channel, alpha included, by the fraction tempY / 150;
                // for example, tempY 75 gives 0.5, which is the midpoint between the two ARGB
                // ints.
                bgColor = (int) evaluator.evaluate(tempY / fadeDistance, 0x553190e8, 0xff3190e8);
            }
            // Applied on every scroll event, so the background always follows the latest tempY.
            rlTk.setBackgroundColor(bgColor);
        }
    };
    /**
     * Card chosen in onStateAction3; actionOnSetRecommend, actionOnshelve and
     * actionOnDeleteProduct read its ProductId, so they rely on onStateAction3 having run first,
     * since the field is null before that.
     */
    private ProductItemBean.DataBean.RecordsBean recordsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_on_shelves;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, which selectionTitle handles through its default branch as the
        // all-products list.
        position = getIntent().getIntExtra("position", 0);
        rlTk.setBackgroundColor(Color.parseColor("#3C82FE"));
        getWindow().setStatusBarColor(Color.parseColor("#349DFD"));
        homeOrderBeans = new ArrayList<>();
        returnButton.setImageResource( R.mipmap.huaguofanhui);
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        leftTitleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        dialogData = new ArrayList<>();
        // Must come before initRecycler and selectRequest, because both read the OrderState this
        // sets.
        selectionTitle();
        initRecycler();
        selectRequest();
        initRefresh();
        initListener();
    }

    /**
     * 刷新数据选择请求
     */
    private void selectRequest() {
        // Reads the current PageNo, so callers set PageNo before calling; positions 6 and 7 ignore
        // OrderState entirely.
        if (position == 6){
            getNatProductUnclassifiedList();
        }else if (position == 7){
            getNatProductHasclassifiedList();
        }else {
            initOrderStateData();
        }
    }

    // 根据状态修改标题
    private int selectionTitle() {
        String title;
        switch (position) {
            case 1://已上架
                title = "已上架商品";
                OrderState = 1;
                break;
            case 2: // 未上架
                title = "未上架商品";
                OrderState = 2;
                break;
            case 3: // 未审核
                title = "未审核商品";
                OrderState = 3;
                break;
            case 4: // 未通过
                title = "未通过商品";
                OrderState = 4;
                break;
            case 5: // 库存告急
                title = "库存告急商品";
                OrderState = 5;
                break;
            case 6://未分类
                title = "未分类商品";
                souSuo.setVisibility(View.VISIBLE);
                OrderState = 6;
                break;
            case 7://已分类
                title = "已分类商品";
                souSuo.setVisibility(View.VISIBLE);
                OrderState = 7;
                break;
            default: // 全部
                title = "全部商品";
                OrderState = 0;
                souSuo.setVisibility(View.VISIBLE);
                break;
        }
         titleName.setText(title);
         leftTitleName.setText(title);
        return OrderState;
    }

    /**
     * 按照状态查询商品列表
     */
    private void initOrderStateData() {
        // Each request map here passes through MD5Utils.getObjectMap before the presenter call,
        // and the log prints that processed map. The 1 passed to the presenter matches the flag ==
        // 1 list branch in callBackSuccess.
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        map.put("State", OrderState);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("2", "initOrderStateData: " + objectMap.toString());
        mPresenter.getComproductlistbystate(objectMap, 1);

    }

    /**
     * 查询未分类商品
     */
    private void getNatProductUnclassifiedList() {
        // Same paging fields as the status query, but without State.
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("2", "getNatProductUnclassifiedList: " + objectMap.toString());
        mPresenter.getNatProductUnclassifiedList(objectMap, 1);

    }

    /**
     * 查询已分类商品
     */
    private void getNatProductHasclassifiedList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("2", "getNatProductUnclassifiedList: " + objectMap.toString());
        mPresenter.getNatProductHasclassifiedList(objectMap, 1);

    }


    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The activity registers as both card listeners, so onStateAction1 to onStateAction4 and
        // onOrderCardItem below are driven by this adapter.
        homeProductAdapter = new HomeOnShelvesAdapter(this,OrderState);
        homeProductAdapter.setCardActionClickListener(this);
        homeProductAdapter.setCardActionClickListener2(this);
        myRecycler.setAdapter(homeProductAdapter);
    }


    /**
     * 初始化smartRefreshLayout
     */
    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh runs as soon as selectRequest returns, without waiting for the
                // response.
                PageNo = 1;
                selectRequest();
                mRefresh.finishRefresh();
            }

        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page; if that request fails, callBackError lowers PageNo
                // again.
                PageNo += 1;
                selectRequest();
                mRefresh.finishLoadMore();
            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        myRecycler.addOnScrollListener(listener);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }


    @SuppressLint("LongLogTag")
    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // A list page: the records and the current PageNo both go to the adapter's setData.
        if (tag == 1 && flag == 1) {
            ProductItemBean productBean = (ProductItemBean) response;
            List<ProductItemBean.DataBean.RecordsBean> records = productBean.getData().getRecords();
            homeProductAdapter.setData(records, PageNo);
        } else if (tag == 2 && flag == 1) {
            if (homeProductAdapter != null) {
                homeProductAdapter.getRecords().clear();
                homeProductAdapter.notifyDataSetChanged();
            }
        }
        // Flags 2, 3 and 4 match the numbers sent by actionOnSetRecommend, actionOnshelve and
        // actionOnDeleteProduct; each reloads from page 1 and shows the server message only when
        // it is non-empty.
        if (tag == 1 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) response;
            PageNo = 1;
            selectRequest();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
        if(tag == 1 && flag == 3){
            ObjectBean objectBean = (ObjectBean) response;
            PageNo = 1;
            selectRequest();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
        if (tag == 1 && flag == 4) {
            ObjectBean objectBean = (ObjectBean) response;
            PageNo = 1;
            selectRequest();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (flag == 1 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
        // Every failure, whatever its flag, shows the same toast.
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
     * Entry point: position picks the list as described in selectionTitle, and 6 or 7 switch to
     * the classification queries.
     */
    public static void launcher(Context context, int position) {
        Intent intent = new Intent(context, HomeOnShelvesListActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_head_bg, R.id.right_img, R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_bg:
                break;
            case R.id.right_img://高级搜索
                // The search screen receives 2 for the classification lists and 1 for all other
                // lists.
                if (position == 6||position == 7){
                    HighSearchProductsActivity.launchers(this,2);
                }else {
                    HighSearchProductsActivity.launchers(this,1);
                }

                break;
            case R.id.returnButton:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onStateAction1(View view, int position, int productId, int type) {
        // Shows a fixed reason text in a dialog; none of the parameters are used, and the OK
        // button only dismisses it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.login_dialog_layout, null);
        TextView btnOk = dialogView.findViewById(R.id.btn_ok);
        btnOk.setTextColor(Color.parseColor("#3C82FE"));
        new SYDialog.Builder(this)
                .setTitle("失败原因")
                .setDialogView(dialogView)
                .setScreenWidthP(0.8f)
                .setAnimStyle(R.style.popwin_anim_style)
                .setContent("图片照片不清晰，需要重新上传")
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        Button btOk = view.findViewById(R.id.btn_ok);
                        btOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    // 上下架和推荐
    @Override
    public void onStateAction3(View view, int position, TextView tvContent, int IsRecommend, int productState) {
        // Saves the tapped card's state and record so that the dialog callbacks onSetRecommend,
        // onShelve and deleteProduct know which product to act on.
        state = productState;
        recordsBean = homeProductAdapter.getRecords().get(position);
        if (!dialogData.isEmpty()) {
            dialogData.clear();
        }

        // The order matters: the dialog receives the state at index 0 and the recommend flag at
        // index 1.
        dialogData.add(0, state);
        dialogData.add(1, IsRecommend);
        dialog = SelectListDialog.newSelectDialogBuilder()
                .setDatas(dialogData)
                .setmWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build();
        dialog.setDialogResultListener(this);
        dialog.show(getSupportFragmentManager(), "selectList");

    }

    // 编辑商品跳转
    @Override
    public void onStateAction2(View view, int position) {
        // This local variable hides the recordsBean field, which stays unchanged.
        ProductItemBean.DataBean.RecordsBean recordsBean = homeProductAdapter.getRecords().get(position);
        EditGoodsActivity.launchers(this,recordsBean);

    }

    @Override
    public void onOrderCardItem(View view, int position, int productId) {
        GoodsDetailActivity.launcher(this, productId);
    }



    /**
     * 设为推荐
     */
    @Override
    public void onSetRecommend(Object result ) {
            actionOnSetRecommend();
    }

    /**
     * 设为推荐请求方法
     */
    private void actionOnSetRecommend() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductId",recordsBean.getProductId());
        // Toggles the record's stored flag rather than the IsRecommend argument: a stored 0 sends
        // 1, and any other value sends 0.
        map.put("State",recordsBean.getIsRecommend()==0?1:0);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("2", "actionOnSetRecommend: " + objectMap.toString());
        mPresenter.getProductIsRecommend(objectMap, 2);
    }

    /**
     * 上下架
     */
    @Override
    public void onShelve(Object result) {
        actionOnshelve();
    }

    /**
     * 上下架请求方法
     */
    private void actionOnshelve() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductId",recordsBean.getProductId());
        map.put("State",state==1?0:1);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // The 3 matches the flag == 3 branch that reloads the list after the request succeeds.
        mPresenter.getProductIsPutaway(objectMap, 3);


    }

    /**
     * 删除商品
     */
    @Override
    public void deleteProduct(Object result) {
        actionOnDeleteProduct();
    }

    private void actionOnDeleteProduct() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductId", recordsBean.getProductId());
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("2", "actionOnSetRecommend: " + objectMap.toString());
        mPresenter.getProductDelete(objectMap, 4);

    }

 //设置归属分类
    @Override
    public void onStateAction4(View view, int position, int OrderStatusId, String parentCode,int  productId) {
        // Statuses 6 and 7 both open the same category picker with whereFrom 3, the parent code
        // and the product id, and any other status does nothing; onActivityResult checks request
        // code 102.
        if (OrderStatusId==6){
            Intent intent = new Intent(this, CategoryGoodsActivity.class);
            intent.putExtra("whereFrom",3);
            intent.putExtra("parentCode",parentCode);
            intent.putExtra("productId",productId);
            startActivityForResult(intent,102);
        }else if (OrderStatusId==7){
            Intent intent = new Intent(this, CategoryGoodsActivity.class);
            intent.putExtra("whereFrom",3);
            intent.putExtra("parentCode",parentCode);
            intent.putExtra("productId",productId);
            startActivityForResult(intent,102);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the picker returns RESULT_OK; PageNo is left as it is, so the current
        // page is fetched again.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK){
           selectRequest();
        }

    }
}
