/*
 * Binds the single name view of a row into PromotionTopAdapter.Holder and clears it on unbind.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PromotionTopAdapter$Holder_ViewBinding implements Unbinder {
    public PromotionTopAdapter.Holder target;

    /**
     * Throws IllegalStateException naming tvName if the layout lacks that id or the view is not a
     * TextView.
     */
    @UiThread
    public PromotionTopAdapter$Holder_ViewBinding(PromotionTopAdapter.Holder holder, View view) {
        this.target = holder;
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    /**
     * Can succeed once; a second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        PromotionTopAdapter.Holder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.tvName = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
