/*
 * Runs a camera barcode scanner and turns each scanned or typed code into a goods lookup whose
 * outcome depends on the mode passed in the launching intent. onCreate reads the mode and plan id.
 * onResume waits for the preview surface before initCamera opens the camera and builds the decode
 * handler, and decoded text then arrives in handleDecode. In inventory mode the goods search feeds
 * its first sku id into a stock-count item lookup, which opens one of two confirm screens with
 * request code 1022. In diversity mode the sku id is posted as an event and the screen closes. The
 * surface flag, handler and inactivity timer are shared across these lifecycle callbacks.
 */
package com.qualalia.app.zxing.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.InventoryDoSureActivity;
import com.qualalia.app.activity.inventory.InventoryNoSureActivity;
import com.qualalia.app.entity.SearchDocItemReq;
import com.qualalia.app.entity.SearchDocItemRes;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.zxing.view.ViewfinderView;

import java.util.Vector;

import unnamed.CameraManager;
import unnamed.CaptureActivityHandler;
import unnamed.ErrorDialogUtils;
import unnamed.InactivityTimer;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.SkuEvent;
import unnamed.StatusBarColorUtils;
import unnamed.ToastUtil;
import unnamed.WindowStyleUtils;
import com.google.zxing.Result;
import org.greenrobot.eventbus.EventBus;
import com.google.zxing.BarcodeFormat;

/**
 * 调用相机进行扫描
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    public SurfaceView mSurfaceView;
    public ImageView ivBack;
    public ViewfinderView mViewfinderView;
    public EditText etInputSkuId;
    public LinearLayout mLightLl;
    public TextView mLightTv;

    /**
     * Set only once surfaceChanged reports a usable surface and cleared in surfaceDestroyed;
     * onResume uses it to decide whether the camera can open at once or must wait for the
     * callback.
     */
    public boolean hasSurface = false;
    /**
     * Created lazily in initCamera; onPause and onDestroy quit it and set it back to null.
     */
    public CaptureActivityHandler handler;

    public void refreshViewfinder() {
        getViewfinderView().drawViewfinder();
    }

    public Handler getHandler() {
        return handler;
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public ViewfinderView getViewfinderView() {
        return mViewfinderView;
    }

    /**
     * Reset to null on every resume and never assigned anything else in this class, so the handler
     * is always built with null formats and charset.
     */
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    public InactivityTimer inactivityTimer;
    /**
     * Tracks the torch state so toggleFlashlight knows which way to switch; starts off.
     */
    public boolean flashOn = false;

    /**
     * Mode from the intent bundle: "inventory" or "diversity" decide what a decoded code triggers;
     * any other value, or null, makes scans do nothing.
     */
    public String type;
    /**
     * Read from the bundle only in inventory mode; stays 0 otherwise.
     */
    public int shopPlanId;
    public Bundle dataBundle;

    public void initViews() {
        // The status bar calls run only on API 23 and later, where getColor with a theme argument
        // is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowStyleUtils.setStatusBarStyle(this, false);
            StatusBarColorUtils.setStatusBarColor(this, this.getResources().getColor(R.color.black, this.getTheme()));
        }
        // The listener is attached only when the flashlight row was bound.
        if (mLightLl != null) {
            mLightLl.setOnClickListener(view -> toggleFlashlight());
        }
        etInputSkuId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the Done action triggers a search; other editor actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (mInputMethodManager.isActive()) {
                        mInputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    // Typed codes search under the type the screen was opened with.
                    searchGoods(etInputSkuId.getText().toString(), type);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 解析意图传递过来的数据
     */
    public final void parseIntentData() {
        // A missing "data" bundle leaves type null, so camera scans trigger no lookup.
        dataBundle = getIntent().getBundleExtra("data");
        if (dataBundle != null) {
            type = dataBundle.getString("type");
            if("inventory".equals(type)){
                shopPlanId = dataBundle.getInt("shopPlanId");
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1022 is the request code used for the confirm screens opened in searchDocItem; when they
        // return 1021 or 1023 the scanner closes too, and any other result leaves it open.
        if(1022 == requestCode &&
                (1021 == resultCode || 1023 == resultCode)){
            //退出activity
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_cap);
        ButterKnife.bind(this);
        // 初始化 CameraManager
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        parseIntentData();
        initViews();
    }

    @Override
    public void onDestroy() {
        // Relies on onResume having created the timer.
        inactivityTimer.shutdown();
        super.onDestroy();
        if (handler != null) {
            // The decode handler is stopped before the camera driver is closed below.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new timer is made on every resume, shutting down and replacing the previous one.
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        inactivityTimer = new InactivityTimer(this);

        SurfaceHolder surfaceHolder = getSurfaceView().getHolder();
        // When the surface survived a pause the camera opens now; otherwise surfaceChanged opens
        // it once the surface is ready.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // SURFACE_TYPE_PUSH_BUFFERS is deprecated and ignored on newer Android versions, where
            // the type is set automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
    }

    public void onViewClicked() {
        finish();
    }

    public final void toggleFlashlight() {
        if (CameraManager.get() != null) {
            if (flashOn) {
                // The label shows what the next tap will do, so while the torch is on it offers to
                // turn it off.
                mLightTv.setText("打开手电筒");
                CameraManager.get().closeFlashlight();
            } else {
                mLightTv.setText("关闭手电筒");
                CameraManager.get().openFlashlight();
            }
            flashOn = !flashOn;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // surfaceChanged can fire several times for one surface; the flag makes the camera open
        // only on the first call.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Cleared so the next resume waits for a fresh surface instead of opening the camera on
        // one that is gone.
        hasSurface = false;
    }

    /**
     * @Title: searchGoods
     * @Description: 调用条码或skuId查询商品
     */
    public final void searchGoods(String nameOrCoding,final String type) {
        // Requests the first page of up to 20 matches for the code; only the first match is used.
        SearchGoodsReqEntity searchEntity = new SearchGoodsReqEntity();
        searchEntity.setNameOrCoding(nameOrCoding);
        searchEntity.setPageIndex(1);
        searchEntity.setPageSize(20);
        RequestExecutor.execute(this,RequestBuilder.create(ShopApiService.class).searchGoods(searchEntity),new ResponseCallback<SearchGoodsEntity>(){
            @Override
            public void onSuccess(SearchGoodsEntity searchGoodsEntity) {
                if (searchGoodsEntity.isSuccess()) {
                    if("inventory".equals(type)){
                        if(searchGoodsEntity.getBody() !=null && searchGoodsEntity.getBody().getListData() != null && !searchGoodsEntity.getBody().getListData().isEmpty()){
                            // Chains into the stock-count lookup with the first match's sku id and
                            // the plan id from the intent.
                            searchDocItem(searchGoodsEntity.getBody().getListData().get(0).getSkuId(),shopPlanId);
                        }else {
                            ToastUtil.show(CaptureActivity.this, "获取skuId失败。"+searchGoodsEntity.getMessage());
                        }
                    }else if ("diversity".equals(type)){
                        if(searchGoodsEntity.getBody() !=null && searchGoodsEntity.getBody().getListData() != null && !searchGoodsEntity.getBody().getListData().isEmpty()){
                            SkuEvent skuEvent = new SkuEvent();
                            // The sku id is sent as a string inside an event, and the scanner closes
                            // instead of opening a confirm screen.
                            skuEvent.setSkuId(""+searchGoodsEntity.getBody().getListData().get(0).getSkuId());
                            EventBus.getDefault().post(skuEvent);
                            finish();
                        }else {
                            ToastUtil.show(CaptureActivity.this, "获取skuId失败。"+searchGoodsEntity.getMessage());
                        }
                    }
                } else {
                    // An unsuccessful search shows the server message and leaves the scanner open.
                    ToastUtil.show(CaptureActivity.this, searchGoodsEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Request errors show a dialog with the given message, and decoding starts again.
                ErrorDialogUtils.show(CaptureActivity.this,msg);
                if (handler != null) {
                    handler.restartPreviewAndDecode();
                }
            }
        });

    }

    /**
     * @param skuId 商品id
     * @param shopPlanId 盘点计划id
     * @Description: 查询盘点的商品信息
     * @Title: searchDocItem
     */
    public final void searchDocItem(int skuId,int shopPlanId) {

        SearchDocItemReq searchDocItemReq = new SearchDocItemReq();
        searchDocItemReq.setShopPlanId(shopPlanId);
        searchDocItemReq.setSkuId(skuId);
        RequestExecutor.execute(this,RequestBuilder.create(ShopApiService.class).searchDocItem(searchDocItemReq),new ResponseCallback<SearchDocItemRes>(){
            @Override
            public void onSuccess(SearchDocItemRes searchDocItemRes) {
                // The body status picks the screen: 1 opens InventoryNoSureActivity with count "0"
                // and submit status 0, 2 opens InventoryDoSureActivity with the current check
                // total and submit status 1, and any other status opens nothing.
                if (searchDocItemRes.getBody()!=null && searchDocItemRes.isSuccess()) {

                    if(searchDocItemRes.getBody().getStatus() == 1) {
                        Intent inventoryNoSureIntent = new Intent(CaptureActivity.this, InventoryNoSureActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("searchEntity", searchDocItemRes.getBody());
                        bundle.putString("account", String.valueOf(0));
                        bundle.putInt("docItemStatus", 1);
                        bundle.putInt("submitStatus", 0);
                        bundle.putInt("status", searchDocItemRes.getBody().getStatus());
                        inventoryNoSureIntent.putExtra("data", bundle);
                        // The same bundle is passed both as the "data" extra and as the start
                        // options.
                        startActivityForResult(inventoryNoSureIntent, 1022, bundle);
                    }else if (searchDocItemRes.getBody().getStatus() == 2){
                        Intent inventoryDoSureIntent = new Intent(CaptureActivity.this,InventoryDoSureActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("searchEntity", searchDocItemRes.getBody());
                        bundle.putString("account",searchDocItemRes.getBody().getCheckTotal()+"");
                        bundle.putInt("docItemStatus", 2);
                        bundle.putInt("submitStatus", 1);
                        inventoryDoSureIntent.putExtra("data", bundle);
                        bundle.putInt("status", searchDocItemRes.getBody().getStatus());
                        startActivityForResult(inventoryDoSureIntent, 1022, bundle);
                    }
                } else {
                    // A failed or empty lookup shows the server message in a dialog; confirming it
                    // restarts preview and decoding so another code can be scanned.
                    AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage(searchDocItemRes.getMessage());
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (handler != null) {
                                handler.restartPreviewAndDecode();
                            }
                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Request errors show a dialog with the given message.
                ErrorDialogUtils.show(CaptureActivity.this,msg);
            }
        });

    }

    /**
     * Any exception while opening the camera is printed and the handler is not created; an
     * existing handler is reused rather than replaced.
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (Exception ioe) {
            ioe.printStackTrace();
            return;
        }
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * Each decode first resets the inactivity timer. Non-empty text goes to searchGoods under the
     * current type; empty text or a null result only shows a toast, and an unknown type ignores
     * the code.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        if (result != null) {
            String resultString = result.getText();
            if (!TextUtils.isEmpty(resultString)) {
                if("inventory".equals(type) || "diversity".equals(type)){
                    searchGoods(resultString,type);
                }
            } else {
                ToastUtil.show(this,"很抱歉，识别二维码失败！");
            }
        } else {
            ToastUtil.show(this,"未发现二维码！");
        }

    }
}
