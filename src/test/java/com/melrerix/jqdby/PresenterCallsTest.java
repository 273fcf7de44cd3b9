/*
 * Sends presenter requests directly, with no screen involved, to the server that Backend.start
 * brings up and Backend.loggedIn signs into before each test. Every presenter is attached by
 * ViewAttacher to one shared Calls view, whose callBackSuccess appends {bean, tag, flag}. The
 * reply helper records the list size, runs one request and waits until a new entry appears, so
 * each test sends its requests one at a time. Tests check the returned tag, the echoed flag and
 * the bean class, then read the server's in-memory tables to confirm the change took hold.
 */
package com.melrerix.jqdby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrerix.jqdby.base.ViewAttacher;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.https.RetrofitUtils;
import com.melrerix.jqdby.model.CommentBean;
import com.melrerix.jqdby.model.DetailsRefundBean;
import com.melrerix.jqdby.model.ObjectBean;
import com.melrerix.jqdby.model.ObjectBean2;
import com.melrerix.jqdby.model.ObjectBean3;
import com.melrerix.jqdby.model.ParentCategoryBean;
import com.melrerix.jqdby.model.ProvincesBean;
import com.melrerix.jqdby.model.TimeOutCodeBean;
import com.melrerix.jqdby.model.UserInforByIdBean;
import com.melrerix.jqdby.model.registerActivityBean;
import com.melrerix.jqdby.model.registerBean;
import com.melrerix.jqdby.model.selectNatShopCountIsExistBean;
import com.melrerix.jqdby.presenter.DetailsRefundPresenter;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.presenter.LoginPresenter;
import com.melrerix.jqdby.presenter.MessagePresenter;
import com.melrerix.jqdby.presenter.ViewCommentsPresenter;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.view.Api;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The presenter calls that no screen makes, each through its presenter with a view that
 * records the replies, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterCallsTest {

    /**
     * Phone used for new registrations; the first test expects exists to answer 2 for it, so the
     * server's seed must not already know it.
     */
    private static final String NEW_PHONE = "13912345678";

    /** Records each callBackSuccess as {bean, tag, flag}. */
    static class Calls implements IMvpView<Object> {
        /**
         * Replies in arrival order; reply finds its entry by the size taken before sending, so the
         * list only grows and is never cleared within a test.
         */
        final List<Object[]> got = new ArrayList<>();

        @Override
        public void callBackSuccess(Object o, int tag, int flag) {
            // tag and flag are boxed to Integer here, which tag() casts back and assertEquals
            // compares with int literals boxed the same way.
            got.add(new Object[]{o, tag, flag});
        }

        /**
         * Errors are not recorded, so reply's wait never sees an entry for a request that fails.
         */
        @Override
        public void callBackError(Object error, Object data, int flag) {
        }
    }

    /**
     * Replaced in every setUp and stopped in tearDown; tests read its tables (templates,
     * categories, returns, orders, account) directly to see what a request changed.
     */
    private StubServer server;
    private final Calls view = new Calls();
    /**
     * Built with the shared view when JUnit creates the test instance, and JUnit creates one per
     * test, so replies from one test never reach another's list.
     */
    private final HomeOrderPresenter home = ViewAttacher.attach(new HomeOrderPresenter(), view);

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh server and a logged-in account, so changes made by one
        // test don't carry into the next.
        server = Backend.start();
        Backend.loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends one request and returns its reply as {bean, tag, flag}. */
    private Object[] reply(Runnable send) {
        // Index the coming reply will take, read before run so that a reply arriving during run is
        // still caught.
        int n = view.got.size();
        send.run();
        // The callback can arrive later than run returns, so this polls until the list has grown
        // past n.
        Backend.waitUntil(() -> view.got.size() > n);
        return view.got.get(n);
    }

    /** The reply's tag, after checking that the flag came back as sent and the bean's type. */
    private int tag(Class<?> bean, int flag, Runnable send) {
        Object[] r = reply(send);
        // Compares the exact class, so a subclass of the expected bean fails this check.
        assertEquals(bean, r[0].getClass());
        assertEquals(flag, r[2]);
        // For exists the tag is 1 when the phone is known and 2 when it is not, as the
        // registration tests show.
        return (Integer) r[1];
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        // Walks key-value pairs; an odd count throws ArrayIndexOutOfBoundsException on the last
        // key, and a non-String key fails the cast.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // Returned through MD5Utils.getObjectMap rather than as built, so the presenters receive
        // the map in the form that method gives it.
        return MD5Utils.getObjectMap(m);
    }

    /**
     * Same pairing as map but returned untouched, for the presenter calls that take Map<String,
     * String>.
     */
    private static Map<String, String> strings(String... keysAndValues) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private int exists(String phone) {
        // Asks whether a shop with this phone exists, always with flag 1.
        return tag(selectNatShopCountIsExistBean.class, 1, () -> home.SelectNatShopCountIsExist(map("Phone", phone), 1));
    }

    @Test
    public void aNewShopGetsACodeChecksItAndRegisters() {
        // The steps run in the order the server needs: the phone is free (2), a code is issued,
        // checked and used to register, and afterwards the phone shows as existing (1).
        assertEquals(2, exists(NEW_PHONE));
        assertEquals(1, tag(registerBean.class, 2, () -> home.getVerificationCode(map("Phone", NEW_PHONE), 2)));
        // Read from the server's sms record right after getVerificationCode, so it is the code
        // just issued for NEW_PHONE.
        String code = server.templates.sms.lastCode;
        assertEquals(1, tag(ObjectBean2.class, 3, () -> home.codeIsTimeOut(map("Phone", NEW_PHONE, "Code", code), 3)));
        assertEquals(1, tag(registerActivityBean.class, 4,
                () -> home.Registered(strings("Phone", NEW_PHONE, "Code", code, "ShopName", "新店"), 4)));
        assertEquals("新店", server.categories.misc.registered.get(NEW_PHONE).get("ShopName"));
        assertEquals(1, exists(NEW_PHONE));
    }

    @Test
    public void registrationRefusesAnExistingPhoneAndAWrongCode() {
        // The logged-in account's phone is already known, so registering it is refused with tag 2
        // and the message below, even without a code.
        assertEquals(1, exists(server.account.phone));
        Object[] r = reply(() -> home.Registered(strings("Phone", server.account.phone), 1));
        assertEquals(2, r[1]);
        assertEquals("该手机号已入驻", ((ObjectBean) r[0]).getMessage());

        reply(() -> home.getVerificationCode(map("Phone", NEW_PHONE), 1));
        String code = server.templates.sms.lastCode;
        // Appending 9 makes the code differ from the one issued; the refused attempt must not
        // register the phone, so exists still answers 2.
        r = reply(() -> home.Registered(strings("Phone", NEW_PHONE, "Code", code + "9"), 1));
        assertEquals("验证码错误", ((ObjectBean) r[0]).getMessage());
        assertEquals(2, exists(NEW_PHONE));

        // The first registration with the right code succeeds; a second for the same phone is
        // refused, and the registered table keeps a single entry.
        reply(() -> home.Registered(strings("Phone", NEW_PHONE, "Code", code), 1));
        r = reply(() -> home.Registered(strings("Phone", NEW_PHONE, "Code", code), 1));
        assertEquals(2, r[1]);
        assertEquals("该手机号已入驻", ((ObjectBean) r[0]).getMessage());
        assertEquals(1, server.categories.misc.registered.size());
    }

    @Test
    public void aUserIsFoundByIdAndAnUnknownOneIsRefused() {
        MessagePresenter p = ViewAttacher.attach(new MessagePresenter(), view);
        // UserId 2001 is known to the server and flag 5 comes back unchanged; the unknown id 9
        // gets tag 2.
        Object[] r = reply(() -> p.getUserMessage(map("UserId", 2001), 5));
        assertEquals(1, r[1]);
        assertEquals(5, r[2]);
        assertEquals("李阿姨", ((UserInforByIdBean) r[0]).Data.NickName);
        assertEquals(2, reply(() -> p.getUserMessage(map("UserId", 9), 5))[1]);
    }

    @Test
    public void aRefundIsReadAgreedOnceAndAnotherRefused() {
        DetailsRefundPresenter p = ViewAttacher.attach(new DetailsRefundPresenter(), view);
        // Record 1 is read, then agreed, which sets its ShopOrderState to 2, and a second agree is
        // refused; record 2 is refused through HomeOrderPresenter with a reason, which sets state
        // 3.
        Object[] r = reply(() -> p.getDetailsRefundData(map("RecordId", 1), 1));
        assertEquals(1, r[1]);
        assertEquals(1, ((DetailsRefundBean) r[0]).getData().getRecordId());
        assertEquals(1, tag(ObjectBean.class, 2, () -> p.getAgreeToaRefund(map("RecordId", 1), 2)));
        assertEquals(2, server.returns.refunds.get(1).get("ShopOrderState"));
        assertEquals(2, tag(ObjectBean.class, 2, () -> p.getAgreeToaRefund(map("RecordId", 1), 2)));

        assertEquals(1, tag(ObjectBean.class, 3, () -> home.getRefusedToARefund(map("RecordId", 2, "RefuseReason", "已发货"), 3)));
        assertEquals(3, server.returns.refunds.get(2).get("ShopOrderState"));
    }

    @Test
    public void anOrderIsAcceptedOnceDeliveredByTheShopAndConfirmed() {
        // Takes the first order in the server's values() order with OrderStatusId 2 and IsReceive
        // not 1; if the seed holds none, o stays null and the next line throws.
        Map<String, Object> o = null;
        for (Map<String, Object> each : server.orders.orders.values()) {
            if (o == null && Integer.valueOf(2).equals(each.get("OrderStatusId")) && !Integer.valueOf(1).equals(each.get("IsReceive"))) {
                o = each;
            }
        }
        // Only the OrderId is sent, while o is the server's live record, so its status can be read
        // after each call.
        Map<String, Object> order = map("OrderId", o.get("OrderId"));
        // Confirming delivery before the shop delivers is refused; accepting works once,
        // delivering moves the status to 3 and confirming then moves it to 4.
        assertEquals(2, tag(ObjectBean.class, 3, () -> home.getConfirmDelivery(order, 3)));
        assertEquals(1, tag(ObjectBean.class, 1, () -> home.getAgreeToReceive(order, 1)));
        assertEquals(2, tag(ObjectBean.class, 1, () -> home.getAgreeToReceive(order, 1)));
        assertEquals(1, tag(ObjectBean.class, 2, () -> home.getDeliverGoods(order, 2)));
        assertEquals(3, o.get("OrderStatusId"));
        assertEquals(1, tag(ObjectBean.class, 3, () -> home.getConfirmDelivery(order, 3)));
        assertEquals(4, o.get("OrderStatusId"));
    }

    @Test
    public void theDeviceAliasAndImTokenAreKeptForTheAccount() {
        LoginPresenter p = ViewAttacher.attach(new LoginPresenter(), view);
        // The token sent for BusAccountId 1001 is read back under Backend.ACCOUNT_ID; the same
        // call without DeviceToken is refused with tag 2.
        assertEquals(1, tag(ObjectBean.class, 1, () -> p.getUMDevicce(strings("BusAccountId", "1001", "DeviceToken", "dev-1"), 1)));
        assertEquals("dev-1", server.categories.misc.devices.get(Backend.ACCOUNT_ID));
        assertEquals(2, tag(ObjectBean.class, 1, () -> p.getUMDevicce(strings("BusAccountId", "1001"), 1)));
        assertEquals(1, tag(ObjectBean3.class, 2, () -> p.addUMAlas(map("BusAccountId", Backend.ACCOUNT_ID), 2)));
        assertTrue(server.categories.misc.aliases.containsKey(Backend.ACCOUNT_ID));
        // The account's IM token comes back as the bean's data, while account 7 gets tag 2.
        Object[] r = reply(() -> p.getToken(map("BusAccountId", Backend.ACCOUNT_ID), 3));
        assertEquals("im-token-1001", ((TimeOutCodeBean) r[0]).getData());
        assertEquals(2, reply(() -> p.getToken(map("BusAccountId", 7), 3))[1]);
    }

    @Test
    public void aProductsCommentsAreListedAndOneIsReportedOnce() {
        ViewCommentsPresenter p = ViewAttacher.attach(new ViewCommentsPresenter(), view);
        // The first seeded comment supplies the product and order ids, and c is its live record,
        // so a report shows in it directly.
        Map<String, Object> c = server.orders.comments.get(0);
        Object[] r = reply(() -> p.getComproductcommentlist(map("ProductId", c.get("ProductId")), 1));
        assertEquals(1, r[1]);
        assertEquals(c.get("CommentContent"), ((CommentBean) r[0]).getData().get(0).getCommentContent());

        Map<String, Object> report = map("OrderId", c.get("OrderId"), "ProductId", c.get("ProductId"), "ReportContent", "广告");
        // A report for this order and product is accepted once, and the same report is refused the
        // second time.
        assertEquals(1, tag(ObjectBean.class, 2, () -> p.addNatProductCommentReport(report, 2)));
        assertEquals("广告", c.get("ReportContent"));
        assertEquals(2, tag(ObjectBean.class, 2, () -> p.addNatProductCommentReport(report, 2)));
    }

    @Test
    public void platformCategoriesAndAreasByParentAndSkuCodesDeletedOnce() {
        // Parent code S01 lists its children in order; S010101 gets tag 2.
        Object[] r = reply(() -> home.getCategoryListByParentCode(map("ParentCode", "S01"), 1));
        List<ParentCategoryBean.DataBean> data = ((ParentCategoryBean) r[0]).getData();
        assertEquals("蔬菜", data.get(0).getProductCategoryName());
        assertEquals("水果", data.get(1).getProductCategoryName());
        assertEquals(2, reply(() -> home.getCategoryListByParentCode(map("ParentCode", "S010101"), 1))[1]);

        // An empty field map asks for the province list; index 1 is checked, so the server's order
        // matters here and below.
        r = reply(() -> home.setProvinceData(map(), 3));
        assertEquals("江苏省", ((ProvincesBean) r[0]).Data.get(1).AreaName);
        r = reply(() -> home.getAreaByCodeData(map("AreaCode", "320000"), 4));
        assertEquals("苏州市", ((ProvincesBean) r[0]).Data.get(1).AreaName);

        // SKU 1 is deleted once, and a second delete of it is refused.
        assertEquals(1, tag(ObjectBean2.class, 2, () -> home.deleteProductCode(map("SkuId", 1), 2)));
        assertEquals(2, tag(ObjectBean2.class, 2, () -> home.deleteProductCode(map("SkuId", 1), 2)));
    }

    /** The Api's post without fields and its multipart post are sent and answered. */
    @Test
    public void aPostWithoutFieldsAndAMultipartPostReachTheBackEnd() {
        // Uses the Api directly, without a presenter; blockingFirst waits for the first body
        // string emitted.
        Api api = RetrofitUtils.getInstance().CreateApi();
        String url = server.baseUrl() + "SJNatProductOrder/SjGetShippingList";
        // Checks the raw JSON text, where Result is a quoted string.
        assertTrue(api.postRequestNot(url).blockingFirst().contains("\"Result\":\"1\""));
        // Map.of gives a one-part immutable map; RequestBody.create with the MediaType first is
        // the OkHttp 3 overload.
        Map<String, RequestBody> parts = Map.of("Ts", RequestBody.create(MediaType.parse("text/plain"), "1"));
        assertTrue(api.getBean(url, parts).blockingFirst().contains("\"Result\":\"1\""));
    }
}
