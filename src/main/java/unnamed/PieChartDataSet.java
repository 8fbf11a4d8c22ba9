package unnamed;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * MPAndroidChart's PieDataSet: the slices of a pie and how they are drawn.
 */
public class PieChartDataSet extends com.github.mikephil.charting.data.PieDataSet {

    public PieChartDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }
}
