// Stand-in for MPAndroidChart's Description (not served): a text drawn on the chart, ending at the
// given position in pixels, or at the bottom right corner when none is given.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";
    private boolean positioned;
    private float x;
    private float y;

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    public void setPosition(float x, float y) {
        this.positioned = true;
        this.x = x;
        this.y = y;
    }

    public boolean isPositioned() {
        return positioned;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
