/*
 * Runs a camera barcode scan screen and sends each code, whether scanned or typed, to
 * CommoditySearchActiviy under the key scanResult with intentType 1. onCreate styles the status
 * bar, binds the views, asks for the camera permission and reads intentFlag from the "data"
 * bundle; only the InventoryGoodsActivity and CUSTOMINVENTORYACTIVITY flags show the manual-entry
 * frame. onStart builds a fresh CodeCaptureManager on the scanner view, and the pause, resume,
 * destroy and state-saving callbacks forward to that manager, so they depend on onStart having run
 * first. If the permission is refused, the screen either closes or offers a dialog that opens the
 * app settings.
 */
package com.qualalia.app.activity.commodity;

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
import android.view.inputmethod.EditorInfo;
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

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.CodeCaptureManager;
import unnamed.StatusBarColorUtils;
import unnamed.ToastUtil;
import unnamed.WindowStyleUtils;

public class ScanCommodityActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvPhoto;
    public DecoratedBarcodeView zxingBarcodeScanner;
    public TextView tvInput;
    public EditText etInput;
    public FrameLayout frameInput;
    public CodeCaptureManager barcodeCapture;
    /**
     * The single permission requested; its result is matched by request code 111 in
     * onRequestPermissionsResult.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
    };
    /**
     * Shared by the camera scanner and the manual-entry field, so both paths open the search
     * screen with the same extras.
     */
    public CodeCaptureManager.ScanResultCallback scanResultListener = new CodeCaptureManager.ScanResultCallback() {
        @Override
        public void onScanResult(String result) {
            Bundle bundle = new Bundle();
            bundle.putString("scanResult", result);
            bundle.putInt("intentType", 1);
            ActivityNavigator.startActivity(ScanCommodityActivity.this, CommoditySearchActiviy.class, bundle);
        }
    };
    /**
     * Never null once onCreate has run, since it falls back to "" when there is no data bundle;
     * the equals checks in onCreate and onStart rely on this.
     */
    public String intentFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The getColor(int, Theme) overload used below exists only from API 23, which is what this
        // check guards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置状态栏字体样式
            WindowStyleUtils.setStatusBarMode(this, false);
            // 改变状态栏颜色
            StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.black, getTheme()));
        }
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);

        // Requested on every creation; a denial is handled in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, 111);
        if (getIntent().getBundleExtra("data") != null) {
            // getString falls back to "" when the bundle exists but lacks the key.
            intentFlag = getIntent().getBundleExtra("data").getString("intentFlag", "");
        } else {
            intentFlag = "";
        }

        // Both listed flags show the manual-entry frame; every other caller, including the ""
        // default, hides it with GONE, so it takes no space.
        if (intentFlag.equals("InventoryGoodsActivity")) {
            frameInput.setVisibility(View.VISIBLE);
        } else if (intentFlag.equals("CUSTOMINVENTORYACTIVITY")) {
            frameInput.setVisibility(View.VISIBLE);
        } else {
            frameInput.setVisibility(View.GONE);
        }
        Long deptId;
        if (intentFlag.equals("CUSTOMINVENTORYACTIVITY")) {
            deptId = getIntent().getBundleExtra("data").getLong("taskId");
        }
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled and consumed by returning true; other actions
                // return false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only length is checked: "1234" shows the toast and keeps the text and
                    // keyboard, while "12345" or any longer entry goes on.
                    if (etInput.getText().toString().length() < 5) {
                        ToastUtil.showToast(ScanCommodityActivity.this, "请输入5位商品编码");
                    } else {
                        //强制隐藏键盘
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        // The entered code is read, the field is cleared, and the code goes on
                        // like a scanned one.
                        String number = etInput.getText().toString();
                        // Clearing the field and swapping back to the tv_input label undoes what
                        // the tv_input click in onViewClicked set up, ready for the next entry.
                        etInput.setText("");
                        etInput.setVisibility(View.INVISIBLE);
                        tvInput.setVisibility(View.VISIBLE);
                        scanResultListener.onScanResult(number);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    public final void initLists() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * onStart can run again after onStop, so any earlier manager is destroyed first, leaving only
     * one manager decoding into zxingBarcodeScanner.
     */
    public final void initScanner() {
        if (barcodeCapture != null) {
            barcodeCapture.onDestroy();
            barcodeCapture = null;
        }
        barcodeCapture = new CodeCaptureManager(this, zxingBarcodeScanner, scanResultListener);
        //调用initializeFromIntent方法完成界面的初始化
        barcodeCapture.initializeFromIntent(getIntent(), null);
        //调用decode方法开始解码
        barcodeCapture.decode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        barcodeCapture.onDestroy();
    }

    /**
     * The scanner view gets the key first; super handles it only when the scanner does not consume
     * it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeCapture.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            // Below API 23 the permission is granted at install, so no runtime result needs
            // checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 请求被中断时结果数组为空
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // After a denial, false here means the user asked not to be asked again, so
                    // only the settings dialog can help; true means a plain denial, and the screen
                    // closes.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        showPermissionDialog();
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeCapture.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        barcodeCapture.onSaveInstanceState(outState);
    }

    /**
     * The persistable overload also forwards only outState to the manager.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        barcodeCapture.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        initScanner();
        // intentFlag can equal this value only if onCreate read it from the data bundle, so that
        // bundle is present here.
        if (intentFlag.equals("InventoryGoodsActivity")) {
            Long deptId;
            deptId = getIntent().getBundleExtra("data").getLong("taskId");
            initLists();
        }
    }

    /**
     * Bound by the view-binding class to the back icon and the tv_input label.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_input) {
            // The field is made focusable before requestFocus, since a view that cannot take focus
            // ignores the request and the keyboard would show with no target.
            tvInput.setVisibility(View.INVISIBLE);
            etInput.setVisibility(View.VISIBLE);
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
            etInput.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            // 调用 showSoftInput() 显示软键盘，第二个参数为标志位，用于确定软键盘是否会被强制显示。
            inputManager.showSoftInput(etInput, 0);
        }
    }

    /**
     * Not cancelable, so the user must pick Exit, which finishes the activity, or Settings, which
     * opens the app's settings page.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
        builder.setNegativeButton("退出",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettingsIntent();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    public final void startAppSettingsIntent() {
        // The package: URI with this app's package name opens the system details page for this
        // app, where the permission can be granted by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
