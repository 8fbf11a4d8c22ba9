/*
 * Binds the five views of one store ranking row, including the nested rcvStoreRankItem list, into
 * HomeStoreRankAdapter.HomeStoreRankHolder, and clears them on unbind. The constructor runs once
 * per holder, when the holder's ButterKnife.bind call locates this class. unbind may be called
 * only once, since it marks itself released by nulling target.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class HomeStoreRankAdapter$HomeStoreRankHolder_ViewBinding implements Unbinder {

    public HomeStoreRankAdapter.HomeStoreRankHolder target;

    @UiThread
    public HomeStoreRankAdapter$HomeStoreRankHolder_ViewBinding(HomeStoreRankAdapter.HomeStoreRankHolder target, View source) {
        this.target = target;

        // ivStoreRanking and tvStoreRanking are both required, even though a bound row shows only
        // one of them at a time.
        target.ivStoreRanking = Utils.findRequiredViewAsType(source, R.id.iv_store_ranking, "field 'ivStoreRanking'", ImageView.class);
        target.tvStoreRankName = Utils.findRequiredViewAsType(source, R.id.tv_store_rank_name, "field 'tvStoreRankName'", TextView.class);
        target.tvStoreRankPrice = Utils.findRequiredViewAsType(source, R.id.tv_store_rank_price, "field 'tvStoreRankPrice'", TextView.class);
        target.tvStoreRanking = Utils.findRequiredViewAsType(source, R.id.tv_store_ranking, "field 'tvStoreRanking'", TextView.class);
        // Casts to the AndroidX RecyclerView, so the layout must use that class for
        // rcv_store_rank_item.
        target.rcvStoreRankItem = Utils.findRequiredViewAsType(source, R.id.rcv_store_rank_item, "field 'rcvStoreRankItem'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeStoreRankAdapter.HomeStoreRankHolder t = this.target;
        // A repeat unbind ends here with IllegalStateException.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.ivStoreRanking = null;
        t.tvStoreRankName = null;
        t.tvStoreRankPrice = null;
        t.tvStoreRanking = null;
        t.rcvStoreRankItem = null;
    }
}
