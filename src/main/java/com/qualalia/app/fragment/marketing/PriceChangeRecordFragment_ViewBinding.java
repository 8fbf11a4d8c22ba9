/*
 * Connects PriceChangeRecordFragment to its inflated layout. The constructor looks up six views by
 * id and assigns them to the fragment's public fields, and unbind sets those fields back to null.
 * Through ButterKnife's required-view lookup, a missing id or a wrong view type fails at bind time
 * instead of later as a null field.
 */
package com.qualalia.app.fragment.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PriceChangeRecordFragment_ViewBinding implements Unbinder {
    public PriceChangeRecordFragment target;

    @UiThread
    public PriceChangeRecordFragment_ViewBinding(PriceChangeRecordFragment target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceChangeRecordFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null is what the fragment's response callbacks rely on when they
        // test refreshLayout to detect a destroyed view.
        target.etSearch = null;
        target.rvGoods = null;
        target.refreshLayout = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
        target.rlEmpty = null;
    }
}
