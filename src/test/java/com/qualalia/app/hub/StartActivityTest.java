/*
 * Checks where StartActivity sends the user based on the "QMShopTool" preferences: a first run and
 * a later run without a token both lead to LoginActivity, and a session stored by
 * TestSupport.session() leads to MainActivity. launch() builds StartActivity, asserts it finished
 * itself and returns the class name of the activity it started.
 */
package com.qualalia.app.hub;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.qualalia.app.MainActivity;
import com.qualalia.app.StartActivity;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1.1: StartActivity's routing on the stored values. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static SharedPreferences prefs() {
        // Same preference file name and mode that StartActivity reads and writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", Context.MODE_PRIVATE);
    }

    private static String launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunOpensLogin() {
        assertEquals(LoginActivity.class.getName(), launch());
        // The default is true, so reading false proves the first run wrote the flag.
        assertFalse(prefs().getBoolean("isFirstIn", true));
    }

    @Test
    public void laterRunWithoutTokenOpensLogin() {
        // Marks the first run as done without storing any token.
        prefs().edit().putBoolean("isFirstIn", false).apply();
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void destroyedBeforeAnyScreenStartedDoesNotCrash() {
        // StartActivity finishes in onCreate; here it is destroyed before any activity has started
        TestSupport.session();
        // Only create() runs, with no start or resume; destroy() then runs with no screen started,
        // and the test passes if nothing throws.
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).create();
        assertTrue(start.get().isFinishing());
        start.destroy();
    }

    @Test
    public void storedTokenOpensMain() {
        TestSupport.session();
        assertEquals(MainActivity.class.getName(), launch());
        // The default is 0, so a value above zero proves the launch time was written.
        assertTrue(prefs().getLong("AppLaunchStartTime", 0L) > 0L);
    }
}
