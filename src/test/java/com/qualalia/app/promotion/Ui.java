package com.qualalia.app.promotion;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.MainActivity;
import com.qualalia.app.TestSupport;
import com.qualalia.app.fragment.promotion.ProductPromotionFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Finding what a list or a screen shows, as a user sees it. */
final class Ui {
    private Ui() {
    }

    /** MainActivity as StartActivity opens it for a stored session, with its bottom bar's 营销 picked. */
    static MainActivity marketingTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.llMarketing);
        TestSupport.settle();
        return main;
    }

    /** The page that MainActivity's 营销 tab shows. */
    static ProductPromotionFragment tab(MainActivity main) {
        return (ProductPromotionFragment) main.fragments.get(2);
    }

    /** The row view at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A tap. ButterKnife's debounced listeners ignore taps until a posted runnable turns them on
     * again; a test that ended before that ran (its looper reset) would leave them off for good.
     */
    static void click(View view) {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
