/*
 * Binds the six views of the scan screen into a ScanCommodityActivity and sends clicks on the back
 * icon and the tv_input label to its onViewClicked through debouncing listeners. unbind nulls
 * every bound field and detaches both listeners, and it throws if called once the bindings are
 * already cleared.
 */
package com.qualalia.app.activity.commodity;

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

public class ScanCommodityActivity_ViewBinding implements Unbinder {

    public ScanCommodityActivity target;
    public View ivBackView;
    public View tvInputView;

    @UiThread
    public ScanCommodityActivity_ViewBinding(final ScanCommodityActivity
                                                     target, View source) {
        this.target = target;

        // One variable serves the back icon; it is stored in ivBackView so unbind can detach its
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and" +
                " method 'onViewClicked'");
        target.ivBack = Utils
                .castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvPhoto = Utils
                .findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.zxingBarcodeScanner = Utils
                .findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", DecoratedBarcodeView.class);

        // Looked up untyped first so the same view can be cast into the activity field, stored and
        // given a click listener.
        View tvInput = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
        target.tvInput = Utils
                .castView(tvInput, R.id.tv_input, "field 'tvInput'", TextView.class);
        tvInputView = tvInput;
        tvInput.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The edit field is bound without a listener; its Done action is handled by the activity
        // itself.
        target.etInput = Utils
                .findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.frameInput = Utils
                .findRequiredViewAsType(source, R.id.frame_input, "field 'frameInput'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ScanCommodityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // target is a local copy here because the field was cleared just above.
        target.ivBack = null;
        target.tvPhoto = null;
        target.zxingBarcodeScanner = null;
        target.tvInput = null;
        target.etInput = null;
        target.frameInput = null;

        // Detached through the stored views because target.ivBack and target.tvInput are already
        // null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvInputView.setOnClickListener(null);
        tvInputView = null;
    }
}
