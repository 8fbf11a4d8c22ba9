package unnamed;

import android.app.Activity;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * zxing-android-embedded's CaptureManager for the app's scan screens: the scanned text goes to a
 * ScanResultCallback instead of being returned as the activity result, so the screen stays open
 * and decides itself what the code opens.
 */
public class CodeCaptureManager extends CaptureManager {
    private final ScanResultCallback callback;

    public CodeCaptureManager(Activity activity, DecoratedBarcodeView barcodeView, ScanResultCallback callback) {
        super(activity, barcodeView);
        this.callback = callback;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        if (callback != null && rawResult != null) {
            callback.onScanResult(rawResult.getText());
        }
    }

    public interface ScanResultCallback {
        void onScanResult(String result);
    }
}
