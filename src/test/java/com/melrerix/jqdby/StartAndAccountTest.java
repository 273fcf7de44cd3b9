/*
 * Robolectric tests drive the login and main screens against a StubServer that Backend starts
 * before each test and that is stopped after it. Each test builds an activity, types into its
 * fields, clicks, runs pending main-looper work, and where the server's reply matters waits with
 * Backend.waitUntil on a condition. Expected values are read from server.account and
 * server.products, so the assertions follow the stub's data rather than fixed numbers. Login
 * writes the account id to SPUtils under "BusAccountId", and logout resets it to 0. The last two
 * tests check BaseObServer's tag and MD5Utils' signing directly, without any screen.
 */
package com.melrerix.jqdby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrerix.jqdby.base.BaseObServer;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.HomePageBean;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.activity.LoginActivity;
import com.melrerix.jqdby.view.activity.MainActivity;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Start, log in, Home's counts, Mine's shop, log out; and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    /**
     * Tests read the expected phone, password, account id, shop and product counts from this
     * server, and change account.shop to trigger a reload.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, and tearDown stops whatever this returned, so each test pairs
        // exactly one start with one stop.
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startOpensLoginScreenAfterAppInit() {
        // Resolving the manifest's launch intent checks that LoginActivity is the real entry
        // point, rather than only building it by name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals("登录", ((TextView) login.findViewById(R.id.tv_login)).getText().toString());
    }

    /**
     * Builds a fresh LoginActivity on every call and runs only the work already posted to the main
     * looper, without waiting for a server reply. The empty-field checks assert right after it
     * returns, so those checks must finish on the click itself.
     */
    private LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void loginStoresAccountAndOpensMainScreen() {
        LoginActivity login = logIn(server.account.phone, server.account.password);
        // The activity finishes itself only after a successful reply, so waiting for this covers
        // the server round trip.
        Backend.waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(server.account.busAccountId, SPUtils.getInstance().getInt("BusAccountId"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLoginWithMessage() {
        LoginActivity login = logIn(server.account.phone, "wrong");
        Backend.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // 0 shows that the failed login stored no account id, the same value logout leaves.
        assertEquals(0, SPUtils.getInstance().getInt("BusAccountId"));

        // Each call builds a new activity, so the latest toast comes from this click alone.
        logIn("", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        logIn(server.account.phone, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeShowsTheAccountsCounts() {
        Backend.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView products = main.findViewById(R.id.allGoodsCont);
        // count(0) is the number expected in allGoodsCont, and count(1) the one expected in
        // yishangjia.
        String expected = String.valueOf(server.products.count(0));
        // Only the first field is awaited, and the second is read straight after, so it must
        // already be filled by then.
        Backend.waitUntil(() -> expected.equals(products.getText().toString()));
        assertEquals(String.valueOf(server.products.count(1)), ((TextView) main.findViewById(R.id.yishangjia)).getText().toString());
        // Without this check, a stub with no products could let the wait pass on the view's
        // initial text if that text is "0".
        assertTrue(server.products.count(0) > 0);
    }

    @Test
    public void mineShowsShopNameAndReloadsOnRefreshEvent() {
        Backend.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        TextView name = main.findViewById(R.id.tv_head_name);
        Backend.waitUntil(() -> server.account.shop.get("ShopName").equals(name.getText().toString()));

        // The name can change only if the Mine page requests the shop again when it gets
        // RefreshActionEvent(1) on the default EventBus.
        server.account.shop.put("ShopName", "新店名");
        EventBus.getDefault().post(new RefreshActionEvent(1));
        Backend.waitUntil(() -> "新店名".equals(name.getText().toString()));
    }

    @Test
    public void logOutClearsAccountAndOpensLogin() {
        Backend.loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        // Runs the Mine tab's posted work before the logout button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tuichudenglu).performClick();
        // Checked right after the click, without waiting, so logout must clear the id
        // synchronously.
        assertEquals(0, SPUtils.getInstance().getInt("BusAccountId"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Destroys the activity the controller built, which runs its onDestroy before the next
        // test.
        controller.destroy();
    }

    /** The view's tag is the reply's Result, wherever Result stands among the bean's fields. */
    @Test
    public void resultCodeIsTheBeansResultField() {
        // got[0] receives the tag and got[1] the flag.
        int[] got = new int[2];
        IMvpView<Object> view = new IMvpView<Object>() {
            @Override
            public void callBackSuccess(Object o, int tag, int flag) {
                got[0] = tag;
                got[1] = flag;
            }

            @Override
            public void callBackError(Object error, Object data, int flag) {
            }
        };
        // Result arrives as the JSON string "2", and the assertion below expects the int tag 2.
        HomePageBean bean = new Gson().fromJson("{\"Result\":\"2\",\"Message\":\"m\",\"Data\":{\"ProductAllCount\":7}}", HomePageBean.class);
        // The flag 5 given to the observer must reach the view unchanged.
        new BaseObServer<HomePageBean>(view, 5).onNext(bean);
        assertEquals(2, got[0]);
        assertEquals(5, got[1]);
    }

    @Test
    public void md5UtilsSignsInPlaceOverSortedParamsLeavingTheImageOut() {
        Map<String, Object> a = new HashMap<>();
        a.put("B", 2);
        a.put("A", "x");
        Map<String, Object> signed = MD5Utils.getObjectMap(a);
        // The same map instance comes back, so signing changes the caller's map.
        assertTrue(signed == a);
        // Keys are sorted and joined as key=value with &, so {B:2, A:"x"} is signed as "A=x&B=2".
        // The resulting hex MD5 has 32 characters.
        assertEquals(MD5Utils.md5("A=x&B=2"), a.get("Sign"));
        assertEquals(32, ((String) a.get("Sign")).length());

        Map<String, Object> img = new HashMap<>();
        img.put("Ts", "12");
        img.put("File", "base64data");
        MD5Utils.postImageMap(img);
        // Only "Ts=12" is signed: File is left out of the signed string but stays in the map
        // unchanged.
        assertEquals(MD5Utils.md5("Ts=12"), img.get("Sign"));
        assertEquals("base64data", img.get("File"));
    }
}
