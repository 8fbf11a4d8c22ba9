// Stand-in for PhotoView's OnSingleFlingListener (PhotoView is not served): told of a one-finger
// fling on the view.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
