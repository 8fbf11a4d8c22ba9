/*
 * Attaches the name text field of a category-tab holder to tv_name in its row, and unbind clears
 * it. The lookup is required, so a row without that id fails at binding.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class WillSellTopAdapter$Holder_ViewBinding implements Unbinder {
    public WillSellTopAdapter.Holder target;

    @UiThread
    public WillSellTopAdapter$Holder_ViewBinding(WillSellTopAdapter.Holder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WillSellTopAdapter.Holder target = this.target;
        // A repeated unbind throws, because the first unbind cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
