package unnamed;

import android.os.Build;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * Lets a PopupWindow lay itself out over the whole screen, status bar included
 * (layout-in-screen). Before Android 6 the setter is hidden and is reached by reflection.
 */
public class PopupUtil {

    public static void setLayoutInScreen(PopupWindow popupWindow, boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setLayoutInScreenEnabled(enabled);
            return;
        }
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setLayoutInScreenEnabled", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, enabled);
        } catch (Exception e) {
            // Without the setter the popup keeps its usual placement below the status bar.
        }
    }

    public static void setFullScreen(PopupWindow popupWindow, boolean enabled) {
        setLayoutInScreen(popupWindow, enabled);
    }
}
