/*
 * Follows a home task's proof from the record description through the capture screen to the submit
 * screen and the upload. Each screen is built from the intent the one before it started.
 * homeTaskIntent builds the first intent from task JSON parsed by Gson, and TaskCamera.capture
 * hands a capture result back to a capture screen. The tests check the upload path and body in the
 * request log, the dialogs that stop a submit when media are missing, and a video added later
 * through a capture for result that joins the grid.
 */
package com.qualalia.app.task;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.task.RecordDesActivity;
import com.qualalia.app.activity.task.RecordSubmitActivity;
import com.qualalia.app.activity.task.RecordVideoActivity;
import com.qualalia.app.entity.HomeTaskResEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2.7: a home task's photo/video proof, from the record description through capture to the upload. */
@RunWith(RobolectricTestRunner.class)
public class HomeTaskRecordTest {

    @Before
    public void setUp() throws Exception {
        TaskScreens.start();
        // Granted before any screen is built, so the capture screens find storage, audio and
        // camera permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** A task as queryHomeTask sends it; HomeFragment puts it under "taskEntity" in the "data" bundle. */
    static Intent homeTaskIntent(Class<?> screen, String taskJson) {
        Bundle bundle = new Bundle();
        // Gson parses the lenient JSON, with bare keys and single quotes, into the same parcelable
        // type HomeFragment passes.
        bundle.putParcelable("taskEntity", new Gson().fromJson(taskJson,
                HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean.class));
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", bundle);
    }

    @Test
    public void photoTaskIsCapturedAndSubmitted() throws Exception {
        RecordDesActivity des = Robolectric.buildActivity(RecordDesActivity.class, homeTaskIntent(RecordDesActivity.class,
                "{taskId: 502, taskName: '陈列拍照', status: 1, needUploadPic: true, needUploadVideo: false}")).setup().get();
        // With needUploadPic true and needUploadVideo false, the description asks for a photo.
        assertEquals("点击上传照片", ((TextView) des.findViewById(R.id.tv_tips)).getText().toString());
        des.findViewById(R.id.fl_camera).performClick();

        Intent toCapture = shadowOf(des).getNextStartedActivity();
        RecordVideoActivity capture = Robolectric.buildActivity(RecordVideoActivity.class, toCapture).setup().get();
        // Since no video is needed, the video button is gone and only the photo button is left.
        assertEquals(View.GONE, capture.findViewById(R.id.tv_record_video).getVisibility());
        capture.findViewById(R.id.tv_take_photo).performClick();
        // These bytes come back to the capture screen as the photo the camera took.
        TaskCamera.capture(capture, MediaStore.ACTION_IMAGE_CAPTURE, new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});

        Intent toSubmit = shadowOf(capture).getNextStartedActivity();
        assertEquals(RecordSubmitActivity.class.getName(), toSubmit.getComponent().getClassName());
        RecordSubmitActivity submit = Robolectric.buildActivity(RecordSubmitActivity.class, toSubmit).setup().get();
        // the photo and the add tile
        assertEquals(2, ((RecyclerView) submit.findViewById(R.id.rcv_task)).getAdapter().getItemCount());

        submit.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // The latest request to the submit path; its body lists fields as name=value and files as
        // a file marker.
        StandInServer.Request sent = TaskScreens.last("/api/shop/task/submit");
        // Status 1 goes to submit with the task id and one photo file part.
        assertTrue(sent.body(), sent.body().contains("taskId=502") && sent.body().contains("picFiles=<file "));
        assertEquals(View.VISIBLE, submit.findViewById(R.id.ll_success).getVisibility());
        // A successful upload finishes all three screens of the flow.
        assertTrue(submit.isFinishing() && capture.isFinishing() && des.isFinishing());
    }

    @Test
    public void missingVideoStopsTheSubmitAndAnAddedVideoGoesToTheResubmit() throws Exception {
        // status 11 (not passed): the upload goes to reSubmit
        Intent toCapture = homeTaskIntent(RecordVideoActivity.class,
                "{taskId: 502, taskName: '陈列拍照', status: 11, needUploadPic: true, needUploadVideo: true}");
        RecordVideoActivity capture = Robolectric.buildActivity(RecordVideoActivity.class, toCapture).setup().get();
        capture.findViewById(R.id.tv_take_photo).performClick();
        TaskCamera.capture(capture, MediaStore.ACTION_IMAGE_CAPTURE, new byte[]{1, 2, 3});
        RecordSubmitActivity submit = Robolectric.buildActivity(RecordSubmitActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().get();

        // Count of task API requests before the tap; the same count after settling shows the check
        // stopped the upload.
        int before = uploads();
        submit.findViewById(R.id.tv_submit).performClick();
        // The dialog is up before any settling, so the check runs on the tap itself.
        assertEquals("该任务需要上传视频，请拍摄视频！", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        TestSupport.settle();
        assertEquals(before, uploads());

        // the add tile opens the capture again for a result, and the video comes back into the grid
        RecyclerView grid = submit.findViewById(R.id.rcv_task);
        // measure(0, 0) passes unspecified specs, and the fixed 1000 by 1000 layout then gives
        // holders to the photo and the add tile.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Position 1 is the add tile, after the single photo.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(submit).getNextStartedActivityForResult();
        // The flag marks this capture as an addition, so after recording it must finish with a
        // result.
        assertTrue(add.intent.getBundleExtra("data").getBoolean("isRecordAdd"));
        RecordVideoActivity more = Robolectric.buildActivity(RecordVideoActivity.class, add.intent).setup().get();
        more.findViewById(R.id.tv_record_video).performClick();
        TaskCamera.capture(more, MediaStore.ACTION_VIDEO_CAPTURE, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        assertTrue(more.isFinishing());
        // Robolectric does not deliver the result by itself, so the capture's result code and
        // intent are handed to the submit screen by hand.
        shadowOf(submit).receiveResult(add.intent, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        // Three items now: photo, video and the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());

        submit.findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();
        // Status 11 sends the upload to reSubmit, carrying both a video and a photo file part.
        StandInServer.Request sent = TaskScreens.last("/api/shop/task/reSubmit");
        assertTrue(sent.body(), sent.body().contains("videoFile=<file ") && sent.body().contains("picFiles=<file "));
        assertEquals(View.VISIBLE, submit.findViewById(R.id.ll_success).getVisibility());
    }

    @Test
    public void missingPhotoStopsTheSubmit() throws Exception {
        RecordVideoActivity capture = Robolectric.buildActivity(RecordVideoActivity.class, homeTaskIntent(RecordVideoActivity.class,
                "{taskId: 503, taskName: '晚班巡店', status: 1, needUploadPic: true, needUploadVideo: true}")).setup().get();
        capture.findViewById(R.id.tv_record_video).performClick();
        TaskCamera.capture(capture, MediaStore.ACTION_VIDEO_CAPTURE, new byte[]{0, 0, 0, 24});
        RecordSubmitActivity submit = Robolectric.buildActivity(RecordSubmitActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().get();

        // Only a video was taken although a photo is needed too, so the submit is refused with a
        // dialog.
        submit.findViewById(R.id.tv_submit).performClick();
        assertEquals("该任务需要上传照片，请拍照！", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /**
     * Counts every logged request whose path starts with /api/shop/task/, across the whole log.
     */
    private static int uploads() {
        int count = 0;
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().startsWith("/api/shop/task/")) {
                count++;
            }
        }
        return count;
    }
}
