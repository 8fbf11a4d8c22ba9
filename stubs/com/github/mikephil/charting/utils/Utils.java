// Stand-in for MPAndroidChart's Utils (not served): formatNumber writes a number with a given count
// of decimals, with or without thousands separators.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;

public class Utils {

    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(number);
    }
}
