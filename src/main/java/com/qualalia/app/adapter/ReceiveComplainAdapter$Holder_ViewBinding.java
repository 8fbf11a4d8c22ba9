/*
 * Connects the five view fields of a ReceiveComplainAdapter.Holder, among them the checkbox and
 * the clickable row container, to the views of one inflated row, and clears them on unbind.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ReceiveComplainAdapter$Holder_ViewBinding implements Unbinder {

    public ReceiveComplainAdapter.Holder target;

    @UiThread
    public ReceiveComplainAdapter$Holder_ViewBinding(ReceiveComplainAdapter.Holder target, View source) {
        this.target = target;

        // These lookups are required: ButterKnife throws if an id is absent from the row or names
        // a view of another class.
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        target.tvReceiveOrder = Utils.findRequiredViewAsType(source, R.id.tv_receive_order, "field 'tvReceiveOrder'", TextView.class);
        target.tvReceiveType = Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'tvReceiveType'", TextView.class);
        target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
        target.llItemContent = Utils.findRequiredViewAsType(source, R.id.ll_item_content, "field 'llItemContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiveComplainAdapter.Holder target = this.target;
        // Guards against a second unbind: target is nulled before the fields are, so a repeat call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.tvReceiveOrder = null;
        target.tvReceiveType = null;
        target.tvReceiveTime = null;
        target.llItemContent = null;
    }

}
