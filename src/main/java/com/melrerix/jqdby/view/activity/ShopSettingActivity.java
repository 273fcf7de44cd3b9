/*
 * Edits a shop's business hours, contact name and phone, service radius and delivery amounts.
 * initData fills the six fields from the ShopInfoBean.DataBean passed as the "shopInfo" extra. The
 * save label reads them back, trimmed, into a map with BusAccountId. That map goes through
 * MD5Utils.postObjectMap to updateComShop under flag 1. callBackSuccess shows any message and
 * leaves only on an accepted flag 1 answer.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ShopInfoBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺设置. Shows the settings of the shop Mine hands over (business hours, contact, service
 * radius, delivery amounts) and saves them with request 1, after which a refresh event is posted
 * and the screen closes.
 */
public class ShopSettingActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.ed_business_hours)
    EditText edBusinessHours;
    @BindView(R.id.ed_contact_name)
    EditText edContactName;
    @BindView(R.id.ed_contact_phone)
    EditText edContactPhone;
    @BindView(R.id.ed_service_radius)
    EditText edServiceRadius;
    @BindView(R.id.ed_min_delivery)
    EditText edMinDelivery;
    @BindView(R.id.ed_max_delivery)
    EditText edMaxDelivery;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("店铺设置");
        tvPreservation.setText("保存");
        tvPreservation.setVisibility(View.VISIBLE);
        // Precondition: the screen is started through launchers with a non-null shopInfo;
        // otherwise this is null and the next line throws.
        ShopInfoBean.DataBean shopInfo = (ShopInfoBean.DataBean) getIntent().getSerializableExtra("shopInfo");
        edBusinessHours.setText(shopInfo.getBusinessHours());
        edContactName.setText(shopInfo.getContactUserName());
        edContactPhone.setText(shopInfo.getContactTelephone());
        // The radius is a number, so it is turned into text here; the save sends it back as text.
        edServiceRadius.setText(String.valueOf(shopInfo.getServiceRadiusKm()));
        edMinDelivery.setText(shopInfo.getMinDelivery());
        edMaxDelivery.setText(shopInfo.getMaxDelivery());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // Every answer, accepted or refused, is read as an ObjectBean.
        ObjectBean bean = (ObjectBean) data;
        if (!TextUtils.isEmpty(bean.getMessage())) {
            ToolUtils.toast(this, bean.getMessage());
        }
        // A refusal (tag 2) leaves the form open for another try.
        if (tag == 1 && flag == 1) {
            // The event is posted before closing, so whatever listens for it can reload the shop.
            EventBus.getDefault().post(new RefreshActionEvent(1));
            onBackPressed();
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
    }

    public static void launchers(Context context, ShopInfoBean.DataBean shopInfo) {
        Intent intent = new Intent(context, ShopSettingActivity.class);
        // The bean travels as a Serializable extra, which initData reads back with
        // getSerializableExtra.
        intent.putExtra("shopInfo", shopInfo);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:
                // No field is checked, so an empty box is sent as an empty string.
                HashMap<String, Object> map = new HashMap<>();
                map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
                map.put("BusinessHours", edBusinessHours.getText().toString().trim());
                map.put("ContactUserName", edContactName.getText().toString().trim());
                map.put("ContactTelephone", edContactPhone.getText().toString().trim());
                // Sent as the typed text, for example "3.5", not as a number.
                map.put("ServiceRadiusKm", edServiceRadius.getText().toString().trim());
                map.put("MinDelivery", edMinDelivery.getText().toString().trim());
                map.put("MaxDelivery", edMaxDelivery.getText().toString().trim());
                Map<String, Object> param = MD5Utils.postObjectMap(map);
                // Flag 1 is the value callBackSuccess checks before closing.
                mPresenter.updateComShop(param, 1);
                break;
        }
    }
}
