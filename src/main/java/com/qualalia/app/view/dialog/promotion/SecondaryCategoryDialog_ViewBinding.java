/*
 * Binds the dialog's views from the inflated layout into its public fields and sends clicks on the
 * confirm and cancel rows to its onViewClicked. ButterKnife's Utils throws if a required view is
 * missing or has the wrong type. SecondaryCategoryDialog keeps this Unbinder from ButterKnife.bind
 * and calls unbind in onDestroyView. unbind clears the fields and detaches the row listeners, and
 * it runs only once.
 */
package com.qualalia.app.view.dialog.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class SecondaryCategoryDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    public SecondaryCategoryDialog target;

    public View sureView;
    public View cancelView;

    @UiThread
    public SecondaryCategoryDialog_ViewBinding(SecondaryCategoryDialog target, View view) {
        this.target = target;

        target.tvSecondaryCategory = Utils.findRequiredViewAsType(view, R.id.tv_secondary_category,
            "field 'tvSecondaryCategory'", TextView.class);
        target.tflSecondCategory = Utils.findRequiredViewAsType(view, R.id.tfl_second_category,
            "field 'tflSecondCategory'", TagFlowLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.tvSelected = Utils.findRequiredViewAsType(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);

        // The row is looked up once as a View, so the same object fills llSure and receives the
        // debounced click listener.
        View viewSure = Utils.findRequiredView(view, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
        target.llSure = Utils.castView(viewSure, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
        this.sureView = viewSure;
        viewSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewCancel = Utils.findRequiredView(view, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        target.llCancel = Utils.castView(viewCancel, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        this.cancelView = viewCancel;
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondaryCategoryDialog target = this.target;
        // A second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSecondaryCategory = null;
        // loadData in the dialog checks this cleared field before it handles a late response.
        target.tflSecondCategory = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.tvSelected = null;
        target.llSure = null;
        target.llCancel = null;

        // Detaches the listeners so the rows no longer reach back to the dialog.
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
