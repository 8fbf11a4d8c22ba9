package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Starts activities, optionally with a Bundle put into the intent under "data", the key every
 * started screen reads it from (getBundleExtra("data")), and formats money amounts for display.
 * Started from a context that is not an Activity, the intent gets FLAG_ACTIVITY_NEW_TASK, which
 * Android requires there.
 */
public class ActivityNavigator {

    public static void startActivity(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtra("data", extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    public static void start(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras);
    }

    public static void navigate(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    public static void navigate(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras);
    }

    public static void open(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    public static void open(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras);
    }

    public static void startWithBundle(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras);
    }

    public static void startWithExtras(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras);
    }

    /**
     * Formats an amount with two decimals, rounded half up, e.g. 1234.5 as "1234.50"; with
     * grouping true the thousands are separated, as "1,234.50". The caller adds the ¥ or 元.
     */
    public static String formatAmount(Number amount, boolean grouping) {
        BigDecimal value = amount instanceof BigDecimal ? (BigDecimal) amount : new BigDecimal(amount.toString());
        DecimalFormat format = new DecimalFormat(grouping ? "#,##0.00" : "0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String format(Number amount, boolean grouping) {
        return formatAmount(amount, grouping);
    }

    public static String formatMoney(Number amount, boolean grouping) {
        return formatAmount(amount, grouping);
    }
}
