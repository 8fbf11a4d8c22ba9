/*
 * Starts MessageListActivity and MessageDetailActivity directly and checks the list request, the
 * hand-off from a row to its detail, and the read request sent only for unread messages. It also
 * checks how the detail shows content with and without HTML, and that a refused list request
 * reaches the user as a toast.
 */
package com.qualalia.app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.message.MessageDetailActivity;
import com.qualalia.app.activity.message.MessageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12.1: read system messages (the list has no entry in the app, so it is started directly). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        TestSupport.session();
    }

    @Test
    public void anUnreadMessageOpensItsDetailAndIsMarkedRead() {
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)).setup().get();
        TestSupport.settle();
        // The user id comes from the session, and the first page is requested with a page size of
        // 10.
        assertTrue(logged("/api/user/msg/list", "\"userId\":1001,\"pageIndex\":1,\"pageSize\":10"));
        RecyclerView rows = list.findViewById(R.id.rcv_message);
        assertEquals(2, rows.getAdapter().getItemCount());

        // A tall layout area makes view holders exist for both rows before the first row is
        // clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is unread, and readState 0 in the bundle is what leads the detail to send a read
        // request.
        assertEquals(0, next.getBundleExtra("data").getInt("readState"));

        // The detail is built from the exact intent the list started, so its extras are what the
        // row click produced.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        TestSupport.settle();
        assertTrue(logged("/api/user/msg/read", "\"msgId\":7001,\"userId\":1001"));
        assertEquals("系统升级通知", ((TextView) detail.findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("今晚系统升级", ((TextView) detail.findViewById(R.id.tv_msg_content)).getText().toString());
        // For this message the web view is shown as well as the text.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wv_msg_content).getVisibility());
    }

    @Test
    public void aReadMessageWithoutHtmlShowsItsDescriptionOnly() {
        // The log size is taken first so that the loop below looks only at requests this detail
        // screen sent.
        int before = TestSupport.server().requests().size();
        Bundle bundle = new Bundle();
        bundle.putLong("msgId", 7002L);
        bundle.putLong("userId", 1001L);
        bundle.putInt("readState", 1);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("data", bundle)).setup().get();
        TestSupport.settle();
        for (StandInServer.Request r : TestSupport.server().requests().subList(before, TestSupport.server().requests().size())) {
            assertFalse(r.path().equals("/api/user/msg/read"));
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_msg_content).getVisibility());
        assertEquals("本周六晚盘点", ((TextView) detail.findViewById(R.id.tv_msg_content)).getText().toString());
        // Without HTML the web view is GONE and takes no space, leaving only the description text
        // visible.
        assertEquals(View.GONE, detail.findViewById(R.id.wv_msg_content).getVisibility());
    }

    @Test
    public void aRefusedListShowsTheServerMessage() {
        // apply updates the in-memory preferences at once, so the activity started next already
        // reads user id 0, for which the server refuses the list.
        RuntimeEnvironment.getApplication().getSharedPreferences("QMShopTool", Context.MODE_PRIVATE).edit()
                .putLong("QMUserId", 0L).apply();
        Robolectric.buildActivity(MessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)).setup();
        TestSupport.settle();
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns true at the first logged request whose path matches exactly and whose body contains
     * bodyPart.
     */
    private static boolean logged(String path, String bodyPart) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }
}
