/*
 * Binds InventoryWarningDialog's text view, two buttons and layout by id, and sends cancel-button
 * clicks to the dialog's onViewClicked. unbind nulls those fields and removes that listener. Only
 * the cancel button gets a click listener here, so the confirm button's behaviour is set by the
 * dialog itself.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryWarningDialog_ViewBinding implements Unbinder {
    public InventoryWarningDialog target;

    /**
     * Held so unbind can clear the listener it set on the cancel button.
     */
    public View cancelView;

    @UiThread
    public InventoryWarningDialog_ViewBinding(InventoryWarningDialog target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btSure is only stored as a field; no click handler is attached to it in this binding.
        target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryWarningDialog target = this.target;
        // Clearing target first makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.btCancel = null;
        target.btSure = null;
        target.linearLayout2 = null;

        // The listener is removed through the kept view, because the target's btCancel field was
        // nulled above.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
