package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Hands a payment over to the bank's mobile banking app (农行掌银): isPayAppInstalled tells
 * whether that app is on the device, launch opens it for the payment token with the calling
 * app's id, the activity the bank app returns to, and the method name.
 */
public class PayAppLauncher {
    /** Package of the bank's mobile banking app. */
    private static final String PAY_APP_PACKAGE = "com.android.bankabc";

    public static boolean isPayAppInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(PAY_APP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the bank app for the payment; returns false when it cannot be started.
     */
    public static boolean launch(Activity activity, String appId, String callbackClassName, String method, String tokenId) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(PAY_APP_PACKAGE);
        if (intent == null) {
            return false;
        }
        intent.putExtra("appID", appId);
        intent.putExtra("callbackID", callbackClassName);
        intent.putExtra("method", method);
        intent.putExtra("tokenID", tokenId);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
