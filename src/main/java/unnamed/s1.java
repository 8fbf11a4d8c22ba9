package unnamed;

import android.view.View;
import java.util.Date;

/**
 * Select listener of k1: a(date, v) is told the date when the picker returns its data.
 */
public interface s1 {
    void a(Date date, View v);
}
