/*
 * Connects the four fields of WillSellLeftAdapter.HolderView to views of an inflated category row
 * through ButterKnife, and clears them on unbind. Each required lookup throws if its id is missing
 * from the source view. A second unbind fails with IllegalStateException because target is nulled
 * on the first.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class WillSellLeftAdapter$HolderView_ViewBinding implements Unbinder {
    public WillSellLeftAdapter.HolderView target;

    @UiThread
    public WillSellLeftAdapter$HolderView_ViewBinding(WillSellLeftAdapter.HolderView target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // viewName is a plain View, so no type is checked for it.
        target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
        target.ivOutofStock = Utils.findRequiredViewAsType(source, R.id.iv_outof_stock, "field 'ivOutofStock'", ImageView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WillSellLeftAdapter.HolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.viewName = null;
        target.ivOutofStock = null;
        target.rlItem = null;
    }
}
