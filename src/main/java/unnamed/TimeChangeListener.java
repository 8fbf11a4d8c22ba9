package unnamed;

import java.util.Date;

/**
 * Told the date on the wheels each time the user moves one of them.
 */
public interface TimeChangeListener {
    void onTimeSelectChanged(Date date);
}
