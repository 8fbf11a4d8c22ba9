package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * An id for this device in usage reports: the system's ANDROID_ID, or where that is missing a
 * random id made once and kept in the "QMShopTool" preferences.
 */
public class DeviceIdUtils {

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        PrefsHelper prefs = new PrefsHelper(context, "QMShopTool");
        String deviceId = (String) prefs.get("QMDeviceId", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            prefs.put("QMDeviceId", deviceId);
        }
        return deviceId;
    }
}
