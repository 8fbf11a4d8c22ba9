/*
 * Shows the photos and video captured for a store task in a three-column grid and uploads them.
 * onCreate reads the launch "data" bundle, sets the required types and limits, then adds the first
 * capture; each later capture comes back from RecordVideoActivity through onActivityResult and is
 * added the same way. A trailing type-3 placeholder entry stays at the end of taskList while any
 * required type is below its limit; adding and removing entries both re-check these counts.
 * Submitting first checks the required types, then builds multipart parts and calls submit or
 * resubmit depending on the task status.
 */
package com.qualalia.app.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.RecordSubmitTaskAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.HomeTaskResEntity;
import com.qualalia.app.entity.ReBuildTaskResEntity;
import com.qualalia.app.entity.RecordSubmitTaskEntity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.DensityUtil2;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import unnamed.PageStack;
import unnamed.ProgressRequestBody;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 任务录制上传页
 */
public class RecordSubmitActivity extends BaseActivity {

    /**
     * View fields are assigned by RecordSubmitActivity_ViewBinding during ButterKnife.bind and set
     * back to null by its unbind.
     */
    public ImageView ivBack;
    public TextView tvTaskName;
    public TextView tvSubmit;
    public RecyclerView rcvTask;
    public LinearLayout llSuccess;
    /**
     * Starts as the launch intent's "data" extra and is replaced by each returned result bundle;
     * it carries taskEntity, type, videoUrl or photoPath, and taskFinishNum.
     */
    public Bundle dataBundle;
    /**
     * Passed on to RecordVideoActivity with its upload flags adjusted to the current counts.
     */
    public HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean taskEntity;
    /**
     * 录制限制数量
     */
    public int videoLimit = 1;
    /**
     * Lowered to 5 in initViews when both photos and video are required.
     */
    public int photoLimit = 6;
    /**
     * Entries are type 1 (video), 2 (photo) or 3 (placeholder). New captures go in at index 0, so
     * a placeholder, if present, is always last; the remove(size - 1) calls rely on this.
     */
    public List<RecordSubmitTaskEntity> taskList;
    public RecordSubmitTaskAdapter taskAdapter;
    public LoadingDialog uploadDialog;
    /**
     * Read from the bundle with a default of 3 and passed to PageStack.removeAt after a successful
     * upload.
     */
    public int taskFinishNum;
    /**
     * Both stay false if the task parcel is missing, because initViews catches that exception.
     */
    public boolean needUploadPic, needUploadVideo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_submit);
        // Binding must come before initViews, which uses rcvTask.
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews because it needs taskList, the adapter, both flags and the final
        // photoLimit.
        initTaskEntries();
        setListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled, so a cancelled capture leaves the list unchanged. Request
        // code 300 is the only one started here.
        if (resultCode == Activity.RESULT_OK) {
            // Replacing dataBundle lets initTaskEntries read the new capture instead of the first
            // one.
            dataBundle = (data).getBundleExtra("data");
            initTaskEntries();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Example: a task that requires video, with only photos captured, shows the video
                // error and nothing is uploaded.
                if (needUploadVideo && countByType(1) == 0) {
                    ErrorDialogUtils.show(this, "该任务需要上传视频，请拍摄视频！");
                } else if (needUploadPic && countByType(2) == 0) {
                    ErrorDialogUtils.show(this,"该任务需要上传照片，请拍照！");
                } else {
                    submitRecords();
                }
                break;
        }
    }

    /**
     * 初始化界面
     */
    public final void initViews() {
        taskList = new ArrayList<>();
        taskAdapter = new RecordSubmitTaskAdapter(this, taskList);
        rcvTask.setLayoutManager(new GridLayoutManager(this,3));
        rcvTask.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil2.dpToPx(this,10.0F),false));
        rcvTask.setAdapter(taskAdapter);
        dataBundle = getIntent().getBundleExtra("data");
        // Falls back to 3 when the key is absent.
        taskFinishNum = dataBundle.getInt("taskFinishNum",3);

        // If the parcel is null, the NullPointerException is caught and both flags stay false.
        try {
            //是否需要上传图片
            needUploadPic = ((HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean) dataBundle.getParcelable("taskEntity")).isNeedUploadPic();
               //是否需要上传视频
            needUploadVideo = ((HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean) dataBundle.getParcelable("taskEntity")).isNeedUploadVideo();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Example: with both types required, 5 photos plus 1 video fill six cells.
        if (needUploadPic && needUploadVideo){
            //同时上传图片和视频时，图片只需要5张，不能超过5张
            photoLimit =5;

        }
    }


    /**
     * 初始化任务实体集合
     */
    public final void initTaskEntries() {
        if (dataBundle != null){

            // The field is refreshed on every call; the local variable declared below shadows it
            // in the rest of this method.
            taskEntity = dataBundle.getParcelable("taskEntity");
            if (taskEntity != null) {
                tvTaskName.setText(taskEntity.getTaskName());
            }
            RecordSubmitTaskEntity taskEntity;
            // getInt returns 0 when the key is missing, so any type other than 1 takes the photo
            // branch.
            int type = dataBundle.getInt("type");
            if (type == 1) {
                String videoUrl =dataBundle.getString("videoUrl");
                taskEntity = new RecordSubmitTaskEntity();
                taskEntity.setType(type);
                taskEntity.setVideoUrl(videoUrl);
                taskList.add(0, taskEntity);
            } else {
                String photoPath = dataBundle.getString("photoPath");
                taskEntity = new RecordSubmitTaskEntity();
                taskEntity.setType(type);
                taskEntity.setPhotoPath(photoPath);
                taskList.add(0, taskEntity);
            }
            // A placeholder already exists, so it is removed once every required type reaches its
            // limit. Example: photos only, limit 6. After the sixth photo countByType(2) == 6, so
            // the last entry, the placeholder, is dropped.
            if (countByType(3) > 0) {
                //判断集合中是否含有占位页
                if (needUploadPic && (countByType(2) ==photoLimit && needUploadVideo && countByType(1)==videoLimit)) {
                    //照片和视频数量达到上限,去掉占位数据
                    taskList.remove(taskList.size() - 1);
                }else if (!needUploadPic && (needUploadVideo && countByType(1)==videoLimit)){
                    taskList.remove(taskList.size() - 1);
                }else if (needUploadPic && (countByType(2) ==photoLimit && !needUploadVideo)){
                    taskList.remove(taskList.size() - 1);
                }
            } else {
                // && binds tighter than ||, so one placeholder is appended when either required
                // type is still below its limit.
                if (needUploadPic && countByType(2) < photoLimit || needUploadVideo && countByType(1) < videoLimit) {
                    //添加占位类型的对象数据
                    taskEntity = new RecordSubmitTaskEntity();
                    taskEntity.setType(3);
                    taskList.add(taskEntity);
                }
            }
            taskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化上传进度对话框
     */
    public final void initUploadDialog() {
        uploadDialog = new LoadingDialog(this);
        uploadDialog.setLoadingText("正在上传，请耐心等候");
        uploadDialog.setSuccessText("上传成功");
        uploadDialog.setFailedText("上传失败");
        uploadDialog.setInterceptBack(false);
        uploadDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        uploadDialog.setRepeatCount(1);
    }

    /**
     * 统计指定类型的条目数（1 视频，2 照片，3 占位）
     */
    public final int countByType(int type) {
        // Linear scan over the whole list; placeholders count as type 3.
        int count = 0;
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getType() == type) {
                count++;
            }
        }
        return count;
    }

    /**
     * 上传完成的视频及图片信息
     */
    public final void submitRecords() {
        File videoFile = null;
        ProgressRequestBody progressRequestBody = null;
        MultipartBody.Part videoBody = null;
        // If several type-1 entries exist, the last one wins.
        for (int j = 0; j < taskList.size(); j++) {
            if (taskList.get(j).getType() == 1) {
                videoFile= new File(taskList.get(j).getVideoUrl());
            }
        }
        if (videoFile != null) {
            progressRequestBody = new ProgressRequestBody(videoFile, "multipart/form-data", new ProgressRequestBody.OnProgressListener() {
                @Override
                public void onProgress(int percent) {
                }
            });
            // Without a video, both videoBody and progressRequestBody stay null and are passed to
            // the API as null.
            videoBody = MultipartBody.Part.createFormData("videoFile", videoFile.getName(), progressRequestBody);
        }
        List<MultipartBody.Part> photoBodyList = new ArrayList<>();
        File photoFile;
        // One "picFiles" part per photo, in list order, which is newest first.
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getType() == 2) {
                photoFile = new File(taskList.get(i).getPhotoPath());
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
                photoBodyList.add(MultipartBody.Part.createFormData("picFiles", photoFile.getName(), fileRequestBody));
            }
        }

        initUploadDialog();
        uploadDialog.show();
        // Status 11 selects resubmitShopTask. Its success check only needs isSuccess, while the
        // submit path also needs isBody to be true.
        if (taskEntity.getStatus() != 11) {
            RequestExecutor.execute(this, RequestBuilder.build(ShopApiService.class, "http://task-api.example/").submitShopTask(taskEntity.getTaskId(), progressRequestBody, videoBody, photoBodyList), new ResponseCallback<BaseBodyResEntity>() {
                @Override
                public void onSuccess(BaseBodyResEntity baseBodyResEntity) {
                    if (baseBodyResEntity.isSuccess() && baseBodyResEntity.isBody()) {
                        if (uploadDialog != null) {
                            uploadDialog.close();
                        }
                        llSuccess.setVisibility(View.VISIBLE);
                        // The success layout is shown first; then taskFinishNum is handed to
                        // PageStack.removeAt.
                        PageStack.removeAt(taskFinishNum);
                    } else {
                        if (uploadDialog != null) {
                            uploadDialog.close();
                        }
                        ErrorDialogUtils.show(RecordSubmitActivity.this, baseBodyResEntity.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (uploadDialog != null) {
                        uploadDialog.close();
                    }
                    ToastUtil.show(RecordSubmitActivity.this, "请检查您的网络保持通畅！");
                }
            });
        }else {
            RequestExecutor.execute(this, RequestBuilder.build(ShopApiService.class, "http://task-api.example/").reSubmitShopTask(taskEntity.getTaskId(), progressRequestBody, videoBody, photoBodyList), new ResponseCallback<ReBuildTaskResEntity>() {
                @Override
                public void onSuccess(ReBuildTaskResEntity reBuildTaskResEntity) {
                    if (reBuildTaskResEntity.isSuccess()){
                        if (uploadDialog != null) {
                            uploadDialog.close();
                        }
                        llSuccess.setVisibility(View.VISIBLE);
                        PageStack.removeAt(taskFinishNum);
                    }else {
                        if (uploadDialog != null) {
                            uploadDialog.close();
                        }
                        ErrorDialogUtils.show(RecordSubmitActivity.this, reBuildTaskResEntity.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (uploadDialog != null) {
                        uploadDialog.close();
                    }
                    ToastUtil.show(RecordSubmitActivity.this, "请检查您的网络保持通畅！");
                }
            });
        }
    }

    public final void setListeners() {
        taskAdapter.setOnItemClickListener(new RecordSubmitTaskAdapter.OnRecordActionListener() {
            @Override
            public void onVideoClick(int position) {
                Bundle bundle = new Bundle();
                // The position comes from the adapter and indexes taskList directly.
                bundle.putString("videoUrl", taskList.get(position).getVideoUrl());
                ActivityNavigator.navigate(RecordSubmitActivity.this, VideoPlayActivity.class,bundle);
            }

            @Override
            public void onReduceClick(int position) {
                // The removal happens before the counts are recomputed. A type that drops below
                // its limit gets its flag on taskEntity set back to true.
                taskList.remove(position);
                if (needUploadPic &&countByType(2) < photoLimit) {
                    taskEntity.setNeedUploadPic(true);
                }
                if (needUploadVideo &&countByType(1) < videoLimit) {
                    taskEntity.setNeedUploadVideo(true);
                }
                // These are the same placeholder rules as in initTaskEntries. Example: photos
                // only, six photos, no placeholder; removing one leaves 5 < 6, so a placeholder is
                // appended again.
                if (countByType(3) > 0) {
                    if (needUploadPic &&(countByType(2) == photoLimit && needUploadVideo&&countByType(1) == videoLimit)) {
                        taskList.remove(taskList.size() - 1);
                    }else if (!needUploadPic && needUploadVideo&&countByType(1) == videoLimit ){
                        taskList.remove(taskList.size() - 1);
                    }else if (needUploadPic && countByType(2) == photoLimit && !needUploadVideo ){
                        taskList.remove(taskList.size() - 1);
                    }

                } else {
                    if (needUploadPic &&countByType(2) < photoLimit || needUploadVideo&&countByType(1) < videoLimit) {
                        RecordSubmitTaskEntity taskEntity = new RecordSubmitTaskEntity();
                        taskEntity.setType(3);
                        taskList.add(taskEntity);
                    }
                }
                taskAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // A type at or over its limit is marked as not needed in the parcel sent to the
                // recorder.
                if (needUploadPic &&countByType(2) >= photoLimit){
                    taskEntity.setNeedUploadPic(false);
                }
                if (needUploadVideo&&countByType(1) >= videoLimit){
                    taskEntity.setNeedUploadVideo(false);
                }
                Intent intent = new Intent(RecordSubmitActivity.this, RecordVideoActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isRecordAdd",true);
                bundle1.putParcelable("taskEntity", taskEntity);
                intent.putExtra("data", bundle1);
                // The result comes back through onActivityResult, which appends the new capture.
                startActivityForResult(intent, 300);
            }
        });
    }
}
