/*
 * Robolectric tests for the shop account screens, each reached from the Mine tab of MainActivity,
 * run against a StubServer that each test starts and logs into in setUp and stops in tearDown.
 * mine() opens Main and waits for the shop to load, and fromMine() clicks an entry and builds the
 * activity that click started, so a test calls mine() before fromMine(). Each test fills or
 * filters a screen through the Backend helpers and then compares the screen's text with, or checks
 * the change in, server.account.shop and server.shop. The later tests check that empty fields,
 * back-end refusals and empty filters keep the form and the stored data as they were.
 */
package com.melrerix.jqdby;

import static com.melrerix.jqdby.Backend.click;
import static com.melrerix.jqdby.Backend.next;
import static com.melrerix.jqdby.Backend.open;
import static com.melrerix.jqdby.Backend.row;
import static com.melrerix.jqdby.Backend.text;
import static com.melrerix.jqdby.Backend.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrerix.jqdby.server.ShopRoutes;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.view.activity.MainActivity;
import com.melrerix.jqdby.view.activity.MakeCollectionAccountActivity;
import com.melrerix.jqdby.view.activity.SettleDetailActivity;
import com.melrerix.jqdby.view.activity.SettleManagerActivity;
import com.melrerix.jqdby.view.activity.ShopSettingActivity;
import com.melrerix.jqdby.view.activity.StoreInfoActivity;
import com.melrerix.jqdby.view.activity.VerifyAccountDetailActivity;
import com.melrerix.jqdby.view.activity.VerifyAccountManagerListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The shop account's screens, each opened from Mine: store info (name, logo), shop settings,
 * collection account, settlements, bills; and the rules under them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAccountTest {

    /**
     * Replaced in each setUp; shop fields live in account.shop, while bank accounts, banks, bills
     * and settlement totals live in shop.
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

    /** Mine, with the shop loaded. */
    private MainActivity mine() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_mine);
        // Waits until the header name equals the server's ShopName, which shows the shop data has
        // reached Mine.
        Backend.waitUntil(() -> server.account.shop.get("ShopName").equals(text(main, R.id.tv_head_name)));
        return main;
    }

    /** The screen Mine's entry opens. */
    private <T extends Activity> T fromMine(MainActivity main, int entry, Class<T> screen) {
        click(main, entry);
        // Robolectric records a start without running the new activity, so the intent Mine started
        // is built here as a real screen.
        return open(screen, next(main, screen));
    }

    /** Lays the list out and returns the text of the row's view. */
    private static String rowText(RecyclerView list, int position, int id) {
        // Gets the row view at that position and reads the text of the view with that id.
        return text(row(list, position), id);
    }

    /** Chooses the entry of the option picker the view opens, and confirms. */
    private static void pick(Activity a, int view, int entry) {
        // The click opens the picker, and Backend.pick chooses the entry and confirms it.
        click(a, view);
        Backend.pick(entry);
    }

    /** Chooses the entry of the title bar's filter. */
    private static void filter(Activity list, int entry) {
        // On the list screens the title bar's tv_preservation view is the filter; on the edit
        // screens the same id saves.
        pick(list, R.id.tv_preservation, entry);
    }

    @Test
    public void storeInfoChangesLogoAndNameAndMineShowsThem() throws Exception {
        MainActivity main = mine();
        StoreInfoActivity store = fromMine(main, R.id.rl_header, StoreInfoActivity.class);
        assertEquals(server.account.shop.get("ShopName"), text(store, R.id.ed_shop_name));
        // the seeded logo is served and shown
        ImageView logo = store.findViewById(R.id.iv_shop_logo);
        // The seeded logo counts as shown once the image view has a drawable.
        Backend.waitUntil(() -> logo.getDrawable() != null);

        click(store, R.id.rl_shop_logo);
        // The logo row starts a content picker for a result instead of a plain activity.
        ShadowActivity.IntentForResult pick = shadowOf(store).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Writes a small file into the cache dir and returns its file Uri as the picker's result.
        File png = File.createTempFile("logo", ".png", store.getCacheDir());
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(store).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Backend.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // the shop's logo is now the uploaded picture, served as it was sent
        assertArrayEquals(Files.readAllBytes(png.toPath()), Backend.fetch((String) server.account.shop.get("ShopLogo")));
        // Uploading the logo does not close the screen.
        assertFalse(store.isFinishing());

        type(store, R.id.ed_shop_name, "邻里鲜果铺");
        type(store, R.id.ed_shop_introduction, "当季水果");
        // Saving the name and introduction closes the screen.
        click(store, R.id.tv_preservation);
        Backend.waitUntil(store::isFinishing);
        assertEquals("当季水果", server.account.shop.get("ShopIntroduction"));
        // Mine reloads on the refresh event and shows the new name
        Backend.waitUntil(() -> "邻里鲜果铺".equals(text(main, R.id.tv_head_name)));
    }

    @Test
    public void shopSettingShowsAndSavesTheSettings() {
        MainActivity main = mine();
        ShopSettingActivity setting = fromMine(main, R.id.ll_set_shop, ShopSettingActivity.class);
        // The form opens with the seeded hours and radius.
        assertEquals("08:00-22:00", text(setting, R.id.ed_business_hours));
        assertEquals("3", text(setting, R.id.ed_service_radius));

        type(setting, R.id.ed_business_hours, "07:30-21:00");
        type(setting, R.id.ed_contact_phone, "13900139000");
        type(setting, R.id.ed_service_radius, "5");
        click(setting, R.id.tv_preservation);
        Backend.waitUntil(setting::isFinishing);
        assertEquals("07:30-21:00", server.account.shop.get("BusinessHours"));
        assertEquals("13900139000", server.account.shop.get("ContactTelephone"));
        // The radius typed as "5" is stored as the number 5.
        assertEquals(5, server.account.shop.get("ServiceRadiusKm"));

        // the next opening shows the saved settings (Mine reloaded them)
        Backend.settle();
        // A second opening from Mine shows the saved values, not the seeded ones.
        ShopSettingActivity again = fromMine(main, R.id.ll_set_shop, ShopSettingActivity.class);
        assertEquals("07:30-21:00", text(again, R.id.ed_business_hours));
        assertEquals("5", text(again, R.id.ed_service_radius));
    }

    @Test
    public void collectionAccountShowsPicksBankAndSaves() {
        MakeCollectionAccountActivity account = fromMine(mine(), R.id.ll_shoukuan_account, MakeCollectionAccountActivity.class);
        // The seeded account is looked up under Backend.ACCOUNT_ID and compared once the account
        // number field shows it.
        ShopRoutes.BankAccount saved = server.shop.bankAccounts.get(Backend.ACCOUNT_ID);
        Backend.waitUntil(() -> saved.BankAccount.equals(text(account, R.id.ed_bank_account)));
        assertEquals(saved.BankName, text(account, R.id.tv_bank_name));
        Backend.settle();

        pick(account, R.id.rl_bank, 2);
        // The picker lists every bank the server has.
        assertEquals(server.shop.banks.size(), ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
        assertEquals("中国建设银行", text(account, R.id.tv_bank_name));
        type(account, R.id.ed_account_name, "王店长");
        type(account, R.id.ed_bank_account, "6217000011112222333");
        click(account, R.id.tv_preservation);
        Backend.waitUntil(account::isFinishing);
        ShopRoutes.BankAccount now = server.shop.bankAccounts.get(Backend.ACCOUNT_ID);
        assertEquals(3, now.BankId);
        assertEquals("中国建设银行", now.BankName);
        assertEquals("6217000011112222333", now.BankAccount);
        assertEquals("王店长", now.BankAccountName);
    }

    @Test
    public void settlementsListFilterAndOpenOne() {
        SettleManagerActivity list = fromMine(mine(), R.id.ll_manager_settle, SettleManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.my_recycler);
        // Three settlements are seeded.
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // newest first, with the amount of its bills
        assertEquals("结算单号：JS20240119003", rowText(rows, 0, R.id.tv_sn));
        assertEquals("待结算", rowText(rows, 0, R.id.tv_state));
        // The row's amount is the server's total of that settlement's bills, after a ¥ sign.
        assertEquals("¥" + server.shop.total("JS20240119003"), rowText(rows, 0, R.id.tv_price));

        // Filter entry 2 becomes the title text and leaves two rows.
        filter(list, 2);
        assertEquals("已结算", text(list, R.id.tv_preservation));
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("已结算", rowText(rows, 1, R.id.tv_state));

        row(rows, 1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Row 1 after the filter opens settlement id 1.
        assertEquals(1, intent.getIntExtra("SettleMentId", 0));
        SettleDetailActivity detail = open(SettleDetailActivity.class, intent);
        // The settlement number shown ends with the number of the opened settlement.
        Backend.waitUntil(() -> text(detail, R.id.tv_settle_sn).endsWith("JS20240105001"));
        assertEquals("结算金额：¥" + server.shop.total("JS20240105001"), text(detail, R.id.tv_shop_price));
        assertEquals("已结算", text(detail, R.id.tv_settle_state));
    }

    @Test
    public void billsListFilterAndOpenOne() {
        VerifyAccountManagerListActivity list = fromMine(mine(), R.id.ll_verify_account_info, VerifyAccountManagerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.my_recycler);
        // Five bills are seeded, and the filter starts on its first entry.
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("全部", text(list, R.id.tv_preservation));

        // Filter entry 1 leaves a single bill.
        filter(list, 1);
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("待入账", rowText(rows, 0, R.id.tv_state));

        row(rows, 0).performClick();
        VerifyAccountDetailActivity detail = open(VerifyAccountDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // That single bill is the fifth in the server's list, at index 4.
        ShopRoutes.Bill bill = server.shop.bills.get(4);
        Backend.waitUntil(() -> text(detail, R.id.tv_order_sn).endsWith(bill.OrderSn));
        assertEquals("商家实收：¥" + bill.ShopPrice, text(detail, R.id.tv_shop_price));
        assertEquals(server.account.shop.get("ShopName"), text(detail, R.id.tv_shop_name));
        // A bill with no settlement shows a fixed text in the settlement field.
        assertEquals("未结算", text(detail, R.id.tv_settle_sn));
    }

    /** Empty fields the screens refuse themselves; nothing is sent and the form stays. */
    @Test
    public void emptyNameOrAccountNumberIsRefusedOnTheScreen() {
        MainActivity main = mine();
        StoreInfoActivity store = fromMine(main, R.id.rl_header, StoreInfoActivity.class);
        // A name of only a space is refused like an empty one.
        type(store, R.id.ed_shop_name, " ");
        click(store, R.id.tv_preservation);
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());

        MakeCollectionAccountActivity account = fromMine(main, R.id.ll_shoukuan_account, MakeCollectionAccountActivity.class);
        Backend.waitUntil(() -> !text(account, R.id.ed_bank_account).isEmpty());
        type(account, R.id.ed_bank_account, "");
        click(account, R.id.tv_preservation);
        // Both refusals come from the screens before anything is sent.
        assertEquals("请填写银行账号", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        // Neither form closes after its refusal.
        assertFalse(store.isFinishing() || account.isFinishing());
        // The seeded name and account number are still on the server.
        assertEquals("邻里生鲜便利店", server.account.shop.get("ShopName"));
        assertEquals("6222020200112233445", server.shop.bankAccounts.get(Backend.ACCOUNT_ID).BankAccount);
    }

    /** A refusal from the back end shows its message and keeps the form; nothing changes. */
    @Test
    public void refusedSettingsKeepTheFormAndTheShop() {
        ShopSettingActivity setting = fromMine(mine(), R.id.ll_set_shop, ShopSettingActivity.class);
        type(setting, R.id.ed_business_hours, "全天");
        // Non-numeric hours and an empty radius are sent; this refusal comes from the server,
        // whose message the screen shows.
        type(setting, R.id.ed_service_radius, "");
        click(setting, R.id.tv_preservation);
        Backend.waitUntil(() -> "服务半径须为整公里数".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(setting.isFinishing());
        // The server keeps the seeded hours.
        assertEquals("08:00-22:00", server.account.shop.get("BusinessHours"));
    }

    /** A filter with no match empties the list; choosing every state again lists them all. */
    @Test
    public void emptyFilterEmptiesTheListAndAllRestoresIt() {
        for (ShopRoutes.Bill b : server.shop.bills) {
            // Moving every bill to state 2 leaves none for the filter's entry 1.
            b.POBState = 2;
        }
        VerifyAccountManagerListActivity list = open(VerifyAccountManagerListActivity.class,
                new Intent().putExtra("state", 1));
        RecyclerView rows = list.findViewById(R.id.my_recycler);
        // An empty result shows a toast and leaves the list with no rows.
        Backend.waitUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待入账", text(list, R.id.tv_preservation));
        assertEquals(0, rows.getAdapter().getItemCount());

        filter(list, 0);
        // Entry 0 lists all five bills again.
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        filter(list, 1);
        // Choosing entry 1 again empties the list again.
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
    }
}
