package unnamed;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * XPopup under another name; its Builder calls dismissOnTouchOutside setDismissOnTouchOutside and
 * asConfirm createConfirmPopup.
 */
public class Popups {

    public static class Builder extends XPopup.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder setDismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside(dismiss);
            return this;
        }

        public ConfirmPopupView createConfirmPopup(CharSequence title, CharSequence content, CharSequence cancelText,
                                                   CharSequence confirmText, OnConfirmListener confirmListener,
                                                   OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel);
        }
    }
}
