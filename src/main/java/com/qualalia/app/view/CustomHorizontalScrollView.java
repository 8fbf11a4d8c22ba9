/*
 * Reports each scroll position change to one registered listener, after the base
 * HorizontalScrollView has applied it.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView  {
    public OnScrollListener scrollListener;

    public CustomHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // The new and previous offsets are passed unchanged, so the listener can derive the
            // step from x - oldx.
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    /**
     * Holds a single listener: setting another replaces it, and setting null stops the callbacks.
     */
    public void setOnCustomScrollChangeListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public interface OnScrollListener {
        /**
         * 滚动事件回调
         * @param scrollView 被滚动的视图
         * @param x 当前滚动的x点
         * @param y 当前滚动的y点
         * @param oldx 上一次滚动的x点
         * @param oldy 上一次滚动的y点
         */
        void onScrolled(CustomHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
