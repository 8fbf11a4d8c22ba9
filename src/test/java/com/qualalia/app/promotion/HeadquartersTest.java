/*
 * Tests the head-office events screen, opened from the promotion page's see-all link. setUp
 * captures the started intent and builds HeadquartersActivity from it. Each page of that screen is
 * a HeadquartersFragment that queries events for its own status list. An event's details link
 * opens EventDetailsActivity, which then loads the event's coupons.
 */
package com.qualalia.app.promotion;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.marketing.EventDetailsActivity;
import com.qualalia.app.activity.marketing.HeadquartersActivity;
import com.qualalia.app.fragment.marketing.HeadquartersFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8.4: HQ promotion events by state, and an event's coupons. */
@RunWith(RobolectricTestRunner.class)
public class HeadquartersTest {
    private static final String EVENTS = "/promotion/shop/pro/activity/query";

    private HeadquartersActivity events;

    @Before
    public void setUp() {
        TestSupport.session();
        MainActivity host = Ui.marketingTab();
        // PromotionFragment tv_headquarters_see
        Ui.click(Ui.tab(host).fragments.get(0).getView().findViewById(R.id.tv_headquarters_see));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(HeadquartersActivity.class.getName(), intent.getComponent().getClassName());
        events = Robolectric.buildActivity(HeadquartersActivity.class, intent).setup().get();
        TestSupport.settle();
    }

    @Test
    public void anEventRowOpensItsDetailsAndCoupons() {
        assertTrue(Requests.has(EVENTS, "\"pageNum\":1"));
        // Page 0 gets two events.
        RecyclerView all = tab(0).rvActivity;
        assertEquals(2, all.getAdapter().getItemCount());

        // The details link inside the row, not the row itself, starts the details screen.
        Ui.click(Ui.row(all, 0).findViewById(R.id.ll_view_details));
        Intent next = shadowOf(events).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), next.getComponent().getClassName());
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, next).setup().get();
        TestSupport.settle();
        assertEquals("年终满减节", Ui.text(details, R.id.tv_event_details));
        assertEquals("进行中", Ui.text(details, R.id.tv_state));
        // The coupon query carries the id passed on from the row, id 1 for the first event.
        assertTrue(Requests.has("/promotion/shop/pro/activity/queryCondition", "\"id\":1"));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rv_coupon)).getAdapter().getItemCount());
    }

    @Test
    public void eachTabAsksForItsStateAndAnEmptyStateListsNothing() {
        // Each page sends its state as a one-element statusList; a page whose reply is empty lists
        // no rows.
        assertTrue(Requests.has(EVENTS, "\"statusList\":[8]"));
        assertEquals(0, tab(3).rvActivity.getAdapter().getItemCount());
        assertTrue(Requests.has(EVENTS, "\"statusList\":[1]"));
        // the pending tab's query is refused: its message is shown
        assertTrue(ShadowToast.showedToast("活动查询失败"));
    }

    /**
     * Casts one of the screen's fragments; the index follows the page order.
     */
    private HeadquartersFragment tab(int index) {
        return (HeadquartersFragment) events.fragments.get(index);
    }
}
