/*
 * Draws its text itself and, when the text is wider than the view, scrolls it left a few pixels
 * per frame with a pause at the start position. The view is capped at half the screen width.
 * onDraw advances scrollOffset and calls invalidate to get the next frame, and setText or
 * setTextColor restart the cycle.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeHorizontalTextView extends AppCompatTextView {
    public float     textWidth    = 0f;
    public float     scrollOffset = 0f;
    public boolean   scrollEnabled  = false;
    public Paint     paint            = null;
    public String    text         = "";
    public long      scrollDelay      = 1000L;
    public int       scrollStep       = 2;
    /**
     * Appended only to the text handed to the base TextView, never to the text drawn in onDraw.
     */
    public String    padding      = "               ";

    public MarqueeHorizontalTextView(Context context) {
        super(context);
        init(context);
    }

    public MarqueeHorizontalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarqueeHorizontalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context){
        setMaxWidth(context.getResources().getDisplayMetrics().widthPixels/2);
        paint = getPaint();
        paint.setColor(getTextColors().getColorForState(getDrawableState(), Color.TRANSPARENT));
        // When the TextView constructor calls setText, this class's field initializers have not
        // run yet, so padding is still null and this.text is later reset to ""; reading getText()
        // here restores the unpadded text.
        this.text = this.getText().toString();
        if (TextUtils.isEmpty(text)) return;
        textWidth    = paint.measureText(this.text);
        scrollEnabled = true;
    }

    /**
     * 开始滚动
     */
    public void startScrolling(){
        scrollEnabled = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        fontMetrics = paint.getFontMetricsInt();
        // fontMetrics.top is negative, so this centres the glyph box vertically; for example,
        // height 60, top -20 and bottom 5 give baseline 37.
        textBaselineY = (canvas.getHeight()-fontMetrics.bottom - fontMetrics.top) / 2;
        if (textWidth <= canvas.getWidth() ) {
            canvas.drawText(this.text , 0, textBaselineY, paint);
            return;
        }
        canvas.drawText(this.text, -scrollOffset, textBaselineY, paint);
        if (!scrollEnabled) return;
        // At offset 0 the text rests for scrollDelay ms. scrollEnabled stays false meanwhile so
        // redraws don't advance it, and the callback resumes from offset 1.
        if (scrollOffset == 0f) {
            postDelayed(() -> {
                scrollOffset = 1;
                scrollEnabled = true;
                invalidate();
            }, scrollDelay);
            scrollEnabled = false;
            return;
        }
        // When the text comes back in from the right, an offset that would step past 0 snaps to
        // exactly 0 (for example, -1 + 2 = 1 becomes 0), so the pause above is reached again.
        scrollOffset = (scrollOffset < 0f && scrollOffset + scrollStep > 0f) ? 0f : scrollOffset + scrollStep;
        if (scrollOffset > textWidth) {
            // Once the text has left the left edge completely, it restarts one view width to the
            // right.
            scrollOffset = -canvas.getWidth();
        }
        invalidate();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (text == null) text = "";
        super.setText(padding == null ? text : text + padding, type);
        this.text = text.toString();
        textWidth    = getPaint().measureText(text.toString());
        scrollOffset = 0f;
        startScrolling();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        paint.setColor(color);
        startScrolling();
    }

    public int textBaselineY;
    public Paint.FontMetricsInt fontMetrics;
}
