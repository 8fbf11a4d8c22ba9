package unnamed;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * MPAndroidChart's PieChartRenderer, which draws a PieChart.
 */
public class PieRenderer extends com.github.mikephil.charting.renderer.PieChartRenderer {

    public PieRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
