/*
 * Connects a RecommendListAdapter.RecommendHolderView to its row view by looking up thirteen child
 * views by id and storing each in the matching holder field, then clears all of them in unbind.
 * RecommendHolderView's constructor depends on this running first, because it configures
 * rvItemInstore right after binding. unbind sets target to null before clearing the fields, so it
 * can succeed only once.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class RecommendListAdapter$RecommendHolderView_ViewBinding implements Unbinder {
    public RecommendListAdapter.RecommendHolderView target;

    @UiThread
    public RecommendListAdapter$RecommendHolderView_ViewBinding(RecommendListAdapter.RecommendHolderView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has a different type, so
        // a finished constructor leaves no field null.
        target.tvCommodityType = Utils.findRequiredViewAsType(source, R.id.tv_commodity_type, "field 'tvCommodityType'", TextView.class);
        target.ivCommodityPng = Utils.findRequiredViewAsType(source, R.id.iv_commodity_png, "field 'ivCommodityPng'", ImageView.class);
        target.ivProducts = Utils.findRequiredViewAsType(source, R.id.iv_products, "field 'ivProducts'", ImageView.class);
        target.flCommodityPng = Utils.findRequiredViewAsType(source, R.id.fl_commodity_png, "field 'flCommodityPng'", RelativeLayout.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        // rvItemInstore is typed as the androidx RecyclerView, so the row layout must use that
        // class for this cast to succeed.
        target.rvItemInstore = Utils.findRequiredViewAsType(source, R.id.rv_item_instore, "field 'rvItemInstore'", RecyclerView.class);
        target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
        target.tvEach = Utils.findRequiredViewAsType(source, R.id.tv_each, "field 'tvEach'", TextView.class);
        target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.clRecommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend, "field 'clRecommend'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendListAdapter.RecommendHolderView target = this.target;
        // Copying target to a local first lets the fields be cleared after this.target is set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, so the holder keeps no view references after
        // unbind.
        target.tvCommodityType = null;
        target.ivCommodityPng = null;
        target.ivProducts = null;
        target.flCommodityPng = null;
        target.tvCommodityName = null;
        target.tvOperation = null;
        target.rvItemInstore = null;
        target.tvOptional = null;
        target.tvEach = null;
        target.ivReduce = null;
        target.tvAccount = null;
        target.ivAdd = null;
        target.clRecommend = null;
    }
}
