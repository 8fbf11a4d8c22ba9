package unnamed;

import android.view.View;
import java.util.Date;

/**
 * Told the date on the wheels when a TimePicker returns its data.
 */
public interface TimeSelectListener {
    void onTimeSelect(Date date, View v);
}
