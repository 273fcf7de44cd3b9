/*
 * Robolectric tests that drive the category list screen and its add and edit screen against a
 * StubServer, which is started before each test and stopped after it. Backend.loggedIn runs before
 * each test. Helpers open the list and wait for its first load, read any ListView as a
 * comma-joined string of names, and fill in and save the editor. Saves and loads are asynchronous,
 * so every check that follows a tap goes through Backend.waitUntil or Backend.settle. The tests
 * then compare the screen with the server's categories.byCode map.
 */
package com.melrerix.jqdby;

import static com.melrerix.jqdby.Backend.clickRow;
import static com.melrerix.jqdby.Backend.next;
import static com.melrerix.jqdby.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melrerix.jqdby.model.ParentCategoryBean;
import com.melrerix.jqdby.server.CategoryRoutes;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.view.activity.CategoryProductActivity;
import com.melrerix.jqdby.view.activity.EditOrAddCategoryActivity;
import com.melrerix.jqdby.view.activity.MainActivity;
import com.melrerix.jqdby.tools.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop's categories (CategoryProductActivity) and their editor
 * (EditOrAddCategoryActivity) against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    /**
     * The running server. Tests read its categories.byCode map directly to see what a save
     * actually sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server from Backend.start, and tearDown stops it after the test.
        server = Backend.start();
        Backend.loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the child list shows the two seeded children of the first top category. That
     * only happens once the top list has loaded and its first entry is selected. The settle call
     * then lets any remaining work finish, so later taps act on a loaded screen.
     */
    private CategoryProductActivity openList() {
        CategoryProductActivity list = Robolectric.buildActivity(CategoryProductActivity.class).setup().get();
        Backend.waitUntil(() -> names(list, R.id.lv_child_category).equals("新鲜蔬菜,时令水果"));
        Backend.settle();
        return list;
    }

    /**
     * No separator goes before the first name, so an empty adapter gives "", which tests use to
     * check for an empty list. Every item is cast to ParentCategoryBean.DataBean, so the list's
     * adapter must hold that type.
     */
    private static String names(CategoryProductActivity a, int listId) {
        ListView lv = a.findViewById(listId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(((ParentCategoryBean.DataBean) lv.getAdapter().getItem(i)).getProductCategoryName());
        }
        return sb.toString();
    }

    /** Saves the editor opened by intent with the given name; returns the editor. */
    private static EditOrAddCategoryActivity save(Intent intent, String name) {
        // The intent's extras decide which form the editor opens in. The save is asynchronous, so
        // callers wait for its effect on the list or the server.
        EditOrAddCategoryActivity edit = Robolectric.buildActivity(EditOrAddCategoryActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.ed_category_name)).setText(name);
        tap(edit, R.id.tv_preservation);
        return edit;
    }

    @Test
    public void mineOpensTheListOfTopCategoriesAndTheChosenOnesChildren() {
        // Reaches the category screen through the Mine tab, then builds the list from the very
        // intent MainActivity started, so whatever extras it carries are used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tv_tab_mine);
        tap(main, R.id.ll_category_product);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryProductActivity.class.getName(), intent.getComponent().getClassName());

        CategoryProductActivity list = Robolectric.buildActivity(CategoryProductActivity.class, intent).setup().get();
        Backend.waitUntil(() -> names(list, R.id.lv_child_category).equals("新鲜蔬菜,时令水果"));
        assertEquals("蔬菜水果,粮油调味", names(list, R.id.lv_parent_category));
        // Choosing the second top category replaces the child list with that category's own
        // children.
        clickRow(list, R.id.lv_parent_category, 1);
        Backend.waitUntil(() -> names(list, R.id.lv_child_category).equals("食用油"));
    }

    @Test
    public void eachEntryOpensTheEditorInItsForm() {
        CategoryProductActivity list = openList();
        tap(list, R.id.tv_preservation);
        Intent add = next(list, EditOrAddCategoryActivity.class);
        // The "type" extra tells the editor which form to show. Adding a top category is 1,
        // editing it is 4, adding a child is 2 and editing a child is 3, as the four intents below
        // show.
        assertEquals(1, add.getIntExtra("type", 0));

        tap(list, R.id.tv_edit_category);
        Intent editTop = next(list, EditOrAddCategoryActivity.class);
        assertEquals(4, editTop.getIntExtra("type", 0));
        // The top category's number is passed as a string extra, and the editor shows it in
        // ed_number.
        assertEquals("1", editTop.getStringExtra("Number"));
        EditOrAddCategoryActivity e = Robolectric.buildActivity(EditOrAddCategoryActivity.class, editTop).setup().get();
        assertEquals("编辑一级分类", ((TextView) e.findViewById(R.id.titleName)).getText().toString());
        assertEquals("蔬菜水果", ((EditText) e.findViewById(R.id.ed_category_name)).getText().toString());
        assertEquals("1", ((EditText) e.findViewById(R.id.ed_number)).getText().toString());

        tap(list, R.id.tv_add_child_category);
        Intent addChild = next(list, EditOrAddCategoryActivity.class);
        assertEquals(2, addChild.getIntExtra("type", 0));
        e = Robolectric.buildActivity(EditOrAddCategoryActivity.class, addChild).setup().get();
        // A new child's editor shows the selected top category as its parent.
        assertEquals("蔬菜水果", ((TextView) e.findViewById(R.id.ed_up_category_name)).getText().toString());

        clickRow(list, R.id.lv_child_category, 1);
        Intent editChild = next(list, EditOrAddCategoryActivity.class);
        assertEquals(3, editChild.getIntExtra("type", 0));
        e = Robolectric.buildActivity(EditOrAddCategoryActivity.class, editChild).setup().get();
        assertEquals("时令水果", ((EditText) e.findViewById(R.id.ed_category_name)).getText().toString());
        assertEquals("水果", ((EditText) e.findViewById(R.id.ed_desc)).getText().toString());
        assertEquals("蔬菜水果", ((TextView) e.findViewById(R.id.ed_up_category_name)).getText().toString());
    }

    @Test
    public void addTopThenChildThenRenameShowsInTheList() {
        CategoryProductActivity list = openList();
        tap(list, R.id.tv_preservation);
        // Two top categories are seeded, so the new one is third. The checks below show it
        // receives code "03".
        EditOrAddCategoryActivity edit = save(next(list, EditOrAddCategoryActivity.class), "肉禽蛋品");
        Backend.waitUntil(() -> names(list, R.id.lv_parent_category).equals("蔬菜水果,粮油调味,肉禽蛋品"));
        // The editor finishes itself only after the server reports success.
        assertTrue(edit.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        clickRow(list, R.id.lv_parent_category, 2);
        // A new top category has no children, so the child list must be empty before one is added.
        Backend.waitUntil(() -> names(list, R.id.lv_child_category).isEmpty());
        Backend.settle();
        tap(list, R.id.tv_add_child_category);
        save(next(list, EditOrAddCategoryActivity.class), "鸡蛋");
        Backend.waitUntil(() -> names(list, R.id.lv_child_category).equals("鸡蛋"));
        // A child's code is its parent's code followed by a two-digit number: the first child of
        // "03" is "0301".
        CategoryRoutes.Category egg = server.categories.byCode.get("0301");
        assertEquals("鸡蛋", egg.ProductCategoryName);
        assertEquals("03", egg.ParentCode);

        clickRow(list, R.id.lv_child_category, 0);
        save(next(list, EditOrAddCategoryActivity.class), "土鸡蛋");
        Backend.waitUntil(() -> names(list, R.id.lv_child_category).equals("土鸡蛋"));

        tap(list, R.id.tv_edit_category);
        save(next(list, EditOrAddCategoryActivity.class), "肉禽");
        Backend.waitUntil(() -> names(list, R.id.lv_parent_category).equals("蔬菜水果,粮油调味,肉禽"));
        // Renaming the top category leaves its child's ParentCode unchanged.
        assertEquals("03", server.categories.byCode.get("0301").ParentCode);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNameOrNoDisplayChoiceIsRefusedBeforeSending() {
        int before = server.categories.byCode.size();
        // The editor is built from a hand-made intent with type 1, so the test needs no list
        // screen.
        Intent intent = new Intent().putExtra("type", 1);
        intent.setClassName("com.melrerix.jqdby", EditOrAddCategoryActivity.class.getName());
        EditOrAddCategoryActivity edit = save(intent, "");
        assertEquals("请填写分类名称", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.ed_category_name)).setText("干货");
        // After ck_1 is tapped, the save is still refused with the display-choice message.
        tap(edit, R.id.ck_1);
        tap(edit, R.id.tv_preservation);
        assertEquals("请选择是否显示", ShadowToast.getTextOfLatestToast());
        // Settling first lets any request that was sent reach the server, so an unchanged map size
        // shows that nothing was sent.
        Backend.settle();
        assertEquals(before, server.categories.byCode.size());
        assertFalse(edit.isFinishing());

        // "否" sends IsDisplay 0
        tap(edit, R.id.ck_2);
        tap(edit, R.id.tv_preservation);
        // With two seeded top categories, the new one arrives as code "03".
        Backend.waitUntil(() -> server.categories.byCode.containsKey("03"));
        assertEquals(0, server.categories.byCode.get("03").IsDisplay);
    }

    @Test
    public void anotherShopSeesNoneOfTheseCategoriesAndHasNoneToEdit() {
        // The account id is stored before the screen is built, so the list loads for shop 2002,
        // which has no categories.
        SPUtils.getInstance().put("BusAccountId", 2002);
        CategoryProductActivity list = Robolectric.buildActivity(CategoryProductActivity.class).setup().get();
        Backend.settle();
        assertEquals("", names(list, R.id.lv_parent_category));
        // With no top category to select, editing is refused with a message and no activity is
        // started.
        tap(list, R.id.tv_edit_category);
        assertEquals("请先选择一级分类", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
