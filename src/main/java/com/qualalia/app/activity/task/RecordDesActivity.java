/*
 * Explains a task's photo/video step and places the recording screen behind three runtime
 * permissions. bindTaskInfo reads the task from the "data" bundle and picks the tip text from its
 * upload flags. Tapping the camera area starts RecordVideoActivity with that same bundle when the
 * storage, audio and camera permissions are granted; otherwise it requests them with code 321.
 * onRequestPermissionsResult starts the same screen once all are granted, and when a denied one
 * can no longer be asked in-app it offers a dialog leading to the app's system settings.
 */
package com.qualalia.app.activity.task;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.HomeTaskResEntity;

import unnamed.ActivityNavigator;

/**
 * 任务的视频录制说明
 */
public class RecordDesActivity extends BaseActivity {


    public ImageView ivBack;
    public TextView tvTaskName;
    public FrameLayout flCamera;
    public TextView tvTips;

    /**
     * This order is the order of grantResults in the permission callback.
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * Passed unchanged to RecordVideoActivity; null when the intent has no "data" extra.
     */
    public Bundle dataBundle;
    public HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean taskEntity;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_des);
        ButterKnife.bind(this);

        bindTaskInfo();
    }


    /**
     * 绑定任务信息
     */
    public final void bindTaskInfo() {
        dataBundle = getIntent().getBundleExtra("data");
        if (dataBundle != null){
            taskEntity = dataBundle.getParcelable("taskEntity");
        }
        if (taskEntity != null) {
            tvTaskName.setText(taskEntity.getTaskName());
            // Pic and video gives the combined tip and pic alone the photo tip; every other case,
            // including neither flag set, falls to the video tip.
            if (taskEntity.isNeedUploadPic() && taskEntity.isNeedUploadVideo()){
                tvTips.setText("点击上传照片/视频");
            } else if (taskEntity.isNeedUploadPic() && (!taskEntity.isNeedUploadVideo())){
                tvTips.setText("点击上传照片");
            } else {
                tvTips.setText("点击上传视频");
            }
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_camera:
                // Checks WRITE_EXTERNAL_STORAGE, RECORD_AUDIO and CAMERA in that order; navigation
                // needs all three granted, and otherwise all three are requested again together.
                boolean video = ContextCompat.checkSelfPermission(RecordDesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                boolean audio = ContextCompat.checkSelfPermission(RecordDesActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                boolean storage = ContextCompat.checkSelfPermission(RecordDesActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                if (video && audio && storage){
                    ActivityNavigator.start(this, RecordVideoActivity.class, dataBundle);
                } else {
                    // 321 is matched in onRequestPermissionsResult to recognise this request.
                    ActivityCompat.requestPermissions(RecordDesActivity.this, permissions, 321);
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers empty arrays
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.length > 0) {
            int denied = 0;
            // Counts the leading granted results, so denied ends at the first refusal: [granted,
            // denied, granted] stops at 1, while all granted leaves it equal to the length.
            while (denied < grantResults.length && grantResults[denied] == PackageManager.PERMISSION_GRANTED) {
                denied++;
            }
            if (denied == grantResults.length) {
                ActivityNavigator.start(this, RecordVideoActivity.class, dataBundle);
            } else {
                // Rationale is false once the user has blocked further prompts, so only then does
                // the settings dialog appear; when it is true nothing happens and the next tap
                // asks again.
                if (!shouldShowRequestPermissionRationale(permissions[denied])) {
                    showPermissionDialog();
                }
            }
        }
    }

    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限，\n请点击设置打开所需权限。");
        // "退出" closes this screen; "设置" opens the system page and leaves this activity in place.
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppDetailsSettings();
            }
        });
        builder.show();
    }


    /**
     * 开启系统中该APP的设置界面
     */
    public final void openAppDetailsSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme with this app's package name selects the app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


}
