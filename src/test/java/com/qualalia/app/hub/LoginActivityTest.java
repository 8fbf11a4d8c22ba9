/*
 * Tests LoginActivity as it is reached on a first run. setUp starts the server without a session,
 * launches StartActivity, and builds LoginActivity from the Intent StartActivity started. login()
 * fills both fields, clicks the button and waits on TestSupport.settle() until the request and its
 * callback have run. The tests then check the request body, the "QMShopTool" preferences, toasts,
 * and whether the screen finished; one test denies the camera permission and replays pause and
 * resume to reach the permission request.
 */
package com.qualalia.app.hub;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.StartActivity;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1.2: logging in from the screen StartActivity opens on a first run. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Kept so a test can drive the lifecycle later, as the permission test does with pause and
     * resume.
     */
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void setUp() {
        // Only the server is started: with no stored token, StartActivity routes to LoginActivity.
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent intent = shadowOf(start).getNextStartedActivity();
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        activity = controller.get();
    }

    private void login(String account, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // Lets the network call and its main-thread callback finish before any assertion reads
        // their effects.
        TestSupport.settle();
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        // Spaces inside both values test the trimming: " shop 12 " is sent as "shop12" and "se
        // cret" as "secret".
        login(" shop 12 ", "se cret");

        StandInServer.Request request = TestSupport.lastRequest();
        assertEquals("/shopSys/api2.0/login", request.path());
        assertTrue(request.body(), request.body().contains("\"username\":\"shop12\""));
        assertTrue(request.body(), request.body().contains("\"password\":\"secret\""));
        SharedPreferences prefs = activity.getSharedPreferences("QMShopTool", Context.MODE_PRIVATE);
        // The server's reply for this account supplies the token, user id 1001 and shop id 12,
        // each stored under its own key.
        assertEquals("stand-in-token-1001", prefs.getString("QMToken", ""));
        assertEquals("shop12", prefs.getString("QMAccount", ""));
        assertEquals(1001L, prefs.getLong("QMUserId", 0L));
        assertEquals(12, prefs.getInt("QMShopId", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Besides starting MainActivity, login finishes its own screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalShowsServerMessage() {
        login("shop12", "wrong");

        // A refused login shows the message from the server's reply as a toast.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // After a refusal no token is stored, no screen is started, and the login screen stays
        // open.
        assertEquals("", activity.getSharedPreferences("QMShopTool", Context.MODE_PRIVATE).getString("QMToken", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldSendsNothing() {
        int before = TestSupport.server().requests().size();
        // A blank password fails the input check, so the toast appears and the request count stays
        // what it was before.
        login("shop12", "   ");

        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestSupport.server().requests().size());
    }

    @Test
    public void refusedPermissionsCloseTheScreenOnResume() {
        // Only CAMERA is denied while the other two stay granted; pause().resume() runs the check
        // in onResume, which requests what is missing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // The denial is delivered under the same request code, which is what the result handler
        // matches before it finishes the screen.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
    }
}
