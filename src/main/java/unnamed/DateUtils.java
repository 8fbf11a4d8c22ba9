package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers for the screens, all in the device's time zone.
 * <p>
 * Units: the format methods take epoch milliseconds (an int time, which can only be seconds,
 * is taken as seconds), the parse methods give milliseconds (formatDate of a text gives seconds),
 * and the day-start/day-end conversions of a picked time are in milliseconds. "Seconds", "Time"
 * and "Timestamp" values of now, of n days ago and of the default range are epoch seconds, the
 * unit of the request fields (callers multiply by 1000 where they keep milliseconds). A day
 * starts at 00:00:00.000 and ends at 23:59:59.999. The default query range runs from the start of
 * yesterday to the end of today; its texts are "yyyy-MM-dd".
 */
public class DateUtils {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String FULL_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    // ---------------------------------------------------------------- formatting

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * "yyyy-MM-dd" of a millisecond time.
     */
    public static String formatDate(long millis) {
        return formatDate(millis, DATE_PATTERN);
    }

    /**
     * "yyyy-MM-dd" of a time in epoch seconds: an int time can only be seconds.
     */
    public static String formatDate(int seconds) {
        return formatDate(seconds * 1000L, DATE_PATTERN);
    }

    public static String formatDay(int seconds) {
        return formatDate(seconds);
    }

    public static String formatMillis(long millis) {
        return formatDate(millis, DATE_PATTERN);
    }

    public static String formatTimestamp(long millis) {
        return formatDate(millis, DATE_PATTERN);
    }

    /**
     * "yyyy-MM-dd HH:mm" of a millisecond time.
     */
    public static String formatDateTime(long millis) {
        return formatDate(millis, DATE_TIME_PATTERN);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" of a millisecond time.
     */
    public static String formatTime(long millis) {
        return formatDate(millis, FULL_TIME_PATTERN);
    }

    public static String format(long millis) {
        return formatDate(millis, FULL_TIME_PATTERN);
    }

    public static String formatCreateTime(long millis) {
        return formatDate(millis, FULL_TIME_PATTERN);
    }

    // ---------------------------------------------------------------- parsing

    /**
     * Milliseconds of a date text in the given pattern, e.g. "2023-05-01" with "yyyy-MM-dd" is
     * the start of that day; text that does not match gives 0.
     */
    public static long parseToMillis(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long toMillis(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    public static long parseTime(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    public static long parseDate(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    public static long dateToTimestamp(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    public static long dateToMillis(String text, String pattern) {
        return parseToMillis(text, pattern);
    }

    /**
     * The milliseconds of a date text as decimal text, e.g. "1682870400000"; text that does not
     * match the pattern gives "".
     */
    public static String parseToMillisString(String text, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String dateToStamp(String text, String pattern) {
        return parseToMillisString(text, pattern);
    }

    public static String dateToTimestampText(String text, String pattern) {
        return parseToMillisString(text, pattern);
    }

    public static String formatString(String text, String pattern) {
        return parseToMillisString(text, pattern);
    }

    /**
     * The epoch seconds of a date text as decimal text, e.g. "2023-05-02" with "yyyy-MM-dd" is
     * 86400 more than "2023-05-01"; text that does not match the pattern gives "".
     */
    public static String formatDate(String text, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- day bounds of a time (millis)

    public static long getDayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getDayEnd(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long getDayStartMillis(long millis) {
        return getDayStart(millis);
    }

    public static long toStartOfDay(long millis) {
        return getDayStart(millis);
    }

    public static long toDayStart(long millis) {
        return getDayStart(millis);
    }

    public static long toStartMillis(long millis) {
        return getDayStart(millis);
    }

    public static long startTimeOf(long millis) {
        return getDayStart(millis);
    }

    public static long startOfDay(long millis) {
        return getDayStart(millis);
    }

    public static long toBeginTime(long millis) {
        return getDayStart(millis);
    }

    public static long toDateMillis(long millis) {
        return getDayStart(millis);
    }

    public static long getDayEndMillis(long millis) {
        return getDayEnd(millis);
    }

    public static long toEndOfDay(long millis) {
        return getDayEnd(millis);
    }

    public static long toDayEnd(long millis) {
        return getDayEnd(millis);
    }

    public static long toEndMillis(long millis) {
        return getDayEnd(millis);
    }

    public static long endTimeOf(long millis) {
        return getDayEnd(millis);
    }

    public static long toEndTime(long millis) {
        return getDayEnd(millis);
    }

    // ---------------------------------------------------------------- now

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    public static long currentSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static long currentTimeSeconds() {
        return currentSeconds();
    }

    public static long getCurrentSeconds() {
        return currentSeconds();
    }

    // ---------------------------------------------------------------- n days ago

    private static long millisDaysAgo(int days) {
        return System.currentTimeMillis() - days * DAY_MILLIS;
    }

    /**
     * Seconds of the start of the day n days before today: 0 is today, 1 yesterday.
     */
    public static long getDayStartBefore(int days) {
        return getDayStart(millisDaysAgo(days)) / 1000;
    }

    public static long daysAgo(int days) {
        return getDayStartBefore(days);
    }

    public static long getDaysAgoTime(int days) {
        return getDayStartBefore(days);
    }

    public static long timeOfDaysAgo(int days) {
        return getDayStartBefore(days);
    }

    public static long getDaySeconds(int days) {
        return getDayStartBefore(days);
    }

    public static long getDayTimestamp(int days) {
        return getDayStartBefore(days);
    }

    public static long getDayTimeStamp(int days) {
        return getDayStartBefore(days);
    }

    public static long getTodayStartSeconds(int days) {
        return getDayStartBefore(days);
    }

    public static long today() {
        return getDayStartBefore(0);
    }

    public static long getTodayTime() {
        return getDayStartBefore(0);
    }

    /**
     * The moment n days before now, in milliseconds.
     */
    public static long getDaysAgoMillis(int days) {
        return millisDaysAgo(days);
    }

    /**
     * The moment n days after now, in milliseconds.
     */
    public static long getDaysLater(int days) {
        return millisDaysAgo(-days);
    }

    /**
     * "yyyy-MM-dd" of the day n days before today.
     */
    public static String getDateBefore(int days) {
        return formatDate(millisDaysAgo(days));
    }

    /**
     * Month (1 to 12) of the day n days before today.
     */
    public static int monthOfDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Day of the month of the day n days before today.
     */
    public static int dayOfDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static Calendar getCalendarDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar;
    }

    public static Calendar getCalendarAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    /**
     * Now moved by the given number of months.
     */
    public static Calendar getCalendarOffset(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return calendar;
    }

    // ---------------------------------------------------------------- today

    public static String getToday() {
        return getDateBefore(0);
    }

    public static String getTodayDate() {
        return getDateBefore(0);
    }

    /**
     * Seconds of the start and end of today.
     */
    public static long getStartTime() {
        return getDayStartBefore(0);
    }

    public static long getStartDate() {
        return getDayStartBefore(0);
    }

    public static long getEndDate() {
        return getDayEnd(System.currentTimeMillis()) / 1000;
    }

    // ---------------------------------------------------------------- default range

    /**
     * Seconds of the start of the default range: the start of yesterday.
     */
    public static long getDefaultStartSeconds() {
        return getDayStartBefore(1);
    }

    /**
     * Seconds of the end of the default range: the end of today.
     */
    public static long getDefaultEndSeconds() {
        return getDayEnd(System.currentTimeMillis()) / 1000;
    }

    public static String getDefaultStartDateText() {
        return getDateBefore(1);
    }

    public static String getDefaultEndDateText() {
        return getDateBefore(0);
    }

    public static long defaultStartSeconds() {
        return getDefaultStartSeconds();
    }

    public static long getStartSeconds() {
        return getDefaultStartSeconds();
    }

    public static long getBeginSeconds() {
        return getDefaultStartSeconds();
    }

    public static long getStartTimestamp() {
        return getDefaultStartSeconds();
    }

    public static long getYesterdayStart() {
        return getDefaultStartSeconds();
    }

    public static long getYesterdaySeconds() {
        return getDefaultStartSeconds();
    }

    public static long getBeginTime() {
        return getDefaultStartSeconds();
    }

    public static long defaultEndSeconds() {
        return getDefaultEndSeconds();
    }

    public static long getEndSeconds() {
        return getDefaultEndSeconds();
    }

    public static long getEndTimestamp() {
        return getDefaultEndSeconds();
    }

    public static long getTodayEnd() {
        return getDefaultEndSeconds();
    }

    public static long getTodaySeconds() {
        return getDefaultEndSeconds();
    }

    public static long getEndTime() {
        return getDefaultEndSeconds();
    }

    public static String defaultStartDate() {
        return getDefaultStartDateText();
    }

    public static String getDefaultStartText() {
        return getDefaultStartDateText();
    }

    public static String getStartDateText() {
        return getDefaultStartDateText();
    }

    public static String getBeginDateText() {
        return getDefaultStartDateText();
    }

    public static String getYesterdayText() {
        return getDefaultStartDateText();
    }

    public static String getYesterdayString() {
        return getDefaultStartDateText();
    }

    public static String defaultEndDate() {
        return getDefaultEndDateText();
    }

    public static String getDefaultEndText() {
        return getDefaultEndDateText();
    }

    public static String getEndDateText() {
        return getDefaultEndDateText();
    }

    public static String getTodayText() {
        return getDefaultEndDateText();
    }

    public static String getTodayString() {
        return getDefaultEndDateText();
    }
}
