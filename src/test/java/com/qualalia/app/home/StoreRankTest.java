/*
 * Drives StoreRankNewActivity and GoodsRankActivity in Robolectric and checks their views, started
 * intents and the logged requests. The first test follows a shop row into its goods ranking and on
 * to the explanation page. The others start GoodsRankActivity directly for shop 15, with the id in
 * a nested "data" bundle. pick fills the date popup through its DatePickerDialog, and hasRequest
 * matches the path exactly and the body by substring.
 */
package com.qualalia.app.home;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.GoodsRankActivity;
import com.qualalia.app.activity.StoreRankNewActivity;
import com.qualalia.app.activity.WebNoJSActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2.5: the store ranking, a shop's goods ranking with its date range, and the metric explanation page. */
@RunWith(RobolectricTestRunner.class)
public class StoreRankTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @Test
    public void storeRankingOpensTheTappedShopsGoodsRanking() {
        // HomeFragment ll_store_rank starts the screen with no extras
        StoreRankNewActivity rank = Robolectric.buildActivity(StoreRankNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreRankNewActivity.class)).setup().get();
        TestSupport.settle();

        assertEquals("门店销售排行", ((TextView) rank.findViewById(R.id.tv_title)).getText().toString());
        // own shop: 24000 today against 20000 yesterday
        View mine = rank.findViewById(R.id.ll_mine);
        assertEquals("24000", ((TextView) mine.findViewById(R.id.tv_my_sale)).getText().toString());
        // The rate is (24000 - 20000) / 20000 = 0.2, the rise over yesterday shown as 20%.
        assertEquals("20%", ((TextView) mine.findViewById(R.id.tv_my_sale_scale)).getText().toString());
        RecyclerView names = rank.findViewById(R.id.rv_left_name);
        // The left column has one row per shop on the ranking's first page.
        assertEquals(3, names.getAdapter().getItemCount());
        assertTrue(hasRequest("/shopSys/api2.0/shopRanking", "\"pageIndex\":1"));
        assertTrue(hasRequest("/shopSys/api2.0/getAllShopSell", ""));

        // tapping the first row (shop 21) opens its goods ranking
        names.measure(0, 0);
        // The rows get no view holders until measured and laid out, so this must come before the
        // click.
        names.layout(0, 0, 1000, 2000);
        names.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(rank).getNextStartedActivity();
        assertEquals(GoodsRankActivity.class.getName(), next.getComponent().getClassName());
        // The tapped shop's id travels in the nested "data" bundle.
        assertEquals(21, next.getBundleExtra("data").getInt("shopId"));

        // Built from the started intent itself, so the goods screen gets exactly the extras the
        // row click produced.
        GoodsRankActivity goods = Robolectric.buildActivity(GoodsRankActivity.class, next).setup().get();
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/todayRankingList", "\"shopId\":21"));
        assertTrue(hasRequest("/shopSys/api2.0/getClassList", "\"shopId\":21"));
        assertTrue(hasRequest("/shopSys/api2.0/classRanking", "\"class1Id\":101"));

        // the title opens the metric explanation page, type 1
        goods.findViewById(R.id.tv_task_name).performClick();
        TestSupport.settle();
        Intent web = shadowOf(goods).getNextStartedActivity();
        assertEquals(WebNoJSActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getBundleExtra("data").getInt("type"));
    }

    @Test
    public void onlyAnOrderedDateRangeReloadsBothRankingPages() {
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", 15);
        GoodsRankActivity goods = Robolectric.buildActivity(GoodsRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsRankActivity.class).putExtra("data", bundle)).setup().get();
        TestSupport.settle();
        // ll_top opens the date popup; its labels et_yesterday and et_today hold the start and the
        // end of the range.
        goods.findViewById(R.id.ll_top).performClick();
        TestSupport.settle();
        // a start of 1 December reloads both pages from that day, in seconds
        pick(goods.datePopup.getContentView().findViewById(R.id.et_yesterday), 2026, 11, 1);
        Calendar start = Calendar.getInstance();
        // Calendar months count from 0, so 11 is December; the expected start is midnight in the
        // default time zone, with milliseconds cleared so that dividing by 1000 gives whole
        // seconds.
        start.set(2026, 11, 1, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        String sTime = "\"sTime\":" + start.getTimeInMillis() / 1000;
        assertTrue(hasRequest("/shopSys/api2.0/todayRankingList", sTime));
        assertTrue(hasRequest("/shopSys/api2.0/getClassList", sTime));
        assertEquals("2026-12-01", ((TextView) goods.datePopup.getContentView().findViewById(R.id.et_yesterday)).getText().toString());

        // an end before that start is refused: nothing reloads and the popup stays open
        goods.findViewById(R.id.ll_top).performClick();
        TestSupport.settle();
        // The end label's text is saved to show that it is unchanged after the refused pick.
        String end = ((TextView) goods.datePopup.getContentView().findViewById(R.id.et_today)).getText().toString();
        // The log size is taken before the pick; the same size afterwards means no request was
        // sent.
        int before = TestSupport.server().requests().size();
        // Month index 10 falls before the start chosen above, so the range would be reversed.
        pick(goods.datePopup.getContentView().findViewById(R.id.et_today), 2026, 10, 1);
        assertEquals(before, TestSupport.server().requests().size());
        assertTrue(goods.datePopup.isShowing());
        assertEquals(end, ((TextView) goods.datePopup.getContentView().findViewById(R.id.et_today)).getText().toString());
    }

    @Test
    public void marginSortTogglesDirectionAndARefusedRankingShowsTheMessage() {
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", 15);
        GoodsRankActivity goods = Robolectric.buildActivity(GoodsRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsRankActivity.class).putExtra("data", bundle)).setup().get();
        TestSupport.settle();
        goods.findViewById(R.id.ll_margin).performClick();
        TestSupport.settle();
        // The first margin click requests sort 0 and the second flips it to sort 1; the substring
        // also fixes the key order sell, shopId, sort.
        assertTrue(hasRequest("/shopSys/api2.0/todayRankingList", "\"sell\":2,\"shopId\":15,\"sort\":0"));
        goods.findViewById(R.id.ll_margin).performClick();
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/todayRankingList", "\"sell\":2,\"shopId\":15,\"sort\":1"));
        // The latest toast carries the server's refusal of the margin ranking.
        assertEquals("毛利排行暂不可用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks the label to open its DatePickerDialog, sets the date and presses the positive button
     * as a user would; getLatestDialog returns the most recently shown dialog, so the label click
     * must be what shows it.
     */
    private static void pick(View dateLabel, int year, int month, int day) {
        dateLabel.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
    }

    /**
     * Returns true at the first logged request whose path matches exactly and whose body contains
     * bodyPart; an empty bodyPart matches any body.
     */
    private static boolean hasRequest(String path, String bodyPart) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }
}
