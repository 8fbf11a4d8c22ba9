package unnamed;

import android.view.View;

/**
 * Given the picker's inflated custom layout once, so the caller can find its buttons and texts.
 */
public interface LayoutListener {
    void customLayout(View v);
}
