/*
 * Runs a camera barcode scanner and routes each scanned code by the "type" string in the intent's
 * "data" bundle. For "inventory" the code is searched as a goods keyword, and the first match's
 * skuId is looked up in plan shopPlanId to open the unconfirmed or confirmed item screen. For
 * "diversity" the first skuId is posted as a SkuEvent and the screen closes, and any other type
 * opens SearchActivity with the raw code. The scan manager is rebuilt in each onStart and receives
 * the resume, pause, destroy and save-state callbacks. Camera permission is requested on create,
 * and a refusal either closes the screen or points the user to system settings.
 */
package com.qualalia.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.InventoryDoSureActivity;
import com.qualalia.app.activity.inventory.InventoryNoSureActivity;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.SearchDocItemReq;
import com.qualalia.app.entity.SearchDocItemRes;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;

import org.greenrobot.eventbus.EventBus;
import unnamed.ActivityNavigator;
import unnamed.CodeCaptureManager;
import unnamed.ErrorDialogUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.SkuEvent;
import unnamed.StatusBarColorUtils;
import unnamed.WindowStyleUtils;

/**
 * 条码扫描界面
 */
public class ScanActivity extends BaseActivity {
    /**
     * Holds "inventory", "diversity" or any other value, including null when no data bundle
     * arrived. It is set only from the data bundle.
     */
    public String scanType;
    /**
     * Null when the intent has no "data" extra. scanType can be non-null only when this is
     * non-null, which onStart relies on.
     */
    public Bundle dataBundle;
    /**
     * Stays 0 unless scanType is "inventory"; in that case it is re-read on each onStart.
     */
    public int shopPlanId;

    public CodeCaptureManager captureManager;//二维码/条形码扫描管理
    /**
     * Requested under request code 111, the same value onRequestPermissionsResult checks for.
     */
    public String[] cameraPermissions = new String[]{"android.permission.CAMERA"};

    public ImageView ivBack;
    public DecoratedBarcodeView zxingBarcodeScanner;//扫描控件

    //扫描回调
    public CodeCaptureManager.ScanResultCallback scanCallback = new CodeCaptureManager.ScanResultCallback() {
        @Override
        public void onScanResult(String result) {
            // The constant comes first in equals, so a null scanType falls through to the
            // home-scan branch instead of throwing.
            if ("inventory".equals(scanType) || "diversity".equals(scanType)) {
                //盘点
                searchGoods(result, scanType);
            } else {
                //首页扫码
                Bundle bundle = new Bundle();
                bundle.putString("scanResult", result);
                bundle.putInt("intentType", 1);//从扫码界面跳转
                ActivityNavigator.start(ScanActivity.this, SearchActivity.class, bundle);
            }
        }
    };

    public final void onCaptureStarted() {
        //扫描初始化完成后调用，当前无操作
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window style and black status bar are applied only on API 23 and up, where getColor
        // with a Theme argument exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            WindowStyleUtils.setWindowStyle(this, false);
            StatusBarColorUtils.setColor(this, getResources().getColor(R.color.black, getTheme()));
        }

        setContentView(R.layout.activity_scan);

        // Must come after setContentView because binding looks the views up in the window.
        // zxingBarcodeScanner must also be set before onStart builds the scan manager.
        ButterKnife.bind(this);

        // Asked on every create without first checking whether the permission is already granted;
        // the answer arrives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(ScanActivity.this, cameraPermissions, 111);

        // When the extra is missing, scanType stays null and every scan goes to the search screen.
        dataBundle = getIntent().getBundleExtra("data");
        if (dataBundle != null) {
            scanType = dataBundle.getString("type");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from a pushed screen gets a fresh scanner. Because
        // onStart always precedes onResume, captureManager exists for the lifecycle forwards
        // below.
        initCapture();

        //盘点使用
        if ("inventory".equals(scanType)) {
            // dataBundle is non-null here, since scanType can only become "inventory" by being
            // read from it.
            shopPlanId = dataBundle.getInt("shopPlanId");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; the default handling runs only when it returns
        // false.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both save-state overloads pass outState to the manager, whichever one the platform
        // calls.
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    /**
     * 二维码/条形码扫描初始化
     */
    public final void initCapture() {
        // The old manager is destroyed first, so a repeated onStart does not leave two managers
        // driving the same scanner view.
        if (captureManager != null) {
            captureManager.onDestroy();
            captureManager = null;
        }
        captureManager = new CodeCaptureManager(this, zxingBarcodeScanner, scanCallback);
        // The manager is configured from this activity's intent with no saved state. decode then
        // starts scanning, and results come back through scanCallback.
        captureManager.initializeFromIntent(getIntent(), null);
        captureManager.decode();
        onCaptureStarted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and result are checked, which matches the single camera
        // permission requested.
        if (requestCode == 111 && permissions.length > 0 && grantResults.length > 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A true rationale means a plain denial, so the screen just closes. False after a
                // denial usually means the user chose not to be asked again, so the dialog points
                // to settings instead.
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    finish();
                } else {
                    showPermissionDialog();
                }
            }
        }
    }

    public final void showPermissionDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it; the user must
        // pick exit or settings.
        builder.setCancelable(false);
        builder.show();
    }

    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page, and the activity stays open behind
        // it.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        // Only the back view is handled; clicks with any other id are ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 提示弹框封装
     */
    public final void showAlert(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("确定", (dialog, which)
                -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * 根据条码获取sku信息
     */
    public final void searchGoods(String code, String type) {
        // The scanned code is sent as a name-or-coding keyword for page 1 with 20 results, and
        // only the first hit is used below.
        SearchGoodsReqEntity searchGoodsReqEntity = new SearchGoodsReqEntity();
        searchGoodsReqEntity.setNameOrCoding(code);
        searchGoodsReqEntity.setPageIndex(1);
        searchGoodsReqEntity.setPageSize(20);

        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class).searchGoods(searchGoodsReqEntity),
                new ResponseCallback<SearchGoodsEntity>() {
                    @Override
                    public void onSuccess(SearchGoodsEntity response) {
                        // A type other than these two does nothing on success, but onScanResult
                        // only calls this method with these two.
                        if (response.isSuccess()) {
                            if ("inventory".equals(type)) {
                                if (response.getBody() != null && response.getBody().getListData() != null && !response.getBody().getListData().isEmpty()) {
                                    // For example, if the search returns items [A, B], A's skuId
                                    // and the current shopPlanId go to queryDocItem.
                                    queryDocItem(response.getBody().getListData().get(0).getSkuId(), shopPlanId);
                                } else {
                                    showAlert("提示", "获取skuId失败。" + response.getMessage());
                                }
                            } else if ("diversity".equals(type)) {
                                if (response.getBody() != null && response.getBody().getListData() != null && !response.getBody().getListData().isEmpty()) {
                                    SkuEvent skuEvent = new SkuEvent();
                                    // The int skuId becomes a string by concatenation with an
                                    // empty string.
                                    skuEvent.setSkuId(response.getBody().getListData().get(0).getSkuId() + "");
                                    EventBus.getDefault().post(skuEvent);
                                    finish();
                                } else {
                                    showAlert("提示", "获取skuId失败。" + response.getMessage());
                                }
                            }
                        } else {
                            showAlert("提示", response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        ErrorDialogUtils.show(ScanActivity.this, s);
                        // The scanner view paused on the result, so the new manager resumes it
                        // while the screen is in front; otherwise onStart and onResume do it.
                        initCapture();
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            captureManager.onResume();
                        }
                    }
                });
    }

    /**
     * 根据skuId 查询商品详情
     */
    public final void queryDocItem(int skuId, int shopPlanId) {
        SearchDocItemReq searchDocItemReq = new SearchDocItemReq();
        searchDocItemReq.setShopPlanId(shopPlanId);
        searchDocItemReq.setSkuId(skuId);

        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class).searchDocItem(searchDocItemReq),
                new ResponseCallback<SearchDocItemRes>() {
                    @Override
                    public void onSuccess(SearchDocItemRes response) {
                        if (response.getBody() != null && response.isSuccess()) {
                            // Status 1 opens the unconfirmed screen with account "0" and
                            // submitStatus 0. Status 2 opens the confirmed screen with checkTotal
                            // as the account and submitStatus 1. Any other status opens nothing
                            // and leaves the scanner as it is.
                            if (response.getBody().getStatus() == 1) {//未确定
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("searchEntity", response.getBody());
                                bundle.putString("account", String.valueOf(0));
                                bundle.putInt("docItemStatus", 1);
                                bundle.putInt("submitStatus", 0);
                                ActivityNavigator.start(ScanActivity.this, InventoryNoSureActivity.class, bundle);
                            } else if (response.getBody().getStatus() == 2) {//已确定
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("searchEntity", response.getBody());
                                bundle.putString("account", response.getBody().getCheckTotal() + "");
                                bundle.putInt("docItemStatus", 2);
                                bundle.putInt("submitStatus", 1);
                                ActivityNavigator.start(ScanActivity.this, InventoryDoSureActivity.class, bundle);
                            }
                        } else {
                            // A missing body or an unsuccessful response shows the message and
                            // rebuilds the scan manager.
                            ErrorDialogUtils.show(ScanActivity.this, response.getMessage());
                            initCapture();//查询失败后重新初始化扫描
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        // A request failure here only shows the message; the scan manager is not
                        // rebuilt, unlike on a failed response above.
                        ErrorDialogUtils.show(ScanActivity.this, s);
                    }
                });
    }
}
