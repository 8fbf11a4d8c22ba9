/*
 * Stores the rank, name and price text views of one nested SKU row in
 * HomeStoreRankItemAdapter.HomeStoreRankItemHolder, and clears them again on unbind. The holder's
 * ButterKnife.bind call finds this class by name and runs the constructor once with the inflated
 * row. target is the only state, and unbind nulls it first.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class HomeStoreRankItemAdapter$HomeStoreRankItemHolder_ViewBinding implements Unbinder {

    public HomeStoreRankItemAdapter.HomeStoreRankItemHolder target;

    @UiThread
    public HomeStoreRankItemAdapter$HomeStoreRankItemHolder_ViewBinding(HomeStoreRankItemAdapter.HomeStoreRankItemHolder target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field, when the id
        // is absent or the view is not a TextView.
        target.tvItemStoreRanking = Utils.findRequiredViewAsType(source, R.id.tv_item_store_ranking, "field 'tvItemStoreRanking'", TextView.class);
        target.tvItemStoreRankName = Utils.findRequiredViewAsType(source, R.id.tv_item_store_rank_name, "field 'tvItemStoreRankName'", TextView.class);
        target.tvItemStoreRankPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_store_rank_price, "field 'tvItemStoreRankPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeStoreRankItemAdapter.HomeStoreRankItemHolder t = this.target;
        // Reached on a second unbind, after target was already cleared.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.tvItemStoreRanking = null;
        t.tvItemStoreRankName = null;
        t.tvItemStoreRankPrice = null;
    }
}
