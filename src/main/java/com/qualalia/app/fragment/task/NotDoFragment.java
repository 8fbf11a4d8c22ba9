/*
 * Shows a horizontal row of task-type tabs above a paged, pull-to-refresh list of pending tasks,
 * and sends each tapped task to the screen that handles it. Every onResume and every
 * RefreshTabEvent requests the per-type counts, which rebuild the tabs and then load page one of
 * the selected tab. Tab taps, pull-to-refresh and load-more all go through loadTaskList using the
 * shared pageIndex and selectedStatusPosition fields. The response replaces taskList, or appends
 * to it while the layout is in its loading-more state. initListener attaches to the adapters built
 * in initData, so initData must run first.
 */
package com.qualalia.app.fragment.task;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.InventoryDocGoodsInventActivity;
import com.qualalia.app.activity.inventory.InventoryDocGoodsSearchActivity;
import com.qualalia.app.activity.task.NormalTaskActivity;
import com.qualalia.app.activity.task.ShopRectificationActivity;
import com.qualalia.app.adapter.task.NotDoListAdapter;
import com.qualalia.app.adapter.task.NotDoStatusAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.InitInventoryDocItemsReq;
import com.qualalia.app.entity.InitInventoryDocItemsRes;
import com.qualalia.app.entity.ShopTaskCountReqEntity;
import com.qualalia.app.entity.ShopTaskCountResEntity;
import com.qualalia.app.entity.task.TaskListReqEntity;
import com.qualalia.app.entity.task.TaskListResEntity;
import com.qualalia.app.view.dialog.InventoryWarningDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.RefreshTabEvent;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;
import unnamed.LoadingDialog;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventTracker;

/**
 * The three view fields are assigned by NotDoFragment_ViewBinding from the bound view and set back
 * to null on unbind.
 */
public class NotDoFragment extends LazyFragment {
    public RecyclerView rvNotDo;
    public SmartRefreshLayout srlNotDo;
    public RecyclerView rvSelectState;

    public NotDoListAdapter listAdapter;
    /**
     * This is the same list object handed to listAdapter, so clearing or adding here and then
     * calling notifyDataSetChanged redraws the rows; the click handler reads it by adapter
     * position.
     */
    public List<TaskListResEntity.BodyBean.ListDataBean> taskList = new ArrayList<>();
    /**
     * Page numbers start at 1; tab taps, refresh and count reloads reset it, load-more increments
     * it, and a failed load-more decrements it again.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Kept as a field so the tab click handler can read the first and last visible tab positions.
     */
    public LinearLayoutManager statusLayoutManager;
    public NotDoStatusAdapter statusAdapter;
    /**
     * Filled by loadShopTaskCount and shared with statusAdapter; the selected bean's getTaskType
     * is what every loadTaskList call sends.
     */
    public List<ShopTaskCountResEntity.BodyBean> statusBeans;
    /**
     * Index into statusBeans; it is reset to the first tab when a shorter count response
     * replaces statusBeans.
     */
    public int selectedStatusPosition;

    /**
     * Read only to attach the shop and user ids to the tracking event.
     */
    public PrefsHelper shopPrefs;
    /**
     * Created lazily by initLoadingDialog on the first inventory initialisation.
     */
    public LoadingDialog loadingDialog;

    /**
     * 实例化   Fragment
     *
     * @return  Fragment
     */
    public static NotDoFragment newInstance() {
        return new NotDoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_not_do;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Must exist before statusAdapter is built, because the adapter is given this same list
        // object.
        statusBeans = new ArrayList<>();
        //初始化偏好设置
        shopPrefs = new PrefsHelper(getContext(), "QMShopTool");
        srlNotDo.setRefreshHeader(new ClassicsHeader(getContext()));
        // The footer shows while a load-more is running; loadTaskList finishes both header and
        // footer when each request ends.
        srlNotDo.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlNotDo.setEnableLoadMore(true);
        srlNotDo.setEnableRefresh(true);
        srlNotDo.setReboundDuration(400);
        srlNotDo.setHeaderMaxDragRate(1f);
        listAdapter = new NotDoListAdapter(getContext(), R.layout.fragment_item_not_do,
                taskList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotDo.setLayoutManager(manager);
        rvNotDo.setAdapter(listAdapter);
        // Separate layout manager for the horizontal tab row.
        statusLayoutManager = new LinearLayoutManager(getContext());
        statusLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelectState.setLayoutManager(statusLayoutManager);
        statusAdapter = new NotDoStatusAdapter(getContext(), R.layout.item_not_do_status, statusBeans);
        rvSelectState.setAdapter(statusAdapter);
    }

    @Override
    public void initListener() {
        // Only taps on the go-deal view reach the listener below.
        listAdapter.addChildClickViewIds(R.id.tv_go_deal);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the task type: 1 or 2 opens rectification and logs an event, 4
                // runs the inventory flow, 3 opens the normal task screen, and any other type does
                // nothing.
                if (taskList.get(position).getTaskType() == 1 || taskList.get(position).getTaskType() == 2) {
                    if (view.getId() == R.id.tv_go_deal) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putLong("subTaskId", taskList.get(position).getSubTaskId());
                        bundle.putString("taskName", taskList.get(position).getTaskName());
                        ActivityNavigator.startActivity(getContext(), ShopRectificationActivity.class, bundle);
                        // The casts expect the shop id stored as an int and the user id as a long;
                        // 0 and 0L are used when the keys are absent.
                        EventTracker.trackEvent(getActivity(), "去处理--"+taskList.get(position).getTaskName(),
                                String.valueOf((int) shopPrefs.get("QMShopId", 0)),
                                String.valueOf((long) shopPrefs.get("QMUserId", 0L)));
                    }
                } else if (taskList.get(position).getTaskType() == 4) {
                    // A new dialog instance is created on every click, so the checks below look up
                    // an already shown dialog by its tag to stop a second one opening on a repeated
                    // tap.
                    InventoryWarningDialog dialog = InventoryWarningDialog.newInstance();
                    // A task whose begin time is still after the server's system time only shows
                    // the warning dialog with type 22, with no confirm action.
                    if (taskList.get(position).getSystemTime() < taskList.get(position).getBeginTime()) {
                        if (getChildFragmentManager().findFragmentByTag("InventoryWaringDialog") == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 22);
                            dialog.setArguments(bundle);
                            dialog.show(getChildFragmentManager(), "InventoryWaringDialog");
                        }
                    } else {
                        // Status 1 shows a confirmation dialog; confirming calls initInventoryDoc
                        // for the tapped position before the inventory screen opens.
                        if (taskList.get(position).getStatus() == 1 ) {
                            //第一次进入盘点
                            if (getChildFragmentManager().findFragmentByTag("InventoryWaringDialog") == null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 55);
                                dialog.setArguments(bundle);
                                dialog.show(getChildFragmentManager(), "InventoryWaringDialog");
                                dialog.setConfirmListener(new InventoryWarningDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        initInventoryDoc(position);
                                    }
                                });
                            }
                        } else if ((taskList.get(position).getStatus() == 2) || (taskList.get(position).getStatus() == 4) || (taskList.get(position).getStatus() == 5)) {
                            Bundle bundle = new Bundle();
                            // The plan id sent to the inventory screens is the task's bill id.
                            bundle.putInt("shopPlanId", taskList.get(position).getBillId());
                            bundle.putInt("docType", 0);
                            bundle.putLong("endTime", taskList.get(position).getEndTime());
                            bundle.putString("taskName", taskList.get(position).getTaskName());
                            bundle.putInt("status", taskList.get(position).getStatus());
                            ActivityNavigator.startActivity(getContext(), InventoryDocGoodsInventActivity.class,
                                    bundle);
                        } else if((taskList.get(position).getStatus() == 3) || (taskList.get(position).getStatus() == 6)
                                || (taskList.get(position).getStatus() == 7) || (taskList.get(position).getStatus() == 9)){
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopPlanId", taskList.get(position).getBillId());
                            bundle.putLong("endTime", taskList.get(position).getEndTime());
                            bundle.putString("taskName", taskList.get(position).getTaskName());
                            ActivityNavigator.startActivity(getContext(), InventoryDocGoodsSearchActivity.class, bundle);
                        }
                    }
                } else if (taskList.get(position).getTaskType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("subTaskId", taskList.get(position).getSubTaskId());
                    ActivityNavigator.startActivity(getContext(), NormalTaskActivity.class, bundle);
                }
            }
        });
        statusAdapter.addChildClickViewIds(R.id.tv_status);
        statusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping one of the first two visible tabs scrolls left by three times dp_40, and
                // tapping one of the last two scrolls right. For example, with tabs 2 to 6
                // visible, tapping 3 scrolls left, tapping 5 scrolls right and tapping 4 does not
                // scroll.
                int fistPosition = statusLayoutManager.findFirstVisibleItemPosition();
                int lastPosition = statusLayoutManager.findLastVisibleItemPosition();
                if (position == fistPosition || position
                        == fistPosition + 1) {
                    //向左滚动
                    rvSelectState.smoothScrollBy(0 - (int) getResources().getDimension
                            (R.dimen.dp_40) * 3, 0);
                } else if (position == lastPosition || position
                        == lastPosition - 1) {
                    //向右滚动
                    rvSelectState.smoothScrollBy((int) getResources()
                            .getDimension(R.dimen.dp_40) * 3, 0);
                }
                // The new tab always starts again from page one.
                selectedStatusPosition = position;
                pageIndex = 1;
                statusAdapter.setSelectedPosition(selectedStatusPosition);
                loadTaskList(statusBeans.get(selectedStatusPosition).getTaskType());
            }
        });
        srlNotDo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more both read the selected tab's type; until the count
                // request has filled statusBeans they only finish the header or footer.
                if (statusBeans.isEmpty()) {
                    srlNotDo.finishRefresh();
                    srlNotDo.finishLoadMore();
                    return;
                }
                // A pull-down reloads the selected tab from page one, replacing the list.
                pageIndex = 1;
                loadTaskList(statusBeans.get(selectedStatusPosition).getTaskType());
            }
        });
        srlNotDo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (statusBeans.isEmpty()) {
                    srlNotDo.finishRefresh();
                    srlNotDo.finishLoadMore();
                    return;
                }
                // The page is raised before the request; loadTaskList lowers it again if this load
                // fails.
                pageIndex++;
                loadTaskList(statusBeans.get(selectedStatusPosition).getTaskType());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a handling screen reloads the counts and page
        // one of the selected tab.
        loadShopTaskCount();
        // onResume can run many times, so registration is guarded; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the request and the view updates it triggers start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent refreshTabEvent) {
        loadShopTaskCount();
    }

    /**
     * 加载门店任务数量
     */
    public final void loadShopTaskCount() {
        // Status 1 is sent on both the count and list requests.
        ShopTaskCountReqEntity reqEntity = new ShopTaskCountReqEntity();
        reqEntity.setStatus(1);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class, "https://napi.shop.example/operation/").getShopTaskCount(reqEntity),
                new ResponseCallback<ShopTaskCountResEntity>() {
                    @Override
                    public void onSuccess(ShopTaskCountResEntity response) {
                        if (response.isSuccess()) {
                            statusBeans.clear();
                            statusBeans.addAll(response.getBody());
                            // Example: with tab 5 selected and only three counts returned, the
                            // selection falls back to tab 0.
                            if (selectedStatusPosition >= statusBeans.size()) {
                                selectedStatusPosition = 0;
                            }
                            statusAdapter.setSelectedPosition(selectedStatusPosition);
                            statusAdapter.notifyDataSetChanged();
                            // A count reload always restarts the list at page one.
                            pageIndex = 1;
                            // An empty count list leaves no tab to load tasks for.
                            if (!statusBeans.isEmpty()) {
                                loadTaskList(statusBeans.get(selectedStatusPosition).getTaskType());
                            }
                        } else {
                            ToastUtil.show(getContext(), response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    /**
     * 加载任务列表
     *
     * @param taskType
     */
    public final void loadTaskList(int taskType) {
        TaskListReqEntity reqEntity = new TaskListReqEntity();
        // Reads the current pageIndex field, so callers must set it before calling.
        reqEntity.setPageIndex(pageIndex);
        reqEntity.setPageSize(pageSize);
        reqEntity.setStatus(1);
        reqEntity.setTaskType(taskType);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class, "https://napi.shop.example/operation/").getShopTaskList(reqEntity),
                new ResponseCallback<TaskListResEntity>() {
                    @Override
                    public void onSuccess(TaskListResEntity response) {
                        if (response.isSuccess()) {
                            if (response.getBody() != null) {
                                // While a load-more is running the page is appended, and in every
                                // other case the list is replaced. For example, load-more with
                                // pageIndex 2 adds up to 20 rows after the first 20.
                                if (srlNotDo.getState() != RefreshState.Loading) {
                                    taskList.clear();
                                }
                                taskList.addAll(response.getBody().getListData());
                                listAdapter.notifyDataSetChanged();
                            }
                        } else if (srlNotDo != null && srlNotDo.getState() == RefreshState.Loading) {
                            pageIndex--;
                        }
                        // Both are finished because either the header or the footer may be the one
                        // running.
                        if (srlNotDo != null) {
                            srlNotDo.finishRefresh();
                            srlNotDo.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        String logMessage = "message==>"+message;
                        ToastUtil.show(getContext(), message);
                        // Same rollback as for an unsuccessful response, so a failed load-more can
                        // be retried.
                        if (srlNotDo != null && srlNotDo.getState() == RefreshState.Loading) pageIndex--;
                        if (srlNotDo != null) {
                            srlNotDo.finishRefresh();
                            srlNotDo.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 初始化盘点
     *
     * @param position  position
     */
    public final void initInventoryDoc(int position) {
        // The dialog is created only the first time; later calls reuse it and show it again.
        if (loadingDialog == null) {
            initLoadingDialog();
        }
        // The dialog stays up until this request ends; both callbacks close it.
        loadingDialog.show();
        InitInventoryDocItemsReq initInventoryDocItemsReq = new InitInventoryDocItemsReq();
        // position must still index the tapped task, because it is read again when the response
        // arrives.
        initInventoryDocItemsReq.setShopPlanId(taskList.get(position).getBillId());
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).initInventoryDocItems(initInventoryDocItemsReq),
                new ResponseCallback<InitInventoryDocItemsRes>() {
                    @Override
                    public void onSuccess(InitInventoryDocItemsRes response) {
                        if (response.isSuccess()) {
                            // Only a true body opens the counting screen; a false body or an
                            // unsuccessful response shows the server message instead.
                            if (response.isBody()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("shopPlanId", taskList.get(position).getBillId());
                                bundle.putInt("docType", 0);
                                bundle.putLong("endTime", taskList.get(position).getEndTime());
                                bundle.putString("taskName", taskList.get(position).getTaskName());
                                // Fixed status 2, which is one of the statuses that route a tapped
                                // item straight to this screen.
                                bundle.putInt("status", 2);
                                ActivityNavigator.startActivity(getContext(), InventoryDocGoodsInventActivity.class
                                        , bundle);
                            } else {
                                ToastUtil.show(getContext(), response.getMessage());
                            }
                        } else {
                            ToastUtil.show(getContext(), response.getMessage());
                        }
                        // Closes the dialog after either outcome of a successful call.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed call only closes the dialog, with no message shown.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }
                });
    }

    /**
     * 初始化带提交的 loading
     */
    public final void initLoadingDialog() {
        // Sets the dialog's texts, speed and repeat count once; initInventoryDoc reuses the
        // instance afterwards.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setLoadingText("初始化中...");
        loadingDialog.setSuccessText("初始化成功");
        loadingDialog.setFailedText("初始化失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }
}
