/*
 * Tests the collected-orders screen. It loads orders for a chosen day and shows one header row per
 * order source, each followed by its goods. Tapping a header folds its goods away, and a refused
 * request leaves the list as it was. Each day tab sends that day's time as "ct", which is compared
 * with DateUtils.timeOfDaysAgo; row() lays the list out tall enough to bind the requested
 * position.
 */
package com.qualalia.app.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.order.OrderCollectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4.2: the collected orders of the last seven days, one tab a day, grouped by order source. */
@RunWith(RobolectricTestRunner.class)
public class OrderCollectTest {

    @Before
    public void setUp() {
        // Prepares the stored session before each test.
        TestSupport.session();
    }

    @Test
    public void collectedOrdersAreGroupedBySourceAndChosenByDay() {
        // PurchaseOrderActivity tv_collect starts the screen with no extras
        OrderCollectActivity a = Robolectric.buildActivity(OrderCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderCollectActivity.class)).setup().get();
        TestSupport.settle();
        // Opening the screen sends the first request for today, timeOfDaysAgo(0).
        assertEquals("/shopSys/api2.0/getCollectOrders", TestSupport.lastRequest().path());
        assertTrue(TestSupport.lastRequest().body().contains("\"ct\":" + DateUtils.timeOfDaysAgo(0)));

        RecyclerView list = a.findViewById(R.id.rcv_goods);
        // The six rows are two source headers plus two goods rows under each.
        assertEquals(6, list.getAdapter().getItemCount());     // two sources, two goods each
        View header = row(list, 0);
        assertEquals("门店订货", ((TextView) header.findViewById(R.id.tv_name)).getText().toString());
        // The header's number and amount are filled from its source's goods.
        assertEquals("2", ((TextView) header.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("170.0", ((TextView) header.findViewById(R.id.tv_price)).getText().toString());
        // A goods row shows its code in brackets, followed by the name.
        assertEquals("[3101] 红富士苹果/5kg",
                ((TextView) row(list, 1).findViewById(R.id.tv_goods_name)).getText().toString());

        // a header tap folds its goods away
        header.performClick();
        // Folding one source removes its two goods rows, 6 - 2 = 4, while the other source stays
        // expanded.
        assertEquals(4, list.getAdapter().getItemCount());

        // the tab two days back asks for that day
        a.findViewById(R.id.ll_2).performClick();
        TestSupport.settle();
        // Tapping ll_2 sends ct for two days ago and marks that tab as selected.
        assertTrue(TestSupport.lastRequest().body().contains("\"ct\":" + DateUtils.timeOfDaysAgo(2)));
        assertTrue(a.findViewById(R.id.ll_2).isSelected());

        // a refused request leaves the list and shows the message
        a.loadOrders(1);
        TestSupport.settle();
        assertEquals("汇总单生成中，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void anOrderWithoutGoodsShowsAnEmptyHeader() {
        OrderCollectActivity a = Robolectric.buildActivity(OrderCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderCollectActivity.class)).setup().get();
        TestSupport.settle();
        // The first order's goods list is set to null, and the adapter must treat that as having
        // no goods.
        a.orders.get(0).setListData(null);
        a.adapter.notifyDataChanged();
        RecyclerView list = a.findViewById(R.id.rcv_goods);
        // The four rows are the empty header, the other header and its two goods.
        assertEquals(4, list.getAdapter().getItemCount());
        // With no goods, both the number and the amount show "0".
        assertEquals("0", ((TextView) row(list, 0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("0", ((TextView) row(list, 0).findViewById(R.id.tv_price)).getText().toString());
    }

    private static View row(RecyclerView list, int position) {
        // A height of 5000 px binds every row, so findViewHolderForAdapterPosition finds any
        // position; measuring again on each call picks up data changes.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
