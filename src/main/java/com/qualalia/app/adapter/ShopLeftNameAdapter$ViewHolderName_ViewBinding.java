/*
 * Binds the rank image, rank number, store name, name and info container of a
 * ShopLeftNameAdapter.ViewHolderName from a row view, and releases them on unbind. The holder's
 * ButterKnife.bind call leads here. unbind throws if it runs after the bindings were already
 * cleared.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ShopLeftNameAdapter$ViewHolderName_ViewBinding implements Unbinder {
    public ShopLeftNameAdapter.ViewHolderName target;

    /**
     * Each lookup fails with IllegalStateException naming the quoted field if its id is absent or
     * has a different view type.
     */
    @UiThread
    public ShopLeftNameAdapter$ViewHolderName_ViewBinding(ShopLeftNameAdapter.ViewHolderName target, View source) {
        this.target = target;

        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llLeftInfo = Utils.findRequiredViewAsType(source, R.id.ll_left_info, "field 'llLeftInfo'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The stored field is cleared before the views are nulled, so a repeated call is caught by
        // the null check.
        ShopLeftNameAdapter.ViewHolderName target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSort = null;
        target.tvSort = null;
        target.tvStoreName = null;
        target.tvName = null;
        target.llLeftInfo = null;
    }
}
