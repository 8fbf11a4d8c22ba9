// Stand-in for MPAndroidChart's YAxis (not served): a line chart's left or right value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The minimum the chart drew from its data, kept so getAxisMinimum gives it. */
    public void setDrawnMinimum(float min) {
        if (!customMinimum) {
            axisMinimum = min;
        }
    }
}
