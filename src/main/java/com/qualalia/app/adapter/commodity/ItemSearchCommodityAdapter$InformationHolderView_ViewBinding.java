/*
 * Connects an ItemSearchCommodityAdapter.InformationHolderView to its row view by finding the
 * tv_title_key and tv_key_value TextViews and storing them in the holder. unbind clears both
 * fields and the stored target, and it can run only once after construction.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ItemSearchCommodityAdapter$InformationHolderView_ViewBinding implements Unbinder {
    public ItemSearchCommodityAdapter.InformationHolderView target;

    @UiThread
    public ItemSearchCommodityAdapter$InformationHolderView_ViewBinding(ItemSearchCommodityAdapter.InformationHolderView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or is not a TextView, so a finished
        // constructor leaves both fields set.
        target.tvTitleKey = Utils.findRequiredViewAsType(source, R.id.tv_title_key, "field 'tvTitleKey'", TextView.class);
        target.tvKeyValue = Utils.findRequiredViewAsType(source, R.id.tv_key_value, "field 'tvKeyValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemSearchCommodityAdapter.InformationHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleKey = null;
        target.tvKeyValue = null;
    }
}
