// Stand-in for MPAndroidChart's ValueFormatter (not served): turns an axis or entry value into the
// text drawn for it; by default the value with one decimal.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
