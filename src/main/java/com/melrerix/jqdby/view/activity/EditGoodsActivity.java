/*
 * Edits an existing product. The screen is filled first from the product passed in the launching
 * intent and then from a detail request. Unit, freight-template and service-assurance lists load
 * in the background, the first two into pickers and the third into a lookup list. Every request
 * goes through the presenter with a numeric flag, and callBackSuccess routes each reply by that
 * flag and by tag. Category, description and pictures are edited in child screens whose results
 * return through onActivityResult. The shelf and recommend boxes save on click; everything else is
 * validated and sent as one update from the bottom bar.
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
import com.melrerix.jqdby.model.EditGoodsDetailBean;
import com.melrerix.jqdby.model.FreightBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ProductCategoryResultBean;
import com.melrerix.jqdby.model.ProductItemBean;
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
 * Holds its state in fields: the views bound by ButterKnife, the product bean, and values such as
 * category code, pictures, description, unit and freight template. These are filled by the detail
 * reply, the pickers or the child screens, and are read later when submitting.
 */
public class EditGoodsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ck_1)
    CheckBox ck1;
    @BindView(R.id.ck_2)
    CheckBox ck2;
    @BindView(R.id.ed_goods_name)
    EditText edGoodsName;
    @BindView(R.id.ed_goods_cate)
    TextView edGoodsCate;
    @BindView(R.id.ed_goods_pic)
    TextView edGoodsPic;
    @BindView(R.id.ed_goods_detail)
    TextView edGoodsDetail;
    @BindView(R.id.ed_goods_serial)
    EditText edGoodsSerial;
    @BindView(R.id.ed_goods_number)
    EditText edGoodsNumber;
    @BindView(R.id.ed_goods_bar_code)
    EditText edGoodsBarCode;
    @BindView(R.id.ed_goods_sale_price)
    EditText edGoodsSalePrice;
    @BindView(R.id.ed_goods_stock)
    EditText edGoodsStock;
    @BindView(R.id.ed_goods_stock_pre)
    EditText edGoodsStockPre;
    @BindView(R.id.ed_goods_unit)
    TextView edGoodsUnit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ed_market_price)
    EditText edMarketPrice;
    @BindView(R.id.ck_3)
    CheckBox ck3;
    @BindView(R.id.ck_4)
    CheckBox ck4;
    @BindView(R.id.ck_5)
    CheckBox ck5;
    @BindView(R.id.ed_goods_heft)
    EditText edGoodsHeft;
    @BindView(R.id.tv_heft)
    TextView tvHeft;
    @BindView(R.id.tv_freightTemplateId)
    TextView tvFreightTemplateId;
    @BindView(R.id.ll_freightTemplateId)
    LinearLayout llFreightTemplateId;
    /**
     * Unit picker; its rows come from options1Items, which is filled when the units reply arrives.
     */
    private OptionsPickerView pvOptions;
    /**
     * Unit names in the same order as datas, so one picker index selects the matching entry in
     * both lists.
     */
    List<String> options1Items = new ArrayList<>();
    private List<ComUnitsBean.DataBean> datas;
    private ComUnitsBean.DataBean bean;

    private boolean isSelectedUnit = false;//判断是否选择单位


    /**
     * Comes from the launching intent; the submit click copies edited values into it, and the
     * update reads most params back from it.
     */
    private ProductItemBean.DataBean.RecordsBean productBean;//商品信息
    /**
     * Only grandsonCode is sent. It stays null until the detail reply carries category names or a
     * category is picked, and submit will not go on while it is empty.
     */
    private String grandsonCode, parentCode, childCode;//商品三级分类 一级 二级 三级

    /**
     * Filled from the detail reply and turned into the JSON text kept in photos.
     */
    private ArrayList<String> dataphotos;//商品图片 地址
    /**
     * JSON array text of picture addresses, from the detail reply or the upload screen; sent as
     * Photos, with the text no in its place when empty.
     */
    private String photos;//商品图片 地址
    private String goodsDetailHtml;//商品详情 地址
    private String marketPrice;//商品市场价
    private String stocksForewarn;//商品库存预警
    /**
     * Unit id, set by the detail reply or the unit picker and sent as UnitsId; it stays 0 if
     * neither sets it.
     */
    private int unit;//商品计量单位
    private String commodityWeight;//商品重量
    private String eanCode;//商品条形码

    private List<FreightBean.DataBean> freightData;//运费列表
    private OptionsPickerView pvOptions2;
    /**
     * Template names in the same order as freightData, which the second picker indexes.
     */
    List<String> options1Items2 = new ArrayList<>();
    /**
     * Template id from the detail reply or the picker; sent as FreightTemplateId.
     */
    private int freightTemplateId;//运费模板

    /**
     * Every service assurance the server returns for flag 7; submit matches the checked boxes
     * against their names to find ids.
     */
    private List<SjNatServiceAssuranceList.DataBean> SjBeanList = new ArrayList<>();
    /**
     * Ids of the checked assurances, rebuilt on each submit.
     */
    private ArrayList<String> IdList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_goods;
    }

    /**
     * Fills the basic fields from the intent's product before any request, so they show while the
     * detail reply is pending. The pickers are built before the requests because the units and
     * freight replies call setPicker on them.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("编辑商品");

        // The intent must carry the product under ProductBean, as launchers puts it; every later
        // step reads this bean.
        productBean = (ProductItemBean.DataBean.RecordsBean) getIntent().getSerializableExtra("ProductBean");
        edGoodsName.setText(productBean.getProductName());
        edGoodsSerial.setText(productBean.getProucutNo());
        edGoodsNumber.setText(productBean.getItemNo());
        edGoodsSalePrice.setText(productBean.getSalestPrice());
        edGoodsStock.setText(String.valueOf(productBean.getProductStock()));

        // A value of 0 leaves the box unchecked; any other value checks it.
        ck1.setChecked(productBean.getProductState() == 0 ? false : true);
        ck2.setChecked(productBean.getIsRecommend() == 0 ? false : true);

        initPickerView();

        getSjGetNatServiceAssuranceList();
        getComProductById();

        getComUnitsList();

        getNatFreightTemplateList();

    }

    /**
     * Asks for the full product record with flag 5; its reply fills the fields the list bean does
     * not carry.
     */
    public void getComProductById() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("ProductId", productBean.getProductId());

        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("getComProductById", "getComProductById: " + objectMap.toString());
        mPresenter.getNatProductById(objectMap, 5);
    }


    /**
     * Requests the unit list with no parameters; flag 1 routes the reply to the unit picker.
     */
    public void getComUnitsList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("getComUnitsList", "getComUnitsList: " + objectMap.toString());
        mPresenter.getComUnitsList(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * Routes every reply by flag, the number passed with each presenter call: 1 units, 2 update, 3
     * shelf state, 4 recommend, 5 product detail, 6 freight templates, 7 service assurances. Tag 1
     * branches read and apply the response; tag 2 branches only toast its message. At most one
     * block acts for a given tag and flag pair.
     */
    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            ComUnitsBean comUnitsBean = (ComUnitsBean) response;
            datas = comUnitsBean.getData();

            // Cleared first so a repeated reply does not duplicate picker rows; the rows follow
            // the order of datas.
            options1Items.clear();
            for (ComUnitsBean.DataBean bean : datas) {
                options1Items.add(bean.getUnitsName());
            }
            pvOptions.setPicker(options1Items);

        } else if (tag == 2 && flag == 1) {
            ComUnitsBean comUnitsBean = (ComUnitsBean) response;
            if (!TextUtils.isEmpty(comUnitsBean.getMessage())) {
                ToolUtils.toast(this, comUnitsBean.getMessage());
            }
        }


        // Update reply: the screen closes only when the response carries a non-empty message,
        // after that message is shown.
        if (tag == 1 && flag == 2) {
            ObjectBean bean = (ObjectBean) response;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
                onBackPressed();

            }
        } else if (tag == 2 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) response;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }


        if (tag == 1 && flag == 3) {
            // Copies the box state into the bean so a later full submit sends the state just
            // saved, not the one from launch.
            productBean.setProductState(ck1.isChecked() ? 1 : 0);//修改回来
            ObjectBean objectBean = (ObjectBean) response;

            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());

            }
        } else if (tag == 2 && flag == 3) {
            ObjectBean objectBean = (ObjectBean) response;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }


        if (tag == 1 && flag == 4) {

            // As in the shelf case, this keeps IsRecommend in the bean in step with the box for
            // the next submit.
            productBean.setIsRecommend(ck2.isChecked() ? 1 : 0);//修改回来
            ObjectBean objectBean = (ObjectBean) response;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        } else if (tag == 2 && flag == 4) {
            ObjectBean objectBean = (ObjectBean) response;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }

        //商品信息
        if (tag == 1 && flag == 5) {
            EditGoodsDetailBean goodsDetailBean = (EditGoodsDetailBean) response;
            EditGoodsDetailBean.DataBean data = goodsDetailBean.getData();
            // 展示数据

            if (data != null) {
                // Category text and code are taken only when the first- and second-level names are
                // both present; otherwise grandsonCode keeps its earlier value.
                if (!TextUtils.isEmpty(data.getProductFirstCodeName()) && !TextUtils.isEmpty(data.getProductSecondCodeName())) {
                    edGoodsCate.setText(getResources().getString(R.string.new_text_product_category_content, data.getProductFirstCodeName(), data.getProductSecondCodeName(), data.getProductThreeCodeName()));
                    grandsonCode = data.getSystemProductCategoryCode();
                }

                //商品图片
                dataphotos = new ArrayList<>();
                // The reply's picture list is copied into a fresh list on each detail reply.
                dataphotos.clear();
                dataphotos.addAll(data.getPhotos());

                String productPic = data.getProductPic();
                productBean.setProductPic(productPic);
                // The label reads uploaded when there is a head picture or at least one photo.
                // photos is set only when the list has entries, so a head picture alone leaves
                // photos as it was.
                if (!TextUtils.isEmpty(productPic) || dataphotos != null && !dataphotos.isEmpty()) {
                    edGoodsPic.setText("商品图片已上传");
                    productBean.setProductPic(productPic);//设置商品头图

                    if (dataphotos != null && !dataphotos.isEmpty()) {
                        //转为json格式
                        photos = new Gson().toJson(dataphotos);

                    }

                }


                // The description HTML is kept only when non-empty; it is handed to the detail
                // editor and sent on submit.
                if (!TextUtils.isEmpty(data.getProductDesc())) {
                    edGoodsDetail.setText("商品详情已上传");
                    goodsDetailHtml = data.getProductDesc();
                }


                edGoodsBarCode.setText(data.getEANCode());
                edMarketPrice.setText(data.getMarketPrice());
                edGoodsStockPre.setText(String.valueOf(data.getStocksForewarn()));
                edGoodsUnit.setText(data.getUnitsName());

                // Unit and freight ids come from the record, so a submit made without the pickers
                // keeps the saved choices.
                unit = data.getUnitsId();
                freightTemplateId = data.getFreightTemplateId();
                tvFreightTemplateId.setText(data.getFreightTemplateName());
                edGoodsSerial.setText(productBean.getProucutNo());
                edGoodsNumber.setText(data.getItemNo());


                // Checks a box for each assurance whose name matches one of the three labels and
                // ignores other names. No box is unchecked here, so boxes already checked stay
                // checked.
                for (int i = 0; i < data.getServiceAssurances().size(); i++) {
                    if (data.getServiceAssurances().get(i).getServiceAssuranceName().equals("无忧退货")) {
                        ck3.setChecked(true);
                    } else if (data.getServiceAssurances().get(i).getServiceAssuranceName().equals("快速退款")) {
                        ck4.setChecked(true);
                    } else if (data.getServiceAssurances().get(i).getServiceAssuranceName().equals("免费包邮")) {
                        ck5.setChecked(true);
                    }
                }

                edGoodsHeft.setText(data.getCommodityWeight());

            }
        }


        // Freight templates load the second picker the same way units load the first.
        if (tag == 1 && flag == 6) {
            FreightBean freightBean = (FreightBean) response;
            freightData = freightBean.getData();

            options1Items2.clear();
            for (FreightBean.DataBean bean : freightData) {
                options1Items2.add(bean.getFreightTemplateName());
            }
            pvOptions2.setPicker(options1Items2);

        }

        // Replaces the assurance list with the reply's data; the guard only skips clearing an
        // empty list.
        if (tag == 1 && flag == 7) {
            if (SjBeanList != null && SjBeanList.size() > 0) {
                SjBeanList.clear();
            }
            SjNatServiceAssuranceList SjBean = (SjNatServiceAssuranceList) response;
            SjBeanList.addAll(SjBean.getData());

        }


    }


    /**
     * Nothing happens on error, so fields, pickers and lists keep their earlier contents.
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
     * Starts the editor for a product; the bean goes in as a Serializable extra under the key that
     * initData reads.
     */
    public static void launchers(Context context, ProductItemBean.DataBean.RecordsBean recordsBean) {
        Intent intent = new Intent(context, EditGoodsActivity.class);
        intent.putExtra("ProductBean", recordsBean);
        context.startActivity(intent);
    }


    /**
     * Saves the shelf state at once. The checkbox has already toggled when its click handler runs,
     * so the new state is sent; flag 3 routes the reply.
     */
    private void actionOnshelve() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("ProductId", productBean.getProductId());
        params.put("State", ck1.isChecked() ? 1 : 0);

        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);

        mPresenter.getProductIsPutaway(objectMap, 3);
    }


    /**
     * Same as the shelf action, but for the recommend state with flag 4.
     */
    private void actionOnSetRecommend() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("ProductId", productBean.getProductId());
        params.put("State", ck2.isChecked() ? 1 : 0);

        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("2", "actionOnSetRecommend: " + objectMap.toString());

        mPresenter.getProductIsRecommend(objectMap, 4);
    }


    /**
     * Templates are requested for the stored BusAccountId; flag 6 routes the reply to the second
     * picker.
     */
    private void getNatFreightTemplateList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));

        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e("6", "getNatFreightTemplateList: " + objectMap.toString());

        mPresenter.getNatFreightTemplateList(objectMap, 6);
    }


    /**
     * Dispatches clicks; the request codes 102, 103 and 104 used here are the ones
     * onActivityResult checks.
     */
    @OnClick({R.id.returnButton, R.id.ll_bottom, R.id.ck_1, R.id.ck_2, R.id.ll_goods_unit, R.id.ll_freightTemplateId, R.id.ll_goods_category, R.id.ll_goods_pics, R.id.ll_goods_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;

            case R.id.ll_goods_unit:
                pvOptions.show();
                break;
            case R.id.ll_freightTemplateId:
                pvOptions2.show();
                break;
            case R.id.ll_goods_category://商品分类
                Intent intent = new Intent(this, CategoryGoodsActivity.class);
                intent.putExtra("whereFrom", 1);
                startActivityForResult(intent, 102);
                break;

            case R.id.ll_goods_detail://商品详情
                // Passes the current HTML, which may be null, so the editor opens with the
                // existing description.
                Intent detailintent = new Intent(this, EditGoodsDetailActivity.class);
                detailintent.putExtra("detailHtml", goodsDetailHtml);
                startActivityForResult(detailintent, 103);
                break;

            case R.id.ll_goods_pics://图片上传界面
                Intent upLoadintent = new Intent(this, UploadGoodsPicsActivity.class);
                // The upload screen gets the product id; its result returns the photo JSON and the
                // head picture.
                upLoadintent.putExtra("productId", productBean.getProductId());
                startActivityForResult(upLoadintent, 104);
                break;

            case R.id.ck_1://商品上下架
                actionOnshelve();
                break;

            case R.id.ck_2://推荐商品
                actionOnSetRecommend();
                break;

            case R.id.ll_bottom://提交
                // Checks run in order and stop at the first empty field, toasting its message;
                // nothing is changed or sent until all of them pass.
                String productName = edGoodsName.getText().toString();
                String SalestPrice = edGoodsSalePrice.getText().toString();
                String ProductStock = edGoodsStock.getText().toString().trim();
                stocksForewarn = TextUtils.isEmpty(edGoodsStockPre.getText().toString()) ? "" : edGoodsStockPre.getText().toString();

                if (chcekedFiled(productName, "请填写商品名称")) return;
                if (chcekedFiled(grandsonCode, "请选择商品分类")) return;
                // Pictures pass if either the photo JSON or the head picture is present.
                if (chcekedFiled(photos, productBean.getProductPic(), "请上传商品图片")) return;
                if (chcekedFiled(goodsDetailHtml, "请上传商品详情")) return;
                if (chcekedFiled(SalestPrice, "请填写商品售价")) return;
                // The stock must be a whole number; blank, spaces or a decimal are refused.
                if (chcekedFiled(ProductStock.matches("\\d+") ? ProductStock : "", "请填写商品库存")) return;


                productBean.setProductName(productName);
                productBean.setProucutNo(edGoodsSerial.getText().toString());
                productBean.setSalestPrice(SalestPrice);
                // Only digit strings reach this parse, because of the stock check above.
                productBean.setProductStock(Integer.parseInt(ProductStock));
                // An empty item number keeps the previous one instead of clearing it.
                productBean.setItemNo(TextUtils.isEmpty(edGoodsNumber.getText().toString()) ? productBean.getItemNo() : edGoodsNumber.getText().toString());


                // Optional fields are sent as typed, or as empty strings when left blank.
                eanCode = TextUtils.isEmpty(edGoodsBarCode.getText().toString()) ? "" : edGoodsBarCode.getText().toString();
                marketPrice = TextUtils.isEmpty(edMarketPrice.getText().toString()) ? "" : edMarketPrice.getText().toString();
                commodityWeight = TextUtils.isEmpty(edGoodsHeft.getText().toString()) ? "" : edGoodsHeft.getText().toString();

                actionSubmit();
                break;

        }
    }

    /**
     * Returns true and toasts msg when content is null or empty, which tells the caller to stop.
     */
    private boolean chcekedFiled(String content, String msg) {
        if (TextUtils.isEmpty(content)) {
            ToolUtils.toast(this, msg);
            return true;
        }
        return false;
    }

    /**
     * Blocks only when both the photo JSON and the head picture are null or empty.
     */
    private boolean chcekedFiled(String photos, String masterPic, String msg) {
        if (TextUtils.isEmpty(photos) && TextUtils.isEmpty(masterPic)) {
            ToolUtils.toast(this, msg);
            return true;
        }
        return false;
    }


    /**
     * Builds both pickers. Each selection uses the row index to read the id from the list filled
     * in the same order, then shows the row name.
     */
    private void initPickerView() {
        //商品单位
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String content = options1Items.get(options1);//单位name

                // Index options1 is valid in datas because both lists are built together in the
                // units reply.
                bean = datas.get(options1);
                unit = bean.getUnitsId();
                edGoodsUnit.setText(content);
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(17)
                .setLineSpacingMultiplier(3F)
                .setOutSideCancelable(false)
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("计量单位")
                .setContentTextSize(14)
                .build();
        //运费模板
        pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String content = options1Items2.get(options1);//模板name
                // The same parallel lookup in freightData yields the template id.
                dataBean = freightData.get(options1);
                freightTemplateId = dataBean.getFreightTemplateId();
                tvFreightTemplateId.setText(content);
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(17)
                .setLineSpacingMultiplier(3F)
                .setOutSideCancelable(false)
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("运费模板")
                .setContentTextSize(14)
                .build();

    }

    /**
     * Last freight template picked; only its id is used.
     */
    private FreightBean.DataBean dataBean;

    /**
     * Loads all assurances with flag 7; submit needs them to turn checked boxes into ids.
     */
    private void getSjGetNatServiceAssuranceList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        mPresenter.SjGetNatServiceAssuranceList(objectMap, 7);
    }

    /**
     * Builds and sends the full update with flag 2. Most values come from productBean, which the
     * submit click has just updated; the rest come from fields set by replies, pickers or child
     * screens.
     */
    private void actionSubmit() {
        // Cleared so ids from an earlier submit are not sent again.
        if (IdList != null && IdList.size() > 0) {
            IdList.clear();
        }

        if (SjBeanList != null && SjBeanList.size() > 0) {

            // Example: if the list holds id 3 under the first label and id 7 under the third, and
            // ck3 and ck5 are checked, IdList ends as 3 and 7 and is sent as ["3","7"].
            for (int i = 0; i < SjBeanList.size(); i++) {
                if ((ck3.isChecked() && SjBeanList.get(i).getServiceAssuranceName().equals("无忧退货"))
                        || (ck4.isChecked() && SjBeanList.get(i).getServiceAssuranceName().equals("快速退款"))
                        || (ck5.isChecked() && SjBeanList.get(i).getServiceAssuranceName().equals("免费包邮"))
                ) {
                    IdList.add(String.valueOf(SjBeanList.get(i).getServiceAssuranceId()));
                }
            }

        }


        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("ProductId", productBean.getProductId());//商品编码
        params.put("ProductName", productBean.getProductName());//商品名称
        params.put("ItemNo", productBean.getItemNo());//商品编号
        params.put("EANCode", eanCode);//商品条形码

        params.put("SystemProductCategoryCode", grandsonCode);//商品三级分类代码
        params.put("SalestPrice", productBean.getSalestPrice());//销售价格

        params.put("MarketPrice", marketPrice);//市场价格
        params.put("ProductStock", productBean.getProductStock());//商品库存
        params.put("StocksForewarn", stocksForewarn);//库存预警


        params.put("UnitsId", unit);//计量单位ID
        params.put("CommodityWeight", commodityWeight);
        params.put("ProductPic", productBean.getProductPic());//头图
        params.put("ProductDesc", goodsDetailHtml);//商品 详情

        params.put("ShopUserId", productBean.getShopUserId());
        params.put("ProductState", productBean.getProductState());//商品上下架状态
        params.put("IsRecommend", productBean.getIsRecommend());//商品推荐状态

        // An empty photo JSON is sent as the text no.
        params.put("Photos", TextUtils.isEmpty(photos) ? "no" : photos);
        params.put("ProucutNo", productBean.getProucutNo());
        // The checked ids go out as a JSON array of strings.
        params.put("ServiceAssurances", new Gson().toJson(IdList));
        params.put("FreightTemplateId", freightTemplateId);


        // The update is built with postObjectMap, where every other request here uses
        // getObjectMap.
        Map<String, Object> objectMap = MD5Utils.postObjectMap(params);
        Log.e("1", "onViewClicked: " + objectMap.toString());

        mPresenter.upDateComProduct(objectMap, 2);

    }


    /**
     * Takes results from the three child screens started in onViewClicked; any result other than
     * RESULT_OK changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // Result 102 carries the category under the key result; all three codes are stored,
            // but only grandsonCode is sent.
            ProductCategoryResultBean categoryResultBean = (ProductCategoryResultBean) data.getSerializableExtra("result");

            childCode = categoryResultBean.getChildCode();
            parentCode = categoryResultBean.getParentCode();
            grandsonCode = categoryResultBean.getGrandsonCode();

            edGoodsCate.setText(getResources().getString(R.string.new_text_product_category_content, categoryResultBean.getParentName()
                    , categoryResultBean.getChildName(), categoryResultBean.getGrandsonName()));

        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // goodsDetailHtml is replaced by whatever comes back. If that is empty, the label
            // keeps its old text and submit will ask for details again.
            goodsDetailHtml = data.getStringExtra("detailHtml");
            if (!TextUtils.isEmpty(goodsDetailHtml)) {
                edGoodsDetail.setText("商品详情已上传");
            }

        } else if (requestCode == 104 && resultCode == RESULT_OK) {//图片上传结果
            // photos is replaced by the returned JSON even when it is empty. The head picture is
            // replaced only when non-empty, so the picture check can still pass on a kept head
            // picture.
            photos = data.getStringExtra("photos");
            String productPic = data.getStringExtra("ProductPic");
            if (!TextUtils.isEmpty(productPic)) {
                productBean.setProductPic(productPic);
            }

            if (!TextUtils.isEmpty(photos)) {
                edGoodsPic.setText("商品图片已上传");

            }


        }

    }

    /**
     * Binds the annotated views and the click handler to this activity after the base onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
