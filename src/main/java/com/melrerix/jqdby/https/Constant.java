/*
 * Holds the app's networking and order-display constants as static finals: a base API address, a
 * download root, two merchant web page addresses, relative endpoint paths grouped by area
 * (location, login, SMS, shop account, balance, products, freight templates, orders, returns,
 * comments, basic services), and Chinese order-status and action labels. Nothing here runs; it
 * only defines values, so every edit changes what other code sends to the server or shows on
 * screen. Because each member is a public static final primitive or String literal, it is a
 * compile-time constant and is inlined into code compiled against it.
 */
package com.melrerix.jqdby.https;

/**
 * 接口
 */
public class Constant {

    /**
     * The only int in the class; being a compile-time constant, its value is copied into callers
     * at build time, so a change takes effect only in code that is recompiled.
     */
    public static final int CHOOSE_REQUEST2 = 288;

    /**
     * Ends with a slash while every endpoint path below starts without one, so concatenating base
     * and path gives exactly one separator; adding a leading slash to a path or dropping this
     * trailing one would break that join.
     */
    public static final String LINK_MAIN = "https://newapi.community-shop.example/api/";//接口地址

    /**
     * 下载根地址
     */
    public static final String DOWNLOAD_BASE_URL = "http://download.community-shop.example";

    /**
     * Both merchant-portal page addresses end in a question mark, so text appended directly
     * becomes the query string with no extra separator needed.
     */
    public static final String QG_LOGING_RESULT5 = "http://www.merchant-portal.example/NatShopRegister/shopEnterprise/EztVerify.html?";//入驻企业认证页面
    /**
     * Same host and form as the address above, but it points at the portal's index page instead of
     * the enterprise verification page.
     */
    public static final String QG_LOGING_RESULT6 = "http://www.merchant-portal.example/NatShopRegister/index.html?";//入驻首页


    /**
     * 获取省
     */
    public static final String LINK_SELECT_PROVINCES = "Location/SelectProvinces";
    /**
     * 通过code获取实时地址
     */
    public static final String LINK_SELECT_AREA_BY_CODE = "Location/SelectAreaByCode";

    /**
     * 商户B端登录接口
     */
    public static final String CommUserLigon = "SJNatShopAccount/NatAccountLogin";

    /**
     * 友盟推送 绑定账号、解绑账号
     */
    public static final String UMUpdataDevice = "UMDevice/UpdateUserDevice";
    /**
     * Like the other endpoint values, this is a relative controller/action path, not a full
     * address.
     */
    public static final String LINK_CANCEL_ATTENTYION = "Attention/CancelAttention";
    /**
     * The value is a user lookup by id, whatever the constant's name suggests.
     */
    public static final String LINK_GET_MESSAGE_BYID = "User/SelectUserById";


    /**
     * 发送验证码
     */
    public static final String SENDSMSCODE = "SMS/SendSMSCode";
    /*发送验证码
     */
    public static final String SMSSENDSMSCODE = "SMS/SendSMSCode";

    /**
     * 验证码是否过期
     */
    public static final String CODEISTIMEOUT = "SMS/CodeIsTimeOut";
    /**
     * This holds the same path as CODEISTIMEOUT, just as SMSSENDSMSCODE and SENDSMSCODE share one
     * path; editing only one name of a pair sends callers of the two names to different endpoints.
     */
    public static final String SMSCODEISTIMEOUT = "SMS/CodeIsTimeOut";


    /**
     * 获取商家还有tabbar的订单数量
     */
    public static final String ShopGetIndexCount = "SJNatShopAccount/NatShopGetIndexCount";

    /**
     * 获取店铺信息
     */
    public static final String COMSHOPINFOBYID = "SJNatShopAccount/NatShopInfoById";

    /**
     * 修改店铺信息
     */
    public static final String UPDATECOMSHOP = "SJNatShopAccount/UpdateNatShop";

    /**
     * 商家认证
     */
    public static final String UPDATESHOPISREGISTYM = "SJComShopAccount/UpdateShopIsRegistym";

    /**
     * 修改银行信息
     */
    public static final String UPDATECOMSHOPBANK = "SJNatShopAccount/UpdateNatShopBank";

    /**
     * 获取银行列表
     */
    public static final String COMBANKLIST = "SJComShopAccount/ComBankList";

    /**
     * These three shop-account paths mix controllers: the first and third sit under
     * SJComShopAccount, the middle one under SJNatShopAccount, so the prefix cannot be assumed
     * from the neighbouring entries.
     */
    public static final String SHOPRELATIONDADAD = "SJComShopAccount/ShopRelationDaDad";
    public static final String COMBANKBYBUSACCOUNTID = "SJNatShopAccount/NatBankByBusAccountId";
    public static final String GETDADASHOPNOBYBUSACCOUNTID = "SJComShopAccount/GetDaDaShopNoByBusAccountId";

    /**
     * 获取我的余额信息
     */
    public static final String SJGETCOMSETTLEMENBYID = "SJNatProductOrder/SjGetNatSettleMenById";

    /**
     * 获取我的余额列表
     */
    public static final String SJGETCOMSETTLEMENTLIST = "SJNatProductOrder/SjGetNatSettleMentList";

    /**
     * 条件获取我的余额列表
     */
    public static final String SJGETCOMSETTLEMENTLISTBYCONDITION = "SJNatProductOrder/SjGetNatSettleMentListByCondition";

    /**
     * 获取我的余额账单列表
     */
    public static final String SJGETCOMPORDERBILLLIST = "SJNatProductOrder/SjGetNatPOrderBillList";

    /**
     * 条件获取我的余额账单列表
     */
    public static final String SJGETCOMPORDERBILLLISTBYCONDITION = "SJNatProductOrder/SjGetNatPOrderBillListByCondition";

    /**
     * 根据id获取我的余额账单
     */
    public static final String SJGETCOMPORDERBILLBYID = "SJNatProductOrder/SjGetNatPOrderBillById";

    ////////////////////////////////////////////////////商品//////////////////////////////////////////////////////////

    /**
     * 获取商品分类
     */
    public static final String SJGETNATPRODUCTCATEGORYCODELIST = "SjNatProduct/SjGetNatProductCategoryCodeList";

    /**
     * Category management paths: products not yet in a category, moving a product to a category,
     * products already in one, and adding or updating a category, all under SjNatProduct.
     */
    public static final String SJGETNATPRODUCTUNCLASSIFIEDLIST = "SjNatProduct/SjGetNatProductUnclassifiedList";
    public static final String SJNATPRODUCTUPDATECATEGORYCODE = "SjNatProduct/SjNatProductUpdateCategoryCode";
    public static final String SJGETNATPRODUCTHASCLASSIFIEDLIST = "SjNatProduct/SjGetNatProductHasclassifiedList";
    public static final String SJPRODUCTCATEGORYADD = "SjNatProduct/SjNatProductCategoryAdd";
    public static final String SJPRODUCTCATEGORYUPDATE = "SjNatProduct/SjNatProductCategoryUpdate";

    /**
     * Identical value to SJGETNATPRODUCTCATEGORYCODELIST, so both names reach the same endpoint
     * and must be changed together to stay in step.
     */
    public static final String SJGETPRODUCTCATEGORYCODELIST = "SjNatProduct/SjGetNatProductCategoryCodeList";

    public static final String SJGETPRODUCTCATEGORYBYID = "SjNatProduct/SjGetNatProductCategoryById";

    /**
     * State-filtered product list; SJGETCOMPRODUCTLISTBYBYCONDITION below is the condition-based
     * counterpart on the same controller.
     */
    public static final String SJGETCOMPRODUCTLISTBYSTATE = "SjNatProduct/SjGetNatProductListByState";

    public static final String SJPRODUCTDELETE = "SjNatProduct/SjNatProductDelete";

    public static final String SJPRODUCTISRECOMMEND = "SjNatProduct/SjNatProductIsRecommend";

    public static final String SJPRODUCTISPUTAWAY = "SjNatProduct/SjNatProductIsPutaway";

    /**
     * The doubled "ByBy" is part of the path and has to match the server route character for
     * character.
     */
    public static final String SJGETCOMPRODUCTLISTBYBYCONDITION = "SjNatProduct/SjGetNatProductListByByCondition";

    public static final String SJGETCOMUNITSLIST = "SjNatProduct/SjGetNatUnitsList";

    /**
     * 发布商品
     */
    public static final String SJPUBLISHCOMPRODUCT = "SjNatProduct/SjPublishNatProduct";

    /**
     * Update counterpart of SJPUBLISHCOMPRODUCT; the mixed-case "UpDate" segment is literal and
     * must match the route exactly.
     */
    public static final String SJUPDATECOMPRODUCT = "SjNatProduct/SjUpDateNatProduct";

    /**
     * 获取商品详情
     */
    public static final String GETCOMPRODUCTBYID = "NatProduct/GetNatProductById";
    /**
     * Two product-detail paths exist: GETCOMPRODUCTBYID uses the NatProduct controller, this one
     * the SjNatProduct controller.
     */
    public static final String SJGETNATPRODUCTBYID = "SjNatProduct/SjGetNatProductById";


    /**
     * 上传商品照片
     */
    public static final String UPLOADPRODUCTPHOTO = "Upload/UploadProductPhoto";

    /**
     * 上传商家图片
     */
    public static final String UPLOADNATSHOPLOGOPHOTO = "Upload/UploadNatShopLogoPhoto";

    /**
     * 获取服务保障列表
     */
    public static final String SJNATPRODUCTSJGETNATSERVICEASSURANCELIST = "SjNatProduct/SjGetNatServiceAssuranceList";
    /**
     * 获取运费模板列表
     */
    public static final String GETNATFREIGHTTEMPLATELIST = "SJNatShopAccount/SjGetNatFreightTemplateList";
    /**
     * Two freight-template list paths that differ only in controller: GETNATFREIGHTTEMPLATELIST
     * uses SJNatShopAccount, this one SjNatProduct; the add, detail and update paths that follow
     * all use SJNatShopAccount.
     */
    public static final String SJGETNATFREIGHTTEMPLATELIST = "SjNatProduct/SjGetNatFreightTemplateList";
    public static final String SJADDNATFREIGHTTEMPLATE = "SJNatShopAccount/SjAddNatFreightTemplate"; //添加运费模板
    public static final String SJGETNATFREIGHTTEMPLATEBYID = "SJNatShopAccount/SjGetNatFreightTemplateById"; //获取运费模板详情
    public static final String SJUPDATENATFREIGHTTEMPLATE = "SJNatShopAccount/SjUpdateNatFreightTemplate"; //修改运费模板

    public static final String SJDELETEPRODUCTCODE = "SjNatProduct/SjDeleteNatProductCode";

    ////////////////////////////////////////////////////进行中//////////////////////////////////////////////////////////
    public static final String ProductOrderList = "SJNatProductOrder/SjGetNatProductOrderList";//获取订单列表
    public static final String ProductOrder = "SJNatProductOrder/SjGetNatProductOrderById";//根据订单id获取订单详情
    /**
     * Order paths here mostly use SJNatProductOrder, but accepting, UpdateOrderDeliver, confirming
     * delivery and refusing use SJComProductOrder.
     */
    public static final String AgreeToReceive = "SJComProductOrder/SjAgreeToReceive";//商家同意接单
    public static final String SJGETCOMRETURNORDERBYID = "SJNatProductOrder/SjGetNatReturnOrderById";//根据退货单id获取退货单详情
    public static final String SJREFUSERETURNORDER = "SJNatProductOrder/SjNatRefuseReturnOrder";//商家拒绝退货
    public static final String SJGETSHIPPINGLIST = "SJNatProductOrder/SjGetShippingList";//获取物流公司
    public static final String UpdateOrderDeliver = "SJComProductOrder/SjUpdateOrderDeliver";//商品确认发货
    /**
     * Shares its purpose comment with UpdateOrderDeliver but targets a different controller and
     * action, so the two names are not interchangeable.
     */
    public static final String OrderDeliver = "SJNatProductOrder/SjNatUpdateOrderDeliver";//商品确认发货
    public static final String SJGETCOMPRODUCTORDERLISTBYCONDITION = "SJNatProductOrder/SjGetNatProductOrderListByCondition";//条件获取订单列表
    public static final String ConfirmDelivery = "SJComProductOrder/SjConfirmDelivery";//确定送达
    public static final String SJGETCOMMENTCOMPRODUCT = "SJNatProductOrder/SjGetCommentNatProduct";//订单评论
    public static final String RefuseProductOrder = "SJComProductOrder/SjRefuseProductOrder";//拒绝订单
    ////////////////////////////////////////////////////售后//////////////////////////////////////////////////////////
    public static final String ComReturnOrderList = "SJNatProductOrder/SjGetNatReturnOrderList";//获取退货订单列表
    public static final String ComReturnOrder = "SJNatProductOrder/SjGetNatReturnRecordById";//根据id获取退货记录详情
    public static final String SjConfirmReturn = "SJNatProductOrder/SjNatConfirmReturn";//商家确认退货
    public static final String AgreeReturn = "SJNatProductOrder/SjNatAgreeReturn";//商家同意退货
    /**
     * Carries the same comment as SJREFUSERETURNORDER yet targets SjNatRefuseReturn rather than
     * SjNatRefuseReturnOrder, so choosing the name chooses the action.
     */
    public static final String RefuseReturn = "SJNatProductOrder/SjNatRefuseReturn";//商家拒绝退货
    public static final String ReturnOrderAddress = "SJNatProductOrder/AddNatReturnOrderAddress";//添加商家收货地址
    public static final String ComReturnRecordList = "SJNatProductOrder/SjGetNatReturnRecordList";//获取退货记录列表
    /**
     * Grouped with the after-sale paths but addresses the shop account controller.
     */
    public static final String COMACCOUNTRESETPASSWORD = "SJNatShopAccount/NatAccountResetPassword";//重置密码
    //////////////////////////////////////////////////商品评价///////////////////////////////////////////////////////

    public static final String GETCOMPRODUCTCOMMENTLIST = "ComProduct/GetComProductCommentList";//获取商品评价列表
    public static final String ADDNATPRODUCTCOMMENTREPORT = "NatProduct/AddNatProductCommentReport";//举报评论
    /**
     * Same purpose comment as GETCOMPRODUCTCOMMENTLIST but targets NatProduct instead of
     * ComProduct.
     */
    public static final String GETNATPRODUCTCOMMENTLIST = "NatProduct/GetNatProductCommentList";//获取商品评价列表

    ////////////////////////////////////////////////////基础接口//////////////////////////////////////////////////////////

    public static final String GETTOKEN = "IM/GetToken";//获取IM令牌
    /**
     * One action name, GetCategoryListByParentCode, is offered by two controllers: ComShop here
     * and NatProduct on the next constant.
     */
    public static final String GETCATEGORYLISTBYPARENTCODE = "ComShop/GetCategoryListByParentCode";//根据上级ID获取下级分类品
    public static final String GETCOMPRODUCTCATEGORYLISTBYPARENTCODE = "NatProduct/GetCategoryListByParentCode";//根据上级ID获取下级分类品
    /**
     * The controller segment is the plural NatProductOrders, unlike the singular used by the other
     * order paths.
     */
    public static final String GETCOMPRODUCTORDERMESSAGELIST = "NatProductOrders/GetNatProductOrderMessageList";//根据商品订单Id获取店家与用户订单问答

    ///////////////////////////////////////  官网地址  //////////////////////////////////////////////////////////////////
    public static final String OFFICIALWEBSITESELECTNATSHOPCOUNTISEXIST = "OfficialWebsite/SelectNatShopCountIsExist";//根据商户手机号获取商户处理情况

    /**
     * Paired with the existence check above: that path looks up a merchant's application state by
     * phone number, this one submits the application.
     */
    public static final String OFFICIALWEBSITEADDNATSHOP = "OfficialWebsite/AddNatShop";//申请入驻

    //////////////////////////////////////////APP专用//////////////////////////////////////////////////////////////////////

    public static final String ORDER_TRACK = "订单跟踪";//物流跟踪


    /**
     * 订单状态
     */
    public static final String ORDER_NONE = "无状态";//无状态;

    /**
     * The order labels are Chinese text, not codes; anything comparing them with strings from
     * elsewhere needs the exact characters, so rewording or translating them changes matching as
     * well as display.
     */
    public static final String ORDER_WAIT_PAY = "待付款";//待付款;
    public static final String ORDER_WAIT_SEND = "待发货";//'待发货'

    public static final String ORDER_ALREADY_SEND = "已发货";//'已发货'

    public static final String ORDER_COMPLETED = "已完成";//'已完成'

    public static final String ORDER_CLOSED = "已关闭";//'已关闭'

    public static final String ORDER_WAIT_RETURN = "待退货";//'待退货'

    public static final String ORDER_WAIT_RETURN_MONEY = "待退款";//'待退款'

    public static final String ORDER_WAIT_RECEIVED = "待接单";//'待接单'

    public static final String ORDER_REJECT_CASE = "拒绝原因";//'拒绝原因'

    public static final String ORDER_AGREE_TO_RECIVE = "同意接单";//'同意接单'

    public static final String ORDER_CANCEL = "取消订单";//'取消订单'

    public static final String ORDER_CANCEL_CASE = "取消原因";//'取消原因'


    /**
     * The ORDER_DETAIL_ labels are longer wordings of states from the short list above, for
     * example ORDER_DETAIL_WAIT_SEND alongside ORDER_WAIT_SEND.
     */
    public static final String ORDER_DETAIL_COMPLETED = "订单已完成";

    public static final String ORDER_DETAIL_CLOSED = "交易关闭";

    public static final String ORDER_DETAIL_WAIT_PAY = "等待付款";

    public static final String ORDER_DETAIL_WAIT_SEND = "等待商家发货";

    /**
     * The text reads that the merchant has shipped, so go by the value rather than the
     * "WAIT_RECEIVED" name.
     */
    public static final String ORDER_DETAIL_WAIT_RECEIVED = "商家已发货";

    public static final String ORDER_GO_PAY = "立即支付";

    public static final String ORDER_AGAIN_PAY = "再次购买";

    /**
     * The text is a confirm-shipment action, whatever "SURE_RECEIVED" in the name suggests.
     */
    public static final String ORDER_SURE_RECEIVED = "确认发货";

    public static final String ORDER_COMFIM_THE_DELIVERY = "确认送达";

    public static final String ORDER_PRODUCT_EVALUATE = "评价商品";

    /**
     * Last of the action-button labels that begin at ORDER_GO_PAY.
     */
    public static final String ORDER_DELETE = "删除订单";


}
