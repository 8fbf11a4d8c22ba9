/*
 * Checks behaviour that every screen inherits, driven through Robolectric. The search screen must
 * keep a screen-off receiver registered for exactly its lifetime and put the font scale back to
 * 1.0 on resume. The bill screen's payments tab must load its list only when first shown. The
 * search field's clear icon must appear with text and empty the field when tapped. Request counts
 * come from the requests the test server records, counted from an index taken before the screen
 * opens.
 */
package com.qualalia.app.layers;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.bill.MyBillActivity;
import com.qualalia.app.activity.commodity.CommoditySearchActiviy;
import com.qualalia.app.view.ClearEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules of the shared base classes and views that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseUiTest {

    @Before
    public void setUp() {
        // Runs before every test so that screens reading the stored session find one.
        TestSupport.session();
    }

    /** HomeFragment's fl_search starts the goods search with no extras. */
    private static ActivityController<CommoditySearchActiviy> search() {
        // setup() drives create, start and resume, so the returned controller holds a resumed
        // activity whose receiver is already registered.
        return Robolectric.buildActivity(CommoditySearchActiviy.class,
                new Intent(RuntimeEnvironment.getApplication(), CommoditySearchActiviy.class)).setup();
    }

    private static boolean registered(Object receiver) {
        // The receiver is matched by identity and must also list ACTION_SCREEN_OFF, so a different
        // receiver, or the same object under another filter, does not count.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == receiver && wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theScreenReceiverLivesAsLongAsTheActivityAndResumeResetsTheFontScale() {
        ActivityController<CommoditySearchActiviy> controller = search();
        CommoditySearchActiviy activity = controller.get();
        assertTrue(registered(activity.screenReceiver));

        // Pausing first lets the later resume() run the activity's resume path again, which is
        // where the font scale must be reset.
        controller.pause();
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        // A scale of 1.3 written into the live configuration imitates a larger system font; the
        // assertion expects resume to restore exactly 1.0.
        config.fontScale = 1.3f;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        controller.resume();
        assertEquals(1.0f, activity.getResources().getConfiguration().fontScale, 0f);

        // Destroy has to follow pause and stop in order; after it, the receiver must no longer be
        // among the application's registered receivers.
        controller.pause().stop().destroy();
        assertTrue(!registered(activity.screenReceiver));
    }

    @Test
    public void aLazyTabLoadsOnceWhenFirstShown() {
        // Requests before this index come from earlier setup, so payments() counts only what this
        // screen sends.
        int before = TestSupport.server().requests().size();
        MyBillActivity bill = Robolectric.buildActivity(MyBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBillActivity.class)).setup().get();
        TestSupport.settle();
        // the payments tab has its view (four pages are kept) but is not shown yet
        assertNotNull(bill.fragments.get(1).getView());
        // The view exists but no request was sent, which shows that loading waits for the tab to
        // become visible and not merely for its view to be created.
        assertEquals(0, payments(before));

        bill.vpMyBill.setCurrentItem(1);
        TestSupport.settle();
        assertEquals(1, payments(before));
        // Leaving the tab and coming back must not fetch again, so the count stays at 1 after the
        // second visit.
        bill.vpMyBill.setCurrentItem(0);
        bill.vpMyBill.setCurrentItem(1);
        TestSupport.settle();
        assertEquals(1, payments(before));
    }

    private static int payments(int from) {
        int count = 0;
        // The sublist runs from the start index to the current size, so it covers only this test's
        // requests; when from equals the size it is empty and the count is 0.
        for (StandInServer.Request r : TestSupport.server().requests().subList(from, TestSupport.server().requests().size())) {
            if (r.path().equals("/settlement/api/shop/receivable/list")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theSearchFieldsClearIconShowsWithTextAndClearsOnTap() {
        ClearEditText field = search().get().findViewById(R.id.et_search);
        // Index 2 of getCompoundDrawables is the right-hand drawable, which is absent while the
        // field is empty.
        assertNull(field.getCompoundDrawables()[2]);
        field.setText("青菜");
        assertNotNull(field.getCompoundDrawables()[2]);

        // Measuring and laying out at 1000 by 120 gives the field real bounds, so touch
        // coordinates map onto its right edge.
        field.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        field.layout(0, 0, 1000, 120);
        // This is one pixel left of the right padding: with width 1000 and padding p, x = 999 - p,
        // inside the band where the right drawable sits.
        float x = field.getWidth() - field.getPaddingRight() - 1;
        // A down and an up at the same point, 10 ms apart, form a tap; y 60 is the vertical middle
        // of the 120-pixel field.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 60, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 60, 0));
        assertEquals("", field.getText().toString());
        assertNull(field.getCompoundDrawables()[2]);
    }
}
