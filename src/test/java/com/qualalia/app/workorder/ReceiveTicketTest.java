/*
 * Follows a receiving-problem ticket from the list into its detail screen. It checks the message
 * trail, a reply that needs both text and a photo, and closing the ticket. openFirstTicket asserts
 * that the list asked for ticket type 1 and taps row 0. It checks that the tap marks ticket 5101
 * as read. It then builds the detail screen from the captured intent, because Robolectric records
 * started activities without launching them.
 */
package com.qualalia.app.workorder;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.ConsigneeQuestionActivity;
import com.qualalia.app.activity.StatusDetailsActivity;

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

/** Job 5.1: track receiving-problem tickets, read the trail, reply with a photo, close. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTicketTest {

    @Before
    public void setUp() {
        TestSupport.session();
        Photos.grant();
        Ui.installClock();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private StatusDetailsActivity openFirstTicket() {
        ConsigneeQuestionActivity list = Robolectric.buildActivity(ConsigneeQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsigneeQuestionActivity.class)).setup().get();
        TestSupport.settle();
        // This list query is identified by ticketType 1 in its body rather than by its path.
        assertTrue(TestSupport.lastRequest().body().contains("\"ticketType\":1"));
        RecyclerView rows = list.findViewById(R.id.consignee_recycle);
        assertEquals(2, rows.getAdapter().getItemCount());
        int mark = Ui.mark();
        Ui.tapRow(rows, 0);
        // The read mark is sent on the tap, before the detail screen exists. The mark taken just
        // above isolates that request.
        assertEquals("{\"ticketId\":5101}", Ui.since(mark, "/api/changeTicketReadY").get(0).body());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StatusDetailsActivity.class.getName(), next.getComponent().getClassName());
        StatusDetailsActivity detail = Robolectric.buildActivity(StatusDetailsActivity.class, next).setup().get();
        TestSupport.settle();
        return detail;
    }

    @Test
    public void aTicketOpensWithItsTrailAndAReplyNeedsTextAndAPhoto() throws Exception {
        StatusDetailsActivity detail = openFirstTicket();
        assertEquals("发货量有误", Ui.text(detail.getWindow().getDecorView(), R.id.tv_task_name));
        assertEquals("18", Ui.text(detail.getWindow().getDecorView(), R.id.tv_practical_count));
        RecyclerView trail = detail.findViewById(R.id.rcv_suggest);
        assertEquals(2, trail.getAdapter().getItemCount());

        // Reply validation checks the text first, then the photo.
        Ui.tap(detail.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", Ui.toast());
        ((EditText) detail.findViewById(R.id.tv_store_feedback)).setText("已补拍照片");
        Ui.tap(detail.findViewById(R.id.tv_submit));
        assertEquals("请拍照", Ui.toast());

        // onAddClick is called directly to start the photo picker. Photos.takeOne then expects the
        // picker as the next activity started for a result.
        detail.onAddClick();
        Photos.takeOne(detail);
        int mark = Ui.mark();
        Ui.tap(detail.findViewById(R.id.tv_submit));
        String body = Ui.since(mark, "/api/createTicketMsg").get(0).body();
        assertTrue(body.contains("\"msg\":\"已补拍照片\"") && body.contains("\"ticketId\":5101") && body.contains("\"suffix\":\"png\""));
        assertTrue(detail.isFinishing());

        // a message of the store's own that comes without an image field shows no image tiles
        detail.messages.get(0).setUserType(0);
        detail.messages.get(0).setImg(null);
        trail.getAdapter().notifyItemChanged(0);
        // Measure and layout are needed because a RecyclerView creates its view holders only
        // during layout. Without them, the holder lookup below finds nothing for position 0.
        trail.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        trail.layout(0, 0, 1000, 4000);
        RecyclerView images = trail.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rcv_img);
        assertEquals(0, images.getAdapter().getItemCount());
    }

    @Test
    public void closingATicketEndsIt() {
        StatusDetailsActivity detail = openFirstTicket();
        int mark = Ui.mark();
        // The close request is sent from a single click, and settle runs before the body is
        // checked.
        detail.findViewById(R.id.tv_close_ticket).performClick();
        TestSupport.settle();
        assertEquals("{\"ticketId\":5101}", Ui.since(mark, "/api/userEndTicket").get(0).body());
        assertTrue(detail.isFinishing());
    }
}
