package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a user action to the analytics service (Umeng): the event name with the shop and user
 * that did it as attributes.
 */
public class EventTracker {

    public static void track(Context context, String event, String shopId, String userId) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("shopId", shopId);
        attributes.put("userId", userId);
        MobclickAgent.onEvent(context, event, attributes);
    }

    public static void trackEvent(Context context, String event, String shopId, String userId) {
        track(context, event, shopId, userId);
    }

    public static void onEvent(Context context, String event, String shopId, String userId) {
        track(context, event, shopId, userId);
    }

    public static void recordEvent(Context context, String event, String shopId, String userId) {
        track(context, event, shopId, userId);
    }
}
