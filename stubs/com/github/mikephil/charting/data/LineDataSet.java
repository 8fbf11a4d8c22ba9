// Stand-in for MPAndroidChart's LineDataSet (not served): one line of a line chart, its entries,
// its label and how it is drawn: straight or curved, colour and width, dashes, circles at the
// points, values over them, the area under it, the selection cross and its legend form size.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one line's entries and look as they are set; unlike MPAndroidChart, the size setters here
 * keep the dp values as given, with no clamping or conversion to pixels.
 */
public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private List<Entry> entries;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private int color = Color.GRAY;
    /**
     * MPAndroidChart starts the line width at 2.5 dp; here it starts at 1.
     */
    private float lineWidth = 1f;
    private float[] dash;
    private boolean drawCircles = true;
    private int circleColor = Color.GRAY;
    /**
     * MPAndroidChart starts the circle radius and hole radius at 8 and 4 dp, not 4 and 2.
     */
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private ValueFormatter valueFormatter;
    private boolean drawFilled;
    /**
     * Null by default, where MPAndroidChart starts with its default fill formatter and falls back
     * to it.
     */
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;
    private int fillColor = Color.GRAY;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.RED;
    private float highlightLineWidth = 0.5f;
    /**
     * MPAndroidChart starts this at NaN, so the legend's size is used; here it is 8.
     */
    private float formSize = 8f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setValues(List<Entry> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setLineWidth(float widthDp) {
        this.lineWidth = widthDp;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** Draws the line dashed: lineLength drawn, spaceLength left out (dp), from phase. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dash = new float[]{lineLength, spaceLength, phase};
    }

    @Override
    public float[] getDash() {
        return dash;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleRadius(float radiusDp) {
        this.circleRadius = radiusDp;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleHoleRadius(float radiusDp) {
        this.circleHoleRadius = radiusDp;
    }

    @Override
    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float sizeDp) {
        this.valueTextSize = sizeDp;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawFilled(boolean enabled) {
        this.drawFilled = enabled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        this.fillFormatter = formatter;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighlightLineWidth(float widthDp) {
        this.highlightLineWidth = widthDp;
    }

    @Override
    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setFormSize(float sizeDp) {
        this.formSize = sizeDp;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }
}
