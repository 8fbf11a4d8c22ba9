/*
 * Capture screen of a home task that needs photo or video proof. It offers a photo and/or a video
 * capture as the task's needUploadPic / needUploadVideo flags ask, opens the camera through
 * CameraUtils and reads the file back with PickerResult (request code 1008). The capture goes on
 * in the "data" bundle as RecordSubmitActivity reads it: taskEntity, "type" 1 (video, "videoUrl")
 * or 2 (photo, "photoPath"), and the caller's taskFinishNum.
 * Started from RecordDesActivity, it opens RecordSubmitActivity and stays below it, since the
 * submit screen's taskFinishNum counts it among the pages to close after a successful upload.
 * Started for a result by RecordSubmitActivity ("isRecordAdd"), it returns the capture as the
 * result and closes.
 */
package com.qualalia.app.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.qualalia.app.R;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.HomeTaskResEntity;

import unnamed.ActivityNavigator;
import unnamed.CameraUtils;
import unnamed.PickerResult;

/**
 * 任务拍照/录像页
 */
public class RecordVideoActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTaskName;
    public TextView tvTakePhoto;
    public TextView tvRecordVideo;
    public TextView tvTips;

    public Bundle dataBundle;
    public HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean taskEntity;
    /**
     * True when RecordSubmitActivity asked for one more capture and waits for it as a result.
     */
    public boolean isRecordAdd;
    /**
     * The capture under way, typed as RecordSubmitActivity counts entries: 1 video, 2 photo.
     */
    public int captureType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        ivBack = findViewById(R.id.iv_back);
        tvTaskName = findViewById(R.id.tv_task_name);
        tvTakePhoto = findViewById(R.id.tv_take_photo);
        tvRecordVideo = findViewById(R.id.tv_record_video);
        tvTips = findViewById(R.id.tv_tips);
        if (savedInstanceState != null) {
            captureType = savedInstanceState.getInt("captureType");
        }

        dataBundle = getIntent().getBundleExtra("data");
        if (dataBundle == null) {
            dataBundle = new Bundle();
        }
        taskEntity = dataBundle.getParcelable("taskEntity");
        isRecordAdd = dataBundle.getBoolean("isRecordAdd");
        bindTaskInfo();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        ivBack.setOnClickListener(listener);
        tvTakePhoto.setOnClickListener(listener);
        tvRecordVideo.setOnClickListener(listener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("captureType", captureType);
    }

    /**
     * Shows only the captures the task still needs.
     */
    public final void bindTaskInfo() {
        boolean needPic = taskEntity != null && taskEntity.isNeedUploadPic();
        boolean needVideo = taskEntity != null && taskEntity.isNeedUploadVideo();
        if (taskEntity != null) {
            tvTaskName.setText(taskEntity.getTaskName());
        }
        tvTakePhoto.setVisibility(needPic ? View.VISIBLE : View.GONE);
        tvRecordVideo.setVisibility(needVideo ? View.VISIBLE : View.GONE);
        if (needPic && needVideo) {
            tvTips.setText("请拍摄照片或视频");
        } else if (needPic) {
            tvTips.setText("请拍摄照片");
        } else if (needVideo) {
            tvTips.setText("请拍摄视频");
        } else {
            tvTips.setText("照片和视频已达上限");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_take_photo:
                captureType = 2;
                CameraUtils.takePhoto(this, null);
                break;
            case R.id.tv_record_video:
                captureType = 1;
                CameraUtils.recordVideo(this, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CameraUtils.REQUEST_CODE_CAPTURE || resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = PickerResult.getPath(data);
        if (path == null || (captureType != 1 && captureType != 2)) {
            return;
        }
        Bundle bundle = new Bundle(dataBundle);
        bundle.putInt("type", captureType);
        if (captureType == 1) {
            bundle.putString("videoUrl", path);
        } else {
            bundle.putString("photoPath", path);
        }
        if (isRecordAdd) {
            Intent result = new Intent();
            result.putExtra("data", bundle);
            setResult(Activity.RESULT_OK, result);
            finish();
        } else {
            ActivityNavigator.start(this, RecordSubmitActivity.class, bundle);
        }
    }
}
