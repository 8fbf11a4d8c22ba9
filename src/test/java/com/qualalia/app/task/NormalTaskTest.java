/*
 * Drives the normal task screen under Robolectric for sub-task 401, a photo task, and 402, a video
 * task. Each test opens the screen with a sub-task id, fakes a camera capture through TaskCamera,
 * and reads the requests StandInServer logged through TaskScreens.last. setUp swaps RxJava's
 * computation scheduler for the test clock before any screen is built, so advancing that clock is
 * what lets the submit button take another tap. Submitting takes two steps, the submit tap and
 * then the confirm dialog's confirm button, and TestSupport.settle runs before the sent body or
 * the resulting toast is checked.
 */
package com.qualalia.app.task;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.task.NormalTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StandInServer;

import static com.qualalia.app.task.TaskScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10.2: a normal check task, its photo or video uploaded and the task submitted. */
@RunWith(RobolectricTestRunner.class)
public class NormalTaskTest {
    /** The submit button takes one tap each two seconds (RxView throttleFirst); this clock lets the test move on. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        TaskScreens.start();
        // The handler is installed before the activity subscribes its click throttle, so that
        // throttle runs on clock and only moves when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() throws Exception {
        // Resetting undoes the scheduler swap, so later tests get the real schedulers back.
        RxJavaPlugins.reset();
        TaskScreens.releaseGlideTag();
    }

    /** NotDoFragment's row of a type 3 task. */
    /** Lays out the upload list and taps its first tile, which asks the camera for a photo or a video. */
    private static RecyclerView tapUploadTile(NormalTaskActivity task) {
        RecyclerView uploads = task.findViewById(R.id.rv_upload_pic_or_video);
        // measure(0, 0) passes unspecified specs, and the layout that follows is what binds view
        // holders; without a layout, findViewHolderForAdapterPosition(0) returns null.
        uploads.measure(0, 0);
        uploads.layout(0, 0, 1080, 600);
        // Position 0 is the add tile; tapping it starts the picker that TaskCamera.capture expects
        // as the next activity started for result.
        uploads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_take_photo).performClick();
        return uploads;
    }

    private static NormalTaskActivity open(int subTaskId) {
        Bundle bundle = new Bundle();
        // The screen is given its sub-task id as an int in the bundle under the "data" extra.
        bundle.putInt("subTaskId", subTaskId);
        NormalTaskActivity task = Robolectric.buildActivity(NormalTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormalTaskActivity.class).putExtra("data", bundle)).setup().get();
        // setup() runs the lifecycle through resume, and settle runs before returning so that
        // callers see the loaded task.
        TestSupport.settle();
        return task;
    }

    @Test
    public void photoIsUploadedAndTheTaskSubmitted() throws Exception {
        NormalTaskActivity task = open(401);
        assertEquals("冷柜陈列检查", text(task, R.id.tv_deal_name));
        assertEquals("上传图片", text(task, R.id.tv_upload_title));

        // A submit with no upload is refused with a toast and no dialog, and this tap also opens
        // the two-second throttle window.
        task.findViewById(R.id.bt_submit).performClick();
        assertEquals("请上传照片！", ShadowToast.getTextOfLatestToast());

        RecyclerView uploads = tapUploadTile(task);
        TaskCamera.capture(task, MediaStore.ACTION_IMAGE_CAPTURE, new byte[]{(byte) 0xFF, (byte) 0xD8, 7});
        TestSupport.settle();
        // last throws an AssertionError when no upload request was logged, so this line is itself
        // the check that the capture was uploaded.
        TaskScreens.last("/operation/basic/upload/uploadFiles");
        // Two items: the uploaded photo plus the add tile.
        assertEquals(2, uploads.getAdapter().getItemCount());

        EditText remark = task.findViewById(R.id.et_content);
        // the 201st character typed at the end is taken back and the cursor stays at the end
        remark.setText(new String(new char[200]).replace('\0', '冷'));
        // With 200 characters and the cursor at 200, inserting one more must leave both the length
        // and the cursor at 200 and show the limit toast.
        remark.setSelection(200);
        remark.getText().insert(remark.getSelectionStart(), "柜");
        assertEquals(200, remark.length());
        assertEquals(200, remark.getSelectionEnd());
        assertEquals("最多输入200字", ShadowToast.getTextOfLatestToast());

        remark.setText("冷柜已整理");
        // Without this, the tap below would fall inside the window opened by the earlier refused
        // submit and be dropped.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        task.findViewById(R.id.bt_submit).performClick();
        // The confirm dialog is the latest dialog shown, and confirming it is what sends the
        // submit request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();
        StandInServer.Request sent = TaskScreens.last("/operation/subTask/submitCommon");
        // The whole pics array is matched, so exactly one uploaded URL must be sent: the one from
        // the capture.
        assertTrue(sent.body(), sent.body().contains("\"subTaskId\":401")
                && sent.body().contains("\"submitPics\":[\"http://api.shop.example/file/file/image/placeholder.png\"]")
                && sent.body().contains("\"submitRemark\":\"冷柜已整理\""));
        // A successful submit closes the screen.
        assertTrue(task.isFinishing());
    }

    @Test
    public void aCancelledConfirmationDoesNotDoubleThePhotos() throws Exception {
        NormalTaskActivity task = open(401);
        tapUploadTile(task);
        TaskCamera.capture(task, MediaStore.ACTION_IMAGE_CAPTURE, new byte[]{(byte) 0xFF, (byte) 0xD8, 7});
        TestSupport.settle();

        // Cancelling the confirmation and then confirming a second submit must still send the
        // single photo, not the list twice over.
        task.findViewById(R.id.bt_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Moves past the window opened by the first tap, so the second submit is not dropped.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        task.findViewById(R.id.bt_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();
        StandInServer.Request sent = TaskScreens.last("/operation/subTask/submitCommon");
        assertTrue(sent.body(), sent.body().contains("\"submitPics\":[\"http://api.shop.example/file/file/image/placeholder.png\"]"));
    }

    @Test
    public void tooLargeVideoIsNotUploaded() throws Exception {
        // Sub-task 402 is a video task, so both the upload title and the empty-submit toast ask
        // for a video.
        NormalTaskActivity task = open(402);
        assertEquals("上传视频", text(task, R.id.tv_upload_title));
        task.findViewById(R.id.bt_submit).performClick();
        assertEquals("请上传视频！", ShadowToast.getTextOfLatestToast());

        RecyclerView uploads = tapUploadTile(task);
        // The request count is taken before the capture, so only requests made after it are
        // searched for an upload.
        int before = TestSupport.server().requests().size();
        // A capture of 10,000,001 bytes is refused with the too-large toast.
        TaskCamera.capture(task, MediaStore.ACTION_VIDEO_CAPTURE, new byte[10_000_001]);
        TestSupport.settle();
        assertEquals("文件过大！", ShadowToast.getTextOfLatestToast());
        for (StandInServer.Request r : TestSupport.server().requests().subList(before, TestSupport.server().requests().size())) {
            assertTrue(r.path(), !r.path().contains("uploadFiles"));
        }
        // Still one item, the add tile alone, since nothing was added.
        assertEquals(1, uploads.getAdapter().getItemCount());
    }

    @Test
    public void refusedSubmitKeepsTheScreen() throws Exception {
        NormalTaskActivity task = open(402);
        tapUploadTile(task);
        // A short video is accepted, so the submit reaches the server, whose refusal text comes
        // back as the toast.
        TaskCamera.capture(task, MediaStore.ACTION_VIDEO_CAPTURE, new byte[]{0, 0, 0, 24});
        TestSupport.settle();
        task.findViewById(R.id.bt_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();
        assertEquals("任务已截止，提交失败", ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the screen open.
        assertTrue(!task.isFinishing());
    }
}
