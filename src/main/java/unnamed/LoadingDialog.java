/*
 * Builds one Dialog whose content is a rounded dark box with a SpinnerView above a TextView, and
 * switches that pair between two states: loading (spinner turning, loading text) and failed
 * (spinner gone, failure text). A Handler on the main looper owns the timed work. showFailed posts
 * a delayed close, show and close clear anything pending, and close re-posts itself when called
 * off the main thread. Every state change is logged through one static LogConfig shared by all
 * instances.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Modal loading dialog: a turning spinner above the loading text. show() opens it and close()
 * closes it; showFailed() swaps the spinner for the failure text and closes after the show time.
 * The speed sets how fast the spinner turns; with interceptBack the back key does not close it.
 */
public class LoadingDialog {
    private static final String TAG = "LoadingDialog";
    /**
     * Static and read at each log call, so init changes the logging of every instance, including
     * ones already built.
     */
    private static LogConfig logConfig = new LogConfig();

    public enum Speed {
        SPEED_ONE, SPEED_TWO
    }

    private final Dialog dialog;
    private final SpinnerView spinner;
    private final TextView textView;
    /**
     * Bound to the main looper so the delayed close from showFailed and the close re-posted from
     * other threads both run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failedText = "加载失败";
    /**
     * Milliseconds the failure text stays up before showFailed's timer closes the dialog.
     */
    private long showTime = 1000;
    private int repeatCount = 1;

    public static void init(LogConfig config) {
        logConfig = config;
    }

    public LoadingDialog(Context context) {
        // Sizes below are in dp multiplied by density; at density 3 the padding is 60 px, the
        // minimum width 360 px and the spinner 120 px square.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        spinner = new SpinnerView(context);
        int size = (int) (40 * density);
        box.addView(spinner, new LinearLayout.LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, (int) (12 * density), 0, 0);
        box.addView(textView);
        dialog = new Dialog(context);
        // Must come before setContentView, since a window feature cannot be requested once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        // This only blocks touches outside; the back key still cancels until
        // setInterceptBack(true) is called.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the platform dialog frame so only the rounded box built above is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        // Drops a close still pending from showFailed; otherwise the earlier timer would dismiss
        // the loading dialog shortly after it reappears.
        handler.removeCallbacksAndMessages(null);
        // Undoes the GONE set by showFailed.
        spinner.setVisibility(View.VISIBLE);
        textView.setText(loadingText);
        if (!dialog.isShowing()) {
            dialog.show();
            logConfig.log(TAG, "show: " + loadingText);
        }
        // also after showFailed, which stopped the spinner while the dialog stayed open
        spinner.start();
    }

    /** Shows the failure text instead of the spinner and closes after the show time. */
    public void showFailed() {
        // Opens the dialog when it is not up, so a failure can be shown without a prior show().
        if (!dialog.isShowing()) {
            dialog.show();
        }
        spinner.stop();
        spinner.setVisibility(View.GONE);
        textView.setText(failedText);
        logConfig.log(TAG, "failed: " + failedText);
        // Clears any earlier timer first, so a second showFailed restarts the wait instead of
        // closing at the first deadline.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, showTime);
    }

    public void close() {
        // callers close it from an upload's worker thread too
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-runs this method on the main thread through the handler and returns, so the view
            // and dialog calls below only ever run there.
            handler.post(this::close);
            return;
        }
        // Cancels showFailed's timer so it cannot fire after a manual close.
        handler.removeCallbacksAndMessages(null);
        spinner.stop();
        // Closing a dialog that is already closed does nothing and logs nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
            logConfig.log(TAG, "close");
        }
    }

    public LoadingDialog setLoadingText(String text) {
        this.loadingText = text;
        // The shown text changes only in the loading state; while the failure text is up (spinner
        // GONE), the new text is just stored for the next show().
        if (dialog.isShowing() && spinner.getVisibility() == View.VISIBLE) {
            textView.setText(text);
        }
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        this.successText = text;
        return this;
    }

    public LoadingDialog setFailedText(String text) {
        this.failedText = text;
        return this;
    }

    /** With true the back key does not close the dialog. */
    public LoadingDialog setInterceptBack(boolean intercept) {
        // Cancelable is the inverse of intercept: true stops the back key from cancelling.
        dialog.setCancelable(!intercept);
        return this;
    }

    public LoadingDialog setLoadSpeed(Speed speed) {
        // Time for one full turn: SPEED_TWO takes 700 ms; SPEED_ONE or null takes 1400 ms, the
        // spinner's default.
        spinner.setTurnDuration(speed == Speed.SPEED_TWO ? 700 : 1400);
        return this;
    }

    /** How long a result (showFailed) stays before the dialog closes, in ms. */
    public LoadingDialog setShowTime(long millis) {
        this.showTime = millis;
        return this;
    }

    /** How many times a result display repeats; kept with the other settings. */
    public LoadingDialog setRepeatCount(int count) {
        this.repeatCount = count;
        return this;
    }

    /** A turning arc. */
    private static class SpinnerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF arc = new RectF();
        /**
         * Start angle of the arc in degrees, running from 0 to 360 on each turn.
         */
        private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

        SpinnerView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
            animator.setDuration(1400);
            // Repeats until stop() cancels it.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each animation frame redraws the view so the arc follows the new angle.
                    invalidate();
                }
            });
        }

        void setTurnDuration(long millis) {
            animator.setDuration(millis);
        }

        void start() {
            // The guard keeps repeated show() calls from restarting the turn at 0 degrees.
            if (!animator.isStarted()) {
                animator.start();
            }
        }

        void stop() {
            // Cancel leaves the angle where it stopped; a later start() begins again from 0.
            animator.cancel();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The stroke is centred on the arc, so insetting by the full stroke width keeps it
            // inside the view. Example: a 40 dp spinner at density 2 is 80 px with a 6 px stroke,
            // giving a rectangle from 6 to 74 on both axes.
            float inset = paint.getStrokeWidth();
            arc.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // Draws three quarters of a circle (270 degrees) from the current animated angle; the
            // gap that remains makes the rotation visible.
            canvas.drawArc(arc, (Float) animator.getAnimatedValue(), 270f, false, paint);
        }
    }
}
