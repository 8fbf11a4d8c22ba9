/*
 * Looks up each of the fragment's six bound views by id in the inflated layout and stores it in
 * the matching field, then sets those fields back to null on unbind. ButterKnife.bind in
 * onCreateView creates this binding, and onDestroyView releases it.
 */
package com.qualalia.app.fragment.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PriceChangePromotionAllFragment_ViewBinding implements Unbinder {
    public PriceChangePromotionAllFragment target;

    @UiThread
    public PriceChangePromotionAllFragment_ViewBinding(PriceChangePromotionAllFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of a different type fails the binding,
        // and the quoted field name appears in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceChangePromotionAllFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are cleared, the fragment's null checks on etSearch and refreshLayout
        // stop late network replies.
        target.etSearch = null;
        target.rvClass = null;
        target.rvGoods = null;
        target.refreshLayout = null;
        target.ivEmpty = null;
        target.rlEmpty = null;
    }
}
