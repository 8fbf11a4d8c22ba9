package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * MPAndroidChart's OnChartValueSelectedListener with the selection given as ChartHighlight.
 */
public interface ChartValueSelectedListener extends OnChartValueSelectedListener {

    void onValueSelected(Entry e, ChartHighlight h);

    @Override
    default void onValueSelected(Entry e, Highlight h) {
        onValueSelected(e, (ChartHighlight) h);
    }
}
