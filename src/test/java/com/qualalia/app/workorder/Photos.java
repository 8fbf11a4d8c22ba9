package com.qualalia.app.workorder;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import unnamed.CameraUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the camera app, which this machine has not: the screen has just opened the app's
 * photo picker (CameraUtils); this takes one photo through the picker's camera choice (writing a few
 * bytes where the camera is told to write) and hands the picker's result back to the screen.
 */
final class Photos {
    private Photos() {
    }

    /** Grants what the work-order screens check before they open the picker. */
    static void grant() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    static void takeOne(Activity screen) throws Exception {
        // FileProvider caches its roots statically, from an earlier test's application.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();

        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker was started", request);
        assertEquals(CameraUtils.PickerActivity.class.getName(), request.intent.getComponent().getClassName());
        ActivityController<CameraUtils.PickerActivity> picker =
                Robolectric.buildActivity(CameraUtils.PickerActivity.class, request.intent).setup();
        ShadowActivity.IntentForResult chooser = shadowOf(picker.get()).getNextStartedActivityForResult();
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        List<String> segments = output.getPathSegments();
        File root = "captures".equals(segments.get(0)) ? picker.get().getExternalFilesDir(null) : picker.get().getFilesDir();
        try (OutputStream out = new FileOutputStream(new File(root, TextUtils.join("/", segments.subList(1, segments.size()))))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        shadowOf(picker.get()).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
    }
}
