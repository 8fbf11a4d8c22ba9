/*
 * ViewPager whose swipe paging stays off unless slide is true. While it is off, both touch hooks
 * return false without passing the event to the base class, so paging by swipe stops while page
 * changes made from code still work.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * description: 可禁止左右滑动的ViewPager
 */
public class ViewPagerSlide extends ViewPager {
    public boolean slide = false;
    public ViewPagerSlide(@NonNull Context context) {
        super(context);
    }

    public ViewPagerSlide(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }
}
