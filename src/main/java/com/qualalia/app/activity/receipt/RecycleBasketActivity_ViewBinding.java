/*
 * Connects a RecycleBasketActivity's view fields to views found by id under a source view, and
 * releases them on unbind. Only iv_back gets a click listener, which forwards to onViewClicked,
 * and that view is kept here so unbind can detach it. The other views are just looked up, typed
 * and assigned. unbind works once and throws if called again.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.ScrollTextView;

import butterknife.internal.Utils;

public class RecycleBasketActivity_ViewBinding implements Unbinder {
    public RecycleBasketActivity activity;

    public View viewIvBack;

    @UiThread
    public RecycleBasketActivity_ViewBinding(final RecycleBasketActivity activity, View source) {
        this.activity = activity;

        View view;
        // Found as a plain View first, so the same reference can be cast for the field, stored for
        // unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        activity.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        activity.rvBasketRecycle = Utils.findRequiredViewAsType(source, R.id.rv_basket_recycle, "field 'rvBasketRecycle'", RecyclerView.class);
        activity.tvBasketRecycleSubmit = Utils.findRequiredViewAsType(source, R.id.tv_basket_recycle_submit, "field 'tvBasketRecycleSubmit'", TextView.class);
        activity.mScrollTextView = Utils.findRequiredViewAsType(source, R.id.scrollTextView, "field 'mScrollTextView'", ScrollTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing activity before anything else makes a second call hit the null check and throw.
        RecycleBasketActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.ivBack = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.rvBasketRecycle = null;
        target.tvBasketRecycleSubmit = null;
        target.mScrollTextView = null;

        // Depends on the constructor having stored viewIvBack.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
