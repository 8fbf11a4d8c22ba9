/*
 * Shows one task's detail: name, status label and message, start time, and a three-column grid of
 * its submitted photos and videos, all loaded by one request for the task id found in the intent's
 * "data" bundle. onCreate builds the empty grid and its adapter first, then sends the request,
 * then attaches the video click listener; the response callback fills the header and appends media
 * entries to recordList, which the adapter shares. The submit button is shown only for a
 * not-passed task opened with taskNow true, and it forwards the caller's bundle to
 * RecordDesActivity.
 */
package com.qualalia.app.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.TaskDetailDesAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.RecordSubmitTaskEntity;
import com.qualalia.app.entity.ShopTaskDetailReqEntity;
import com.qualalia.app.entity.ShopTaskDetailResEntity;
import com.qualalia.app.view.listDivider.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * @function  任务详情
 */
public class TaskDetailDesActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTaskName;
    TextView tvStatus;
    TextView tvReason;
    TextView tvTime;
    TextView tvSubmit;
    RecyclerView rcvTask;

    private int taskId ;
    /**
     * True only when the opener put taskNow in the bundle; TaskDetailActivity's status row does,
     * its history rows do not.
     */
    private boolean taskNow = false ;
    /**
     * Shared with the adapter; created once in initViews and only appended to by the response
     * callback.
     */
    private List<RecordSubmitTaskEntity> recordList ;
    private TaskDetailDesAdapter adapter ;
    /**
     * The caller's "data" bundle, reassigned in requestTaskDetail and forwarded with taskFinishNum
     * added when submit is tapped.
     */
    private Bundle taskBundle ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail_des);
        ButterKnife.bind(this);
        // initViews must run before requestTaskDetail because the callback adds to recordList and
        // notifies adapter, both created there.
        initViews();
        requestTaskDetail();
        bindListeners();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                if(taskBundle == null){
                    taskBundle = new Bundle();
                }
                // Sends 5 as taskFinishNum, where TaskDetailActivity's retry button sends 4,
                // together with the keys already in the caller's bundle.
                taskBundle.putInt("taskFinishNum",5);
                ActivityNavigator.start(this, RecordDesActivity.class,taskBundle);
                break;
            default:
                break;
        }
    }

    private void requestTaskDetail() {
        // taskId and taskNow come from the same "data" bundle; a missing taskNow key defaults to
        // false.
        taskBundle = getIntent().getBundleExtra("data");
        taskId = getIntent().getBundleExtra("data").getInt("taskId");
        taskNow = getIntent().getBundleExtra("data").getBoolean("taskNow",false);
        ShopTaskDetailReqEntity detailReqEntity = new ShopTaskDetailReqEntity();
        detailReqEntity.setTaskId(taskId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://service.example/")
                .getShopTaskDetail(detailReqEntity), new ResponseCallback<ShopTaskDetailResEntity>(){
            @Override
            public void onSuccess(ShopTaskDetailResEntity entity) {
                // A body-less or unsuccessful response changes no view and only shows the server
                // message.
                if(entity.isSuccess() && entity.getBody() != null){
                    tvTaskName.setText(entity.getBody().getTaskName());
                    int status = entity.getBody().getStatus();
                    // The submit button appears only when both hold, status 11 (not passed) and
                    // taskNow set; otherwise it keeps its layout visibility.
                    if(status == 11){
                        if(taskNow){
                            tvSubmit.setVisibility(View.VISIBLE);
                        }
                    }
                    // Same mapping as TaskDetailActivity's header: 1 pending, 2 under review, 3
                    // done, 21 not started with its period, 11 not passed with the reason,
                    // anything else not completed.
                    switch (status) {
                        case 1:
                            tvStatus.setText("待完成");
                            tvReason.setText("您还没有执行任务~");
                            break;
                        case 2:
                            tvStatus.setText("审核中");
                            tvReason.setText("稍等，工作人员正在审核中~");
                            break;
                        case 3:
                            tvStatus.setText("已完成");
                            // Null or whitespace-only reasons, such as " ", fall back to the
                            // praise message.
                            if (entity.getBody().getReason() == null || entity.getBody().getReason().replace(" ", "").trim().equals("")) {
                                tvReason.setText("棒，您的努力让门店变得更美好！");
                            } else {
                                tvReason.setText(entity.getBody().getReason());
                            }
                            break;
                        case 21:
                            tvStatus.setText("未开始");
                            // Seconds are widened to long before multiplying by 1000, so a value
                            // like 3,000,000 s becomes 3,000,000,000 ms without overflowing int.
                            tvReason.setText(DateUtils.formatDate((long)entity.getBody().getEffectBeginTime() * 1000L) + "-" + DateUtils.formatDate((long)entity.getBody().getEffectEndTime() * 1000L));
                            break;
                        case 11:
                            tvStatus.setText("未通过");
                            tvReason.setText(entity.getBody().getReason());
                            break;
                        default:
                            tvReason.setText("真遗憾，请继续努力！");
                            tvStatus.setText("未完成");
                            break;
                    }
                    // The time row always shows the task's effective start, whatever the status.
                    tvTime.setText(DateUtils.formatTime((long)entity.getBody().getEffectBeginTime()* 1000L));
                    // Photos are added first as type 2 and videos after them as type 1, so with 2
                    // photos and 1 video the video sits at grid position 2.
                    for(int i = 0; i < entity.getBody().getPicUrl().size(); i++){
                        RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
                        task.setPhotoPath(entity.getBody().getPicUrl().get(i)) ;
                        task.setType(2);
                        recordList.add(task);
                    }
                    for(int i = 0; i < entity.getBody().getVideoUrl().size(); i++){
                        RecordSubmitTaskEntity task = new RecordSubmitTaskEntity();
                        task.setVideoUrl(entity.getBody().getVideoUrl().get(i)) ;
                        task.setType(1);
                        recordList.add(task);
                    }
                    // One notify after both loops refreshes the whole grid at once.
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.show(TaskDetailDesActivity.this,entity.getMessage());
                }
            }
            // A failed request leaves the screen as initViews set it, with name and status unset
            // and an empty grid.
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private void initViews() {
        recordList = new ArrayList<>() ;
        adapter = new TaskDetailDesAdapter(this,recordList);
        // Three columns with 10dp gaps converted to pixels for the current screen density.
        rcvTask.setLayoutManager(new GridLayoutManager(this,3));
        rcvTask.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil2.dp2px(this,10), false));
        rcvTask.setAdapter(adapter);
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new TaskDetailDesAdapter.VideoClickListener() {
            @Override
            public void onVideoClick(int position) {
                // The position indexes recordList, so it follows the photos-then-videos order
                // built in the callback; that entry's video URL is passed under videoUrl.
                Bundle bundle = new Bundle() ;
                bundle.putString("videoUrl",recordList.get(position).getVideoUrl());
                ActivityNavigator.start(TaskDetailDesActivity.this, VideoPlayActivity.class, bundle);
            }
        });
    }
}
