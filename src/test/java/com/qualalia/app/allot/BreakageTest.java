/*
 * Checks the breakage records screen: the first page load, how rows are bound, opening a record's
 * details, the refused date range and cancelling a record. Each test opens BreakageActivity
 * directly, and its first request asks for page 1 of 20, which returns three records. Rows are
 * read through BreakageAdapter view holders after AllotTestSupport.views has laid the list out,
 * because a RecyclerView binds holders only during layout. Cancelling is checked both on the
 * tapped view and after a rebind, so the cancelled state has to survive rebinding.
 */
package com.qualalia.app.allot;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.BreakageActivity;
import com.qualalia.app.activity.BreakageDetailsActivity;
import com.qualalia.app.adapter.BreakageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7.4: breakage records, a record's details, cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class BreakageTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    /** MineFragemnt's ll_report_loss. */
    private BreakageActivity open() {
        // Built directly, not through the screen that would start it, and settled so that
        // breakageList holds the first page.
        BreakageActivity records = Robolectric.buildActivity(BreakageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BreakageActivity.class)).setup().get();
        TestSupport.settle();
        return records;
    }

    private static BreakageAdapter.ViewHolder row(BreakageActivity records, int position) {
        // The returned list is ignored; the layout makes the holder at position exist before it is
        // looked up.
        AllotTestSupport.views(records.rlBreakage, -1);
        return (BreakageAdapter.ViewHolder) records.rlBreakage.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aRecordOpensItsReasonAndPhotos() {
        BreakageActivity records = open();
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/loss/list", "\"pageIndex\":1", "\"pageSize\":20"));
        assertEquals(3, records.breakageList.size());
        assertEquals("【101】上海青/500g", row(records, 0).tvProTitle.getText().toString());
        // Row 1's reason is free text, and the row shows the generic label for it instead.
        assertEquals("其他", row(records, 1).tvBreakageReason.getText().toString()); // a typed reason
        assertEquals("已报损", row(records, 2).tvCancel.getText().toString());

        row(records, 0).itemView.performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(BreakageDetailsActivity.class.getName(), next.getComponent().getClassName());
        BreakageDetailsActivity details = Robolectric.buildActivity(BreakageDetailsActivity.class, next).setup().get();
        assertEquals("变质", details.tvDesReason.getText().toString());
        assertEquals(2, details.rlBreakageImg.getAdapter().getItemCount());
    }

    @Test
    public void aStartAfterTheEndIsRefusedAndLaterLoadsKeepTheShownRange() {
        BreakageActivity records = open();
        // startTime is in milliseconds and the request sends seconds, so 1,700,000,000,000 here
        // compares as 1,700,000,000.
        long begin = records.startTime / 1000;
        String label = records.tvYesterday.getText().toString();

        records.findViewById(R.id.tv_yesterday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        // Thirty days from today falls after the range's end, so the start date is refused and the
        // label stays the same.
        later.add(Calendar.DAY_OF_MONTH, 30);
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(),
                later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        assertEquals(label, records.tvYesterday.getText().toString());

        // A refresh after the refused pick must still send the original begin time; the trailing
        // comma keeps 170 from matching inside 1700.
        records.onRefresh(null);
        TestSupport.settle();
        assertTrue(TestSupport.lastRequest().body().contains("\"beginTime\":" + begin + ","));
    }

    @Test
    public void aRecordWithoutRemarkIsListed() {
        BreakageActivity records = open();
        // A null remark must not break binding, and the row still shows its title.
        records.breakageList.get(1).setRemark(null);
        records.breakageAdapter.notifyDataSetChanged();
        assertEquals("【301】五花肉/kg", row(records, 1).tvProTitle.getText().toString());
    }

    @Test
    public void cancellingMarksTheRowAndARefusalShowsTheServersMessage() {
        BreakageActivity records = open();
        // The view is kept from before the tap, so the assertions after it see the same view
        // object change.
        TextView cancel = row(records, 0).tvCancel;
        cancel.performClick();
        TestSupport.settle();
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/loss/cancel", "\"lossId\":4001"));
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", cancel.getText().toString());
        assertEquals(false, cancel.isEnabled());
        // This rebinding shows that the cancelled state comes from the record's data and not only
        // from this one view.
        records.breakageAdapter.notifyDataSetChanged(); // the row bound again, as after scrolling back
        assertEquals("已取消", row(records, 0).tvCancel.getText().toString());

        // Record 1 is refused by the server, whose message is shown as a toast, and its button
        // keeps the cancel text.
        row(records, 1).tvCancel.performClick();
        TestSupport.settle();
        assertEquals("该报损已审核，不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals("取消", row(records, 1).tvCancel.getText().toString());
    }
}
