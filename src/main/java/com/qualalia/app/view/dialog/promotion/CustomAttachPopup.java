/*
 * An XPopup position popup whose content comes from the custom_attach_popup layout, with onCreate
 * adding nothing to the base behaviour.
 */
package com.qualalia.app.view.dialog.promotion;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.qualalia.app.R;

public class CustomAttachPopup extends PositionPopupView {
    public CustomAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
