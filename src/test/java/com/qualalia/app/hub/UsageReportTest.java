/*
 * Checks the usage records sent to "/shopSys/collect" and the screen-state flag. setUp stores a
 * session, grants three permissions and brings a LoginActivity to resumed. Tests then take it
 * through pause, stop and destroy, or pause it, mark the process as cached and move the main
 * looper 31 seconds ahead, and read the "data" array of the last report. The screen test
 * broadcasts screen-on and screen-off and reads "Screen_On_Off" after each one.
 */
package com.qualalia.app.hub;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: MyApplication's tracker builds the usage records that DeviceUtils.report sends; BaseActivity's ScreenStatusReceiver keeps the screen state. */
@RunWith(RobolectricTestRunner.class)
public class UsageReportTest {
    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() {
        TestSupport.session();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Built without an Intent, so Robolectric supplies a default one; setup() takes it to
        // resumed.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
    }

    /**
     * Keeps the last matching request, so earlier reports are ignored; if none was sent, report
     * stays null and reading its body throws.
     */
    private static JsonArray lastReport() {
        StandInServer.Request report = null;
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals("/shopSys/collect")) {
                report = r;
            }
        }
        return JsonParser.parseString(report.body()).getAsJsonObject().getAsJsonArray("data");
    }

    @Test
    public void destroyedPageSendsRunPvAndExposure() {
        controller.pause().stop().destroy();
        TestSupport.settle();

        JsonArray data = lastReport();
        // One destroyed page yields exactly three records, in the order appRun, pv, exposure.
        assertEquals(3, data.size());
        String[] types = {"appRun", "pv", "exposure"};
        for (int i = 0; i < 3; i++) {
            JsonObject record = data.get(i).getAsJsonObject();
            assertEquals(types[i], record.get("type").getAsString());
            // Every record carries the session's shop 12 and user 1001 as strings, and names the
            // page by its class name relative to the app package.
            assertEquals("12", record.get("shopId").getAsString());
            assertEquals("1001", record.get("useId").getAsString());
            assertEquals("activity.LoginActivity", record.get("fromPage").getAsString());
            assertEquals("android", record.get("appType").getAsString());
        }
    }

    @Test
    public void eachDestroyedPageSendsOnlyItsOwnRecords() {
        controller.pause().stop().destroy();
        TestSupport.settle();
        Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().destroy();
        TestSupport.settle();

        // The second page's report holds only three records, so none of the first page's records
        // were carried into it.
        assertEquals(3, lastReport().size());
    }

    @Test
    public void thirtySecondsInBackgroundSendsAppLaunch() {
        controller.pause();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        // IMPORTANCE_CACHED tells the ActivityManager shadow that the app's process is not in the
        // foreground.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));
        long launchStart = RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", Context.MODE_PRIVATE)
                .getLong("AppLaunchStartTime", 0L);

        // Moves the main looper's clock 31 seconds, past the 30-second mark, running every delayed
        // task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        TestSupport.settle();

        JsonObject record = lastReport().get(0).getAsJsonObject();
        assertEquals("appLaunch", record.get("type").getAsString());
        // The start time is the stored launch time minus 30000 ms: with a stored 100000 the record
        // would hold 70000; the view count is 1 for the single LoginActivity.
        assertEquals(launchStart - 30000, record.get("appRunStartTime").getAsLong());
        assertEquals(1, record.get("appRunViewCount").getAsInt());
    }

    @Test
    public void screenOnAndOffAreRecorded() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Idling runs the receiver before the read; each default is the opposite of the expected
        // value, so each read proves a write.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("QMShopTool", Context.MODE_PRIVATE).getBoolean("Screen_On_Off", false));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getSharedPreferences("QMShopTool", Context.MODE_PRIVATE).getBoolean("Screen_On_Off", true));
    }
}
