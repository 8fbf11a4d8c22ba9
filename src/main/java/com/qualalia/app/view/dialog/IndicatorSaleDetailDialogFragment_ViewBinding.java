/*
 * Connects the sale-detail dialog's layout to its fields. The close icon becomes ivClose and gets
 * a debounced click handler that calls onViewClicked, and nine text views are stored as tvText1 to
 * tvText9. unbind clears all ten fields, then detaches the close listener through the separately
 * kept closeView.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class IndicatorSaleDetailDialogFragment_ViewBinding implements Unbinder {
    public IndicatorSaleDetailDialogFragment target;

    /**
     * Still set after unbind nulls ivClose, so the listener can be removed afterwards.
     */
    public View closeView;

    @UiThread
    public IndicatorSaleDetailDialogFragment_ViewBinding(final IndicatorSaleDetailDialogFragment target, View source) {
        this.target = target;

        View view;
        // Because the view is required, a layout without iv_close fails here with a message naming
        // both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is not forwarded, because onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
        // The fields are assigned in id order, tv_text1 to tv_text9. The fragment's setupHintTexts
        // needs each of them to be non-null.
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
        target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", TextView.class);
        target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", TextView.class);
        target.tvText6 = Utils.findRequiredViewAsType(source, R.id.tv_text6, "field 'tvText6'", TextView.class);
        target.tvText7 = Utils.findRequiredViewAsType(source, R.id.tv_text7, "field 'tvText7'", TextView.class);
        target.tvText8 = Utils.findRequiredViewAsType(source, R.id.tv_text8, "field 'tvText8'", TextView.class);
        target.tvText9 = Utils.findRequiredViewAsType(source, R.id.tv_text9, "field 'tvText9'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IndicatorSaleDetailDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw instead of running again.
        this.target = null;

        target.ivClose = null;
        target.tvText1 = null;
        target.tvText2 = null;
        target.tvText3 = null;
        target.tvText4 = null;
        target.tvText5 = null;
        target.tvText6 = null;
        target.tvText7 = null;
        target.tvText8 = null;
        target.tvText9 = null;

        // Removing the listener releases the anonymous class's captured reference to the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
