/*
 * Follows a not-passed home task from its history screen to its detail and on to the video player,
 * then checks the detail screen's reply for an unknown task. Each screen is built by hand from the
 * intent the previous one recorded through shadowOf, and TestSupport.settle runs before any check
 * on loaded data. TaskScreens.last confirms which task id each request carried. No RxJava clock is
 * swapped here, so setUp and tearDown only open a session and release Glide's tag.
 */
package com.qualalia.app.task;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.task.RecordDesActivity;
import com.qualalia.app.activity.task.TaskDetailActivity;
import com.qualalia.app.activity.task.TaskDetailDesActivity;
import com.qualalia.app.activity.task.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.qualalia.app.task.TaskScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2.7: a home task's history, its detail with the submitted photos and video, and the player. */
@RunWith(RobolectricTestRunner.class)
public class TaskHistoryTest {

    @Before
    public void setUp() throws Exception {
        TaskScreens.start();
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.releaseGlideTag();
    }

    @Test
    public void notPassedTaskShowsHistoryDetailAndPlaysItsVideo() {
        // HomeFragment's row tap: the task under "taskEntity"
        TaskDetailActivity history = Robolectric.buildActivity(TaskDetailActivity.class,
                HomeTaskRecordTest.homeTaskIntent(TaskDetailActivity.class,
                        "{taskId: 502, taskName: '陈列拍照', status: 11, reason: '照片模糊，请重新拍摄', needUploadPic: true}")).setup().get();
        TestSupport.settle();
        // The task given with status 11 shows as not passed, with its reason and a visible
        // upload-again button, and its history list holds two entries.
        assertEquals("未通过", text(history, R.id.tv_task_status));
        assertEquals("照片模糊，请重新拍摄", text(history, R.id.tv_reason));
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_upload_again).getVisibility());
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.rcv_history_reason)).getAdapter().getItemCount());
        assertTrue(TaskScreens.last("/api/shop/task/queryTaskTrack").body().contains("\"taskId\":502"));

        history.findViewById(R.id.ll_status).performClick();
        Intent toDetail = shadowOf(history).getNextStartedActivity();
        // taskNow is set to true on the intent to the detail screen.
        assertTrue(toDetail.getBundleExtra("data").getBoolean("taskNow"));
        TaskDetailDesActivity detail = Robolectric.buildActivity(TaskDetailDesActivity.class, toDetail).setup().get();
        TestSupport.settle();
        assertTrue(TaskScreens.last("/api/shop/task/detail").body().contains("\"taskId\":502"));
        assertEquals("未通过", text(detail, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_submit).getVisibility());
        RecyclerView media = detail.findViewById(R.id.rcv_task);
        // two photos, then the video
        assertEquals(3, media.getAdapter().getItemCount());

        // An unspecified measure followed by a 1080 by 1000 layout binds the holders, so position
        // 2, the video, can be tapped.
        media.measure(0, 0);
        media.layout(0, 0, 1080, 1000);
        media.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_video).performClick();
        Intent toPlayer = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), toPlayer.getComponent().getClassName());
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, toPlayer).setup().get();
        // The player is handed the video URI from the detail reply.
        assertEquals("http://api.shop.example/file/video/task-502.mp4",
                shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());

        // submitting again goes back to the record description, closing five pages after the upload
        detail.findViewById(R.id.tv_submit).performClick();
        Intent again = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecordDesActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(5, again.getBundleExtra("data").getInt("taskFinishNum"));
    }

    @Test
    public void unknownTaskDetailShowsTheServerMessage() {
        Intent intent = HomeTaskRecordTest.homeTaskIntent(TaskDetailDesActivity.class, "{taskId: 1}");
        // The task id is also put on the bundle itself as an int, next to the task passed through
        // homeTaskIntent.
        intent.getBundleExtra("data").putInt("taskId", 1);
        Robolectric.buildActivity(TaskDetailDesActivity.class, intent).setup();
        TestSupport.settle();
        // The server's message for an unknown task comes back as a toast.
        assertEquals("任务不存在", ShadowToast.getTextOfLatestToast());
    }

}
