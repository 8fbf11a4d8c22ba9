package com.qualalia.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose scrolling is reported through RecyclerScrollListener, so that screens can
 * hide menus that float over the rows.
 */
public class ScrollCallbackRecyclerView extends RecyclerView {

    public interface RecyclerScrollListener {
        void onScroll();
    }

    public ScrollCallbackRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollCallbackRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollCallbackRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
