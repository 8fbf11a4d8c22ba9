/*
 * Binds the single ImageView of an ImageViewDialog layout to its ivIcon field. It fails at bind
 * time if the id is missing or is not an ImageView, and it clears that field on unbind.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ImageViewDialog_ViewBinding implements Unbinder {
    public ImageViewDialog target;

    @UiThread
    public ImageViewDialog_ViewBinding(ImageViewDialog target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ImageViewDialog target = this.target;
        // A second unbind throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
    }
}
