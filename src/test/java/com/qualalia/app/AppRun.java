package com.qualalia.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test: `mvn -q -B test -Pstart`. Starts the stand-in server (unless
 * -Dqm.server names one), launches an activity of the app under Robolectric (the manifest's launcher
 * StartActivity, or the class -Dqm.start names), then follows each activity that the current one starts.
 * For every screen reached it writes target/screens/NN-Name.png and prints the texts it shows, its toasts
 * and dialogs, and the requests the stand-in logged. With -Dqm.login=account:password it types them into
 * the login screen's fields and clicks its button, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    private static int logged;

    @Test
    public void run() throws Exception {
        StandInServer server = null;
        // A server named by qm.server is used as it is; server then stays null, so no request log
        // is printed and nothing is stopped.
        if (System.getProperty("qm.server") == null) {
            server = StandInServer.start(0);
            System.setProperty("qm.server", server.url());
        }
        String login = System.getProperty("qm.login", "");
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(),
                System.getProperty("qm.start", "com.qualalia.app.StartActivity"));
        File dir = new File("target/screens");
        dir.mkdirs();
        // n numbers the screenshots. The walk stops after number 12 or when no app screen follows.
        for (int n = 1; intent != null && n <= 12; n++) {
            Activity activity = launch(intent);
            settle();
            if (!login.isEmpty() && activity.getClass().getSimpleName().equals("LoginActivity")) {
                // The limit of 2 keeps any colon inside the password; with no colon at all, the
                // password is empty.
                String[] parts = login.split(":", 2);
                setText(activity, "et_account", parts[0]);
                setText(activity, "et_password", parts.length > 1 ? parts[1] : "");
                // The filled login screen is saved under its own number before the click, so the
                // snapshot after the click gets the next number.
                show(activity, n++, dir, server);
                activity.findViewById(id(activity, "btn_login")).performClick();
                settle();
                // Cleared so that a later return to the login screen is not filled in again.
                login = "";
            }
            show(activity, n, dir, server);
            intent = nextAppActivity(activity);
        }
        if (server != null) {
            server.stop();
        }
    }

    /** The next activity of the app that the screen started; others (a permission request...) are only printed. */
    private static Intent nextAppActivity(Activity activity) {
        // getNextStartedActivity removes each started intent from the queue. Intents outside the
        // app's package, or with no component, are printed and skipped.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next;
            }
            System.out.println("   started outside the app: " + next);
        }
        return null;
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + cls.getName() + " " + intent.getExtras());
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper while the app's background requests come back, about three seconds. */
    static void settle() throws InterruptedException {
        // Runs 60 rounds of 50 ms, idling the main looper each time so posted callbacks run. The
        // final idle runs whatever arrived during the last sleep.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int id(Activity activity, String name) {
        // Looks up a view id by its resource name in the app's package; it is 0 if the name is
        // unknown.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static void setText(Activity activity, String name, String text) {
        ((TextView) activity.findViewById(id(activity, name))).setText(text);
    }

    private static void show(Activity activity, int n, File dir, StandInServer server) throws Exception {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The qualifiers give 360 by 640 dp at density 3, so the decor view is measured and laid
        // out at 1080 by 1920 px before it is drawn into a bitmap of that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Produces a name such as 03-LoginActivity.png; the %02d format keeps the files in walk
        // order.
        File png = new File(dir, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("-- screen " + png + "\n   texts: " + texts);
        // Prints the text of the latest toast of this run, or null if no toast was shown.
        System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is printed only while it is still showing.
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   dialog: " + dialogTexts);
        }
        if (server != null) {
            List<StandInServer.Request> requests = server.requests();
            // Prints only the requests logged since the previous screen.
            for (; logged < requests.size(); logged++) {
                System.out.println("   stand-in: " + requests.get(logged));
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // Invisible and gone views are skipped along with their whole subtree. Texts are gathered
        // depth-first in child order, and empty ones are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
