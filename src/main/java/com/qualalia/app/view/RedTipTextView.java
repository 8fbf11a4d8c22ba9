/*
 * Text view that draws a small filled red dot near its top-right corner when tipStyle is 1. The
 * dot's size and position come from the right padding. The style is read from the tipStyle XML
 * attribute and can be replaced later through setVisibility, which redraws the view.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.qualalia.app.R;

public class RedTipTextView extends androidx.appcompat.widget.AppCompatTextView{
    public int tipStyle  = 0;
    public RedTipTextView(Context context) {
        super(context);
        readAttributes(null);
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public RedTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }
    public void readAttributes(AttributeSet attrs){
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RedTipTextView);
            // Only the tip style 1 draws the dot.
            tipStyle = typedArray.getInt(R.styleable.RedTipTextView_tipStyle, 0);
            typedArray.recycle();
        }
    }
 
    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        // With 24 px right padding the dot has radius 8, and its center sits 18 px left of the
        // right edge and 36 px below the top; integer division rounds each value down.
        int radius = getPaddingRight(), r2=radius/3;
        if (tipStyle==1){
            // canvas.drawCircle的四个参数分别是圆心x、y坐标、半径以及画笔
            Paint p = new Paint();
            p.setColor(Color.RED);
            p.setAntiAlias(true);     // 消除锯齿
            p.setDither(true);        // 抖动处理
            p.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(width - radius*3/4, radius*3/2, r2, p);
        }
    }
    @Override
    public void setVisibility(int style){
        // The argument is stored as tipStyle, so 1 shows the dot and any other value hides it, and
        // the view's own visibility is left unchanged.
        tipStyle = style;
        invalidate();
    }
}
