/*
 * Connects a SalesPromotionAdapter row holder to its layout. The constructor finds the class-name
 * text, the inner goods list and the line view by id and stores them in the holder's fields, and
 * unbind clears those fields again. The holder's ButterKnife.bind call reaches this class, so this
 * runs once per created holder.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SalesPromotionAdapter$HolderView_ViewBinding implements Unbinder {

    public SalesPromotionAdapter.HolderView target;

    @UiThread
    public SalesPromotionAdapter$HolderView_ViewBinding(SalesPromotionAdapter.HolderView target, View source) {
        this.target = target;

        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field \'tvClassName\'", TextView.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field \'rvItem\'", RecyclerView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field \'tvLine\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesPromotionAdapter.HolderView target = this.target;
        // Clearing target before the fields means a second unbind stops at this check instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassName = null;
        target.rvItem = null;
        target.tvLine = null;
    }
}
