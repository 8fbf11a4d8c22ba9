package com.qualalia.app.allot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalia.app.TestSupport;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

/** What the allot, breakage and recycle tests share: finding logged requests and the views of a list. */
final class AllotTestSupport {
    private AllotTestSupport() {
    }

    /** Whether the stand-in logged a request to path whose body holds every part. */
    static boolean has(String path, String... bodyParts) {
        for (StandInServer.Request r : TestSupport.server().requests()) {
            boolean all = r.path().equals(path);
            for (String part : bodyParts) {
                all &= r.body().contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** The shown views with this id under root, in layout order. */
    static List<View> views(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View v : views(root, id)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }
}
