/*
 * Draws its text on one line and scrolls it sideways when it is wider than the view. A Timer
 * thread created on attach runs ScrollTask, which moves offset by speed pixels each tick and posts
 * a redraw, and onDraw paints the text at that offset. The timer exists only between attach and
 * detach, and onDraw paints the text itself without calling the base class.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import java.util.Timer;
import java.util.TimerTask;

public class ScrollTextView extends androidx.appcompat.widget.AppCompatTextView {
    public String text;
    public int offset = 0;
    /**
     * Negative values move the text left, 10 px per tick by default.
     */
    public int speed = -10;
    public Rect textBounds = new Rect();
    public Timer timer;
    public TimerTask scrollTask = new ScrollTask();

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            scrollTask = new ScrollTask();
            // Starts scrolling 1500 ms after attachment and steps every 41 ms, about 24 frames per
            // second.
            timer.schedule(scrollTask, 1500, 41);
        }
    }

    /**
     * Cancelling here stops the background thread; it is started again when the view is reattached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        text = getText().toString();
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // y shifts the baseline so the text box is centered: with ascent -30 and descent 10, y is
        // (30+10)/2-10 = 10, so in a 60 px tall view the baseline is at 40 and the text spans 10
        // to 50.
        float top = -paint.ascent(), bottom = paint.descent(), y = (top + bottom) / 2 - bottom;
        if (textBounds.right < getWidth()) {
            canvas.drawText(text, 0, getHeight() / 2 + y, paint);
        } else {
            canvas.drawText(text, offset, getHeight() / 2 + y, paint);
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public class ScrollTask extends TimerTask {
        @Override
        public void run() {
            if (textBounds.right < getWidth()) {
                return;
            }
            // With text 300 px wide, no padding and speed -10, offset goes -10, -20, ... -310,
            // then is reset to 0 and stepped to -10, restarting at the left edge; a positive speed
            // wraps the other way, from past the start back to -300.
            if (offset < -textBounds.right - getPaddingEnd()) {
                offset = getPaddingStart();
            } else if (offset > getPaddingStart()) {
                offset = -textBounds.right;
            }
            offset += speed;
            postInvalidate();
        }
    }
}
