package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dims a list while a drop-down (sort or filter popup) is open: showOverlay lays a translucent
 * black view over the given container, dismissOverlay removes it.
 */
public class PopupOverlayHelper {
    private static final int OVERLAY_COLOR = 0x66000000;

    private final View overlay;

    public PopupOverlayHelper(Context context) {
        overlay = new View(context);
        overlay.setBackgroundColor(OVERLAY_COLOR);
        overlay.setClickable(true);
    }

    public void showOverlay(View container) {
        if (!(container instanceof ViewGroup) || overlay.getParent() == container) {
            return;
        }
        dismissOverlay();
        ((ViewGroup) container).addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismissOverlay() {
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
    }
}
