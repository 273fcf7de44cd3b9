/*
 * Edits the shop's logo, name and introduction, and shows its category and full address as
 * read-only text. initData copies the "shopInfo" extra into shopInfo and into the views. Picking a
 * logo goes through goPhotoAlbum and onActivityResult, which uploads the image under flag 1.
 * callBackSuccess then sends the returned address as ShopLogo under flag 3, and when that succeeds
 * writes it into shopInfo and the image view. The save label sends name and introduction under
 * flag 2. Both shop updates go through updateShop, and the flag of each answer decides which
 * branch callBackSuccess takes.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.AddImagesBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ShopInfoBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ImageUtils;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺信息. Shows the shop Mine hands over. Request 1 uploads a picked logo, request 3 then saves
 * it as the shop's logo, and request 2 saves name and introduction and closes. Each save posts
 * RefreshActionEvent(1) so Mine reloads.
 */
public class StoreInfoActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.tv_shop_category)
    TextView tvShopCategory;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.ed_shop_introduction)
    EditText edShopIntroduction;
    /**
     * Kept so that a saved logo can be written back into the same bean.
     */
    private ShopInfoBean.DataBean shopInfo;
    /**
     * Address of the last uploaded logo, saved as the shop's logo by request 3.
     */
    private String logoUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("店铺信息");
        tvPreservation.setText("保存");
        tvPreservation.setVisibility(View.VISIBLE);
        // Precondition: the screen is started through launchers with a non-null shopInfo, or the
        // next line throws.
        shopInfo = (ShopInfoBean.DataBean) getIntent().getSerializableExtra("shopInfo");
        ToolUtils.glideLoadCircleImage(this, shopInfo.getShopLogo(), ivShopLogo);
        edShopName.setText(shopInfo.getShopName());
        // Java prints a null string as "null", so a missing category would read 经营类目：null; nonNull
        // makes it read 经营类目： instead.
        tvShopCategory.setText("经营类目：" + nonNull(shopInfo.getProductCategoryName()));
        tvShopAddress.setText("店铺地址：" + nonNull(shopInfo.getProvinceCodeName()) + nonNull(shopInfo.getCityCodeName())
                + nonNull(shopInfo.getDistrictCodeName()) + nonNull(shopInfo.getShopAddress()));
        edShopIntroduction.setText(shopInfo.getShopIntroduction());
    }

    /**
     * Turns null into an empty string for the labels above; any other text comes back unchanged.
     */
    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (tag != 1) {
            // A refusal: its message says why.
            String message = data instanceof AddImagesBean ? ((AddImagesBean) data).getMessage() : ((ObjectBean) data).getMessage();
            ToolUtils.toast(this, message);
            return;
        }
        if (flag == 1) {
            // The logo is uploaded; now make it the shop's logo.
            logoUrl = ((AddImagesBean) data).getData();
            HashMap<String, Object> map = new HashMap<>();
            map.put("ShopLogo", logoUrl);
            updateShop(map, 3);
        } else {
            // Both shop updates, flag 2 and flag 3, end up in this branch.
            ObjectBean bean = (ObjectBean) data;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
            EventBus.getDefault().post(new RefreshActionEvent(1));
            // Flag 2 closes the screen; flag 3 keeps it open so the new logo is shown.
            if (flag == 2) {
                onBackPressed();
            } else {
                // The bean is updated together with the image, so it matches what the server now
                // holds.
                shopInfo.setShopLogo(logoUrl);
                ToolUtils.glideLoadCircleImage(this, logoUrl, ivShopLogo);
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
    }

    public static void launchers(Context context, ShopInfoBean.DataBean shopInfo) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        intent.putExtra("shopInfo", shopInfo);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation, R.id.rl_shop_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.rl_shop_logo:
                goPhotoAlbum();
                break;
            case R.id.tv_preservation:
                String shopName = edShopName.getText().toString().trim();
                // An empty name only shows a toast; no request is sent.
                if (TextUtils.isEmpty(shopName)) {
                    ToolUtils.toast(this, "请填写店铺名称");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("ShopName", shopName);
                map.put("ShopIntroduction", edShopIntroduction.getText().toString().trim());
                updateShop(map, 2);
                break;
        }
    }

    /**
     * Sends the given shop fields for the stored account.
     */
    private void updateShop(HashMap<String, Object> map, int id) {
        // Adds the account to whatever fields the caller supplied. The id becomes the request
        // flag, which callBackSuccess switches on: 2 for name and introduction, 3 for the logo.
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> param = MD5Utils.postObjectMap(map);
        mPresenter.updateComShop(param, id);
    }

    private void goPhotoAlbum() {
        // Single image, not cropped; the result comes back under 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .enableCrop(false)
                .compress(true)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the code goPhotoAlbum requests with; a cancelled pick returns another
        // resultCode and is ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Map<String, Object> map = new HashMap<>();
            // Selection mode 1 allows one image, so the first entry is the only one.
            map.put("File", ImageUtils.getImage(selectList.get(0).getPath()));
            // Seconds as text: 1234567 ms becomes "1234".
            map.put("Ts", System.currentTimeMillis() / 1000 + "");
            MD5Utils.postImageMap(map);
            // Flag 1 sends the answer to the branch that saves the uploaded address as the logo.
            mPresenter.uploadNatShopLogoPhoto(map, 1);
        }
    }
}
