// Stand-in for XPopup's OnConfirmListener (XPopup is not served): told when the confirm button of a
// ConfirmPopupView is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
