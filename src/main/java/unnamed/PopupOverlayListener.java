package unnamed;

import android.content.Context;

/**
 * PopupOverlayHelper under the name SelectiveSaleFragment uses, with hideOverlay for
 * dismissOverlay.
 */
public class PopupOverlayListener extends PopupOverlayHelper {

    public PopupOverlayListener(Context context) {
        super(context);
    }

    public void hideOverlay() {
        dismissOverlay();
    }
}
