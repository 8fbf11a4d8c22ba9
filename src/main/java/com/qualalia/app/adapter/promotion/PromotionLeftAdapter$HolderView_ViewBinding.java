/*
 * Binds the views of one row layout into a PromotionLeftAdapter.HolderView and later clears them.
 * The constructor fills each holder field from the row view by id, and unbind drops them again;
 * unbind can succeed only once per binding.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class PromotionLeftAdapter$HolderView_ViewBinding implements Unbinder {
    public PromotionLeftAdapter.HolderView target;

    /**
     * Each lookup throws IllegalStateException naming the quoted field when the id is absent or
     * the view has another type, so the row layout must contain all four ids.
     */
    @UiThread
    public PromotionLeftAdapter$HolderView_ViewBinding(PromotionLeftAdapter.HolderView holderView, View view) {
        this.target = holderView;
        holderView.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        holderView.viewName = Utils.findRequiredView(view, R.id.view_name, "field 'viewName'");
        holderView.ivOutofStock = Utils.findRequiredViewAsType(view, R.id.iv_outof_stock, "field 'ivOutofStock'", ImageView.class);
        holderView.rlItem = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    /**
     * The target is cleared before the fields, so a second call finds it null and throws instead
     * of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        PromotionLeftAdapter.HolderView holderView = this.target;
        if (holderView != null) {
            this.target = null;
            holderView.tvName = null;
            holderView.viewName = null;
            holderView.ivOutofStock = null;
            holderView.rlItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
