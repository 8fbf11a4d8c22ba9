package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The labels picked in the filter drawer, one text row each (a StringListAdapter).
 */
public class SelectedLabelAdapter extends StringListAdapter {

    public SelectedLabelAdapter(Context context, List<String> selectedLabels) {
        super(context, selectedLabels);
    }
}
