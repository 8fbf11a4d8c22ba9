/*
 * Walks a breakage report from the records screen's button, through each refusal, to a successful
 * submit with a photo. The button opens the report through a router, so the test reads the started
 * intent from the application's shadow and builds BreakageCommitActivity from it. Submit is
 * throttled on the RxJava computation scheduler, which setUp swaps for a TestScheduler, and submit
 * advances it three seconds after each tap. The photo is a temp file that is handed back as the
 * picker's result, and the last request is checked for the item, the amount, the spinner's reason
 * and the file's bytes in Base64.
 */
package com.qualalia.app.allot;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.BreakageActivity;
import com.qualalia.app.activity.BreakageCommitActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7.5: report a breakage. BreakageActivity opens the report through the ARouter path
 * "/app/activity/BreakageCommitActivity" (one test in this class: ARouter keeps the application it
 * was first initialised with).
 */
@RunWith(RobolectricTestRunner.class)
public class BreakageReportTest {

    // the submit button takes one tap in three seconds (RxView throttleFirst): the test moves that clock
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestSupport.session();
        // Throttled clicks pass only as far as clock is advanced by submit; tearDown removes the
        // hook again.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private void submit(BreakageCommitActivity report) {
        report.btBreakageSubmit.performClick();
        // throttleFirst drops taps for three seconds after one passes, so without this advance
        // every submit after the first would be ignored.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        TestSupport.settle();
    }

    private static void pickGoods(BreakageCommitActivity report, String name) {
        report.etBreakageCode.setText(name);
        report.etBreakageCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        // The returned list is ignored; laying out rcvGoods binds the result holders that the test
        // then taps.
        AllotTestSupport.views(report.rcvGoods, -1);
    }

    @Test
    public void theRouterOpensTheReportWhichSendsItemAmountReasonAndPhoto() throws Exception {
        BreakageActivity records = Robolectric.buildActivity(BreakageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BreakageActivity.class)).setup().get();
        TestSupport.settle();
        records.findViewById(R.id.bt_need_breakage).performClick();
        TestSupport.settle();
        // The router's start shows up on the application's shadow, not on records, so the intent
        // is read from there.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BreakageCommitActivity.class.getName(), next.getComponent().getClassName());

        BreakageCommitActivity report = Robolectric.buildActivity(BreakageCommitActivity.class, next).setup().get();
        // An empty report is refused before any item is chosen.
        submit(report);
        assertEquals("报损商品不能为空！", ShadowToast.getTextOfLatestToast());

        pickGoods(report, "上海青");
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/skuSearch", "\"nameOrCoding\":\"上海青\""));
        report.rcvGoods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("上海青", report.tvBreakageInfo.getText().toString());
        // The amount label stays the piece wording here, because the picked item is not weighed.
        assertEquals("报损数量", report.tvWeightName.getText().toString());
        submit(report);
        assertEquals("请输入报损数量！", ShadowToast.getTextOfLatestToast());
        report.etBreakageNum.setText("3");
        // The spinner's text at position 2 is sent as remark, as the final request check shows.
        report.breakageSpinnerReason.setSelection(2); // 破损
        submit(report);
        assertEquals("请拍照", ShadowToast.getTextOfLatestToast());

        // a photo from the picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Lays out the photo grid so that its first holder, the add cell, exists and can be
        // tapped.
        AllotTestSupport.views(report.rlImgShow, -1);
        report.rlImgShow.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_add).performClick();
        // Tapping the add cell starts the picker for a result, which Robolectric records instead
        // of running.
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        File photo = File.createTempFile("loss", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Bytes 1, 2, 3 make 24 bits, 000000 010000 001000 000011, which encode in Base64 as
            // A, Q, I, D, the content the upload must carry.
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The path list goes back under the picker's extra key with RESULT_OK, which runs the
        // report's own result handling as if the picker had returned.
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("unnamed.picker.paths", paths));
        assertEquals(2, report.taskList.size());

        // With an item, an amount, a reason and a photo, submit now sends loss/report, and the
        // screen closes after the success toast.
        submit(report);
        assertTrue(AllotTestSupport.has("/shopSys/api2.0/loss/report", "\"skuId\":101", "\"lossNum\":3", "\"remark\":\"破损\"",
                "\"content\":\"AQID\""));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}
