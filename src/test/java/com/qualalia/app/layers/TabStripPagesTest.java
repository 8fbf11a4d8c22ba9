/*
 * Opens screens the way the app does: MainActivity is built from the intent StartActivity started,
 * bottom tabs are clicked, and open() follows each tapped view's intent to its activity. Each
 * screen is laid out on the display the qualifiers set, 360x640 dp at xxhdpi (density 3), which
 * gives 1080x1920 pixels. assertRows measures the decor view at full size and takes the current
 * page of the named ViewPager from its FragmentPagerAdapter. It requires the pager and the list
 * inside that page to have height and the list to hold children. assertSideBySide and the
 * task-status check also require strip children to end within the strip's width.
 */
package com.qualalia.app.layers;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.StartActivity;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.bill.MyBillActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pages under a tab strip, on a phone's 1080x1920 screen: each screen opened as the app opens it
 * shows the list its code fills with a height and rows (the strip and the bill tabs' divider took the
 * whole height before).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TabStripPagesTest {
    /**
     * Rebuilt in setUp for each test, so every test starts from a fresh main screen.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.session();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // MainActivity is built from the intent StartActivity started, so it receives the extras
        // the launch path passes.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        TestSupport.settle();
    }

    @Test
    public void theMallAndTaskTabsShowTheirRows() {
        // The tab has to be selected before its pager can be found and measured.
        main.llMall.performClick();
        assertRows(main, R.id.view_pager_instore, R.id.rcv_goods);
        main.llTask.performClick();
        assertRows(main, R.id.vp_task_content, R.id.rv_not_do);
        // the status titles above the tasks all show, the third (盘点任务) too
        ViewGroup statuses = main.findViewById(R.id.rv_select_state);
        // The last title is the one that would be pushed past the strip's edge or left with no
        // height.
        View last = statuses.getChildAt(statuses.getChildCount() - 1);
        // Exactly three titles must be shown, the last with height and a right edge within the
        // strip's width.
        assertTrue("status titles shown: " + statuses.getChildCount(), statuses.getChildCount() == 3
                && last.getHeight() > 0 && last.getRight() <= statuses.getWidth());
    }

    @Test
    public void categoryStripsShowEveryCategory() {
        main.llMall.performClick();
        assertSideBySide(assertRows(main, R.id.view_pager_instore, R.id.rcv_goods).findViewById(R.id.rcv_top));
        main.llMarketing.performClick();
        assertSideBySide(assertRows(main, R.id.viewpager_product, R.id.rv_goods_list).findViewById(R.id.rv_top));
    }

    /** The strip's categories stand side by side, each within the strip (each took its whole width before). */
    private static void assertSideBySide(ViewGroup strip) {
        // A single category filling the whole width would leave only one child laid out, so more
        // than one shows they sit side by side.
        assertTrue("categories laid out: " + strip.getChildCount(), strip.getChildCount() > 1);
        for (int i = 0; i < strip.getChildCount(); i++) {
            // The right edge of each child must lie within the strip.
            assertTrue("category " + i + " ends at " + strip.getChildAt(i).getRight(), strip.getChildAt(i).getRight() <= strip.getWidth());
        }
    }

    @Test
    public void theOrderScreensOfTheMineTabShowTheirRows() {
        main.llOrder.performClick();
        // The order tab must be showing so that these entry views can be found on the main screen.
        assertRows(open(main, R.id.ll_order_form), R.id.view_pager, R.id.rcv_task_list);
        assertRows(open(main, R.id.ll_receipt), R.id.view_pager, R.id.rcv_task_list);
        assertRows(open(main, R.id.ll_shop_order), R.id.view_pager, R.id.rl_sold_product);
        assertRows(open(main, R.id.ll_allocation), R.id.view_pager, R.id.rcv_call_out);
        // The tickets screen is opened from main and then serves as the screen for the next tap.
        Activity tickets = open(main, R.id.ll_order_submission);
        assertRows(open(tickets, R.id.ll_exit_question), R.id.view_pager, R.id.rcv_call_out);
    }

    @Test
    public void theMarketingScreensShowTheirRows() {
        main.llMarketing.performClick();
        // Work pending after the switch to the marketing tab is settled before its entries are
        // tapped.
        TestSupport.settle();
        assertRows(open(main, R.id.ll_marketing_funds), R.id.view_pager, R.id.rv_record);
        assertRows(open(main, R.id.tv_headquarters), R.id.view_pager, R.id.rv_activity);
    }

    @Test
    public void everyBillTabShowsItsRows() {
        MyBillActivity bill = (MyBillActivity) open(main, R.id.tv_see_details);
        // Each tab index is made current in turn, and assertRows checks the page at that index.
        for (int tab = 0; tab < bill.fragments.size(); tab++) {
            bill.vpMyBill.setCurrentItem(tab);
            assertRows(bill, R.id.vp_my_bill, R.id.rv_turnover);
        }
    }

    /** Taps the view on the screen and starts the activity it asks for. */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity screen, int viewId) {
        TestSupport.clicksEnabled();
        screen.findViewById(viewId).performClick();
        // Robolectric records the intent instead of launching it; its component names the class to
        // build.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        try {
            // The named class is cast to an Activity type; a missing class becomes an
            // AssertionError, so the test fails carrying the cause.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the screen out on the whole display: the pager's page and its list must be high, the list hold rows; gives the page. */
    private static View assertRows(Activity screen, int pagerId, int listId) {
        // Pending requests are settled first, so the lists are filled before layout.
        TestSupport.settle();
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        View root = screen.getWindow().getDecorView();
        // EXACTLY specs at the display size, 1080 by 1920 here, make the whole tree lay out on the
        // full screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
        ViewPager pager = screen.findViewById(pagerId);
        // The page's view is read next, so getItem must return the fragment already attached at
        // the current index; one without a view would give null.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        ViewGroup list = page.getView().findViewById(listId);
        String name = screen.getClass().getSimpleName() + " " + page.getClass().getSimpleName();
        // The message carries both heights, so a failure shows whether the pager or the list
        // collapsed.
        assertTrue(name + ": page " + pager.getHeight() + " px, list " + list.getHeight() + " px high",
                pager.getHeight() > 0 && list.getHeight() > 0);
        assertTrue(name + " shows no rows", list.getChildCount() > 0);
        // Returned so that callers can look up further views inside the page, such as a category
        // strip.
        return page.getView();
    }
}
