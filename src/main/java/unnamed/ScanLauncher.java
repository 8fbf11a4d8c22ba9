package unnamed;

import androidx.fragment.app.Fragment;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

/**
 * Starts a barcode scan from a fragment through zxing-android-embedded's IntentIntegrator; each
 * setting hands on to the integrator and start() opens the scan screen.
 */
public class ScanLauncher {
    public static final int TYPE_DEFAULT = Intents.Scan.NORMAL_SCAN;
    /** Intent extra carrying the vibrate setting to the scan screen. */
    public static final String EXTRA_VIBRATE = "VIBRATE";

    private final Fragment fragment;
    private final IntentIntegrator integrator;
    /** Any code the fragment accepts, 0 included (the integrator's own setter refuses 0). */
    private int requestCode = IntentIntegrator.REQUEST_CODE;

    private ScanLauncher(Fragment fragment) {
        this.fragment = fragment;
        this.integrator = IntentIntegrator.forSupportFragment(fragment);
    }

    public static ScanLauncher from(Fragment fragment) {
        return new ScanLauncher(fragment);
    }

    public ScanLauncher setScanType(int scanType) {
        integrator.addExtra(Intents.Scan.SCAN_TYPE, scanType);
        return this;
    }

    public ScanLauncher setScanActivity(Class<?> captureActivity) {
        integrator.setCaptureActivity(captureActivity);
        return this;
    }

    public ScanLauncher setPrompt(String prompt) {
        integrator.setPrompt(prompt);
        return this;
    }

    public ScanLauncher setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ScanLauncher setPlayBeep(boolean beep) {
        integrator.setBeepEnabled(beep);
        return this;
    }

    public ScanLauncher setVibrate(boolean vibrate) {
        integrator.addExtra(EXTRA_VIBRATE, vibrate);
        return this;
    }

    public void start() {
        fragment.startActivityForResult(integrator.createScanIntent(), requestCode);
    }
}
