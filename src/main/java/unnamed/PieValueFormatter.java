package unnamed;

import com.github.mikephil.charting.charts.PieChart;

/**
 * MPAndroidChart's PercentFormatter: a pie value with " %" while the chart shows percentages.
 */
public class PieValueFormatter extends com.github.mikephil.charting.formatter.PercentFormatter {

    public PieValueFormatter(PieChart chart) {
        super(chart);
    }
}
