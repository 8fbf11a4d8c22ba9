package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for display.
 */
public class NumberUtils {

    /**
     * part of total as a percentage with the given decimals, rounded half up: (1, 3, 0) gives
     * "33%", (1, 3, 1) gives "33.3%".
     */
    public static String formatPercent(int part, int total, int decimals) {
        BigDecimal percent = new BigDecimal(part).multiply(new BigDecimal(100))
                .divide(new BigDecimal(total), decimals, RoundingMode.HALF_UP);
        return percent.toPlainString() + "%";
    }
}
