package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts dp to pixels for the device's screen density (rounded to the nearest pixel), gives
 * the screen size in pixels, and checks number text.
 */
public class DensityUtil {

    public static int dip2px(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, double dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, double dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, double dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * True for whole-number text such as "12" or "-3"; false for "1.5", "" or letters.
     */
    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }
}
