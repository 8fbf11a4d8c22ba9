/*
 * Opens the bill screen through BillUi, and in each test switches its pager to a tab, taps a
 * sub-row in that tab's turnover list and builds the detail activity from the intent the bill
 * screen started. showTab settles and then reads the list from the tab's LazyFragment view, and
 * open checks the started class before building it. The assertions read the detail screens' texts
 * and the requests sent for them, and also check that a row with no details starts nothing.
 */
package com.qualalia.app.bill;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.AllotActivity;
import com.qualalia.app.activity.bill.BillDetail2Activity;
import com.qualalia.app.activity.bill.BillDetail3Activity;
import com.qualalia.app.activity.bill.BillDetailActivity;
import com.qualalia.app.activity.bill.MyBillActivity;
import com.qualalia.app.base.LazyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11.4: receivable, transfer and packaging bill details from the payment and other-expense tabs. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailsTest {
    /**
     * The endpoint the goods detail screen asks for its receivable data.
     */
    private static final String RECEIVABLE = "/settlement/api/shop/receivable/detail";
    /**
     * The bill screen shared by showTab and open, made fresh in each setUp.
     */
    private MyBillActivity bill;

    @Before
    public void setUp() {
        bill = BillUi.openBill();
    }

    @Test
    public void receivableTransferAndPackagingBillsShowTheirDetails() {
        RecyclerView payments = showTab(1);
        BillUi.subRow(payments, 0, 0).performClick();
        BillDetailActivity goods = open(BillDetailActivity.class);
        // The detail request carries the bill date and the bill type 1101 of the tapped row.
        assertTrue(BillUi.requested(RECEIVABLE, "\"billDate\":\"2026-12-17\"", "\"billType\":\"1101\""));
        assertEquals("货款", BillUi.text(goods, R.id.tv_type));
        assertEquals("3000", BillUi.text(goods, R.id.tv_amount));
        assertEquals("3200元", BillUi.text(goods, R.id.tv_order_amount));
        assertEquals("3000元", BillUi.text(goods, R.id.tv_total_amount));

        BillUi.subRow(payments, 0, 2).performClick();
        BillDetail2Activity transfer = open(BillDetail2Activity.class);
        assertEquals("调拨", BillUi.text(transfer, R.id.tv_type));
        assertEquals("-300元", BillUi.text(transfer, R.id.tv_allot_out));
        TestSupport.clicksEnabled();
        transfer.findViewById(R.id.iv_arrow_in).performClick();
        // The arrow on the transfer detail leads to the transfer screen, whose intent is read from
        // the transfer activity itself.
        assertEquals(AllotActivity.class.getName(), shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());

        RecyclerView others = showTab(2);
        BillUi.subRow(others, 0, 0).performClick();
        BillDetail3Activity packaging = open(BillDetail3Activity.class);
        assertTrue(BillUi.requested("/settlement/api/shop/other/listDetail", "\"billType\":\"1105\""));
        assertEquals("60", BillUi.text(packaging, R.id.tv_amount));
        assertEquals("80元", BillUi.text(packaging, R.id.tv_order_amount));
        assertEquals("-15元", BillUi.text(packaging, R.id.tv_withdrawal_amount));

        // a channel fee has no details
        BillUi.subRow(others, 0, 1).performClick();
        // open has already taken the earlier intents off the queue, so null here means this tap
        // started nothing.
        assertNull(shadowOf(bill).getNextStartedActivity());
    }

    @Test
    public void aDetailNotYetMadeShowsTheServersMessage() {
        // The detail screen still opens and shows its type, while the server's refusal arrives as
        // a toast.
        BillUi.subRow(showTab(1), 1, 0).performClick();
        BillDetailActivity goods = open(BillDetailActivity.class);
        assertEquals("账单明细未生成", ShadowToast.getTextOfLatestToast());
        assertEquals("货款", BillUi.text(goods, R.id.tv_type));
    }

    private RecyclerView showTab(int index) {
        bill.vpMyBill.setCurrentItem(index);
        TestSupport.settle();
        // fragments is indexed the same way as the pager's pages, and the list exists only once
        // the tab's view has been created.
        return ((LazyFragment) bill.fragments.get(index)).getView().findViewById(R.id.rv_turnover);
    }

    private <T extends android.app.Activity> T open(Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each call reads only starts
        // that happened after the last one.
        Intent next = shadowOf(bill).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        TestSupport.settle();
        return activity;
    }
}
