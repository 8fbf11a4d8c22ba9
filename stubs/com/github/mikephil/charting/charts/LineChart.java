// Stand-in for MPAndroidChart's LineChart (not served): keeps the lines it is given and draws them
// plainly inside a left and a right value axis and an x axis: grid, axis lines and labels, each
// line straight or curved through its points, with circles, values, filled area and the selection
// cross as each line asks; the legend and description come from Chart. A tap selects the nearest
// point and tells the listener. setScaleMinima(scaleX, scaleY) zooms the view to those factors;
// a drag then moves it, a pinch or double tap zooms when scaling is on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final float CUBIC_INTENSITY = 0.2f;
    /**
     * Zoom stops at 20 times along each axis in this stub. The library's viewport sets no upper
     * limit unless one is asked for.
     */
    private static final float MAX_SCALE = 20f;
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final RectF content = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private float xMin;
    private float xMax = 1f;
    private float yMin;
    private float yMax = 1f;
    private float yStep = 1f;
    private float zoomX = 1f;
    private float zoomY = 1f;
    /** How far the view is moved from the lowest x and y value, in values. */
    private float panX;
    private float panY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float fx = detector.getScaleFactor();
                float fy = fx;
                if (!pinchZoom && detector.getPreviousSpanX() > 0 && detector.getPreviousSpanY() > 0) {
                    fx = detector.getCurrentSpanX() / detector.getPreviousSpanX();
                    fy = detector.getCurrentSpanY() / detector.getPreviousSpanY();
                }
                zoomAround(zoomX * fx, zoomY * fy, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** With pinch zoom both axes scale together; without it each follows the fingers' spread along it. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /** Zooms the view to scaleX times along x and scaleY times along y, from the lowest values. */
    public void setScaleMinima(float scaleX, float scaleY) {
        // In this stub these factors only set the current zoom, so a later pinch can zoom back out
        // to 1. In the library they are minima that the view cannot be zoomed out below.
        zoomX = Math.max(1f, Math.min(MAX_SCALE, scaleX));
        zoomY = Math.max(1f, Math.min(MAX_SCALE, scaleY));
        panX = 0f;
        panY = 0f;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (hasData()) {
            xMin = xAxis.isCustomMinimum() ? xAxis.getAxisMinimum() : data.getXMin();
            xMax = Math.max(data.getXMax(), xMin);
            if (xMax == xMin) {
                xMax = xMin + 1f;
            }
            // In this stub, both y axes take their range, step and custom minimum from the left
            // axis. In the library, the right axis is worked out from the data sets bound to it
            // and from its own minimum.
            float low = axisLeft.isCustomMinimum() ? axisLeft.getAxisMinimum() : data.getYMin();
            float high = Math.max(data.getYMax(), low);
            if (high == low) {
                high = low + 1f;
            }
            yStep = niceStep((high - low) / (axisLeft.getLabelCount() - 1));
            yMin = axisLeft.isCustomMinimum() ? low : (float) Math.floor(low / yStep) * yStep;
            yMax = yMin + yStep * (float) Math.ceil((high - yMin) / yStep);
            axisLeft.setDrawnMinimum(yMin);
            axisRight.setDrawnMinimum(yMin);
        }
        clampPan();
        invalidate();
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    /** The closest of 1, 2, 2.5 or 5 times a power of ten at or above raw. */
    private static float niceStep(float raw) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 2.5 ? 2.5 : fraction <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private float visibleXMin() {
        return xMin + panX;
    }

    private float visibleXRange() {
        return (xMax - xMin) / zoomX;
    }

    private float visibleYMin() {
        return yMin + panY;
    }

    private float visibleYRange() {
        return (yMax - yMin) / zoomY;
    }

    private float px(float x) {
        return content.left + (x - visibleXMin()) / visibleXRange() * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - visibleYMin()) / visibleYRange() * content.height();
    }

    private void clampPan() {
        panX = Math.max(0f, Math.min(panX, (xMax - xMin) - visibleXRange()));
        panY = Math.max(0f, Math.min(panY, (yMax - yMin) - visibleYRange()));
    }

    private void zoomAround(float newZoomX, float newZoomY, float focusX, float focusY) {
        if (!scaleEnabled || content.isEmpty()) {
            return;
        }
        float valueX = visibleXMin() + (focusX - content.left) / content.width() * visibleXRange();
        float valueY = visibleYMin() + (content.bottom - focusY) / content.height() * visibleYRange();
        zoomX = Math.max(1f, Math.min(MAX_SCALE, newZoomX));
        zoomY = Math.max(1f, Math.min(MAX_SCALE, newZoomY));
        panX = valueX - xMin - (focusX - content.left) / content.width() * visibleXRange();
        panY = valueY - yMin - (content.bottom - focusY) / content.height() * visibleYRange();
        clampPan();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
            if (scaleDetector.isInProgress()) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean onDrag(float dx, float dy) {
        if (!dragEnabled || content.isEmpty() || (zoomX == 1f && zoomY == 1f)) {
            return false;
        }
        panX += dx / content.width() * visibleXRange();
        panY -= dy / content.height() * visibleYRange();
        clampPan();
        invalidate();
        return true;
    }

    @Override
    protected boolean onDoubleTapAt(float x, float y) {
        if (!doubleTapToZoom) {
            return false;
        }
        zoomAround(zoomX * 1.4f, zoomY * 1.4f, x, y);
        return true;
    }

    @Override
    protected Object[] findEntry(float x, float y) {
        if (x < content.left - dp(20f) || x > content.right + dp(20f)) {
            return null;
        }
        Object[] best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                float ex = px(e.getX());
                float ey = py(e.getY());
                if (ex < content.left - 1f || ex > content.right + 1f) {
                    continue;
                }
                float dx = Math.abs(ex - x);
                float dy = Math.abs(ey - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Object[]{new Highlight(e.getX(), e.getY(), i, ex, ey), e};
                }
            }
        }
        return best;
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        for (ILineDataSet set : data.getDataSets()) {
            items.add(new LegendItem(set.getLabel(), set.getColor(), set.getFormSize()));
        }
        return items;
    }

    private void setAxisText(AxisBase axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTypeface(axis.getTypeface());
    }

    private List<Float> yLabelValues() {
        List<Float> values = new ArrayList<>();
        float low = visibleYMin();
        float high = low + visibleYRange();
        float step = yStep / (float) Math.floor(Math.max(1f, zoomY));
        double first = Math.ceil(low / step - 1e-4);
        for (int i = 0; (first + i) * step <= high + step * 1e-3; i++) {
            values.add((float) ((first + i) * step));
        }
        return values;
    }

    private List<Float> xLabelValues() {
        List<Float> values = new ArrayList<>();
        float low = visibleXMin();
        float range = visibleXRange();
        int count = xAxis.getLabelCount();
        if (xAxis.isForceLabels()) {
            for (int i = 0; i < count; i++) {
                values.add(low + range * i / (count - 1));
            }
            return values;
        }
        float step = niceStep(range / (count - 1));
        if (xAxis.isGranularityEnabled()) {
            step = Math.max(step, xAxis.getGranularity());
        }
        double first = Math.ceil(low / step - 1e-4);
        for (int i = 0; (first + i) * step <= low + range + step * 1e-3; i++) {
            values.add((float) ((first + i) * step));
        }
        return values;
    }

    private float widestYLabel(YAxis axis) {
        setAxisText(axis);
        float widest = 0f;
        for (float v : yLabelValues()) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }

    /** The height the x labels take, turned by their angle. */
    private float xLabelHeight() {
        setAxisText(xAxis);
        float widest = 0f;
        for (float v : xLabelValues()) {
            widest = Math.max(widest, textPaint.measureText(xAxis.getFormattedLabel(v)));
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float textHeight = textPaint.descent() - textPaint.ascent();
        return (float) (Math.abs(widest * Math.sin(angle)) + Math.abs(textHeight * Math.cos(angle)));
    }

    private void computeContent() {
        float pad = dp(8f);
        float left = pad + legendSideSpace(true);
        float right = getWidth() - pad - legendSideSpace(false);
        float top = pad + legendSpace(true);
        float bottom = getHeight() - pad - legendSpace(false);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += widestYLabel(axisLeft) + dp(4f);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right -= widestYLabel(axisRight) + dp(4f);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float h = xLabelHeight() + dp(4f);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= h;
            } else {
                top += h;
            }
        }
        content.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
    }

    private void strokePaint(int color, float widthDp, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeContent();
        clampPan();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawGridAndAxes(canvas);
        int saved = canvas.save();
        canvas.clipRect(content.left - dp(6f), content.top - dp(6f), content.right + dp(6f), content.bottom + dp(6f));
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            drawLine(canvas, sets.get(i), i);
        }
        canvas.restoreToCount(saved);
        if (drawBorders) {
            strokePaint(Color.GRAY, 1f, null);
            canvas.drawRect(content, paint);
        }
    }

    private void drawGridAndAxes(Canvas canvas) {
        List<Float> yValues = yLabelValues();
        List<Float> xValues = xLabelValues();
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            strokePaint(axisLeft.getGridColor(), axisLeft.getGridLineWidth(), axisLeft.getGridDash());
            for (float v : yValues) {
                canvas.drawLine(content.left, py(v), content.right, py(v), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            strokePaint(xAxis.getGridColor(), xAxis.getGridLineWidth(), xAxis.getGridDash());
            for (float v : xValues) {
                canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
            }
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            strokePaint(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth(), null);
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        drawYAxis(canvas, axisLeft, yValues, true);
        drawYAxis(canvas, axisRight, yValues, false);
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        setAxisText(xAxis);
        float angle = xAxis.getLabelRotationAngle();
        float textHeight = textPaint.descent() - textPaint.ascent();
        for (int i = 0; i < xValues.size(); i++) {
            float v = xValues.get(i);
            String label = xAxis.getFormattedLabel(v);
            float x = px(v);
            float anchorY = bottom ? content.bottom + dp(4f) : content.top - dp(4f);
            if (angle == 0f) {
                float half = textPaint.measureText(label) / 2f;
                if (xAxis.isAvoidFirstLastClippingEnabled() && (i == 0 || i == xValues.size() - 1)) {
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, bottom ? anchorY - textPaint.ascent() : anchorY - textPaint.descent(), textPaint);
            } else {
                int saved = canvas.save();
                canvas.rotate(angle, x, anchorY);
                textPaint.setTextAlign((angle < 0) == bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label, x, anchorY + textHeight / 2f - textPaint.descent(), textPaint);
                canvas.restoreToCount(saved);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float x = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            strokePaint(axis.getAxisLineColor(), axis.getAxisLineWidth(), null);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        setAxisText(axis);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? x - dp(4f) : x + dp(4f);
        float centre = (textPaint.ascent() + textPaint.descent()) / 2f;
        for (float v : values) {
            canvas.drawText(axis.getFormattedLabel(v), textX, py(v) - centre, textPaint);
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set, int index) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        int n = entries.size();
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = px(entries.get(i).getX());
            ys[i] = py(entries.get(i).getY());
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            if (set.getMode() == com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER) {
                int pp = Math.max(i - 2, 0);
                int nx = Math.min(i + 1, n - 1);
                line.cubicTo(xs[i - 1] + (xs[i] - xs[pp]) * CUBIC_INTENSITY, ys[i - 1] + (ys[i] - ys[pp]) * CUBIC_INTENSITY,
                        xs[i] - (xs[nx] - xs[i - 1]) * CUBIC_INTENSITY, ys[i] - (ys[nx] - ys[i - 1]) * CUBIC_INTENSITY, xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = py(set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : visibleYMin());
            Path area = new Path(line);
            area.lineTo(xs[n - 1], fillY);
            area.lineTo(xs[0], fillY);
            area.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saved = canvas.save();
                canvas.clipPath(area);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(area, paint);
            }
        }
        strokePaint(set.getColor(), set.getLineWidth(), set.getDash());
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        if (set.isDrawCirclesEnabled()) {
            for (int i = 0; i < n; i++) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), paint);
                if (set.getCircleHoleRadius() > 0f && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], dp(set.getCircleHoleRadius()), paint);
                }
            }
        }
        if (set.isDrawValuesEnabled()) {
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
            for (int i = 0; i < n; i++) {
                float value = entries.get(i).getY();
                String text = (set.getValueFormatter() != null ? set.getValueFormatter() : DEFAULT_FORMATTER).getFormattedValue(value);
                canvas.drawText(text, xs[i], ys[i] - lift, textPaint);
            }
        }
        if (highlight != null && highlight.getDataSetIndex() == index && set.isHighlightEnabled()) {
            float hx = px(highlight.getX());
            float hy = py(highlight.getY());
            highlight = new Highlight(highlight.getX(), highlight.getY(), index, hx, hy);
            strokePaint(set.getHighLightColor(), set.getHighlightLineWidth(), null);
            canvas.drawLine(hx, content.top, hx, content.bottom, paint);
            canvas.drawLine(content.left, hy, content.right, hy, paint);
        }
    }
}
