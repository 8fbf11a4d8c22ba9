/*
 * Checks two read-only task screens reached from the done-task list, building each activity
 * straight from the intent its list row would send. The first test opens a repeating task's
 * history, taps the first old record to reach the check screen of sub task 4041, and follows that
 * check's video tile to the player. The second opens a rectification in mode 2, turns its pager to
 * the audit page, and then opens one item's detail. setUp and tearDown go through TaskScreens
 * around each test, and layout gives a list a fixed size so that its rows get holders.
 */
package com.qualalia.app.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.task.NormalTaskDetailActivity;
import com.qualalia.app.activity.task.NormalTaskListActivity;
import com.qualalia.app.activity.task.RectificationDetailActivity;
import com.qualalia.app.activity.task.ShopRectificationActivity;
import com.qualalia.app.activity.task.VideoPlayActivity;
import com.qualalia.app.fragment.task.SynthesizeCheckFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.qualalia.app.task.TaskScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10.4: done tasks, a normal task's history and one check, and a reviewed rectification. */
@RunWith(RobolectricTestRunner.class)
public class DoneTaskTest {

    @Before
    public void setUp() throws Exception {
        // Shared setup of the task tests, run before each test here.
        TaskScreens.start();
    }

    @After
    public void tearDown() throws Exception {
        // Paired with start and run after each test, so Glide's tag is released before the next
        // test begins.
        TaskScreens.releaseGlideTag();
    }

    @Test
    public void normalTaskHistoryOpensACheckAndPlaysItsVideo() {
        // AlreadyDoFragment's "详情" on a type 3 task that repeats (periodType 1)
        Bundle bundle = new Bundle();
        // Stored as a long; the history screen reads it from the data bundle.
        bundle.putLong("subTaskId", 404);
        NormalTaskListActivity history = Robolectric.buildActivity(NormalTaskListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormalTaskListActivity.class).putExtra("data", bundle)).setup().get();
        // Lets the history requests answer before the header and both lists are read.
        TestSupport.settle();
        assertEquals("开店视频巡检", text(history, R.id.tv_deal_name));
        assertEquals("50%", text(history, R.id.tv_progress_pro));
        // Today's list holds one row and the record list holds two.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.rv_today_list)).getAdapter().getItemCount());
        RecyclerView old = history.findViewById(R.id.rv_task_record_list);
        assertEquals(2, old.getAdapter().getItemCount());

        // Without a layout pass the list has no holders, and findViewHolderForAdapterPosition
        // would return null.
        layout(old);
        old.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_result).performClick();
        Intent toCheck = shadowOf(history).getNextStartedActivity();
        // The first old record leads to sub task 4041, passed as a long in the data bundle.
        assertEquals(4041, toCheck.getBundleExtra("data").getLong("subTaskId"));
        NormalTaskDetailActivity check = Robolectric.buildActivity(NormalTaskDetailActivity.class, toCheck).setup().get();
        // Lets the check's detail load before its texts are read.
        TestSupport.settle();
        assertEquals("上传视频", text(check, R.id.tv_upload_pic_ex));
        assertEquals("视频不完整", text(check, R.id.tv_check_remark));

        RecyclerView submitted = check.findViewById(R.id.rv_upload_pic);
        layout(submitted);
        // The first tile of the submitted media is the video, so tapping it starts the player
        // instead of an image viewer.
        submitted.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo).performClick();
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        // The player gets the video's full URL as the VideoView's URI.
        assertEquals("http://api.shop.example/file/video/task-4041.mp4",
                shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void reviewedRectificationShowsTheAuditAndAnItemsDetail() {
        // AlreadyDoFragment's row of a type 1 task: the read-only screen, type 2
        ShopRectificationActivity task = Robolectric.buildActivity(ShopRectificationActivity.class,
                ShopRectificationTest.rectificationIntent(2, 303)).setup().get();
        // Lets the task request answer before the header is read.
        TestSupport.settle();
        assertEquals("门店整改详情", text(task, R.id.tv_task_name));
        assertEquals("100%", text(task, R.id.tv_deal_progress));
        // Mode 2 is the read-only screen, so the bottom button bar stays gone once loaded.
        assertEquals(View.GONE, task.findViewById(R.id.ll_bt_content).getVisibility());

        ((ViewPager) task.findViewById(R.id.vp_content)).setCurrentItem(1);
        // Idling the main looper lets the pager's page change create the audit fragment's view
        // before its request is settled.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.settle();
        // The fragment manager lists the pager's pages in order, and index 1 is the audit page.
        Fragment review = task.getSupportFragmentManager().getFragments().get(1);
        assertTrue(review instanceof SynthesizeCheckFragment);
        assertEquals("审核通过", ((TextView) review.getView().findViewById(R.id.tv_check_result)).getText().toString());
        assertEquals("整改合格", ((TextView) review.getView().findViewById(R.id.tv_check_info_result)).getText().toString());

        // Index 0 is the items page, whose list holds the rectification items.
        RecyclerView items = task.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_right_info);
        layout(items);
        // The second item's detail link opens the detail screen of a not-passed item together with
        // its feedback.
        items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_check_detail).performClick();
        RectificationDetailActivity detail = Robolectric.buildActivity(RectificationDetailActivity.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        assertEquals("审核未通过", text(detail, R.id.tv_check_result));
        assertEquals("仍有灰尘", text(detail, R.id.tv_content));
        assertEquals("已除尘", text(detail, R.id.tv_feedback_info));
    }

    /**
     * Measures at exactly 1080 by 4000 and lays out at that size, so each row gets a holder.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
