/*
 * Builds MainActivity with a stored session from the Intent StartActivity starts. One test clicks
 * each bottom-bar view and checks the ViewPager position, the fragment type at that index and
 * which tab label is enabled. The other sends Back key presses and moves lastBackPressTime back to
 * test the two-second window for leaving.
 */
package com.qualalia.app.hub;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qualalia.app.MainActivity;
import com.qualalia.app.StartActivity;
import com.qualalia.app.TestSupport;
import com.qualalia.app.fragment.HomeFragment;
import com.qualalia.app.fragment.MineFragemnt;
import com.qualalia.app.fragment.commodity.CommodityFragment;
import com.qualalia.app.fragment.promotion.ProductPromotionFragment;
import com.qualalia.app.fragment.task.TaskFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1.3 and the hub: the five tabs switched by the bottom bar, and leaving with Back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.session();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent intent = shadowOf(start).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets the requests started while the activity was created complete before any tab is
        // clicked.
        TestSupport.settle();
    }

    @Test
    public void bottomBarOpensEachTab() {
        // The bar's own views: the home page's layout has an ll_task of its own.
        View[] bar = {main.llWork, main.llMall, main.llMarketing, main.llTask, main.llOrder};
        Class<?>[] pages = {HomeFragment.class, CommodityFragment.class, ProductPromotionFragment.class,
                TaskFragment.class, MineFragemnt.class};
        // Walking from the last tab to the first means every click moves away from the page the
        // previous click opened.
        for (int i = bar.length - 1; i >= 0; i--) {
            bar[i].performClick();
            TestSupport.settle();
            assertEquals(i, main.viewPager.getCurrentItem());
            Fragment page = main.fragments.get(i);
            assertTrue(pages[i].isInstance(page));
            // A non-null view means the fragment was created and its layout inflated; the class
            // name labels the failure.
            assertNotNull(pages[i].getSimpleName(), page.getView());
            for (int j = 0; j < bar.length; j++) {
                // The selected tab's text is the only one enabled; all others are disabled.
                assertEquals(i == j, main.tabTextViews.get(j).isEnabled());
            }
        }
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed (true) and shows the toast instead of closing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次返回键退出欢乐番茄", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Setting the last press 2.1 seconds in the past makes this press count as a first press
        // again, so the activity stays open.
        main.lastBackPressTime = System.currentTimeMillis() - 2100;
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());

        // This press comes right after the previous one, within two seconds, so the activity
        // finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
