package com.qualalia.app;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app's MyApplication for Robolectric (robolectric.properties names it). Robolectric creates the
 * application anew for every test in one JVM, while Glide keeps static state from earlier tests:
 * once a test has loaded an image into a view, MyApplication's ViewTarget.setTagId, which Glide
 * allows only before the first load of a process, throws. This clears that mark, then runs
 * MyApplication.onCreate as it is.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
