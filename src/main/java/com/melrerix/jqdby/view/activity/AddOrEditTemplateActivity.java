/*
 * Screen for creating or editing a freight template, with the mode chosen by the "type" extra: 1
 * adds and 2 edits. initData reads the extras, builds the single-level calculation-type picker and
 * sets the title. In edit mode it also requests the stored template, whose reply fills the form in
 * callBackSuccess. A tap on the bottom bar builds a map of the trimmed field texts and sends
 * either an add or an update. The presenter's flag argument routes each reply: flag 1 is the
 * detail fetch and flag 2 is the save, and a save reply posts a refresh event and closes the
 * screen.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.melrerix.jqdby.model.TemplateDetailBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddOrEditTemplateActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.ed_temp_name)
    EditText edTempName;
    @BindView(R.id.tv_computer_type)
    TextView tvComputerType;
    @BindView(R.id.ed_temp_first_count)
    EditText edTempFirstCount;
    @BindView(R.id.ed_temp_first_freight)
    EditText edTempFirstFreight;
    @BindView(R.id.ed_continue_count)
    EditText edContinueCount;
    @BindView(R.id.ed_continue_freight)
    EditText edContinueFreight;
    /**
     * 1 means add and 2 means edit, read from the "type" extra with a default of 1. Any other
     * value leaves the title unset, skips the fetch and makes submit send nothing.
     */
    private int type;
    /**
     * The template id from the intent, 0 by default. It is sent on the detail fetch and on update,
     * and it is not used when adding.
     */
    private int FreightTemplateId;
    private OptionsPickerView pvOptions;
    /**
     * The options for the picker. The picker's select callback uses the returned position as an
     * index into this list.
     */
    private List<String> options1Items;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_add_template;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list is filled before initPickerView runs, because setPicker takes this list as its
        // only level.
        options1Items = new ArrayList<>();
        options1Items.add("按商品件数计算");
        type = getIntent().getIntExtra("type", 1);
        FreightTemplateId = getIntent().getIntExtra("FreightTemplateId", 0);
        initPickerView();
        intViewData();
    }

    private void intViewData() {
        switch (type) {
            case 1:
                titleName.setText("新增模板");
                break;
            case 2:
                titleName.setText("编辑模板");
                // Only edit mode fetches data. The form is filled later, when the reply arrives in
                // callBackSuccess with flag 1.
                getNatFreightTemplateById();
                break;
        }
    }

    /**
     * Wraps the id with MD5Utils.getObjectMap and tags the request with flag 1, so that
     * callBackSuccess handles the reply as a template detail.
     */
    public void getNatFreightTemplateById(){
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("FreightTemplateId",FreightTemplateId );
        Map<String, Object> param = MD5Utils.getObjectMap(stringObjectHashMap);
        Log.e("getComProductById", "getComProductById: " + param.toString());
        mPresenter.getNatFreightTemplateById(param, 1);
    }

    /**
     * Builds its parameters from an empty map, so only what getObjectMap adds is sent. This
     * request also uses flag 1.
     */
    public void getComUnitsList(){
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        Map<String, Object> param = MD5Utils.getObjectMap(stringObjectHashMap);
        Log.e("getComUnitsList", "getComUnitsList: " + param.toString());
        mPresenter.getComUnitsList(param, 1);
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
    public void callBackSuccess(Object data, int tag, int flag) {
        // flag identifies the request: 1 is the detail fetch from getNatFreightTemplateById and 2 is
        // the add/update from actionSubmit. Both branches also require tag 1.
        if (tag == 1 && flag == 1){
            // The cast relies on every flag 1 reply being a TemplateDetailBean. The inner data is
            // kept in dataDetail.
            TemplateDetailBean detailBean = (TemplateDetailBean) data;
            dataDetail = detailBean.getData();
            edTempName.setText(dataDetail.getFreightTemplateName());
            // Numeric values go through String.valueOf, so each edit text shows Java's default
            // string form of the fetched value.
            edTempFirstCount.setText(String.valueOf(dataDetail.getFirstPieceCount()));
            edTempFirstFreight.setText(String.valueOf(dataDetail.getFirstPiecFreitht()));
            edContinueCount.setText(String.valueOf(dataDetail.getContinuousCount()));
            edContinueFreight.setText(String.valueOf(dataDetail.getContinuousFreitht()));
            // The calculation type is always shown as the picker's only option, whatever the
            // fetched template contains.
            tvComputerType.setText("按商品件数计算");
        }
        if (tag == 1 && flag == 2){
            ObjectBean bean = (ObjectBean) data;
            // The server message is shown only when it is non-empty. The refresh event and the
            // close still happen when it is empty.
            if (!TextUtils.isEmpty(bean.getMessage())){
                ToolUtils.toast(this, bean.getMessage());
            }
            // Posts RefreshActionEvent(1) on the default EventBus so that subscribers can reload,
            // then leaves the screen.
            EventBus.getDefault().post(new RefreshActionEvent(1));
            onBackPressed();
        }
    }

    /**
     * The detail from the most recent flag 1 reply. It is null until that reply arrives.
     */
    private TemplateDetailBean.DataBean dataDetail;
    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    /**
     * type selects add (1) or edit (2). The id matters only in edit mode, so any value works for
     * add.
     */
    public static void launchers(Context context, int type, int freightTemplateId) {
        Intent intent = new Intent(context, AddOrEditTemplateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("FreightTemplateId", freightTemplateId);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.ll_computer_type, R.id.ll_bottom})
    public void onViewClicked(View view) {
        // The ids match those in the @OnClick annotation, and the click listeners on those views
        // call this method.
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ll_computer_type:
                // Shows the picker built in initData. Choosing an option writes its text into
                // tvComputerType.
                pvOptions.show();
                break;
            case R.id.ll_bottom:
                actionSubmit();
                break;
        }
    }

    /**
     * Returns true, after showing the prompt as a toast, when the content is null or empty, so
     * true means the check failed.
     */
    private boolean chcekedFiled(String content, String promit) {
        if (TextUtils.isEmpty(content)) {
            ToolUtils.toast(this, promit);
            return true;
        }
        return false;
    }

    /**
     * Fails only when both values are empty, so one filled value is enough to pass.
     */
    private boolean chcekedFiled(String content1, String content2, String promit) {
        if (TextUtils.isEmpty(content1) && TextUtils.isEmpty(content2)) {
            ToolUtils.toast(this, promit);
            return true;
        }
        return false;
    }

    private void initPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvComputerType.setText(options1Items.get(options1));
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(17)//标题文字大小
                .setLineSpacingMultiplier(3)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("计量单位")
                .setContentTextSize(14)
                .build();
        // Sets the single level of the picker from options1Items, which initData has already
        // filled.
        pvOptions.setPicker(options1Items);//一级选择器
    }

    /**
     * Each field is sent as its trimmed text, so a blank field is sent as an empty string. The
     * keys are the names the presenter request carries.
     */
    private void actionSubmit() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("FreightTemplateName", edTempName.getText().toString().trim());
        stringObjectHashMap.put("FirstPieceCount", edTempFirstCount.getText().toString().trim());
        stringObjectHashMap.put("FirstPiecFreitht", edTempFirstFreight.getText().toString().trim());
        stringObjectHashMap.put("ContinuousCount", edContinueCount.getText().toString().trim());
        stringObjectHashMap.put("ContinuousFreitht", edContinueFreight.getText().toString().trim());
        // Add sends the BusAccountId stored in SPUtils, and edit sends FreightTemplateId instead.
        // Both build their parameters with MD5Utils.postObjectMap and use flag 2, which
        // callBackSuccess treats as a save.
        if (type == 1){
            stringObjectHashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
            Map<String, Object> param = MD5Utils.postObjectMap(stringObjectHashMap);
            Log.e("1", "onViewClicked: " + param.toString());
            mPresenter.addNatFreightTemplate(param,2);
        }else if (type == 2){
            stringObjectHashMap.put("FreightTemplateId", FreightTemplateId);
            Map<String, Object> param = MD5Utils.postObjectMap(stringObjectHashMap);
            Log.e("1", "onViewClicked: " + param.toString());
            mPresenter.updateNatFreightTemplate(param,2);
        }

    }
}
