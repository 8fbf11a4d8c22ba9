package unnamed;

/**
 * Date formatting like DateUtils.
 */
public class DateFormatter extends DateUtils {
}
