/*
 * Shows the signed-in shop's logo and name and a menu that opens shop-management screens. initData
 * registers for EventBus events, requests the shop info and wires pull-to-refresh, while onResume
 * separately requests the value kept in isMatchDaDa. Both requests send the stored BusAccountId
 * through MD5Utils.getObjectMap to the presenter. callBackSuccess tells the replies apart by flag,
 * 1 and 2, the same numbers the two requests pass. onViewClicked uses the cached shopInfo and
 * isMatchDaDa to decide what to launch, and signing out wipes preferences and returns to login.
 */
package com.melrerix.jqdby.view.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseFragment;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ObjectBean2;
import com.melrerix.jqdby.model.ShopInfoBean;
import com.melrerix.jqdby.presenter.MinePresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.activity.AddGoodsActivity;
import com.melrerix.jqdby.view.activity.CategoryProductActivity;
import com.melrerix.jqdby.view.activity.ClusterCenterActivity;
import com.melrerix.jqdby.view.activity.FreightTemplateActivity;
import com.melrerix.jqdby.view.activity.LoginActivity;
import com.melrerix.jqdby.view.activity.MakeCollectionAccountActivity;
import com.melrerix.jqdby.view.activity.MatchDADAActivity;
import com.melrerix.jqdby.view.activity.SettleManagerActivity;
import com.melrerix.jqdby.view.activity.ShopSettingActivity;
import com.melrerix.jqdby.view.activity.StoreInfoActivity;
import com.melrerix.jqdby.view.activity.UsuallyQuestionActivity;
import com.melrerix.jqdby.view.activity.VerifyAccountManagerListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<MinePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_role_type)
    TextView tvRoleType;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.ll_set_shop)
    LinearLayout llSetShop;
    @BindView(R.id.ll_add_product)
    LinearLayout llAddProduct;
    @BindView(R.id.ll_manager_settle)
    LinearLayout llManagerSettle;
    @BindView(R.id.ll_category_product)
    LinearLayout llCategoryProduct;
    @BindView(R.id.ll_cluster_center)
    LinearLayout llClusterCenter;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.tuichudenglu)
    LinearLayout tuichudenglu;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Last shop info received; it stays null until the first successful reply, and while it is
     * null the header and settings clicks open nothing.
     */
    private ShopInfoBean.DataBean shopInfo;
    /**
     * Stays 0.0 until the flag-2 reply arrives, so a click on ll_match_dada before then opens
     * MatchDADAActivity.
     */
    private Double isMatchDaDa = 0.0;
    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView. Registering the same instance twice makes
        // EventBus throw, so these two calls must stay matched.
        EventBus.getDefault().register(this);
        getComShopInfoById();
        initRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MinePresenter();
    }

    private void initRefresh() {
        // finishRefresh runs right after the request is sent, so the spinner closes before the new
        // shop info arrives.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getComShopInfoById();
                refreshLayout.finishRefresh();
            }
        });
    }
    /**
     * 商户信息
     */
    public void getComShopInfoById() {
        // A fresh map per call holds the BusAccountId read from preferences. The presenter is
        // given the map MD5Utils returns, not hashMap.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("1", "initOrderStateData: " + objectMap.toString());
        // 1 is the flag that callBackSuccess checks to read this reply as ShopInfoBean.
        mPresenter.getComShopInfoById(objectMap,1);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a change made in a screen opened from here is
        // read again when the user comes back.
        getDaDaShopNoByBusAccountId();
    }

    /**
     * Same request shape as getComShopInfoById, but sent with flag 2, whose reply sets
     * isMatchDaDa.
     */
    public void getDaDaShopNoByBusAccountId() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("2", "getDaDaShopNoByBusAccountId: " + objectMap.toString());
        mPresenter.getDaDaShopNoByBusAccountId(objectMap,2);
    }
    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void reLoadData(RefreshActionEvent event) {
        // Only an event whose getIsRefresh is 1 reloads the shop info; any other value is ignored.
        if (event.getIsRefresh() == 1) {
            getComShopInfoById();
        }
    }
    @Override
    public void callBackSuccess(Object object, int tag, int flag) {
        // Only tag 1 is handled. flag picks the reply type: 1 casts to ShopInfoBean, 2 to
        // ObjectBean2.
        if (tag == 1 && flag == 1) {
            ShopInfoBean shopInfoBean = (ShopInfoBean) object;
            shopInfo = shopInfoBean.getData();
            if (shopInfo != null) {
                //店铺头像
                ToolUtils.glideLoadCircleImage(getActivity(), shopInfo.getShopLogo(), ivHead);
                //店铺名称
                tvHeadName.setText(shopInfo.getShopName());
            }
        }
        if (tag == 1 && flag ==2){
            ObjectBean2 objectBean2 = (ObjectBean2)object;
            // The data is read as a Double, and onViewClicked compares it with 0.
            isMatchDaDa = (Double)objectBean2.getData();
        }
    }
    /**
     * Failures are ignored, so shopInfo and isMatchDaDa keep their last values.
     */
    @Override
    public void callBackError(Object error, Object data, int flag) {
    }
    /**
     * All eleven ids share this handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.rl_header, R.id.ll_set_shop, R.id.ll_add_product, R.id.ll_shoukuan_account, R.id.ll_manager_settle, R.id.ll_match_dada, R.id.ll_category_product, R.id.ll_cluster_center, R.id.ll_question, R.id.ll_verify_account_info, R.id.tuichudenglu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // 商家信息
            case R.id.rl_header:
                // Uses return rather than break: nothing is launched until the shop info has
                // loaded.
                if (shopInfo == null) return;
                StoreInfoActivity.launchers(getActivity(), shopInfo);
                break;
                //设置
            case R.id.ll_set_shop:
                if (shopInfo == null) return;
                ShopSettingActivity.launchers(getActivity(), shopInfo);
                break;
                //上传商品
            case R.id.ll_add_product:
                AddGoodsActivity.launchers(getActivity());
                break;
                //收款账户
            case R.id.ll_shoukuan_account:
                MakeCollectionAccountActivity.launchers(getActivity());
                break;
                //管理结算
            case R.id.ll_manager_settle:
                SettleManagerActivity.launchers(getActivity());
                break;
            //达达运费模板
            case R.id.ll_match_dada:
                // A shop not yet related to Dada relates it first.
                if (isMatchDaDa == 0) {
                    MatchDADAActivity.launchers(getActivity());
                    break;
                }
                FreightTemplateActivity.launcher(getActivity());
                break;
                //点击查看标签
            case R.id.ll_category_product:
                CategoryProductActivity.launchers(getActivity());
                break;
                //集群中心
            case R.id.ll_cluster_center:
                ClusterCenterActivity.launchers(getActivity());
                break;
                //常见问题
            case R.id.ll_question:
                UsuallyQuestionActivity.launchers(getActivity());
                break;
                //获取核验码界面
            case R.id.ll_verify_account_info:
                VerifyAccountManagerListActivity.launcher(getActivity(), 0);
                break;
                //退出登录
            case R.id.tuichudenglu:
                // Clears all stored preferences, including BusAccountId, before opening login, and
                // closes the signed-in screen so back does not return to it.
                SPUtils.getInstance().clear();
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initData, so reLoadData stops receiving events once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
