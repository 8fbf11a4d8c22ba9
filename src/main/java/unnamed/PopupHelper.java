package unnamed;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * XPopup under another name; its PopupBuilder calls popupPosition setPopupPosition,
 * dismissOnTouchOutside setDismissOnTouchOutside and asCustom setCustomPopup.
 */
public class PopupHelper {

    public static class PopupBuilder extends XPopup.Builder {

        public PopupBuilder(Context context) {
            super(context);
        }

        public PopupBuilder setPopupPosition(PopupPosition position) {
            popupPosition(position);
            return this;
        }

        public PopupBuilder setDismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside(dismiss);
            return this;
        }

        public BasePopupView setCustomPopup(BasePopupView popupView) {
            return asCustom(popupView);
        }
    }
}
