package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.qualalia.app.entity.BuyingPointReq;
import com.qualalia.app.entity.BuyingPointRes;

import java.util.List;

/**
 * Device and app facts for the usage reports, whether the app is in the background, and the
 * sending of a report to the backend's collect endpoint.
 */
public class DeviceUtils {

    /**
     * The app's versionName, or "" if the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneSystem() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True unless this app's process is the one in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * Sends the report's records to the backend's collect endpoint; the reply is not used.
     */
    public static void report(BuyingPointReq request, Context context) {
        RequestExecutor.execute(context, RequestBuilder.create(ShopApiService.class).collectBuyingPoint(request),
                new ResponseCallback<BuyingPointRes>() {
                    @Override
                    public void onSuccess(BuyingPointRes response) {
                    }
                });
    }
}
