/*
 * Collects product search filters and launches HighSearchResultProductListActivity with them. The
 * wherefrom extra picks which category row is shown: the goods category row for 1, the system and
 * custom rows for 2. Each category row opens CategoryGoodsActivity for a result, and
 * onActivityResult keeps the returned beans and shows their parent and child names. Their codes
 * are read from those beans only when search is tapped. Shelf state is a three-label single choice
 * that chedkedState turns into orderState, and a ResetEvent with value 1 from EventBus clears the
 * form like the reset label.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.ResetEvent;
import com.melrerix.jqdby.model.ProductCategoryResultBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 高级搜索 商品管理
 * 分为：商品管理 直供 全球购
 */

public class HighSearchProductsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_order_sn)
    EditText edOrderSn;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_onShelves)
    TextView tvOnShelves;
    @BindView(R.id.tv_unShelves)
    TextView tvUnShelves;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ed_goods_sn)
    EditText edGoodsSn;
    @BindView(R.id.ll_goods_category)
    LinearLayout llGoodsCategory;//商品类目（商品管理）
    @BindView(R.id.ll_system_and_custom)
    LinearLayout llSystemAndCustom;//系统分类和自定义分类（直供和全球购）
    @BindView(R.id.tv_category)
    TextView tvCategory;//商品分类（商品管理）
    @BindView(R.id.tv_system_category)
    TextView tvSystemCategory;//系统分类（直供和全球购）
    @BindView(R.id.tv_custom_category)
    TextView tvCustomCategory;//自定义分类（直供和全球购）
    private Date sDate;
    /**
     * Written only by chedkedState, which runs on search and on reset. The default 0 is never
     * sent, because search recomputes the value first.
     */
    private int orderState = 0;
    private String cateGryGoods = "no";//品类目的code
    private String systemCategoryCode = "no";//系统分类的code
    private int wherefrom;
    private String parentcode = "no";
    private String cateGryGoodsText = "";//正常、没有类目显示""

    @Override
    protected int getLayout() {
        return R.layout.activity_high_search_products;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Defaults to 1 when the extra is absent. A value other than 1 or 2 leaves both rows with
        // the visibility set in the layout.
        wherefrom = getIntent().getIntExtra("wherefrom", 1);
        switch (wherefrom) {
            case 1://商品管理 显示商品分类
                llGoodsCategory.setVisibility(View.VISIBLE);
                llSystemAndCustom.setVisibility(View.GONE);
                break;
            case 2://直供和全球购 显示系统分类和自定义分类
                llGoodsCategory.setVisibility(View.GONE);
                llSystemAndCustom.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        titleName.setText("高级搜索");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }


    @Override
    public void callBackSuccess(Object result, int tag, int flag) {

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
     * @param whereFrom 从哪里进来的 1商品管理 2直供和全球购
     */
    public static void launchers(Context from, int whereFrom) {
        // The key must match the "wherefrom" name read in initData; under any other key the screen
        // falls back to mode 1.
        Intent intent = new Intent(from, HighSearchProductsActivity.class);
        intent.putExtra("wherefrom", whereFrom);
        from.startActivity(intent);
    }

    @Subscribe
    public void onReset(ResetEvent resetEvent) {
        // Only a flag of 1 resets the form.
        if (resetEvent.getIsReset() == 1) {
            resetAction();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the shelf labels, so chedkedState falls back to 1 (all). The system and custom
     * category texts are only cleared when that row is visible. The goods category text and code
     * and both picked categories are always cleared.
     */
    private void resetAction() {
        clearOther(tvAll);
        clearOther(tvOnShelves);
        clearOther(tvUnShelves);
        chedkedState();
        //系统分类和自定义分类
        if (llSystemAndCustom.getVisibility() == View.VISIBLE) {
            tvSystemCategory.setText("");
            tvCustomCategory.setText("");
        }
        edOrderSn.setText("");
        edGoodsSn.setText("");
        tvCategory.setText("");
        cateGryGoodsText = "";
        cateGryGoods = "";
        resultBean = null;
        resultBean2 = null;
        systemCategoryCode = "no";
    }

    /**
     * Maps the selected shelf label to a code: all is 1, on shelves is 2, off shelves is 3, and no
     * selection also gives 1.
     */
    private void chedkedState() {
        if (tvAll.isSelected()) {
            orderState = 1;
        } else if (tvOnShelves.isSelected()) {
            orderState = 2;
        } else if (tvUnShelves.isSelected()) {
            orderState = 3;
        } else {
            orderState = 1;
        }
    }

    private void clearOther(TextView textView) {
        textView.setSelected(false);
    }

    @OnClick({R.id.returnButton, R.id.tv_all, R.id.tv_onShelves, R.id.tv_unShelves, R.id.tv_reset, R.id.tv_search,
            R.id.ll_goods_category, R.id.ll_system_category, R.id.ll_custom_category})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Each category row asks CategoryGoodsActivity for a pick. The whereFrom value and
            // request code pair up as 1 with 101 for goods category, 2 with 105 for system
            // category and 4 with 104 for custom category, and onActivityResult tells them apart
            // by request code.
            case R.id.ll_goods_category://商品分类（商品管理）
                intent = new Intent(this, CategoryGoodsActivity.class);
                intent.putExtra("whereFrom", 1);
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_system_category://系统分类（直供和全球购）
                intent = new Intent(this, CategoryGoodsActivity.class);
                intent.putExtra("whereFrom", 2);
                startActivityForResult(intent, 105);
                break;
            case R.id.ll_custom_category://自定义分类（直供和全球购）
                intent = new Intent(this, CategoryGoodsActivity.class);
                intent.putExtra("whereFrom", 4);
                startActivityForResult(intent, 104);
                break;
            // Shelf labels are exclusive: each case clears the other two before selecting the
            // tapped one.
            case R.id.tv_all:
                clearOther(tvOnShelves);
                clearOther(tvUnShelves);
                tvAll.setSelected(true);
                break;
            case R.id.tv_onShelves:
                clearOther(tvAll);
                clearOther(tvUnShelves);
                tvOnShelves.setSelected(true);
                break;
            case R.id.tv_unShelves:
                clearOther(tvAll);
                clearOther(tvOnShelves);
                tvUnShelves.setSelected(true);
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_reset:
                resetAction();
                break;
            case R.id.tv_search:
                // Recomputes orderState from the labels, since taps only toggle selection.
                chedkedState();
                // A blank order number is sent as "no" and a typed one is uppercased; a blank
                // goods number is sent as "0".
                String ordersn = "no";
                if (!TextUtils.isEmpty(edOrderSn.getText().toString())) {
                    ordersn = edOrderSn.getText().toString().toUpperCase();
                }
                String productId = "0";
                if (!TextUtils.isEmpty(edGoodsSn.getText().toString())) {
                    productId = edGoodsSn.getText().toString();
                }
                // Codes come from the beans kept by onActivityResult. With no bean, the previous
                // code is kept: cateGryGoods is "no" before any reset and "" after one, while
                // systemCategoryCode is "no" either way.
                if(resultBean!=null){
                    cateGryGoods=resultBean.getChildCode();
                }
                if(resultBean2!=null){
                    systemCategoryCode=resultBean2.getChildCode();
                }
                // In mode 2 this row is hidden from initData on, so cateGryGoodsText is sent as
                // its initial empty string.
                if (llGoodsCategory.getVisibility() == View.VISIBLE) {
                    cateGryGoodsText=tvCategory.getText().toString();
                }
                HighSearchResultProductListActivity.launcher(this, orderState, ordersn, productId, cateGryGoods,cateGryGoodsText,systemCategoryCode);
                break;
        }
    }


    /**
     * Last pick for either the goods or the custom category. Requests 101 and 104 both write here,
     * so whichever result arrived last supplies cateGryGoods on search.
     */
    private ProductCategoryResultBean resultBean;//商品分类（商品管理）
    /**
     * Last system category pick and the source of systemCategoryCode on search; resetAction sets
     * both beans to null.
     */
    private ProductCategoryResultBean resultBean2;//系统分类（直供和全球购）
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //商品分类（商品管理）
        if (requestCode == 101 && resultCode == RESULT_OK) {
             // Only an OK result is read, so a cancelled pick leaves the earlier bean and label in
             // place. A missing extra sets the bean to null but leaves the label text as it was.
             resultBean = (ProductCategoryResultBean) data.getSerializableExtra("result");
            if (resultBean != null) {
                tvCategory.setText(getResources().getString(R.string.text_product_category_content, resultBean.getParentName(), resultBean.getChildName()));
            }
        }
        //自定义分类（直供和全球购）
        if (requestCode == 104 && resultCode == RESULT_OK) {
            resultBean = (ProductCategoryResultBean) data.getSerializableExtra("result");
            if (resultBean != null) {
                tvCustomCategory.setText(getResources().getString(R.string.text_product_category_content, resultBean.getParentName(), resultBean.getChildName()));
            }
        }
        //系统分类（直供和全球购）
        if (requestCode == 105 && resultCode == RESULT_OK) {
            resultBean2 = (ProductCategoryResultBean) data.getSerializableExtra("result");
            if (resultBean2 != null) {
                tvSystemCategory.setText(getResources().getString(R.string.text_product_category_content, resultBean2.getParentName(), resultBean2.getChildName()));
            }
        }
    }
}
