package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * PickerBuilder under its short member names: a(Calendar) setDate, a(Calendar, Calendar)
 * setRangeDate, a(boolean[]) setType, a(int, m1) setLayoutRes, a(r1) the change listener,
 * a(String x6) setLabels, a(int) setItemsVisibleCount, a(float) setLineSpacing, a(boolean)
 * setCenterLabel, b(boolean) setCyclic, c(boolean) setCancelable and a() build, giving a y1.
 */
public class k1 extends PickerBuilder {

    public k1(Context context, final s1 listener) {
        super(context, new TimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.a(date, v);
            }
        });
    }

    public k1 a(Calendar date) {
        setDate(date);
        return this;
    }

    public k1 a(Calendar startDate, Calendar endDate) {
        setRangeDate(startDate, endDate);
        return this;
    }

    public k1 a(boolean[] type) {
        setType(type);
        return this;
    }

    public k1 a(int layoutRes, final m1 listener) {
        setLayoutRes(layoutRes, new LayoutListener() {
            @Override
            public void customLayout(View v) {
                listener.a(v);
            }
        });
        return this;
    }

    public k1 a(final r1 listener) {
        setTimeSelectChangeListener(new TimeChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                listener.a(date);
            }
        });
        return this;
    }

    public k1 a(String year, String month, String day, String hour, String minute, String second) {
        setLabels(year, month, day, hour, minute, second);
        return this;
    }

    public k1 a(int count) {
        setItemsVisibleCount(count);
        return this;
    }

    public k1 a(float lineSpacing) {
        setLineSpacing(lineSpacing);
        return this;
    }

    public k1 a(boolean centerLabel) {
        setCenterLabel(centerLabel);
        return this;
    }

    public k1 b(boolean cyclic) {
        setCyclic(cyclic);
        return this;
    }

    public k1 c(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public y1 a() {
        return new y1(this);
    }
}
