package com.qualalia.app.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;

import org.robolectric.Robolectric;

import stubserver.StandInServer;

/** What the commodity tests share: hosting a tab page, laying out lists, reading the stand-in's log. */
final class CommodityTestSupport {
    private CommodityTestSupport() {
    }

    /**
     * Undoes what one test leaves in the app's statics for the next: Glide lets its view tag be set
     * only until its first image request (MyApplication sets it at each start), and ButterKnife's
     * debounced clicks stay off until a main-looper task runs that the end of a test drops.
     */
    static void resetStatics() {
        try {
            java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a page to an activity and makes it visible, as the commodity tab's pager does. */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        TestSupport.settle();
        return fragment;
    }

    /** The row view of a list at a position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a count and types an amount into the number keyboard that it opens, then confirms. */
    static void typeCount(View count, FragmentManager manager, String amount) {
        count.performClick();
        TestSupport.settle();
        DialogFragment keyboard = (DialogFragment) manager.findFragmentByTag("AddCartNumberDialog");
        ((TextView) keyboard.getView().findViewById(R.id.et_cartNum)).setText(amount);
        keyboard.getView().findViewById(R.id.tv_sure).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** True when the stand-in logged a request to the path whose body contains the fragment. */
    static boolean logged(String path, String bodyPart) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                return true;
            }
        }
        return false;
    }

    static int count(String path) {
        int n = 0;
        for (StandInServer.Request r : TestSupport.server().requests()) {
            if (r.path().equals(path)) {
                n++;
            }
        }
        return n;
    }
}
