/*
 * Fills in and clears the fragment's two @BindView fields for ButterKnife. The constructor looks
 * up each view by id and type. unbind nulls those fields and then the target, so calling it a
 * second time throws.
 */
package com.qualalia.app.fragment.marketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MyMarketingAllFragment_ViewBinding implements Unbinder {
    public MyMarketingAllFragment target;

    @UiThread
    public MyMarketingAllFragment_ViewBinding(MyMarketingAllFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyMarketingAllFragment target = this.target;
        // A second unbind call fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecord = null;
        target.refreshLayout = null;
    }
}
