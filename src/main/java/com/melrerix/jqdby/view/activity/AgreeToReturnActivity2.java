/*
 * Screen that collects a return address for one return order and submits it. It loads provinces on
 * start, loads a province's cities once one is picked, checks the form, and posts the order id
 * with name, phone and a joined address. Replies arrive in callBackSuccess by flag: 1 provinces, 2
 * cities, 3 the submit. The chosen province and city are kept in fields, and picking a province
 * resets the city, so a city from another province cannot be sent. A successful submit posts two
 * refresh events and closes the screen.
 */
package com.melrerix.jqdby.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.melrerix.jqdby.model.ProvincesBean;
import com.melrerix.jqdby.presenter.SalesRetruePresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 同意退货: takes the address the buyer sends the goods back to and submits it for the return
 * order passed as "ComReturnOrderId".
 */
public class AgreeToReturnActivity2 extends BaseActivity<SalesRetruePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ed_receive_name)
    EditText edReceiveName;
    @BindView(R.id.ed_return_phone)
    EditText edReturnPhone;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ed_address)
    EditText edAddress;

    /**
     * Read from the ComReturnOrderId extra but sent under the key NatReturnOrderId; it is 0 when
     * the extra is absent.
     */
    private int comReturnOrderId;
    /**
     * Both lists are refilled in place, so the pickers and the select listeners index the same
     * rows.
     */
    private List<ProvincesBean.DataBean> provinceItems;
    private List<ProvincesBean.DataBean> cityItems;
    /**
     * The current picks stay null until chosen, and submit refuses to send while either is null.
     */
    private ProvincesBean.DataBean province;
    private ProvincesBean.DataBean city;
    private OptionsPickerView pvProvince;
    private OptionsPickerView pvCity;

    @Override
    protected int getLayout() {
        return R.layout.activity_agree_to_return2;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        comReturnOrderId = getIntent().getIntExtra("ComReturnOrderId", 0);
        titleName.setText("同意退货");
        provinceItems = new ArrayList<>();
        cityItems = new ArrayList<>();
        initPickerView();
        HashMap<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        // Flag 1 marks the province reply in callBackSuccess.
        mPresenter.setProvinceData(map, 1);
    }

    private void initPickerView() {
        pvProvince = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index into provinceItems, the list last handed to setPicker.
                province = provinceItems.get(options1);
                tvProvince.setText(province.getAreaName());
                // A new province clears the city and loads the new province's cities.
                city = null;
                tvCity.setText("");
                cityItems.clear();
                HashMap<String, Object> map = new HashMap<>();
                map.put("AreaCode", province.getAreaCode());
                MD5Utils.getObjectMap(map);
                // Flag 2 routes this reply to cityItems and pvCity.
                mPresenter.getAreaByCodeData(map, 2);
            }
        }).setTitleText("选择省份").build();
        pvCity = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                city = cityItems.get(options1);
                tvCity.setText(city.getAreaName());
            }
        }).setTitleText("选择城市").build();
    }

    /**
     * Checks name, phone, province, city and address in that order and stops with a toast at the
     * first one missing; text is trimmed first, so input of only spaces counts as empty.
     */
    private void submit() {
        String receiveName = edReceiveName.getText().toString().trim();
        String returnPhone = edReturnPhone.getText().toString().trim();
        String address = edAddress.getText().toString().trim();
        if (TextUtils.isEmpty(receiveName)) {
            ToolUtils.toast(this, "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(returnPhone)) {
            ToolUtils.toast(this, "请输入联系电话");
            return;
        }
        if (province == null) {
            ToolUtils.toast(this, "请选择省份");
            return;
        }
        if (city == null) {
            ToolUtils.toast(this, "请选择城市");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToolUtils.toast(this, "请输入详细地址");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("NatReturnOrderId", comReturnOrderId);
        map.put("ReceiveName", receiveName);
        map.put("ReturnPhone", returnPhone);
        // The parts are joined with no separator, e.g. province 广东省, city 深圳市 and detail 南山路1号
        // give 广东省深圳市南山路1号.
        map.put("ReturnAddress", province.getAreaName() + city.getAreaName() + address);
        MD5Utils.getObjectMap(map);
        // Flag 3 marks the submit reply.
        mPresenter.getSalesRetrueData(map, 3);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // tag 1 means the request succeeded; area replies are used only then, so a failed load
        // leaves the picker as it was.
        if (tag == 1 && flag == 1) {
            provinceItems.clear();
            provinceItems.addAll(((ProvincesBean) o).Data);
            pvProvince.setPicker(provinceItems);
        } else if (tag == 1 && flag == 2) {
            cityItems.clear();
            cityItems.addAll(((ProvincesBean) o).Data);
            pvCity.setPicker(cityItems);
        } else if (flag == 3) {
            ObjectBean objectBean = (ObjectBean) o;
            ToolUtils.toast(this, objectBean.getMessage());
            if (tag == 1) {
                // The return leaves the pending list and joins the returning list.
                EventBus.getDefault().post(new RefreshActionEvent(1));
                EventBus.getDefault().post(new RefreshActionEvent(2));
                finish();
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    @OnClick({R.id.retrue_btn, R.id.tv_province, R.id.tv_city, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retrue_btn:
                finish();
                break;
            case R.id.tv_province:
                pvProvince.show();
                break;
            case R.id.tv_city:
                // The city picker opens only after a province is chosen, since cityItems is filled
                // from that province's code.
                if (province == null) {
                    ToolUtils.toast(this, "请选择省份");
                } else {
                    pvCity.show();
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
