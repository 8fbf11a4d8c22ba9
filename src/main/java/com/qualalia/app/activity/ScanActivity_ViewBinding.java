/*
 * Binds the back view and barcode scanner view of a ScanActivity layout to the activity's fields
 * and sends back clicks to onViewClicked. The back view is kept so that unbind can detach its
 * listener after clearing the fields. A second unbind throws.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ScanActivity_ViewBinding implements Unbinder {
    public ScanActivity target;

    public View viewIvBack;

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout has no view with this id or its type does not match.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", DecoratedBarcodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        // Guards against a second unbind reaching an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.zxingBarcodeScanner = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
