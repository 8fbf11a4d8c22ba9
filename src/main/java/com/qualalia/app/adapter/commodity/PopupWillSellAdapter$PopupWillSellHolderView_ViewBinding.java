/*
 * Connects a PopupWillSellAdapter.PopupWillSellHolderView to its row view by finding the
 * tv_item_popup TextView and storing it in tvItemPopup. unbind clears that field and the stored
 * target.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PopupWillSellAdapter$PopupWillSellHolderView_ViewBinding implements Unbinder {
    public PopupWillSellAdapter.PopupWillSellHolderView target;

    @UiThread
    public PopupWillSellAdapter$PopupWillSellHolderView_ViewBinding(PopupWillSellAdapter.PopupWillSellHolderView target, View source) {
        this.target = target;

        // Throws if tv_item_popup is missing from source or is not a TextView.
        target.tvItemPopup = Utils.findRequiredViewAsType(source, R.id.tv_item_popup, "field 'tvItemPopup'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopupWillSellAdapter.PopupWillSellHolderView target = this.target;
        // A second unbind finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemPopup = null;
    }
}
