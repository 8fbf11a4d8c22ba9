/*
 * Checks that the items nested under each day of the turnover tab open the detail screen of their
 * business line, and what those screens show. setUp opens the bill screen and keeps the first
 * tab's day list in days. Each test reads items through BillUi.subRow, taps cl_turnover, and then
 * open turns the intent the bill screen started into a running activity. The last test builds the
 * detail screens directly from a bundle holding only billDate, for a day whose answer has no pay
 * type.
 */
package com.qualalia.app.bill;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.bill.GroupPurchaseDetailsActivity;
import com.qualalia.app.activity.bill.MyBillActivity;
import com.qualalia.app.activity.bill.RechargeDetailsActivity;
import com.qualalia.app.activity.bill.StorePosDetailsActivity;
import com.qualalia.app.activity.bill.TakeoutFoodDetailsActivity;
import com.qualalia.app.base.LazyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11.3: a day's turnover rows open the settlement details of their business line. */
@RunWith(RobolectricTestRunner.class)
public class SettlementDetailsTest {
    /**
     * Endpoint shared by every detail screen; the request tells lines apart by operatingLine.
     */
    private static final String DETAIL = "/settlement/income/shop/salesDetail";
    private MyBillActivity bill;
    private RecyclerView days;

    @Before
    public void setUp() {
        bill = BillUi.openBill();
        // The turnover tab is position 0 of fragments; its rv_turnover lists days, each with its
        // own list of business-line items.
        days = ((LazyFragment) bill.fragments.get(0)).getView().findViewById(R.id.rv_turnover);
    }

    @Test
    public void eachBusinessLineOpensItsDetails() {
        // Day 0's items run shop POS, group purchase, recharge, takeaway (indices 0 to 3), and
        // each opens a different detail activity.
        View shop = BillUi.subRow(days, 0, 0);
        assertEquals("门店POS-营业额", BillUi.text(shop, R.id.tv_shop_pos));
        // Positive turnover gets a leading "+", while the takeaway item below shows "-20" with its
        // own sign.
        assertEquals("+1200.5", BillUi.text(shop, R.id.tv_shop_turnover));
        // tv_paid_money on the item is the amount to collect; the second test shows it hidden when
        // there is none.
        assertEquals("420.5", BillUi.text(shop, R.id.tv_paid_money));
        shop.findViewById(R.id.cl_turnover).performClick();
        StorePosDetailsActivity pos = open(StorePosDetailsActivity.class);
        // billDate (epoch milliseconds) and the operating line reach the detail request from the
        // tapped item.
        assertTrue(BillUi.requested(DETAIL, "\"billDate\":1797436800000", "\"operatingLine\":\"SHOP\""));
        // Detail screens show the total with "¥" and two decimals: 1200.5 becomes "¥1200.50".
        assertEquals("¥1200.50", BillUi.text(pos, R.id.tv_total_money));
        assertEquals("店长代缴", BillUi.text(pos, R.id.tv_method));
        assertEquals("1180.46元", BillUi.text(pos, R.id.tv_actual_amount_money));

        BillUi.subRow(days, 0, 1).findViewById(R.id.cl_turnover).performClick();
        GroupPurchaseDetailsActivity group = open(GroupPurchaseDetailsActivity.class);
        assertEquals("¥300.00", BillUi.text(group, R.id.tv_group_total));

        BillUi.subRow(days, 0, 2).findViewById(R.id.cl_turnover).performClick();
        RechargeDetailsActivity recharge = open(RechargeDetailsActivity.class);
        assertEquals("¥200.00", BillUi.text(recharge, R.id.tv_recharge_total_money));

        View takeaway = BillUi.subRow(days, 0, 3);
        assertEquals("-20", BillUi.text(takeaway, R.id.tv_shop_turnover));
        takeaway.findViewById(R.id.cl_turnover).performClick();
        TakeoutFoodDetailsActivity food = open(TakeoutFoodDetailsActivity.class);
        // A negative total keeps its sign after the currency mark: -20 becomes "¥-20.00".
        assertEquals("¥-20.00", BillUi.text(food, R.id.tv_takeout_food_total));
        assertTrue(BillUi.requested(DETAIL, "\"operatingLine\":\"TAKEAWAY\""));
    }

    @Test
    public void noCashToCollectHidesTheCollectionAmount() {
        // Day 1: the shop item has no cash to collect, so its tv_paid_money is GONE, while item 1
        // of the same day still shows it.
        View shop = BillUi.subRow(days, 1, 0);
        assertEquals("+700", BillUi.text(shop, R.id.tv_shop_turnover));
        assertEquals(View.GONE, shop.findViewById(R.id.tv_paid_money).getVisibility());
        assertEquals(View.VISIBLE, BillUi.subRow(days, 1, 1).findViewById(R.id.tv_paid_money).getVisibility());
    }

    @Test
    public void anUnpaidBillWithNoPayTypeShowsNoMethod() {
        android.os.Bundle data = new android.os.Bundle();
        // Only billDate is put under "data"; the server's answer for this date has no pay type.
        data.putLong("billDate", 1797264000000L);
        Intent intent = new Intent(bill, StorePosDetailsActivity.class).putExtra("data", data);
        StorePosDetailsActivity pos = Robolectric.buildActivity(StorePosDetailsActivity.class, intent).setup().get();
        TestSupport.settle();
        // With no pay type, both the store POS and recharge screens show "--" as the method.
        assertEquals("--", BillUi.text(pos, R.id.tv_method));
        intent = new Intent(bill, RechargeDetailsActivity.class).putExtra("data", data);
        RechargeDetailsActivity recharge = Robolectric.buildActivity(RechargeDetailsActivity.class, intent).setup().get();
        TestSupport.settle();
        assertEquals("--", BillUi.text(recharge, R.id.tv_method));
    }

    /**
     * Takes the next intent the bill screen started, checks it targets screen, then builds and
     * settles that activity so its detail request has been answered.
     */
    private <T extends android.app.Activity> T open(Class<T> screen) {
        Intent next = shadowOf(bill).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        TestSupport.settle();
        return activity;
    }
}
