/*
 * Covers count tasks from the task centre. The first test creates a whole-store task, counts one
 * of its items and tries to finish the task. The second opens a finished task's differences. Each
 * screen is built from the Intent the previous one recorded. Confirm dialogs are DialogFragments
 * found by tag and accepted through their right-hand button by confirm. A manual RxJava
 * computation scheduler replaces the real one so the throttled submit button can take two taps,
 * and tearDown removes it.
 */
package com.qualalia.app.inventory;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.inventory.InventoryDiffActivity;
import com.qualalia.app.activity.inventory.InventoryGoodsActivity;
import com.qualalia.app.activity.inventory.InventoryTaskSubmitActivity;
import com.qualalia.app.activity.task.TaskListActivity;
import com.qualalia.app.adapter.InventoryDiffAdapter;
import com.qualalia.app.fragment.inventory.InventoryTaskListFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.qualalia.app.inventory.InventoryDocCountTest.hasRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6.6: create a whole-store count task from the task centre, count an item, try to finish; the task history and its differences. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTaskTest {

    // the submit buttons take one tap in two seconds (RxView throttleFirst): the test moves that clock
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestSupport.session();
        // Every computation scheduler is replaced by clock, so the submit throttle only moves when
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Restores the default handler so the static hook does not carry over into other test
        // classes.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void aCreatedTaskIsCountedAndCannotFinishWhileStockIsUncounted() {
        // HomeFragment's ll_task
        TaskListActivity centre = Robolectric.buildActivity(TaskListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class)).setup().get();
        TestSupport.settle();
        // Opening the centre asks whether count tasks are enabled, by config key, and loads the
        // goods classes.
        assertTrue(hasRequest("/shopSys/api2.0/getIsOpenConfig", "INVENTORY_TASK_IS_OPEN"));
        assertTrue(TestSupport.server().requests().toString(), TestSupport.server().requests().stream().anyMatch(r -> r.path().equals("/shopSys/api2.0/getGoodsClass")));

        // "whole store": no task is running, so the confirm dialog comes and creates it
        centre.findViewById(R.id.rv_invent_all).performClick();
        TestSupport.settle();
        // The create dialog only appears after this lookup has answered, which is why settle comes
        // before confirm.
        assertTrue(hasRequest("/shopSys/api2.0/inventory/queryTaskList", "\"status\":0"));
        confirm(centre, "createTipDialog");
        TestSupport.settle();
        // The whole-store button creates the task with type 2.
        assertTrue(hasRequest("/shopSys/api2.0/inventory/createInventoryTask", "\"type\":2"));
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(InventoryGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The new task's id, 5001, is passed on to the goods screen as a long.
        assertEquals(5001L, next.getBundleExtra("data").getLong("taskId"));

        InventoryGoodsActivity task = Robolectric.buildActivity(InventoryGoodsActivity.class, next).setup().get();
        TestSupport.settle();
        // The task's goods arrive split into two uncounted and two counted.
        assertEquals(2, task.unfinishedGoods.size());
        assertEquals(2, task.finishedGoods.size());

        // counting the cola: an empty count is refused; 20 against a live stock of 24 asks first
        Bundle item = new Bundle();
        item.putParcelable("taskEntity", task.unfinishedGoods.get(0));
        InventoryTaskSubmitActivity count = Robolectric.buildActivity(InventoryTaskSubmitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InventoryTaskSubmitActivity.class).putExtra("data", item))
                .setup().get();
        // The first tap, with an empty field, is refused with a toast and opens the throttle
        // window.
        count.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入盘点量", ShadowToast.getTextOfLatestToast());
        // Moves the virtual clock past the two-second throttle so that the next tap is taken.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        ((EditText) count.findViewById(R.id.et_account)).setText("20");
        count.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // Before posting, the screen fetches the SKU's live stock (2001 in the body); 20 differs
        // from 24, so a confirm dialog comes first.
        assertTrue(hasRequest("/shopSys/api2.0/getSkuInventory", "2001"));
        AlertDialog differs = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("盘点量与当前实时库存不符，是否确认？", shadowOf(differs).getMessage().toString());
        // The count is posted as amount 20, and the screen finishes, only after the positive
        // button.
        differs.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertTrue(hasRequest("/shopSys/api2.0/inventory/submitInventoryInfo", "\"amount\":20"));
        assertTrue(count.isFinishing());

        // finishing while items with stock are uncounted is stopped
        task.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // Submitting the task brings a confirm dialog tagged "InventoryUnReady"; accepting it
        // leads to the dialog checked below.
        confirm(task, "InventoryUnReady");
        TestSupport.settle();
        // The fragment is looked up by tag in the task screen's fragment manager, after settle, so
        // it has been committed by the time of the check.
        assertNotNull(task.getSupportFragmentManager().findFragmentByTag("ShowNoProductDialog"));
    }

    @Test
    public void aFinishedTaskOpensItsDifferences() {
        TaskListActivity centre = Robolectric.buildActivity(TaskListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class)).setup().get();
        TestSupport.settle();
        // Index 1 among the centre's fragments is the task history list; the index depends on the
        // order the fragments were added.
        InventoryTaskListFragment history = (InventoryTaskListFragment) centre.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = history.rcvTaskList;
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The click goes to the whole row, not to a child view, and it opens the differences.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(InventoryDiffActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5101L, next.getBundleExtra("data").getLong("taskId"));
        // diffPrice is handed over as a ready formatted string, "¥-35.5", not as a number.
        assertEquals("¥-35.5", next.getBundleExtra("data").getString("diffPrice"));

        // the finished task's counted rows: book stock, count, difference and its amount
        InventoryDiffActivity diff = Robolectric.buildActivity(InventoryDiffActivity.class, next).setup().get();
        TestSupport.settle();
        // The detail request names the task and asks for status 1.
        assertTrue(hasRequest("/shopSys/api2.0/inventory/queryTaskDetail", "\"taskId\":5101", "\"status\":1"));
        RecyclerView rows = diff.rcvInventOnly;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        InventoryDiffAdapter.Holder banana = (InventoryDiffAdapter.Holder) rows.findViewHolderForAdapterPosition(0);
        // Weighed row: book stock 6.0, count 5.5, difference 5.5 - 6.0 = -0.5, amount -1.75, which
        // is -0.5 times 3.5; its values keep one decimal.
        assertEquals("6.0 5.5 -0.5 -1.75", banana.tvBeforeStock.getText() + " " + banana.tvInventStock.getText()
                + " " + banana.tvStockDiff.getText() + " " + banana.tvDiffPrice.getText());
        InventoryDiffAdapter.Holder tissues = (InventoryDiffAdapter.Holder) rows.findViewHolderForAdapterPosition(1);
        // Piece row: 9 - 10 = -1, amount -3.5, which is -1 times 3.5; its values are shown as
        // whole numbers.
        assertEquals("10 9 -1 -3.5", tissues.tvBeforeStock.getText() + " " + tissues.tvInventStock.getText()
                + " " + tissues.tvStockDiff.getText() + " " + tissues.tvDiffPrice.getText());
    }

    /**
     * Finds the dialog fragment by tag, failing with the tag as the message if it is absent, and
     * clicks its tv_right button, the confirming side in both dialogs used here. requireView
     * throws if the dialog has no view yet.
     */
    private static void confirm(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        dialog.requireView().findViewById(R.id.tv_right).performClick();
    }
}
