/*
 * Looks up the three views the fragment uses in its inflated layout and stores them in its public
 * fields; unbind clears those fields and can only run once per binding.
 */
package com.qualalia.app.fragment.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class AlreadyDoFragment_ViewBinding implements Unbinder {
    public AlreadyDoFragment target;

    @UiThread
    public AlreadyDoFragment_ViewBinding(AlreadyDoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.rvAlreadyDo = Utils.findRequiredViewAsType(source, R.id.rv_already_do, "field 'rvAlreadyDo'", RecyclerView.class);
        target.rvSelectState = Utils.findRequiredViewAsType(source, R.id.rv_select_state, "field 'rvSelectState'", RecyclerView.class);
        target.srlAlreadyDo = Utils.findRequiredViewAsType(source, R.id.srl_already_do, "field 'srlAlreadyDo'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlreadyDoFragment target = this.target;
        // target is set to null on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvAlreadyDo = null;
        target.rvSelectState = null;
        target.srlAlreadyDo = null;
    }
}
