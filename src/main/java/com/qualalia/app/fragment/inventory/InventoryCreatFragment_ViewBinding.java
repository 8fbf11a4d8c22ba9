/*
 * Generated binding that looks up three views from the fragment's layout, stores them in the
 * fragment's fields and sends clicks on the two entry views to onViewClicked. unbind undoes this
 * once, nulling the fields and detaching the listeners.
 */
package com.qualalia.app.fragment.inventory;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class InventoryCreatFragment_ViewBinding implements Unbinder {
    public InventoryCreatFragment target;
    /**
     * Kept apart from the fragment fields so unbind can still remove the click listeners after it
     * has nulled the fragment's view fields.
     */
    public View rvInventAllView;
    public View rvInventCustomView;

    @UiThread
    public InventoryCreatFragment_ViewBinding(InventoryCreatFragment target, View source) {
        this.target = target;
        View view;
        // The required lookup fails with a message naming the field and method if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.rv_invent_all, "field 'rvInventAll' and method 'onViewClicked'");
        target.rvInventAll = Utils.castView(view, R.id.rv_invent_all, "field 'rvInventAll'", RelativeLayout.class);
        rvInventAllView = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap starts the running-task check once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rcvTask = Utils.findRequiredViewAsType(source, R.id.rcv_task, "field 'rcvTask'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rv_invent_custom, "field 'rvInventCustom' and method 'onViewClicked'");
        target.rvInventCustom = Utils.castView(view, R.id.rv_invent_custom, "field 'rvInventCustom'", RelativeLayout.class);
        rvInventCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InventoryCreatFragment target = this.target;
        // A null target means unbind already ran, so a second call is rejected instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvInventAll = null;
        target.rcvTask = null;
        target.rvInventCustom = null;
        rvInventAllView.setOnClickListener(null);
        rvInventAllView = null;
        rvInventCustomView.setOnClickListener(null);
        rvInventCustomView = null;
    }
}
