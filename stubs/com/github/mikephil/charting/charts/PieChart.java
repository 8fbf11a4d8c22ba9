// Stand-in for MPAndroidChart's PieChart (not served): keeps the slices it is given and has its
// renderer draw them as a pie, with a hole and a centre text if asked, each slice's value as a
// percentage of the whole if asked; the legend and description come from Chart. A tap on a slice
// selects it (drawn pushed out) and tells the listener; highlightValues(null) drops the selection.
// setExtraOffsets(l, t, r, b) sets the room (dp) kept free around the pie.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private PieChartRenderer renderer;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadiusPercent;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private float dragDecelerationFrictionCoef;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    /** The finger's angle at the last touch event and the turn of the last drag step (degrees). */
    private float lastTouchAngle;
    private float lastTurn;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(PieChartRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public int getHoleColor() {
        return holeColor;
    }

    /** A see-through ring round the hole, to this radius in percent of the pie's; 0 draws none. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadiusPercent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return drawCenterText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextSize(float sizeDp) {
        this.centerTextSize = sizeDp;
    }

    public float getCenterTextSize() {
        return centerTextSize;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float degrees) {
        this.rotationAngle = degrees;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Lets a drag turn the pie. */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    /** The share (0..1) of its turn each step of the spin after a drag keeps; 0 stops the pie with the finger. */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    /** The room kept free round the pie: left, top, right, bottom in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.offsetLeft = left;
        this.offsetTop = top;
        this.offsetRight = right;
        this.offsetBottom = bottom;
    }

    /** With null (the one use here), drops the selected slice, so every slice is drawn in its place again. */
    public void highlightValues(Highlight[] highs) {
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    public Highlight getHighlight() {
        return highlight;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getDataSet() != null && !data.getDataSet().getEntries().isEmpty()
                && data.getYValueSum() > 0f;
    }

    /** The pie's centre. */
    public PointF getCenter() {
        return new PointF(viewPortHandler.getContentRect().centerX(), viewPortHandler.getContentRect().centerY());
    }

    /** The pie's radius: half the free room, less the room outside values need. */
    public float getRadius() {
        float half = Math.min(viewPortHandler.getContentRect().width(), viewPortHandler.getContentRect().height()) / 2f;
        return renderer.needsRoomOutside() ? half * 0.7f : half;
    }

    /** The angle (degrees, clockwise from three o'clock) of the point (x, y) seen from the centre. */
    private float angleOf(float x, float y) {
        PointF c = getCenter();
        float angle = (float) Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (angle + 360f) % 360f;
    }

    @Override
    protected Object[] findEntry(float x, float y) {
        PointF c = getCenter();
        float distance = (float) Math.hypot(x - c.x, y - c.y);
        float radius = getRadius();
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return null;
        }
        float angle = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float sum = data.getYValueSum();
        float start = 0f;
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f;
            if (angle >= start && angle < start + sweep) {
                return new Object[]{new Highlight(i, entries.get(i).getValue(), 0, x, y), entries.get(i)};
            }
            start += sweep;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rotationEnabled && hasData()) {
            float angle = angleOf(event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    removeCallbacks(spin);
                    lastTurn = 0f;
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastTurn = ((angle - lastTouchAngle) + 540f) % 360f - 180f;
                    rotationAngle = (rotationAngle + lastTurn + 360f) % 360f;
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    post(spin);
                    break;
                default:
                    break;
            }
            lastTouchAngle = angle;
        }
        return super.onTouchEvent(event);
    }

    /** After a drag the pie goes on turning, each step keeping the friction share of the last. */
    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            lastTurn *= dragDecelerationFrictionCoef;
            if (Math.abs(lastTurn) < 0.1f) {
                return;
            }
            rotationAngle = (rotationAngle + lastTurn + 360f) % 360f;
            invalidate();
            postOnAnimation(this);
        }
    };

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            items.add(new LegendItem(entries.get(i).getLabel(), data.getDataSet().getColor(i), 8f));
        }
        return items;
    }

    @Override
    protected void drawData(Canvas canvas) {
        viewPortHandler.setContentRect(dp(offsetLeft) + legendSideSpace(true), dp(offsetTop) + legendSpace(true),
                getWidth() - dp(offsetRight) - legendSideSpace(false), getHeight() - dp(offsetBottom) - legendSpace(false));
        renderer.drawData(canvas);
        renderer.drawExtras(canvas);
        renderer.drawValues(canvas);
    }
}
