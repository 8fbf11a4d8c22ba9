package com.qualalia.app.task;

import android.app.Activity;
import android.widget.TextView;

import com.bumptech.glide.request.target.ViewTarget;
import com.qualalia.app.TestSupport;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.StandInServer;

/** What the task tests share. */
final class TaskScreens {
    private TaskScreens() {
    }

    /** The newest request the stand-in logged for this path (analytics requests come in between). */
    static StandInServer.Request last(String path) {
        List<StandInServer.Request> requests = TestSupport.server().requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path().equals(path)) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no request to " + path);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A stored session, and ButterKnife's click debounce open again: a click closes it until a
     * posted runnable opens it, and the test sandbox drops that runnable when a test ends, which
     * would swallow the first click of the next test.
     */
    static void start() throws Exception {
        TestSupport.session();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * MyApplication.onCreate sets Glide's view tag id, which Glide refuses once a request has been
     * made; the test sandbox keeps Glide's static state from one test's application to the next, so
     * a test whose screens load images with Glide clears that mark when it ends.
     */
    static void releaseGlideTag() throws Exception {
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }
}
