package com.qualalia.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line AppCompatTextView that scrolls its text horizontally in a continuous loop.
 */
public class AutoScrollTextView extends AppCompatTextView {

    public Scroller scroller;
    public int rndDuration = 5000;
    public int scrollOffset = 0;
    public boolean readyToStart = true;

    public AutoScrollTextView(Context context) {
        this(context, null);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    /**
     * The text must cross the view plus its own width to leave fully, e.g. 300 + 500 = 800.
     */
    public final int getScrollRange() {
        TextPaint tp = this.getPaint();
        Rect bounds = new Rect();
        String text = this.getText().toString();
        tp.getTextBounds(text, 0, text.length(), bounds);
        return AutoScrollTextView.this.getWidth() + bounds.width();
    }


    public void startAutoScroll() {
        // A scroll is already running.
        if (!readyToStart) {
            return;
        }

        this.setHorizontallyScrolling(true);

        scroller = new Scroller(this.getContext(), new LinearInterpolator());
        this.setScroller(scroller);

        int scrollingLen = getScrollRange();
        // The number of pixels from the left edge to the last offscreen pixel plus added offset
        // to make it start offscreen to the right.
        int distance = scrollingLen - (this.getWidth() + scrollOffset);
        // The duration is scaled by the fraction of the total scrollingLen that is scrolled,
        // so the text moves at constant speed.
        double duration = rndDuration * distance * 1.0 / scrollingLen;
        // Truncates toward zero, e.g. 5000 * 500 / 800 = 3125 ms for the first pass.
        int i_duration =  new Double(duration).intValue();

        // This is needed to make the text visible.
        this.setVisibility(View.VISIBLE);
        scroller.startScroll(scrollOffset, 0, distance, 0, i_duration);
        invalidate();
        readyToStart = false;
    }

    public void restartScroll(){
        // A negative offset starts the text one view width to the right, off screen, so each later
        // pass scrolls the whole range: with width 300 and text 500, distance is 800 and takes all
        // of rndDuration.
        scrollOffset = getWidth() * -1;
        readyToStart=true;
        startAutoScroll();
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScroll can be called before the scroller has been created.
        if(scroller==null) {
            return;
        }
        // When a pass ends, the next pass starts at once, which keeps the text looping.
        if (scroller.isFinished() && !readyToStart) {
            restartScroll();
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    /**
     * Takes effect only when the next pass starts.
     */
    public void setRndDuration(int rndDuration) {
        this.rndDuration = rndDuration;
    }
}
