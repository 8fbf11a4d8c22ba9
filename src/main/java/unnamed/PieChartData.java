package unnamed;

/**
 * MPAndroidChart's PieData: the slices of a pie chart and the formatter of their values.
 */
public class PieChartData extends com.github.mikephil.charting.data.PieData {

    public PieChartData(PieChartDataSet dataSet) {
        super(dataSet);
    }
}
