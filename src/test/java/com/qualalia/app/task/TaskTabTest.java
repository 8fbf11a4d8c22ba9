/*
 * Opens MainActivity with a stored session, switches to the task tab, and drives its to-do and
 * done pages. A status strip above each list chooses the task type, and the list request then
 * carries that taskType. Tapping a row records the next screen's intent, which the tests check for
 * its class and its bundle ids. Each page is found among the tab's child fragments, and lists are
 * laid out at a fixed size before their view holders are read. Each test ends by asserting that no
 * error reached the RxJava error handler set in setUp. Inventory rows can also show
 * InventoryWarningDialog, which the tests find by tag after idling the main looper.
 */
package com.qualalia.app.task;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.inventory.InventoryDocGoodsInventActivity;
import com.qualalia.app.activity.inventory.InventoryDocGoodsSearchActivity;
import com.qualalia.app.activity.task.NormalTaskActivity;
import com.qualalia.app.activity.task.ShopRectificationActivity;
import com.qualalia.app.fragment.task.AlreadyDoFragment;
import com.qualalia.app.fragment.task.NotDoFragment;
import com.qualalia.app.fragment.task.TaskFragment;
import com.qualalia.app.view.dialog.InventoryWarningDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10.1 to 10.4 from MainActivity's fourth tab: the to-do and done task lists. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {
    /**
     * Intents started from the tab's fragments are read from this activity's shadow.
     */
    private MainActivity host;
    /**
     * The fourth entry of MainActivity's fragments; its ViewPager holds the to-do and done pages.
     */
    private TaskFragment tab;
    /** Errors from reply callbacks, which would end the app. */
    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TaskScreens.start();
        // Set before the activity is built, so errors from the first list load are caught too.
        RxJavaPlugins.setErrorHandler(errors::add);
        // StartActivity opens MainActivity for a stored session; its bottom bar's 任务 picks the tab
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        host.llTask.performClick();
        // Idling commits the tab's fragment transaction, and settle then lets its list load.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.settle();
        tab = (TaskFragment) host.fragments.get(3);
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        TaskScreens.releaseGlideTag();
    }

    @Test
    public void toDoTasksOpenTheirScreens() {
        NotDoFragment toDo = (NotDoFragment) page(0);
        // The strip holds three status titles, and the list shows two tasks for the status first
        // shown.
        assertEquals(3, toDo.statusAdapter.getItemCount());
        RecyclerView list = layout(toDo.rvNotDo);
        assertEquals(2, list.getAdapter().getItemCount());

        // a rectification task opens the rectification screen, type 1, with its sub-task id
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_deal).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopRectificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("data").getInt("type"));
        assertEquals(301L, next.getBundleExtra("data").getLong("subTaskId"));

        // the second status tab lists the normal tasks; one opens the normal task screen
        pickStatus(toDo.rvSelectState, 1);
        TestSupport.settle();
        // Picking the second title requests the list with taskType 3.
        assertTrue(TaskScreens.last("/operation/task/getShopTaskList").body().contains("\"taskType\":3"));
        // The list is laid out again because its content changed with the new status.
        layout(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_go_deal).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(NormalTaskActivity.class.getName(), next.getComponent().getClassName());
        // The normal task screen gets its sub-task id as an int, unlike the rectification screen's
        // long.
        assertEquals(402, next.getBundleExtra("data").getInt("subTaskId"));
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void doneTasksOpenTheirReadOnlyScreens() {
        tab.vpTaskContent.setCurrentItem(1);
        // Idling creates the done page, and settle lets its list load.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.settle();
        AlreadyDoFragment done = (AlreadyDoFragment) page(1);
        RecyclerView list = layout(done.rvAlreadyDo);
        assertEquals(2, list.getAdapter().getItemCount());
        // a rectification under review shows when it was handed in
        assertEquals("提交时间：2025-12-16", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_check_time)).getText().toString());

        // On a done row, tapping the row's content opens the rectification screen as type 2 for
        // sub-task 303.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_status_content).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopRectificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getBundleExtra("data").getInt("type"));
        assertEquals(303L, next.getBundleExtra("data").getLong("subTaskId"));

        // on the 盘点任务 status tab a finished count opens its differences
        pickStatus(done.rvSelectState, 2);
        TestSupport.settle();
        // The list is laid out again before its single row is read.
        assertEquals(1, layout(list).getAdapter().getItemCount());
        assertEquals("已完成", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_inventory_status)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_inventory_check_detail).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(InventoryDocGoodsSearchActivity.class.getName(), next.getComponent().getClassName());
        // The differences screen gets the plan id as an int under shopPlanId.
        assertEquals(300, next.getBundleExtra("data").getInt("shopPlanId"));
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void inventoryTasksOpenTheCountScreen() {
        NotDoFragment toDo = (NotDoFragment) page(0);
        // the third status tab, 盘点任务
        pickStatus(toDo.rvSelectState, 2);
        TestSupport.settle();
        // The third title requests the list with taskType 4.
        assertTrue(TaskScreens.last("/operation/task/getShopTaskList").body().contains("\"taskType\":4"));
        RecyclerView list = layout(toDo.rvNotDo);
        assertEquals(3, list.getAdapter().getItemCount());

        // a started count opens its document's count screen
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_deal).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(InventoryDocGoodsInventActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getBundleExtra("data").getInt("shopPlanId"));
        // The count screen is built from the recorded intent and then checked for its loaded name.
        InventoryDocGoodsInventActivity count = Robolectric.buildActivity(InventoryDocGoodsInventActivity.class, next).setup().get();
        TestSupport.settle();
        assertEquals("12月月末盘点", TaskScreens.text(count, R.id.tv_deal_name));

        // a first entry asks, then has the document made and opens it
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_go_deal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag has to match the spelling the dialog is shown under.
        InventoryWarningDialog ask = (InventoryWarningDialog) toDo.getChildFragmentManager().findFragmentByTag("InventoryWaringDialog");
        ask.btSure.performClick();
        TestSupport.settle();
        // Confirming sends the init request for plan 305 and then opens the count screen for that
        // plan.
        assertTrue(TaskScreens.last("/shopSys/api2.0/inventory/initInventoryDocItemsByShopPlanId").body().contains("\"shopPlanId\":305"));
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(InventoryDocGoodsInventActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(305, next.getBundleExtra("data").getInt("shopPlanId"));

        // one whose start time has not come only warns
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_go_deal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ask = (InventoryWarningDialog) toDo.getChildFragmentManager().findFragmentByTag("InventoryWaringDialog");
        // The warning for an entry whose start time has not come hides the confirm button.
        assertEquals(View.GONE, ask.btSure.getVisibility());
        // a second tap while it shows opens no second dialog
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_go_deal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one warning dialog is left among the child fragments, so the repeat tap added
        // none and the one confirmed earlier is gone.
        assertEquals(1, toDo.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof InventoryWarningDialog).count());
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    private Fragment page(int index) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // Pages are matched by type among the fragments the ViewPager has created; any index
            // other than 0 or 1 falls through to the error.
            if ((index == 0 && f instanceof NotDoFragment) || (index == 1 && f instanceof AlreadyDoFragment)) {
                return f;
            }
        }
        throw new AssertionError("page " + index + " not created");
    }

    /** Taps the status title at position in the strip above a task list. */
    private static void pickStatus(RecyclerView statuses, int position) {
        // Scrolling first keeps the chosen title inside the laid-out area, so its holder is bound.
        statuses.scrollToPosition(position);
        layout(statuses).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_status).performClick();
    }

    private static RecyclerView layout(RecyclerView list) {
        // Exact specs of 1080 by 2000 bind the rows these tests tap, and the list is returned so
        // callers can chain on it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }
}
