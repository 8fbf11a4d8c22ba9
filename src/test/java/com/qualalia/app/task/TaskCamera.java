package com.qualalia.app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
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
 * Stands in for the camera app, which this machine has not: a screen has just asked CameraUtils for
 * a photo or video; this runs the picker screen the app started, writes the given bytes where the
 * camera is told to write (the file behind the EXTRA_OUTPUT uri of the app's FileProvider) and returns
 * RESULT_OK as the camera does, then hands the picker's result back to the screen.
 */
final class TaskCamera {
    private TaskCamera() {
    }

    /**
     * The file behind one of the app's FileProvider uris (res/xml/file_paths.xml: "captures" is the
     * app's external files dir, "captures_internal" its files dir).
     */
    static File fileOf(Context context, Uri uri) {
        List<String> segments = uri.getPathSegments();
        File root = "captures".equals(segments.get(0)) ? context.getExternalFilesDir(null) : context.getFilesDir();
        return new File(root, TextUtils.join("/", segments.subList(1, segments.size())));
    }

    static void capture(Activity screen, String expectedAction, byte[] content) throws Exception {
        // FileProvider keeps its roots in a static cache, which would still hold the directories of
        // an earlier test's application.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();

        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no capture was started", request);
        assertEquals(CameraUtils.PickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(CameraUtils.REQUEST_CODE_CAPTURE, request.requestCode);

        ActivityController<CameraUtils.PickerActivity> picker =
                Robolectric.buildActivity(CameraUtils.PickerActivity.class, request.intent).setup();
        ShadowActivity.IntentForResult camera = shadowOf(picker.get()).getNextStartedActivityForResult();
        assertEquals(expectedAction, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(fileOf(picker.get(), output))) {
            out.write(content);
        }
        shadowOf(picker.get()).receiveResult(camera.intent, Activity.RESULT_OK, null);

        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
        Intent result = shadowOf(picker.get()).getResultIntent();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
    }
}
