/*
 * Keeps one value for each calendar unit, from year down to second, together with a start and end
 * of the allowed range. A wheel only offers the values that keep the date in range, given the
 * units above it. Each move of a wheel stores the picked value, rebuilds the wheels of the smaller
 * units and reports the date to the change listener. returnData passes the same date to the select
 * listener. Units with no wheel keep the value taken from the starting date.
 */
package unnamed;

import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date/time wheel picker built by PickerBuilder. Each shown unit (year, month, day, hour, minute,
 * second) has a wheel; a wheel only offers the values that keep the date inside the range, and
 * moving one reports the new date to the change listener. returnData sends it to the select
 * listener.
 */
public class TimePicker extends BasePickerView {
    /**
     * Calendar fields in the order used by the arrays below: index 0 is the year and index 5 is
     * the second.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    /**
     * values holds the current value of each unit. lows holds the first value each wheel offers
     * and turns a wheel index back into a value.
     */
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePicker(PickerBuilder options) {
        super(options.context, null, options.cancelable, options.layoutRes);
        this.options = options;
        // With no range given, the picker allows dates from the first second of 1900 to the last
        // second of 2100.
        start = options.startDate != null ? options.startDate : dayOf(1900, Calendar.JANUARY, 1, 0);
        end = options.endDate != null ? options.endDate : dayOf(2100, Calendar.DECEMBER, 31, 1);
        List<WheelView> found = findWheels();
        // A layout with a wheel for every unit keeps them in unit order; a shorter one gives its
        // wheels to the shown units in turn.
        int next = 0;
        // For example, with two wheels where only hour and minute are shown, the first wheel goes
        // to unit 3 and the second to unit 4.
        for (int i = 0; i < 6 && next < found.size(); i++) {
            if (found.size() >= 6 || options.type[i]) {
                wheels[i] = found.get(next++);
            }
        }
        for (WheelView wheel : found) {
            wheel.setVisibility(View.GONE);
            wheel.setCyclic(options.cyclic);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacing);
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            final int unit = i;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i], options.centerLabel);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // The index counts from the wheel's first item, so the unit's low is added.
                    // Only the smaller units are refreshed, because the larger ones do not depend
                    // on this one.
                    values[unit] = lows[unit] + index;
                    refresh(unit + 1);
                    if (TimePicker.this.options.changeListener != null) {
                        TimePicker.this.options.changeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
        bindLayout(options.layoutListener);
    }

    private static Calendar dayOf(int year, int month, int day, int endOfDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // An endOfDay of 0 gives 00:00:00 and 1 gives 23:59:59. clear also sets the milliseconds
        // to zero.
        calendar.set(year, month, day, 23 * endOfDay, 59 * endOfDay, 59 * endOfDay);
        return calendar;
    }

    /** Moves the wheels to the given date, kept inside the range. */
    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
        }
        // refresh(0) clamps every unit into the range, so a date before the start becomes the
        // start.
        refresh(0);
    }

    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            // A unit is bounded by the start (or end) only while every larger unit equals the
            // start's (or end's). For the year this loop is empty, so the year always runs from
            // the start year to the end year.
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == start.get(FIELDS[j]);
                atEnd &= values[j] == end.get(FIELDS[j]);
            }
            // If the year and month equal the start's, the day wheel begins at the start's day;
            // otherwise days begin at 1 and the other units at 0.
            int low = atStart ? start.get(FIELDS[i]) : (i == 2 ? 1 : 0);
            int high = atEnd ? end.get(FIELDS[i]) : maximum(i);
            // Clamping keeps a value valid when a larger unit changes: for example, day 31 becomes
            // 30 when the month moves to a 30-day month.
            values[i] = Math.max(low, Math.min(values[i], high));
            lows[i] = low;
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int value = low; value <= high; value++) {
                    // Calendar months run from 0 to 11, so the month wheel shows each value plus
                    // one.
                    items.add(String.valueOf(i == 1 ? value + 1 : value));
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(values[i] - low);
            }
        }
    }

    /**
     * Gives the upper bound when the end does not bind. The year never reaches here, because its
     * bound is always the end's year.
     */
    private int maximum(int unit) {
        switch (unit) {
            case 1:
                return Calendar.DECEMBER;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                // Returns the number of days in the chosen year and month, for example 29 for
                // February in a leap year.
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Built from all six values in the default time zone, with milliseconds left at zero by
        // clear.
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    @Override
    public void returnData() {
        if (options.selectListener != null) {
            options.selectListener.onTimeSelect(getTime(), contentView);
        }
    }
}
