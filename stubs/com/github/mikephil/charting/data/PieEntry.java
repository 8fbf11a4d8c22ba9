// Stand-in for MPAndroidChart's PieEntry (not served): one slice of a pie, its value, its label and
// the object the caller attached to it.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
