/*
 * Wires the ExitWarningDialog layout to the dialog. The two action texts get both a field and a
 * click handler that calls the dialog's onViewClicked with the clicked view; the three message
 * texts get fields only. The clickable views are also kept here, so unbind can detach their
 * listeners after clearing the dialog's fields.
 */
package com.qualalia.app.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ExitWarningDialog_ViewBinding implements Unbinder {
    public ExitWarningDialog target;

    /**
     * Held apart from the dialog's fields because unbind nulls those first and still needs these
     * views to remove the listeners.
     */
    public View goApplyProductView;
    public View goExitProductView;

    @UiThread
    public ExitWarningDialog_ViewBinding(final ExitWarningDialog target, View source) {
        this.target = target;

        View view;
        // The view is found once as a plain View and then cast, so the same instance backs both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_go_apply_product, "field 'tvGoApplyProduct' and method 'onViewClicked'");
        target.tvGoApplyProduct = Utils.castView(view, R.id.tv_go_apply_product, "field 'tvGoApplyProduct'", TextView.class);
        goApplyProductView = view;
        // ButterKnife's debouncing listener suppresses repeated clicks in quick succession, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_exit_product, "field 'tvGoExitProduct' and method 'onViewClicked'");
        target.tvGoExitProduct = Utils.castView(view, R.id.tv_go_exit_product, "field 'tvGoExitProduct'", TextView.class);
        goExitProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The message texts have no handler; the dialog sets their content in onViewCreated.
        target.tvMessageOne = Utils.findRequiredViewAsType(source, R.id.tv_message_one, "field 'tvMessageOne'", TextView.class);
        target.tvMessageTwo = Utils.findRequiredViewAsType(source, R.id.tv_message_two, "field 'tvMessageTwo'", TextView.class);
        target.tvMessageThird = Utils.findRequiredViewAsType(source, R.id.tv_message_third, "field 'tvMessageThird'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ExitWarningDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoApplyProduct = null;
        target.tvGoExitProduct = null;
        target.tvMessageOne = null;
        target.tvMessageTwo = null;
        target.tvMessageThird = null;

        // Detaching each listener drops the reference to the dialog that the anonymous class
        // captured through the final target parameter.
        goApplyProductView.setOnClickListener(null);
        goApplyProductView = null;
        goExitProductView.setOnClickListener(null);
        goExitProductView = null;
    }
}
