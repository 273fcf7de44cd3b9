/*
 * Creates or edits a product category through one form whose behaviour depends on the integer
 * "type" extra, with values 1 to 4 as listed on initTitle. initData reads the extras, and
 * initTitle fills or hides fields for the chosen type. The save click collects and checks the
 * inputs, then actionSelecte calls productCategoryAdd for types 1 and 2 or ProductCategoryUpdate
 * for types 3 and 4. Each of these builds a parameter map, passes it through
 * MD5Utils.postObjectMap and hands the result to the presenter. The success callback shows the
 * server message, posts a RefreshActionEvent on the EventBus and goes back.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ObjectBean2;
import com.melrerix.jqdby.model.ParentCategoryBean;
import com.melrerix.jqdby.model.ParentCategoryBean2;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑或新增分类
 */
public class EditOrAddCategoryActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_category_name)
    EditText edCategoryName;
    @BindView(R.id.ed_desc)
    EditText edDesc;
    @BindView(R.id.ed_up_category_name)
    TextView edUpCategoryName;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.ck_1)
    CheckBox ck1; //是 ：显示为1.不显示为0.
    /**
     * The "no" choice: it is only used to check that some choice was made, because isDisplay
     * depends on ck1 alone.
     */
    @BindView(R.id.ck_2)
    CheckBox ck2;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.rl_up_category)
    RelativeLayout rlUpCategory;


    //新增
    private String name;
    private String shortName;
    private int isDisplay = 0;
    private String sort;

    /**
     * Form mode from the "type" extra, 1 when the extra is absent.
     */
    private int type;
    /**
     * Parent category for type 2 and the category being edited for type 4; when it is null on add,
     * the new category gets ParentCode "0".
     */
    private ParentCategoryBean2.DataBean data;
    /**
     * Sort value shown in type 4, taken from the "Number" extra.
     */
    private String Number;
    /**
     * Category being edited in type 3; its parent arrives in parentData. Both come from the third
     * launchers overload.
     */
    private ParentCategoryBean.DataBean childData;
    private ParentCategoryBean2.DataBean parentData;
    private String parentName;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        type = getIntent().getIntExtra("type", 1);
        data = (ParentCategoryBean2.DataBean) getIntent().getSerializableExtra("data");
        Number = getIntent().getStringExtra("Number");
        childData = (ParentCategoryBean.DataBean) getIntent().getSerializableExtra("childData");
        parentData = (ParentCategoryBean2.DataBean) getIntent().getSerializableExtra("parentData");


        initTitle();

        tvPreservation.setText("保存");
        tvPreservation.setVisibility(View.VISIBLE);

        // This runs after initTitle, so "display" starts checked in every mode, including edits.
        ck1.setChecked(true);
    }

    /**
     * 类型：
     * 1 : 新增一级分类
     * 2 : 二级分类界面新增二级分类
     * 3 : 编辑二级分类
     * 4 : 编辑一级分类
     */
    private void initTitle() {
        switch (type) {
            case 1: //新增一级分类
                titleName.setText("新增一级分类");
                rlUpCategory.setVisibility(View.GONE);
                break;
            case 2://二级分类界面新增二级分类
                titleName.setText("新增二级分类");
                // If data is missing, the parent name stays empty and productCategoryAdd sends
                // ParentCode "0".
                if (data != null) {
                    edUpCategoryName.setText(data.getProductCategoryName());
                }
                break;
            case 3://编辑二级分类
                titleName.setText("编辑二级分类");
                if (childData != null) {
                    edCategoryName.setText(childData.getProductCategoryName());
                    edNumber.setText(childData.getSort());
                    edDesc.setText(childData.getShortName());
                    ck1.setChecked(true);
                }
                if (parentData != null) {
                    edUpCategoryName.setText(parentData.getProductCategoryName());
                }
                break;
            case 4: //编辑一级分类
                titleName.setText("编辑一级分类");
                if (data != null) {
                    edCategoryName.setText(data.getProductCategoryName());
                    edNumber.setText(Number);
                    edDesc.setText(data.getShortName());
                    ck1.setChecked(true);
                }
                // Types 1 and 4 hide the parent row.
                rlUpCategory.setVisibility(View.GONE);
                break;
        }

    }

    public void productCategoryAdd() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductCategoryName", name); //分类名字
        // A null data gives a top-level category with ParentCode "0"; otherwise the parent's own
        // code is used.
        map.put("ParentCode", data == null ? "0" : data.getProductCategoryCode()); //父级分类code
        map.put("ShortName", shortName);//分类简称
        map.put("IsDisplay", isDisplay);//是否显示
        map.put("Sort", sort);//排序
        // Merchant id read from SPUtils under "BusAccountId".
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));//商户ID

        // The map returned by MD5Utils.postObjectMap, not the map built above, is logged and sent.
        Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(map);
        Log.e("productCategoryAdd", "productCategoryAdd: " + stringObjectMap.toString());
        mPresenter.productCategoryAdd(stringObjectMap, 1);
    }

    public void ProductCategoryUpdate() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductCategoryName", name); //分类名字
        // Type 4 takes the id and parent code from data, and type 3 takes the id from childData
        // and the parent code from parentData, so those extras must be present for these types.
        // Any other type sends no id.
        if (4 == type) {
            map.put("ProductCategoryId", data.getProductCategoryId());//分类id编辑的时候传
            map.put("ParentCode", data.getParentCode()); //父级分类code
        } else if (3 == type) {
            map.put("ProductCategoryId", childData.getProductCategoryId());//分类id编辑的时候传
            map.put("ParentCode", parentData.getProductCategoryCode()); //父级分类code
        }
        map.put("ShortName", shortName);//分类简称
        map.put("IsDisplay", isDisplay);//是否显示
        map.put("Sort", sort);//排序

        Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(map);
        Log.e("productCategoryAdd", "productCategoryAdd: " + stringObjectMap.toString());
        mPresenter.ProductCategoryUpdate(stringObjectMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }


    //=====================接口回调=====================//

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {

        // Tag 1 with flag 1 (productCategoryAdd passes 1) posts RefreshActionEvent(2) after a type
        // 2 second-level add, posts 1 otherwise, then closes the screen.
        if (tag == 1 && 1 == flag) {
            ObjectBean2 bean = (ObjectBean2) data;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
            if (type == 2) {
                EventBus.getDefault().post(new RefreshActionEvent(2));
            } else {
                EventBus.getDefault().post(new RefreshActionEvent(1));
            }

            onBackPressed();
        }

        // Flag 2 matches the 2 passed by ProductCategoryUpdate: a type 3 second-level edit posts
        // 2, other types post 1.
        if (tag == 1 && 2 == flag) {
            ObjectBean2 bean = (ObjectBean2) data;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
            if (type == 3) {
                EventBus.getDefault().post(new RefreshActionEvent(2));
            } else {
                EventBus.getDefault().post(new RefreshActionEvent(1));
            }
            onBackPressed();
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

    //=====================跳转页面=====================//

    public static void launchers(Context context, int type) {
        // Passes only the type; with no data, saving creates a top-level category.
        Intent intent = new Intent(context, EditOrAddCategoryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Supplies data and Number, the fields initTitle reads for types 2 and 4.
     */
    public static void launchers(Context context, String Number, int type, ParentCategoryBean2.DataBean data) {
        Intent intent = new Intent(context, EditOrAddCategoryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        intent.putExtra("Number", Number);
        context.startActivity(intent);
    }

    /**
     * Supplies childData and parentData, which are read for type 3; Number is also passed, but
     * type 3 fills the sort field from childData instead.
     */
    public static void launchers(Context context, String Number, int type, ParentCategoryBean.DataBean childData, ParentCategoryBean2.DataBean parentData) {
        Intent intent = new Intent(context, EditOrAddCategoryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("childData", childData);
        intent.putExtra("Number", Number);
        intent.putExtra("parentData", parentData);
        context.startActivity(intent);
    }


    //=====================点击效果=====================//

    @OnClick({R.id.returnButton, R.id.tv_preservation, R.id.ck_1, R.id.ck_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:
                // All inputs are read into fields before validation, so the fields hold the latest
                // text even when validation stops the save.
                name = edCategoryName.getText().toString();
                shortName = edDesc.getText().toString();
                // An empty field gives an empty Sort string.
                sort = TextUtils.isEmpty(edNumber.getText().toString()) ? "" : edNumber.getText().toString();
                parentName = TextUtils.isEmpty(edUpCategoryName.getText().toString()) ? "" : edUpCategoryName.getText().toString();

                // The display flag follows ck1 only; for example, ck2 checked with ck1 unchecked
                // gives 0.
                if (ck1.isChecked()) {
                    isDisplay = 1;
                } else {
                    isDisplay = 0;
                }

                Log.e("isDisplayss", "" + isDisplay);

                // The name is checked first, then that one display box is ticked; either failure
                // shows a toast and sends nothing.
                if (TextUtils.isEmpty(name)) {
                    ToolUtils.toast(this, "请填写分类名称");
                    return;
                }
                if (!ck1.isChecked() && !ck2.isChecked()) {
                    ToolUtils.toast(this, "请选择是否显示");
                    return;
                }

                actionSelecte();

                break;
            case R.id.ck_1:
                // Clicking either box unticks the other, so at most one box is ticked. Clicking
                // the ticked box unticks it and leaves none ticked, which save then rejects.
                ck2.setChecked(false);

                break;

            case R.id.ck_2:
                ck1.setChecked(false);

                break;
        }

    }

    private void actionSelecte() {

        // Types 1 and 2 create and types 3 and 4 update; any other value does nothing.
        switch (type) {
            case 1:
                productCategoryAdd();
                break;

            case 2:
                productCategoryAdd();
                break;

            case 3:
                ProductCategoryUpdate();
                break;

            case 4:
                ProductCategoryUpdate();
                break;

        }

    }
}
