/*
 * Screen for creating a new product. On init it clears every input, builds two option pickers and
 * asks the presenter for measurement units (flag 1), freight templates (flag 6) and service
 * assurances (flag 7); the replies land in callBackSuccess, which fills the picker lists and the
 * assurance list. Category, picture and detail values come back from child screens through
 * onActivityResult and are kept in fields. On save, the required fields are checked in order and
 * the first missing one stops the save with a toast. actionSubmit then builds the parameter map
 * and publishes it with flag 2; a success reply with a message closes the screen.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ComUnitsBean;
import com.melrerix.jqdby.model.FreightBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ObjectBean2;
import com.melrerix.jqdby.model.ProductCategoryResultBean;
import com.melrerix.jqdby.model.SjNatServiceAssuranceList;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增商品
 */
public class AddGoodsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_goods_cate)
    TextView edGoodsCate;
    @BindView(R.id.ed_goods_pic)
    TextView edGoodsPic;
    @BindView(R.id.ed_goods_detail)
    TextView edGoodsDetail;
    @BindView(R.id.ed_goods_name)
    EditText edGoodsName;
    @BindView(R.id.ed_goods_number)
    EditText edGoodsNumber;
    @BindView(R.id.ed_goods_serial)
    EditText edGoodsSerial;
    @BindView(R.id.ed_goods_unit)
    TextView edGoodsUnit;
    @BindView(R.id.ed_goods_sale_price)
    EditText edGoodsSalePrice;
    @BindView(R.id.ed_market_price)
    EditText edMarketPrice;
    @BindView(R.id.ed_goods_stock)
    EditText edGoodsStock;
    @BindView(R.id.ed_goods_stock_pre)
    EditText edGoodsStockPre;
    @BindView(R.id.ck_1)
    CheckBox ck1;
    @BindView(R.id.ck_2)
    CheckBox ck2;
    @BindView(R.id.ck_3)
    CheckBox ck3;
    @BindView(R.id.ck_4)
    CheckBox ck4;
    @BindView(R.id.ck_5)
    CheckBox ck5;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ed_goods_bar_code)
    EditText edGoodsBarCode;
    @BindView(R.id.ed_goods_heft)
    EditText edGoodsHeft;
    @BindView(R.id.ll_freightTemplateId)
    LinearLayout llFreightTemplateId;
    @BindView(R.id.tv_freightTemplateId)
    TextView tvFreightTemplateId;
    @BindView(R.id.tv_heft)
    TextView tvHeft;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Measurement-unit picker; its wheel shows options1Items, which the flag 1 reply fills.
     */
    private OptionsPickerView pvOptions;

    /**
     * Freight-template picker; its wheel shows options1Items2, which the flag 6 reply fills.
     */
    private OptionsPickerView pvOptions2;

    /**
     * Category codes returned by CategoryGoodsActivity; save requires childCode, and grandsonCode
     * is the value sent as SystemProductCategoryCode.
     */
    private String parentCode;
    private String childCode;
    private String grandsonCode;

    /**
     * Unit names in the same order as datas, so a picker index picks the matching bean in both
     * lists.
     */
    List<String> options1Items = new ArrayList<>();

    /**
     * Units from the last flag 1 reply; bean is the one picked and is read on submit only when
     * isSelectedUnit is true.
     */
    private List<ComUnitsBean.DataBean> datas;
    private ComUnitsBean.DataBean bean;
    /**
     * Freight template picked in pvOptions2; freightData holds the templates from the last flag 6
     * reply, in the same order as options1Items2.
     */
    private FreightBean.DataBean dataBean;
    private List<FreightBean.DataBean> freightData;
    private boolean isSelectedUnit = false; //是否选择了计量单位
    /**
     * HTML returned by EditGoodsDetailActivity under "detailHtml"; save refuses to go on while it
     * is null or empty.
     */
    private String goodsDetailHtml;
    private String productPic = "";//主图片地址
    /**
     * Picture list returned by UploadGoodsPicsActivity under "photos"; save requires it.
     */
    private String photos;
    //发布商品
    private String eanCode;//eanCdoe:商品条形码
    private String marketPrice;//市场价,
    private String commodityWeight;//商品重量
    /**
     * Stays 0 until a template is picked; the save check looks at the label text rather than this
     * value.
     */
    private int freightTemplateId;//运费模板Id
    /**
     * Freight template names, index-aligned with freightData.
     */
    List<String> options1Items2 = new ArrayList<>();
    /**
     * Sends an empty parameter map through MD5Utils.getObjectMap; the units reply comes back to
     * callBackSuccess as flag 1.
     */
    public void getComUnitsList() {
        HashMap<String, Object> params = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("getComUnitsList", "getComUnitsList: " + objectMap.toString());
        mPresenter.getComUnitsList(objectMap, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every input and checkbox starts empty, so no value is carried into a new product.
        titleName.setText("新增商品");

        edGoodsName.setText("");
        edGoodsCate.setText("");
        edGoodsPic.setText("");
        edGoodsDetail.setText("");
        edGoodsSerial.setText("");
        edGoodsNumber.setText("");
        edGoodsBarCode.setText("");
        edGoodsSalePrice.setText("");
        edMarketPrice.setText("");
        edGoodsStock.setText("");
        edGoodsStockPre.setText("");
        edGoodsUnit.setText("");
        edGoodsHeft.setText("");

        ck1.setChecked(false);
        ck2.setChecked(false);
        ck3.setChecked(false);
        ck4.setChecked(false);
        ck5.setChecked(false);
        //加载单位选择
        initPickerView();
        // The pickers are built just above, before these requests, because the flag 1 and flag 6
        // replies call setPicker on them.
        getComUnitsList();
        getNatFreightTemplateList();
        getSjGetNatServiceAssuranceList();
    }

    /**
     * Dispatch depends on the numbers passed to the presenter: flag 1 units, 2 publish, 3 shelve,
     * 4 recommend, 6 freight, 7 service assurance. tag 1 is the success branch and 2 the
     * message-only branch. The cast type must match what the presenter delivers for each pair.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        //计量单位查询
        if (tag == 1 && flag == 1) {
            // datas is replaced and options1Items is rebuilt in the same loop, keeping index i of
            // both lists in step for the picker listener.
            ComUnitsBean comUnitsBean = (ComUnitsBean) o;
            datas = comUnitsBean.getData();
            options1Items.clear();
            for (ComUnitsBean.DataBean bean : datas) {
                options1Items.add(bean.getUnitsName());
            }
            pvOptions.setPicker(options1Items);
        } else if (tag == 2 && flag == 1) {//查询失败
            // Failure branch for units: it only shows the server message, and only when that
            // message is not empty.
            ComUnitsBean comUnitsBean = (ComUnitsBean) o;
            if (!TextUtils.isEmpty(comUnitsBean.getMessage())) {
                ToolUtils.toast(this, comUnitsBean.getMessage());
            }
        }

        //发布商品
        if (tag == 1 && flag == 2) {
            // The screen closes only when the reply carries a message; an empty message leaves the
            // form open.
            ObjectBean2 bean = (ObjectBean2) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
                this.onBackPressed();
            }
        } else if (tag == 2 && flag == 2) {
            // The failure reply for publishing is read as ObjectBean, while the success reply is
            // read as ObjectBean2.
            ObjectBean bean = (ObjectBean) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
        }

        //上架
        if (tag == 1 && flag == 3) {
            // Shelving replies only show their message, whether they succeed or fail.
            ObjectBean2 bean = (ObjectBean2) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
        } else if (tag == 2 && flag == 3) {
            ObjectBean2 bean = (ObjectBean2) o;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
        }

        //推荐
        if (tag == 1 && flag == 4) {
            // Recommend replies only show their message, whether they succeed or fail.
            ObjectBean objectBean = (ObjectBean) o;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        } else if (tag == 2 && flag == 4) {
            ObjectBean objectBean = (ObjectBean) o;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
        //运费模板
        if (tag == 1 && flag == 6) {
            // Same rebuild pattern as the units reply: freightData and options1Items2 are refilled
            // together so picker indexes match.
            FreightBean freightBean = (FreightBean) o;
            freightData = freightBean.getData();
            options1Items2.clear();
            for (FreightBean.DataBean bean : freightData) {
                options1Items2.add(bean.getFreightTemplateName());
            }
            pvOptions2.setPicker(options1Items2);
        }
        //服务保障
        if (tag == 1 && flag == 7){
            // Earlier entries are cleared first so that a repeated flag 7 reply replaces the list
            // instead of doubling it.
            if (SjBeanList!=null && SjBeanList.size()>0){
                SjBeanList.clear();
            }
            SjNatServiceAssuranceList SjBean = (SjNatServiceAssuranceList) o;
            SjBeanList.addAll(SjBean.getData());
        }
    }
    /**
     * Error callbacks are ignored here, so a failed request gives the user no feedback on this
     * screen.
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
     * Request codes 102, 103 and 104 started here are matched in onActivityResult to read each
     * child screen's result.
     */
    @OnClick({R.id.returnButton, R.id.ll_goods_pics, R.id.ll_goods_detail
            , R.id.ll_goods_category, R.id.ck_1, R.id.ck_2, R.id.ll_goods_unit, R.id.ll_bottom,R.id.ll_freightTemplateId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                this.onBackPressed();
                break;
            case R.id.ll_goods_pics://上传商品图片
                Intent upLoadintent = new Intent(this, UploadGoodsPicsActivity.class);
                startActivityForResult(upLoadintent, 104);
                break;
            case R.id.ll_goods_detail://上传商品详情
                Intent detailintent = new Intent(this, EditGoodsDetailActivity.class);
                startActivityForResult(detailintent, 103);
                break;
            case R.id.ll_goods_category://选择商品分类
                Intent intent = new Intent(this, CategoryGoodsActivity.class);
                intent.putExtra("whereFrom", 1);
                startActivityForResult(intent, 102);
                break;
            // Clicks on the shelve and recommend boxes only toggle them; their checked state is
            // read when the product is submitted.
            case R.id.ck_1: //上架
            case R.id.ck_2://推荐
                break;
            case R.id.ll_bottom: //保存
                // TextUtils.isEmpty tests only for null or length zero, so a name made of spaces
                // passes the check below.
                productName = edGoodsName.getText().toString();
                // The stock warning is optional and becomes an empty string when left blank.
                stocksForewarn = TextUtils.isEmpty(edGoodsStockPre.getText().toString()) ? "" : edGoodsStockPre.getText().toString();
                if (!chcekedFiled(productName, "请填写商品名称")) {
                    return;
                }
                // childCode stays null until a category result arrives, so picking a category is
                // required.
                if (!chcekedFiled(childCode, "请选择商品分类")) {
                    return;
                }
                if (!chcekedFiled(photos, "请上传商品图片")) {
                    return;
                }
                if (!chcekedFiled(goodsDetailHtml, "请上传商品详情")) {
                    return;
                }
                // The price is compared untrimmed and stored trimmed, so input of only spaces
                // passes and is stored as an empty string.
                if (edGoodsSalePrice.getText().toString().equals(""))
                {
                    ToolUtils.toast(this, "填写请商品售价");
                    return;
                }else {
                    salestPrice = edGoodsSalePrice.getText().toString().trim();
                }
                // The stock must be a whole number; blank, spaces or a decimal are refused.
                if (!edGoodsStock.getText().toString().trim().matches("\\d+")) {
                    ToolUtils.toast(this, "请填写商品库存");
                    return;
                }else {
                    // For example, " 20 " passes the digit check and is stored as "20".
                    productStock = edGoodsStock.getText().toString().trim();
                }
                // The label text is set only by the freight picker's listener, so empty text means
                // no template has been picked.
                if (tvFreightTemplateId.getText().toString().equals("")) {
                    ToolUtils.toast(this, "请选择运费模板");
                    return;
                }
                // The bar code, market price and weight are optional and are sent as empty strings
                // when left blank.
                eanCode = TextUtils.isEmpty(edGoodsBarCode.getText().toString()) ? "" : edGoodsBarCode.getText().toString();
                marketPrice = TextUtils.isEmpty(edMarketPrice.getText().toString()) ? "" : edMarketPrice.getText().toString();
                commodityWeight = TextUtils.isEmpty(edGoodsHeft.getText().toString()) ? "" : edGoodsHeft.getText().toString();
                actionSubmit();
                break;
            case R.id.ll_goods_unit://选择计量单位
                // The wheel stays empty until the units reply has called setPicker.
                pvOptions.show();
                break;
            case R.id.ll_freightTemplateId:
                pvOptions2.show();
                break;
        }
    }

    /**
     * Shows the hint and returns false on null or empty content; callers return at once, so only
     * the first missing field is reported.
     */
    private boolean chcekedFiled(String content, String hintStr) {
        if (TextUtils.isEmpty(content)) {
            ToolUtils.toast(this, hintStr);
            return false;
        }
        return true;
    }

    /**
     * Sends State 1 or 0 from the shelve checkbox; the reply is handled as flag 3.
     */
    private void actionOnshelve() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("State", ck1.isChecked() ? 1 : 0);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        mPresenter.getProductIsPutaway(objectMap, 3);

    }

    /**
     * Sends State 1 or 0 from the recommend checkbox; the reply is handled as flag 4.
     */
    private void actionOnSetRecommend() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("State", ck2.isChecked() ? 1 : 0);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("2", "actionOnSetRecommend: " + objectMap.toString());
        mPresenter.getProductIsRecommend(objectMap, 4);
    }

    private void initPickerView() {
        //选项选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected wheel index and is used in both options1Items and
                // datas, which stay aligned.
                String content = options1Items.get(options1);

                bean = datas.get(options1);
                // Marks that bean is set, so submit can send its unit id instead of 0.
                isSelectedUnit = true;
                edGoodsUnit.setText(content);
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")
                .setTitleSize(17)//标题文字大小
                .setLineSpacingMultiplier(3.f)//设置两横线之间的间隔倍数
                .setOutSideCancelable(false)//点击外部dismiss default true
                .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                .setTitleText("计量单位")
                .setContentTextSize(14)//滚轮文字大小
                .build();

        //选项选择器
        pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String content = options1Items2.get(options1);
                dataBean = freightData.get(options1);
                // Keeps the numeric id for submit, and the visible name goes into the label that
                // the save check reads.
                freightTemplateId = dataBean.getFreightTemplateId();
                tvFreightTemplateId.setText(content);
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")
                .setTitleSize(17)//标题文字大小
                .setLineSpacingMultiplier(3.f)//设置两横线之间的间隔倍数
                .setOutSideCancelable(false)//点击外部dismiss default true
                .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                .setContentTextSize(14)//滚轮文字大小
                .setTitleText("运费模板")
                .build();
    }

    private String productName;//商品名
    private String productStock;//库存
    private String stocksForewarn;//库存预警
    private String salestPrice;//售价

    /**
     * Builds and sends the publish request with flag 2; it expects the save handler to have filled
     * productName, salestPrice, productStock and the optional fields first.
     */
    private void actionSubmit() {
        // Cleared first so that pressing save again does not collect assurance ids twice.
        if (IdList!=null && IdList.size()>0){
            IdList.clear();
        }
        if(SjBeanList!=null && SjBeanList.size()>0){
            for (int i=0 ; i<SjBeanList.size();i++){
                // && binds tighter than ||, so an assurance matches when its name equals the label
                // of a checked box; with ck3 and ck5 checked, the ids of the "无忧退货" and "免费包邮"
                // entries are collected.
                if (ck3.isChecked() && SjBeanList.get(i).getServiceAssuranceName().equals("无忧退货")||
                        ck4.isChecked() && SjBeanList.get(i).getServiceAssuranceName().equals("快速退款")||
                        ck5.isChecked() && SjBeanList.get(i).getServiceAssuranceName().equals("免费包邮")){
                    IdList.add(String.valueOf(SjBeanList.get(i).getServiceAssuranceId()));
                }
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductName", productName);
        params.put("ItemNo", TextUtils.isEmpty(edGoodsNumber.getText().toString()) ? "" : edGoodsNumber.getText().toString());//商品货号
        params.put("EANCode", eanCode);//商品条形码
        params.put("SystemProductCategoryCode", grandsonCode);
        params.put("SalestPrice", salestPrice);//售价
        params.put("MarketPrice", marketPrice);//市场价
        // productStock is whole-number text such as "20", checked on save.
        params.put("ProductStock", Integer.valueOf(productStock));//库存
        params.put("StocksForewarn", stocksForewarn);//预警
        // 0 is sent when the user never picked a unit.
        params.put("UnitsId", isSelectedUnit ? bean.getUnitsId() : 0);//计量单位
        params.put("CommodityWeight", commodityWeight);//商品重量
        params.put("ProductPic", TextUtils.isEmpty(productPic)?"":productPic);//商品图片
        params.put("ProductDesc", goodsDetailHtml);//商品详情
        // The shop account id is read from SPUtils under "BusAccountId", the same key used for the
        // freight template query.
        params.put("ShopUserId", SPUtils.getInstance().getInt("BusAccountId"));
        //商品上下架
        params.put("ProductState", ck1.isChecked());
        //商品是否推荐
        params.put("IsRecommend", ck2.isChecked());
        params.put("Photos", TextUtils.isEmpty(photos)?"no":photos);
        params.put("ProucutNo", TextUtils.isEmpty(edGoodsSerial.getText().toString())? "" : edGoodsSerial.getText().toString());//商品编码
        params.put("FreightTemplateId", freightTemplateId);//运费模板
        // Gson turns the id list into a JSON array string, e.g. ["3","7"], or "[]" when no box
        // matched.
        params.put("ServiceAssurances",new Gson().toJson(IdList));//服务保障
        // This write request goes through MD5Utils.postObjectMap, while the lookups in this class
        // use getObjectMap.
        Map<String, Object> objectMap = MD5Utils.postObjectMap(params);
        Log.e("1", "actionSubmit: " + objectMap.toString());
        mPresenter.publishComProduct(objectMap, 2);
    }

    /**
     * Service assurances from the flag 7 reply; actionSubmit matches them by name against
     * checkboxes ck3 to ck5.
     */
    private List<SjNatServiceAssuranceList.DataBean> SjBeanList = new ArrayList<>();
    private void  getSjGetNatServiceAssuranceList(){
        HashMap<String, Object> params = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        mPresenter.SjGetNatServiceAssuranceList(objectMap, 7);
    }
    /**
     * Ids of the matched assurances, rebuilt on each submit.
     */
    private ArrayList<String> IdList = new ArrayList<>();
    /**
     * 运费模板接口
     */
    private void getNatFreightTemplateList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("6", "getNatFreightTemplateList: " + objectMap.toString());
        mPresenter.getNatFreightTemplateList(objectMap, 6);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch accepts only RESULT_OK, so a cancelled child screen leaves the earlier
        // values in place.
        if (requestCode == 102 && resultCode == RESULT_OK) {//选择商品分类返回
            ProductCategoryResultBean categoryResultBean = (ProductCategoryResultBean) data.getSerializableExtra("result");
            childCode = categoryResultBean.getChildCode();
            parentCode = categoryResultBean.getParentCode();
            grandsonCode = categoryResultBean.getGrandsonCode();
            edGoodsCate.setText(getResources().getString(R.string.new_text_product_category_content,
                    categoryResultBean.getParentName(),
                    categoryResultBean.getChildName(),
                    categoryResultBean.getGrandsonName()));
        } else if (requestCode == 103 && resultCode == RESULT_OK) {//上传商品详情返回
            // The label changes only when non-empty HTML comes back; save still reads
            // goodsDetailHtml itself.
            goodsDetailHtml = data.getStringExtra("detailHtml");
            if (!TextUtils.isEmpty(goodsDetailHtml)) {
                edGoodsDetail.setText("商品详情已上传");
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK) {//上传商品图片返回
            // Both extras are taken together; only photos decides the label, and productPic is
            // sent as an empty string when it is absent.
            photos = data.getStringExtra("photos");
            productPic = data.getStringExtra("ProductPic");
            if (!TextUtils.isEmpty(photos)) {
                edGoodsPic.setText("商品图片已上传");
            }
        }
    }

    /**
     * Starts this screen from any Context with no extras, since all of its state begins empty.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the views of this activity's layout.
        ButterKnife.bind(this);
    }
}
