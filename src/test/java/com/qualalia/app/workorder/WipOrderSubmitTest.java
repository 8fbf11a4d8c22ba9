/*
 * Opens the work-order hub and checks that starting it sends two unread-count requests, one per
 * badge. It then clicks each of the seven entries in turn and checks which screen each one starts.
 * The entries and screens arrays are parallel: entries[i] must open screens[i].
 */
package com.qualalia.app.workorder;

import android.content.Intent;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.ConsigneeQuestionActivity;
import com.qualalia.app.activity.FeedbackActivity;
import com.qualalia.app.activity.ProductCountErrorActivity;
import com.qualalia.app.activity.SignProductDiffActivity;
import com.qualalia.app.activity.WipOrderSubmitActivity;
import com.qualalia.app.activity.receipt.DeliveryDelayActivity;
import com.qualalia.app.activity.receipt.ExitProductActivity;
import com.qualalia.app.activity.receipt.QualityQuesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The work-order hub: unread counts for both badges, and its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class WipOrderSubmitTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @Test
    public void theHubAsksForUnreadCountsAndOpensEachTicketType() {
        // Marked before the hub is built, so the requests made on start are counted.
        int mark = Ui.mark();
        WipOrderSubmitActivity hub = Robolectric.buildActivity(WipOrderSubmitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WipOrderSubmitActivity.class)).setup().get();
        TestSupport.settle();
        // Two requests because the hub asks once for each badge.
        assertEquals(2, Ui.since(mark, "/api/getUnReadTicket").size());
        int[] entries = {R.id.ll_wip_product, R.id.ll_delivery_delay, R.id.ll_product_count_error,
                R.id.ll_sign_product_diff, R.id.ll_quality, R.id.ll_exit_product, R.id.ll_feedback};
        Class<?>[] screens = {ConsigneeQuestionActivity.class, DeliveryDelayActivity.class, ProductCountErrorActivity.class,
                SignProductDiffActivity.class, QualityQuesActivity.class, ExitProductActivity.class, FeedbackActivity.class};
        // The arrays must keep the same length and order, or the check pairs a click with the
        // wrong screen.
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            TestSupport.settle();
            // Each intent is taken off Robolectric's queue as it is read, so every round sees only
            // the screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
