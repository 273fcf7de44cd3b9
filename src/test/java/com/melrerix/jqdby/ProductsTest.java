/*
 * Runs the product screens under Robolectric against the server from Backend.start, signed in by
 * Backend.loggedIn before each test. HomeOnShelvesListActivity takes a position extra from 0 to 7
 * that chooses which product state it lists. openList waits until the row ids equal an expected
 * comma string, which also fixes the server's seed and its ordering. Row actions go through a
 * DialogFragment tagged selectList, and categories are chosen in CategoryGoodsActivity started for
 * a result, which confirm passes back to the caller. Each change is checked both on screen and in
 * the server's product records, and Backend.cutOff and reconnect wrap a request to test how a
 * failure is handled before the retry.
 */
package com.melrerix.jqdby;

import static com.melrerix.jqdby.Backend.clickRow;
import static com.melrerix.jqdby.Backend.num;
import static com.melrerix.jqdby.Backend.records;
import static com.melrerix.jqdby.Backend.tap;
import static com.melrerix.jqdby.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melrerix.jqdby.model.ProductCategoryResultBean;
import com.melrerix.jqdby.model.ProductItemBean;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.view.activity.CategoryGoodsActivity;
import com.melrerix.jqdby.view.activity.GoodsDetailActivity;
import com.melrerix.jqdby.view.activity.HighSearchProductsActivity;
import com.melrerix.jqdby.view.activity.HighSearchResultProductListActivity;
import com.melrerix.jqdby.view.activity.HomeOnShelvesListActivity;
import com.melrerix.jqdby.view.activity.MainActivity;
import com.melrerix.jqdby.view.activity.PreviewPhotoActivity;
import com.melrerix.jqdby.view.activity.ViewCommentsActivity;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The product lists by state, their row actions, the product detail and its comments,
 * the product search and the photo preview, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so each test sees the seeded products
     * unchanged.
     */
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

    private static HomeOnShelvesListActivity openList(int position, String ids) {
        // position chooses the list's state, matching what the home shortcuts send: 0 for all
        // products through 7 for classified ones.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeOnShelvesListActivity.class).putExtra("position", position);
        return openList(intent, ids);
    }

    private static HomeOnShelvesListActivity openList(Intent intent, String ids) {
        // setup runs create, start and resume, so the list's first request goes out here; the wait
        // ties the rows to the expected ids.
        HomeOnShelvesListActivity list = Robolectric.buildActivity(HomeOnShelvesListActivity.class, intent).setup().get();
        Backend.waitUntil(() -> ids(list).equals(ids));
        return list;
    }

    /** The product ids of the list's rows, in order. */
    private static String ids(Activity a) {
        StringBuilder sb = new StringBuilder();
        for (ProductItemBean.DataBean.RecordsBean r : records(a)) {
            // Joined with no leading comma, so ids 12 and 11 give "12,11", which the tests compare
            // as whole strings.
            sb.append(sb.length() == 0 ? "" : ",").append(r.getProductId());
        }
        return sb.toString();
    }

    /** The laid-out row of the product with this id (the list is laid out tall enough for all rows). */
    private static View row(Activity a, int productId) {
        RecyclerView rv = a.findViewById(R.id.my_recycler);
        // Laid out exactly 720 by 20000 pixels so a holder is bound for every row; with a shorter
        // height findViewHolderForAdapterPosition returns null for rows off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        List<ProductItemBean.DataBean.RecordsBean> records = records(a);
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getProductId() == productId) {
                // Adapter position is taken to equal the index in records, so records must be in
                // adapter order.
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for product " + productId);
    }

    /** Opens the row's action dialog and returns its view. */
    private static View actions(androidx.fragment.app.FragmentActivity a, int productId) {
        // order_state_action3 opens the row's action dialog, which is then found by its fragment
        // tag.
        tap(row(a, productId).findViewById(R.id.order_state_action3));
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("selectList");
        // The fragment's view holds the shelve, recommend and delete actions.
        return dialog.getView();
    }

    private Map<String, Object> product(int id) {
        // The server's live record, or null once the product is deleted, as the delete test
        // checks.
        return server.products.byId(id);
    }

    /** An upward drag released at the end of the list, as a user asks for more. */
    private static void dragUp(Activity a) {
        // Lays out the rows before dragging, so the list holds bound rows when the drag is
        // released.
        row(a, records(a).get(0).getProductId());
        Backend.dragUp(a.findViewById(R.id.m_refresh));
    }

    /**
     * autoRefresh runs the same refresh as a pull-down, which sends the list back to page one.
     */
    private static void pull(Activity a) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.m_refresh)).autoRefresh();
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity a, Class<?> screen, int requestCode) {
        // Checks both the target screen and the request code: 102 to choose a product's custom
        // category, 101 for a system category in search and 104 for a custom category in search.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    private static CategoryGoodsActivity openPicker(Intent intent, int column, String names) {
        // The picker fills its columns from the server, so this waits on the names of one column.
        CategoryGoodsActivity picker = Robolectric.buildActivity(CategoryGoodsActivity.class, intent).setup().get();
        Backend.waitUntil(() -> names(picker, column).equals(names));
        return picker;
    }

    private static String names(Activity a, int listId) {
        ListView lv = a.findViewById(listId);
        StringBuilder sb = new StringBuilder();
        // Each adapter item's toString is joined, so items must print as their names for the
        // comparisons to hold.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(lv.getAdapter().getItem(i));
        }
        return sb.toString();
    }

    /** Whether the row at position shows as chosen. */
    private static boolean chosen(Activity a, int listId, int position) {
        ListView lv = a.findViewById(listId);
        // Binds a fresh row view at position, with no recycled view, and reads the selected state
        // of its choice text.
        return lv.getAdapter().getView(position, null, lv).findViewById(R.id.tv_single_choice).isSelected();
    }

    /** Confirms the picker and hands its result to the screen that asked for it. */
    private static void confirm(CategoryGoodsActivity picker, Activity caller, Intent asked) {
        // The result code turns RESULT_OK only after the save completes, hence the wait;
        // receiveResult then hands the picker's result intent to the caller along with the intent
        // it asked with.
        tap(picker.findViewById(R.id.tv_preservation));
        Backend.waitUntil(() -> shadowOf(picker).getResultCode() == Activity.RESULT_OK);
        shadowOf(caller).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    // ---- the lists by state ----

    @Test
    public void homeShortcutsOpenEachListWithItsTitleAndRows() {
        // Each of the eight shortcuts starts the list with position equal to its index; titles and
        // expected rows are indexed the same way.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] shortcuts = {R.id.rl_show_all_goods, R.id.rl_on_shelves, R.id.rl_off_shelves, R.id.rl_unaudited,
                R.id.rl_no_pass, R.id.rl_kucungaoji, R.id.rl_un_category, R.id.rl_category};
        String[] titles = {"全部商品", "已上架商品", "未上架商品", "未审核商品", "未通过商品", "库存告急商品", "未分类商品", "已分类商品"};
        String[] rows = {"12,11,10,9,8,7,6,5,4,3", "11,9,7,6,2,1", "12,8,3", "10,4", "5", "12,8,6,2", "12,10,7,5,3", "11,9,8,6,4,2,1"};
        for (int state = 0; state < 8; state++) {
            tap(main.findViewById(shortcuts[state]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(state, intent.getIntExtra("position", -1));
            HomeOnShelvesListActivity list = openList(intent, rows[state]);
            assertEquals(titles[state], text(list, R.id.titleName));
            assertEquals(titles[state], text(list, R.id.left_titleName));
            // The search icon shows only on all products (0) and the two category lists (6 and 7).
            assertEquals(state == 0 || state >= 6, list.findViewById(R.id.right_img).getVisibility() == View.VISIBLE);
            // A page holds at most 10 rows: all products has 12 and shows 10, while states with
            // fewer show them all.
            assertEquals(Math.min(10, server.products.count(state)), records(list).size());
        }
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToPageOne() throws Exception {
        // First page of the 12 products; products 2 and 1 come on page two.
        HomeOnShelvesListActivity list = openList(0, "12,11,10,9,8,7,6,5,4,3");
        // a load-more that fails says so and asks for the same page the next time
        Backend.cutOff();
        // With the server unreachable the load-more fails, and waitForFailure waits until the
        // screen reports it.
        dragUp(list);
        Backend.waitForFailure();
        Backend.reconnect(server);
        // After reconnecting, the same drag asks for page two again and gives 12 rows; the last
        // three characters of the id string are "2,1".
        dragUp(list);
        Backend.waitUntil(() -> records(list).size() == 12);
        assertEquals("2,1", ids(list).substring(ids(list).length() - 3));
        // a page past the end adds nothing and keeps the rows
        dragUp(list);
        Backend.settle();
        assertEquals(12, records(list).size());
        pull(list);
        Backend.waitUntil(() -> records(list).size() == 10);
    }

    @Test
    public void aListTheServerNoLongerHoldsAnythingForIsEmptied() {
        // Product 5 is the only not-passed product; setting IsCheck to 1 on its server record
        // takes it out of that state, and a refresh must then clear the list rather than keep the
        // old row.
        HomeOnShelvesListActivity list = openList(4, "5");
        product(5).put("IsCheck", 1);
        pull(list);
        Backend.waitUntil(() -> records(list).isEmpty());
    }

    // ---- the row actions ----

    @Test
    public void shelveRecommendAndDeleteChangeTheServerAndTheList() {
        // In the off-shelf list, product 3 offers 上架 and 设为推荐; shelving it drops it from the list
        // and sets its ProductState to 1.
        HomeOnShelvesListActivity off = openList(2, "12,8,3");
        View dialog = actions(off, 3);
        assertEquals("上架", text(dialog, R.id.tv_shelve));
        assertEquals("设为推荐", text(dialog, R.id.tv_recommend));
        tap(dialog.findViewById(R.id.tv_shelve));
        Backend.waitUntil(() -> ids(off).equals("12,8"));
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, num(product(3), "ProductState"));

        // Recommending 12 keeps it in the list, turns its IsRecommend on and shows the recommend
        // tag on its row.
        tap(actions(off, 12).findViewById(R.id.tv_recommend));
        Backend.waitUntil(() -> "已设为推荐".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitUntil(() -> records(off).get(0).getIsRecommend() == 1);
        assertEquals(View.VISIBLE, row(off, 12).findViewById(R.id.tv_goods_recommend).getVisibility());

        // Deleting 8 removes it from both the list and the server.
        tap(actions(off, 8).findViewById(R.id.tv_delete));
        Backend.waitUntil(() -> ids(off).equals("12"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(product(8));

        // The on-shelf list now includes 3, shelved above. For 9 the labels are the opposite:
        // cancelling the recommendation sets IsRecommend 0, and taking it off the shelf drops it
        // from the list with ProductState 0.
        HomeOnShelvesListActivity on = openList(1, "11,9,7,6,3,2,1");
        View nine = actions(on, 9);
        assertEquals("下架", text(nine, R.id.tv_shelve));
        assertEquals("取消推荐", text(nine, R.id.tv_recommend));
        tap(nine.findViewById(R.id.tv_recommend));
        Backend.waitUntil(() -> num(product(9), "IsRecommend") == 0);
        tap(actions(on, 9).findViewById(R.id.tv_shelve));
        Backend.waitUntil(() -> ids(on).equals("11,7,6,3,2,1"));
        assertEquals(0, num(product(9), "ProductState"));
    }

    @Test
    public void anUnauditedProductCannotBeShelved() {
        // Product 10 is unaudited; its dialog still offers 上架, but tapping it leaves the server
        // record, the toasts and the rows unchanged.
        HomeOnShelvesListActivity all = openList(0, "12,11,10,9,8,7,6,5,4,3");
        View dialog = actions(all, 10);
        assertEquals("上架", text(dialog, R.id.tv_shelve));
        // Cleared first so that an earlier toast can't make the null check below fail.
        ShadowToast.reset();
        tap(dialog.findViewById(R.id.tv_shelve));
        Backend.settle();
        assertEquals(0, num(product(10), "ProductState"));
        assertNull(ShadowToast.getLatestToast());
        assertEquals("12,11,10,9,8,7,6,5,4,3", ids(all));
    }

    @Test
    public void aNotPassedRowShowsWhyAndAnUnclassifiedRowGetsItsCategory() throws Exception {
        // The not-passed row's first action opens the reason dialog, which its ok button closes.
        HomeOnShelvesListActivity failed = openList(4, "5");
        assertEquals("查看原因", text(row(failed, 5), R.id.order_state_action1));
        tap(row(failed, 5).findViewById(R.id.order_state_action1));
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reason.isShowing());
        assertEquals("失败原因", shadowOf(reason).getTitle().toString());
        reason.findViewById(R.id.btn_ok).performClick();
        assertFalse(reason.isShowing());

        // Unclassified product 7 shows its system category, and its action opens the picker with
        // whereFrom 3, its product id and request code 102.
        HomeOnShelvesListActivity unclassified = openList(6, "12,10,7,5,3");
        assertEquals("选择自定义分类", text(row(unclassified, 7), R.id.order_state_action4));
        assertEquals("系统分类：根茎类", text(row(unclassified, 7), R.id.tv_goods_price));
        tap(row(unclassified, 7).findViewById(R.id.order_state_action4));
        ShadowActivity.IntentForResult asked = nextForResult(unclassified, CategoryGoodsActivity.class, 102);
        assertEquals(3, asked.intent.getIntExtra("whereFrom", 0));
        assertEquals(7, asked.intent.getIntExtra("productId", 0));
        // The picker opens on the custom categories, its second column holding the first parent's
        // children.
        CategoryGoodsActivity picker = openPicker(asked.intent, R.id.my_listView2, "新鲜蔬菜,时令水果");
        assertEquals("自定义分类", text(picker, R.id.titleName));
        assertEquals("蔬菜水果,粮油调味", names(picker, R.id.my_listView1));
        clickRow(picker, R.id.my_listView2, 0);
        // a save that fails can be tried again
        Backend.cutOff();
        tap(picker.findViewById(R.id.tv_preservation));
        Backend.waitForFailure();
        assertTrue(picker.findViewById(R.id.tv_preservation).isEnabled());
        Backend.reconnect(server);
        confirm(picker, unclassified, asked.intent);
        // After a successful save the product holds the chosen custom category code and leaves the
        // unclassified list.
        assertEquals("0101", product(7).get("ProductCategoryCode"));
        Backend.waitUntil(() -> ids(unclassified).equals("12,10,5,3"));

        // In the classified list, 7 shows its custom category name and the action becomes editing
        // it.
        HomeOnShelvesListActivity classified = openList(7, "11,9,8,7,6,4,2,1");
        assertEquals("自定义分类：新鲜蔬菜", text(row(classified, 7), R.id.tv_action_stock));
        assertEquals("修改自定义分类", text(row(classified, 7), R.id.order_state_action4));
    }

    // ---- the detail and its comments ----

    @Test
    public void aRowOpensTheDetailWhoseCommentsEntryOpensTheProductsComments() {
        // Tapping product 1's row starts the detail with its id.
        HomeOnShelvesListActivity list = openList(1, "11,9,7,6,2,1");
        tap(row(list, 1));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("productId", 0));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Backend.waitUntil(() -> text(detail, R.id.tv_goods_title).equals("红富士苹果"));
        // Both prices show two decimals, taken from the server's record for the product.
        assertEquals("6.80", text(detail, R.id.tv_price1));
        assertEquals("8.16", text(detail, R.id.tv_price2));
        assertEquals(2, ((Banner<?, ?>) detail.findViewById(R.id.banner)).getRealCount());
        LinearLayout services = detail.findViewById(R.id.service_list);
        assertEquals("正品保障", text(services.getChildAt(0), R.id.service_name));
        assertEquals("商品评价(1)", text(detail, R.id.tv_NatProductCommentCount));
        TabLayout tabs = detail.findViewById(R.id.m_tabLayout);
        // Three tabs; the third tab's view carries tag 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals(2, tabs.getTabAt(2).view.getTag());
        // scrolling into the comments selects their tab and the page stays where the user left it
        View page = detail.getWindow().getDecorView();
        // The window is laid out 480 by 60, far shorter than the content, so the page can scroll.
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 480, 60);
        NestedScrollView scroll = detail.findViewById(R.id.n_scroll_view);
        // Scrolling 20 pixels into the comments block selects tab 1; the clock is then advanced
        // and computeScroll run to check that nothing pending moves the page away from y.
        int y = detail.findViewById(R.id.ll_commons).getTop() + 20;
        scroll.scrollTo(0, y);
        assertEquals(1, tabs.getSelectedTabPosition());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        scroll.computeScroll();
        assertEquals(y, scroll.getScrollY());

        // The comments entry opens ViewCommentsActivity, which lists the product's single comment.
        tap(detail.findViewById(R.id.ll_commons));
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(ViewCommentsActivity.class.getName(), comments.getComponent().getClassName());
        ViewCommentsActivity view = Robolectric.buildActivity(ViewCommentsActivity.class, comments).setup().get();
        RecyclerView rv = view.findViewById(R.id.my_recycler);
        Backend.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anUnknownProductShowsTheServersMessage() {
        // The server holds no product 99, so the detail shows the server's message as a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("productId", 99);
        Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        Backend.waitUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the search ----

    @Test
    public void searchByNameAndCategoryListsTheMatchesWithTheSameActions() throws Exception {
        // The search icon on all products starts search with wherefrom 1, which shows the system
        // category row.
        HomeOnShelvesListActivity all = openList(0, "12,11,10,9,8,7,6,5,4,3");
        tap(all.findViewById(R.id.right_img));
        Intent intent = shadowOf(all).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("wherefrom", 0));
        HighSearchProductsActivity search = Robolectric.buildActivity(HighSearchProductsActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_goods_category).getVisibility());
        ((EditText) search.findViewById(R.id.ed_order_sn)).setText("米");

        // The system category picker, asked with request code 101, opens with the first parent's
        // grandchildren in its third column.
        tap(search.findViewById(R.id.ll_goods_category));
        ShadowActivity.IntentForResult asked = nextForResult(search, CategoryGoodsActivity.class, 101);
        CategoryGoodsActivity picker = openPicker(asked.intent, R.id.my_listView3, "叶菜类,根茎类");
        // a grandchild goes with its parent; the child picked for the new parent shows as chosen
        clickRow(picker, R.id.my_listView3, 0);
        clickRow(picker, R.id.my_listView1, 1);
        Backend.waitUntil(() -> names(picker, R.id.my_listView3).equals("大米,面粉,杂粮"));
        assertEquals("米面杂粮,食用油", names(picker, R.id.my_listView2));
        assertTrue(chosen(picker, R.id.my_listView2, 0));
        tap(picker.findViewById(R.id.tv_preservation));
        assertEquals("请选择子分类", ShadowToast.getTextOfLatestToast());
        clickRow(picker, R.id.my_listView3, 2);
        confirm(picker, search, asked.intent);
        // The third grandchild's code comes back in the result, and the search shows the
        // parent/child path.
        ProductCategoryResultBean picked = (ProductCategoryResultBean) shadowOf(picker).getResultIntent().getSerializableExtra("result");
        assertEquals("S020103", picked.getGrandsonCode());
        assertEquals("粮油副食/米面杂粮", text(search, R.id.tv_category));

        // Searching the name 米 in that category lists 10 and 3, and the result header repeats both
        // filters.
        tap(search.findViewById(R.id.tv_search));
        Intent found = shadowOf(search).getNextStartedActivity();
        HighSearchResultProductListActivity result = Robolectric.buildActivity(HighSearchResultProductListActivity.class, found).setup().get();
        Backend.waitUntil(() -> ids(result).equals("10,3"));
        assertEquals("商品名称：米", text(result, R.id.tv_order_sn));
        assertEquals("商品分类：粮油副食/米面杂粮", text(result, R.id.tv_date));

        // a shelve that cannot reach the server says so
        Backend.cutOff();
        // A shelve with the server cut off fails; after reconnecting, the dialog is opened again
        // and shelves 3, which is second in the results.
        tap(actions(result, 3).findViewById(R.id.tv_shelve));
        Backend.waitForFailure();
        Backend.reconnect(server);
        View dialog = actions(result, 3);
        tap(dialog.findViewById(R.id.tv_shelve));
        Backend.waitUntil(() -> records(result).get(1).getProductState() == 1);
        assertEquals(1, num(product(3), "ProductState"));

        // 重置 drops the picked category too; 未上架 rows have the off-shelf list's actions
        tap(search.findViewById(R.id.tv_reset));
        // With no name or category left, the off-shelf filter lists these five; an off-shelf row
        // shows its bottom action bar and hides the tag icon.
        tap(search.findViewById(R.id.tv_unShelves));
        tap(search.findViewById(R.id.tv_search));
        HighSearchResultProductListActivity off = Robolectric.buildActivity(HighSearchResultProductListActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        Backend.waitUntil(() -> ids(off).equals("12,10,8,5,4"));
        assertEquals(View.VISIBLE, row(off, 8).findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, row(off, 8).findViewById(R.id.iv_tag).getVisibility());
    }

    @Test
    public void theCategoryListsSearchByTheShopsOwnCategory() {
        // From the unclassified list, search gets wherefrom 2, which shows the system and custom
        // category rows; the on-shelf filter is then chosen.
        HomeOnShelvesListActivity unclassified = openList(6, "12,10,7,5,3");
        tap(unclassified.findViewById(R.id.right_img));
        Intent intent = shadowOf(unclassified).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("wherefrom", 0));
        HighSearchProductsActivity search = Robolectric.buildActivity(HighSearchProductsActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_system_and_custom).getVisibility());
        tap(search.findViewById(R.id.tv_onShelves));

        // The custom category picker is asked with request code 104; choosing the first parent
        // again keeps the same children.
        tap(search.findViewById(R.id.ll_custom_category));
        ShadowActivity.IntentForResult asked = nextForResult(search, CategoryGoodsActivity.class, 104);
        CategoryGoodsActivity picker = openPicker(asked.intent, R.id.my_listView2, "新鲜蔬菜,时令水果");
        clickRow(picker, R.id.my_listView1, 0);
        Backend.waitUntil(() -> names(picker, R.id.my_listView2).equals("新鲜蔬菜,时令水果"));
        clickRow(picker, R.id.my_listView2, 0);
        confirm(picker, search, asked.intent);
        assertEquals("蔬菜水果/新鲜蔬菜", text(search, R.id.tv_custom_category));

        // The results are the on-shelf products in that custom category, 11 and 2, with the
        // on-shelf list's title.
        tap(search.findViewById(R.id.tv_search));
        Intent found = shadowOf(search).getNextStartedActivity();
        HighSearchResultProductListActivity result = Robolectric.buildActivity(HighSearchResultProductListActivity.class, found).setup().get();
        Backend.waitUntil(() -> ids(result).equals("11,2"));
        assertEquals("已上架商品", text(result, R.id.titleName));
    }

    // ---- the photo preview ----

    @Test
    public void previewShowsAPictureOrThePdfPage() throws Exception {
        // A plain Activity hosts the launch so the started intent can be read back from its
        // shadow; type 1 is a picture shown in the image view, with the web view hidden.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewPhotoActivity.launchers(host, server.baseUrl() + "ProductPhoto/1.png", 1);
        PreviewPhotoActivity photo = Robolectric.buildActivity(PreviewPhotoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, photo.findViewById(R.id.iv_photo).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.webView).getVisibility());
        assertEquals("图片预览", text(photo, R.id.titleName));

        // A file URL with a space checks that the whole URL comes back intact as the viewer's file
        // parameter.
        String file = server.baseUrl() + "files/a b.pdf";
        PreviewPhotoActivity.launchers(host, file, 2);
        PreviewPhotoActivity pdf = Robolectric.buildActivity(PreviewPhotoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = pdf.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        // the local viewer page's script reads no other local file and reaches no other origin
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        Uri loaded = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // The query is cleared to compare the page alone, and the file parameter is then read back
        // decoded.
        assertEquals("file:///android_asset/pdf_js/web/viewer.html", loaded.buildUpon().clearQuery().build().toString());
        assertEquals(file, loaded.getQueryParameter("file"));
        // The return button finishes the preview.
        tap(pdf.findViewById(R.id.returnButton));
        assertTrue(pdf.isFinishing());
    }
}
