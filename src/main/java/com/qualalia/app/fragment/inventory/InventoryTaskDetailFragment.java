/*
 * Lists the detail items of one inventory task and reloads them each time the fragment starts. The
 * arguments give the task id and the status filter, and the shared request sends them. Items with
 * status 0 open InventoryTaskSubmitActivity, and the "no product" action asks for confirmation in
 * a TipDialog, then submits a zero amount and reloads. The host InventoryGoodsActivity can also
 * trigger a separate status-1 fetch through the ready listener, handled by
 * TaskDetailReadyCallback. After each successful load, the optional OnDataListener receives the
 * refreshed list.
 */
package com.qualalia.app.fragment.inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.InventoryGoodsActivity;
import com.qualalia.app.activity.inventory.InventoryTaskSubmitActivity;
import com.qualalia.app.adapter.InventoryTaskDetailAdapter;
import com.qualalia.app.entity.InventorySubmitInfoReqEntity;
import com.qualalia.app.entity.InventorySubmitInfoResEntity;
import com.qualalia.app.entity.InventoryTaskDetailReqEntity;
import com.qualalia.app.entity.InventoryTaskDetailResEntity;
import com.qualalia.app.view.dialog.TipDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import unnamed.TaskDetailReadyCallback;
import unnamed.ToastHelper;
import unnamed.ToastUtils;

/**
 * 盘点任务Fragment
 */
public class InventoryTaskDetailFragment extends Fragment {

    public RecyclerView rcvTaskList;
    public SmartRefreshLayout refreshLayout;

    public Unbinder binder;
    public InventoryTaskDetailAdapter adapter;
    public OnDataListener dataListener;
    /**
     * Same instance passed to the adapter; loadData clears and refills it in place.
     */
    public List<InventoryTaskDetailResEntity.BodyBean> items;
    public long taskId;
    public int status;
    public TipDialog tipDialog;
    /**
     * Reused by every loadData call, which overwrites its status and taskId first.
     */
    public InventoryTaskDetailReqEntity request;

    public static InventoryTaskDetailFragment newInstance() {
        InventoryTaskDetailFragment fragment = new InventoryTaskDetailFragment();
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventoty_task_list, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than once in onViewCreated refreshes the list whenever the fragment
        // becomes visible again, for example after returning from the submit activity.
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before setListeners, because it creates the adapter and tipDialog
        // that the listeners use.
        initViews();
        setListeners();

    }


    public final void setListeners() {
        adapter.setOnItemClickListener(new InventoryTaskDetailAdapter.OnTaskDetailClickListener() {
            @Override
            public void onItemClick(int position) {
                //未盘点才可以点击，点击跳转盘点详情活动
                if (items.get(position).getStatus() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("taskEntity", items.get(position));
                    ActivityUtils.startActivity(getContext(), InventoryTaskSubmitActivity.class, bundle);
                    // Analytics event is logged only for items that actually opened the submit
                    // screen.
                    MobclickAgent.onEvent(getContext(), "StockGoodsStock");
                }
            }

            @Override
            public void onNoProductClick(int position, TextView tv) {

                // One dialog instance is shown for every item; its confirm and cancel listeners
                // are set again on each click, so they act on this click's position.
                tipDialog.show(getChildFragmentManager(), "SureNoProductDialog");
                tipDialog.setOnConfirmListener(new TipDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        List<InventorySubmitInfoReqEntity.SkuInfosBean> listSku = new ArrayList<>();
                        listSku.clear();
                        InventorySubmitInfoReqEntity.SkuInfosBean skuInfos = new InventorySubmitInfoReqEntity.SkuInfosBean();
                        skuInfos.setSkuId(items.get(position).getSkuId());//sku的ID
                        // isWeight 0 sends a zero count in amount; any other value sends a zero
                        // weight in amountFormat, and the unused field is null.
                        if (items.get(position).getIsWeight() == 0) {
                            skuInfos.setAmount(BigDecimal.ZERO);//盘点的数量，整数
                            skuInfos.setAmountFormat(null);//盘点的重量，浮点数
                        } else {
                            skuInfos.setAmount(null);//盘点的数量，整数
                            skuInfos.setAmountFormat(BigDecimal.ZERO);//盘点的重量，浮点数
                        }
                        listSku.add(skuInfos);
                        InventorySubmitInfoReqEntity reqEntity = new InventorySubmitInfoReqEntity();
                        reqEntity.setSkuInfos(listSku);
                        reqEntity.setTaskId(items.get(position).getTaskId());
                        RequestHelper.request(getActivity(), ApiClient.create(ApiService.class).submitInventoryInfo(reqEntity), new ResponseCallback<InventorySubmitInfoResEntity>() {
                            @Override
                            public void onSuccess(InventorySubmitInfoResEntity resEntity) {
                                // The list reloads only when the call succeeds and the body flag
                                // is true; otherwise the server message is shown.
                                if (resEntity.isSuccess() && resEntity.isBody()) {
                                    loadData();
                                } else {
                                    ToastHelper.show(getContext(), resEntity.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                ToastHelper.show(getContext(), message);
                            }
                        });
                        // Dismissed right after the request is sent, without waiting for the
                        // response.
                        tipDialog.dismiss();
                    }
                });

                tipDialog.setOnCancleListener(new TipDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        tipDialog.dismiss();
                    }
                });
            }
        });

        if (getActivity() != null) {
            ((InventoryGoodsActivity) getActivity()).setReadyListener(() -> {
                InventoryTaskDetailReqEntity reqEntity = new InventoryTaskDetailReqEntity();
                reqEntity.setStatus(1);
                reqEntity.setTaskId(taskId);
                // Uses a new request with status fixed at 1, leaving the shared request untouched;
                // inside the lambda, this is the fragment itself.
                RequestHelper.request(getActivity(), ApiClient.create(ApiService.class).getInventoryTaskDetail(reqEntity), new TaskDetailReadyCallback(this));
            });
        }

    }


    public void setOnDataListener(OnDataListener onDataListener) {
        this.dataListener = onDataListener;
    }

    public final void loadData() {
        request.setStatus(status);
        request.setTaskId(taskId);
        RequestHelper.request(getActivity(), ApiClient.create(ApiService.class).getInventoryTaskDetail(request), new ResponseCallback<InventoryTaskDetailResEntity>() {
            @Override
            public void onSuccess(InventoryTaskDetailResEntity resEntity) {
                if (resEntity.isSuccess()) {
                    items.clear();
                    items.addAll(resEntity.getBody());
                    adapter.notifyDataSetChanged();
                    // The listener receives the live items list after the adapter has been
                    // refreshed.
                    if (dataListener != null)
                        dataListener.onDataLoaded(items);
                } else {
                    ToastUtils.show(getContext(), resEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(getContext(), message);
            }
        });
    }

    public final void initViews() {
        items = new ArrayList<>();
        adapter = new InventoryTaskDetailAdapter(getContext(), items);
        rcvTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvTaskList.addItemDecoration(new DividerItemDecoration(getContext().getResources().
                getDrawable(R.drawable.shape_divider_0),
                1));
        rcvTaskList.setAdapter(adapter);
        refreshLayout.setEnableOverScrollBounce(false);
        // Arguments must be set and carry taskId and status; missing keys read as 0.
        taskId = getArguments().getLong("taskId");
        status = getArguments().getInt("status");
        // Created once per view and reused by every "no product" click.
        tipDialog = TipDialog.newInstance("是否确认该商品无货？", "取消", "确定", true, false);
        request = new InventoryTaskDetailReqEntity();
    }

    public interface OnDataListener {
        void onDataLoaded(List<InventoryTaskDetailResEntity.BodyBean> taskDetailList);
    }
}
