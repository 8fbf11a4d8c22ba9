/*
 * Connects the four text views of an inventory document row to an InventoryDocAdapter.Holder and
 * releases them again. The constructor assigns each view found by id in source, and unbind nulls
 * the same four fields after dropping the holder reference.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryDocAdapter$Holder_ViewBinding implements Unbinder {
    public InventoryDocAdapter.Holder target;

    @UiThread
    public InventoryDocAdapter$Holder_ViewBinding(InventoryDocAdapter.Holder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw with the quoted field
        // description.
        target.tvDocCode = Utils.findRequiredViewAsType(source, R.id.tv_doc_code, "field 'tvDocCode'", TextView.class);
        target.tvDocDate = Utils.findRequiredViewAsType(source, R.id.tv_doc_date, "field 'tvDocDate'", TextView.class);
        target.tvDocTime = Utils.findRequiredViewAsType(source, R.id.tv_doc_time, "field 'tvDocTime'", TextView.class);
        target.tvDocType = Utils.findRequiredViewAsType(source, R.id.tv_doc_type, "field 'tvDocType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryDocAdapter.Holder target = this.target;
        // Throws on a second unbind, since the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDocCode = null;
        target.tvDocDate = null;
        target.tvDocTime = null;
        target.tvDocType = null;
    }
}
