/*
 * Drives the counting of an inventory document through its screens against the server from
 * TestSupport, which logs every request. The document screen loads a plan's uncounted and counted
 * item lists, an item's submit screen posts one count, and the document's own submit either posts
 * the whole document or prompts. Assertions read screen text, toasts, dialogs and the request log
 * through hasRequest. setUp installs a manual scheduler for RxJava computation work so that two
 * throttled submit taps can be separated by moving its clock, and tearDown removes it again. The
 * document screen is opened before any item screen, because items are taken from its loaded list.
 */
package com.qualalia.app.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.inventory.InventoryDocGoodsInventActivity;
import com.qualalia.app.activity.inventory.TaskInventorySubmitActivity;
import com.qualalia.app.entity.DocItemList2CheckResEntity;
import com.qualalia.app.fragment.inventory.UnInventoryDocGoodsFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6.1: count the items of an inventory document (plan 301) and submit the count of one. */
@RunWith(RobolectricTestRunner.class)
public class InventoryDocCountTest {

    // the submit buttons take one tap in two seconds (RxView throttleFirst): the test moves that clock
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestSupport.session();
        // The handler returns clock for every computation scheduler, so all computation timers,
        // the throttle window included, run on virtual time that only advanceTimeBy moves.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Passing null restores the default handler; without this the static hook would outlive
        // the class and freeze timers in later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void countingAnItemMovesItOutOfTheUncountedTab() {
        // NotDoFragment's type-4 row: the task's billId is the plan id
        Bundle data = new Bundle();
        data.putInt("shopPlanId", 301);
        data.putInt("docType", 0);
        // endTime is in seconds and lies one day (86400 s) past now.
        data.putLong("endTime", System.currentTimeMillis() / 1000 + 86400);
        data.putString("taskName", "12月月末盘点");
        data.putInt("status", 2);
        InventoryDocGoodsInventActivity doc = Robolectric.buildActivity(InventoryDocGoodsInventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InventoryDocGoodsInventActivity.class).putExtra("data", data))
                .setup().get();
        TestSupport.settle();
        assertEquals("12月月末盘点", text(doc, R.id.tv_deal_name));
        // Three waiting and two counted come from the server's answers for plan 301, which is
        // asked once per status, as the two checks below show (1 uncounted, 2 counted).
        assertEquals("3", text(doc, R.id.tv_wait_invent_num));
        assertEquals("2", text(doc, R.id.tv_invent_num));
        assertTrue(hasRequest("/shopSys/api2.0/inventory/docItemList2CheckV2", "\"docItemStatus\":1"));
        assertTrue(hasRequest("/shopSys/api2.0/inventory/docItemList2CheckV2", "\"docItemStatus\":2"));

        // the uncounted tab opens the first item (cola, 24 on the books) as its click does
        UnInventoryDocGoodsFragment uncounted = (UnInventoryDocGoodsFragment) doc.getSupportFragmentManager().getFragments().get(0);
        Bundle item = new Bundle();
        // The item comes from the loaded uncounted list rather than being built by hand, so its id
        // (9001 in the checks below) and its name are the ones the server returned.
        item.putParcelable("taskEntity", uncounted.docList.get(0).getDocItems().get(0));
        item.putString("account", "0");
        item.putInt("docItemStatus", 1);
        item.putInt("status", 2);
        item.putInt("submitStatus", 0);
        TaskInventorySubmitActivity submit = Robolectric.buildActivity(TaskInventorySubmitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskInventorySubmitActivity.class).putExtra("data", item))
                .setup().get();
        assertEquals("可口可乐 330ml", text(submit, R.id.tv_skuName));

        // an empty count is refused before any request
        submit.findViewById(R.id.tv_sure_submit).performClick();
        assertEquals("请输入盘点量！", ShadowToast.getTextOfLatestToast());
        // The refusal has to happen before the network: no submitDocItem for this item may be
        // logged.
        assertFalse(hasRequest("/shopSys/api2.0/inventory/submitDocItem", "\"docItemId\":9001"));

        // The first tap opened the two-second throttle window, and advancing the virtual clock by
        // 2 s lets the next tap through; without this the second click would be dropped.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        ((EditText) submit.findViewById(R.id.et_input_num)).setText("20");
        submit.findViewById(R.id.tv_sure_submit).performClick();
        TestSupport.settle();
        // checkNum goes out as the bare number 20, unquoted, taken from the typed text.
        assertTrue(hasRequest("/shopSys/api2.0/inventory/submitDocItem", "\"docItemId\":9001", "\"checkNum\":20"));
        assertTrue(submit.isFinishing());
        // the uncounted tab drops it at once; the counted tab reloads from the server
        assertEquals("2", text(doc, R.id.tv_wait_invent_num));
        // At least 2 counted-list requests are expected: one from the screen's first load plus a
        // reload after the submit.
        assertTrue(TestSupport.server().requests().stream().filter(r -> r.body().contains("\"docItemStatus\":2")
                && r.body().contains("\"shopPlanId\":301")).count() >= 2);
    }

    @Test
    public void anEmptyDocumentIsSubmittedAndARefusalIsShown() {
        // plan 302 has nothing left to count; plan 303's document is refused with a message
        InventoryDocGoodsInventActivity doc = open(302);
        doc.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // The whole request log is the failure message, so a miss prints every logged request.
        assertTrue(TestSupport.server().requests().toString(), hasRequest("/shopSys/api2.0/inventory/submitDocV2", "\"shopPlanId\":302"));
        assertTrue(doc.isFinishing());

        InventoryDocGoodsInventActivity refused = open(303);
        // Opening plan 303 is enough for the toast; no tap is involved.
        assertEquals("盘点单据不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
    }

    @Test
    public void aDocumentWhoseListWasRefusedIsNotSubmitted() {
        // plan 303's uncounted list never arrives: submit prompts instead of posting the document
        InventoryDocGoodsInventActivity refused = open(303);
        refused.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // A dialog showing, with no submitDocV2 for 303, shows that the submit tap looks at the
        // failed list before it would post.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(hasRequest("/shopSys/api2.0/inventory/submitDocV2", "\"shopPlanId\":303"));
        assertFalse(refused.isFinishing());
    }

    @Test
    public void aLoneDecimalPointIsRefusedLikeAnEmptyCount() {
        // A weighed item (isWeight 1, priced per kg) is built by hand because only the submit
        // screen is exercised; its id 9002 is used by this test's request check alone.
        DocItemList2CheckResEntity.BodyBean.DocItemsBean banana = new DocItemList2CheckResEntity.BodyBean.DocItemsBean();
        banana.setDocItemId(9002);
        banana.setIsWeight(1);
        banana.setSkuName("香蕉");
        banana.setPriceUnit("kg");
        Bundle item = new Bundle();
        item.putParcelable("taskEntity", banana);
        item.putString("account", "0");
        item.putInt("docItemStatus", 1);
        TaskInventorySubmitActivity submit = Robolectric.buildActivity(TaskInventorySubmitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskInventorySubmitActivity.class).putExtra("data", item))
                .setup().get();
        ((EditText) submit.findViewById(R.id.et_input_num)).setText(".");
        submit.findViewById(R.id.tv_sure_submit).performClick();
        TestSupport.settle();
        // A lone "." gets the same toast as a blank field, sends no request and leaves the screen
        // open.
        assertEquals("请输入盘点量！", ShadowToast.getTextOfLatestToast());
        assertFalse(hasRequest("/shopSys/api2.0/inventory/submitDocItem", "\"docItemId\":9002"));
        assertFalse(submit.isFinishing());
    }

    /**
     * Opens the document screen with only a plan id and a task name, then calls settle, so callers
     * assert on the result of the first load (toast, dialog or counts).
     */
    private static InventoryDocGoodsInventActivity open(int shopPlanId) {
        Bundle data = new Bundle();
        data.putInt("shopPlanId", shopPlanId);
        data.putString("taskName", "盘点");
        InventoryDocGoodsInventActivity doc = Robolectric.buildActivity(InventoryDocGoodsInventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InventoryDocGoodsInventActivity.class).putExtra("data", data))
                .setup().get();
        TestSupport.settle();
        return doc;
    }

    /**
     * Reads a view's current text as a String; the cast fails if the id names a view that is not a
     * TextView.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the stand-in logged a request to path whose body holds every part. */
    static boolean hasRequest(String path, String... bodyParts) {
        // A request matches when its path equals path exactly and its body contains each part as a
        // plain substring, so parts must be written as they appear in the JSON, e.g.
        // "\"checkNum\":20". With no parts, any request to the path matches.
        for (StandInServer.Request r : TestSupport.server().requests()) {
            boolean all = r.path().equals(path);
            for (String part : bodyParts) {
                all &= r.body().contains(part);
            }
            // The first matching request ends the scan, so the order of the log does not matter.
            if (all) {
                return true;
            }
        }
        return false;
    }
}
