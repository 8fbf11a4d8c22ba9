/*
 * Binds six views of ScanPromotionActivity's layout by id into its fields and sends clicks on the
 * back button and on the tv_input text to its onViewClicked; unbind nulls those fields, removes
 * both listeners and throws if it is called a second time.
 */
package com.qualalia.app.activity.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ScanPromotionActivity_ViewBinding implements Unbinder {
    public ScanPromotionActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    public View ivBackView;
    public View inputView;

    @UiThread
    public ScanPromotionActivity_ViewBinding(ScanPromotionActivity target, View source) {
        this.target = target;

        View view;
        // Lookups throw if an id is missing from source, so the layout must contain all six ids.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", DecoratedBarcodeView.class);
        // The input text gets a listener because onViewClicked swaps it for the edit field.
        view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
        target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
        inputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.frameInput = Utils.findRequiredViewAsType(source, R.id.frame_input, "field 'frameInput'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept because this.target is cleared before the fields are nulled; a
        // second call throws.
        ScanPromotionActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.tvPhoto = null;
        target.zxingBarcodeScanner = null;
        target.tvInput = null;
        target.etInput = null;
        target.frameInput = null;

        // Removing the listeners drops the views' references to the activity that the click
        // handlers forward to.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        inputView.setOnClickListener(null);
        inputView = null;
    }
}
