/*
 * Shows a paged, filterable product list for one first-level category, and lets the user change
 * cart quantities and switch a product's cashier and takeaway listing on or off. Filter and sort
 * state arrives through EventBus events. loadData copies that state into one reused request, and
 * the response replaces or extends the shared items list that the adapter renders. Pressing a row
 * opens one of two scroll helpers, which call back into this fragment to toggle the shelf status
 * of the row at selectedPosition. initViews runs in onViewCreated, before onStart registers for
 * events, so every list and the request object exist before any event handler touches them.
 */
package com.qualalia.app.fragment.commodity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.commodity.UnifiedAllocationAdapter;
import com.qualalia.app.entity.GoodsIsOnlineReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.ThirdOnlineReqEntity;
import com.qualalia.app.entity.ThirdOnlineResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.entity.commodity.DefaultSortEvent;
import com.qualalia.app.entity.commodity.FlowLayoutEntity;
import com.qualalia.app.entity.commodity.PageByConditionReqEntity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.entity.commodity.UnifiedEvent;
import com.qualalia.app.utils.XLinearLayoutManager;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.qualalia.app.widget.ScrollCallbackRecyclerView;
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

import unnamed.DataScrollHelper;
import unnamed.ErrorDialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageScrollHelper;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

/**
 * Serves as the listener for both scroll helpers and for the RecyclerView's scroll callback.
 * onScroll, onThirdOnlineClick and onOnlineClick below are how those collaborators reach
 * it.
 */
public class UnifiedAllocationFragment extends Fragment implements ImageScrollHelper.CartListener, ScrollCallbackRecyclerView.RecyclerScrollListener, DataScrollHelper.PriceListener {
    private UnifiedAllocationAdapter adapter;
    /**
     * Handed to the adapter at construction. Every handler here changes it in place and then calls
     * notifyDataSetChanged, so it must never be replaced with a new list.
     */
    private List<PageByConditionResEntity.BodyBean.ListDataBean> items;
    public RecyclerView rvOptional;
    public SmartRefreshLayout srlOptional;
    /**
     * Index of the last pressed row. The shelf callbacks read items at this index, so a press on
     * another row changes which item they act on.
     */
    private int selectedPosition;

    private ImageScrollHelper imageScrollHelper;
    private DataScrollHelper dataScrollHelper;

    //商品信息Request对象
    private PageByConditionReqEntity pageRequest;
    /**
     * Starts at 2 and is replaced only by the sort value from a DefaultSortEvent.
     */
    private Integer rankType = 2;
    private Integer class1Id;//获取分类的Id
    /**
     * One-based page number. It is reset to 1 by a new category, a new sort or a pull refresh, and
     * it is incremented before each load-more request.
     */
    private int pageIndex = 1;
    private List<Integer> sellTypeList;//获取销售类型的Id集合
    private List<Integer> promotionStatusList;//获取促销类型的Id集合
    private List<Integer> class2IdList;//获取二级分类的Id集合
    /**
     * These three flags are null when the matching filter is off and are sent in the request
     * unchanged.
     */
    private Integer vipFlag;
    private Integer onlineFlag;
    private Integer thirdOnlineFlag;

    /**
     * Set before an add or subtract request and cleared in the callbacks of
     * reviseCartNumberWithImage and updateOrderDetail, or at once when no request is sent, so
     * extra taps are dropped while a request is in flight.
     */
    private boolean busy;
    private LoadingDialog loadingDialog;
    private AddCartNumberDialog cartNumberDialog;
    //购物车数量修改Request对象
    private ReviseCartSingleNumReqEntity reviseCartRequest;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the sell types seen at the end of the previous page. A new page's first row keeps or
     * loses its group header string based on this list.
     */
    private ArrayList<Integer> lastSellTypes;

    public static UnifiedAllocationFragment newInstance() {
        return new UnifiedAllocationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout without a parent, then ButterKnife binds the view fields on the
        // returned root.
        View view = inflater.inflate(R.layout.fragment_optional, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sticky, so the last sort event posted before registration is delivered as soon as onStart
     * registers. The list is cleared and loading restarts from page 1 with the new rankType.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDefaultSortEvent(DefaultSortEvent event) {
        rankType = event.getSort();
        items.clear();
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistration pairs with the registration in onStart, and the isRegistered check keeps
        // a second call from failing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowLayout(FlowLayoutEntity event) {
        // All three filter lists are rebuilt from the event rather than merged, so unchecked
        // options drop out. For example, checking both price options gives promotionStatusList [0,
        // 1], and checking neither leaves it empty.
        sellTypeList.clear();
        class2IdList.clear();
        promotionStatusList.clear();
        sellTypeList.addAll(event.getMarketingTypeList());
        class2IdList.addAll(event.getSecondCategoryCList());
        if (event.isNothingPromotionPrice()) {
            promotionStatusList.add(0);
        }
        if (event.isPromotionPrice()) {
            promotionStatusList.add(1);
        }
        if (event.isMembersPrice()) {
            vipFlag = 1;
        } else {
            vipFlag = null;
        }
        // If both cashier options are set, the on-shelf option wins and onlineFlag becomes 1. If
        // neither is set, onlineFlag is null.
        if (event.isCashRegisterUp()) {
            onlineFlag = 1;
        } else if (event.isCashRegisterOff()) {
            onlineFlag = 0;
        } else {
            onlineFlag = null;
        }

        // Same precedence as the cashier flags: takeout grounding gives 1, takeaway alone gives 0,
        // and neither gives null.
        if (event.isTakeOutGrounding()) {
            thirdOnlineFlag = 1;
        } else if (event.isTakeAway()) {
            thirdOnlineFlag = 0;
        } else {
            thirdOnlineFlag = null;
        }
        pageIndex = 1;
        loadData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnifiedEvent(UnifiedEvent event) {
        if (event != null) {
            // Second-level ids belong to the previous first-level category, so they are cleared
            // before the first page of the new one is fetched.
            class1Id = event.getId();
            class2IdList.clear();
            items.clear();
            pageIndex = 1;
            loadData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
    }

    /**
     * Copies every filter field into the shared pageRequest on each call, so the request always
     * mirrors the current fields. The page size is fixed at 10.
     */
    private void loadData() {
        pageRequest.setIsRecommend(2);
        pageRequest.setClass1Id(class1Id);
        pageRequest.setWhetherToMatch(1);
        pageRequest.setRankType(rankType);
        pageRequest.setSellTypeList(sellTypeList);
        pageRequest.setPromotionStatusList(promotionStatusList);
        pageRequest.setIsVip(vipFlag);
        pageRequest.setIsOnline(onlineFlag);
        pageRequest.setIsThirdOnline(thirdOnlineFlag);
        pageRequest.setClass2IdList(class2IdList);
        pageRequest.setPageIndex(pageIndex);
        pageRequest.setPageSize(10);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/").getGoodsPageByCondition(pageRequest),
                new ResponseCallback<PageByConditionResEntity>() {
                    @Override
                    public void onSuccess(PageByConditionResEntity resEntity) {
                        if (resEntity.isSuccess()) {

                            // The layout is in its Loading state only during a load-more. In that
                            // case the new page is appended; a refresh or a filter change replaces
                            // the list instead.
                            if (srlOptional.getState() != RefreshState.Loading) {
                                items.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Continuation pages try not to repeat a group header. Example: page 1
                            // ends with sell type 3, so lastSellTypes is [3]. If page 2 starts
                            // with 3 and ends with 5, that row's headStr is nulled and the list
                            // becomes [5]. If page 2 starts with 5 and ends with 6, the header is
                            // kept and the list becomes [6].
                            if (pageIndex > 1 && resEntity.getBody().getListData() != null && resEntity.getBody().getListData().size() > 0) {
                                if (lastSellTypes.contains(resEntity.getBody().getListData().get(0).getSellType())) {
                                    lastSellTypes.clear();
                                    lastSellTypes.add(resEntity.getBody().getListData().get(resEntity.getBody().getListData().size() - 1).getSellType());
                                    resEntity.getBody().getListData().get(0).setHeadStr(null);
                                    items.addAll(resEntity.getBody().getListData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    lastSellTypes.clear();
                                    lastSellTypes.add(resEntity.getBody().getListData().get(resEntity.getBody().getListData().size() - 1).getSellType());
                                    items.addAll(resEntity.getBody().getListData());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // This branch covers page 1 and empty later pages. The list is
                                // reset to hold only the last row's sell type, so the next page
                                // compares against it.
                                if (resEntity.getBody().getListData() != null && resEntity.getBody().getListData().size() > 0) {
                                    lastSellTypes.clear();
                                    lastSellTypes.add(resEntity.getBody().getListData().get(resEntity.getBody().getListData().size() - 1).getSellType());
                                    items.addAll(resEntity.getBody().getListData());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (srlOptional != null && srlOptional.getState() == RefreshState.Loading) {
                            pageIndex--;
                        }
                        // The same pair of calls on the refresh layout ends every response,
                        // including one where isSuccess is false and the failure callback.
                        if (srlOptional != null) {
                            srlOptional.finishRefresh();
                            srlOptional.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.showToast(getContext(), errMsg);
                        if (srlOptional != null && srlOptional.getState() == RefreshState.Loading) {
                            pageIndex--;
                        }
                        if (srlOptional != null) {
                            srlOptional.finishRefresh();
                            srlOptional.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Builds a new dialog on each call and overwrites the field. Any callback that finishes later
     * closes whichever instance the field holds at that time.
     */
    private void showLoading() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setShowTime(500L);
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * Must run before any event handler or loadData, because it creates every collection, the
     * adapter and both request objects that those methods use without null checks.
     */
    private void initViews() {
        items = new ArrayList<>();
        sellTypeList = new ArrayList<>();
        promotionStatusList = new ArrayList<>();
        class2IdList = new ArrayList<>();
        lastSellTypes = new ArrayList<>();
        adapter = new UnifiedAllocationAdapter(getContext(), items);

        layoutManager = new XLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        rvOptional.setLayoutManager(layoutManager);
        rvOptional.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0),
                0));

        imageScrollHelper = new ImageScrollHelper(getContext(), getActivity());
        dataScrollHelper = new DataScrollHelper(getContext(), getActivity());

        // Both helpers report shelf clicks back to this fragment through the interfaces it
        // implements.
        imageScrollHelper.setListener(this);
        dataScrollHelper.setListener(this);

        rvOptional.setAdapter(adapter);

        srlOptional.setRefreshHeader(new ClassicsHeader(getContext()));
        srlOptional.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlOptional.setEnableLoadMore(true);
        srlOptional.setEnableRefresh(true);
        srlOptional.setReboundDuration(400);
        srlOptional.setHeaderMaxDragRate(1.0f);

        //初始化商品信息Request对象
        pageRequest = new PageByConditionReqEntity();
        //初始化购物车数量修改Request对象
        reviseCartRequest = new ReviseCartSingleNumReqEntity();

    }

    private void bindListeners() {
        rvOptional.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any open popup is dismissed as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    imageScrollHelper.dismiss();
                    dataScrollHelper.dismiss();
                }
            }
        });

        srlOptional.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh only finishes the refresh layout until a category has been chosen.
                // Without a network, the refresh layout is finished immediately with the same pair
                // of calls that loadData uses.
                if (class1Id != null) {
                    if (NetworkUtils.isConnected()) {
                        // Resetting to page 1 together with the non-Loading refresh state makes
                        // onSuccess replace the list rather than append to it.
                        pageIndex = 1;
                        loadData();
                    } else {
                        ToastUtil.showToast(MyApplication.getContext(), "请连接网络！");
                        if (srlOptional != null) {
                            srlOptional.finishRefresh();
                            srlOptional.finishLoadMore();
                        }
                    }
                } else if (srlOptional != null) {
                    srlOptional.finishRefresh();
                    srlOptional.finishLoadMore();
                }
            }
        });

        srlOptional.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (NetworkUtils.isConnected()) {
                    // The page number advances before the request. Because the layout is in its
                    // Loading state, onSuccess appends the result.
                    pageIndex++;
                    loadData();
                } else {
                    ToastUtil.showToast(MyApplication.getContext(), "请连接网络！");
                    if (srlOptional != null) {
                        srlOptional.finishRefresh();
                        srlOptional.finishLoadMore();
                    }
                }
            }
        });


        adapter.setOnAllocationListener(new UnifiedAllocationAdapter.OnAllocationListener() {
            @Override
            public void onOperationClick(View clickedView, int position) {
                // Ignores presses reported for positions past the current list, which can happen
                // after the list has been cleared.
                if (position >= items.size()) {
                    return;
                }
                selectedPosition = position;
                // Rows whose headStr is null open the data popup. Rows that still carry a group
                // header open the image popup.
                if (items.get(position).getHeadStr() == null) {
                    dataScrollHelper.show((FrameLayout) clickedView, items.get(position), position);
                } else {
                    imageScrollHelper.show((FrameLayout) clickedView, items.get(position), position);
                }
            }

            @Override
            public void onItemClick(View releasedView, int position) {
                if (position >= items.size()) {
                    return;
                }
                if (items.get(position).getHeadStr() == null) {
                    dataScrollHelper.dismiss();
                } else {
                    imageScrollHelper.dismiss();
                }
            }

            @Override
            public void onAddClick(int position, int cartNumber, ImageView addView, int formatId, TextView numTextView) {
                // Routing depends on formatInfo.editCart. A value of 1 sends the adapter's
                // cartNumber as a cart quantity. A value of 0 with a procurementItemId updates the
                // order detail with the item's stored num. A missing formatInfo closes the
                // loading dialog and clears busy.
                if (NetworkUtils.isConnected()) {
                    // Taps are ignored while busy is true, and nothing is queued.
                    if (!busy) {
                        showLoading();
                        loadingDialog.show();
                        busy = true;
                        if (items.get(position).getFormatInfo()!=null){
                            if (items.get(position).getFormatInfo().getEditCart() == 1) {
                                //数量编辑
                                reviseCartNumberWithImage(position, cartNumber, formatId, addView, numTextView);
                            } else if (items.get(position).getFormatInfo().getEditCart() == 0 && items.get(position).getFormatInfo().getProcurementItemId() != null) {
                                //修改订单明细
                                updateOrderDetail(items.get(position).getFormatInfo().getProcurementItemId(), items.get(position).getFormatInfo().getNum(), items.get(position).getSkuId(), numTextView);
                            } else {
                                busy = false;
                                loadingDialog.close();
                            }
                        }else{
                            busy = false;
                            if(null != loadingDialog){
                                loadingDialog.close();
                            }
                        }

                    }
                } else {
                    ToastUtil.showToast(MyApplication.getContext(), "请连接网络！");
                }
            }

            @Override
            public void onNumberClick(int position, int cartNumber, int formatId, TextView numTextView) {
                if (NetworkUtils.isConnected()) {
                    // Opens the quantity dialog with the current count passed as the string
                    // argument cartNum. The listener is attached after show and runs once per
                    // confirm.
                    cartNumberDialog = AddCartNumberDialog.newInstance();
                    if (getActivity() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cartNum", String.valueOf(cartNumber));
                        cartNumberDialog.setArguments(bundle);
                        cartNumberDialog.show(getActivity().getSupportFragmentManager(), "AddCartNumberDialog");
                        cartNumberDialog.setListener((cartNum) -> {
                            cartNumberDialog.dismiss();
                            showLoading();
                            loadingDialog.show();
                            // Uses the same routing as onAddClick, but the entered value is sent on
                            // either branch, and busy is neither checked nor set on this path.
                            if (items.get(position).getFormatInfo()!=null){
                                if (items.get(position).getFormatInfo().getEditCart() == 1) {
                                    //数量编辑
                                    reviseCartNumber(position, Integer.valueOf(cartNum), formatId, numTextView);
                                } else if (items.get(position).getFormatInfo().getEditCart() == 0 && items.get(position).getFormatInfo().getProcurementItemId() != null) {
                                    //修改订单明细
                                    items.get(position).getFormatInfo().setNum(Integer.valueOf(cartNum));
                                    updateOrderDetail(items.get(position).getFormatInfo().getProcurementItemId(), Integer.valueOf(cartNum), items.get(position).getSkuId(), numTextView);
                                } else {
                                    loadingDialog.close();
                                }
                            }else{
                                if(null != loadingDialog){
                                    loadingDialog.close();
                                }
                            }

                        });
                    }
                } else {
                    ToastUtil.showToast(MyApplication.getContext(), "请连接网络！");
                }
            }

            @Override
            public void onReduceClick(int position, int cartNumber, ImageView view, int formatId, TextView numTextView) {
                // Mirrors onAddClick with the subtract button. The adapter supplies cartNumber,
                // and it is sent as given.
                if (NetworkUtils.isConnected()) {
                    if (!busy) {
                        showLoading();
                        loadingDialog.show();
                        busy = true;
                        if (items.get(position).getFormatInfo() != null) {
                            if (items.get(position).getFormatInfo().getEditCart() == 1) {
                                //数量编辑
                                reviseCartNumberWithImage(position, cartNumber, formatId, view, numTextView);
                            } else if (items.get(position).getFormatInfo().getEditCart() == 0 && items.get(position).getFormatInfo().getProcurementItemId() != null) {
                                //修改订单明细
                                updateOrderDetail(items.get(position).getFormatInfo().getProcurementItemId(), items.get(position).getFormatInfo().getNum(), items.get(position).getSkuId(), numTextView);
                            } else {
                                busy = false;
                                loadingDialog.close();
                            }
                        } else {
                            busy = false;
                            if (null != loadingDialog) {
                                loadingDialog.close();
                            }
                        }

                    }
                } else {
                    ToastUtil.showToast(MyApplication.getContext(), "请连接网络！");
                }
            }


        });
    }

    /**
     * Scrolling the custom RecyclerView closes both popups, just as dragging does.
     */
    @Override
    public void onScroll() {
        imageScrollHelper.dismiss();
        dataScrollHelper.dismiss();
    }

    /**
     * 展示我们的提示下架框
     */
    private void showOffShelfTip() {
        new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setMessage("请先收银上架")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    //修改购物车数量
    private void reviseCartNumber(final int position, final int num, final int formatId, final TextView editNum) {
        // Used only by the quantity dialog path. On success the entered num is also written into
        // the item's formatInfo, so a later order-detail update sends this value.
        reviseCartRequest.setFormatId(formatId);
        reviseCartRequest.setNum(num);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity resEntity) {
                if (resEntity.isSuccess()) {
                    editNum.setText(num + "");
                    String log = "isSuccess" + resEntity.getBody() + "---:" + num;
                    EventBus.getDefault().post(resEntity.getBody());
                    items.get(position).getFormatInfo().setNum(num);
                    editNum.setText(String.valueOf(num));
                    if (null != loadingDialog) {
                        loadingDialog.close();
                    }
                } else {
                    ToastUtil.showToast(getActivity(), resEntity.getMessage());
                    if (null != loadingDialog) {
                        loadingDialog.close();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showToast(getActivity(), errMsg);
                if (null != loadingDialog) {
                    loadingDialog.close();
                }
                String log = "fail :" + errMsg;
            }
        });
    }

    //修改购物车数量
    private void reviseCartNumberWithImage(final int position, final int num, final int formatId, final ImageView addOrSub, final TextView editNum) {
        // Used by the add and subtract buttons. Unlike reviseCartNumber, it does not write num
        // into the item, and it redraws the whole list. Every outcome clears busy so taps are
        // accepted again.
        reviseCartRequest.setFormatId(formatId);
        reviseCartRequest.setNum(num);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity resEntity) {
                if (resEntity.isSuccess()) {
                    editNum.setText(num + "");
                    EventBus.getDefault().post(resEntity.getBody());
                    if (null != loadingDialog) {
                        loadingDialog.close();
                    }
                    busy = false;
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(getActivity(), resEntity.getMessage());
                    if (null != loadingDialog) {
                        loadingDialog.close();
                    }
                    busy = false;
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showToast(getActivity(), errMsg);
                if (null != loadingDialog) {
                    loadingDialog.close();
                }
                busy = false;
            }
        });
    }

    @Override
    public void onThirdOnlineClick(TextView textView, final TextView takeAwayView) {
        // A takeaway toggle needs the cashier listing first. Items with isOnline 0 get only the
        // tip, and otherwise the item's priceId is sent as the takeaway record id.
        if (items.get(selectedPosition).getIsOnline() == 0) {
            //判断单品的收银是否上架，未上架提示需要先上架
            showOffShelfTip();
        } else {
            toggleThirdOnline(items.get(selectedPosition).getPriceId(), items.get(selectedPosition).getIsThirdOnline(), takeAwayView);
        }
    }

    @Override
    public void onOnlineClick(TextView textView, final TextView takeAwayView) {
        // Cashier toggles always pass through a confirmation dialog before any request is sent.
        confirmToggleOnline(selectedPosition, items.get(selectedPosition).getIsOnline(), items.get(selectedPosition).getSkuId(), textView, takeAwayView);
    }

    //确定收银上下架
    private void confirmToggleOnline(final int position, final int onlineStatus, final int skuId,
                                     final TextView textView, final TextView takeAwayView) {
        // The prompt asks to put the item on the shelf when onlineStatus is 0, and to take it off
        // for any other value.
        new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setMessage(onlineStatus == 0 ? "您确定上架该商品？" : "您确定下架该商品？")
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        toggleOnline(position, onlineStatus, skuId, textView, takeAwayView);
                    }
                }).show();
    }

    //切换商品上下架状态
    private void toggleOnline(final int position, final int status, final int skuId, final TextView textView, final TextView takeAwayView) {
        final GoodsIsOnlineReqEntity reqEntity = new GoodsIsOnlineReqEntity();
        // The request carries the opposite of the current status: 0 sends 1 and 1 sends 0. Any
        // other status returns without a request.
        if (status == 0) {
            reqEntity.setIsOnline(1);
        } else if (status == 1) {
            reqEntity.setIsOnline(0);
        } else {
            return;
        }
        reqEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).checkGoodsOnline(reqEntity), new ResponseCallback<GoodsIsOnlineResEntity>() {
            @Override
            public void onSuccess(GoodsIsOnlineResEntity resEntity) {
                // Success needs both isSuccess and a body code equal to the string "1". Anything
                // else shows the server message in an error dialog.
                if (resEntity.isSuccess() && resEntity.getBody().getCode().equals("1")) {
                    // The cashier and takeaway flags move together. Example: status 0 sets both to
                    // 1, and both labels then offer the take-down action.
                    if (status == 0) {
                        items.get(position).setIsOnline(1);
                        items.get(position).setIsThirdOnline(1);
                        textView.setText("收银下架");
                        takeAwayView.setText("外卖下架");
                    } else {
                        items.get(position).setIsOnline(0);
                        items.get(position).setIsThirdOnline(0);
                        textView.setText("收银上架");
                        takeAwayView.setText("外卖上架");
                    }
                    adapter.notifyDataSetChanged();
                    // Posts the item at position, the one this request updated.
                    EventBus.getDefault().postSticky(items.get(position));
                    ToastUtil.showToast(getContext(), "更新商品上下架成功！");
                } else {
                    ErrorDialogUtils.show(getContext(), resEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showToast(getContext(), "更新商品上下架失败！");
            }
        });
    }

    //切换商品外卖上下架状态
    private void toggleThirdOnline(final int id, final int status, final TextView textView) {
        // id is the item's priceId. status 0 requests 1 and status 1 requests 0; any other status
        // returns without a request.
        final ThirdOnlineReqEntity reqEntity = new ThirdOnlineReqEntity();
        final int position = selectedPosition;
        reqEntity.setId(id);
        if (status == 0) {
            reqEntity.setIsThirdOnline(1);
        } else if (status == 1) {
            reqEntity.setIsThirdOnline(0);
        } else {
            return;
        }
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).checkGoodsThirdOnline(reqEntity), new ResponseCallback<ThirdOnlineResEntity>() {
            @Override
            public void onSuccess(ThirdOnlineResEntity resEntity) {
                if (resEntity.isSuccess()) {
                    // The result is taken from the local flag at the toggled position rather than the
                    // requested value. A flag of 1 becomes 0 with the put-up label, and 0 becomes
                    // 1 with the take-down label.
                    if (items.get(position).getIsThirdOnline() == 1) {
                        textView.setText("外卖上架");
                        items.get(position).setIsThirdOnline(0);
                    } else if (items.get(position).getIsThirdOnline() == 0) {
                        textView.setText("外卖下架");
                        items.get(position).setIsThirdOnline(1);
                    }
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().postSticky(items.get(position));
                } else {
                    ToastUtil.showToast(getContext(), resEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showToast(getContext(), errMsg);
            }
        });

    }

    /**
     * Used by updateOrderDetail to show a server rejection message in a dialog with a confirm
     * button.
     */
    private void showAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }


    /**
     * Sends num as the SSU count together with the procurement item and sku. On success it posts 0
     * through EventBus and redraws. In every outcome it closes the dialog and clears busy.
     */
    private void updateOrderDetail(final int procurementItemId, final int num, final int skuId, final TextView editNum) {

        UpdateOrderDetailReqEntity requestEntity = new UpdateOrderDetailReqEntity();
        requestEntity.setSsuNum(num);
        requestEntity.setProcurementItemId(procurementItemId);
        requestEntity.setSkuId(skuId);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).updateOrderDetail(requestEntity), new ResponseCallback<UpdateOrderDetailResEntity>() {
            @Override
            public void onSuccess(UpdateOrderDetailResEntity resEntity) {
                if (resEntity.isSuccess()) {
                    editNum.setText(num + "");
                    EventBus.getDefault().post(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showAlert(resEntity.getMessage());
                }
                if (null != loadingDialog) {
                    loadingDialog.close();
                }
                busy = false;
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showToast(getActivity(), errMsg);
                if (null != loadingDialog) {
                    loadingDialog.close();
                }
                busy = false;
            }
        });

    }
}
