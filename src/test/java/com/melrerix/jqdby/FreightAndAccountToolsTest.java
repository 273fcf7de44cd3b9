/*
 * Robolectric tests for the freight template list and editor, the Dada relation form, the
 * common-questions and cluster-center screens, and finding a lost password by SMS code, all run
 * against a fresh StubServer per test. Screens are opened through Backend.open from intents that
 * another screen started. Each test checks both the screen and the server's stored state, for
 * example templates, dadaBusiness, sms.lastCode and account.password. Network replies arrive
 * asynchronously, so results are awaited with Backend.waitUntil or settled with Backend.settle.
 */
package com.melrerix.jqdby;

import static com.melrerix.jqdby.Backend.click;
import static com.melrerix.jqdby.Backend.open;
import static com.melrerix.jqdby.Backend.pick;
import static com.melrerix.jqdby.Backend.row;
import static com.melrerix.jqdby.Backend.text;
import static com.melrerix.jqdby.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.server.TemplateRoutes;
import com.melrerix.jqdby.view.activity.AddOrEditTemplateActivity;
import com.melrerix.jqdby.view.activity.ClusterCenterActivity;
import com.melrerix.jqdby.view.activity.FindPasswordActivity;
import com.melrerix.jqdby.view.activity.FreightTemplateActivity;
import com.melrerix.jqdby.view.activity.LoginActivity;
import com.melrerix.jqdby.view.activity.MainActivity;
import com.melrerix.jqdby.view.activity.MatchDADAActivity;
import com.melrerix.jqdby.view.activity.SendVerifyCodeActivity;
import com.melrerix.jqdby.view.activity.UsuallyQuestionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Freight templates, Dada, common questions, cluster center, find password; and
 * the rules under them.
 */
@RunWith(RobolectricTestRunner.class)
public class FreightAndAccountToolsTest {

    /**
     * The running server. Tests seed its maps and read them back to check what the screens sent.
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

    /**
     * Returns null when the activity has started nothing since the last call.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Opens the main screen and switches to the Mine tab, where most entries in these tests start.
     */
    private static MainActivity mine() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_tab_mine);
        return main;
    }

    /**
     * Fills the five editor fields in order: name, first count, first freight, continued count,
     * continued freight. Values are typed as text, so an empty string leaves a field blank.
     */
    private static void fillTemplate(Activity a, String name, String firstCount, String firstFreight,
                                     String count, String freight) {
        type(a, R.id.ed_temp_name, name);
        type(a, R.id.ed_temp_first_count, firstCount);
        type(a, R.id.ed_temp_first_freight, firstFreight);
        type(a, R.id.ed_continue_count, count);
        type(a, R.id.ed_continue_freight, freight);
    }

    /**
     * Linear search over the server's templates. It returns the first one with that name in the
     * map's iteration order, or null if none has it.
     */
    private TemplateRoutes.Template named(String name) {
        return server.templates.templates.values().stream()
                .filter(t -> name.equals(t.FreightTemplateName)).findFirst().orElse(null);
    }

    @Test
    public void mineListsFreightTemplatesAndAddsAndEditsOne() {
        // With a Dada shop number stored for this account, the ll_match_dada entry opens the
        // freight template list. Without one, as in the Dada test below, it opens the relation
        // form.
        server.templates.dadaShopNo.put(server.account.busAccountId, 71001);
        MainActivity main = mine();
        Backend.settle();
        click(main, R.id.ll_match_dada);
        FreightTemplateActivity list = open(FreightTemplateActivity.class, next(main));
        RecyclerView rows = list.findViewById(R.id.my_recycler);
        // Two templates are seeded for the account.
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("同城配送", ((TextView) row(rows, 0).findViewById(R.id.tv_template_name)).getText().toString());

        click(list, R.id.tv_preservation);
        AddOrEditTemplateActivity add = open(AddOrEditTemplateActivity.class, next(list));
        assertEquals("新增模板", text(add, R.id.titleName));
        fillTemplate(add, "冷链配送", "2", "8", "1", "3.5");
        click(add, R.id.ll_computer_type);
        // The first option of the picker is the per-piece calculation.
        pick(0);
        assertEquals("按商品件数计算", text(add, R.id.tv_computer_type));
        click(add, R.id.ll_bottom);
        Backend.waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        TemplateRoutes.Template added = named("冷链配送");
        // The saved template belongs to the logged-in shop. The count is stored as an int, while
        // the continued freight is kept as the typed string "3.5".
        assertEquals(server.account.busAccountId, added.BusAccountId);
        assertEquals(2, added.FirstPieceCount);
        assertEquals("3.5", added.ContinuousFreitht);
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        // The new template is the third row. Its click opens the editor in type 2 with the
        // template's id.
        row(rows, 2).performClick();
        Intent editIntent = next(list);
        assertEquals(2, editIntent.getIntExtra("type", 0));
        assertEquals(added.FreightTemplateId, editIntent.getIntExtra("FreightTemplateId", 0));
        AddOrEditTemplateActivity edit = open(AddOrEditTemplateActivity.class, editIntent);
        // The edit form fills in only after the template has been fetched, so the test waits for
        // its name.
        Backend.waitUntil(() -> "冷链配送".equals(text(edit, R.id.ed_temp_name)));
        assertEquals("编辑模板", text(edit, R.id.titleName));
        assertEquals("8", text(edit, R.id.ed_temp_first_freight));
        type(edit, R.id.ed_temp_first_freight, "9.5");
        click(edit, R.id.ll_bottom);
        Backend.waitUntil(edit::isFinishing);
        // The changed first freight reaches the stored template, and the row then shows it after
        // the list reloads.
        assertEquals("9.5", added.FirstPiecFreitht);
        Backend.waitUntil(() -> ((TextView) row(rows, 2).findViewById(R.id.tv_first_piece)).getText().toString().contains("9.5"));
    }

    @Test
    public void aReloadAfterLoadMoreStartsAgainAtPageOne() throws Exception {
        // Nine more templates plus the two seeded ones make 11, so one is left over after the
        // first page of 10.
        for (int id = 103; id <= 111; id++) {
            TemplateRoutes.Template t = new TemplateRoutes.Template();
            t.FreightTemplateId = id;
            t.FreightTemplateName = "模板" + id;
            t.BusAccountId = server.account.busAccountId;
            t.FirstPiecFreitht = "1";
            t.ContinuousFreitht = "1";
            server.templates.templates.put(id, t);
        }
        FreightTemplateActivity list = open(FreightTemplateActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.my_recycler);
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // Fetches the tenth row, the last one on the first page, before the load-more drag.
        row(rows, 9);
        // a failed load-more is said and its page asked for again
        Backend.cutOff();
        // With the connection cut, the load-more fails. After reconnecting, the same drag must
        // fetch that page again, and the count reaching 11 shows the failed page was not skipped.
        Backend.dragUp(list.findViewById(R.id.m_refresh));
        Backend.waitForFailure();
        Backend.reconnect(server);
        Backend.dragUp(list.findViewById(R.id.m_refresh));
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        // as the template editor asks after a save
        EventBus.getDefault().post(new RefreshActionEvent(1));
        Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void templateWithAnEmptyFieldIsRefusedAndNothingChanges() {
        AddOrEditTemplateActivity add = open(AddOrEditTemplateActivity.class, new Intent().putExtra("type", 1));
        // The first-count field is left empty, so the save must be refused before anything is
        // sent.
        fillTemplate(add, "冷链配送", "", "8", "1", "3");
        click(add, R.id.ll_bottom);
        Backend.settle();
        assertFalse(add.isFinishing());
        // Settling first lets any request that was sent arrive, so still having two templates
        // shows none was added.
        assertEquals(2, server.templates.templates.size());

        // Takes any stored template. The wait below expects the edit form to show "同城配送" for it.
        int id = server.templates.templates.keySet().iterator().next();
        AddOrEditTemplateActivity edit = open(AddOrEditTemplateActivity.class,
                new Intent().putExtra("type", 2).putExtra("FreightTemplateId", id));
        Backend.waitUntil(() -> "同城配送".equals(text(edit, R.id.ed_temp_name)));
        type(edit, R.id.ed_temp_name, "");
        click(edit, R.id.ll_bottom);
        Backend.settle();
        assertFalse(edit.isFinishing());
        // Clearing the name blocks the save, so the stored name stays as seeded.
        assertEquals("同城配送", server.templates.templates.get(id).FreightTemplateName);
    }

    @Test
    public void dadaRelatesTheShopWithTheChosenTypeOnce() {
        MainActivity main = mine();
        Backend.settle();
        click(main, R.id.ll_match_dada);
        MatchDADAActivity dada = open(MatchDADAActivity.class, next(main));
        assertEquals("关联达达", text(dada, R.id.titleName));
        click(dada, R.id.tv_go_register);
        // Saving without a business type is refused on the spot with a message.
        assertEquals("请选择业务类型", ShadowToast.getTextOfLatestToast());

        type(dada, R.id.ed_shop_name, "邻里生鲜便利店");
        type(dada, R.id.ed_concat_name, "王店长");
        type(dada, R.id.ed_concat_phone, server.account.phone);
        click(dada, R.id.rl_type);
        // The fifth option of the type picker is stored on the server as business 9.
        pick(4);
        assertEquals("便利店", text(dada, R.id.tv_type));
        click(dada, R.id.tv_go_register);
        // On success the form is hidden and the success panel is shown.
        Backend.waitUntil(() -> dada.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dada.findViewById(R.id.ll_content).getVisibility());
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(9), server.templates.dadaBusiness.get(server.account.busAccountId));

        // a shop already related is refused: the form stays
        MatchDADAActivity again = open(MatchDADAActivity.class, new Intent());
        click(again, R.id.rl_type);
        pick(0);
        click(again, R.id.tv_go_register);
        Backend.settle();
        assertEquals(View.GONE, again.findViewById(R.id.ll_success).getVisibility());
        assertEquals(Integer.valueOf(9), server.templates.dadaBusiness.get(server.account.busAccountId));
    }

    @Test
    public void mineOpensCommonQuestionsAndClusterCenter() {
        MainActivity main = mine();
        click(main, R.id.ll_question);
        UsuallyQuestionActivity questions = open(UsuallyQuestionActivity.class, next(main));
        assertEquals("常见问题", text(questions, R.id.titleName));
        ExpandableListView groups = questions.findViewById(R.id.el_listView);
        // Three question groups. The first one starts expanded and the second does not.
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        assertTrue(groups.isGroupExpanded(0));
        assertFalse(groups.isGroupExpanded(1));

        click(main, R.id.ll_cluster_center);
        ClusterCenterActivity cluster = open(ClusterCenterActivity.class, next(main));
        assertEquals("集群中心", text(cluster, R.id.titleName));
        // The title bar's return button finishes the screen.
        click(cluster, R.id.returnButton);
        assertTrue(cluster.isFinishing());
    }

    @Test
    public void loginFindsPasswordBySmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.tv_forget_pwd);
        FindPasswordActivity find = open(FindPasswordActivity.class, next(login));
        View send = find.findViewById(R.id.tv_send_code);
        // One digit short of the account's phone number keeps the send button disabled. The full
        // number enables it.
        type(find, R.id.ed_phone, server.account.phone.substring(1));
        assertFalse(send.isEnabled());
        type(find, R.id.ed_phone, server.account.phone);
        assertTrue(send.isEnabled());
        click(find, R.id.tv_send_code);
        SendVerifyCodeActivity code = open(SendVerifyCodeActivity.class, next(find));
        assertEquals(server.account.phone, text(code, R.id.tv_phone));
        // The server records the last code it sent in sms.lastCode, so the test can type it.
        Backend.waitUntil(() -> server.templates.sms.lastCode != null);

        type(code, R.id.ed_code, server.templates.sms.lastCode);
        type(code, R.id.ed_new_pwd, "654321");
        type(code, R.id.ed_new_pwd_again, "654321");
        click(code, R.id.tv_confirm);
        // A successful reset finishes both the code screen and the find-password screen.
        Backend.waitUntil(code::isFinishing);
        assertTrue(find.isFinishing());
        assertEquals("654321", server.account.password);

        LoginActivity again = open(LoginActivity.class, new Intent());
        type(again, R.id.ed_phone, server.account.phone);
        type(again, R.id.ed_password, "654321");
        click(again, R.id.tv_login);
        // Logging in with the new password finishes the login screen and starts MainActivity.
        Backend.waitUntil(again::isFinishing);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void differentPasswordsAndWrongOrExpiredCodesAreRefused() {
        String old = server.account.password;
        SendVerifyCodeActivity code = open(SendVerifyCodeActivity.class,
                new Intent().putExtra("phone", server.account.phone));
        Backend.waitUntil(() -> server.templates.sms.lastCode != null);
        String sent = server.templates.sms.lastCode;

        type(code, R.id.ed_code, sent);
        type(code, R.id.ed_new_pwd, "111111");
        type(code, R.id.ed_new_pwd_again, "222222");
        click(code, R.id.tv_confirm);
        // Mismatched passwords are refused on the spot with a message.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(code, R.id.ed_new_pwd_again, "111111");
        // Picks a six-digit code that is sure to differ from the one sent.
        type(code, R.id.ed_code, "000000".equals(sent) ? "111111" : "000000");
        click(code, R.id.tv_confirm);
        Backend.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // With a zero lifetime, the code just sent counts as expired.
        server.templates.sms.lifeMillis = 0;
        type(code, R.id.ed_code, sent);
        click(code, R.id.tv_confirm);
        Backend.waitUntil(() -> "验证码已过期".equals(ShadowToast.getTextOfLatestToast()));
        // No refused step finished the screen or changed the stored password.
        assertFalse(code.isFinishing());
        assertEquals(old, server.account.password);
    }
}
