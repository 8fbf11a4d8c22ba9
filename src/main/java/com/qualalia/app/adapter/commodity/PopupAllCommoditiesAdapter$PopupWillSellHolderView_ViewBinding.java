/*
 * Connects a PopupAllCommoditiesAdapter.PopupWillSellHolderView to its row view by finding the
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

public class PopupAllCommoditiesAdapter$PopupWillSellHolderView_ViewBinding implements Unbinder {
    public PopupAllCommoditiesAdapter.PopupWillSellHolderView target;

    @UiThread
    public PopupAllCommoditiesAdapter$PopupWillSellHolderView_ViewBinding(PopupAllCommoditiesAdapter.PopupWillSellHolderView target, View source) {
        this.target = target;

        // Throws if tv_item_popup is missing from source or is not a TextView.
        target.tvItemPopup = Utils.findRequiredViewAsType(source, R.id.tv_item_popup, "field 'tvItemPopup'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopupAllCommoditiesAdapter.PopupWillSellHolderView target = this.target;
        // target is set to null right after this check, so a second unbind always throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemPopup = null;
    }
}
