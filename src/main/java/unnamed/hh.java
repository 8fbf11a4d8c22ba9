package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * MPAndroidChart's OnChartValueSelectedListener as its callers write it: a(entry, highlight) =
 * onValueSelected, a() = onNothingSelected.
 */
public interface hh extends OnChartValueSelectedListener {

    void a(Entry e, eg h);

    void a();

    @Override
    default void onValueSelected(Entry e, Highlight h) {
        a(e, (eg) h);
    }

    @Override
    default void onNothingSelected() {
        a();
    }
}
