/*
 * Binds the back icon and the document list into an InventoryDocActivity and later releases them.
 * The constructor looks up both views, failing if either is absent, and routes back taps to
 * onViewClicked. unbind clears those references and the listener, and may run only once.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

/**
 * 盘点单列表页 ViewBinding
 */
public class InventoryDocActivity_ViewBinding implements Unbinder {
    public InventoryDocActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    public View backView;

    @UiThread
    public InventoryDocActivity_ViewBinding(final InventoryDocActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rvInventoryDoc = Utils.findRequiredViewAsType(source, R.id.rv_inventory_doc, "field 'rvInventoryDoc'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryDocActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rvInventoryDoc = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
