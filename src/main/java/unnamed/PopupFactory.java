package unnamed;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * XPopup under another name. Its Builder calls asConfirm createConfirm, popupPosition setPosition,
 * hasShadowBg setShadow and asCustom attach; setCancelable(false) keeps both an outside tap and the
 * back key from closing the popup. PopupBuilder is the same Builder.
 */
public class PopupFactory {

    public static class Builder extends XPopup.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder setCancelable(boolean cancelable) {
            dismissOnTouchOutside(cancelable);
            dismissOnBackPressed(cancelable);
            return this;
        }

        public Builder setPosition(PopupSide side) {
            popupPosition(side == PopupSide.Right ? PopupPosition.Right : PopupPosition.Left);
            return this;
        }

        public Builder setShadow(boolean hasShadowBg) {
            hasShadowBg(hasShadowBg);
            return this;
        }

        public BasePopupView attach(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public ConfirmPopupView createConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                              CharSequence confirmText, OnConfirmListener confirmListener,
                                              OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel);
        }
    }

    public static class PopupBuilder extends Builder {

        public PopupBuilder(Context context) {
            super(context);
        }
    }
}
