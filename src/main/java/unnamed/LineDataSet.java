package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * MPAndroidChart's LineDataSet, with the one-letter setters its callers use: f(int) = setColor,
 * j(int) = setCircleColor, g(int) = setValueTextColor, f(float) = setLineWidth, g(float) =
 * setCircleRadius, b(float) = setHighlightLineWidth, c(float) = setFormSize, d(float) =
 * setValueTextSize, a(boolean) = setDrawValues, c(boolean) = setDrawFilled, d(boolean) =
 * setHighlightEnabled, e(boolean) = setDrawCircles, a(line, space, phase) = enableDashedLine.
 */
public class LineDataSet extends com.github.mikephil.charting.data.LineDataSet implements ILineDataSet {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void f(int color) {
        setColor(color);
    }

    public void j(int color) {
        setCircleColor(color);
    }

    public void g(int color) {
        setValueTextColor(color);
    }

    public void f(float widthDp) {
        setLineWidth(widthDp);
    }

    public void g(float radiusDp) {
        setCircleRadius(radiusDp);
    }

    public void b(float widthDp) {
        setHighlightLineWidth(widthDp);
    }

    public void c(float sizeDp) {
        setFormSize(sizeDp);
    }

    public void d(float sizeDp) {
        setValueTextSize(sizeDp);
    }

    public void a(boolean enabled) {
        setDrawValues(enabled);
    }

    public void c(boolean enabled) {
        setDrawFilled(enabled);
    }

    public void d(boolean enabled) {
        setHighlightEnabled(enabled);
    }

    public void e(boolean enabled) {
        setDrawCircles(enabled);
    }

    public void a(float lineLength, float spaceLength, float phase) {
        enableDashedLine(lineLength, spaceLength, phase);
    }
}
