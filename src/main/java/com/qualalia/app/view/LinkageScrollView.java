/*
 * Copies its own scroll position onto one linked view each time it scrolls, so the two move
 * together.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class LinkageScrollView extends HorizontalScrollView {

    public View linkedView;

    public LinkageScrollView(Context context) {
        super(context);
    }

    public LinkageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkageScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (linkedView != null) {

            // Sets an absolute position rather than a delta, so the linked view ends at the same
            // offsets even if it was scrolled on its own in between.
            linkedView.scrollTo(l, t);
        }
    }

    public void setScrollView(View scrollView){
        linkedView = scrollView;
    }
}
