package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * MPAndroidChart's x axis as LineChart.getXAxis() gives it, with its positions named Position.
 */
public interface AxisX {

    /** The axis positions under this name. */
    final class Position {
        public static final com.github.mikephil.charting.components.XAxis.XAxisPosition BOTTOM =
                com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM;

        private Position() {
        }
    }

    void setEnabled(boolean enabled);

    void setDrawGridLines(boolean enabled);

    void setDrawAxisLine(boolean enabled);

    void setDrawLabels(boolean enabled);

    void setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition position);

    void setGranularityEnabled(boolean enabled);

    void setValueFormatter(ValueFormatter formatter);
}
