/*
 * Drives the shop rectification screen and its per-item deal screens under Robolectric, starting
 * each test from rectificationIntent with a type and a sub-task id. An item is rectified either on
 * its deal screen, with a TaskCamera photo and a note, or by saving a record straight through
 * RectificationHelper. The screen counts those saved records against its item list: it refuses a
 * submit with a toast while items are missing and shows SubmitDialogFragment once every item has a
 * record. That dialog is found by its "submit" tag after the main looper is idled, and its button
 * sends the improve request. The test clock replaces the computation scheduler so that throttled
 * buttons can be tapped again.
 */
package com.qualalia.app.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.task.RectificationDealDetailActivity;
import com.qualalia.app.activity.task.ShopRectificationActivity;
import com.qualalia.app.fragment.task.RectificationFragment;
import com.qualalia.app.view.dialog.task.SubmitDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StandInServer;
import unnamed.RectificationHelper;

import static com.qualalia.app.task.TaskScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10.1: a shop rectification task, item by item with photos and a note, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class ShopRectificationTest {
    /** The screens' buttons take one tap each two seconds (RxView throttleFirst); this clock lets the test move on. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        TaskScreens.start();
        // Installed before any screen subscribes its throttles, so those throttles only move when
        // clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() throws Exception {
        // Resetting also clears the error handler set in aSubTaskWithNoCheckItemsOpensEmpty.
        RxJavaPlugins.reset();
        TaskScreens.releaseGlideTag();
    }

    /** NotDoFragment's "去处理" on a type 1/2 task. */
    static Intent rectificationIntent(int type, long subTaskId) {
        Bundle bundle = new Bundle();
        // The to-do list passes type 1 and the done list passes type 2 (checked in TaskTabTest);
        // subTaskId goes in as a long, unlike the normal task screen's int.
        bundle.putInt("type", type);
        bundle.putLong("subTaskId", subTaskId);
        bundle.putString("taskName", "门店卫生整改");
        return new Intent(RuntimeEnvironment.getApplication(), ShopRectificationActivity.class).putExtra("data", bundle);
    }

    @Test
    public void everyItemRectifiedThenTheTaskIsSubmitted() throws Exception {
        ShopRectificationActivity task = Robolectric.buildActivity(ShopRectificationActivity.class,
                rectificationIntent(1, 301)).setup().get();
        TestSupport.settle();
        assertEquals("门店整改处理", text(task, R.id.tv_task_name));
        // Progress is split across two views, "(done" and "total)", so this reads 0 of 3.
        assertEquals("(0", text(task, R.id.tv_deal_molecule));
        assertEquals("3)", text(task, R.id.tv_deal_denominator));

        task.findViewById(R.id.bt_submit).performClick();
        // A submit before any item is saved is refused.
        assertEquals("任务未完成，请检查！", ShadowToast.getTextOfLatestToast());

        RecyclerView items = rightList(task);
        assertEquals(3, items.getAdapter().getItemCount());
        // the left list's groups start at these right-list items: 卫生 (2 items), 陈列 (1 item)
        assertEquals(Arrays.asList(0, 2), ((RectificationFragment) task.getSupportFragmentManager().getFragments().get(0)).positions);
        for (int i = 0; i < 3; i++) {
            // Only the first item also tries to save without a photo, so that refusal is checked
            // once.
            rectify(task, items, i, i == 0);
        }
        // Each saved deal screen left one local record for sub-task 301.
        assertEquals(3, RectificationHelper.getRecordsBySubTaskId(task, 301).size());

        // The deal screens were built apart from it, so the task screen never paused; calling
        // onResume by hand is what makes it recount the saved records.
        task.onResume();
        assertEquals("(3", text(task, R.id.tv_deal_molecule));
        // Moves past the window opened by the refused submit tap.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        task.findViewById(R.id.bt_submit).performClick();
        // Idling commits the dialog fragment's transaction, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        SubmitDialogFragment confirm = (SubmitDialogFragment) task.getSupportFragmentManager().findFragmentByTag("submit");
        assertEquals("提交后不可修改，请确认是否提交？", confirm.tvContent.getText().toString());
        confirm.btSubmit.performClick();
        TestSupport.settle();

        StandInServer.Request sent = TaskScreens.last("/operation/subTask/submitImprove");
        // The body carries the sub-task, a check detail id and the note typed on the deal screens.
        assertTrue(sent.body(), sent.body().contains("\"subTaskId\":301") && sent.body().contains("\"checkDetailId\":121")
                && sent.body().contains("\"feedbackDesc\":\"已整改\""));
        assertEquals("任务提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());
        // A successful submit deletes the sub-task's local records.
        assertEquals(0, RectificationHelper.getRecordsBySubTaskId(task, 301).size());
    }

    /** Opens the item's deal screen, takes one photo, writes a note and saves. */
    private void rectify(ShopRectificationActivity task, RecyclerView items, int position, boolean tryWithoutPhoto) throws Exception {
        layout(items);
        // Tapping tv_check_status on the row opens the deal screen.
        items.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_check_status).performClick();
        // Robolectric only records the started intent, so the deal screen is built from it by
        // hand.
        Intent toDeal = shadowOf(task).getNextStartedActivity();
        assertEquals(RectificationDealDetailActivity.class.getName(), toDeal.getComponent().getClassName());
        RectificationDealDetailActivity deal = Robolectric.buildActivity(RectificationDealDetailActivity.class, toDeal).setup().get();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        if (tryWithoutPhoto) {
            deal.findViewById(R.id.bt_save).performClick();
            assertEquals("请上传整改后的图片！", ShadowToast.getTextOfLatestToast());
            assertTrue(!deal.isFinishing());
            // The refused save opened a throttle window, and the clock is moved past it before the
            // real save.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
        }
        RecyclerView pics = deal.findViewById(R.id.rv_take_pics);
        layout(pics);
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_take_photo).performClick();
        TaskCamera.capture(deal, MediaStore.ACTION_IMAGE_CAPTURE, new byte[]{(byte) 0xFF, (byte) 0xD8, 9});
        TestSupport.settle();
        // last throws if no upload was logged, so this checks that the photo went up.
        TaskScreens.last("/basic/upload/uploadFiles");
        // the uploaded photo and the add tile
        assertEquals(2, pics.getAdapter().getItemCount());

        ((EditText) deal.findViewById(R.id.et_content)).setText("已整改");
        // Saving with a photo and a note finishes the deal screen and stores the record that the
        // task screen counts.
        deal.findViewById(R.id.bt_save).performClick();
        assertTrue(deal.isFinishing());
    }

    @Test
    public void refusedSubmitShowsTheServerMessage() {
        ShopRectificationActivity task = Robolectric.buildActivity(ShopRectificationActivity.class,
                rectificationIntent(1, 302)).setup().get();
        TestSupport.settle();
        // both items of sub-task 302 saved on the deal screens earlier
        RecyclerView items = rightList(task);
        // One record per right-list item, each with its own check detail id (131 and 132 for two
        // items), marks every item as rectified without opening a deal screen.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            unnamed.RectificationRecord record = new unnamed.RectificationRecord();
            record.setSubTaskId(302L);
            record.setCheckId(13L);
            record.setCheckDetailId(131L + i);
            record.setPics(java.util.Collections.singletonList("http://api.shop.example/file/file/image/placeholder.png"));
            RectificationHelper.saveRecord(task, record);
        }
        // There is only one submit tap here, so the clock does not need to move.
        task.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SubmitDialogFragment) task.getSupportFragmentManager().findFragmentByTag("submit")).btSubmit.performClick();
        TestSupport.settle();
        // The server's refusal text is shown, and the screen stays open.
        assertEquals("任务已超时，提交失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!task.isFinishing());
    }

    @Test
    public void aSubTaskWithNoCheckItemsOpensEmpty() {
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        // Errors thrown in reply callbacks land in this list instead of ending the run, so an
        // empty list shows that the empty reply was handled.
        RxJavaPlugins.setErrorHandler(errors::add);
        ShopRectificationActivity task = Robolectric.buildActivity(ShopRectificationActivity.class,
                rectificationIntent(1, 305)).setup().get();
        TestSupport.settle();
        assertEquals(new java.util.ArrayList<Throwable>(), errors);
        assertEquals(0, rightList(task).getAdapter().getItemCount());
        // An empty item list still shows a total of 0.
        assertEquals("0)", text(task, R.id.tv_deal_denominator));
    }

    private static RecyclerView rightList(ShopRectificationActivity task) {
        Fragment page = task.getSupportFragmentManager().getFragments().get(0);
        // The rectification page must be the activity's first fragment, or the lookups below would
        // read the wrong view.
        assertTrue(page instanceof RectificationFragment);
        RecyclerView items = page.getView().findViewById(R.id.rv_right_info);
        layout(items);
        return items;
    }

    private static void layout(RecyclerView list) {
        // Exact specs of 1080 by 4000 give the list enough height to bind view holders for the
        // rows these tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
