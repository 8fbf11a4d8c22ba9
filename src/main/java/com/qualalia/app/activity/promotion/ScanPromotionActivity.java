/*
 * Camera scan screen that passes the decoded code to a search screen picked by the "currentItem"
 * value in the launching intent's "data" bundle: 0 opens SearchPromotionActivity and any other
 * value opens SearchClearingActivity. onCreate binds the views and requests the camera permission.
 * onStart builds a fresh CodeCaptureManager and starts decoding, and the pause, resume, save and
 * destroy callbacks forward to that manager. If the permission is denied, the screen either closes
 * or, when the system will no longer show a rationale, offers a dialog that leads to the app's
 * settings page.
 */
package com.qualalia.app.activity.promotion;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.CodeCaptureManager;
import unnamed.StatusBarColorUtils;
import unnamed.WindowStyleUtils;

/**
 * 扫一扫：扫码后进入促销或清仓搜索页
 *
 */
public class ScanPromotionActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvPhoto;
    public DecoratedBarcodeView zxingBarcodeScanner;
    public TextView tvInput;
    public EditText etInput;
    public FrameLayout frameInput;

    /**
     * Only one permission is requested, which is why the result handler reads only index 0.
     */
    public String[] permissions = {Manifest.permission.CAMERA};
    public CodeCaptureManager captureManager;

    /**
     * Set from the intent on each start; 0 selects the promotion search and any other value the
     * clearing search.
     */
    public int currentItem;

    /**
     * The decoded text is passed on under the key "scanResult"; with currentItem 2, for example,
     * SearchClearingActivity receives it.
     */
    public CodeCaptureManager.ScanResultCallback scanResultCallback = new CodeCaptureManager.ScanResultCallback() {
        @Override
        public void onScanResult(String result) {
            Bundle bundle = new Bundle();
            bundle.putString("scanResult", result);
            if (currentItem == 0) {
                ActivityNavigator.startActivity(ScanPromotionActivity.this, SearchPromotionActivity.class, bundle);
            } else {
                ActivityNavigator.startActivity(ScanPromotionActivity.this, SearchClearingActivity.class, bundle);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied only on API 23 and above, where getColor with a Theme
        // argument is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowStyleUtils.applyStatusBarStyle(this, false);
            StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.black, getTheme()));
        }
        setContentView(R.layout.activity_scan);
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Request code 111 is matched in onRequestPermissionsResult. The answer arrives later, and
        // the capture manager is still created in onStart whatever the outcome.
        ActivityCompat.requestPermissions(this, permissions, 111);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilding on every start means that returning from a search screen creates a new
        // manager and decoding begins again.
        initCaptureManager();
    }

    public final void initCaptureManager() {
        // The previous manager is destroyed first so two managers never drive the same scanner
        // view.
        if (captureManager != null) {
            captureManager.onDestroy();
            captureManager = null;
        }

        captureManager = new CodeCaptureManager(this, zxingBarcodeScanner, scanResultCallback);
        // Passing null as saved state means nothing is restored from an earlier bundle here.
        captureManager.initializeFromIntent(getIntent(), null);
        captureManager.decode();
        // Because this is read on every start, the launching intent's value decides the
        // destination for every scan on this screen.
        currentItem = getIntent().getBundleExtra("data").getInt("currentItem");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_input:
                // Focusable flags are set before requestFocus, because a view that cannot take
                // focus ignores the request; showSoftInput then opens the keyboard on the field.
                tvInput.setVisibility(View.INVISIBLE);
                etInput.setVisibility(View.VISIBLE);
                etInput.setFocusable(true);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etInput, 0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; the default handling sees only the keys it does not
        // consume.
        return (zxingBarcodeScanner.onKeyDown(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // captureManager is created in onStart, which runs before onResume and onPause, so it is
        // set here.
        captureManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the one-argument overload lets the manager add its own state to outState; the
        // two-argument one just calls super.
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // An empty result array leaves the screen as it is, and the check runs only on API
                // 23 and above.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale can still be shown, a later request could prompt again, so
                    // the screen simply closes.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        // 用户选择了禁止该权限申请
                        showPermissionDeniedDialog();
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * 显示系统权限申请被拒绝的提示窗
     */
    public final void showPermissionDeniedDialog(){
        // The dialog cannot be cancelled, so the user has to choose either exit or settings.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppDetailSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 进入App详情页面
     */
    public final void openAppDetailSettings(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's package name opens its own details page in system
        // settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
