/*
 * Shows one task's name, status label and status message from a task object passed in the intent's
 * "data" bundle, then lists that task's history records in a paged, pull-to-refresh list. onCreate
 * fills the header and builds the list in initViews, sends the first page request, and only then
 * registers the refresh, load-more and item-click listeners. requestTrackList is the single
 * network path: refresh resets pageIndex to 1 before calling it, load-more increments it, and the
 * response either replaces or extends trackList, which the adapter shares. Clicks on the status
 * row or a history row open TaskDetailDesActivity, and the retry button opens RecordDesActivity.
 */
package com.qualalia.app.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.HistoryReasonAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.HomeTaskResEntity;
import com.qualalia.app.entity.TaskTrackEntity;
import com.qualalia.app.entity.TaskTrackReqEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * @function  任务列表
 */
public class TaskDetailActivity extends BaseActivity {

    /**
     * Views assigned by TaskDetailActivity_ViewBinding during ButterKnife.bind; they are null
     * before onCreate calls bind and are set back to null by its unbind.
     */
    ImageView ivBack;
    TextView tvTaskName;
    TextView tvTaskStatus;
    TextView tvUploadAgain;
    TextView tvReason;
    RecyclerView rcvHistoryReason;
    SmartRefreshLayout refreshLayout;
    LinearLayout llStatus;

    /**
     * Id of the shown task, read from the passed task object in initViews and sent with every
     * history request; it stays 0 when no "data" bundle was passed.
     */
    private int taskId ;
    /**
     * Task passed in by the caller; its status decides both the header text and whether the status
     * row opens the detail screen.
     */
    private HomeTaskResEntity.BodyBean.MarketListBean.TaskListBean taskEntity;
    /**
     * Backing list shared with historyAdapter; it is created once in initViews and afterwards only
     * cleared or appended to, then the adapter is notified.
     */
    private List<TaskTrackEntity.BodyBean.ListDataBean> trackList ;
    private HistoryReasonAdapter historyAdapter ;
    /**
     * One request object reused for every page; its page index, size and task id are overwritten
     * before each call.
     */
    private TaskTrackReqEntity trackRequest ;
    /**
     * Paging state: pageIndex starts at 1, refresh sets it back to 1 and each load-more adds one,
     * so the third load-more asks for page 4 of size 10.
     */
    private int pageSize = 10 ;
    private int pageIndex = 1 ;
    /**
     * The caller's "data" bundle, kept so it can be forwarded with extra keys to the next screens;
     * null when the intent had none.
     */
    private Bundle taskBundle ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);

        // Order matters: initViews creates trackRequest, taskId and historyAdapter, which
        // requestTrackList and bindListeners both use.
        initViews();
        requestTrackList();
        bindListeners();
    }

    /**
     * One click handler for the back button, retry button and status row, wired by the view
     * binding; it branches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_upload_again:
                if(taskBundle == null)
                    taskBundle = new Bundle() ;
                // Sends 4 as taskFinishNum together with the keys already in the caller's bundle;
                // TaskDetailDesActivity's submit button sends 5 to the same screen.
                taskBundle.putInt("taskFinishNum",4);
                ActivityNavigator.start(this, RecordDesActivity.class, taskBundle);
                break;
            case R.id.ll_status:
                // Tasks with status 21 (labelled not started), or no task passed in, make the status
                // row do nothing.
                if(taskEntity != null && taskEntity.getStatus() != 21){
                    taskBundle.putInt("taskId",taskId);
                    // taskNow=true is what lets TaskDetailDesActivity show its submit button for
                    // status 11; history rows omit it, so it falls back to false there.
                    taskBundle.putBoolean("taskNow",true);
                    ActivityNavigator.start(this, TaskDetailDesActivity.class, taskBundle);
                    //友盟统计
                    MobclickAgent.onEvent(this, "WorkDetails");
                }
                break;
            default:
                break;
        }
    }

    private void initViews() {
        // Without a "data" bundle the header stays unfilled and taskId keeps 0, but the list and
        // refresh layout are still set up below.
        if(getIntent().getBundleExtra("data") != null) {
            taskBundle = getIntent().getBundleExtra("data") ;
            taskEntity = getIntent().getBundleExtra("data").getParcelable("taskEntity");
            taskId = taskEntity.getTaskId();
            tvTaskName.setText(taskEntity.getTaskName());
            // The status code picks label and message: 1 pending, 2 under review, 3 done, 11 not
            // passed with the reason, 21 not started with its effective period, anything else not
            // completed.
            int status = taskEntity.getStatus() ;
            switch (status) {
                case 1:
                    tvTaskStatus.setText("待完成");
                    tvReason.setText("您还没有执行任务~");
                    break;
                case 2:
                    tvTaskStatus.setText("审核中");
                    tvReason.setText("稍等，工作人员正在审核中~");
                    break;
                case 3:
                    tvTaskStatus.setText("已完成");
                    // A reason that is null or only whitespace, for example "  ", reduces to an
                    // empty string and falls back to the standard praise message.
                    if (taskEntity.getReason() == null || taskEntity.getReason().replace(" ", "").trim().equals("")) {
                        tvReason.setText("棒，您的努力让门店变得更美好！");
                    } else {
                        tvReason.setText(taskEntity.getReason());
                    }
                    break;
                case 11:
                    tvTaskStatus.setText("未通过");
                    tvReason.setText(taskEntity.getReason());
                    break;
                case 21:
                    tvTaskStatus.setText("未开始");
                    // Times are in seconds; casting to long before multiplying by 1000 keeps the
                    // milliseconds from overflowing int, since 3,000,000 seconds would give
                    // 3,000,000,000, above Integer.MAX_VALUE.
                    tvReason.setText(DateUtils.formatDate((long)taskEntity.getEffectBeginTime() * 1000L) + "-" + DateUtils.formatDate((long)taskEntity.getEffectEndTime() * 1000L));
                    break;
                default:
                    tvTaskStatus.setText("未完成");
                    tvReason.setText("真遗憾，请继续努力！");
                    break;
            }
            // The retry button is shown only for pending (1) and not passed (11) tasks; INVISIBLE
            // rather than GONE keeps its space in the layout.
            if(status == 1 || status == 11){
                tvUploadAgain.setVisibility(View.VISIBLE);
                tvUploadAgain.setText("继续努力");
            }else {
                tvUploadAgain.setVisibility(View.INVISIBLE);
            }
        }
        // Created here so requestTrackList, called right after from onCreate, has an object to
        // fill.
        trackRequest = new TaskTrackReqEntity() ;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);
        //任务列表
        trackList = new ArrayList<>();
        // The adapter holds trackList itself, so later clear and addAll calls on that list are
        // what the screen displays.
        historyAdapter = new HistoryReasonAdapter(this,trackList);
        rcvHistoryReason.setLayoutManager(new LinearLayoutManager(this));
        rcvHistoryReason.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rcvHistoryReason.setAdapter(historyAdapter);
    }

    private void requestTrackList() {
        // Page, size and task id are rewritten on each call, so refresh and load-more only need to
        // adjust pageIndex first.
        trackRequest.setPageIndex(pageIndex);
        trackRequest.setPageSize(pageSize);
        trackRequest.setTaskId(taskId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://service.example/")
                .queryTaskTrack(trackRequest), new ResponseCallback<TaskTrackEntity>(){
            @Override
            public void onSuccess(TaskTrackEntity entity) {
                // A response with isSuccess false leaves trackList unchanged and shows the server
                // message instead.
                if(entity.isSuccess()){
                    // keep the loaded pages when appending, otherwise start over
                    if(refreshLayout.getState() != RefreshState.Loading){
                        trackList.clear();
                    }
                    // Pages are added after the earlier ones, so with size 10 the list holds 20
                    // records after one successful load-more.
                    trackList.addAll(entity.getBody().getListData());
                    historyAdapter.notifyDataSetChanged();
                }else {
                    ToastUtil.show(TaskDetailActivity.this,entity.getMessage());
                    if(refreshLayout.getState() == RefreshState.Loading) pageIndex-- ;
                }
                // onFailure makes these same two calls, so the refresh layout is handled
                // identically whether or not the request succeeded.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onFailure(String msg) {
                if(refreshLayout.getState() == RefreshState.Loading) pageIndex-- ;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always goes back to the first page; its non-Loading state then makes
                // onSuccess clear the old rows.
                pageIndex = 1 ;
                requestTrackList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page; the Loading state during load-more makes onSuccess
                // append rather than replace.
                pageIndex++ ;
                requestTrackList();
            }
        });
        historyAdapter.setOnItemClickListener(new HistoryReasonAdapter.HistoryReasonItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows with status 21 open nothing; others open the detail screen with only their
                // own task id, so taskNow defaults to false there.
                if(trackList.get(position).getStatus() != 21){
                    Bundle bundle = new Bundle() ;
                    bundle.putInt("taskId",trackList.get(position).getTaskId());
                    ActivityNavigator.start(TaskDetailActivity.this, TaskDetailDesActivity.class, bundle);
                    //友盟统计
                    MobclickAgent.onEvent(TaskDetailActivity.this, "WorkDetails");
                }

            }
        });
    }
}
