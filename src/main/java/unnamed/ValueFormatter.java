package unnamed;

/**
 * MPAndroidChart's ValueFormatter: getFormattedValue(value), by default the value with one decimal.
 */
public abstract class ValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
}
