/*
 * Opens the delay-ticket list, follows its first row into the ticket detail and checks how replies
 * are handled there. openFirstTicket is shared by both tests. It asserts the list's startup
 * request and row count, then builds the detail screen from the captured intent, because
 * Robolectric records a started activity but does not launch it. One test sends an accepted reply
 * and expects the screen to finish. The other gets a refusal and expects a dialog with the
 * backend's text while the screen stays open.
 */
package com.qualalia.app.workorder;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.DelayDetailsActivity;
import com.qualalia.app.activity.DeliveryQuestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5.2: track delivery-delay tickets and reply; a reply the backend refuses keeps the screen open. */
@RunWith(RobolectricTestRunner.class)
public class DelayTicketTest {

    @Before
    public void setUp() {
        TestSupport.session();
        Ui.installClock();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private DelayDetailsActivity openFirstTicket() {
        DeliveryQuestionActivity list = Robolectric.buildActivity(DeliveryQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryQuestionActivity.class)).setup().get();
        TestSupport.settle();
        // settle is called first so the startup request is recorded before this check; the rows
        // are only read once the delay-ticket query is confirmed.
        assertEquals("/api/queryDelayTicket", TestSupport.lastRequest().path());
        RecyclerView rows = list.findViewById(R.id.consignee_recycle);
        assertEquals(2, rows.getAdapter().getItemCount());
        Ui.tapRow(rows, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DelayDetailsActivity.class.getName(), next.getComponent().getClassName());
        DelayDetailsActivity detail = Robolectric.buildActivity(DelayDetailsActivity.class, next).setup().get();
        TestSupport.settle();
        return detail;
    }

    @Test
    public void aReplyIsSentOnTheTicket() {
        DelayDetailsActivity detail = openFirstTicket();
        assertEquals("配送延误", Ui.text(detail.getWindow().getDecorView(), R.id.tv_task_name));
        assertEquals("水果", Ui.text(detail.getWindow().getDecorView(), R.id.tv_product_name));
        assertEquals("早上九点还未送到", Ui.text(detail.getWindow().getDecorView(), R.id.tv_remark));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_suggest)).getAdapter().getItemCount());

        Ui.tap(detail.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", Ui.toast());
        ((EditText) detail.findViewById(R.id.tv_store_feedback)).setText("今天到了吗");
        int mark = Ui.mark();
        Ui.tap(detail.findViewById(R.id.tv_submit));
        // The whole body is compared as one string, so field order matters: msg comes before
        // ticketId, and 6101 is the first row's ticket id.
        assertEquals("{\"msg\":\"今天到了吗\",\"ticketId\":6101}", Ui.since(mark, "/api/createTicketMsg").get(0).body());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRefusedReplyShowsTheBackendsMessage() {
        DelayDetailsActivity detail = openFirstTicket();
        ((EditText) detail.findViewById(R.id.tv_store_feedback)).setText("fail");
        Ui.tap(detail.findViewById(R.id.tv_submit));
        assertEquals("工单已结案，不能回复", Ui.dialogMessage());
        assertFalse(detail.isFinishing());
    }
}
