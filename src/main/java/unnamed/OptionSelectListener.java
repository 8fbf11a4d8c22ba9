package unnamed;

import android.view.View;

/**
 * Told the selected row of each option wheel when an OptionPicker returns its data.
 */
public interface OptionSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
