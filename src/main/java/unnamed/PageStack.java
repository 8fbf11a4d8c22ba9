package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages in the order they were created (BaseActivity pushes each one). removeAt finishes the
 * given number of open pages from the top, finishAll and clear finish every page. Pages that have
 * finished by themselves stay listed until one of these runs, which drops them uncounted.
 */
public class PageStack {
    public static List<Activity> activities = new ArrayList<>();

    public static void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes the top count pages, e.g. 3 finishes the current page and the two below it.
     */
    public static void removeAt(int count) {
        int finished = 0;
        while (finished < count && !activities.isEmpty()) {
            Activity activity = activities.remove(activities.size() - 1);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
                finished++;
            }
        }
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public static void clear() {
        finishAll();
    }
}
