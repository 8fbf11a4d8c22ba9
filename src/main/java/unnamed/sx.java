package unnamed;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;

/**
 * XPopup under its short name: sx.a is the Builder, whose a(Boolean) is dismissOnTouchOutside and
 * a(title, content, cancel, confirm, listener, cancelListener, hideCancel, layoutId) asConfirm.
 */
public class sx {

    public static class a extends XPopup.Builder {

        public a(Context context) {
            super(context);
        }

        public a a(Boolean dismissOnTouchOutside) {
            dismissOnTouchOutside(dismissOnTouchOutside);
            return this;
        }

        public ConfirmPopupView a(CharSequence title, CharSequence content, CharSequence cancelText,
                                  CharSequence confirmText, ly confirmListener, OnCancelListener cancelListener,
                                  boolean isHideCancel, int bindLayoutId) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener,
                    isHideCancel, bindLayoutId);
        }
    }
}
