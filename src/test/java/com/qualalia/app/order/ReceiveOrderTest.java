/*
 * Tests the receiving flow around ReceiveOrderSubmitActivity and ReceiveOrderChangeActivity under
 * Robolectric. Each test builds a receiving-list row with row() and passes it through open() the
 * way the list hands it on. It then taps through folded groups and per-item buttons and checks
 * status texts, totals and recorded requests. Rows of the order list are reached by adapter
 * position after holder() lays the list out. Screen-level texts are read with text(), which skips
 * list contents so that a row cannot hide a header field. count() taken before and after an action
 * proves that a refused input sent nothing.
 */
package com.qualalia.app.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.order.ReceiveOrderChangeActivity;
import com.qualalia.app.activity.order.ReceiveOrderSubmitActivity;
import com.qualalia.app.entity.ReceiveListResEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4.3 and 4.4: receive goods and send the bill; adjust a received quantity with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveOrderTest {

    @Before
    public void setUp() {
        // Each test starts from the session TestSupport prepares.
        TestSupport.session();
    }

    @Test
    public void confirmingEachItemCompletesTheOrder() {
        ReceiveOrderSubmitActivity a = open(row(501, "鲜果源供应链", 0));
        assertEquals("未收货", text(a, R.id.tv_order_status));
        // The phone row stays hidden while the order is not fully received; it appears in the last
        // step of this test.
        assertEquals(View.GONE, a.findViewById(R.id.ll_phone).getVisibility());
        assertEquals("3", text(a, R.id.tv_num));
        assertEquals("61.20", text(a, R.id.tv_total_price));   // only the received bananas: (10 - 1 adjusted) x 6.8
        RecyclerView list = a.findViewById(R.id.rcv_order);
        assertEquals(2, list.getAdapter().getItemCount());     // two folded groups
        // Tapping a group header unfolds it, which pushes the second header down past the first
        // group's rows.
        click(header(list, 0));                                // 水果: header + 2 items
        // With 水果 open at 0, its items take positions 1 and 2, so 蛋品's header is at 3 and its one
        // item at 4. Two headers plus three items give the 5 checked below.
        click(header(list, 3));                        // 蛋品: header + 1 item
        assertEquals(5, list.getAdapter().getItemCount());

        // apples: the first tap opens the editor with the expected 4, the second sends it
        click(change(list, 1));
        assertEquals("确认数量", ((TextView) change(list, 1)).getText().toString());
        click(change(list, 1));
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/changeReceiveNum", "\"detailId\":7001,\"weight\":4"));
        // Confirming one item moves the status from 未收货 to 部分收货.
        assertEquals("部分收货", text(a, R.id.tv_order_status));
        assertEquals("163.20", text(a, R.id.tv_total_price));   // the bananas' adjustment still counts

        // the weighed eggs (8.5 kg) complete the order: the phone row appears
        click(change(list, 4));
        click(change(list, 4));
        TestSupport.settle();
        // A weighed quantity keeps its decimal in the request, 8.5 rather than a rounded count.
        assertTrue(hasRequest("/shopSys/api2.0/changeReceiveNum", "\"detailId\":7003,\"weight\":8.5"));
        assertEquals("全部收货", text(a, R.id.tv_order_status));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_phone).getVisibility());
    }

    @Test
    public void aLoneDecimalPointIsRefusedWithoutARequest() {
        ReceiveOrderSubmitActivity a = open(row(501, "鲜果源供应链", 0));
        RecyclerView list = a.findViewById(R.id.rcv_order);
        click(header(list, 0));
        click(change(list, 1));
        ((EditText) holder(list, 1).itemView.findViewById(R.id.et_account)).setText(".");
        // Taken just before the tap, so the assertion below sees only requests caused by that tap.
        int sent = count("/shopSys/api2.0/changeReceiveNum");
        click(change(list, 1));
        assertEquals("请输入正确的数量！", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, count("/shopSys/api2.0/changeReceiveNum"));
    }

    @Test
    public void theBillGoesOnlyToAValidPhoneNumber() {
        // Status 2 is a fully received order, so the phone row is shown from the start.
        ReceiveOrderSubmitActivity a = open(row(502, "绿野蔬菜合作社", 2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_phone).getVisibility());
        int sent = count("/shopSys/api2.0/confirmReceive");

        ((EditText) a.findViewById(R.id.et_phone)).setText("1380013800");   // ten digits
        click(a.findViewById(R.id.tv_send_msg));
        TestSupport.settle();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, count("/shopSys/api2.0/confirmReceive"));

        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000000");  // refused by the server
        click(a.findViewById(R.id.tv_send_msg));
        TestSupport.settle();
        assertEquals("该手机号未绑定供应商账号", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
        click(a.findViewById(R.id.tv_send_msg));
        TestSupport.settle();
        // The phone goes as a string and the receive id as a number, in this order, in one body.
        assertTrue(hasRequest("/shopSys/api2.0/confirmReceive", "\"phone\":\"13800138000\",\"receiveId\":502"));
        assertEquals("账单已发送", ShadowToast.getTextOfLatestToast());
        AlertDialog qr = ShadowAlertDialog.getLatestAlertDialog();
        // Success shows a dialog that holds an image view; only the view's presence is checked,
        // not its picture.
        assertNotNull(qr.findViewById(R.id.iv_image));
    }

    @Test
    public void anAdjustmentNeedsAnAmountAndAReason() {
        // on a fully received order an item's button opens the adjustment screen
        ReceiveOrderSubmitActivity a = open(row(502, "绿野蔬菜合作社", 2));
        RecyclerView list = a.findViewById(R.id.rcv_order);
        click(header(list, 0));
        // On a status 2 order the item's button starts ReceiveOrderChangeActivity instead of
        // opening an inline editor.
        click(change(list, 2));                        // 西兰花, not yet confirmed
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReceiveOrderChangeActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is replayed into a new activity, so the change screen gets exactly
        // the extras the submit screen built.
        ReceiveOrderChangeActivity c = Robolectric.buildActivity(ReceiveOrderChangeActivity.class, next).setup().get();
        assertEquals("西兰花/500g", text(c, R.id.tv_name));
        int sent = count("/shopSys/api2.0/adjustReceiveNum");
        click(c.findViewById(R.id.btn_submit));
        // An empty amount is refused first, before the reason is looked at.
        assertEquals("请输入收货数量/重量！", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.et_account)).setText("3");
        ((EditText) c.findViewById(R.id.et_reason)).setText("   ");
        // A reason made only of spaces counts as missing, so this submit is refused too.
        click(c.findViewById(R.id.btn_submit));
        assertEquals("请输入调整原因！", ShadowToast.getTextOfLatestToast());
        // Neither refused submit sent an adjustment request.
        assertEquals(sent, count("/shopSys/api2.0/adjustReceiveNum"));

        ((EditText) c.findViewById(R.id.et_account)).setText("999");       // refused: shown in a dialog
        ((EditText) c.findViewById(R.id.et_reason)).setText("称重复核");
        click(c.findViewById(R.id.btn_submit));
        TestSupport.settle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A server refusal is shown in a dialog and leaves the screen open for another try.
        assertFalse(c.isFinishing());

        ((EditText) c.findViewById(R.id.et_account)).setText("3");
        click(c.findViewById(R.id.btn_submit));
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/adjustReceiveNum", "\"detailId\":7102,\"weight\":3,\"remark\":\"称重复核\""));
        // After an accepted adjustment the screen closes itself.
        assertTrue(c.isFinishing());
    }

    /** The receiving-list row as ReceiveFragment hands it on ("receiveOrder" in the "data" bundle). */
    private static ReceiveListResEntity.BodyBean.ListDataBean row(int id, String supplier, int status) {
        ReceiveListResEntity.BodyBean.ListDataBean row = new ReceiveListResEntity.BodyBean.ListDataBean();
        row.setId(id);
        row.setSupplierName(supplier);
        // status and mainStatus get the same value; the tests use 0 for an order not yet received
        // and 2 for one fully received.
        row.setStatus(status);
        row.setMainStatus(status);
        // The code ends with the id minus 500, so ids 501 and 502 give codes ending in 1 and 2.
        row.setCode("SH2026121800" + (id - 500));
        row.setPurchaseTypeStr("直送");
        row.setCT(1797552000);
        row.setDeliveryTime(1797566400);
        return row;
    }

    private static ReceiveOrderSubmitActivity open(ReceiveListResEntity.BodyBean.ListDataBean row) {
        Bundle bundle = new Bundle();
        // Same shape as the list's hand-off: the row as a Parcelable under "receiveOrder" inside a
        // "data" bundle.
        bundle.putParcelable("receiveOrder", row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveOrderSubmitActivity.class)
                .putExtra("data", bundle);
        ReceiveOrderSubmitActivity a = Robolectric.buildActivity(ReceiveOrderSubmitActivity.class, intent).setup().get();
        TestSupport.settle();
        return a;
    }

    /** A tap, then the main looper runs, as between two taps of a user (ButterKnife's clicks wait for it). */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View header(RecyclerView list, int position) {
        // Returns the whole row view; tapping it on a group header folds or unfolds that group.
        return holder(list, position).itemView;
    }

    private static View change(RecyclerView list, int position) {
        // Returns null when the row at that position has no tv_change view; the tests only pass
        // item positions.
        return holder(list, position).itemView.findViewById(R.id.tv_change);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Lays the list out first, because a RecyclerView that was never laid out has no holders.
        // The 5000 pixel height keeps every unfolded row bound, and positions that are not laid
        // out return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The text of the screen's own view with that id, not of a list row using the same id. */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) outsideLists(a.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View outsideLists(View view, int id) {
        // Checks the view itself before its children, depth first, so the first match in layout
        // order wins.
        if (view.getId() == id) {
            return view;
        }
        // RecyclerView subtrees are never searched, so an id that also occurs in list rows
        // resolves to the screen's own view.
        if (view instanceof android.view.ViewGroup && !(view instanceof RecyclerView)) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = outsideLists(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when the id is not found outside lists, and text() then throws a
        // NullPointerException.
        return null;
    }

    private static int count(String path) {
        int n = 0;
        for (StandInServer.Request r : TestSupport.server().requests()) {
            // Counts by path only, whatever the body holds.
            n += r.path().equals(path) ? 1 : 0;
        }
        return n;
    }

    private static boolean hasRequest(String path, String bodyPart) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            // Matches against every recorded request, and the body part must match the serialized
            // field order and spacing exactly.
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }
}
