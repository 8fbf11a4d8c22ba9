package unnamed;

import android.content.Context;

/**
 * App-wide settings set up once from Application.onCreate: keeps the application context for the
 * helpers that are called without one (network state, request headers, toasts).
 */
public class AppConfig {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return appContext;
    }
}
