/*
 * Shows the goods still to be inventoried for one shop plan, grouped into expandable sections
 * under sticky headers, and reports the item count and list to its host activity. newInstance
 * stores the plan, document type, item status and status as arguments; initViews reads them back,
 * and loadDocs then sends shopPlanId and docItemStatus to the shop API. Tapping an item opens
 * TaskInventorySubmitActivity. A BodyBean event from the event bus removes the matching item
 * locally and lowers the count, while a SureEvent or a pull-down reloads everything. docList and
 * totalCount are shared by the load callback and both event handlers.
 */
package com.qualalia.app.fragment.inventory;

import android.content.Context;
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
import com.qualalia.app.activity.inventory.TaskInventorySubmitActivity;
import com.qualalia.app.adapter.UnInventoryDocGoodsInventAdapter;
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

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import org.greenrobot.eventbus.EventBus;
import unnamed.ToastUtil;
import unnamed.SureEvent;
import org.greenrobot.eventbus.Subscribe;

public class UnInventoryDocGoodsFragment extends Fragment {

    public RecyclerView rvInventGoods;
    public SmartRefreshLayout srlLayout;
    /**
     * Made sticky in initViews, so the header of the group being scrolled stays at the top.
     */
    public StickyHeaderLayout stickHeader;

    /**
     * Read from the arguments in initViews. shopPlanId and docItemStatus go into each load
     * request, and docType is passed to the adapter. Without arguments all three stay 0.
     */
    public int shopPlanId, docType, docItemStatus;


    /**
     * Also read from the arguments; it is only forwarded to the submit screen.
     */
    public int status;

    /**
     * The host activity, set in onAttach. It receives the item count as text together with the
     * current group list.
     */
    public OnInventoryListener listener;
    /**
     * Remembers which child was opened in the submit screen; the event received later finds the
     * submitted item by its docItemId instead.
     */
    public int groupPosition, childPosition;
    /**
     * Groups returned by the server, each holding its own docItems. The adapter is built with this
     * list and is told of changes through notifyDataChanged.
     */
    public List<DocItemList2CheckResEntity.BodyBean> docList;
    public UnInventoryDocGoodsInventAdapter adapter;
    public DocItemList2CheckReqEntity request;
    /**
     * Number of items across all groups. Example: groups of 3 and 2 items give 5, and one
     * submitted-item event then reports "4".
     */
    public int totalCount = 0;

    /**
     * 刷新
     */
    public void reload() {
        // Called when the view is first created, on pull-down and on each SureEvent. It refetches
        // the whole list, since load-more is off.
        loadDocs();

    }

    public void bindListeners() {
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        // Toggles a group: the arrow shows the top icon once the group is collapsed and the down
        // icon once it is expanded.
        adapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            UnInventoryDocGoodsInventAdapter adapter1 = (UnInventoryDocGoodsInventAdapter) adapter;
            if (adapter1.isGroupExpanded(groupPosition)) {
                adapter1.collapseGroup(groupPosition);
                holder.setImageDrawable(R.id.iv_arrow, getResources().getDrawable(R.mipmap.ic_arrow_top_gray));
            } else {
                adapter1.expandGroup(groupPosition);
                holder.setImageDrawable(R.id.iv_arrow, getResources().getDrawable(R.mipmap.ic_arrow_down_gray));
            }
        });
        adapter.setOnItemClickListener(new UnInventoryDocGoodsInventAdapter.InventoryClickListener() {
            @Override
            public void onInventoryClick(int groupPosition, int childPosition, BigDecimal inventoryNum) {
                //穿透操作
                UnInventoryDocGoodsFragment.this.groupPosition = groupPosition;
                UnInventoryDocGoodsFragment.this.childPosition = childPosition;
                Bundle bundle = new Bundle();
                // The tapped child is passed as a Parcelable. account "0", docItemStatus 1 and
                // submitStatus 0 are fixed values rather than the fragment's own fields; status is
                // the argument given to newInstance.
                bundle.putParcelable("taskEntity", docList.get(groupPosition).getDocItems().get(childPosition));
                bundle.putString("account", String.valueOf(0));
                bundle.putInt("docItemStatus", 1);
                bundle.putInt("status", status);
                //是否提交
                bundle.putInt("submitStatus",0);
                ActivityNavigator.startActivity(getContext(), TaskInventorySubmitActivity.class, bundle);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnInventoryListener; otherwise attaching fails with a
        // RuntimeException that names the context.
        if (context instanceof OnInventoryListener) {
            listener = (OnInventoryListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnInventoryListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_inventory_doc_goods, null);
        ButterKnife.bind(this, root);
        // Registered on the event bus when the view is created but unregistered only in onDestroy,
        // so a view created again skips registering when it is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreateView; after this the two @Subscribe methods receive
        // no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: reload uses request and docList, and bindListeners needs the
        // adapter and refresh layout that initViews sets up.
        initViews();
        reload();

        bindListeners();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unInventoryListEventBus(DocItemList2CheckResEntity.BodyBean event) {
        // The submitted item is looked up by the event's docItemId, so an item that is not in the
        // current list removes nothing and leaves the count as it is.
        for (int i = 0; i < docList.size(); i++) {
            List<DocItemList2CheckResEntity.BodyBean.DocItemsBean> items = docList.get(i).getDocItems();
            for (int j = 0; j < items.size(); j++) {
                // Only the first match is removed, because the method returns right after it; that
                // return also ends both loops before any shifted index is read. A group left with
                // no items is dropped from docList as well.
                if (items.get(j).getDocItemId() == event.getItemsBean().getDocItemId()) {
                    items.remove(j);
                    if (items.size()==0){
                        docList.remove(i);
                    }
                    adapter.notifyDataChanged();
                    if (listener != null) {
                        // Pre-decrement, so the listener receives the count after the removal.
                        listener.onInventoryChanged(String.valueOf(--totalCount), docList);
                    }
                    return;
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unInventorySureEventBus(SureEvent event) {
        // Reloads the whole list from the server and recounts it, instead of editing it locally.
        reload();
    }

    public void initViews() {
        request = new DocItemList2CheckReqEntity();
        stickHeader.setSticky(true);
        docList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopPlanId = bundle.getInt("shopPlanId");
            docType = bundle.getInt("docType");
            docItemStatus = bundle.getInt("docItemStatus");
            status = bundle.getInt("status");
        }
        srlLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more is off, so loadDocs fetches all groups in one request.
        srlLayout.setEnableLoadMore(false);
        srlLayout.setEnableRefresh(true);
        srlLayout.setReboundDuration(400);
        srlLayout.setHeaderMaxDragRate(1f);
        adapter = new UnInventoryDocGoodsInventAdapter(getContext(), docList, docType);
        rvInventGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInventGoods.setAdapter(adapter);

    }

    /**
     * @param shopPlanId    盘点计划ID
     * @param docType       单据类型
     * @param docItemStatus 单据商品状态
     * @param status        状态
     */
    public static UnInventoryDocGoodsFragment newInstance(int shopPlanId, int docType, int docItemStatus, int status) {
        // Use this factory: initViews reads these four values back from the arguments, which
        // Android keeps when it recreates the fragment.
        UnInventoryDocGoodsFragment fragment = new UnInventoryDocGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("shopPlanId", shopPlanId);
        args.putInt("docType", docType);
        args.putInt("docItemStatus", docItemStatus);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadDocs() {
        request.setShopPlanId(shopPlanId);
        request.setDocItemStatus(docItemStatus);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getDocItemsForCheck(request),
                new ResponseCallback<DocItemList2CheckResEntity>() {
                    @Override
                    public void onSuccess(DocItemList2CheckResEntity response) {
                        if (response.isSuccess()) {
                            // A successful reply replaces docList, recounts totalCount from
                            // scratch and reports it, so a count lowered by events is recalculated
                            // on each reload.
                            docList.clear();
                            docList.addAll(response.getBody());

                            totalCount = 0;
                            for (int i = 0; i < docList.size(); i++) {
                                totalCount = totalCount + docList.get(i).getDocItems().size();
                            }

                            if (listener!=null){
                                listener.onInventoryChanged(String.valueOf(totalCount), docList);
                            }
                            adapter.notifyDataChanged();
                        } else {
                            // A declined reply shows the server's message and leaves the list and
                            // count unchanged.
                            ToastUtil.showMessage(getContext(), response.getMessage());
                        }
                        // Stops the pull-down indicator whether or not the reply succeeded.
                        srlLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(String reason) {
                        //请求数据失败
                        srlLayout.finishRefresh();
                    }
                });
    }

    /**
     * 盘点变化接口
     */
    public interface OnInventoryListener {
        /**
         * account carries the item count as decimal text, for example "5", together with the same
         * docList object that the fragment keeps changing.
         */
        void onInventoryChanged(String account, List<DocItemList2CheckResEntity.BodyBean> docList);
    }
}
