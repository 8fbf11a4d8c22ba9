package unnamed;

/**
 * MPAndroidChart's ValueFormatter as an axis' label formatter: getFormattedValue(value).
 */
public abstract class AxisValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
}
