package com.melrerix.jqdby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrerix.jqdby.model.ProductItemBean;
import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.view.adapter.HomeOnShelvesAdapter;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test support: a fresh stand-in back end per test, the app's API setting pointed at it, and a
 * wait that runs the main looper until the app's replies have arrived; and the steps the tests
 * share to drive the screens.
 */
public final class Backend {

    /** The seeded account's id, phone and password (see AccountRoutes). */
    public static final int ACCOUNT_ID = 1001;

    private Backend() {
    }

    public static StubServer start() throws IOException {
        // ButterKnife takes a tap only after the main looper ran since the last one; a test that
        // ended right after a tap would leave taps shut for the next test.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StubServer server = StubServer.start(0);
        System.setProperty("jqdby.api", server.baseUrl());
        return server;
    }

    /** Points the app's API setting at a closed loopback port, so that its requests fail until reconnect. */
    public static void cutOff() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("jqdby.api", "http://127.0.0.1:" + closed.getLocalPort() + "/api/");
        }
    }

    public static void reconnect(StubServer server) {
        System.setProperty("jqdby.api", server.baseUrl());
    }

    /** Waits for the app to say that a request failed, and for any other one under way (a drag may ask twice) to fail too. */
    public static void waitForFailure() {
        waitUntil(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        settle();
    }

    /** Stores the seeded account as logged in, as the login screen does. */
    public static void loggedIn() {
        SPUtils.getInstance().put("BusAccountId", ACCOUNT_ID);
    }

    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the app");
    }

    /** Runs the main looper for a short while, for replies that are meant to change nothing. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The bytes at an address, as a picture view fetches them. */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    // ---- driving the screens ----

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent the activity started last, which must open the given screen. */
    public static Intent next(Activity a, Class<?> screen) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap, then the looper runs (ButterKnife takes the next tap only after that). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the looper runs for a while (see settle), so the tap's replies may arrive. */
    public static void tap(View v) {
        v.performClick();
        settle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Chooses the item at index in the open option picker and confirms it. */
    public static void pick(int index) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(index);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row at position of the ListView listId. */
    public static void clickRow(Activity a, int listId, int position) {
        ListView lv = a.findViewById(listId);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    /** The rows of a product list screen (HomeOnShelvesAdapter in R.id.my_recycler). */
    public static List<ProductItemBean.DataBean.RecordsBean> records(Activity a) {
        RecyclerView rv = a.findViewById(R.id.my_recycler);
        return ((HomeOnShelvesAdapter) rv.getAdapter()).getRecords();
    }

    public static int num(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).intValue();
    }

    /** An upward drag on the refresh layout released at the end of its laid-out list, as a user asks for more. */
    public static void dragUp(View refresh) {
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
