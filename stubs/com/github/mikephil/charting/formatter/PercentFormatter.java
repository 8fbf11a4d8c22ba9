// Stand-in for MPAndroidChart's PercentFormatter (not served): writes a pie value with one decimal,
// followed by " %" while its chart shows values as percentages.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter extends ValueFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        String text = super.getFormattedValue(value);
        return chart != null && chart.isUsePercentValuesEnabled() ? text + " %" : text;
    }
}
