/*
 * Hosts the app's five bottom tabs in a paging view and checks the server for a newer build at
 * startup. onCreate binds the views, reads an optional "data" bundle from the launching intent,
 * starts the version request, builds the pages and tab lists, then wires the listeners.
 * setupListeners needs the dialogs that setupViewPager creates. When the server reports a newer
 * version, an update dialog appears, and submitting it starts a download. downloadListener shows
 * progress and, on success, installs the file only if its package name and signatures match this
 * app. Pressing back twice within two seconds exits.
 */
package com.qualalia.app;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qualalia.app.adapter.MyFragmentPagerAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ProjectVersionReqEntity;
import com.qualalia.app.entity.ProjectVersionResEntity;
import com.qualalia.app.fragment.HomeFragment;
import com.qualalia.app.fragment.MineFragemnt;
import com.qualalia.app.fragment.commodity.CommodityFragment;
import com.qualalia.app.fragment.promotion.ProductPromotionFragment;
import com.qualalia.app.fragment.task.TaskFragment;
import com.qualalia.app.service.DownloadService;
import com.qualalia.app.view.ViewPagerSlide;
import com.qualalia.app.view.dialog.UpdateVersionDialog;
import com.qualalia.app.view.dialog.VersionUpdateProgressDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DownloadListener;
import unnamed.DownloadTask;
import unnamed.AppManager;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * main
 */
public class MainActivity extends BaseActivity {

    public ViewPagerSlide viewPager;

    public TextView tvWork;
    public TextView tvMall;
    public TextView tvMarketing;
    public TextView tvTask;
    public TextView tvOrder;

    public ImageView ivWork;
    public ImageView ivMall;
    public ImageView ivOrder;
    public ImageView ivMarketing;
    public ImageView ivTask;

    public LinearLayout llWork;
    public LinearLayout llMall;
    public LinearLayout llMarketing;
    public LinearLayout llTask;
    public LinearLayout llOrder;

    /**
     * These three lists are parallel and indexed by tab position 0–4. The page, label and icon of
     * one tab share an index, which updateTabState and onViewClicked rely on.
     */
    public List<Fragment> fragments;
    public List<TextView> tabTextViews;
    public List<ImageView> tabImageViews;

    /**
     * Holds the time in ms of the last back press that showed the exit prompt. Because it starts
     * at 0, the first press always prompts.
     */
    public long lastBackPressTime = 0;
    /**
     * Set when the user submits the update dialog. onSuccess takes the saved file name from its
     * last path segment.
     */
    public String downloadUrl;
    public UpdateVersionDialog updateDialog;
    public Bundle intentBundle;
    public VersionUpdateProgressDialog progressDialog;
    /**
     * Holds the running download, or null. Every terminal callback below (success, pause, failure,
     * cancel) resets it so a later submit starts a fresh task.
     */
    public DownloadTask downloadTask;
    /**
     * Callbacks from DownloadTask. They write to progressDialog, which setupViewPager creates
     * before any download can be submitted.
     */
    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
            progressDialog.setMessage("下载中...");
            progressDialog.setProgress(progress);
        }

        @Override
        public void onSuccess() {
            progressDialog.setMessage("下载完成");
            downloadTask = null;
            // The result keeps the leading slash. For a URL ending in "/files/app.apk" this yields
            // "/app.apk", so appending it to the Downloads directory path gives the full file
            // path.
            String filePath = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
            File mediaStorageDir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String path = mediaStorageDir.getPath();
            DownloadService.prepareApk(path + filePath);
            // A file whose package name or signing certificates differ from this app is not
            // installed. The progress dialog shows the failure message instead.
            if (!isSignedLikeThisApp(path + filePath)) {
                progressDialog.setMessage("下载失败");
                return;
            }
            DownloadService.installApk(MainActivity.this, path + filePath);
        }

        @Override
        public void onPaused() {
            downloadTask = null;
        }

        @Override
        public void onFailed() {
            progressDialog.setMessage("下载失败");
            downloadTask = null;
        }

        @Override
        public void onCanceled() {
            downloadTask = null;
        }
    };

    /**
     * Rejects an archive that cannot be read, has no signatures or names another package.
     * Otherwise it compares the archive's signature array element by element with the installed
     * app's, so order and count must match exactly.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initIntentData();
        setupViewPager();
        setupListeners();

    }

    public final void initIntentData() {
        if (getIntent() != null) {
            // The bundle is optional. When present, setupViewPager passes it on as the home page's
            // arguments.
            intentBundle = getIntent().getBundleExtra("data");
        }

        // The response handler calls checkAndShowUpdate, which uses updateDialog, and that dialog
        // is only created later in setupViewPager.
        requestVersionInfo();

    }

    public final void setupViewPager() {

        tabTextViews = new ArrayList<>();

        int cartIndex = 0;
        int skuSearchIndex = 0;
        long distributionDate = 0;

        if (intentBundle != null) {
            cartIndex = intentBundle.getInt("cart");
            skuSearchIndex = intentBundle.getInt("skuSearch");
            distributionDate = intentBundle.getLong("date");
        }

        // This order must match the page order in fragments and the indices used in onViewClicked:
        // work, mall, marketing, task, order.
        tabTextViews.add(tvWork);
        tabTextViews.add(tvMall);
        tabTextViews.add(tvMarketing);
        tabTextViews.add(tvTask);
        tabTextViews.add(tvOrder);

        tabImageViews = new ArrayList<>();

        tabImageViews.add(ivWork);
        tabImageViews.add(ivMall);
        tabImageViews.add(ivMarketing);
        tabImageViews.add(ivTask);
        tabImageViews.add(ivOrder);

        fragments = new ArrayList<>();

        Fragment homeFragment = HomeFragment.newInstance();
        if (intentBundle != null) {
            homeFragment.setArguments(intentBundle);
        }
        fragments.add(homeFragment);
        CommodityFragment commodityFragment = CommodityFragment.newInstance();
        fragments.add(commodityFragment);
        ProductPromotionFragment productPromotionFragment = ProductPromotionFragment.newInstance();
        fragments.add(productPromotionFragment);

        TaskFragment taskFragment = new TaskFragment();
        fragments.add(taskFragment);
        MineFragemnt mineFragemnt = MineFragemnt.newInstance();
        fragments.add(mineFragemnt);

        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // The page listener is only attached later in setupListeners, so the initial selection is
        // styled here directly.
        updateTabState(0);
        // There are five pages, so a limit of 5 keeps every page alive once created instead of
        // destroying distant ones while swiping.
        viewPager.setOffscreenPageLimit(5);

        updateDialog = new UpdateVersionDialog();
        progressDialog = new VersionUpdateProgressDialog();

    }

    public final void setupListeners() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                updateTabState(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        updateDialog.setOnSubmitListener(new UpdateVersionDialog.SubmitListener() {
            @Override
            public void onSubmit(String url) {

                // Stored before the task starts because onSuccess later needs it to find the
                // downloaded file.
                downloadUrl = url;

                downloadTask = new DownloadTask(downloadListener);
                downloadTask.execute(downloadUrl);
                updateDialog.dismiss();
                progressDialog.show(getSupportFragmentManager(), "progressDialog");

            }
        });

    }

    public final void requestVersionInfo() {

        ProjectVersionReqEntity requestEntity = new ProjectVersionReqEntity();
        // Identifies the project and platform so the server returns the matching latest version.
        requestEntity.setProject("qmshoptool");
        requestEntity.setTerminalType("android");
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getProjectVersion(requestEntity), new ResponseCallback<ProjectVersionResEntity>() {
            @Override
            public void onSuccess(ProjectVersionResEntity response) {

                // A response that arrives but reports failure shows its message. Transport
                // failures reach onFailure and are dropped without feedback.
                if (response.isSuccess()) {
                    ProjectVersionResEntity.BodyBean bodyBean = response.getBody();
                    checkAndShowUpdate(bodyBean);

                } else {
                    ToastUtil.show(MainActivity.this, response.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }

    /**
     * 服务端版本更新时弹出更新对话框，并申请存储权限
     */
    public final void checkAndShowUpdate(ProjectVersionResEntity.BodyBean version) {

        // If the installed version lookup fails, versionCode stays 0 and no dialog appears.
        // Example: server 12 with installed 11 shows the dialog, while server 11 with installed 11
        // does not.
        PackageInfo info = null;
        PackageManager manager = this.getPackageManager();
        int versionCode = 0;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (version.getVersionCode() > versionCode) {
            if (versionCode != 0) {
                Bundle bundle = new Bundle();
                bundle.putString("url", version.getUrl());
                bundle.putString("desc", version.getDescribe());
                // The dialog reads url, desc and isForce from these arguments. The url comes back
                // through onSubmit.
                bundle.putInt("isForce", version.getIsForce());
                updateDialog.setArguments(bundle);
                updateDialog.show(getSupportFragmentManager(), "updateVersionDialog");
                // Storage permission is requested with code 1. onRequestPermissionsResult closes
                // the activity if it is denied.
                if ((ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },
                            1);
                }
            }
        }
    }

    /**
     * 修改tab状态
     *
     * @param index 选中的位置
     */
    public final void updateTabState(int index) {
        // Enables only the selected tab's label and icon and disables the rest, so their
        // enabled-state styling marks the current tab. Example: index 2 enables the marketing
        // label and icon and disables the other four pairs.
        for (int i = 0; i < tabTextViews.size(); i++) {
            if (index == i) {
                tabTextViews.get(i).setEnabled(true);
                tabImageViews.get(i).setEnabled(true);
            } else {
                tabTextViews.get(i).setEnabled(false);
                tabImageViews.get(i).setEnabled(false);
            }
        }
    }

    /**
     * Maps each tab container to its page index. setCurrentItem fires onPageSelected, which
     * restyles the tabs. Only the home, mall and task taps also log an analytics event.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_work:
                viewPager.setCurrentItem(0);
                MobclickAgent.onEvent(this,"Home");
                break;
            case R.id.ll_mall:
                viewPager.setCurrentItem(1);
                MobclickAgent.onEvent(this,"Mall");
                break;
            case R.id.ll_marketing:
                viewPager.setCurrentItem(2);
                break;
            case R.id.ll_task:
                viewPager.setCurrentItem(3);
                MobclickAgent.onEvent(this,"OrderGoods");
                break;
            case R.id.ll_order:
                viewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Example: a press at 10,000 ms prompts and records that time. A second press at 11,500 ms
        // is 1,500 ms later, within 2,000, so the app exits, while one at 12,500 ms would prompt
        // again. The back key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.show(this, "再按一次返回键退出欢乐番茄");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.exitApp(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array, as when the request is interrupted, is not treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show(MainActivity.this, "权限被拒绝，无法使用程序");
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
