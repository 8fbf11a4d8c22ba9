package unnamed;

import android.content.Context;

/**
 * exitApp finishes every page that PageStack holds, which closes the app.
 */
public final class AppManager {
    private AppManager() {
    }

    public static void exitApp(Context context) {
        PageStack.finishAll();
    }
}
