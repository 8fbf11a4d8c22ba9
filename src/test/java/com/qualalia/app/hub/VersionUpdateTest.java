/*
 * Checks the version check MainActivity makes when it starts. launchMain stores a session and
 * builds MainActivity from StartActivity's Intent, after which the server's getProjectVersion
 * reply decides whether updateDialog is shown. Clicking its submit button downloads the file into
 * the public Downloads directory and swaps in progressDialog. setInstalledVersionCode edits the
 * version code in the shadow package manager, so checkAndShowUpdate can be called with chosen
 * installed and offered pairs; the last test denies the storage permission MainActivity asks for.
 */
package com.qualalia.app.hub;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.StartActivity;
import com.qualalia.app.TestSupport;
import com.qualalia.app.entity.ProjectVersionResEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: the version check on MainActivity's start, the download and its checks. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    private static MainActivity launchMain() {
        TestSupport.session();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent intent = shadowOf(start).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets the version request and the dialog it opens finish before the test inspects them.
        TestSupport.settle();
        return main;
    }

    private static void setInstalledVersionCode(int versionCode) {
        // Changes the PackageInfo the app reads for its own package, so later version checks see
        // the new code.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionCode = versionCode;
    }

    /**
     * Returns the last request with this path, or null when none was sent.
     */
    private static StandInServer.Request request(String path) {
        StandInServer.Request found = null;
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path)) {
                found = r;
            }
        }
        return found;
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        MainActivity main = launchMain();

        StandInServer.Request check = request("/shopSys/api2.0/getProjectVersion");
        assertTrue(check.body(), check.body().contains("\"project\":\"qmshoptool\""));
        assertTrue(main.updateDialog.isAdded());
        TextView content = main.updateDialog.getView().findViewById(R.id.tv_update_content);
        // The dialog shows the update notes from the server's reply.
        assertTrue(content.getText().toString().startsWith("1. 订货单按类别分组"));

        main.updateDialog.getView().findViewById(R.id.tv_submit).performClick();
        TestSupport.settle();

        // The file is fetched with GET, and the progress dialog replaces the update dialog.
        assertEquals("GET", request("/download/qmshop.apk").method());
        assertFalse(main.updateDialog.isAdded());
        assertTrue(main.progressDialog.isAdded());
        // The stand-in's file is not an archive signed like this app, so nothing is installed.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "qmshop.apk");
        // The saved file has the same length as the one the server serves from stubs/server/files,
        // so the whole download was written.
        assertEquals(new File("stubs/server/files/download/qmshop.apk").length(), apk.length());
        // After the download the check on the archive fails, and the status text shows the failure
        // message.
        assertEquals("下载失败", main.progressDialog.tvStatus.getText().toString());
        // Drains every started Intent; none may be ACTION_VIEW, which is how an install would be
        // started.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), Intent.ACTION_VIEW.equals(started.getAction()));
        }
    }

    @Test
    public void onlyAHigherServerVersionIsOffered() {
        // With installed code 2, the version in the server's reply at launch opens no dialog.
        setInstalledVersionCode(2);
        MainActivity main = launchMain();
        assertFalse(main.updateDialog.isAdded());

        ProjectVersionResEntity.BodyBean version = new ProjectVersionResEntity.BodyBean();
        version.setVersionCode(2);
        // An offered code equal to the installed one opens nothing.
        main.checkAndShowUpdate(version);
        TestSupport.settle();
        assertFalse(main.updateDialog.isAdded());

        // An installed code of 0 opens nothing, even against an offered 3.
        setInstalledVersionCode(0);
        version.setVersionCode(3);
        main.checkAndShowUpdate(version);
        TestSupport.settle();
        assertFalse(main.updateDialog.isAdded());

        // Only installed 2 against offered 3, a strictly higher server version, opens the dialog.
        setInstalledVersionCode(2);
        main.checkAndShowUpdate(version);
        TestSupport.settle();
        assertTrue(main.updateDialog.isAdded());
    }

    @Test
    public void refusedStoragePermissionClosesMain() {
        MainActivity main = launchMain();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Starting MainActivity asks for write access to storage first.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("权限被拒绝，无法使用程序", ShadowToast.getTextOfLatestToast());
        // Denial shows a toast and finishes MainActivity.
        assertTrue(main.isFinishing());
    }
}
