/*
 * Robolectric tests that drive the product screens from tap to stored record. Each test gets a new
 * StubServer and a logged-in account from Backend. The helpers tap views, answer the screens'
 * requests for results and wait on the main looper. The tests then assert on both the widgets and
 * server.products, the server's copy of each product. Results flow back by hand: an intent a
 * screen finishes with is passed to its caller's pending request, checked against the expected
 * request code.
 */
package com.melrerix.jqdby;

import static com.melrerix.jqdby.Backend.click;
import static com.melrerix.jqdby.Backend.open;
import static com.melrerix.jqdby.Backend.records;
import static com.melrerix.jqdby.Backend.text;
import static com.melrerix.jqdby.Backend.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melrerix.jqdby.model.ProductCategoryResultBean;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.view.activity.AddGoodsActivity;
import com.melrerix.jqdby.view.activity.CategoryGoodsActivity;
import com.melrerix.jqdby.view.activity.EditGoodsActivity;
import com.melrerix.jqdby.view.activity.EditGoodsDetailActivity;
import com.melrerix.jqdby.view.activity.HomeOnShelvesListActivity;
import com.melrerix.jqdby.view.activity.MainActivity;
import com.melrerix.jqdby.view.activity.UploadGoodsPicsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Add a product from Mine, edit one from its list row (shelve, recommend, submit), the
 * rich-text detail with an uploaded picture, and the photo page, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditProductTest {

    /**
     * Created anew in setUp and stopped in tearDown, so no product changes carry over between
     * tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // start also points the app's API setting at this server; loggedIn then stores the seeded
        // account id that the screens read.
        server = Backend.start();
        Backend.loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- helpers ----

    private static void submitRefused(Activity a, String message) {
        // Taps the submit bar and requires the newest toast to be this refusal. The form checks
        // its fields in a fixed order, so each call names the next missing one.
        click(a, R.id.ll_bottom);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the option picker behind a row once its choices have arrived, and takes choice index. */
    private static void pick(Activity a, int row, int index) {
        // The picker's list fills only after its choices arrive from the server. While it holds
        // too few rows, it is dismissed and the row tapped again on the next round; index 3, for
        // example, waits for at least four items.
        Backend.waitUntil(() -> {
            click(a, row);
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            if (picker.getListView().getCount() > index) {
                return true;
            }
            picker.dismiss();
            return false;
        });
        // Backend.pick works on the latest dialog, which is the one the loop left open.
        Backend.pick(index);
    }

    /** Answers the screen's last request (with its request code) with a result. */
    private static void answer(Activity a, int requestCode, Intent data) {
        // getNextStartedActivityForResult takes the request off the queue, so successive calls
        // answer requests in the order the screen made them.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    /** The system picker gives back a picture file. */
    private static Intent pickedPicture() throws Exception {
        // A temporary file with fixed content; the upload tests later compare the server's bytes
        // or the returned path with this file.
        File file = File.createTempFile("shot", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        return new Intent().setData(Uri.fromFile(file));
    }

    private static Intent finished(Activity a) {
        // Waits for the screen to finish, then requires RESULT_OK. It returns the intent the
        // screen set as its result, ready to hand to the caller.
        Backend.waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    private static HomeOnShelvesListActivity list(int position, int productId) {
        // The position extra chooses which list the screen shows. The wait ends once the product's
        // row has arrived from the server.
        HomeOnShelvesListActivity list = open(HomeOnShelvesListActivity.class, new Intent().putExtra("position", position));
        Backend.waitUntil(() -> records(list).stream().anyMatch(r -> r.getProductId() == productId));
        return list;
    }

    /** Taps the edit action of the product's row and opens the edit screen it asks for. */
    private static EditGoodsActivity editFromList(int position, int productId) {
        HomeOnShelvesListActivity list = list(position, productId);
        RecyclerView rv = list.findViewById(R.id.my_recycler);
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null. The large height lays out rows far
        // down the list as well.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        int at = 0;
        // Linear search for the row's index. list has already waited until the product is present,
        // so the loop stops inside the list.
        while (records(list).get(at).getProductId() != productId) {
            at++;
        }
        rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.order_state_action2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(EditGoodsActivity.class.getName(), intent.getComponent().getClassName());
        EditGoodsActivity edit = open(EditGoodsActivity.class, intent);
        // The freight template name is filled in only after the product's data and the template
        // choices have loaded, so an empty name means the form is not ready yet.
        Backend.waitUntil(() -> !text(edit, R.id.tv_freightTemplateId).isEmpty());
        return edit;
    }

    @SuppressWarnings("unchecked")
    private static String assuranceNames(Map<String, Object> item) {
        StringBuilder sb = new StringBuilder();
        // Joins the assurance names with commas in stored order; an empty list gives "".
        for (Map<String, Object> s : (List<Map<String, Object>>) item.get("ServiceAssurances")) {
            sb.append(sb.length() == 0 ? "" : ",").append(s.get("ServiceAssuranceName"));
        }
        return sb.toString();
    }

    // ---- tests ----

    /** Mine's entry opens the form; each required field is asked for in turn; publish adds the product. */
    @Test
    public void addProductFromMine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_mine);
        click(main, R.id.ll_add_product);
        AddGoodsActivity add = open(AddGoodsActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("新增商品", text(add, R.id.titleName));

        // Each step fills in just the field the previous refusal asked for, and so proves the
        // order in which the form checks them.
        submitRefused(add, "请填写商品名称");
        type(add, R.id.ed_goods_name, "五常大米");
        submitRefused(add, "请选择商品分类");
        click(add, R.id.ll_goods_category);
        assertEquals(CategoryGoodsActivity.class.getName(), shadowOf(add).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        ProductCategoryResultBean category = new ProductCategoryResultBean();
        category.setParentCode("S02");
        category.setParentName("粮油副食");
        category.setChildCode("S0201");
        category.setChildName("米面杂粮");
        category.setGrandsonCode("S020101");
        category.setGrandsonName("大米");
        // The category request must carry code 102. The screen joins the three chosen names with
        // "/".
        answer(add, 102, new Intent().putExtra("result", category));
        assertEquals("粮油副食/米面杂粮/大米", text(add, R.id.ed_goods_cate));

        submitRefused(add, "请上传商品图片");
        click(add, R.id.ll_goods_pics);
        String url = server.baseUrl() + "ProductPhoto/rice.png";
        // photos is a JSON array in text, and ProductPic is the single address the screen stores.
        answer(add, 104, new Intent().putExtra("photos", "[\"" + url + "\"]").putExtra("ProductPic", url));
        assertEquals("商品图片已上传", text(add, R.id.ed_goods_pic));

        submitRefused(add, "请上传商品详情");
        click(add, R.id.ll_goods_detail);
        EditGoodsDetailActivity detail = open(EditGoodsDetailActivity.class, shadowOf(add).peekNextStartedActivityForResult().intent);
        type(detail, R.id.et_new_content, "新米上市");
        click(detail, R.id.tv_preservation);
        // The detail screen's result intent is passed unchanged to the add screen as the answer to
        // request 103.
        answer(add, 103, finished(detail));
        assertEquals("商品详情已上传", text(add, R.id.ed_goods_detail));

        submitRefused(add, "填写请商品售价");
        type(add, R.id.ed_goods_sale_price, "59.90");
        submitRefused(add, "请填写商品库存");
        // 20.5 is refused with the same message as an empty field, so stock must be a whole
        // number; 30 is then accepted.
        type(add, R.id.ed_goods_stock, "20.5");
        submitRefused(add, "请填写商品库存");
        type(add, R.id.ed_goods_stock, "30");
        submitRefused(add, "请选择运费模板");
        // Option index 3 is stored as UnitsId 4, and freight index 1 as FreightTemplateId 2, as
        // the asserts below show.
        pick(add, R.id.ll_goods_unit, 3);
        assertEquals("袋", text(add, R.id.ed_goods_unit));
        pick(add, R.id.ll_freightTemplateId, 1);
        assertEquals("大件商品", text(add, R.id.tv_freightTemplateId));
        click(add, R.id.ck_1);
        click(add, R.id.ck_4);
        click(add, R.id.ck_5);
        // Read before the submit: this is the id the server will give the new product.
        int id = server.products.nextId;
        click(add, R.id.ll_bottom);
        Backend.waitUntil(add::isFinishing);
        assertEquals("发布成功，等待平台审核", ShadowToast.getTextOfLatestToast());

        Map<String, Object> item = server.products.byId(id);
        assertEquals("五常大米", item.get("ProductName"));
        assertEquals("S020101", item.get("SystemProductCategoryCode"));
        assertEquals("59.90", item.get("SalestPrice"));
        // Stock is stored as the number 30, while the price stays the text "59.90".
        assertEquals(30, item.get("ProductStock"));
        assertEquals(4, item.get("UnitsId"));
        assertEquals(2, item.get("FreightTemplateId"));
        assertEquals(url, item.get("ProductPic"));
        // The description is stored as HTML, so it is turned into plain text before the typed
        // words are looked for.
        assertTrue(Html.fromHtml((String) item.get("ProductDesc"), 0).toString().contains("新米上市"));
        // the 上架 box (not 无忧退货) gives the shelf state, kept for after the audit; 推荐 left unticked
        assertEquals(1, item.get("ShelveAfterAudit"));
        assertEquals(0, item.get("ProductState"));
        assertEquals(0, item.get("IsRecommend"));
        assertEquals("快速退款,免费包邮", assuranceNames(item));
        // new products wait for the platform's audit: the unaudited list shows it
        list(3, id);
    }

    /** The picker's preselected first parent and child count as chosen, names and all. */
    @Test
    public void categoryPickerTakesThePreselectedLevels() {
        // Opened without extras; the logged-in account comes from setUp.
        AddGoodsActivity add = open(AddGoodsActivity.class, new Intent());
        click(add, R.id.ll_goods_category);
        CategoryGoodsActivity picker = open(CategoryGoodsActivity.class, shadowOf(add).peekNextStartedActivityForResult().intent);
        // Two third-level rows mean the children of the preselected first parent and child have
        // loaded.
        Backend.waitUntil(() -> ((ListView) picker.findViewById(R.id.my_listView3)).getCount() == 2);
        // Only the third level is tapped; the parent and child count as chosen without a tap.
        Backend.clickRow(picker, R.id.my_listView3, 0);
        click(picker, R.id.tv_preservation);
        answer(add, 102, finished(picker));
        assertEquals("生鲜果蔬/蔬菜/叶菜类", text(add, R.id.ed_goods_cate));
    }

    /** A row's edit action opens the product; shelve and recommend act at once; submit saves the form. */
    @Test
    public void editProductFromItsRow() {
        // Product 1 as listed in list 1, opened through its row's edit action.
        EditGoodsActivity edit = editFromList(1, 1);
        assertEquals("编辑商品", text(edit, R.id.titleName));
        assertEquals("红富士苹果", text(edit, R.id.ed_goods_name));
        assertEquals("生鲜果蔬/水果/苹果梨类", text(edit, R.id.ed_goods_cate));
        assertEquals("件", text(edit, R.id.ed_goods_unit));
        assertEquals("同城配送", text(edit, R.id.tv_freightTemplateId));
        assertTrue(((CheckBox) edit.findViewById(R.id.ck_1)).isChecked());
        assertTrue(((CheckBox) edit.findViewById(R.id.ck_2)).isChecked());

        Map<String, Object> item = server.products.byId(1);
        click(edit, R.id.ck_1);
        // Unticking the shelve box sends its request at once, without waiting for submit.
        // Integer.valueOf(0).equals keeps the check false while the value is null.
        Backend.waitUntil(() -> Integer.valueOf(0).equals(item.get("ProductState")));
        Backend.waitUntil(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        click(edit, R.id.ck_2);
        Backend.waitUntil(() -> Integer.valueOf(0).equals(item.get("IsRecommend")));
        Backend.waitUntil(() -> "已取消推荐".equals(ShadowToast.getTextOfLatestToast()));

        type(edit, R.id.ed_goods_name, "红富士苹果（特级）");
        type(edit, R.id.ed_goods_sale_price, "7.50");
        // Unit index 2 is stored as UnitsId 3 after submit.
        pick(edit, R.id.ll_goods_unit, 2);
        pick(edit, R.id.ll_freightTemplateId, 1);
        click(edit, R.id.ck_4);
        click(edit, R.id.ll_bottom);
        Backend.waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("红富士苹果（特级）", item.get("ProductName"));
        assertEquals("7.50", item.get("SalestPrice"));
        assertEquals(3, item.get("UnitsId"));
        assertEquals(2, item.get("FreightTemplateId"));
        // Only the assurances ticked at submit are stored, so the earlier set gives way to this
        // one.
        assertEquals("快速退款", assuranceNames(item));
        // the submit carries the states the two boxes set before
        assertEquals(0, item.get("ProductState"));
        assertEquals(0, item.get("IsRecommend"));
        // Off the shelf, product 1 now appears in list 2.
        list(2, 1);
    }

    /** A refused shelve leaves the product off the shelf, and the submit keeps the stored state. */
    @Test
    public void refusedShelveIsNotSubmitted() {
        // Product 4 comes from list 3, where unaudited products appear, so shelving it is refused.
        EditGoodsActivity edit = editFromList(3, 4);
        assertFalse(((CheckBox) edit.findViewById(R.id.ck_1)).isChecked());
        click(edit, R.id.ck_1);
        Backend.waitUntil(() -> "商品未通过审核，不能上架".equals(ShadowToast.getTextOfLatestToast()));
        click(edit, R.id.ll_bottom);
        Backend.waitUntil(edit::isFinishing);
        // The box's refused tick is not sent with the submit, so the stored state stays 0.
        assertEquals(0, server.products.byId(4).get("ProductState"));

        // a form emptied of a required field is asked for it and sends nothing
        EditGoodsActivity again = editFromList(1, 2);
        // A single space counts as empty, so the stock field is refused.
        type(again, R.id.ed_goods_stock, " ");
        submitRefused(again, "请填写商品库存");
        // Gives any reply time to arrive; the screen must still be open afterwards.
        Backend.settle();
        assertFalse(again.isFinishing());
    }

    /** The detail editor takes the HTML, inserts an uploaded picture and hands the HTML back. */
    @Test
    public void detailInsertsAnUploadedPicture() throws Exception {
        // The detailHtml extra carries the HTML the editor starts from.
        EditGoodsDetailActivity detail = open(EditGoodsDetailActivity.class, new Intent().putExtra("detailHtml", "<p>产地直供</p>"));
        EditText editor = detail.findViewById(R.id.et_new_content);
        assertTrue(editor.getText().toString().contains("产地直供"));

        click(detail, R.id.tv_upload_pic);
        Intent picked = pickedPicture();
        // The picture request must carry code 188. The wait ends when the uploaded picture appears
        // in the text as one ImageSpan.
        answer(detail, 188, picked);
        Backend.waitUntil(() -> editor.getText().getSpans(0, editor.length(), ImageSpan.class).length == 1);
        String source = editor.getText().getSpans(0, editor.length(), ImageSpan.class)[0].getSource();
        assertTrue(source.startsWith(server.baseUrl()) && source.endsWith(".png"));
        // The bytes fetched from the picture's address must equal the picked file, so the upload
        // carried the file unchanged.
        assertArrayEquals(Files.readAllBytes(new File(picked.getData().getPath()).toPath()), Backend.fetch(source));

        click(detail, R.id.tv_preservation);
        String html = finished(detail).getStringExtra("detailHtml");
        assertTrue(Html.fromHtml(html, 0).toString().contains("产地直供"));
        // The returned HTML must hold an img tag with exactly this source.
        assertTrue(html.contains("<img src=\"" + source + "\">"));
    }

    /** The photo page at the back end's address gets the picked file; its photo list goes back to the caller. */
    @Test
    public void photoPageReturnsItsPhotos() throws Exception {
        UploadGoodsPicsActivity photos = open(UploadGoodsPicsActivity.class, new Intent().putExtra("productId", 3));
        BridgeWebView page = photos.findViewById(R.id.search_webview);
        // The page address is built from the server's base URL, the productId extra and State=2.
        assertEquals(server.baseUrl() + "AppPage/ComProductPhotoEdit.html?ProductId=3&State=2", shadowOf(page).getLastLoadedUrl());

        // the page's file input asks for a picture: the system picker's file goes back to the page
        Uri[][] given = new Uri[1][];
        // A one-element array lets the lambda store what the page input receives.
        ValueCallback<Uri[]> input = uris -> given[0] = uris;
        // true means the screen takes the file request and answers it later through the callback.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, input, null));
        Intent picked = pickedPicture();
        answer(photos, 188, picked);
        assertEquals(picked.getData().getPath(), given[0][0].getPath());
        // a cancelled pick answers the input with nothing, so that it can ask again
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, input, null));
        // A cancelled pick must pass null to the callback.
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(given[0]);

        // confirm with no photo on the page: asked to choose one, confirm usable again
        click(photos, R.id.tv_preservation);
        // Confirming disables the button until the page replies.
        assertFalse(photos.findViewById(R.id.tv_preservation).isEnabled());
        // An empty reply to ComProductPhotoArr means no photo, so the app asks for one and enables
        // confirm again.
        assertTrue(page.pageReply("ComProductPhotoArr", ""));
        assertEquals("请选择要上传的图片", ShadowToast.getTextOfLatestToast());
        assertTrue(photos.findViewById(R.id.tv_preservation).isEnabled());
        assertFalse(photos.isFinishing());

        click(photos, R.id.tv_preservation);
        String url = server.baseUrl() + "ProductPhoto/a.png";
        // ImageArr is itself JSON text holding the address array, hence the doubled escapes.
        // ProductPic is a plain address.
        page.pageReply("ComProductPhotoArr", "{\"Data\":{\"ImageArr\":\"[\\\"" + url + "\\\"]\",\"ProductPic\":\"" + url + "\"}}");
        Intent result = finished(photos);
        // The photos extra is the inner array text, passed back unchanged.
        assertEquals("[\"" + url + "\"]", result.getStringExtra("photos"));
        assertEquals(url, result.getStringExtra("ProductPic"));
    }
}
