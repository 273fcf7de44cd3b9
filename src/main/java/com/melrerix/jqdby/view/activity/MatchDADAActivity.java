/*
 * Lets the user pick a business type and submit it, together with the stored account id, as a link
 * request. initData builds the picker once, and tapping rl_type shows it. A selection is kept in
 * businessTypeBean and shown in tvType. Tapping tv_go_register checks that a type was chosen, then
 * sends the request through HomeOrderPresenter with tag 1. When callBackSuccess gets tag 1 and
 * flag 1, it swaps the form for the success panel.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.BusinessTypeBean;
import com.melrerix.jqdby.model.ObjectBean3;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//关联DADA
public class MatchDADAActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.ed_concat_name)
    EditText edConcatName;
    @BindView(R.id.ed_concat_phone)
    EditText edConcatPhone;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_go_register)
    TextView tvGoRegister;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Built once in initPickerView and reused for every later show, so initData must have run
     * before rl_type can be tapped.
     */
    private OptionsPickerView pvOptions;
    /**
     * Stays null until the first picker selection, and onViewClicked refuses to submit while it is
     * null.
     */
    private BusinessTypeBean businessTypeBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_match_dada;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("关联达达");
        initPickerView();

    }

    private void initPickerView() {
        // Captured by the listener, so row index options1 maps straight into this list. Codes are
        // not contiguous: the fourth row (index 3) yields code 8.
        final List<BusinessTypeBean> options1Items = new ArrayList<>();
        options1Items.add(new BusinessTypeBean(1, "食品小吃"));
        options1Items.add(new BusinessTypeBean(2, "饮料"));
        options1Items.add(new BusinessTypeBean(3, "鲜花"));
        options1Items.add(new BusinessTypeBean(8, "文印票务"));
        options1Items.add(new BusinessTypeBean(9, "便利店"));
        options1Items.add(new BusinessTypeBean(13, "水果生鲜"));
        options1Items.add(new BusinessTypeBean(19, "同城电商"));
        options1Items.add(new BusinessTypeBean(20, "医药"));
        options1Items.add(new BusinessTypeBean(21, "蛋糕"));
        options1Items.add(new BusinessTypeBean(24, "酒品"));
        options1Items.add(new BusinessTypeBean(25, "小商品市场"));
        options1Items.add(new BusinessTypeBean(26, "服装"));
        options1Items.add(new BusinessTypeBean(27, "汽修零配"));
        options1Items.add(new BusinessTypeBean(28, "数码"));
        options1Items.add(new BusinessTypeBean(29, "小龙虾"));
        // Code 5 sits last even though it is lower than the rest, because the picker shows rows in
        // list order, not code order.
        options1Items.add(new BusinessTypeBean(5, "其他"));

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index of the only wheel, and it is used directly as an index
                // into options1Items.
                businessTypeBean = options1Items.get(options1);
                tvType.setText(businessTypeBean.getName());
            }
        })
                .setLineSpacingMultiplier(4)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTextColorOut(Color.parseColor("#B7C4D7"))
                .setTitleColor(Color.parseColor("#092D5D"))
                .setDividerColor(Color.parseColor("#E9EDF3"))
                .setTextColorCenter(Color.parseColor("#092D5D"))
                .setContentTextSize(14)
                .setTitleText("业务类型")
                .build();

        // Binds the list as the only wheel, which makes option2 and options3 in the listener
        // irrelevant.
        pvOptions.setPicker(options1Items);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 matches the tag passed in goRegisterDADA, and only that request with flag 1
        // changes the screen.
        if (tag == 1 && 1 == flag) {
            ObjectBean3 bean = (ObjectBean3) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {

                ToolUtils.toast(this, bean.getMessage());
            }
            // Hides the form and shows the success panel; nothing in this class switches back.
            llContent.setVisibility(View.GONE);
            llSuccess.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Failures are ignored, so the form stays visible with the user's entries unchanged.
     */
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
     * Starts the screen with no extras, because everything it submits comes from the picker and
     * stored preferences.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, MatchDADAActivity.class);
        context.startActivity(intent);

    }

    @OnClick({R.id.returnButton, R.id.rl_type, R.id.tv_go_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.rl_type:
                pvOptions.show();
                break;
            case R.id.tv_go_register:
                // Guard against submitting before any type is picked, which would otherwise
                // dereference a null businessTypeBean in goRegisterDADA.
                if (businessTypeBean == null) {
                    ToolUtils.toast(this, "请选择业务类型");
                    return;
                }
                goRegisterDADA();
                break;
        }
    }

    private void goRegisterDADA() {
        //门店ID; 业务类型:	1:食品小吃 2:饮料 3:鲜花 8:文印票务 9:便利店 13:水果生鲜 19:同城电商 20:医药  21:蛋糕  24:酒品 25:小商品市场 26:服装 27:汽修零配 28:数码 29:小龙虾 5:其他
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The account id comes from the shared SPUtils store instead of from this screen's inputs;
        // the three EditText fields are not sent.
        paramsMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        paramsMap.put("Business", businessTypeBean.getCode());
        // The raw parameters are turned into the request map by MD5Utils.getObjectMap before they
        // reach the presenter.
        Map<String, Object> map = MD5Utils.getObjectMap(paramsMap);
        // Tag 1 routes the reply into the branch in callBackSuccess.
        mPresenter.shopRelationDaDad(map, 1);
    }
}
