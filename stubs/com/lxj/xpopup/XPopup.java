// Stand-in for XPopup's entry class XPopup (XPopup is not served): a Builder collects the settings
// and hands them to the popup it builds (asConfirm) or is given (asCustom).
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean hasShadowBg = true;
        private int sideGravity = Gravity.LEFT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** No blur is drawn here; the backdrop keeps its plain dim. */
        public Builder hasBlurBg(boolean hasBlurBg) {
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            // Only a drawer side is kept here (Right gives Gravity.RIGHT, any other value
            // Gravity.LEFT), while XPopup keeps the position itself for its popups to use.
            this.sideGravity = position == PopupPosition.Right ? Gravity.RIGHT : Gravity.LEFT;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupOptions(dismissOnTouchOutside, dismissOnBackPressed, hasShadowBg, sideGravity);
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener,
                    isHideCancel, 0);
        }

        /** bindLayoutId: a layout of the caller's with tv_title, tv_content, tv_cancel, tv_confirm. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel);
            asCustom(popupView);
            return popupView;
        }
    }
}
