package com.qualalia.app.workorder;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.TestSupport;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** What the work-order tests do on screens: tap list rows, type and search, read dialogs and requests. */
final class Ui {
    private Ui() {
    }

    /** Lays out the list and taps the row at position. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.settle();
    }

    /** Lays out the list and taps the view id inside the row at position. */
    static void tapIn(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        TestSupport.settle();
    }

    /** Taps row position of the list inside a popup the screen showed. */
    static void tapPopupRow(PopupWindow popup, int position) {
        tapRow(popup.getContentView().findViewById(R.id.rcv_goods), position);
    }

    /** Types text and presses the keyboard's search key, as the code fields are used. */
    static void search(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the newest dialog (platform or AppCompat AlertDialog), or null. */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog) {
            return org.robolectric.Shadows.shadowOf((android.app.AlertDialog) d).getMessage().toString();
        }
        if (d instanceof AlertDialog) {
            TextView message = d.findViewById(android.R.id.message);
            return message == null ? null : message.getText().toString();
        }
        return null;
    }

    /** Requests the stand-in logged from mark on, to path. */
    static List<StandInServer.Request> since(int mark, String path) {
        List<StandInServer.Request> all = TestSupport.server().requests();
        return all.subList(mark, all.size()).stream().filter(r -> r.path().equals(path)).toList();
    }

    private static TestScheduler clock;

    /** Puts the submit buttons' 3-second tap throttle on a clock the test moves (call before the screen starts). */
    static void installClock() {
        clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    /** Taps as a user would after a pause, so a throttled button takes the tap. */
    static void tap(View view) {
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        view.performClick();
        TestSupport.settle();
    }

    static int mark() {
        return TestSupport.server().requests().size();
    }

}
