/*
 * Checks MyInfoActivity's header texts, its change-password and log-out actions, and WebActivity's
 * "app" JavaScript interface, reading and seeding the QMShopTool preferences directly. setUp
 * stores a manager name so that the info screen has one to display.
 */
package com.qualalia.app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.LoginActivity;
import com.qualalia.app.activity.MyInfoActivity;
import com.qualalia.app.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 2.11 (my info, change password, log out) and job 15's WebActivity with its "app" bridge. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    /**
     * The preferences file the app keeps its session values in; tests read it to confirm what
     * log-out clears.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestSupport.session();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", Context.MODE_PRIVATE);
        // stored by HomeFragment from the shop's basic information
        prefs.edit().putString("shopManagerName", "Li Manager").apply();
    }

    @Test
    public void myInfoShowsShopManagerAndVersionAndLogsOut() {
        // HomeFragment iv_user starts it with no extras
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class)).setup().get();
        assertEquals("店长信息", ((TextView) info.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("Stand-in shop 12", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        // The manager name is the value seeded into the preferences in setUp.
        assertEquals("Li Manager", ((TextView) info.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("1.0", ((TextView) info.findViewById(R.id.tv_version_name)).getText().toString());

        info.findViewById(R.id.tv_change_pass).performClick();
        TestSupport.settle();
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Type 2 in the nested bundle selects the change-password page.
        assertEquals(2, web.getBundleExtra("data").getInt("type"));

        info.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // getString defaults to null here, so getting an empty string proves the token and shop
        // name were overwritten with "" rather than removed; the user id is kept.
        assertEquals("", prefs.getString("QMToken", null));
        assertEquals("", prefs.getString("QMShopName", null));
        assertEquals(1001L, prefs.getLong("QMUserId", 0L));
    }

    @Test
    public void changePasswordPageGetsShopAndTokenThroughTheBridge() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("data", bundle)).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        // The page loads the root path of the test server's url.
        assertEquals(TestSupport.server().url() + "/", shadowOf(webView).getLastLoadedUrl());

        // The interface object comes from the web view's shadow, and its methods are called by
        // name through reflection.
        Object app = shadowOf(webView).getJavascriptInterface("app");
        // The expected 12 is boxed to an Integer, so getShopId must return an int value for this
        // to pass, not a long.
        assertEquals(12, app.getClass().getMethod("getShopId").invoke(app));
        assertEquals("stand-in-token-1001", app.getClass().getMethod("getToken").invoke(app));
        Method backToLogin = app.getClass().getMethod("backToLogin");
        backToLogin.invoke(app);
        // backToLogin clears the stored password and starts LoginActivity.
        assertEquals("", prefs.getString("QMPassword", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
