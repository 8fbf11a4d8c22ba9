// Stand-in for MPAndroidChart's PieChartRenderer (not served): draws a PieChart's slices (the
// selected one pushed out), the space between them, the hole, the see-through ring and the centre
// text, and each slice's value (and label, if asked) inside the slice or outside it at the end of
// a two-part line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws a pie from the chart's data in three passes: slices, then hole and centre text, then
 * values. Each pass walks from the chart's rotation angle, and each slice's sweep is its share of
 * the absolute value sum. Unlike MPAndroidChart's renderer, it applies no animation phase.
 */
public class PieChartRenderer {
    protected final PieChart chart;
    protected final ViewPortHandler viewPortHandler;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The animator is ignored, so slices and values are always drawn in full, where MPAndroidChart
     * scales them by the animation phase.
     */
    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.viewPortHandler = viewPortHandler;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, chart.getResources().getDisplayMetrics());
    }

    /** Whether values are drawn outside the slices, so the pie must leave room for them. */
    public boolean needsRoomOutside() {
        PieData data = chart.getData();
        return data != null && data.getDataSet().isDrawValuesEnabled()
                && data.getDataSet().getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    private int selectedIndex() {
        Highlight h = chart.getHighlight();
        return h == null ? -1 : (int) h.getX();
    }

    public void drawData(Canvas canvas) {
        PieData data = chart.getData();
        PieDataSet set = data.getDataSet();
        PointF c = chart.getCenter();
        float radius = chart.getRadius();
        float sum = data.getYValueSum();
        // The selected slice is pushed out by a fixed 6 dp, where MPAndroidChart uses the data
        // set's selection shift.
        float shift = dp(6f);
        float angle = chart.getRotationAngle();
        List<PieEntry> entries = set.getEntries();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f;
            float dx = 0f;
            float dy = 0f;
            if (i == selectedIndex()) {
                double mid = Math.toRadians(angle + sweep / 2f);
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            paint.setColor(set.getColor(i));
            RectF oval = new RectF(c.x - radius + dx, c.y - radius + dy, c.x + radius + dx, c.y + radius + dy);
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (set.getSliceSpace() > 0f && entries.size() > 1) {
            // Slice space is painted as hole-coloured lines from the centre over the slices, where
            // MPAndroidChart shrinks the slices to leave real gaps.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            paint.setColor(chart.getHoleColor());
            angle = chart.getRotationAngle();
            for (PieEntry e : entries) {
                double a = Math.toRadians(angle);
                canvas.drawLine(c.x, c.y, c.x + (float) Math.cos(a) * (radius + shift), c.y + (float) Math.sin(a) * (radius + shift), paint);
                angle += Math.abs(e.getValue()) / sum * 360f;
            }
        }
    }

    /** The hole, the see-through ring round it and the centre text. */
    public void drawExtras(Canvas canvas) {
        PointF c = chart.getCenter();
        float radius = chart.getRadius();
        paint.setStyle(Paint.Style.FILL);
        if (chart.isDrawHoleEnabled()) {
            float ring = chart.getTransparentCircleRadius();
            if (ring > chart.getHoleRadius()) {
                paint.setColor(chart.getHoleColor());
                paint.setAlpha(100);
                canvas.drawCircle(c.x, c.y, radius * ring / 100f, paint);
            }
            paint.setColor(chart.getHoleColor());
            canvas.drawCircle(c.x, c.y, radius * chart.getHoleRadius() / 100f, paint);
        }
        CharSequence text = chart.getCenterText();
        if (chart.isDrawCenterTextEnabled() && text.length() > 0) {
            textPaint.setTextSize(dp(chart.getCenterTextSize()));
            // The centre text is always black here, where MPAndroidChart uses the chart's centre
            // text colour.
            textPaint.setColor(0xFF000000);
            float hole = chart.isDrawHoleEnabled() ? radius * chart.getHoleRadius() / 100f : radius;
            int width = Math.max(1, (int) (hole * 2f * 0.9f));
            StaticLayout layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            int saved = canvas.save();
            canvas.translate(c.x - width / 2f, c.y - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }

    /** Each slice's value (and label) inside the slice, or outside it at the end of a line. */
    public void drawValues(Canvas canvas) {
        PieData data = chart.getData();
        PieDataSet set = data.getDataSet();
        boolean values = set.isDrawValuesEnabled();
        boolean labels = chart.isDrawEntryLabelsEnabled();
        if (!values && !labels) {
            return;
        }
        PointF c = chart.getCenter();
        float radius = chart.getRadius();
        float sum = data.getYValueSum();
        float angle = chart.getRotationAngle();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        textPaint.setTextSize(dp(set.getValueTextSize()));
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            angle += sweep;
            String text = "";
            if (values) {
                float shown = chart.isUsePercentValuesEnabled() ? Math.abs(e.getValue()) / sum * 100f : e.getValue();
                text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(shown) : String.valueOf(shown);
            }
            if (labels && e.getLabel() != null) {
                // Label and value share one line, joined by a space, where MPAndroidChart draws
                // them as two lines.
                text = text.isEmpty() ? e.getLabel() : e.getLabel() + " " + text;
            }
            textPaint.setColor(set.getValueTextColor());
            if (!outside) {
                float inner = chart.isDrawHoleEnabled() ? radius * chart.getHoleRadius() / 100f : 0f;
                float r = (inner + radius) / 2f;
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, c.x + cos * r, c.y + sin * r - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                continue;
            }
            float startR = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float bendR = radius + radius * set.getValueLinePart1Length();
            float level = Math.max(radius * set.getValueLinePart2Length(), dp(set.getValueLineLength()));
            float bendX = c.x + cos * bendR;
            float bendY = c.y + sin * bendR;
            float endX = bendX + (cos >= 0 ? level : -level);
            if (set.isDrawValueLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(set.getColor(i));
                canvas.drawLine(c.x + cos * startR, c.y + sin * startR, bendX, bendY, paint);
                canvas.drawLine(bendX, bendY, endX, bendY, paint);
            }
            textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float gap = cos >= 0 ? dp(2f) : -dp(2f);
            canvas.drawText(text, endX + gap, bendY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }
}
