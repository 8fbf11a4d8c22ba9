package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what CameraUtils' picker returned in onActivityResult. A gallery choice gives a list of
 * local paths (and their file URIs); the list readers give null when the camera was used instead,
 * and the single-path readers then give the captured file (otherwise the first chosen path).
 */
public class PickerResult {

    public static List<String> getPathList(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(CameraUtils.EXTRA_RESULT_PATHS);
    }

    public static List<String> obtainPaths(Intent data) {
        return getPathList(data);
    }

    public static List<String> getPaths(Intent data) {
        return getPathList(data);
    }

    public static List<Uri> obtainUris(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<Uri> uris = data.getParcelableArrayListExtra(CameraUtils.EXTRA_RESULT_URIS);
        return uris;
    }

    public static String getPath(Intent data) {
        if (data == null) {
            return null;
        }
        String capturePath = data.getStringExtra(CameraUtils.EXTRA_RESULT_CAPTURE_PATH);
        if (capturePath != null) {
            return capturePath;
        }
        List<String> paths = getPathList(data);
        return paths == null || paths.isEmpty() ? null : paths.get(0);
    }

    public static String getImagePath(Intent data) {
        return getPath(data);
    }

    public static String getVideoPath(Intent data) {
        return getPath(data);
    }

    public static String obtainCapturedPath(Intent data) {
        return getPath(data);
    }

    public static String obtainCapturePath(Intent data) {
        return getPath(data);
    }
}
