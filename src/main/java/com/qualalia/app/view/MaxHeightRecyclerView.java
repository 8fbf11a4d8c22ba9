/*
 * Sizes its height to the item count, up to a cap. It measures the first child, multiplies that
 * height by the adapter's item count, and keeps the smaller of that and maxHeight. maxHeight comes
 * from the maxHeight styleable attribute, defaulting to 300, and is passed through
 * DensityUtil.dpToPx during construction.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtil;
import com.qualalia.app.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight = 300;
    public Context context;
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // With no children yet, the base measurement is used.
        if (getChildCount() > 0) {
            View item = getChildAt(0);
            RecyclerView.LayoutParams lp = (LayoutParams) item.getLayoutParams();
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            RecyclerView.Adapter adapter = getAdapter();
            if(adapter != null) {
                // The measured pixel height plus margins is multiplied by the item count, and the
                // list padding is added once.
                int realHeight = adapter.getItemCount() * (item.getMeasuredHeight() + lp.topMargin + lp.bottomMargin)
                    + getPaddingTop() + getPaddingBottom();
                setMeasuredDimension(widthSpec, Math.min(realHeight, maxHeight));
            }
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }


    public MaxHeightRecyclerView(Context context) {
        super(context);
        this.context = context;
        initAttrs(context, null);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray array = attrs == null ? null : context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        try {
            if (array != null) {
                maxHeight = array.getInteger(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
            }
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
        // The conversion applies to whatever maxHeight holds at the time, so initAttrs must run
        // only once per instance.
        maxHeight = DensityUtil.dpToPx(context, maxHeight);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
    }

}
