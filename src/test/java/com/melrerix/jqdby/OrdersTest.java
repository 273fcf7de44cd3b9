/*
 * Robolectric tests for the order lists by state, the order detail and its actions, shipping,
 * tracking, comments and the order search, each run against a fresh StubServer with seeded orders.
 * Helpers open screens from the intents that other screens started, lay out RecyclerViews at full
 * height so every row is bound, and read each row's order id from the end of its order number.
 * Tests change the server's order and return maps directly, then check that lists and details
 * follow after their asynchronous reload. The final tests cover paging, rebinding of recycled rows
 * and opening a list from a push click.
 */
package com.melrerix.jqdby;

import static com.melrerix.jqdby.Backend.next;
import static com.melrerix.jqdby.Backend.num;
import static com.melrerix.jqdby.Backend.tap;
import static com.melrerix.jqdby.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.view.activity.DistributoActivity;
import com.melrerix.jqdby.view.activity.HighSearchActivity;
import com.melrerix.jqdby.view.activity.HighSearchResultOrderListActivity;
import com.melrerix.jqdby.view.activity.HomeOrderDetailActivity;
import com.melrerix.jqdby.view.activity.HomeOrderListActivity;
import com.melrerix.jqdby.view.activity.OrderTraceActivity;
import com.melrerix.jqdby.view.activity.ProductCommentListActivity;
import com.melrerix.jqdby.view.activity.RejectOrderActivity;
import com.melrerix.jqdby.view.activity.ViewCommentsActivity;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order lists by state, the order detail and its actions, shipping, trace, comments
 * and the order search, against the stand-in back end (seeded orders: 1 待付款, 2 and 3 待发货,
 * 4 已发货, 5 已完成 with comments, 6 closed by the buyer, 7 refused by the shop, 8 state 6, 9 state 7).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- helpers ----

    /** Opens a screen from the intent another screen started, and waits for its rows if it has a list. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Backend.open(screen, intent);
    }

    /** Home's tile or push click, through the launcher as the app calls it. */
    private static HomeOrderListActivity openList(int position, int rows) {
        // The launcher starts the list from the application context, so the started intent is read
        // from the application's shadow and not from an activity. Position 1 shows orders to ship,
        // 2 shipped, 4 closed, 0 unpaid and 9 all orders.
        Context app = RuntimeEnvironment.getApplication();
        HomeOrderListActivity.launcher(app, position);
        HomeOrderListActivity list = open(HomeOrderListActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Backend.waitUntil(() -> rows(list).size() == rows);
        return list;
    }

    /** The list's laid-out rows (tall enough for all of them). */
    private static List<View> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.my_recycler);
        // Measuring and laying out at 720 by 30000 pixels lets the RecyclerView bind a holder for
        // every row. Positions still without a holder are skipped, so the result can be shorter
        // than the adapter's count.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 30000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null) {
                rows.add(h.itemView);
            }
        }
        return rows;
    }

    /** The order ids of the list's rows, in order (the last digits of each order number). */
    private static String ids(Activity a) {
        StringBuilder sb = new StringBuilder();
        for (View row : rows(a)) {
            String sn = text(row, R.id.order_id);
            // The last five characters of the order number are parsed as an int, which drops
            // leading zeros: a number ending in "00002" gives 2.
            sb.append(sb.length() == 0 ? "" : ",").append(Integer.parseInt(sn.substring(sn.length() - 5)));
        }
        return sb.toString();
    }

    private static View row(Activity a, int orderId) {
        // Finds the order's position in the id string and then returns the row at that position.
        // This relies on ids and rows listing the same rows in the same order.
        String[] all = ids(a).split(",");
        for (int i = 0; i < all.length; i++) {
            if (all[i].equals(String.valueOf(orderId))) {
                return rows(a).get(i);
            }
        }
        // Fails the test when the order has no row.
        throw new AssertionError("no row for order " + orderId);
    }

    private static HomeOrderDetailActivity detail(int index, int orderId) {
        // "index" carries the state the detail opens in, and "OrderId" the order to fetch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeOrderDetailActivity.class)
                .putExtra("index", index).putExtra("OrderId", orderId);
        HomeOrderDetailActivity d = open(HomeOrderDetailActivity.class, intent);
        // The order number line is filled only after the detail has loaded, so its prefix shows
        // the reply has arrived.
        Backend.waitUntil(() -> text(d, R.id.tv_order_sn).startsWith("订单编号"));
        return d;
    }

    private Map<String, Object> order(int id) {
        // The server's own map for the order. Changes made to it are what the next fetch returns.
        return server.orders.orders.get(id);
    }

    // ---- tests ----

    @Test
    public void tilesOpenOrdersOfTheirStateAndARowOpensItsDetail() {
        // Orders 2 and 3 wait for shipping, and they are listed newest first as "3,2".
        HomeOrderListActivity toShip = openList(1, 2);
        assertEquals("待发货订单", text(toShip, R.id.titleName));
        assertEquals("3,2", ids(toShip));
        View card = row(toShip, 2);
        assertEquals("待发货", text(card, R.id.order_state));
        assertEquals(View.VISIBLE, card.findViewById(R.id.order_state_action1).getVisibility());
        assertEquals("确认发货", text(card, R.id.order_state_action1));
        // Order 2's card lists its two products in its nested list.
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.child_root)).getAdapter().getItemCount());
        // the card's button ships, the card opens the detail with its state
        tap(card.findViewById(R.id.order_state_action1));
        Intent ship = next(toShip, DistributoActivity.class);
        assertEquals(2, ship.getIntExtra("OrderId", 0));
        tap(card);
        Intent open = next(toShip, HomeOrderDetailActivity.class);
        assertEquals(2, open.getIntExtra("index", 0));
        assertEquals(2, open.getIntExtra("OrderId", 0));
        // search opens the order search form
        tap(toShip, R.id.right_search);
        next(toShip, HighSearchActivity.class);

        assertEquals("全部订单", text(openList(9, 9), R.id.titleName));
        HomeOrderListActivity closed = openList(4, 2);
        // The closed list shows refused order 7 and cancelled order 6. Each shows its own reason
        // label and reason text.
        assertEquals("7,6", ids(closed));
        assertEquals("拒绝原因", text(row(closed, 7), R.id.order_state_action1));
        assertEquals("用户拒绝订单", text(row(closed, 7), R.id.tv_content));
        assertEquals("取消原因", text(row(closed, 6), R.id.order_state_action1));
        assertEquals("买家取消订单", text(row(closed, 6), R.id.tv_content));
        // the reason button opens the closed order, whose detail shows the reason
        tap(row(closed, 6).findViewById(R.id.order_state_action1));
        assertEquals(6, next(closed, HomeOrderDetailActivity.class).getIntExtra("OrderId", 0));
    }

    @Test
    public void detailShowsTheBlocksOfItsStateAndRejectRefusesTheOrder() {
        HomeOrderDetailActivity toShip = detail(2, 2);
        assertEquals("等待商家发货", text(toShip, R.id.tv_head_title));
        // ll_root holds one view per product, and order 2 has two products.
        assertEquals(2, ((LinearLayout) toShip.findViewById(R.id.ll_root)).getChildCount());
        assertEquals("收货地址：李四  13800000002", text(toShip, R.id.tv_name));
        assertEquals("¥" + order(2).get("OrderAmount"), text(toShip, R.id.tv_sum_price));
        assertEquals(View.VISIBLE, toShip.findViewById(R.id.ll_bootom2).getVisibility());
        tap(toShip, R.id.tv_copy);
        ClipboardManager cm = (ClipboardManager) toShip.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("订单编号：" + order(2).get("OrderSn"), cm.getPrimaryClip().getItemAt(0).getText().toString());
        tap(toShip, R.id.ll_bootom2);
        assertEquals(2, next(toShip, DistributoActivity.class).getIntExtra("OrderId", 0));
        // a cancel result shows the closed order, fetched again, with each product once
        toShip.callBackSuccess(null, 1, 2);
        Backend.waitUntil(() -> "拒绝原因".equals(text(toShip, R.id.tv_cause_title)));
        assertEquals(2, ((LinearLayout) toShip.findViewById(R.id.ll_root)).getChildCount());

        HomeOrderDetailActivity refused = detail(5, 7);
        assertEquals("交易关闭", text(refused, R.id.tv_head_title));
        assertEquals("拒绝原因", text(refused, R.id.tv_cause_title));
        assertEquals("库存不足", text(refused, R.id.tv_cause_content));
        assertEquals("不想要了", text(detail(5, 6), R.id.tv_cause_content));

        // the bottom bar of a state outside 1-5 rejects the order with a reason
        HomeOrderDetailActivity other = detail(0, 1);
        tap(other, R.id.order_state_action1);
        Intent reject = next(other, RejectOrderActivity.class);
        RejectOrderActivity r = open(RejectOrderActivity.class, reject);
        // The submit button stays disabled until a reason is typed.
        assertFalse(r.findViewById(R.id.tv_sub).isEnabled());
        ((EditText) r.findViewById(R.id.ed_reason)).setText("商品已下架");
        tap(r, R.id.tv_sub);
        Backend.waitUntil(r::isFinishing);
        // A shop rejection closes the order with status 5, marks the shop as the canceller with 2,
        // and stores the reason as the order's remarks.
        assertEquals(5, num(order(1), "OrderStatusId"));
        assertEquals(2, num(order(1), "BuyOrSellerCancale"));
        assertEquals("商品已下架", order(1).get("OrderRemarks"));
        // refusing it again is refused by the back end, and the screen stays with its message
        RejectOrderActivity again = open(RejectOrderActivity.class, reject);
        ((EditText) again.findViewById(R.id.ed_reason)).setText("再次拒绝");
        tap(again, R.id.tv_sub);
        Backend.waitUntil(() -> "订单状态已改变".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());

        // type 3 refuses a return waiting for the shop, with its reason
        int returnId = 0;
        // Takes the return with status 1 that comes last in the map's iteration order. returnId
        // stays 0 if no return has that status.
        for (Map.Entry<Integer, Map<String, Object>> e : server.returns.returns.entrySet()) {
            if (num(e.getValue(), "ReutenOrderStatusId") == 1) {
                returnId = e.getKey();
            }
        }
        RejectOrderActivity refuseReturn = open(RejectOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), RejectOrderActivity.class)
                .putExtra("type", 3).putExtra("OrderId", returnId));
        assertEquals("拒绝退货", text(refuseReturn, R.id.titleName));
        ((EditText) refuseReturn.findViewById(R.id.ed_reason)).setText("商品无质量问题");
        tap(refuseReturn, R.id.tv_sub);
        Backend.waitUntil(refuseReturn::isFinishing);
        assertEquals("商品无质量问题", server.returns.returns.get(returnId).get("RefuseReason"));
    }

    @Test
    public void shippingPicksACompanyAndAWaybillAndTheListsFollow() {
        HomeOrderListActivity toShip = openList(1, 2);
        tap(row(toShip, 3).findViewById(R.id.order_state_action1));
        DistributoActivity ship = open(DistributoActivity.class, next(toShip, DistributoActivity.class));
        Backend.settle();
        // a waybill without a company is not sent
        ((EditText) ship.findViewById(R.id.ed_phone)).setText("ZT123456");
        tap(ship, R.id.ed_distributo);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The company picker offers five companies. Item 1 is confirmed with the positive button.
        assertEquals(5, picker.getListView().getAdapter().getCount());
        shadowOf(picker).clickOnItem(1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("中通快递", text(ship, R.id.ed_distributo));
        assertTrue(ship.findViewById(R.id.tv_sub).isEnabled());
        tap(ship, R.id.tv_sub);
        Backend.waitUntil(ship::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // Shipping moves the order to status 3 and stores the chosen company and the waybill
        // number.
        assertEquals(3, num(order(3), "OrderStatusId"));
        assertEquals("中通快递", order(3).get("ShippingName"));
        assertEquals("ZT123456", order(3).get("Shipsn"));
        // the open list reloads: only order 2 is left to ship; the shipped list has it
        Backend.waitUntil(() -> ids(toShip).equals("2"));
        assertEquals("4,3", ids(openList(2, 2)));
    }

    @Test
    public void traceListsTheOrdersMessagesNewestFirst() {
        HomeOrderDetailActivity shipped = detail(3, 4);
        assertEquals("顺丰速运", text(shipped, R.id.tv_shipping_address));
        tap(shipped, R.id.rl_show_shipping);
        Intent intent = next(shipped, OrderTraceActivity.class);
        assertEquals(order(4).get("OrderSn"), intent.getStringExtra("OrderSn"));
        OrderTraceActivity trace = open(OrderTraceActivity.class, intent);
        // Three trace messages. The newest, the shipping message, comes first and the submitted
        // message comes last.
        Backend.waitUntil(() -> rows(trace).size() == 3);
        assertEquals("商家已发货，顺丰速运，运单号：SF1000000004", text(rows(trace).get(0), R.id.tv_track_content));
        assertEquals("订单已提交", text(rows(trace).get(2), R.id.tv_track_content));
    }

    @Test
    public void detailTapsBeforeItsReplyDoNothing() throws Exception {
        // With the connection cut before the details open, no reply ever arrives. For states 3 and
        // 4, neither the shipping row nor the bottom bar may start a screen.
        Backend.cutOff();
        for (int[] stateAndId : new int[][]{{3, 4}, {4, 5}}) {
            HomeOrderDetailActivity d = Backend.open(HomeOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeOrderDetailActivity.class)
                    .putExtra("index", stateAndId[0]).putExtra("OrderId", stateAndId[1]));
            tap(d, R.id.rl_show_shipping);
            tap(d, R.id.ll_bootom2);
            assertNull(shadowOf(d).getNextStartedActivity());
        }
    }

    @Test
    public void aCompletedOrdersCommentsOpenTheProductsComments() {
        // Index 4 is the completed state, where the bottom bar leads to the products' comments.
        HomeOrderDetailActivity done = detail(4, 5);
        assertEquals("查看评价", text(done, R.id.iswancehng));
        tap(done, R.id.ll_bootom2);
        ProductCommentListActivity comments = open(ProductCommentListActivity.class, next(done, ProductCommentListActivity.class));
        Backend.waitUntil(() -> rows(comments).size() == 2);
        assertEquals("红富士苹果", text(rows(comments).get(0), R.id.tv_title));
        assertEquals("苹果很甜，个头也大", text(rows(comments).get(0), R.id.tv_comment));
        tap(rows(comments).get(1));
        // The second comment row opens the comments of product 11.
        assertEquals(11, next(comments, ViewCommentsActivity.class).getIntExtra("ProductId", 0));
    }

    @Test
    public void searchFiltersByStateNumberPhoneAndDates() {
        HighSearchActivity form = Robolectric.buildActivity(HighSearchActivity.class).setup().get();
        tap(form, R.id.tv_wait_send);
        ((EditText) form.findViewById(R.id.ed_mobile_number)).setText("13800000003");
        tap(form, R.id.tv_search);
        Intent intent = next(form, HighSearchResultOrderListActivity.class);
        // tv_wait_send searches state 2, and an empty order-number field is sent as "no".
        assertEquals(2, intent.getIntExtra("orderState", -1));
        assertEquals("no", intent.getStringExtra("OrderSn"));
        HighSearchResultOrderListActivity found = open(HighSearchResultOrderListActivity.class, intent);
        Backend.waitUntil(() -> ids(found).equals("3"));
        // The result screen echoes the phone number that was searched.
        assertEquals("手机号：13800000003", text(found, R.id.tv_mobile));
        tap(rows(found).get(0));
        assertEquals(3, next(found, HomeOrderDetailActivity.class).getIntExtra("OrderId", 0));

        // all states, a date range 4 to 5 May 2024, an order number typed in lower case
        tap(form, R.id.tv_reset);
        tap(form, R.id.tv_all);
        // DatePickerDialog months count from zero, so 4 is May, and the form shows "05".
        pickDate(form, R.id.ll_start_date, 2024, 4, 4);
        pickDate(form, R.id.ll_end_date, 2024, 4, 5);
        assertEquals("2024年05月04日", text(form, R.id.tv_start_date));
        tap(form, R.id.tv_search);
        HighSearchResultOrderListActivity range = open(HighSearchResultOrderListActivity.class, next(form, HighSearchResultOrderListActivity.class));
        Backend.waitUntil(() -> ids(range).equals("5,4"));
        ((EditText) form.findViewById(R.id.ed_order_sn)).setText(((String) order(5).get("OrderSn")).toLowerCase());
        tap(form, R.id.tv_search);
        HighSearchResultOrderListActivity one = open(HighSearchResultOrderListActivity.class, next(form, HighSearchResultOrderListActivity.class));
        Backend.waitUntil(() -> ids(one).equals("5"));
        // nothing found shows no rows
        pickDate(form, R.id.ll_end_date, 2024, 4, 4);
        tap(form, R.id.tv_search);
        HighSearchResultOrderListActivity none = open(HighSearchResultOrderListActivity.class, next(form, HighSearchResultOrderListActivity.class));
        Backend.settle();
        assertEquals(0, rows(none).size());
        // awaiting receipt searches the shipped orders
        tap(form, R.id.tv_reset);
        tap(form, R.id.tv_wait_receive);
        tap(form, R.id.tv_search);
        // tv_wait_receive searches state 3, the shipped orders.
        assertEquals(3, next(form, HighSearchResultOrderListActivity.class).getIntExtra("orderState", -1));
    }

    /**
     * The month is zero-based as in DatePickerDialog.updateDate. The settle call lets the form
     * show the chosen date before the next tap.
     */
    private static void pickDate(Activity form, int row, int year, int month, int day) {
        tap(form, row);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
    }

    // ---- the rules they rest on ----

    @Test
    public void pagingLoadsTenAtATimeAndAnEmptyStateEmptiesTheList() {
        // Eleven new unpaid orders plus seeded order 1 make 12. The first page shows 10 and one
        // load-more brings the other 2. Phone numbers repeat from the eleventh order, since i % 10
        // wraps to 0.
        for (int i = 0; i < 11; i++) {
            server.orders.add(1, "买家" + i, "1390000000" + (i % 10), "2024-06-01 10:00:00", new int[]{1, 1});
        }
        HomeOrderListActivity unpaid = openList(0, 10);
        dragUp(unpaid);
        Backend.waitUntil(() -> rows(unpaid).size() == 12);
        // a page past the end keeps the rows, and the next one asks for that page again
        dragUp(unpaid);
        Backend.settle();
        assertEquals(12, rows(unpaid).size());
        // every unpaid order gone: a refresh empties the list
        for (Map<String, Object> o : server.orders.orders.values()) {
            // Status 5 is closed, so the unpaid list's refresh finds nothing and must clear its
            // rows.
            o.put("OrderStatusId", 5);
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) unpaid.findViewById(R.id.m_refresh)).autoRefresh();
        Backend.waitUntil(() -> rows(unpaid).isEmpty());
    }

    @Test
    public void aRowReboundToAnotherOrderShowsOnlyThatOrder() {
        HomeOrderListActivity all = openList(9, 9);
        // every order now waits for its refund and lists no products; a refresh rebinds the rows
        for (Map<String, Object> o : server.orders.orders.values()) {
            o.put("OrderStatusId", 6);
            o.put("Products", new ArrayList<>());
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) all.findViewById(R.id.m_refresh)).autoRefresh();
        // Waits for the ninth row, the last one, so every row has been rebound.
        Backend.waitUntil(() -> "待退款".equals(text(rows(all).get(8), R.id.order_state)));
        for (View row : rows(all)) {
            assertEquals(View.GONE, row.findViewById(R.id.order_state_action1).getVisibility());
            RecyclerView.Adapter<?> goods = ((RecyclerView) row.findViewById(R.id.child_root)).getAdapter();
            assertTrue(goods == null || goods.getItemCount() == 0);
        }
    }

    /** An upward drag released at the end of the list, as a user asks for more. */
    private static void dragUp(Activity a) {
        rows(a);
        Backend.dragUp(a.findViewById(R.id.m_refresh));
    }

    @Test
    public void aPushClickOpensTheShippedOrdersFromTheApplication() {
        // a push without Key1 only opens the app
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).notificationClicked(Map.of("Key2", "x"));
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).notificationClicked(Map.of("Key1", "45", "Key2", "x"));
        Intent intent;
        // Skips intents started earlier, such as the app's own screen, until the order list
        // appears.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(HomeOrderListActivity.class.getName()));
        HomeOrderListActivity shipped = open(HomeOrderListActivity.class, intent);
        // Only order 4 is shipped. Its row shows the shipped state and hides the action button.
        Backend.waitUntil(() -> ids(shipped).equals("4"));
        assertEquals("待收货订单", text(shipped, R.id.titleName));
        assertEquals("已发货", text(rows(shipped).get(0), R.id.order_state));
        assertEquals(View.GONE, rows(shipped).get(0).findViewById(R.id.order_state_action1).getVisibility());
    }
}
