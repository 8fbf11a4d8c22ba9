package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows an error message in a dialog that the user closes with its one button. The context must
 * be an activity's, as a dialog needs its window.
 */
public class ErrorDialogUtils {

    public static void show(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    public static void showErrorDialog(Context context, String message) {
        show(context, message);
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }
}
