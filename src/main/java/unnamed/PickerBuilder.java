/*
 * Gathers the settings of a date/time wheel picker in package-private fields and hands the whole
 * builder to TimePicker in build; each setter stores one value and returns the builder for
 * chaining. Nothing is checked here: null dates, a type array of any length and null labels are
 * all stored as given.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;

/**
 * Collects the settings of a date/time wheel picker and builds the TimePicker.
 */
public class PickerBuilder {
    final Context context;
    final TimeSelectListener selectListener;
    TimeChangeListener changeListener;
    /**
     * Null until setDate. The three Calendar fields hold the references passed in, not copies, so
     * later changes to those Calendars show through.
     */
    Calendar date;
    Calendar startDate;
    Calendar endDate;
    /**
     * Indexed as year, month, day, hour, minute, second; the default gives wheels for the date
     * only, while {false, false, false, true, true, false} would give hour and minute.
     */
    boolean[] type = new boolean[]{true, true, true, false, false, false};
    int layoutRes;
    LayoutListener layoutListener;
    boolean cancelable = true;
    /**
     * Six null labels until setLabels, which always replaces the whole array in the same
     * year-to-second order.
     */
    String[] labels = new String[6];
    boolean cyclic;
    int itemsVisibleCount = 5;
    float lineSpacing = 2f;
    boolean centerLabel = true;

    public PickerBuilder(Context context, TimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public PickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** Either end may be null for an open range. */
    public PickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public PickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public PickerBuilder setLayoutRes(int layoutRes, LayoutListener listener) {
        this.layoutRes = layoutRes;
        this.layoutListener = listener;
        return this;
    }

    public PickerBuilder setTimeSelectChangeListener(TimeChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public PickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PickerBuilder setLabels(String year, String month, String day, String hour, String minute,
                                   String second) {
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    public PickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public PickerBuilder setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public PickerBuilder setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public PickerBuilder setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePicker build() {
        return new TimePicker(this);
    }
}
