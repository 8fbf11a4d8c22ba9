// Stand-in for MPAndroidChart's Chart (not served): what LineChart and PieChart share: the data
// they are given, the description, the legend, the text shown without data, the marker, and the
// tap that selects the entry under the finger and tells the selection listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<D> extends ViewGroup {

    /** One legend line: a form in the colour and the label. */
    protected static final class LegendItem {
        final String label;
        final int color;
        final float formSizeDp;

        LegendItem(String label, int color, float formSizeDp) {
            this.label = label;
            this.color = color;
            this.formSizeDp = formSizeDp;
        }
    }

    protected D data;
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected OnChartValueSelectedListener selectionListener;
    protected MarkerView marker;
    protected Highlight highlight;
    protected Entry highlightedEntry;
    /**
     * This default is shorter than the library's, which reads "No chart data available."
     */
    private String noDataText = "No chart data";
    private int noDataTextColor = Color.DKGRAY;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The room the legend takes beside the data, found while drawing it. */
    protected final RectF legendRoom = new RectF();
    protected final GestureDetector gestures;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return onDoubleTapAt(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                return onDrag(dx, dy);
            }
        });
    }

    public D getData() {
        return data;
    }

    /** Replaces the data; a selection made on the old data is dropped. */
    public void setData(D data) {
        this.data = data;
        this.highlight = null;
        this.highlightedEntry = null;
        notifyDataSetChanged();
    }

    /** Takes the data's current values into the chart and draws it again. */
    public abstract void notifyDataSetChanged();

    protected abstract boolean hasData();

    protected abstract void drawData(Canvas canvas);

    protected abstract List<LegendItem> legendItems();

    /** The highlight and entry under (x, y), or null when the tap hits no entry. */
    protected abstract Object[] findEntry(float x, float y);

    protected boolean onDrag(float dx, float dy) {
        return false;
    }

    protected boolean onDoubleTapAt(float x, float y) {
        return false;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Child views are never laid out in this stub. The library's Chart lays each child over the
     * chart's whole bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Selects the entry under the tap, or drops the selection when the tap hits the selected one or none. */
    protected void onTap(float x, float y) {
        if (!hasData()) {
            return;
        }
        Object[] hit = findEntry(x, y);
        if (hit == null || hit[1] == highlightedEntry) {
            highlight = null;
            highlightedEntry = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlight = (Highlight) hit[0];
            highlightedEntry = (Entry) hit[1];
            if (selectionListener != null) {
                selectionListener.onValueSelected(highlightedEntry, highlight);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(dp(12f));
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        measureLegend();
        drawData(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (marker != null && highlight != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    private void setLegendText() {
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Lays the legend out in rows of items and puts the size of the block in legendRoom. */
    private List<List<LegendItem>> legendRows() {
        List<List<LegendItem>> rows = new ArrayList<>();
        legendRoom.setEmpty();
        if (!legend.isEnabled()) {
            return rows;
        }
        setLegendText();
        float gap = dp(8f);
        float maxWidth = getWidth() - 2 * gap;
        float rowWidth = 0f;
        float widest = 0f;
        List<LegendItem> row = new ArrayList<>();
        for (LegendItem item : legendItems()) {
            float w = dp(item.formSizeDp) + dp(4f) + textPaint.measureText(item.label == null ? "" : item.label);
            boolean newRow = legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (legend.isWordWrapEnabled() && !row.isEmpty() && rowWidth + gap + w > maxWidth);
            if (newRow && !row.isEmpty()) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0f;
            }
            rowWidth += (row.isEmpty() ? 0f : gap) + w;
            widest = Math.max(widest, rowWidth);
            row.add(item);
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        float lineHeight = textPaint.getFontSpacing();
        legendRoom.set(0, 0, widest + 2 * gap, rows.size() * lineHeight + gap);
        return rows;
    }

    private void measureLegend() {
        legendRows();
        if (legend.isDrawInsideEnabled()) {
            legendRoom.setEmpty();
        }
    }

    /** The space a horizontal legend keeps free at the top or the bottom of the chart. */
    protected float legendSpace(boolean top) {
        if (legendRoom.isEmpty() || legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            return 0f;
        }
        boolean atTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        return atTop == top ? legendRoom.height() : 0f;
    }

    /** The space a vertical legend keeps free at the left or right of the chart. */
    protected float legendSideSpace(boolean left) {
        if (legendRoom.isEmpty() || legend.getOrientation() != Legend.LegendOrientation.VERTICAL) {
            return 0f;
        }
        boolean atLeft = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT;
        return atLeft == left ? legendRoom.width() : 0f;
    }

    private void drawLegend(Canvas canvas) {
        List<List<LegendItem>> rows = legendRows();
        if (rows.isEmpty()) {
            return;
        }
        float gap = dp(8f);
        float lineHeight = textPaint.getFontSpacing();
        float blockHeight = rows.size() * lineHeight;
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean left = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT;
        float y = top ? gap / 2f : getHeight() - gap / 2f - blockHeight;
        for (List<LegendItem> row : rows) {
            float rowWidth = 0f;
            for (LegendItem item : row) {
                rowWidth += (rowWidth == 0f ? 0f : gap) + dp(item.formSizeDp) + dp(4f) + textPaint.measureText(item.label == null ? "" : item.label);
            }
            float x = left ? gap : getWidth() - gap - rowWidth;
            float baseline = y + lineHeight - textPaint.descent();
            float middle = y + lineHeight / 2f;
            for (LegendItem item : row) {
                float form = dp(item.formSizeDp);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(item.color);
                paint.setPathEffect(null);
                if (legend.getForm() == Legend.LegendForm.LINE) {
                    paint.setStrokeWidth(dp(2f));
                    canvas.drawLine(x, middle, x + form, middle, paint);
                } else {
                    canvas.drawRect(x, middle - form / 2f, x + form, middle + form / 2f, paint);
                }
                x += form + dp(4f);
                String label = item.label == null ? "" : item.label;
                canvas.drawText(label, x, baseline, textPaint);
                x += textPaint.measureText(label) + gap;
            }
            y += lineHeight;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled() || description.getText().isEmpty()) {
            return;
        }
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setColor(description.getTextColor());
        textPaint.setTypeface(description.getTypeface());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        float x = description.isPositioned() ? description.getX() : getWidth() - dp(8f);
        float y = description.isPositioned() ? description.getY() : getHeight() - dp(8f);
        canvas.drawText(description.getText(), x, y, textPaint);
    }
}
