/*
 * Shows the detail lines of one inventory task, chosen by the taskId that the launching intent
 * carries, and lets the user reload them, open the scanner for that task, or mark the task
 * finished. ButterKnife injects the views in onCreate. initViews then builds the list and reads
 * taskId. loadTaskDetail runs on every onStart and on each pull-to-refresh. Each load replaces
 * detailList as a whole and shows or hides the empty placeholder. Submitting posts only taskId and
 * closes the screen when the server reports success with a true body.
 */
package com.qualalia.app.activity.inventory;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.activity.commodity.ScanCommodityActivity;
import com.qualalia.app.adapter.CustomInventoryAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BaseBodyResEntity;
import com.qualalia.app.entity.InventoryTaskDetailReqEntity;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;
import com.qualalia.app.entity.InventoryTaskFinishReqEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ErrorDialogUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 自定义盘点
 */
public class CustomInventoryActivity extends BaseActivity {


    public ImageView ivBack;
    public TextView tvTaskName;
    public TextView tvSubmit;
    public RecyclerView rcvTask;
    public ImageView ivScan;
    public SmartRefreshLayout refreshLayout;
    public FrameLayout flEmpty;
    public LinearLayout llTask;

    /**
     * Created once in initViews and never reassigned; every successful load clears and refills
     * this same list before notifying the adapter.
     */
    public List<InventoryTaskDetailResEntity.BodyBean> detailList;
    /**
     * One request object reused across loads; loadTaskDetail writes status and taskId into it
     * before each call.
     */
    public InventoryTaskDetailReqEntity requestEntity;
    public CustomInventoryAdapter adapter;
    public long taskId;
    /**
     * Set to 1 in initViews and never changed afterwards, so every detail request carries the same
     * status.
     */
    public int status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_inventory);
        // Must run after setContentView and before initViews, because the view fields stay null
        // until the binding assigns them and initViews dereferences rcvTask and refreshLayout.
        ButterKnife.bind(this);
        initViews();
        setListeners();
    }

    public final void setListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadTaskDetail();
            }

        });

    }

    public final void initViews() {
        detailList = new ArrayList<>();
        adapter = new CustomInventoryAdapter(this, detailList);
        rcvTask.setLayoutManager(new LinearLayoutManager(this));
        rcvTask.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_real_10), LinearLayoutManager.VERTICAL));
        rcvTask.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);

        requestEntity = new InventoryTaskDetailReqEntity();
        // Requires the launching intent to carry a bundle extra named "data"; without it
        // getBundleExtra yields null and this line throws. A missing "taskId" key inside that
        // bundle gives 0, which is then sent as the task id.
        taskId = getIntent().getBundleExtra("data").getLong("taskId");
        status = 1;

    }


    public final void loadTaskDetail() {
        requestEntity.setStatus(status);
        requestEntity.setTaskId(taskId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class)
                .queryInventoryTaskDetail(requestEntity), new ResponseCallback<InventoryTaskDetailResEntity>() {
            @Override
            public void onSuccess(InventoryTaskDetailResEntity result) {
                try {
                    // Wrapped so that an exception thrown here is only printed and the result
                    // below is still applied to the list.
                    refreshLayout.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On a server-side failure the previous rows stay on screen and only the message
                // is toasted. On success the body replaces all rows; for example, a list of 5 rows
                // followed by an empty body leaves 0 rows and shows flEmpty.
                if (result.isSuccess()) {
                    detailList.clear();
                    detailList.addAll(result.getBody());
                    adapter.notifyDataSetChanged();
                    if (detailList.size() == 0) {
                        flEmpty.setVisibility(View.VISIBLE);
                    } else flEmpty.setVisibility(View.GONE);
                } else {
                    ToastUtil.show(CustomInventoryActivity.this,
                            result.getMessage());
                }
            }

            @Override
            public void onFailure(String exception) {
                // A transport failure leaves the rows and the empty placeholder as they were and
                // toasts the message.
                try {
                    refreshLayout.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.show(CustomInventoryActivity.this, exception);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in onCreate refetches the details whenever the screen becomes
        // visible again, such as after returning from ScanCommodityActivity.
        loadTaskDetail();
    }

    /**
     * Receives clicks from the three views wired in the view binding and tells them apart by the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submitInventoryTask();
                break;
            case R.id.iv_scan:
                // Passes the flag string and the current taskId to ScanCommodityActivity; when the
                // user comes back, onStart reloads the details.
                Bundle bundle = new Bundle();
                bundle.putString("intentFlag", "CUSTOMINVENTORYACTIVITY");
                bundle.putLong("taskId", taskId);
                ActivityNavigator.startActivity(this, ScanCommodityActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    /**
     * Builds a fresh request per submit that carries only taskId, so the requestEntity field used
     * for detail loads is left untouched.
     */
    public final void submitInventoryTask() {
        final InventoryTaskFinishReqEntity requestEntity = new InventoryTaskFinishReqEntity();
        requestEntity.setTaskId(taskId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class)
                .endInventoryTask(requestEntity), new ResponseCallback<BaseBodyResEntity>() {
            @Override
            public void onSuccess(BaseBodyResEntity result) {
                // Both the success flag and the boolean body must be true to close the screen; any
                // other combination shows the server message in an error dialog and keeps the user
                // here.
                if (result.isSuccess()&&result.isBody()) {
                    finish();
                } else {
                    ErrorDialogUtils.show(CustomInventoryActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(String exception) {

            }
        });
    }
}
