package com.qualalia.app.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.TestSupport;
import com.qualalia.app.activity.bill.MyBillActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

/** What the bill tests share: the bill screen opened as HomeFragment opens it, rows, texts, logged requests. */
final class BillUi {
    private BillUi() {
    }

    /** MyBillActivity from the intent HomeFragment's tv_see_details builds (ActivityNavigator.open, no extras). */
    static MyBillActivity openBill() {
        TestSupport.session();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBillActivity.class);
        MyBillActivity bill = Robolectric.buildActivity(MyBillActivity.class, intent).setup().get();
        TestSupport.settle();
        return bill;
    }

    /** The row view at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Row sub of the day list nested in row day of list. */
    static View subRow(RecyclerView list, int day, int sub) {
        return row((RecyclerView) row(list, day).findViewById(com.qualalia.app.R.id.tv_turnover_list), sub);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Drags the open month picker's year and month wheels, as a finger would, to year and month
     * (1-12), then taps its confirm button.
     */
    static void pickMonth(int year, int month) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        drag((com.contrarywind.view.WheelView) dialog.findViewById(com.qualalia.app.R.id.year), String.valueOf(year));
        drag((com.contrarywind.view.WheelView) dialog.findViewById(com.qualalia.app.R.id.month), String.valueOf(month));
        dialog.findViewById(com.qualalia.app.R.id.bt_sure).performClick();
    }

    private static void drag(com.contrarywind.view.WheelView wheel, String wanted) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = 0;
        wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        while (!wanted.equals(wheelText(wheel)) && y < 20000) {
            y += 1;
            wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, y, 0));
    }

    private static String wheelText(com.contrarywind.view.WheelView wheel) {
        try {
            java.lang.reflect.Field items = com.contrarywind.view.WheelView.class.getDeclaredField("items");
            items.setAccessible(true);
            return ((java.util.List<?>) items.get(wheel)).get(wheel.getCurrentItem()).toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps confirm on the option picker open over activity (it opens on its third option). */
    static void confirmOption(Activity activity) {
        activity.getWindow().getDecorView().findViewById(com.qualalia.app.R.id.common_bt_sure).performClick();
    }

    /** Whether the stand-in logged a request to path whose body holds every part. */
    static boolean requested(String path, String... parts) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            boolean all = r.path().equals(path);
            for (String part : parts) {
                all &= r.body().contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }
}
