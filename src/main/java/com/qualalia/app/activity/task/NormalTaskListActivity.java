/*
 * Shows the record for one sub-task: its name, key/value tags, today's entries, older entries and
 * two rate gauges. onCreate binds the views, builds three vertical lists over the activity's own
 * ArrayLists and then wires item clicks, in that order because the listeners need the adapters.
 * Every onResume fetches the record for subTaskId. A successful response refills the three lists
 * in place, hides the card of any empty section and pushes the finish and pass rates into their
 * bars and labels. Tapping the check-result view of an entry with status 1 opens the detail screen
 * for that entry's own sub-task id.
 */
package com.qualalia.app.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualalia.app.R;
import com.qualalia.app.adapter.task.RvOldListAdapter;
import com.qualalia.app.adapter.task.RvTodayListAdapter;
import com.qualalia.app.adapter.task.TaskKeyAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.NormalTaskRecordReq;
import com.qualalia.app.entity.NormalTaskRecordRes;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

/**
 * 查看普通任务详情，任务历史记录
 */
public class NormalTaskListActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public TextView tvDealDes;
    public TextView tvDealName;
    public ConstraintLayout clContentHead;
    public View line;
    public TextView tvTaskFinishEx;
    public ProgressBar progress;
    public TextView tvProgressPro;
    public TextView tvHistoryFinish;
    public TextView tvTaskPassEx;
    public ProgressBar progressPass;
    public TextView tvProgressPassPro;
    public TextView tvHistoryPass;
    public ConstraintLayout clNotContent;
    public ConstraintLayout clTitleContent;

    public TextView tvTodayRecord;
    public View lineToday;
    public ConstraintLayout clTodayRecord;
    public CardView cvTodayRecord;
    public TextView tvTaskRecord;
    public View lineTask;
    public ConstraintLayout clTaskRecord;
    public CardView cvTaskRecord;
    public ScrollView slContentView;
    public ConstraintLayout linearLayout15;
    public RecyclerView rvTodayList;
    public RecyclerView rvTaskRecordList;

    public RecyclerView rvTaskKey;

    /**
     * Backing list for the today section; created once in initViews and afterwards only cleared
     * and refilled, so the adapter built over it and the click listener read the same object.
     */
    public List<NormalTaskRecordRes.BodyBean.TodayListBean> todayList;

    public List<NormalTaskRecordRes.BodyBean.OldListBean> oldList;

    public List<NormalTaskRecordRes.BodyBean.KvListBean> kvList;

    public RvTodayListAdapter todayListAdapter;

    public RvOldListAdapter oldListAdapter;

    public TaskKeyAdapter taskKeyAdapter;

    /**
     * Sub-task whose record is fetched; read from the "data" bundle in initViews and left at 0
     * when the intent carries no bundle.
     */
    public long subTaskId;

    /**
     * Bound to the back icon by the view binding; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_history_list);
        // Fills the view fields. initViews reads tvTaskName and the RecyclerViews, so it must come
        // after this call, and setItemClickListeners uses the adapters that initViews creates.
        ButterKnife.bind(this);
        initViews();
        setItemClickListeners();
    }


    /**
     * 初始化控件和关键数据
     */
    public final void initViews() {
        kvList = new ArrayList<>();
        todayList = new ArrayList<>();
        oldList = new ArrayList<>();
        // A missing bundle keeps subTaskId at 0, and that value is still sent in the request.
        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            subTaskId = data.getLong("subTaskId");
        }
        tvTaskName.setText("任务详情");

        // 今日任务的 recyclerview 相关设置
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvTodayList.setLayoutManager(manager);
        // Both record lists use the same row layout, but each gets its own adapter and its own
        // layout manager, since a layout manager can serve only one RecyclerView.
        todayListAdapter = new RvTodayListAdapter(R.layout.item_today_or_task, todayList);
        rvTodayList.setAdapter(todayListAdapter);

        // 历史任务的 recyclerview 相关设置
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        rvTaskRecordList.setLayoutManager(manager1);
        oldListAdapter = new RvOldListAdapter(R.layout.item_today_or_task, oldList);
        rvTaskRecordList.setAdapter(oldListAdapter);

        // 命名标签设置
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(RecyclerView.VERTICAL);
        rvTaskKey.setLayoutManager(manager2);
        taskKeyAdapter = new TaskKeyAdapter(R.layout.item_task_key, kvList);
        rvTaskKey.setAdapter(taskKeyAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the screen each time it returns to the
        // front, for example after coming back from the detail screen.
        loadTaskRecord();
    }


    /**
     * 拉取任务记录
     */
    public void loadTaskRecord() {
        NormalTaskRecordReq req = new NormalTaskRecordReq();
        req.setSubTaskId(subTaskId);
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class,
                        "http://napi.grocery.example/operation/")
                        .getNormalTaskRecord(req),
                new ResponseCallback<NormalTaskRecordRes>() {
                    @Override
                    public void onSuccess(NormalTaskRecordRes response) {
                        // A response whose success flag is false leaves all lists and views as
                        // they were and only shows a toast.
                        if (response.isSuccess()) {
                            NormalTaskRecordRes.BodyBean body = response.getBody();
                            // Clearing before adding replaces the old rows instead of appending
                            // duplicates on each resume.
                            todayList.clear();
                            todayList.addAll(body.getTodayList());
                            tvDealName.setText(body.getTaskName());
                            // An empty section hides its whole card; a later non-empty response
                            // shows it again.
                            if (todayList.size() == 0) {
                                cvTodayRecord.setVisibility(View.GONE);
                            } else {
                                cvTodayRecord.setVisibility(View.VISIBLE);
                            }
                            todayListAdapter.notifyDataSetChanged();

                            oldList.clear();
                            oldList.addAll(body.getOldList());
                            if (oldList.size() == 0) {
                                cvTaskRecord.setVisibility(View.GONE);
                            } else {
                                cvTaskRecord.setVisibility(View.VISIBLE);
                            }
                            oldListAdapter.notifyDataSetChanged();

                            kvList.clear();
                            kvList.addAll(body.getKvList());
                            taskKeyAdapter.notifyDataSetChanged();

                            // The same rate feeds the bar and its label: a finish rate of 75 sets
                            // the bar to 75 and the text to "75%". The Str field supplies the
                            // extra text as sent.
                            progress.setProgress(body.getFinishRate());
                            tvProgressPro.setText(body.getFinishRate() + "%");
                            tvHistoryFinish.setText(body.getFinishRateStr());

                            progressPass.setProgress(body.getPassRate());
                            tvProgressPassPro.setText(body.getPassRate() + "%");
                            tvHistoryPass.setText(body.getPassRateStr());
                        } else {
                            ToastUtil.showMessage(NormalTaskListActivity.this, "加载任务记录失败");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtil.showMessage(NormalTaskListActivity.this, error);
                    }
                });
    }


    /**
     * item 的点击事件
     */
    public final void setItemClickListeners() {

        // Only taps on the tv_check_result view inside a row are reported, not taps on the row
        // itself.
        oldListAdapter.addChildClickViewIds(new int[]{R.id.tv_check_result});
        oldListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes straight into oldList, the list the adapter was built over; an
                // entry with any status other than 1 ignores the tap.
                if (oldList.get(position).getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("subTaskId", oldList.get(position).getSubTaskId());
                    ActivityNavigator.start(NormalTaskListActivity.this, NormalTaskDetailActivity.class, bundle);
                }
            }
        });

        todayListAdapter.addChildClickViewIds(new int[]{R.id.tv_check_result});
        todayListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same rule as the old list: only status 1 entries open the detail screen, and
                // they pass the entry's own sub-task id, not this screen's subTaskId.
                if (todayList.get(position).getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("subTaskId", todayList.get(position).getSubTaskId());
                    ActivityNavigator.start(NormalTaskListActivity.this, NormalTaskDetailActivity.class, bundle);
                }
            }
        });

    }
}
