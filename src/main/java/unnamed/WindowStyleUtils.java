package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Switches the status bar between light mode (dark icons, for a light bar) and dark mode (light
 * icons, for a dark bar). Light mode needs Android 6.0; callers check the version.
 */
public class WindowStyleUtils {

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setWindowStyle(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarMode(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void applyStatusBarStyle(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarStyle(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }
}
