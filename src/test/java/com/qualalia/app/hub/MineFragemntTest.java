/*
 * Opens the Mine tab of MainActivity with a stored session and checks that the pending-audit count
 * was requested for shop 12. It then clicks each Mine entry, reads the started Intent's target
 * class and the "type" in its "data" bundle, and builds that screen from the same Intent to
 * confirm it does not finish at once.
 */
package com.qualalia.app.hub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.StartActivity;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.AllotActivity;
import com.qualalia.app.activity.BreakageActivity;
import com.qualalia.app.activity.WebActivity;
import com.qualalia.app.activity.WipOrderSubmitActivity;
import com.qualalia.app.activity.order.PurchaseOrderActivity;
import com.qualalia.app.activity.order.StoreOrderActivity;
import com.qualalia.app.activity.receipt.RecycleRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: the pending-audit badge request, and each entry starting its screen (jobs 4, 5, 7). */
@RunWith(RobolectricTestRunner.class)
public class MineFragemntTest {

    @Test
    public void entriesOpenTheirScreens() {
        TestSupport.session();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        // llOrder shows the Mine tab; settle lets the requests the tab sends finish.
        main.llOrder.performClick();
        TestSupport.settle();

        boolean badgeAsked = false;
        for (StandInServer.Request r : TestSupport.server().requests()) {
            // The |= keeps the flag true once any request matches both the path and shop id 12 in
            // its body.
            badgeAsked |= r.path().equals("/shopSys/api2.0/order/waitAuditedApplyNum") && r.body().contains("\"shopId\":12");
        }
        assertTrue(badgeAsked);

        // Index 4 is the fifth page, the Mine fragment, whose view holds the entries.
        View mine = main.fragments.get(4).getView();
        int[] entries = {R.id.ll_shop_order, R.id.ll_online_order, R.id.ll_order_form, R.id.ll_receipt,
                R.id.ll_order_submission, R.id.ll_report_loss, R.id.ll_allocation, R.id.ll_recovery};
        Class<?>[] screens = {StoreOrderActivity.class, WebActivity.class, PurchaseOrderActivity.class,
                PurchaseOrderActivity.class, WipOrderSubmitActivity.class, BreakageActivity.class,
                AllotActivity.class, RecycleRecordActivity.class};
        // -1 marks entries whose Intent has no "data" bundle, matching the fallback below; the two
        // PurchaseOrderActivity entries differ only by type 0 and 1.
        int[] types = {-1, 1, 0, 1, -1, -1, -1, -1};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            TestSupport.settle();
            // Popping each click's Intent means the next iteration sees only its own.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Bundle data = next.getBundleExtra("data");
            assertEquals(types[i], data == null ? -1 : data.getInt("type"));
            // The screen is built from the Intent the entry started, so it reads the same extras;
            // asSubclass gives buildActivity an Activity class.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            assertFalse(screen.isFinishing());
        }
    }
}
