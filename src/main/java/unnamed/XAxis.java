package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * MPAndroidChart's x axis as LineChart.getXAxis() gives it, with the one-letter setters its callers
 * use: c(boolean) = setDrawGridLines, c(float) = setAxisMinimum, d(float) = setGranularity,
 * a(count, force) = setLabelCount, g(float) = setLabelRotationAngle, b(boolean) =
 * setAvoidFirstLastClipping.
 */
public interface XAxis {

    /** The axis positions under this name. */
    final class XAxisPosition {
        public static final com.github.mikephil.charting.components.XAxis.XAxisPosition BOTTOM =
                com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM;

        private XAxisPosition() {
        }
    }

    void setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition position);

    void setValueFormatter(ValueFormatter formatter);

    void setDrawGridLines(boolean enabled);

    void setAxisMinimum(float min);

    void setGranularity(float granularity);

    void setLabelCount(int count, boolean force);

    void setLabelRotationAngle(float degrees);

    void setAvoidFirstLastClipping(boolean enabled);

    default void c(boolean enabled) {
        setDrawGridLines(enabled);
    }

    default void c(float min) {
        setAxisMinimum(min);
    }

    default void d(float granularity) {
        setGranularity(granularity);
    }

    default void a(int count, boolean force) {
        setLabelCount(count, force);
    }

    default void g(float degrees) {
        setLabelRotationAngle(degrees);
    }

    default void b(boolean enabled) {
        setAvoidFirstLastClipping(enabled);
    }
}
