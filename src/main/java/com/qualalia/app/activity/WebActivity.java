package com.qualalia.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.ViewPagerActivity;
import com.qualalia.app.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityNavigator;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.PageStack;
import unnamed.Base64Utils;

public class WebActivity extends BaseActivity {


    @BindView(R.id.web_view)
    public WebView webView;
    private static final int GET_IMAGE = 300;

    public ArrayList<String> imagePaths;
    public File photoFile;

    public PrefsHelper preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        initWebView();
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        Bundle bundle = getIntent().getBundleExtra("data");
        int type = bundle.getInt("type");

        imagePaths = new ArrayList<>();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearCache(true);

        webView.setWebViewClient(new WebViewClient() {

            // Only pages on the host of the page loaded below open here, where the "app" bridge
            // hands out the shop id and token; a link to another host is not followed.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return view.getUrl() != null && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                webView.loadUrl("javascript:getPhoto()");
            }
        });


        if (type == 1) {
            String url = "http://store.example/";
            webView.loadUrl(RequestBuilder.pageUrl(url));
        } else if (type == 2) {
            String url = "http://account.example/";

            webView.loadUrl(RequestBuilder.pageUrl(url));
        }


        webView.addJavascriptInterface(new JsBridge(), "app");

        preferences = new PrefsHelper(this, "QMShopTool");

    }

    // 网页通过 "app" 调用的接口
    public class JsBridge {
        @JavascriptInterface
        public int getShopId() {

            int shopId = (int) getPreferences(WebActivity.this).get("QMShopId", 0);

            return shopId;

        }

        @JavascriptInterface
        public String getToken() {

            String token = (String) getPreferences(WebActivity.this).get("QMToken", "");

            return token;

        }

        @JavascriptInterface
        public void takePhoto() {
            checkPermissionsFor(WebActivity.this);
        }

        @JavascriptInterface
        public void removeImageAll() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    webView.clearCache(true);
                    getImagePaths(WebActivity.this).clear();

                }
            });
        }

        @JavascriptInterface
        public void removeImageAt(final int positon) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
            if (getImagePaths(WebActivity.this) == null) {
                return;
            }
            if (getImagePaths(WebActivity.this).size() <= 0) {
                return;
            }

            getImagePaths(WebActivity.this).remove(positon);

            final String[] data = new String[getImagePaths(WebActivity.this).size()];

            JSONArray array = new JSONArray();
            final JSONObject jsonObject = new JSONObject();

            for (int i = 0; i < getImagePaths(WebActivity.this).size(); i++) {
                data[i] = (String) getImagePaths(WebActivity.this).get(i);

                String base64 = "data:image/jpg;base64," + Base64Utils.encodeFile(data[i]);

                array.put(base64);
            }

            try {
                jsonObject.put("img", array);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.clearCache(true);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

                        webView.loadUrl("javascript:getPhoto(" + jsonObject.toString() + ")");
                    } else {
                        webView.evaluateJavascript("javascript:getPhoto(" + jsonObject.toString() + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                }
            });
                }
            });
        }

        @JavascriptInterface
        public void backToLogin() {
            PageStack.clear();

            getPreferences(WebActivity.this).put("QMPassword", "");
            ActivityNavigator.start(WebActivity.this, LoginActivity.class);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.clearCache(true);
                }
            });
        }

        @JavascriptInterface
        public void backHome() {
            finish();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.clearCache(true);
                }
            });
        }

        @JavascriptInterface
        public void showImageAt(int position) {

            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", getImagePaths(WebActivity.this));
            bundle.putInt("position", position);
            bundle.putInt("type", 3);
            ActivityNavigator.startWithBundle(WebActivity.this, ViewPagerActivity.class, bundle);

        }


    }

    private static final int PERMISSION_CODE = 321;
    public static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };

    public static PrefsHelper getPreferences(WebActivity webActivity) {
        return webActivity.preferences;
    }

    public static void checkPermissionsFor(WebActivity webActivity) {
        webActivity.checkPermissions();
    }

    public final void checkPermissions() {
        int writePermission = ContextCompat.checkSelfPermission(this, permissions[0]);
        int audioPermission = ContextCompat.checkSelfPermission(this, permissions[1]);
        int cameraPermission = ContextCompat.checkSelfPermission(this, permissions[2]);
        if (writePermission == PermissionChecker.PERMISSION_GRANTED
                && audioPermission == PermissionChecker.PERMISSION_GRANTED
                && cameraPermission == PermissionChecker.PERMISSION_GRANTED) {

            capturePhoto();

        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE && grantResults.length > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                capturePhoto();

            } else {
                //弹窗提示打开App所需权限
                boolean denied = shouldShowRequestPermissionRationale(permissions[0]) && shouldShowRequestPermissionRationale(permissions[1]) && shouldShowRequestPermissionRationale(permissions[2]);

                if (!denied) {
                    showPermissionDialog();
                }
            }
        }
    }

    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
        // 拒绝, 关闭当前页面
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                launchAppSettings(WebActivity.this);
            }
        });
        builder.show();
    }

    public static void launchAppSettings(WebActivity webActivity) {
        webActivity.openAppSettings();
    }

    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    public final void capturePhoto() {
        photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Uri fileUri = null;

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Uri.fromFile(photoFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int flag = Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
            camera.setFlags(flag);

            String authority = this.getApplicationInfo().packageName + ".fileprovider";

            fileUri = FileProvider.getUriForFile(this, authority, photoFile);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(camera, GET_IMAGE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == GET_IMAGE && photoFile != null) {

            imagePaths.add(photoFile.getAbsolutePath());

            final String[] d = new String[imagePaths.size()];


            JSONArray array = new JSONArray();
            JSONObject jsonObject = new JSONObject();

            String log = "size" + imagePaths.size();


            for (int i = 0; i < imagePaths.size(); i++) {
                d[i] = imagePaths.get(i);

                String out = imagePaths.get(i);
                String base64 = "data:image/jpg;base64," + Base64Utils.encodeFile(d[i]);

                array.put(base64);

            }

            try {
                jsonObject.put("img", array);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            webView.clearCache(true);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.loadUrl("javascript:getPhoto(" + jsonObject.toString() + ")");
            } else {
                webView.evaluateJavascript("javascript:getPhoto(" + jsonObject.toString() + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getImagePaths(WebActivity.this).clear();

                webView.clearCache(true);
            }
        });
        }

        String log = "是否有上一个页面:" + webView.canGoBack();

        if (webView.canGoBack() && (keyCode == KeyEvent.KEYCODE_BACK))//点击返回按钮的时候判断有没有上一页
        {
            webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static ArrayList getImagePaths(WebActivity webActivity) {
        return webActivity.imagePaths;
    }

}
