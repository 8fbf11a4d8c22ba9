/*
 * Connects the fragment's rvCartAll field to the RecyclerView with id rv_cart_all in the inflated
 * view, and clears the field again on unbind. The constructor does the lookup. unbind works only
 * once and throws IllegalStateException on a second call.
 */
package com.qualalia.app.fragment.commodity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartOptionalFragment_ViewBinding implements Unbinder {
    private CartOptionalFragment target;

    @UiThread
    public CartOptionalFragment_ViewBinding(CartOptionalFragment target, View source) {
        this.target = target;

        target.rvCartAll = Utils.findRequiredViewAsType(source, R.id.rv_cart_all, "field 'rvCartAll'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartOptionalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCartAll = null;
    }
}
