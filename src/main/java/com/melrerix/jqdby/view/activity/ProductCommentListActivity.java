/*
 * Lists the products of one order, loaded by the OrderId extra through ViewCommentsPresenter.
 * initData wires one list into the adapter and registers this activity as the adapter's card
 * listener. It then requests the data, and callBackSuccess refills the shared list. Tapping a
 * product card opens ViewCommentsActivity for that product id.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.melrerix.jqdby.model.ProductCommentBean;
import com.melrerix.jqdby.presenter.ViewCommentsPresenter;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.ProductCommentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCommentListActivity extends BaseActivity<ViewCommentsPresenter, Object> implements IMvpView<Object>, ProductCommentListAdapter.OnOrderCardActionClickListener {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    private ArrayList<ProductCommentBean.DataBean> dataList;
    private ProductCommentListAdapter viewCommentsAdapter;
    /**
     * Set to -1 when the extra is missing; it is sent to the server unchanged.
     */
    private int orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_product_comments_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("评价商品列表");
        // getExtras() is dereferenced directly, so the screen must be started with at least one
        // extra, as launcher does.
        orderId = getIntent().getExtras().getInt("OrderId", -1);
        dataList = new ArrayList<>();
        // The adapter gets dataList itself, which callBackSuccess later refills in place.
        viewCommentsAdapter = new ProductCommentListAdapter(this, dataList);
        // Makes this activity receive card clicks; only onOrderCardItem acts on them.
        viewCommentsAdapter.setCardActionClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(viewCommentsAdapter);
        requestDatas();
    }

    private void requestDatas() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("OrderId",orderId);
        Map<String, Object> map = MD5Utils.getObjectMap(paramsMap);
        mPresenter.getCommentcomproduct(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ViewCommentsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 is the tag sent by requestDatas.
        if (tag == 1 && flag == 1) {
            ProductCommentBean orderbean = (ProductCommentBean) o;
            List<ProductCommentBean.DataBean> records = orderbean.getData();
            // Clears old entries, so a second reply replaces the list instead of adding to it.
            if (!dataList.isEmpty()) {
                dataList.clear();
            }
            // An order without comments may come with no list at all.
            if (records != null) {
                dataList.addAll(records);
            }
            // Redraws even when the reply had no records, which shows an empty list.
            viewCommentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {

    }
    /**
     * The extra key "OrderId" must match the key read in initData.
     */
    public static void launcher(Context context ,int orderId){
        Intent intent = new Intent(context, ProductCommentListActivity.class);
        intent.putExtra("OrderId",orderId);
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

    /**
     * The state-action callbacks from the adapter are left without effect on this screen.
     */
    @Override
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {

    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    /**
     * productId comes from the tapped card and is passed straight to the comments screen.
     */
    @Override
    public void onOrderCardItem(View view, int position, int productId) {
        ViewCommentsActivity.launcher(this,productId);
    }
    /**
     * finish closes this screen directly rather than going through onBackPressed.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

}
