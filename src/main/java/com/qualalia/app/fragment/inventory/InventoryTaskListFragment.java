/*
 * Shows a paged, pull-to-refresh list of inventory tasks fetched from the shop API, and opens a
 * task screen chosen by the task's status and type when a row is tapped. onViewCreated builds the
 * list and adapter, resets the query state and wires the listeners, in that order, and onStart
 * then loads page 1. Pull-down sets pageIndex to 1 and replaces the rows, while pull-up raises
 * pageIndex and appends; the refresh layout's Loading state tells loadTasks which of the two is
 * under way. taskList, pageIndex and the reused request object are shared by all of these paths.
 */
package com.qualalia.app.fragment.inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.CustomInventoryActivity;
import com.qualalia.app.activity.inventory.InventoryDiffActivity;
import com.qualalia.app.activity.inventory.InventoryGoodsActivity;
import com.qualalia.app.adapter.InventoryTaskListAdapter;
import com.qualalia.app.entity.InventoryTaskReqEntity;
import com.qualalia.app.entity.InventoryTaskResEntity;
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
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

/**
 * ================================================
 * <p>盘点任务历史列表</p>
 * ================================================
 */
public class InventoryTaskListFragment extends Fragment {


    /**
     * Filled by the generated view binding from R.id.rcv_task_list and R.id.refreshLayout, and set
     * back to null by unbinder.unbind() in onDestroyView.
     */
    public RecyclerView rcvTaskList;
    public SmartRefreshLayout refreshLayout;

    /**
     * Returned by ButterKnife.bind in onCreateView and used only in onDestroyView.
     */
    public Unbinder unbinder;

    public InventoryTaskListAdapter adapter;
    /**
     * Rows shown in the list. initViews creates this list and hands it to the adapter. loadTasks
     * then clears it or appends to it in place before calling notifyDataSetChanged.
     */
    public List<InventoryTaskResEntity.BodyBean.ListDataBean> taskList;
    /**
     * 1-based page number sent with each request; pageSize is set to 10 in initState.
     */
    public int pageIndex;
    public int pageSize;
    /**
     * Filters sent with every request. initState sets them to null, and nothing in this class
     * changes them.
     */
    public Long status;
    public Long beginTime;
    public Long endTime;
    /**
     * Created once in initState and reused. loadTasks overwrites its five fields before every
     * call, so each request carries the current page.
     */
    public InventoryTaskReqEntity request;

    /**
     * 加载任务列表
     */
    public final void loadTasks() {
        request.setBeginTime(beginTime);
        request.setEndTime(endTime);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setStatus(status);
        // onStart calls this as well, after resetting pageIndex to 1, so each return to the
        // fragment fetches the first page again.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).queryInventoryTaskList(request),
                new ResponseCallback<InventoryTaskResEntity>() {
                    @Override
                    public void onSuccess(InventoryTaskResEntity response) {
                        try {
                            if (response.isSuccess()) {
                                //第一页数据
                                if (refreshLayout.getState() != RefreshState.Loading) {
                                    taskList.clear();
                                }
                                // A missing body or listData adds nothing; the caught
                                // NullPointerException covers views that were unbound before the
                                // response arrived.
                                if (response.getBody() != null && response.getBody().getListData() != null) {
                                    taskList.addAll(response.getBody().getListData());
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // A reply the server declines also undoes a pending load-more
                                // step. A refresh needs no undo because it always starts again
                                // from page 1.
                                if (refreshLayout.getState() == RefreshState.Loading) {
                                    pageIndex -= 1;
                                }
                                ToastUtil.showMessage(getContext(), response.getMessage());
                            }
                            // Runs after both success and a declined reply, stopping whichever
                            // indicator is active.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String reason) {
                        //请求数据失败
                        try {
                            // A transport failure shows no message. It only rolls back a pending
                            // load-more page and stops the indicators, leaving the current rows in
                            // place.
                            if (refreshLayout.getState() == RefreshState.Loading) {
                                pageIndex -= 1;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void bindListeners() {
        // Status 0 opens an inventory screen with only taskId: CustomInventoryActivity for type 1
        // and InventoryGoodsActivity for any other type. Every other status opens
        // InventoryDiffActivity with taskId, status and the difference amount.
        adapter.setOnItemClickListener(new InventoryTaskListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //状态为0时按任务类型打开盘点界面
                if (taskList.get(position).getStatus() == 0) {
                    Bundle bundle;
                    bundle = new Bundle();
                    bundle.putLong("taskId", taskList.get(position).getId());
                    if (taskList.get(position).getType() == 1) {
                        ActivityNavigator.startActivity(getContext(), CustomInventoryActivity.class, bundle);
                    } else {
                        ActivityNavigator.startActivity(getContext(), InventoryGoodsActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("taskId", taskList.get(position).getId());
                    bundle.putInt("status", taskList.get(position).getStatus());
                    // The amount is string-concatenated after the yuan sign, so a diffAmount of
                    // 12.5 is passed as "¥12.5".
                    bundle.putString("diffPrice", "¥" + taskList.get(position).getDiffAmount());
                    ActivityNavigator.startActivity(getContext(), InventoryDiffActivity.class, bundle);
                }
                // Logged for every click, whichever screen was opened.
                MobclickAgent.onEvent(getContext(), "StockHistoryClick");
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadTasks();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent and lowered again if the request
                // fails, so the failed page is asked for next time.
                pageIndex += 1;
                loadTasks();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_inventoty_task_list, null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The list and adapter fields stay set, and initViews
        // rebuilds them when a new view is created.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onViewCreated, so request, adapter and listeners already exist when
        // this load starts.
        pageIndex = 1;
        loadTasks();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindListeners needs the adapter from initViews, and loadTasks needs the
        // request from initState.
        initViews();
        initState();
        bindListeners();
    }

    /**
     * 初始化状态
     */
    public final void initState() {
        pageIndex = 1;
        pageSize = 10;

        status = null;
        beginTime = null;
        endTime = null;
        request = new InventoryTaskReqEntity();
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        taskList = new ArrayList<>();
        adapter = new InventoryTaskListAdapter(taskList, getContext());
        rcvTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvTaskList.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rcvTaskList.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // The footer is shown only while pulling up to load more, which is enabled next alongside
        // pull-down refresh.
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Rebound animation of 400 ms; the header can be dragged at most to its own height.
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);
    }
}
