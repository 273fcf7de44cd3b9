/*
 * Shows one product's details. initData reads productId from the intent, builds the tabs and asks
 * the presenter for the product. callBackSuccess with tag 1 and flag 1 then fills the banner,
 * title, prices, comment count, service rows and an HTML description in a WebView. A three-tab
 * TabLayout and the NestedScrollView are kept in step both ways: scrolling selects the tab whose
 * section holds scrollY, and picking or touching a tab smooth-scrolls to that section's top plus 5
 * pixels. content2NavigateFlagInnerLock is the shared state that keeps a scroll-driven selection
 * from scrolling the page again.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.DataBean;
import com.melrerix.jqdby.model.GoodsDetailBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.TabLayoutAddOnClickHelper;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.ImageTitleNumAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter reports results through callBackSuccess and callBackError, and tab selection
 * drives scrolling through onTabSelected.
 */
public class GoodsDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, TabLayout.OnTabSelectedListener {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_NatProductCommentCount)
    TextView tvNatProductCommentCount;
    @BindView(R.id.service_list)
    LinearLayout service_list;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.ll_commons)
    LinearLayout llCommons;
    @BindView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;
    @BindView(R.id.my_webView)
    WebView myWebView;
    @BindView(R.id.m_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.n_scroll_view)
    NestedScrollView nScrollView;
    /**
     * Array index is the tab position, and positions 0, 1 and 2 map to banner, llCommons and
     * llGoodsDetail in every scroll and tab handler.
     */
    private String[] mTitlesArrays = {"商品", "评价", "详情"};
    /**
     * Holds -1 when the intent has no "productId" extra; the value is passed unchanged to the
     * request and to ViewCommentsActivity.
     */
    private int productId;

    /**
     * Banner items, one per photo URL, appended in callBackSuccess.
     */
    private List<DataBean> dataImages;

    private ImageTitleNumAdapter imageTitleNumAdapter;

    private String testHtml = "<p>刻苦做的女</p><p>很木V5弄璋之喜</p><p>龙基谷相信我</p><img src=http://images.example/ProductPhoto/20200303172252671416.png><img src=http://images.example/ProductPhoto/20200303172253426469.png><img src=http://images.example/ProductPhoto/20200303172257068198.png>";

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // tvPrice2 shows the market price, drawn struck through next to the sale price in
        // tvPrice1.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        dataImages = new ArrayList<>();
        // The tabs are added before this activity is registered as listener, so the automatic
        // selection of the first added tab does not call onTabSelected and scroll.
        addTabs();
        mTabLayout.addOnTabSelectedListener(this);
        productId = getIntent().getIntExtra("productId", -1);
        Log.e("GoodsDetailBeans", "" + productId);
        initBanner();
        getComProductById();
        initListener();


    }

    private void initListener() {

        nScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The ranges share their end points. At a shared value the first branch wins, so
                // scrollY exactly equal to llCommons.getTop() still selects tab 0. A tab selected
                // here follows the user's scroll and does not scroll the page itself.
                content2NavigateFlagInnerLock = true;
                // With tops 0, 800 and 1500 for banner, llCommons and llGoodsDetail: scrollY 800
                // selects tab 0, 801 to 1500 select tab 1, and 1501 or more select tab 2.
                if (scrollY >= banner.getTop() && scrollY <= llCommons.getTop()) {
                    // 切换到标题一
                    mTabLayout.getTabAt(0).select();
                } else if (scrollY >= llCommons.getTop() && scrollY <= llGoodsDetail.getTop()) {
                    // 切换到标题二
                    mTabLayout.getTabAt(1).select();
                } else if (scrollY >= llGoodsDetail.getTop()) {
                    // 切换到标题三
                    mTabLayout.getTabAt(2).select();
                }
                // Clearing the lock only after select() works because select() calls onTabSelected
                // synchronously, so that call sees the lock set and returns without scrolling.
                content2NavigateFlagInnerLock = false;
            }
        });

        // Runs on every touch event of a tab view (down, move, up), and each one starts a smooth
        // scroll. The tab's position is read from the view's tag, which must be an Integer or the
        // cast fails.
        View.OnTouchListener tabOnClickListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // y stays 0 for a position outside 0 to 2, so the page then scrolls to 5.
                int pos = (int) (view.getTag()), y = 0;
                // The extra 5 pixels land inside the chosen section's scroll range. With llCommons
                // at 800, the scroll ends at 805, which the scroll listener maps to tab 1. A
                // scroll to exactly 800 would map back to tab 0.
                switch (pos) {
                    case 0:
                        y = banner.getTop();
                        break;
                    case 1:
                        y = llCommons.getTop();
                        break;
                    case 2:
                        y = llGoodsDetail.getTop();
                        break;
                }
                // 滑动到指定位置
                nScrollView.smoothScrollTo(0, y + 5);
                // Not consuming the touch lets the tab handle it as well, so a tap also selects
                // the tab and onTabSelected scrolls to the same y.
                return false;
            }
        };
        TabLayoutAddOnClickHelper.AddOnClick(mTabLayout, tabOnClickListener);

    }

    /**
     * Sends one request for productId; its result arrives in callBackSuccess with tag 1.
     */
    public void getComProductById() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ProductId", productId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("getComProductById", "getComProductById: " + objectMap.toString());
        // The flag 1 must match the flag == 1 branch in callBackSuccess. The map sent is
        // the one MD5Utils builds, not params itself.
        mPresenter.getComProductById(objectMap, 1);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the banner while the activity is hidden. banner.start() is called only from
        // callBackSuccess.
        banner.stop();
    }

    private void addTabs() {
        for (int i = 0; i < mTitlesArrays.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitlesArrays[i]));
        }
    }

    private void initBanner() {


    }

    /**
     * Puts the product's HTML fragment in a full page whose viewport and CSS scale every img to
     * the WebView's width with proportional height. For example, "<p>x</p>" becomes
     * "<html><head>…</head><body><p>x</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:2px 1px;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object obj, int tag, int flag) {
        // Tag 1 carries the product detail and tag 2 a message to toast. Any other tag and flag
        // pair is ignored.
        if (tag == 1 && flag == 1) {
            // The cast assumes the presenter delivers a GoodsDetailBean for flag 1.
            GoodsDetailBean detailBeans = (GoodsDetailBean) obj;
            GoodsDetailBean.DataBean data = detailBeans.getData();
            Log.e("GoodsDetailBeans", detailBeans.toString());
            // The description is loaded with no base URL, so images in it load only through
            // absolute URLs.
            myWebView.loadDataWithBaseURL(null, getHtmlData(data.getProductDesc()), "text/html", "UTF-8", null);
            // With no photos the banner gets no adapter and is never started.
            if (data.getPhotos() != null && !data.getPhotos().isEmpty()) {
                for (String strImg : data.getPhotos()) {
                    dataImages.add(new DataBean(strImg));
                }

                imageTitleNumAdapter = new ImageTitleNumAdapter(this, dataImages);

                banner.setAdapter(imageTitleNumAdapter);
                imageTitleNumAdapter.setDatas(dataImages);
                banner.start();

            }

            tvGoodsTitle.setText(data.getProductName());
            tvPrice1.setText(data.getSalestPrice());
            tvPrice2.setText(data.getMarketPrice());

            // The comment count is formatted into the text_comment_count string resource.
            tvNatProductCommentCount.setText(getResources().getString(R.string.text_comment_count, data.getNatProductCommentCount()));

            List<GoodsDetailBean.DataBean.ServiceAssurancesBean> serviceAssurances = data.getServiceAssurances();
            // Each assurance inflates one service_item row whose service_name shows its name. Rows
            // are appended to service_list in list order after any rows already there.
            if (serviceAssurances.size() > 0) {
                for (int i = 0; i < serviceAssurances.size(); i++) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.service_item, null);
                    TextView service_name = inflate.findViewById(R.id.service_name);
                    String serviceAssuranceName = serviceAssurances.get(i).getServiceAssuranceName();
                    service_name.setText(serviceAssuranceName);
                    service_list.addView(inflate);
                }
            }


        } else if (tag == 2 && flag == 1) {
            // Only the message of a tag 2 result is used, and it is toasted only when non-empty.
            GoodsDetailBean detailBeans = (GoodsDetailBean) obj;
            if (!TextUtils.isEmpty(detailBeans.getMessage())) {
                ToolUtils.toast(this, detailBeans.getMessage());
            }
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
     * Starts this activity with productId in the "productId" extra that initData reads back.
     */
    public static void launcher(Context context, int productId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Tapping the comments block opens ViewCommentsActivity for the same productId.
     */
    @OnClick({R.id.returnButton, R.id.ll_commons})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ll_commons:
                ViewCommentsActivity.launcher(this, productId);
                break;
        }
    }

    private boolean tagFlag;
    /**
     * True only while the scroll listener selects a tab, so that onTabSelected does not scroll
     * back.
     */
    private boolean content2NavigateFlagInnerLock;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tagFlag = false;
        // Selections made by the scroll listener stop here. Selections by the user fall through to
        // scroll to the section.
        if (content2NavigateFlagInnerLock) {
            return;
        }
        int pos = tab.getPosition();
        int y = 0;
        switch (pos) {
            case 0:
                y = banner.getTop();
                break;
            case 1:
                y = llCommons.getTop();
                break;
            case 2:
                y = llGoodsDetail.getTop();
                break;
        }
        // 滑动到指定位置
        nScrollView.smoothScrollTo(0, y + 5);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
