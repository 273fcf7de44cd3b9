/*
 * Wraps each server call used by the order, settlement, statement, product, category,
 * freight-template, bank, shop, image-upload, region and registration screens in one presenter
 * method. Every method takes the caller's parameter map and an int code. It hands HttpUtils an
 * endpoint path, that map, the class to parse the reply into, and a new BaseObServer built from
 * getMvpView() and the code. The reply therefore goes to whichever view getMvpView() returns when
 * the method runs, tagged with the code the caller chose. The class holds no fields, so no state
 * is shared between calls and they need no particular order.
 */
package com.melrerix.jqdby.presenter;

import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.base.BasePresenter;
import com.melrerix.jqdby.https.HttpUtils;
import com.melrerix.jqdby.model.AddImagesBean;
import com.melrerix.jqdby.model.AllOrderBean;
import com.melrerix.jqdby.model.BankBean;
import com.melrerix.jqdby.model.ComUnitsBean;
import com.melrerix.jqdby.model.EditGoodsDetailBean;
import com.melrerix.jqdby.model.FreightBean;
import com.melrerix.jqdby.model.GoodsDetailBean;
import com.melrerix.jqdby.model.HomeReturnOrderDetailBean;
import com.melrerix.jqdby.model.MAkeCollectionInfoBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ObjectBean2;
import com.melrerix.jqdby.model.ObjectBean3;
import com.melrerix.jqdby.model.OrderDetailsBean;
import com.melrerix.jqdby.model.OrderTrackBean;
import com.melrerix.jqdby.model.ParentCategoryBean;
import com.melrerix.jqdby.model.ParentCategoryBean2;
import com.melrerix.jqdby.model.ProductItemBean;
import com.melrerix.jqdby.model.ProvincesBean;
import com.melrerix.jqdby.model.SettleOrderBean;
import com.melrerix.jqdby.model.SettleOrderDetailBean;
import com.melrerix.jqdby.model.ShippingBean;
import com.melrerix.jqdby.model.SjNatServiceAssuranceList;
import com.melrerix.jqdby.model.TemplateDetailBean;
import com.melrerix.jqdby.model.VerifyAccountDetailBean;
import com.melrerix.jqdby.model.VerifyAccountOrderBean;
import com.melrerix.jqdby.model.registerActivityBean;
import com.melrerix.jqdby.model.registerBean;
import com.melrerix.jqdby.model.selectNatShopCountIsExistBean;
import com.melrerix.jqdby.view.IMvpView;

import java.util.Map;

/**
 * Binds to IMvpView through BasePresenter, whose getMvpView() supplies the receiver for every
 * observer built below; it is read afresh on each call, not captured once.
 */
public class HomeOrderPresenter extends BasePresenter<IMvpView> {

    /**
     * 注册时，检测网站是否存在
     */
     public void SelectNatShopCountIsExist(Map<String,Object> map,int code){
         // Uses its own HttpUtils helper rather than getRequesDateBeanObject, and the parsed
         // selectNatShopCountIsExistBean reaches the view under the caller's code.
         HttpUtils.SelectNatShopCountIsExist("OfficialWebsite/SelectNatShopCountIsExist",
                 map, selectNatShopCountIsExistBean.class, new BaseObServer<selectNatShopCountIsExistBean>(getMvpView(),code));
     }

    /**
     * 检测验证码状态
     */
    public void codeIsTimeOut(Map<String,Object> map,int code){
        // LoginPresenter sends the same SMS/CodeIsTimeOut path but parses into TimeOutCodeBean;
        // here the reply is read as ObjectBean2, so the registration view must expect that type.
        HttpUtils.codeIsTimeOut("SMS/CodeIsTimeOut",
                map, ObjectBean2.class, new BaseObServer<ObjectBean2>(getMvpView(),code));
    }

    /**
     * 获取注册时的验证码
     */
    public void getVerificationCode(Map<String,Object> map,int code){
        // Shares the SMS/SendSMSCode path with LoginPresenter.sendSMSCode, but goes through the
        // getVerificationCode helper and parses into registerBean instead of VerifyCodeBean.
        HttpUtils.getVerificationCode("SMS/SendSMSCode",
                map, registerBean.class, new BaseObServer<registerBean>(getMvpView(),code));
    }

    /**
     * 注册
     */
    public void Registered(Map<String,String> map,int code){
        // Takes a String-to-String map, unlike most methods here, because postRegistered is given
        // Map<String,String>; numbers or flags must be turned into strings before calling.
        HttpUtils.postRegistered("OfficialWebsite/AddNatShop",
                map, registerActivityBean.class, new BaseObServer<registerActivityBean>(getMvpView(),code));
    }
    /**
     * 获取订单列表
     */
    public void getHomeOrderData(Map<String, Object> map, int code) {
        // getComProductOrderListByCondition also parses into AllOrderBean, so one view handler can
        // serve both lists if the callers pass different codes.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatProductOrderList"
                , map, AllOrderBean.class, new BaseObServer<AllOrderBean>(getMvpView(), code));
    }

    /**
     * Fetches one settlement by whatever id the map carries; the two settlement list methods below
     * parse into SettleOrderBean instead.
     */
    public void getComSettleMenById(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatSettleMenById"
                , map, SettleOrderDetailBean.class, new BaseObServer<SettleOrderDetailBean>(getMvpView(), code));
    }

    /**
     * Detail of one statement, parsed into VerifyAccountDetailBean; the statement list methods use
     * VerifyAccountOrderBean.
     */
    public void getComPOrderBillById(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatPOrderBillById"
                , map, VerifyAccountDetailBean.class, new BaseObServer<VerifyAccountDetailBean>(getMvpView(), code));
    }

    /**
     * The reply is parsed into ObjectBean3, the same type LoginPresenter.addUMAlas uses.
     */
    public void shopRelationDaDad(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SJComShopAccount/ShopRelationDaDad"
                , map, ObjectBean3.class, new BaseObServer<ObjectBean3>(getMvpView(), code));
    }

    public void getComSettleMentList(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatSettleMentList"
                , map, SettleOrderBean.class, new BaseObServer<SettleOrderBean>(getMvpView(), code));
    }

    /**
     * 查询出这个二级目录下的所有产品分类信息，用于添加商品时的第二次选择页面
     */
    public void getProductCategoryById(Map<String, Object> map, int code) {
        // Returns ParentCategoryBean2, unlike the parent-level category lookups further down,
        // which all return ParentCategoryBean.
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatProductCategoryById"
                , map, ParentCategoryBean2.class, new BaseObServer<ParentCategoryBean2>(getMvpView(), code));
    }

    /**
     * 服务商的收款银行账号信息
     */
    public void getComBankByBusAccountId(Map<String, Object> map, int code) {
        // Reads the bank account details into MAkeCollectionInfoBean; updateComShopBank below is
        // the matching write.
        HttpUtils.getRequesDateBeanObject("SJNatShopAccount/NatBankByBusAccountId"
                , map, MAkeCollectionInfoBean.class, new BaseObServer<MAkeCollectionInfoBean>(getMvpView(), code));
    }

    /**
     * 获取所有的银行列表（用于添加银行卡）
     */
    public void getComBankList(Map<String, Object> map, int code) {
        // Lists all banks as BankBean so the caller can offer them when adding a card.
        HttpUtils.getRequesDateBeanObject("SJComShopAccount/ComBankList"
                , map, BankBean.class, new BaseObServer<BankBean>(getMvpView(), code));
    }

    /**
     * 获取参与物流的运费模板列表
     */
    public void getNatFreightTemplateList(Map<String, Object> map, int code) {
        // Returns the template list as FreightBean; getNatFreightTemplateById loads one template's
        // content by id.
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatFreightTemplateList"
                , map, FreightBean.class, new BaseObServer<FreightBean>(getMvpView(), code));
    }

    /**
     * 获取全部状态下的商品列表
     */
    public void getComproductlistbystate(Map<String, Object> map, int code) {
        // This method, the two below and getComProductListByByCondition all parse into
        // ProductItemBean and differ only in endpoint path, so a shared list view can use any of
        // them.
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatProductListByState"
                , map, ProductItemBean.class, new BaseObServer<ProductItemBean>(getMvpView(), code));
    }

    /**
     * 获取未分类下的商品列表
     */
    public void getNatProductUnclassifiedList(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatProductUnclassifiedList"
                , map, ProductItemBean.class, new BaseObServer<ProductItemBean>(getMvpView(), code));
    }

    /**
     * 获取已分类下的商品列表
     */
    public void getNatProductHasclassifiedList(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatProductHasclassifiedList"
                , map, ProductItemBean.class, new BaseObServer<ProductItemBean>(getMvpView(), code));
    }

    /**
     * 获取对账单列表
     */
    public void getComPOrderBillList(Map<String, Object> map, int code) {
        // getComPOrderBillListByCondition returns the same VerifyAccountOrderBean with more query
        // fields in the map.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatPOrderBillList"
                , map, VerifyAccountOrderBean.class, new BaseObServer<VerifyAccountOrderBean>(getMvpView(), code));
    }

    /**
     * 设置商品推荐（平台）
     */
    public void getProductIsRecommend(Map<String, Object> map, int code){
        // Despite the get prefix, this and the next three methods send product changes through
        // getRequesDateBeanObject, the same helper the queries use, not postRequestDataYesObject.
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjNatProductIsRecommend"
                ,map, ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 商品上下架（商家）
     */
    public void getProductIsPutaway(Map<String, Object> map, int code){
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjNatProductIsPutaway"
                ,map, ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 删除商品（商家）
     */
    public void getProductDelete(Map<String, Object> map, int code){
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjNatProductDelete"
                ,map, ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 根据SkuId，删除sku编码
     */
    public void deleteProductCode(Map<String, Object> map, int code){
        // Answers with ObjectBean2, while the recommend, listing and delete calls above answer
        // with ObjectBean.
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjDeleteNatProductCode"
                ,map, ObjectBean2.class,new BaseObServer<ObjectBean2>(getMvpView(),code));
    }

    /**
     * 订单跟踪 轨迹列表
     */
    public void getComproductordermessagelist(Map<String, Object> map, int code){
        // Loads the tracking entries for one order as OrderTrackBean, from a path under
        // NatProductOrders rather than SJNatProductOrder.
        HttpUtils.getRequesDateBeanObject("NatProductOrders/GetNatProductOrderMessageList"
                ,map,OrderTrackBean.class,new BaseObServer<OrderTrackBean>(getMvpView(),code));
    }

   /**
    * 根据不同的查询条件，获取全部订单列表
    */
    public void getComProductOrderListByCondition(Map<String, Object> map, int code){
        // Same reply type as getHomeOrderData; only the path and the extra query fields in the map
        // differ.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatProductOrderListByCondition"
                ,map,AllOrderBean.class,new BaseObServer<AllOrderBean>(getMvpView(),code));
    }

    /**
     * 获取对账单列表（所有查询条件）
     */
    public void getComPOrderBillListByCondition(Map<String, Object> map, int code){
        // Same reply type as getComPOrderBillList, with more query fields in the map.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatPOrderBillListByCondition"
                ,map,VerifyAccountOrderBean.class,new BaseObServer<VerifyAccountOrderBean>(getMvpView(),code));
    }

    /**
     * 获取结算单列表（所有查询条件）
     */
    public void getComSettleMentListByCondition(Map<String, Object> map, int code){
        // Same reply type as getComSettleMentList, with more query fields in the map.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatSettleMentListByCondition"
                ,map,SettleOrderBean.class,new BaseObServer<SettleOrderBean>(getMvpView(),code));
    }

    /**
     * 获取产品列表根据不同条件下
     */
    public void getComProductListByByCondition(Map<String, Object> map, int code){
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatProductListByByCondition"
                ,map,ProductItemBean.class,new BaseObServer<ProductItemBean>(getMvpView(),code));
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails(Map<String, Object> map, int code){
        // Full order detail by id in OrderDetailsBean; the status actions below answer with
        // ObjectBean instead.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatProductOrderById"
                ,map,OrderDetailsBean.class,new BaseObServer<OrderDetailsBean>(getMvpView(),code));
    }

    /**
     * 通过Id获取退货订单
     */
    public void getComreturnorderbyid(Map<String, Object> map, int code){
        // Return-order detail is a separate type, HomeReturnOrderDetailBean, not OrderDetailsBean.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetNatReturnOrderById"
                ,map,HomeReturnOrderDetailBean.class,new BaseObServer<HomeReturnOrderDetailBean>(getMvpView(),code));
    }


    /**
     * 商家拒绝退款
     */
    public void getRefusedToARefund(Map<String, Object> map, int code){
        // The order and return actions from here to getAgreeToReceive all answer with ObjectBean,
        // but their paths are split between SJNatProductOrder and SJComProductOrder, so check the
        // prefix before changing one.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjNatRefuseReturn"
                ,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 拒绝退货
     */
    public void getSJREFUSERETURNORDER(Map<String, Object> map, int code){
        // Differs from getRefusedToARefund only by endpoint path; both take the same map shape
        // from the caller.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjNatRefuseReturnOrder"
                ,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }
    /**
     * 商家拒绝订单
     */
    public void getRefuseProductOrder(Map<String, Object> map, int code){
       // Sent under SJComProductOrder, not the SJNatProductOrder prefix the refusal calls above
       // use.
       HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjRefuseProductOrder"
               ,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }


    /**
     * 商家确认发货
     */
    public void getDeliverGoods(Map<String, Object> map, int code){
        // Two ship-confirm calls exist: this one under SJComProductOrder and getOrderDeliver under
        // SJNatProductOrder.
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjUpdateOrderDeliver"
                ,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 确认买家已收货
     */
    public void getConfirmDelivery(Map<String, Object> map, int code){
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjConfirmDelivery"
                ,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 确认农资软件发货信息
     */
    public void getOrderDeliver(Map<String, Object> map, int code){
        // Ship-confirm under SJNatProductOrder; the reply type matches getDeliverGoods.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjNatUpdateOrderDeliver"
                ,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 查询订单发货
     */
    public void getShippingList(Map<String, Object> map, int code){
        // Reads shipping records as ShippingBean rather than performing an action.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjGetShippingList"
                ,map,ShippingBean.class,new BaseObServer<ShippingBean>(getMvpView(),code));
    }



   /**
    * 确认退货
    */
    public void getSjConfirmReturn(Map<String, Object> map, int code){
        // Return confirmation under SJNatProductOrder; getAgreeToReceive below goes under
        // SJComProductOrder.
        HttpUtils.getRequesDateBeanObject("SJNatProductOrder/SjNatConfirmReturn"
                ,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 确定收货
     */
    public void getAgreeToReceive(Map<String, Object> map, int code){
        HttpUtils.getRequesDateBeanObject("SJComProductOrder/SjAgreeToReceive"
                ,map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }


    /**
     * 编辑产品（商家平台）
     */
    public void upDateComProduct(Map<String, Object> map, int code){
        // Writes go through postRequestDataYesObject with the Object-valued map; every method from
        // here to updateComShop uses it except SjGetNatServiceAssuranceList, a read with its own
        // helper.
        HttpUtils.postRequestDataYesObject("SjNatProduct/SjUpDateNatProduct",
                map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 编辑运费模板（商家）
     */
    public void updateNatFreightTemplate(Map<String, Object> map, int code){
        // The update and add template calls share reply type and helper and differ only by path,
        // so the map decides which template is changed.
        HttpUtils.postRequestDataYesObject("SJNatShopAccount/SjUpdateNatFreightTemplate",
                map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 添加运费模板（商家）
     */
    public void addNatFreightTemplate(Map<String, Object> map, int code){
        HttpUtils.postRequestDataYesObject("SJNatShopAccount/SjAddNatFreightTemplate",
                map,ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),code));
    }

    /**
     * 添加分类
     */
    public void productCategoryAdd(Map<String, Object> map, int code){
        // Category add, category update and publish answer with ObjectBean2, whereas the edit and
        // template writes above answer with ObjectBean.
        HttpUtils.postRequestDataYesObject("SjNatProduct/SjNatProductCategoryAdd",
                map,ObjectBean2.class,new BaseObServer<ObjectBean2>(getMvpView(),code));
    }

    /**
     * 编辑分类（平台）
     */
    public void ProductCategoryUpdate(Map<String, Object> map, int code){
        HttpUtils.postRequestDataYesObject("SjNatProduct/SjNatProductCategoryUpdate",
                map,ObjectBean2.class,new BaseObServer<ObjectBean2>(getMvpView(),code));
    }

    /**
     * 发布产品
     */
    public void publishComProduct(Map<String, Object> map, int code){
        HttpUtils.postRequestDataYesObject("SjNatProduct/SjPublishNatProduct",
                map,ObjectBean2.class,new BaseObServer<ObjectBean2>(getMvpView(),code));
    }

    /**
     * 获取服务保障列表
     */
    public void SjGetNatServiceAssuranceList(Map<String, Object> map, int code) {
        // Reads the service assurance list through a dedicated helper, parsed into
        // SjNatServiceAssuranceList.
        HttpUtils.getSjGetNatServiceAssuranceList("SjNatProduct/SjGetNatServiceAssuranceList"
                , map, SjNatServiceAssuranceList.class, new BaseObServer<SjNatServiceAssuranceList>(getMvpView(), code));
    }


    /**
     * 修改服务商的银行账号信息
     */
    public void updateComShopBank(Map<String, Object> map, int code) {
        // Write counterpart to getComBankByBusAccountId, posted with the Object-valued map.
        HttpUtils.postRequestDataYesObject("SJNatShopAccount/UpdateNatShopBank",
                map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), code));
    }

    /**
     * 修改店铺信息
     */
    public void updateComShop(Map<String, Object> map, int code) {
        HttpUtils.postRequestDataYesObject("SJNatShopAccount/UpdateNatShop",
                map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), code));
    }

    /**
     * 获取分类的父级目录，使用所有产品分类使用
     */
    public void getCategoryListByParentCode(Map<String, Object> map, int code) {
        // Each of the five parent-category lookups from here on parses into ParentCategoryBean,
        // but the base paths differ: ComShop, SjNatProduct or NatProduct.
        HttpUtils.getRequesDateBeanObject("ComShop/GetCategoryListByParentCode"
                , map, ParentCategoryBean.class, new BaseObServer<ParentCategoryBean>(getMvpView(), code));
    }

    /**
     * 产品分类父级目录，添加商品时使用
     */
    public void getProductCategoryCodeList(Map<String, Object> map, int code) {
        // Sends the same path with the same reply type as getNatProductCategoryCodeList, so the
        // two give the same result for the same map.
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatProductCategoryCodeList"
                , map, ParentCategoryBean.class, new BaseObServer<ParentCategoryBean>(getMvpView(), code));
    }

    /**
     * 产品分类父级目录，添加商品时使用
     */
    public void getComProductCategoryListByParentCode(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("NatProduct/GetCategoryListByParentCode"
                , map, ParentCategoryBean.class, new BaseObServer<ParentCategoryBean>(getMvpView(), code));
    }

    /**
     * 获取农资软件产品分类父级，添加商品时使用
     */
    public void getNatProductCategoryCodeList(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatProductCategoryCodeList"
                , map, ParentCategoryBean.class, new BaseObServer<ParentCategoryBean>(getMvpView(), code));
    }

    /**
     * 获取农资软件产品分类父级，修改商品时使用
     */
    public void getNatProductUpdateCategoryCode(Map<String, Object> map, int code) {
        // Used when editing a product rather than adding one, through its own path.
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjNatProductUpdateCategoryCode"
                , map, ParentCategoryBean.class, new BaseObServer<ParentCategoryBean>(getMvpView(), code));
    }

    /**
     * 商家软件产品详情页获取
     */
    public void getComProductById(Map<String, Object> map, int code) {
        // Reads product detail as GoodsDetailBean, whereas getNatProductById below returns
        // EditGoodsDetailBean from a different path.
        HttpUtils.getRequesDateBeanObject("NatProduct/GetNatProductById"
                , map, GoodsDetailBean.class, new BaseObServer<GoodsDetailBean>(getMvpView(), code));
    }

    /**
     * 农资软件产品内容获取
     */
    public void getNatProductById(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatProductById"
                , map, EditGoodsDetailBean.class, new BaseObServer<EditGoodsDetailBean>(getMvpView(), code));
    }

    /**
     * 获取所选择运费模板内容
     */
    public void getNatFreightTemplateById(Map<String, Object> map, int code) {
        // Loads one chosen template as TemplateDetailBean, from the same SJNatShopAccount base as
        // the template add and update calls.
        HttpUtils.getRequesDateBeanObject("SJNatShopAccount/SjGetNatFreightTemplateById"
                , map, TemplateDetailBean.class, new BaseObServer<TemplateDetailBean>(getMvpView(), code));
    }

    /**
     * 获取单位数据
     */
    public void getComUnitsList(Map<String, Object> map, int code) {
        // Unit list parsed into ComUnitsBean.
        HttpUtils.getRequesDateBeanObject("SjNatProduct/SjGetNatUnitsList"
                , map, ComUnitsBean.class, new BaseObServer<ComUnitsBean>(getMvpView(), code));
    }

    /**
     * 商品上传图片
     */
    public void uploadProductPhoto(Map<String, Object> map, int code) {
        // Uploads use the post helper and answer with AddImagesBean; the map is posted as the
        // caller built it.
        HttpUtils.postRequestDataYesObject("Upload/UploadProductPhoto",
                map, AddImagesBean.class, new BaseObServer<AddImagesBean>(getMvpView(), code));
    }

    /**
     * 上传头像
     */
    public void uploadNatShopLogoPhoto(Map<String, Object> map, int code) {
        // Same helper and reply type as uploadProductPhoto; only the path differs.
        HttpUtils.postRequestDataYesObject("Upload/UploadNatShopLogoPhoto",
                map, AddImagesBean.class, new BaseObServer<AddImagesBean>(getMvpView(), code));
    }

    /**
     * 获取省份数据
     */
    public void setProvinceData(Map<String, Object> map, int code) {
        // Provinces and areas both parse into ProvincesBean, so a view handling both can tell the
        // replies apart only by the code passed here.
        HttpUtils.getRequesDateBeanObject("Location/SelectProvinces"
                , map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), code));
    }

    /**
     * 根据编码获取地区数据
     */
    public void getAreaByCodeData(Map<String, Object> map, int code) {
        HttpUtils.getRequesDateBeanObject("Location/SelectAreaByCode"
                , map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), code));
    }

}
