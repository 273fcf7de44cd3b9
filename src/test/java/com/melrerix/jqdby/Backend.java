package com.melrerix.jqdby;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melrerix.jqdby.server.StubServer;
import com.melrerix.jqdby.tools.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Test support: a fresh stand-in back end per test, the app's API setting pointed at it, and a
 * wait that runs the main looper until the app's replies have arrived.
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
}
