package unnamed;

/**
 * Date formatting like DateUtils.
 */
public class TimeUtil extends DateUtils {
}
