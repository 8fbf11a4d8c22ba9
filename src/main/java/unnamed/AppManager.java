package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter under the name the app uses: init and getInstance hand on to ARouter. exitApp, which
 * ARouter lacks, finishes every page that PageStack holds, which closes the app.
 */
public final class AppManager {
    private AppManager() {
    }

    public static void init(Application application) {
        ARouter.init(application);
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static void exitApp(Context context) {
        PageStack.finishAll();
    }
}
