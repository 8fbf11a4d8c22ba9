/*
 * Shows a task list filtered by status 2, above which sits a horizontal strip of task-type tabs
 * built from a count request. onResume and RefreshTabEvent both call loadShopTaskCount, which
 * rebuilds statusData and then loads page 1 of the selected tab through loadTasks. Tab taps,
 * pull-to-refresh and load-more all call loadTasks with the selected tab's task type. loadTasks
 * replaces or appends listData depending on the refresh layout's state. The listeners set up in
 * initListener use the adapters that initData creates, and the three view fields are filled by
 * AlreadyDoFragment_ViewBinding.
 */
package com.qualalia.app.fragment.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.InventoryDocGoodsSearchActivity;
import com.qualalia.app.activity.task.NormalTaskDetailActivity;
import com.qualalia.app.activity.task.NormalTaskListActivity;
import com.qualalia.app.activity.task.ShopRectificationActivity;
import com.qualalia.app.adapter.task.AlreadyDoListAdapter;
import com.qualalia.app.adapter.task.AlreadyDoStatusAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.ShopTaskCountReqEntity;
import com.qualalia.app.entity.ShopTaskCountResEntity;
import com.qualalia.app.entity.task.TaskListReqEntity;
import com.qualalia.app.entity.task.TaskListResEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.RefreshTabEvent;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

public class AlreadyDoFragment extends LazyFragment {
    public RecyclerView rvAlreadyDo;
    public AlreadyDoListAdapter listAdapter;
    /**
     * Shared by reference with listAdapter, so it is changed in place and the adapter is then
     * notified.
     */
    public List<TaskListResEntity.BodyBean.ListDataBean> listData = new ArrayList<>();
    public RecyclerView rvSelectState;
    public SmartRefreshLayout srlAlreadyDo;
    /**
     * Backs statusAdapter; each entry's task type is what loadTasks is called with for that tab.
     */
    public List<ShopTaskCountResEntity.BodyBean> statusData = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public AlreadyDoStatusAdapter statusAdapter;
    /**
     * Index into statusData of the current tab; it starts at 0.
     */
    public int selectedPosition;

    public static AlreadyDoFragment newInstance() {
        return new AlreadyDoFragment();
    }

    /**
     * pageIndex is 1-based: tab changes, refreshes and count reloads set it to 1, and load-more
     * raises it.
     */
    public int pageIndex = 1, pageSize = 20;

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Only taps on tv_status inside a tab item reach the child-click listener below.
        statusAdapter.addChildClickViewIds(R.id.tv_status);
        statusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab strip's visible range decides whether a tapped tab should pull hidden
                // tabs into view.
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                // Scroll the tab strip when a tab near either visible edge is tapped
                if (position == firstItemPosition || position == (firstItemPosition + 1)) {
                    // A negative x scrolls toward the start; for example, with tabs 3 to 8
                    // visible, tapping tab 3 or 4 scrolls left by three dp_40 widths, tapping 7 or
                    // 8 scrolls right by the same amount, and middle tabs do not scroll.
                    rvSelectState.smoothScrollBy(0 - ((int) getResources().getDimension(R.dimen.dp_40)) * 3, 0);
                } else if (position == lastItemPosition || position == lastItemPosition - 1) {
                    rvSelectState.smoothScrollBy(((int) getResources().getDimension(R.dimen.dp_40)) * 3, 0);
                }
                selectedPosition = position;
                pageIndex = 1;
                statusAdapter.setSelectedPosition(position);
                // The refresh layout is idle here, so loadTasks replaces the list with page 1 of
                // the new tab instead of appending.
                loadTasks(statusData.get(selectedPosition).getTaskType());
            }
        });
        srlAlreadyDo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Until the tab counts have filled statusData there is no task type to load.
                if (statusData.isEmpty()) {
                    srlAlreadyDo.finishRefresh();
                    srlAlreadyDo.finishLoadMore();
                    return;
                }
                pageIndex = 1;
                // The layout's state is Refreshing rather than Loading, so loadTasks clears
                // listData before adding page 1.
                loadTasks(statusData.get(selectedPosition).getTaskType());
            }
        });
        srlAlreadyDo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (statusData.isEmpty()) {
                    srlAlreadyDo.finishRefresh();
                    srlAlreadyDo.finishLoadMore();
                    return;
                }
                // The page number is raised before the request, and it is lowered again when the
                // request fails.
                pageIndex++;
                // The state is Loading during this call, so a successful response is appended to
                // the current items.
                loadTasks(statusData.get(selectedPosition).getTaskType());
            }
        });
        // All three ids are registered on every row, but which one acts depends on the row's task
        // type below.
        listAdapter.addChildClickViewIds(R.id.cl_status_content);
        listAdapter.addChildClickViewIds(R.id.tv_inventory_check_detail);
        listAdapter.addChildClickViewIds(R.id.tv_common_check_detail);

        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // For task type 4, only the inventory detail button responds, and only when the
                // status is 3, 9, 6 or 7; every other tap on such a row is ignored.
                if (listData.get(position).getTaskType() == 4) {
                    if (view.getId() == R.id.tv_inventory_check_detail) {
                        int status = listData.get(position).getStatus();
                        if (status == 3 || status == 9 || status == 6 || status == 7) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopPlanId",listData.get(position).getBillId());
                            bundle.putLong("endTime",listData.get(position).getEndTime());
                            bundle.putString("taskName",listData.get(position).getTaskName());
                            ActivityNavigator.navigate(getContext(), InventoryDocGoodsSearchActivity.class, bundle);
                        }
                    }
                } else if (listData.get(position).getTaskType() == 3) {
                    if (view.getId() == R.id.tv_common_check_detail) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("subTaskId", listData.get(position).getSubTaskId());
                        // Period type 3 opens the single task detail directly; any other period
                        // type opens the task list for that sub-task.
                        if (listData.get(position).getPeriodType() == 3) {
                            ActivityNavigator.navigate(getContext(), NormalTaskDetailActivity.class, bundle);
                        } else {
                            ActivityNavigator.navigate(getContext(), NormalTaskListActivity.class, bundle);
                        }
                    }
                } else {
                    // Every task type other than 3 and 4 responds only to the row content, opening
                    // the rectification screen with type 2.
                    if (view.getId() == R.id.cl_status_content) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putLong("subTaskId", listData.get(position).getSubTaskId());
                        bundle.putString("taskName", listData.get(position).getTaskName());
                        ActivityNavigator.navigate(getContext(), ShopRectificationActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Requests the per-type counts for status 2 and, on success, rebuilds the tabs and loads the
     * selected tab's first page.
     */
    public final void loadShopTaskCount() {
        ShopTaskCountReqEntity requestEntityBuilder = new ShopTaskCountReqEntity();
        requestEntityBuilder.setStatus(2);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://api.store.example/operation/").getShopTaskCount(requestEntityBuilder), new ResponseCallback<ShopTaskCountResEntity>() {
            @Override
            public void onSuccess(ShopTaskCountResEntity responseBean) {
                if (responseBean.isSuccess()) {
                    // Cleared and refilled rather than replaced because statusAdapter holds this
                    // same list instance.
                    statusData.clear();
                    // The selected index is kept across reloads; if the new body has fewer entries
                    // than selectedPosition, the first tab is selected instead.
                    statusData.addAll(responseBean.getBody());
                    if (selectedPosition >= statusData.size()) {
                        selectedPosition = 0;
                    }
                    if (listAdapter != null) {
                        statusAdapter.setSelectedPosition(selectedPosition);
                    }
                    pageIndex = 1;
                    // An empty body leaves the task list untouched, since there is no task type to
                    // request.
                    if (!statusData.isEmpty()) {
                        loadTasks(statusData.get(selectedPosition).getTaskType());
                    }
                } else {
                    ToastUtil.show(getContext(), responseBean.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getContext(), msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked because onResume may register repeatedly; unregistering here stops events
        // reaching a fragment whose views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Counts are reloaded on every resume, so changes made on screens opened from this list
        // appear on return.
        loadShopTaskCount();
        // EventBus throws if the same subscriber is registered twice, and onResume runs each time
        // the fragment comes back.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which loadShopTaskCount needs because
     * it touches adapters and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        loadShopTaskCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_already_do;
    }

    @Override
    public void initData() {
        layoutManager = new LinearLayoutManager(getContext());
        // The field layoutManager is kept for the tab strip because the tab-click listener reads
        // its visible positions.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvSelectState.setLayoutManager(layoutManager);
        statusAdapter = new AlreadyDoStatusAdapter(getContext(), R.layout.item_not_do_status, statusData);
        rvSelectState.setAdapter(statusAdapter);
        srlAlreadyDo.setRefreshHeader(new ClassicsHeader(getContext()));
        srlAlreadyDo.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlAlreadyDo.setEnableLoadMore(true);
        srlAlreadyDo.setEnableRefresh(true);
        srlAlreadyDo.setReboundDuration(400);
        srlAlreadyDo.setHeaderMaxDragRate(1f);
        listAdapter = new AlreadyDoListAdapter(getContext(), R.layout.fragment_item_already_do, listData);
        // This local manager shadows the field, so the field keeps pointing at the horizontal tab
        // strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAlreadyDo.setLayoutManager(layoutManager);
        rvAlreadyDo.setAdapter(listAdapter);

    }

    /**
     * Builds a paged request for status 2 and the given task type; pageIndex and pageSize are read
     * from the fields at call time.
     */
    public final void loadTasks(int taskType) {
        TaskListReqEntity requestEntityBuilder = new TaskListReqEntity();
        requestEntityBuilder.setPageIndex(pageIndex);
        requestEntityBuilder.setPageSize(pageSize);
        requestEntityBuilder.setStatus(2);
        requestEntityBuilder.setTaskType(taskType);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://api.store.example/operation/").getShopTaskList(requestEntityBuilder), new ResponseCallback<TaskListResEntity>() {
            @Override
            public void onSuccess(TaskListResEntity responseBean) {
                if (responseBean.isSuccess() && responseBean.getBody() != null) {
                    // Keep the current items when appending the next page
                    if (srlAlreadyDo.getState() != RefreshState.Loading) {
                        listData.clear();
                    }
                    listData.addAll(responseBean.getBody().getListData());
                } else {
                    // An unsuccessful response or a null body empties the list; during load-more
                    // the page number is lowered so the next attempt asks for the same page.
                    if (srlAlreadyDo != null && srlAlreadyDo.getState() == RefreshState.Loading) pageIndex--;
                    listData.clear();
                }
                // Null while this page has not been shown yet; initData then builds it over listData.
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                // Both indicators are stopped because this callback serves refreshes and
                // load-mores alike, and finishing the one that is not running has no visible
                // effect.
                if (null != srlAlreadyDo) {
                    srlAlreadyDo.finishRefresh();
                    srlAlreadyDo.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                String logMessage = "message==>" + msg;
                ToastUtil.show(getContext(), msg);
                // On failure the current list stays on screen; the indicators are stopped, the
                // message is shown and a failed load-more takes its page back.
                if (srlAlreadyDo != null && srlAlreadyDo.getState() == RefreshState.Loading) pageIndex--;
                if (null != srlAlreadyDo) {
                    srlAlreadyDo.finishRefresh();
                    srlAlreadyDo.finishLoadMore();
                }
            }
        });
    }
}
