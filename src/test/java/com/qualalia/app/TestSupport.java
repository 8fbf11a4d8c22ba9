package com.qualalia.app;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server (started once, and the app's qm.server setting pointed at
 * it), a stored session in the app's "QMShopTool" preferences, and a way to let background requests
 * come back to the main thread.
 */
public final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    /** The running stand-in server; the app's requests go to it. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("qm.server", server.url());
        }
        return server;
    }

    /** Stores a logged-in session as LoginActivity does, for shop 12. */
    public static void session() {
        server();
        RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstIn", false)
                .putString("QMToken", "stand-in-token-1001")
                .putString("QMAccount", "shop12")
                .putLong("QMUserId", 1001L)
                .putInt("QMShopId", 12)
                .putString("QMShopName", "Stand-in shop 12")
                .apply();
        clicksEnabled();
    }

    /**
     * ButterKnife lets one bound click through and re-enables clicks from a runnable it posts to
     * the main looper; Robolectric drops that runnable when a test ends, so a test whose last tap
     * went through a binding would leave every bound click of the following tests ignored.
     */
    public static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the app's requests have come back (at most about five seconds). */
    public static void settle() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The path of the newest request the stand-in logged, or null. */
    public static StandInServer.Request lastRequest() {
        java.util.List<StandInServer.Request> requests = server().requests();
        return requests.isEmpty() ? null : requests.get(requests.size() - 1);
    }
}
