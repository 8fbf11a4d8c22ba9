// Stand-in for XPopup's OnCancelListener (XPopup is not served): told when the cancel button of a
// ConfirmPopupView is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
