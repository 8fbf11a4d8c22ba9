package unnamed;

/**
 * MPAndroidChart's Utils for formatNumber(number, digits, separateThousands).
 */
public class NumberFormatter extends com.github.mikephil.charting.utils.Utils {
}
