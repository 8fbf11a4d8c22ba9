/*
 * Horizontal scroll view that copies each change of its scroll position onto one partner set
 * through setScrollView, so two linked instances stay aligned.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyScrollView extends HorizontalScrollView {
    public MyScrollView scrollView;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(MyScrollView view) {
        this.scrollView = view;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no partner set, it scrolls on its own.
        if (scrollView != null) {
            scrollView.scrollTo(l, t);
        }
    }
}
