/*
 * Connects an ItemLabelAdapter.InformationHolderView to its row view by finding the iv_lack
 * ImageView and storing it in the holder's ivLack field. unbind later clears that field and the
 * stored target. The constructor must run first, and unbind can run only once.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ItemLabelAdapter$InformationHolderView_ViewBinding implements Unbinder {
    public ItemLabelAdapter.InformationHolderView target;

    @UiThread
    public ItemLabelAdapter$InformationHolderView_ViewBinding(ItemLabelAdapter.InformationHolderView target, View source) {
        this.target = target;

        // Throws if iv_lack is missing from source or is not an ImageView, so a finished
        // constructor always leaves ivLack set.
        target.ivLack = Utils.findRequiredViewAsType(source, R.id.iv_lack, "field 'ivLack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemLabelAdapter.InformationHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLack = null;
    }
}
