/*
 * Connects a SubCartWindowAdapter row holder to its layout. The constructor finds two texts, an
 * image, a ConstraintLayout and the nested children RecyclerView by id and stores them in the
 * holder, and unbind nulls those five fields again.
 */
package com.qualalia.app.adapter.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SubCartWindowAdapter$Holder_ViewBinding implements Unbinder {

    public SubCartWindowAdapter.Holder target;

    @UiThread
    public SubCartWindowAdapter$Holder_ViewBinding(SubCartWindowAdapter.Holder target, View source) {
        this.target = target;

        target.tvGeneralName = Utils.findRequiredViewAsType(source, R.id.tv_general_name, "field \'tvGeneralName\'", TextView.class);
        target.ivGeneralAll = Utils.findRequiredViewAsType(source, R.id.iv_general_all, "field \'ivGeneralAll\'", ImageView.class);
        target.tvGeneralMoney = Utils.findRequiredViewAsType(source, R.id.tv_general_money, "field \'tvGeneralMoney\'", TextView.class);
        target.clGeneral = Utils.findRequiredViewAsType(source, R.id.cl_general, "field \'clGeneral\'", ConstraintLayout.class);
        // This lookup must succeed because the Holder constructor sets the list's layout manager
        // and divider right after binding. A missing id fails here with an exception naming the
        // field.
        target.rvCartAllChildren = Utils.findRequiredViewAsType(source, R.id.rv_cart_all_children, "field \'rvCartAllChildren\'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubCartWindowAdapter.Holder target = this.target;
        // A second unbind throws here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGeneralName = null;
        target.ivGeneralAll = null;
        target.tvGeneralMoney = null;
        target.clGeneral = null;
        target.rvCartAllChildren = null;
    }
}
