/*
 * Lets the user pick a shipping company and enter a tracking number, then confirms delivery of one
 * order. initData reads the order id from the launch intent, builds the picker, attaches the text
 * watchers and click handlers, and only then asks for the company list. The presenter replies
 * through callBackSuccess: flag 1 fills the picker with companies, and flag 2 shows the server
 * message, posts a RefreshActionEvent and closes the screen. Picking an entry stores it in
 * shippingBean and writes its name into edDistributo. The watchers on that field and on edPhone
 * set the submit button's enabled state and background.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ShippingBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//快递信息
public class DistributoActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_distributo)
    TextView edDistributo;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    private String distributo;
    private String trackingNo;
    private int orderId;//订单id
    private int index;
    /**
     * Set only by the picker's select callback. It stays null until the user picks a company,
     * which the submit click checks before reading it.
     */
    private ShippingBean.DataBean shippingBean;
    /**
     * Built once in initPickerView; later replies only replace its data through setPicker.
     */
    private OptionsPickerView pvOptions;
    /**
     * One instance is kept for the whole screen: callBackSuccess clears and refills it, and the
     * select callback indexes into it.
     */
    private List<ShippingBean.DataBean> options1Items;

    @Override
    protected int getLayout() {
        return R.layout.activity_distributo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("快递信息");
        // A missing extra falls back to 0; launcher puts both keys under these same names.
        orderId = getIntent().getIntExtra("OrderId", 0);
        index = getIntent().getIntExtra("index", 0);
        // Must run before getShippingList, because the reply calls pvOptions.setPicker and a click
        // on the company field calls pvOptions.show.
        initPickerView();
        initListener();
        //确认发货
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a chosen company, shippingBean.getShippingId() in ConfirmThedelivery
                // would throw, so the click stops here with a toast.
                if (shippingBean == null) {
                    ToolUtils.toast(DistributoActivity.this, "请选择快递");
                    return;
                }
                ConfirmThedelivery();
            }
        });
        edDistributo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });
        getShippingList();
    }

    //快递
    private void ConfirmThedelivery() {
        // Sent as typed; this method does not itself check that it is non-empty.
        String shipSn = edPhone.getText().toString();//快递单号
        int shippingId = shippingBean.getShippingId();
        HashMap<String, Object> map = new HashMap();
        map.put("OrderId", orderId);
        map.put("ShippingId", shippingId);
        map.put("Shipsn", shipSn);
        MD5Utils.getObjectMap(map);
        // Flag 2 sends the reply to the flag == 2 branch of callBackSuccess, which toasts,
        // refreshes and closes the screen.
        mPresenter.getOrderDeliver(map, 2);
    }

    //快递公司
    private void getShippingList() {
        HashMap<String, Object> map = new HashMap();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("1", "getShippingList: " + objectMap.toString());
        // Flag 1 sends the reply to the branch that loads the company list into the picker.
        mPresenter.getShippingList(objectMap, 1);
    }

    private void initPickerView() {
        // Created empty before any request, so a selection made before the reply finds an empty
        // list instead of null.
        options1Items = new ArrayList<>();
        OptionsPickerBuilder pvOptionsLevelResBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // option1 indexes the same list passed to setPicker, so the index and the company
                // line up. Before the list has loaded (or when its load failed) there is none.
                if (options1Items.isEmpty()) {
                    return;
                }
                shippingBean = options1Items.get(option1);
                edDistributo.setText(shippingBean.getShippingName());
            }
        });
        // Styles the picker with 4x line spacing, text size 14 and fixed colours for the title,
        // cancel button, dividers, centre row and outer rows.
        pvOptions = pvOptionsLevelResBuilder.setLineSpacingMultiplier(4.0f)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTextColorOut(Color.parseColor("#B7C4D7"))
                .setTitleColor(Color.parseColor("#092D5D"))
                .setDividerColor(Color.parseColor("#E9EDF3"))
                .setTextColorCenter(Color.parseColor("#092D5D"))
                .setContentTextSize(14)
                .setTitleText("业务类型")
                .build();
    }

    private void initListener() {
        // edDistributo is a TextView whose text changes only through setText in the picker
        // callback, so this watcher fires when a company is chosen.
        edDistributo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                distributo = edDistributo.getText().toString();
                trackingNo = edPhone.getText().toString();
                // Both watchers read both fields, so the button is enabled only when both are
                // non-empty. For example, a chosen company with an empty tracking number gives
                // false and the disabled background.
                isClickLogin(!(TextUtils.isEmpty(distributo) || TextUtils.isEmpty(trackingNo)));
            }
        });
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                distributo = edDistributo.getText().toString();
                trackingNo = edPhone.getText().toString();
                isClickLogin(!(TextUtils.isEmpty(distributo) || TextUtils.isEmpty(trackingNo)));
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // flag tells the replies apart: 1 is the company list and 2 is the delivery
        // confirmation.
        if (tag == 1 && flag == 1) {
            ShippingBean bean = (ShippingBean) o;
            List<ShippingBean.DataBean> data = bean.getData();
            // Clearing before addAll makes a repeated reply replace the list rather than append
            // duplicate companies.
            options1Items.clear();
            options1Items.addAll(data);
            pvOptions.setPicker(options1Items);
        }
        if (tag == 1 && flag == 2) {
            ObjectBean objbean = (ObjectBean) o;
            if (!TextUtils.isEmpty(objbean.getMessage())) {
                ToolUtils.toast(this, objbean.getMessage());
            }
            // Posted before finish so that RefreshActionEvent subscribers are notified as this
            // screen closes.
            EventBus.getDefault().post(new RefreshActionEvent(1));
            finish();
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
    }

    /**
     * Starts this screen; the extra keys must match those read in initData.
     */
    public static void launcher(Context context, int OrderId, int index) {
        Intent intent = new Intent(context, DistributoActivity.class);
        intent.putExtra("OrderId", OrderId);
        intent.putExtra("index", index);

        context.startActivity(intent);
    }

    /**
     * The binding class wires this method to the return button only; any other id falls through
     * the switch with no effect.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
        }
    }

    //切换提交按钮的可用状态和背景
    public void isClickLogin(Boolean isClick) {
        // true enables the button and sets one background; false disables it and sets the other.
        tvSub.setEnabled(isClick);
        tvSub.setBackgroundResource(isClick ? R.mipmap.tijiaojujuejiedan : R.mipmap.tijiaojujue);
    }
}
