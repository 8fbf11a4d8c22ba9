package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * MPAndroidChart's y axis as LineChart.getAxisLeft()/getAxisRight() give it, with the one-letter
 * members its callers use: a(boolean) = setEnabled, a(line, space, phase) = enableGridDashedLine,
 * c(boolean) = setDrawGridLines, c(int) = setGridColor, b(float) = setGridLineWidth, e(boolean) =
 * setDrawAxisLine, e(int) = setAxisLineColor, g(float) = setAxisLineWidth, c(float) =
 * setAxisMinimum, d(int) = setLabelCount, j() = getAxisMinimum.
 */
public interface YAxis {

    void setEnabled(boolean enabled);

    void setValueFormatter(ValueFormatter formatter);

    void enableGridDashedLine(float lineLength, float spaceLength, float phase);

    void setDrawGridLines(boolean enabled);

    void setGridColor(int color);

    void setGridLineWidth(float widthDp);

    void setDrawAxisLine(boolean enabled);

    void setAxisLineColor(int color);

    void setAxisLineWidth(float widthDp);

    void setAxisMinimum(float min);

    void setLabelCount(int count);

    float getAxisMinimum();

    default void a(boolean enabled) {
        setEnabled(enabled);
    }

    default void a(float lineLength, float spaceLength, float phase) {
        enableGridDashedLine(lineLength, spaceLength, phase);
    }

    default void c(boolean enabled) {
        setDrawGridLines(enabled);
    }

    default void c(int color) {
        setGridColor(color);
    }

    default void b(float widthDp) {
        setGridLineWidth(widthDp);
    }

    default void e(boolean enabled) {
        setDrawAxisLine(enabled);
    }

    default void e(int color) {
        setAxisLineColor(color);
    }

    default void g(float widthDp) {
        setAxisLineWidth(widthDp);
    }

    default void c(float min) {
        setAxisMinimum(min);
    }

    default void d(int count) {
        setLabelCount(count);
    }

    default float j() {
        return getAxisMinimum();
    }
}
