/*
 * Ignores the height constraint from the parent and measures the list with a very large at-most
 * height, so it takes the full height of its content.
 */
package com.qualalia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecycleView extends RecyclerView {

  public CustomRecycleView(@NonNull Context context) {
    super(context);
  }

  public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onMeasure(int widthSpec, int heightSpec) {
    // Shifting keeps the size within the 30 size bits of a MeasureSpec; Integer.MAX_VALUE itself
    // would overflow into the mode bits.
    int heightSpecNew = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthSpec, heightSpecNew);
  }
}
