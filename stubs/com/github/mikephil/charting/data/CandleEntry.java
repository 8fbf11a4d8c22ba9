// Stand-in for MPAndroidChart's CandleEntry (not served): an entry that carries a high value,
// which getHigh() gives and the marker shows.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high) {
        super(x, high);
        this.high = high;
    }

    /** The high value. */
    public float getHigh() {
        return high;
    }
}
