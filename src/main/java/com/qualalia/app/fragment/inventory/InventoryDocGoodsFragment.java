/*
 * Shows the goods of one inventory document as collapsible groups with sticky headers, and reports
 * how many goods it holds to the host activity. The flow is onAttach (capture the listener), then
 * onCreateView (bind views and register with EventBus), then onViewCreated, which runs initViews,
 * loadData and setListeners in that order. loadData refills the shared bodies list from the server
 * and recomputes count. Tapping a child's inventory action opens InventoryTaskSubmit2Activity and
 * remembers that child's position, so onActivityResult can patch that single row. EventBus events
 * and result code 9 trigger a full reload.
 */
package com.qualalia.app.fragment.inventory;

import android.content.Context;
import android.content.Intent;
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

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.qualalia.app.R;
import com.qualalia.app.activity.inventory.InventoryTaskSubmit2Activity;
import com.qualalia.app.adapter.InventoryDocGoodsInventAdapter;
import com.qualalia.app.entity.DocItemList2CheckReqEntity;
import com.qualalia.app.entity.DocItemList2CheckResEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.ApiService;
import org.greenrobot.eventbus.EventBus;
import unnamed.InventoryEvent;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.UnInventorySureEvent;

public class InventoryDocGoodsFragment extends Fragment {

    public RecyclerView rvInventGoods;
    public StickyHeaderLayout stickHeader;
    public SmartRefreshLayout srlLayout;

    public InventoryDocGoodsInventAdapter adapter;
    /**
     * Outer list holds the groups and each group's getDocItems() holds its children; this same
     * instance is handed to the adapter in initViews and is only cleared and refilled, never
     * replaced.
     */
    public List<DocItemList2CheckResEntity.BodyBean> bodies;

    public int shopPlanId;
    public int docItemStatus;
    public int status;
    /**
     * groupIndex and childIndex hold the position of the item last sent to the submit screen;
     * onActivityResult uses them to locate the row to update.
     */
    public int groupIndex;
    public int childIndex;
    public OnInventoryListener listener;
    /**
     * Number of goods reported to the listener; loadData recomputes it from the server data, and
     * inventoryListEventBus increments it between loads.
     */
    public int count = 0;
    /**
     * Created once in initViews and refilled by every loadData call, so loadData must not run
     * before initViews.
     */
    public DocItemList2CheckReqEntity request;

    /**
     * The three argument keys must match the keys initViews reads back.
     */
    public static InventoryDocGoodsFragment newInstance(int shopPlanId, int docItemStatus, int status) {
        InventoryDocGoodsFragment fragment = new InventoryDocGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("shopPlanId", shopPlanId);
        args.putInt("docItemStatus", docItemStatus);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshData() {
        loadData();
    }

    public void setListeners() {
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Toggles the tapped group's expanded state and swaps its arrow icon to match.
        adapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            if (((InventoryDocGoodsInventAdapter) adapter).isGroupExpanded(groupPosition)) {
                ((InventoryDocGoodsInventAdapter) adapter).collapseGroup(groupPosition);
                holder.setImageDrawable(R.id.iv_arrow, getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
            } else {
                ((InventoryDocGoodsInventAdapter) adapter).expandGroup(groupPosition);
                holder.setImageDrawable(R.id.iv_arrow, getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
            }
        });
        adapter.setOnInventClickListener(new InventoryDocGoodsInventAdapter.OnInventClickListener() {
            @Override
            public void onInvent(int groupInDex, int childInDex, BigDecimal stockNum) {
                // Stored before launching so the result can be written back to the same child.
                groupIndex = groupInDex;
                childIndex = childInDex;

                Bundle bundle = new Bundle();
                bundle.putParcelable("taskEntity", bodies.get(groupInDex).getDocItems().get(childInDex));
                bundle.putString("account", stockNum + "");
                // Hands the selected doc item and its stock number to the submit screen as a
                // "click" entry, with docItemStatus fixed at 2 and submitStatus at 1, whatever
                // this fragment's own docItemStatus is.
                bundle.putInt("docItemStatus", 2);
                bundle.putInt("submitStatus", 1);
                bundle.putInt("status", status);
                bundle.putString("type", "click");
                Intent intent = new Intent(getContext(), InventoryTaskSubmit2Activity.class);
                intent.putExtra("data", bundle);
                // Launched with request code 8, but onActivityResult branches only on the result
                // code.
                startActivityForResult(intent, 8, bundle);
            }
        });
    }

    /**
     * Runs on the main thread; the event's number is read and nothing else changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inventoryEventBus(InventoryEvent event) {
        new StringBuilder().append("num===>");
        event.getNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inventoryListEventBus(DocItemList2CheckResEntity.BodyBean shopPlanTasksBean) {
        if (listener != null) {
            // Prefix increment, so a count of 5 is reported as "6" straight away; the reload that
            // follows then resets count to the server's total.
            listener.onCountChanged(String.valueOf(++count));
        }
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //编辑完成之后刷新当前item
        if (resultCode == 8 && data != null) {
            String num = data.getStringExtra("num");
            String errorNum = data.getStringExtra("diffNum");

            // Both extras must parse as BigDecimal; a missing or non-numeric value makes the
            // BigDecimal constructor throw.
            bodies.get(groupIndex).getDocItems().get(childIndex).setCheckTotal(new BigDecimal(num));
            bodies.get(groupIndex).getDocItems().get(childIndex).setDiffTotal(new BigDecimal(errorNum));

            adapter.notifyChildChanged(groupIndex, childIndex);
            String content = "已盘点" + num;
        } else if (resultCode == 9) {
            refreshData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnInventoryListener; any other host fails as soon as
        // the fragment attaches.
        if (context instanceof OnInventoryListener) {
            listener = (OnInventoryListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnInventoryListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory_doc_goods, null);
        ButterKnife.bind(this, view);
        // Registered in onCreateView but unregistered only in onDestroy, so a recreated view
        // registers only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreateView; the event handlers stay active
        // until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because loadData needs request and bodies and setListeners
        // needs adapter.
        initViews();
        refreshData();
        setListeners();
    }


    //刷新未盘点列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unInventorySureEventBus(UnInventorySureEvent event) {
        refreshData();
    }

    public void initViews() {
        request = new DocItemList2CheckReqEntity();
        stickHeader.setSticky(true);
        bodies = new ArrayList<>();
        adapter = new InventoryDocGoodsInventAdapter(getContext(), bodies);
        rvInventGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInventGoods.setAdapter(adapter);
        ClassicsHeader header = new ClassicsHeader(getContext());
        srlLayout.setRefreshHeader(header);
        // Only pull-down refresh is offered; the whole list comes back in a single response.
        srlLayout.setEnableLoadMore(false);
        srlLayout.setEnableRefresh(true);
        srlLayout.setReboundDuration(400);
        srlLayout.setHeaderMaxDragRate(1f);
        Bundle bundle = getArguments();
        // Without arguments the three ids stay 0 and are sent as 0 in the request.
        if (bundle != null) {
            shopPlanId = bundle.getInt("shopPlanId");
            docItemStatus = bundle.getInt("docItemStatus");
            status = bundle.getInt("status");
        }

    }

    public final void loadData() {
        request.setShopPlanId(shopPlanId);
        request.setDocItemStatus(docItemStatus);
        RequestHelper.request(getActivity(), ApiClient.create(ApiService.class).getDocItemList2Check(request), new ResponseCallback<DocItemList2CheckResEntity>() {
            @Override
            public void onSuccess(DocItemList2CheckResEntity docItemList2CheckResEntity) {
                if (docItemList2CheckResEntity.isSuccess()) {
                    bodies.clear();
                    // Each body is a group; groups with 2 and 3 doc items give a count of 5.
                    bodies.addAll(docItemList2CheckResEntity.getBody());
                    count = 0;
                    for (int i = 0; i < bodies.size(); i++) {
                        count = count + bodies.get(i).getDocItems().size();
                    }
                    if (listener != null) {
                        listener.onCountChanged(String.valueOf(count));
                    }
                    // Adapter is notified after the listener so the count and the list change in
                    // the same callback.
                    adapter.notifyDataChanged();
                } else {
                    ToastUtils.show(getContext(), docItemList2CheckResEntity.getMessage());
                }
                // Called on every path, including an unsuccessful response and onFailure, so the
                // pull-down indicator always stops.
                srlLayout.finishRefresh();
            }

            @Override
            public void onFailure(String message) {
                srlLayout.finishRefresh();
                ToastUtils.showError(getContext(), message);
            }
        });
    }

    /**
     * Receives the goods count as a String after each load and after each list event.
     */
    public interface OnInventoryListener {
        void onCountChanged(String count);
    }
}
