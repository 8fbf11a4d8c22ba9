package com.qualalia.app.workorder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.ConsigneeQuestionActivity;
import com.qualalia.app.activity.DelayDetailsActivity;
import com.qualalia.app.activity.DeliveryQuestionActivity;
import com.qualalia.app.activity.StatusDetailsActivity;
import com.qualalia.app.activity.receipt.ExitProductActivity;
import com.qualalia.app.activity.receipt.ExitQuestionActivity;
import com.qualalia.app.activity.receipt.SupplierDetailActivity;
import com.qualalia.app.fragment.rank.SupplierBackFragment;
import com.qualalia.app.fragment.rank.WarehouseBackFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ticket lists' status and type filters, and a closed ticket offering no reply. */
@RunWith(RobolectricTestRunner.class)
public class TicketFiltersTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, and settle lets its first
        // load land before anything is asserted.
        T a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        TestSupport.settle();
        return a;
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        // Robolectric removes the intent from its queue here, so each call sees the next activity
        // that `from` started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, next).setup().get();
        TestSupport.settle();
        return a;
    }

    /** Picks the entry at position of the screen's spinner; returns the requests to path it caused. */
    private static List<StandInServer.Request> pick(Activity a, int spinnerId, int position, String label, String path) {
        Spinner spinner = a.findViewById(spinnerId);
        // Checking the label first makes a reordered spinner fail here instead of sending a wrong
        // filter.
        assertEquals(label, spinner.getItemAtPosition(position));
        int mark = Ui.mark();
        // the two-argument form takes the platform's path (Robolectric's one-argument form calls
        // the listener with no view, which the screens colour)
        spinner.setSelection(position, false);
        TestSupport.settle();
        // Every request to path after the mark is returned, so callers choose the last one or
        // count them.
        return Ui.since(mark, path);
    }

    private static void replyHidden(Activity detail) {
        // isShown is false when the view or any of its parents is not visible, so the check holds
        // either way the screen hides it.
        assertFalse(detail.findViewById(R.id.tv_store_feedback).isShown());
        assertFalse(detail.findViewById(R.id.tv_submit).isShown());
        assertFalse(detail.findViewById(R.id.tv_close_ticket).isShown());
    }

    @Test
    public void receivingTicketsFilterByStatusAndAClosedOneOffersNoReply() {
        ConsigneeQuestionActivity list = open(ConsigneeQuestionActivity.class);
        RecyclerView rows = list.findViewById(R.id.consignee_recycle);
        Ui.tapRow(rows, 1);
        replyHidden(openNext(list, StatusDetailsActivity.class));

        // Spinner position and status differ: position 4, labelled 审核通过, is sent as status 3.
        List<StandInServer.Request> sent = pick(list, R.id.spinner, 4, "审核通过", "/api/queryReceiveTicketByCondition");
        // The screen may send more than one query, so only the last one is checked.
        assertTrue(sent.get(sent.size() - 1).body().contains("\"status\":3"));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void delayTicketsFilterByStatusAndAClosedOneOffersNoReply() {
        DeliveryQuestionActivity list = open(DeliveryQuestionActivity.class);
        RecyclerView rows = list.findViewById(R.id.consignee_recycle);
        Ui.tapRow(rows, 1);
        replyHidden(openNext(list, DelayDetailsActivity.class));

        List<StandInServer.Request> sent = pick(list, R.id.spinner, 4, "审核通过", "/api/queryDelayTicket");
        assertTrue(sent.get(sent.size() - 1).body().contains("\"status\":3"));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void returnTicketsFilterBothTabsByStatusAndAClosedOneOffersNoReply() {
        ExitQuestionActivity screen = open(ExitQuestionActivity.class);
        RecyclerView warehouseRows = ((WarehouseBackFragment) screen.fragments.get(0)).getView().findViewById(R.id.rcv_call_out);
        RecyclerView supplierRows = ((SupplierBackFragment) screen.fragments.get(1)).getView().findViewById(R.id.rcv_call_out);
        Ui.tapRow(supplierRows, 1);
        replyHidden(openNext(screen, SupplierDetailActivity.class));

        // Position 7, labelled 待确认, is sent as status 6, and each of the two tabs reloads with it.
        List<StandInServer.Request> sent = pick(screen, R.id.spinner, 7, "待确认", "/api/queryReturnTicketByCondition");
        // Exactly two, one per tab.
        assertEquals(2, sent.stream().filter(r -> r.body().contains("\"status\":6")).count());
        sent = pick(screen, R.id.spinner, 4, "审核通过", "/api/queryReturnTicketByCondition");
        assertEquals(2, sent.stream().filter(r -> r.body().contains("\"status\":3")).count());
        assertEquals(0, warehouseRows.getAdapter().getItemCount());
        assertEquals(0, supplierRows.getAdapter().getItemCount());
    }

    @Test
    public void returnableGoodsFilterByType() {
        ExitProductActivity screen = open(ExitProductActivity.class);
        // Position 2, labelled 商品类型 5, is sent as skuType 5.
        List<StandInServer.Request> sent = pick(screen, R.id.price_spinner_type, 2, "商品类型 5", "/shopSys/api2.0/getRejectSupplierListV2");
        assertTrue(sent.get(sent.size() - 1).body().contains("\"skuType\":5"));
    }

    @Test
    public void aBeginDateAfterTheEndIsNotSent() {
        ExitProductActivity screen = open(ExitProductActivity.class);
        // beginTime is held in milliseconds and sent in seconds, hence the division by 1000.
        long begin = screen.beginTime / 1000;
        // The begin-date picker is set three days ahead, after the end date.
        screen.findViewById(R.id.et_yesterday).performClick();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Changing the type causes a reload, so the begin time that is actually sent can be read.
        List<StandInServer.Request> sent = pick(screen, R.id.price_spinner_type, 2, "商品类型 5", "/shopSys/api2.0/getRejectSupplierListV2");
        String body = sent.get(sent.size() - 1).body();
        // The trailing comma pins the whole number; finding the unchanged begin time shows the
        // later date was not taken.
        assertTrue(body, body.contains("\"receiveBeginTime\":" + begin + ","));
    }
}
