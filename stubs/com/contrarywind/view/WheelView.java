// Stand-in for the WheelView of com.contrarywind:wheelview (not served): a vertical wheel of text
// rows that the user drags; the row in the middle is the selected one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are plain strings given to setItems, not the library's adapter, and the wheel settles at
 * once when the finger lifts; there is no fling or smooth scrolling.
 */
public class WheelView extends View {

    /** Told the index of the row that settles in the middle after a drag. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic;
    private int visibleCount = 5;
    private float lineSpacing = 2f;
    // Position in rows: the integer part is the row at the middle, the fraction the drag offset.
    private float position;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1f);
    }

    public void setItems(List<String> values) {
        items.clear();
        items.addAll(values);
        if (getCurrentItem() >= items.size()) {
            position = Math.max(0, items.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        position = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = Math.round(position) % items.size();
        return index < 0 ? index + items.size() : index;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps the selected row in the middle.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = Math.max(1f, multiplier);
        requestLayout();
    }

    /** The unit shown beside the rows; with centerLabel only beside the middle one. */
    public void setLabel(String label, boolean centerLabel) {
        this.label = label;
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        if (label != null) {
            widest += textPaint.measureText(label) * 2;
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        int base = (int) Math.floor(position);
        float fraction = position - base;
        int half = visibleCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (cyclic) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float rowCenter = centerY + (k - fraction) * rowHeight;
            boolean middle = Math.abs(rowCenter - centerY) < rowHeight / 2;
            Paint paint = middle ? centerPaint : textPaint;
            String text = items.get(index);
            if (label != null && (!centerLabel || middle)) {
                text = text + label;
            }
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                position += (lastY - event.getY()) / itemHeight();
                lastY = event.getY();
                if (!cyclic) {
                    position = Math.max(0, Math.min(position, items.size() - 1));
                }
                invalidate();
                return true;
            // The position snaps straight to the nearest row and the listener is called at once,
            // even after a tap with no drag; the library instead eases the wheel onto the row
            // before reporting it, and a tap there scrolls to the row that was tapped.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                position = getCurrentItem();
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(getCurrentItem());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
