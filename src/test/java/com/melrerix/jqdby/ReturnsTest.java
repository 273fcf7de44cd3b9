/*
 * Robolectric tests that drive the refund and sales-return screens, the return detail and its
 * agree, refuse and confirm flows, and push-click routing against a StubServer that each test
 * starts and logs into in setUp and stops in tearDown. The helpers look up a tab's fragment in the
 * activity's fragment manager, read its RecyclerView's row count and row views, and switch tabs
 * through the ViewPager. The tests seed or change records in server.returns, act on the screens,
 * and then check both the server's records and the row counts of list activities that stay open
 * across several detail screens.
 */
package com.melrerix.jqdby;

import static com.melrerix.jqdby.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.view.activity.AgreeToReturnActivity2;
import com.melrerix.jqdby.view.activity.ForARefundActivity;
import com.melrerix.jqdby.view.activity.HomeOrderDetailActivity;
import com.melrerix.jqdby.view.activity.HomeOrderListActivity;
import com.melrerix.jqdby.view.activity.HomeReturnOrderDetailActivity;
import com.melrerix.jqdby.view.activity.LoginActivity;
import com.melrerix.jqdby.view.activity.MainActivity;
import com.melrerix.jqdby.view.activity.RejectOrderActivity;
import com.melrerix.jqdby.view.activity.SalesReturnActivity;
import com.melrerix.jqdby.view.fragment.HasRefusedSalesFragment;
import com.melrerix.jqdby.view.fragment.HasRefusedToFragment;
import com.melrerix.jqdby.view.fragment.OffTheStocksFragment;
import com.melrerix.jqdby.view.fragment.OffTheStocksSalesFragment;
import com.melrerix.jqdby.view.fragment.PendingFragment;
import com.melrerix.jqdby.view.fragment.PendingSalesFragment;
import com.melrerix.jqdby.view.fragment.TheReturnOfFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Refunds, sales returns, the return detail and its actions, push clicks. */
@RunWith(RobolectricTestRunner.class)
public class ReturnsTest {

    /**
     * Replaced in each setUp; the tests seed records through its returns map and read the results
     * back from it and from its account data.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before the logged-in state is set up, and the activities built in
        // each test load their lists from it.
        server = Backend.start();
        Backend.loggedIn();
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started for this test.
        server.stop();
    }

    /**
     * Scans the fragments the support manager holds now and returns the first that is an instance
     * of type, so a subclass also matches; it returns null while the pager has not yet added that
     * tab's fragment.
     */
    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Needs the fragment's view to exist; rows checks for that first, while row and loadMore call
     * this only once the fragment has been created.
     */
    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.my_recycler);
    }

    /** Rows of the fragment's list; -1 while the fragment is not made yet. */
    private static int rows(FragmentActivity a, Class<? extends Fragment> type) {
        Fragment f = fragment(a, type);
        // Returning -1 rather than 0 keeps a wait for an empty list (rows == 0) from passing
        // before the fragment and its list exist.
        return f == null || f.getView() == null ? -1 : list(f).getAdapter().getItemCount();
    }

    private static View row(FragmentActivity a, Class<? extends Fragment> type, int i) {
        RecyclerView rv = list(fragment(a, type));
        // findViewHolderForAdapterPosition gives null until position i is bound and laid out, so
        // the wait comes first and the lookup is repeated after it.
        Backend.waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String state(FragmentActivity a, Class<? extends Fragment> type, int i) {
        return text(row(a, type, i), R.id.tv_state);
    }

    /**
     * The tab strip follows the pager, so setting the pager's item is the same as tapping tab i.
     */
    private static void tab(FragmentActivity a, int i) {
        ((ViewPager) a.findViewById(R.id.order_pager)).setCurrentItem(i);
    }

    /** Every activity started since the last call, oldest first (the shadow hands out the newest first). */
    private static List<Intent> started() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> intents = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent, newest first; inserting at index 0
        // reverses that into start order, and the loop leaves the queue empty so the next call
        // sees only later starts.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            intents.add(0, i);
        }
        return intents;
    }

    @Test
    public void refundTabsListByStateAndAgreeMovesRecordToDoneTab() {
        // setup() takes the activity through create, start and resume, so the tab fragments begin
        // loading here.
        ForARefundActivity a = Robolectric.buildActivity(ForARefundActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.m_SlidingTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("已拒绝", tabs.getTabAt(2).getText().toString());
        // The seeded data gives two pending refunds and one done refund; both tabs must have
        // loaded before a row is tapped.
        Backend.waitUntil(() -> rows(a, PendingFragment.class) == 2 && rows(a, OffTheStocksFragment.class) == 1);
        assertEquals("待处理", state(a, PendingFragment.class, 0));

        // newest first: the top row is record 2
        row(a, PendingFragment.class, 0).findViewById(R.id.tv_agree).performClick();
        // Agreeing takes the record out of the pending tab, from 2 rows to 1.
        Backend.waitUntil(() -> rows(a, PendingFragment.class) == 1);
        // The agreed record is record 2, the top row, and the server now holds state 2 for it.
        assertEquals(2, server.returns.refunds.get(2).get("ShopOrderState"));

        // changing tabs reloads the tab that is shown
        tab(a, 1);
        // The done tab reloads when it is shown and picks up the agreed record: 1 seeded + 1 = 2
        // rows.
        Backend.waitUntil(() -> rows(a, OffTheStocksFragment.class) == 2);
        assertEquals("已完成", state(a, OffTheStocksFragment.class, 0));
        // A done row hides its bottom action bar.
        assertEquals(View.GONE, row(a, OffTheStocksFragment.class, 0).findViewById(R.id.ll_bottom).getVisibility());
        tab(a, 2);
        Backend.waitUntil(() -> rows(a, HasRefusedToFragment.class) == 1);
        assertEquals("拒绝原因：商品已发出", text(row(a, HasRefusedToFragment.class, 0), R.id.tv_refuse_reason));

        // a page two tabs away comes back as it was, in any order of taps
        tab(a, 0);
        // Moves two tabs away and back, so page 0 has to be shown again after being away.
        tab(a, 2);
        tab(a, 0);
        // Page 0 still shows the one remaining pending refund after the round trip.
        Backend.waitUntil(() -> rows(a, PendingFragment.class) == 1);
    }

    @Test
    public void refundListPagesTenAtATime() {
        // Eleven more pending refunds on top of the two seeded ones give 13, so a first page of
        // ten leaves three for page two.
        for (int i = 0; i < 11; i++) {
            server.returns.addRefund(1, 2);
        }
        ForARefundActivity a = Robolectric.buildActivity(ForARefundActivity.class).setup().get();
        Backend.waitUntil(() -> rows(a, PendingFragment.class) == 10);

        // drag up at the end of the list: the next page is added below
        RecyclerView rv = list(fragment(a, PendingFragment.class));
        // Brings the tenth row into view so that the drag below happens at the end of the list.
        rv.scrollToPosition(9);
        Backend.settle();
        SmartRefreshLayout refresh = fragment(a, PendingFragment.class).getView().findViewById(R.id.m_refresh);
        long t = SystemClock.uptimeMillis();
        // A touch down at y=300 and up at y=100 fifty milliseconds later is a 200-pixel upward
        // drag on the refresh layout.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 100, 0));
        // 10 + 3 = 13: the second page is appended below the first.
        Backend.waitUntil(() -> rows(a, PendingFragment.class) == 13);

        // a refresh starts again at page 1
        refresh.autoRefresh();
        // autoRefresh loads from page 1 again, so the list drops back to the first ten.
        Backend.waitUntil(() -> rows(a, PendingFragment.class) == 10);
    }

    @Test
    public void salesReturnTabsFollowStatusIdsAndRowOpensDetail() {
        // With this added return the done tab holds two rows, as the wait after tab(a, 2) checks.
        server.returns.addReturn(5, 5, 1, 1, 0);
        SalesReturnActivity a = Robolectric.buildActivity(SalesReturnActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.m_SlidingTabLayout);
        String[] titles = {"待处理", "退货中", "已完成", "已拒绝"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // Pending shows two returns and the returning tab one before any tab is switched.
        Backend.waitUntil(() -> rows(a, PendingSalesFragment.class) == 2 && rows(a, TheReturnOfFragment.class) == 1);
        assertEquals("待处理", state(a, PendingSalesFragment.class, 1));
        assertEquals("退货中", state(a, TheReturnOfFragment.class, 0));
        tab(a, 2);
        Backend.waitUntil(() -> rows(a, OffTheStocksSalesFragment.class) == 2);
        assertEquals("已完成", state(a, OffTheStocksSalesFragment.class, 0));
        assertEquals("已完成", state(a, OffTheStocksSalesFragment.class, 1));
        tab(a, 3);
        Backend.waitUntil(() -> rows(a, HasRefusedSalesFragment.class) == 1);
        assertEquals("已拒绝", state(a, HasRefusedSalesFragment.class, 0));

        // Goes to the last tab and back before the row check below.
        tab(a, 0);
        tab(a, 3);
        tab(a, 0);
        View top = row(a, PendingSalesFragment.class, 0);
        // Lists are newest first, so the top pending row is return 2; "ProuductName" is the
        // server's key as spelled.
        assertEquals(server.returns.returns.get(2).get("ProuductName"), text(top, R.id.tv_title));
        top.performClick();
        // Clicking a row starts the detail screen with the return's id as the extra
        // comReturnOrderId.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeReturnOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("comReturnOrderId", 0));
    }

    /** An upward drag at the end of the fragment's list, as a user asks for more. */
    private static void loadMore(FragmentActivity a, Class<? extends Fragment> type) {
        // Scrolls to the tenth row, so at least ten rows must already be loaded.
        list(fragment(a, type)).scrollToPosition(9);
        Backend.settle();
        Backend.dragUp(fragment(a, type).getView().findViewById(R.id.m_refresh));
    }

    @Test
    public void aFailedLoadMoreAsksForItsPageAgainAndTheDetailWaitsForItsData() throws Exception {
        // eleven more refused returns: twelve in that tab
        for (int i = 0; i < 11; i++) {
            // Eleven added refused returns plus the seeded one make twelve in the refused tab.
            server.returns.addReturn(7, 9, 9, 1, 0);
        }
        SalesReturnActivity a = Robolectric.buildActivity(SalesReturnActivity.class).setup().get();
        tab(a, 3);
        // Only the first page of ten arrives before the connection is cut.
        Backend.waitUntil(() -> rows(a, HasRefusedSalesFragment.class) == 10);
        Backend.cutOff();
        loadMore(a, HasRefusedSalesFragment.class);
        // The load-more request has failed before the detail screen below is built.
        Backend.waitForFailure();
        // the return detail's copy and confirm do nothing while it has no data
        HomeReturnOrderDetailActivity d = Robolectric.buildActivity(HomeReturnOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeReturnOrderDetailActivity.class)
                .putExtra("comReturnOrderId", 3)).setup().get();
        Backend.tap(d.findViewById(R.id.tv_copy));
        Backend.tap(d.findViewById(R.id.iswancehng));
        assertNull(shadowOf(d).getNextStartedActivity());

        // The same server comes back for the retry.
        Backend.reconnect(server);
        loadMore(a, HasRefusedSalesFragment.class);
        // 10 + 2 = 12 only if the retry asked for page two again after the failed attempt.
        Backend.waitUntil(() -> rows(a, HasRefusedSalesFragment.class) == 12);
    }

    /**
     * Builds the detail screen for a return id and waits until its title field shows the expected
     * title, so the data has loaded before any action is tapped.
     */
    private HomeReturnOrderDetailActivity detail(int id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeReturnOrderDetailActivity.class)
                .putExtra("comReturnOrderId", id);
        HomeReturnOrderDetailActivity d = Robolectric.buildActivity(HomeReturnOrderDetailActivity.class, intent).setup().get();
        Backend.waitUntil(() -> title.equals(text(d.getWindow().getDecorView(), R.id.tv_name)));
        return d;
    }

    /** Picks item i of the picker dialog that is showing and submits it. */
    private static void pick(int i) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Selects list position i (id i) in the latest dialog without a real view, then presses
        // its positive button.
        dialog.getListView().performItemClick(null, i, i);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
    }

    @Test
    public void returnDetailAgreesRejectsAndConfirmsAndTheTabsFollow() {
        SalesReturnActivity list = Robolectric.buildActivity(SalesReturnActivity.class).setup().get();
        // The list activity stays open for the whole test, so the later waits on its tabs show
        // them following server changes without any tap on the list.
        Backend.waitUntil(() -> rows(list, PendingSalesFragment.class) == 2 && rows(list, TheReturnOfFragment.class) == 1);

        // a pending return: the original order, refuse and agree
        HomeReturnOrderDetailActivity d = detail(1, "待处理退货");
        // A pending return shows the first action bar.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bootom1).getVisibility());
        assertEquals(server.returns.returns.get(1).get("ProuductName"), text(d.findViewById(R.id.ll_root), R.id.tv_title));
        d.findViewById(R.id.tv_copy).performClick();
        Intent order = shadowOf(d).getNextStartedActivity();
        assertEquals(HomeOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // Return 1 belongs to order 5, which copy opens as the order detail.
        assertEquals(5, order.getIntExtra("OrderId", 0));
        Backend.settle();
        d.findViewById(R.id.order_state_action1).performClick();
        Intent reject = shadowOf(d).getNextStartedActivity();
        assertEquals(RejectOrderActivity.class.getName(), reject.getComponent().getClassName());
        // Refuse opens the reject screen with type 3, the same type used for the direct refusal
        // later in the test.
        assertEquals(3, reject.getIntExtra("type", 0));
        Backend.settle();
        d.findViewById(R.id.order_state_action2).performClick();
        Intent agree = shadowOf(d).getNextStartedActivity();
        assertEquals(AgreeToReturnActivity2.class.getName(), agree.getComponent().getClassName());
        // The agree screen's extra is spelled ComReturnOrderId, with a capital C, unlike the
        // detail's comReturnOrderId.
        assertEquals(1, agree.getIntExtra("ComReturnOrderId", 0));

        // agree: the return address, every field required, province then its cities
        AgreeToReturnActivity2 a = Robolectric.buildActivity(AgreeToReturnActivity2.class, agree).setup().get();
        Backend.settle();
        // An empty form is refused with a toast, and the name is checked first.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ed_receive_name)).setText("王店长");
        ((EditText) a.findViewById(R.id.ed_return_phone)).setText("13800138000");
        Backend.settle();
        a.findViewById(R.id.tv_submit).performClick();
        // With name and phone filled, the next check is the province.
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        a.findViewById(R.id.tv_province).performClick();
        // Picks entry 1 of the province list; the city picker comes after it because it offers
        // that province's cities.
        pick(1);
        assertEquals("江苏省", text(a.getWindow().getDecorView(), R.id.tv_province));
        a.findViewById(R.id.tv_city).performClick();
        pick(1);
        assertEquals("苏州市", text(a.getWindow().getDecorView(), R.id.tv_city));
        a.findViewById(R.id.tv_submit).performClick();
        // With province and city set, the address is still required.
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ed_address)).setText("工业园区1号");
        Backend.settle();
        a.findViewById(R.id.tv_submit).performClick();
        // A successful submit finishes the screen.
        Backend.waitUntil(a::isFinishing);
        assertEquals("已同意退货", ShadowToast.getTextOfLatestToast());
        Map<String, Object> r1 = server.returns.returns.get(1);
        // Agreeing moves return 1 to status 2.
        assertEquals(2, r1.get("ReutenOrderStatusId"));
        // The stored address joins province, city and street with no separators.
        assertEquals("江苏省苏州市工业园区1号", r1.get("ReturnAddress"));
        // Pending drops from 2 to 1 and returning rises from 1 to 2 while the list stays open.
        Backend.waitUntil(() -> rows(list, PendingSalesFragment.class) == 1 && rows(list, TheReturnOfFragment.class) == 2);

        // refuse the other pending return: the pending tab empties
        Intent refuse = new Intent(RuntimeEnvironment.getApplication(), RejectOrderActivity.class)
                .putExtra("type", 3).putExtra("OrderId", 2);
        // The reject screen is built directly, with the return id in the OrderId extra.
        RejectOrderActivity rj = Robolectric.buildActivity(RejectOrderActivity.class, refuse).setup().get();
        ((EditText) rj.findViewById(R.id.ed_reason)).setText("已超过退货期限");
        rj.findViewById(R.id.tv_sub).performClick();
        Backend.waitUntil(rj::isFinishing);
        // Refusing sets status 7 on return 2.
        assertEquals(7, server.returns.returns.get(2).get("ReutenOrderStatusId"));
        // This wait for 0 depends on rows giving -1 before the fragment exists.
        Backend.waitUntil(() -> rows(list, PendingSalesFragment.class) == 0);
        assertEquals(0, server.returns.pendingReturns());

        // confirm receipt of a returning order, through the dialog's OK
        HomeReturnOrderDetailActivity c = detail(3, "退货中");
        // A returning record shows the second action bar instead of the first.
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_bootom2).getVisibility());
        // The address shown is the shop's own ShopAddress from the account data.
        assertEquals("收货地址：" + server.account.shop.get("ShopAddress"), text(c.getWindow().getDecorView(), R.id.tv_receive_address));
        c.findViewById(R.id.iswancehng).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认收货后平台将于1～3个工作日内将货款返还给用户", shadowOf(dialog).getMessage().toString());
        // OK is a button found inside the dialog's own layout, not the standard positive button.
        dialog.findViewById(R.id.btn_ok).performClick();
        Backend.waitUntil(c::isFinishing);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        // Confirming receipt moves return 3 to status 3.
        assertEquals(3, server.returns.returns.get(3).get("ReutenOrderStatusId"));
        // The returning tab drops from 2 back to 1.
        Backend.waitUntil(() -> rows(list, TheReturnOfFragment.class) == 1);
        // the done tab shows it after a pull
        tab(list, 2);
        ((SmartRefreshLayout) fragment(list, OffTheStocksSalesFragment.class).getView().findViewById(R.id.m_refresh)).autoRefresh();
        // Unlike the other tabs, the done tab shows the confirmed return only after the refresh is
        // triggered: 1 + 1 = 2.
        Backend.waitUntil(() -> rows(list, OffTheStocksSalesFragment.class) == 2);

        // a refused return shows why, and no actions
        HomeReturnOrderDetailActivity x = detail(2, "已拒绝");
        assertEquals("已超过退货期限", text(x.getWindow().getDecorView(), R.id.tv_cause_content));
        // A refused return shows its cause and hides the action bar.
        assertEquals(View.GONE, x.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void pushClicksAndHomeTilesOpenTheirScreens() {
        PushAgent push = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        // Each row pairs a push Key1 value with the screen it should open, or null where only the
        // app launch is expected.
        String[][] table = {
                {"45", HomeOrderListActivity.class.getName()},
                {"46", ForARefundActivity.class.getName()},
                {"47", SalesReturnActivity.class.getName()},
                {"43", null}, {"44", null}, {"12", null}};
        // Drains the intents started before the loop, so each started() call inside it returns
        // only that click's intents.
        started();
        Intent last = null;
        for (String[] row : table) {
            push.notificationClicked(Map.of("Key1", row[0], "Key2", "1"));
            List<Intent> intents = started();
            // the push service's own launchApp opens the app first
            assertEquals(LoginActivity.class.getName(), intents.get(0).getComponent().getClassName());
            // A row with a screen expects two intents and a null row expects one; the message
            // names the key that failed.
            assertEquals(row[0], row[1] == null ? 1 : 2, intents.size());
            if (row[1] != null) {
                last = intents.get(1);
                assertEquals(row[1], last.getComponent().getClassName());
                // These intents are started outside an activity, which needs
                // FLAG_ACTIVITY_NEW_TASK.
                assertTrue((last.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            }
            if (row[0].equals("45")) {
                // The order-list screen opened by key 45 is sent position 2.
                assertEquals(2, last.getIntExtra("position", 0));
            }
        }
        // the returns screen, started from the application context, lists as from Home
        SalesReturnActivity s = Robolectric.buildActivity(SalesReturnActivity.class, last).setup().get();
        // last is the key 47 intent, because the null rows after it never overwrite it, so this
        // builds the returns screen from the push intent.
        Backend.waitUntil(() -> rows(s, PendingSalesFragment.class) == 2);

        // Home's tiles 6 and 7
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recy_generalize);
        // Waits for tile 7 to be bound before tiles 6 and 7 are clicked.
        Backend.waitUntil(() -> tiles.findViewHolderForAdapterPosition(7) != null);
        tiles.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(ForARefundActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tiles.findViewHolderForAdapterPosition(7).itemView.performClick();
        assertEquals(SalesReturnActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The two tile clicks started nothing else.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
