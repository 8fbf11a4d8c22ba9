/*
 * Shows text as a toast and keeps only the latest one in a static field: each new message cancels
 * the one before, and cancel removes it. Calls made off the main thread are re-posted to it. The
 * many named variants all lead to the one show that takes a duration, and all of them are short
 * except showLong.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short messages as toasts. Only one toast is kept: a new message replaces the one on
 * screen, and cancel takes it away (used when a page goes). A message from a worker thread (an
 * upload's size check) is shown on the main thread.
 */
public class ToastUtil {
    /**
     * The last toast shown, or null after cancel. show sets it only while running on the main
     * thread.
     */
    private static Toast toast;

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message, int duration) {
        // Off the main thread, the same call is posted to the main looper and this one returns at
        // once, so the toast appears later rather than before the call returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(context, message, duration));
            return;
        }
        cancel();
        // Using the application context keeps the stored toast from holding a reference to the
        // caller's activity.
        toast = Toast.makeText(context.getApplicationContext(), message, duration);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * The named variants below differ only in name; every one shows a short toast except showLong.
     */
    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    public static void showErrorToast(Context context, String message) {
        show(context, message);
    }

    public static void showWarning(Context context, String message) {
        show(context, message);
    }

    public static void warn(Context context, String message) {
        show(context, message);
    }

    public static void showTip(Context context, String message) {
        show(context, message);
    }

    public static void showHint(Context context, String message) {
        show(context, message);
    }

    public static void showNotice(Context context, String message) {
        show(context, message);
    }

    public static void showSuccess(Context context, String message) {
        show(context, message);
    }

    public static void showSuccessToast(Context context, String message) {
        show(context, message);
    }

    public static void showMin(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }
}
