/*
 * Shows a paged, filterable goods list in a pull-to-refresh RecyclerView and lets the user change
 * cart quantities and shelf status row by row. Filters and sort order arrive as EventBus events
 * and are stored in fields. requestPageList copies them into one reused request object, and its
 * callback either replaces listData or appends to it; listData is the list handed to the adapter
 * at setup. Row taps open one of two popup helpers and record the row in selectedPosition, and the
 * helpers call back here to flip cashier or delivery status. Cart edits go to the cart endpoint or
 * the order-detail endpoint depending on the row's editCart value, behind a loading dialog.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.commodity.InstoreAdapter;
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
import com.qualalia.app.entity.commodity.PageByConditionEntity;
import com.qualalia.app.entity.commodity.PageByConditionReqEntity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DataScrollHelper;
import unnamed.ErrorDialogUtils;
import unnamed.EventTracker;
import unnamed.ImageScrollHelper;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

/**
 * Serves as the listener for both popup helpers and for the custom RecyclerView's scroll callback,
 * so helper button taps and list scrolling are routed back into the methods of this class.
 */
public class OptionalFragment extends Fragment implements ImageScrollHelper.OnOnlineActionListener, ScrollCallbackRecyclerView.RecyclerScrollListener, DataScrollHelper.OnOnlineActionListener {

    @BindView(R.id.rv_optional)
    public RecyclerView rvOptional;
    @BindView(R.id.srl_optional)
    public SmartRefreshLayout srlOptional;

    /**
     * Created in initViews around listData; the fragment changes that list in place and then calls
     * notifyDataSetChanged on this adapter.
     */
    public InstoreAdapter adapter;
    public LoadingDialog loadingDialog;
    /**
     * True while a plus or minus cart request is pending. It is set in onReduceClick and
     * onAddClick and cleared in the callbacks of reviseCartNumWithImage and updateOrderDetail. The
     * quantity dialog path in onAccountClick neither checks it nor sets it.
     */
    public boolean updating;
    /**
     * Assigned only once, in initViews. After that it is only cleared or appended to, so the
     * adapter keeps holding this same instance.
     */
    public List<PageByConditionResEntity.BodyBean.ListDataBean> listData;
    /**
     * onFlowLayout rebuilds these three filter lists, and requestPageList hands them to the
     * request on every call. onPageBy empties only the second-category list.
     */
    public List<Integer> marketingTypes;
    public List<Integer> promotionStatuses;
    public List<Integer> secondCategoryIds;
    /**
     * Selected first-level category. While it is null, pull-to-refresh ends at once and sends no
     * request.
     */
    public Integer class1Id;
    /**
     * membersPrice is either 1 or null. The two fields below are 1, 0 or null. All three are set
     * in onFlowLayout and passed to the request unchanged.
     */
    public Integer membersPrice;           // 是否VIP
    public Integer cashierOnline;          // 收银上下架
    public Integer thirdOnline;            // 外卖上下架
    public LinearLayoutManager layoutManager;
    /**
     * Page numbers start at 1. Load-more increments this before the request, and the response
     * callback decrements it when a load-more fails, so the next load-more asks for the same page
     * again.
     */
    public int pageIndex = 1;
    /**
     * Sent as the rank type until a DefaultSortEvent replaces it.
     */
    public Integer sort = 2;
    /**
     * One instance, reused by every list request; requestPageList overwrites all of its fields
     * before each call.
     */
    public PageByConditionReqEntity pageRequest;
    /**
     * Shared by reviseCartNumWithImage and reviseCartNum, which overwrite formatId and num before
     * each request.
     */
    public ReviseCartSingleNumReqEntity reviseRequest;

    public AddCartNumberDialog addCartDialog;

    public PrefsHelper prefs;

    public ImageScrollHelper cartOperator;
    public DataScrollHelper onlineOperator;

    /**
     * Holds the sell type of the last row of the latest page. Every write clears it and then adds
     * one value, so it never holds more than one entry. requestPageList checks the first row of
     * the next page against it.
     */
    public ArrayList<Integer> headSellTypes;

    /**
     * Written on every operation tap. onOnlineClick and onThirdOnlineClick read it later, so they
     * act on the row that was tapped most recently.
     */
    public int selectedPosition;   // 点击执行操作的列表位置

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_optional, null);
        // Binds the @BindView fields to this view, so both are set before onViewCreated runs the
        // setup below.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come before bindListeners, because the listeners attach to the adapter
        // and helpers that initViews creates. Both run before onStart registers for events, so the
        // sticky handlers find the lists already built.
        initViews();
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a repeated onStart, after the fragment returns from the stopped state,
        // from registering a second time, which EventBus rejects with an exception. On
        // registration EventBus also delivers the latest sticky DefaultSortEvent and
        // PageByConditionEntity, if any were posted, and each of those triggers a first-page load.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here ties the subscriptions to the lifetime of the view, since the
        // handlers touch the list and the refresh layout.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 默认排序
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDefaultSortEvent(DefaultSortEvent event) {
        // Replaces the sort and starts again at page 1. The refresh layout is not in the Loading
        // state here, so the callback also treats the reply as a fresh list.
        this.sort = event.getSort();
        pageIndex = 1;
        listData.clear();
        requestPageList();
    }

    /**
     * 查页面过来的瀑布流
     *
     * @param entity
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPageBy(PageByConditionEntity entity) {
        // Changing the first-level category drops the second-level selection but keeps the
        // marketing, promotion and shelf filters from the last onFlowLayout.
        class1Id = entity.getId();
        secondCategoryIds.clear();

        listData.clear();
        pageIndex = 1;
        requestPageList();
        // Called right after the clear, so the view empties at once, before the reply arrives.
        adapter.notifyDataSetChanged();
    }

    /**
     * 筛选瀑布流
     *
     * @param entity entity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowLayout(FlowLayoutEntity entity) {
        // The filter lists are rebuilt from the event. listData is not cleared here, but the
        // refresh layout is not in Loading, so the response callback clears it before adding page
        // 1.
        marketingTypes.clear();
        secondCategoryIds.clear();
        promotionStatuses.clear();

        marketingTypes.addAll(entity.getMarketingTypeList());
        secondCategoryIds.addAll(entity.getSecondCategoryCList());

        // Each promotion option adds its own status. Both checked sends [0, 1]; neither checked
        // sends an empty list.
        if (entity.isNothingPromotionPrice()) {
            promotionStatuses.add(0);
        }
        if (entity.isPromotionPrice()) {
            promotionStatuses.add(1);
        }

        if (entity.isMembersPrice()) {
            membersPrice = 1;
        } else {
            membersPrice = null;
        }
        // The "up" flag wins: if both cash register flags are set, cashierOnline becomes 1. The
        // delivery pair below uses the same order, so a row with both delivery flags set gets
        // thirdOnline 1.
        if (entity.isCashRegisterUp()) {
            cashierOnline = 1;
        } else if (entity.isCashRegisterOff()) {
            cashierOnline = 0;
        } else {
            cashierOnline = null;
        }
        if (entity.isTakeOutGrounding()) {
            thirdOnline = 1;
        } else if (entity.isTakeAway()) {
            thirdOnline = 0;
        } else {
            thirdOnline = null;
        }

        class1Id = entity.getClass1Id();
        pageIndex = 1;

        requestPageList();
        adapter.notifyDataSetChanged();
    }

    /**
     * 请求列表数据
     */
    public final void requestPageList() {
        // Every field is written on each call, so the shared request always carries the current
        // filters and pageIndex. Page size is fixed at 10, and isRecommend and whetherToMatch are
        // always sent as 2.
        pageRequest.setIsRecommend(2);
        pageRequest.setClass1Id(class1Id);
        pageRequest.setWhetherToMatch(2);
        pageRequest.setRankType(sort);
        pageRequest.setSellTypeList(marketingTypes);
        pageRequest.setPromotionStatusList(promotionStatuses);
        pageRequest.setIsVip(membersPrice);
        pageRequest.setIsOnline(cashierOnline);
        pageRequest.setIsThirdOnline(thirdOnline);
        pageRequest.setClass2IdList(secondCategoryIds);
        pageRequest.setPageIndex(pageIndex);
        pageRequest.setPageSize(10);
        // This request is built with an explicit base URL; the cart and shelf requests below use
        // RequestBuilder.create instead.
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://api.shop.example/shopSys/").getGoodsPageByCondition(pageRequest), new ResponseCallback<PageByConditionResEntity>() {
            @Override
            public void onSuccess(PageByConditionResEntity response) {
                if (response.isSuccess()) {
                    // 判断是上拉加载还是下拉刷新
                    if (srlOptional.getState() != RefreshState.Loading) {
                        // 清空已有记录
                        listData.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // On pages after the first, the code checks whether a section heading carries
                    // over from the page before. Example: page 1 ends with sell type 3 and page 2
                    // starts with sell type 3. headSellTypes holds 3, so the first row of page 2
                    // has its headStr set to null before it is appended. Either way, headSellTypes
                    // then holds the last sell type of page 2.
                    if (pageIndex > 1 && response.getBody().getListData() != null && response.getBody().getListData().size() > 0) {
                        // 不是第一页
                        if (headSellTypes.contains(response.getBody().getListData().get(0).getSellType())) {
                            // 出现相同的标题
                            headSellTypes.clear();
                            // Only the new page's last sell type is kept after the reset, so the
                            // next page is checked against it.
                            headSellTypes.add(response.getBody().getListData().get(response.getBody().getListData().size() - 1).getSellType());
                            response.getBody().getListData().get(0).setHeadStr(null);
                            listData.addAll(response.getBody().getListData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // 下一页也没包括这个分类
                            headSellTypes.clear();
                            headSellTypes.add(response.getBody().getListData().get(response.getBody().getListData().size() - 1).getSellType());
                            listData.addAll(response.getBody().getListData());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Covers page 1, and any later page that came back empty or null. Such an
                        // empty page adds nothing and leaves headSellTypes unchanged.
                        if (response.getBody().getListData() != null && response.getBody().getListData().size() > 0) {
                            headSellTypes.clear();
                            headSellTypes.add(response.getBody().getListData().get(response.getBody().getListData().size() - 1).getSellType());
                            listData.addAll(response.getBody().getListData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (srlOptional != null && srlOptional.getState() == RefreshState.Loading) {
                    // Undoes the increment from onLoadMore when the server rejects a load-more. A
                    // refresh or an event-driven load leaves pageIndex at 1.
                    pageIndex--;
                }
                if (srlOptional != null) {
                    // Both finish calls run after every reply, so whichever spinner started the
                    // request stops.
                    srlOptional.finishRefresh();
                    srlOptional.finishLoadMore();    // 结束刷新事件
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getContext(), msg);
                // Transport failures are handled the same way as a rejected reply: a load-more is
                // stepped back one page.
                if (srlOptional != null && srlOptional.getState() == RefreshState.Loading) pageIndex--;
                if (srlOptional != null) {
                    srlOptional.finishRefresh();
                    srlOptional.finishLoadMore();    // 结束刷新事件
                }
            }
        });
    }

    /**
     * 初始化loading
     */
    public final void initLoadingDialog() {
        // Each call replaces the field with a new dialog, so the request callbacks close whichever
        // dialog was shown most recently. The back key is intercepted while it shows.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setShowTime(300);
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public final void initViews() {
        // The lists have to exist before the adapter, which receives listData, and before any
        // event handler clears or fills them.
        listData = new ArrayList<>();
        marketingTypes = new ArrayList<>();
        promotionStatuses = new ArrayList<>();
        secondCategoryIds = new ArrayList<>();
        headSellTypes = new ArrayList<>();

        // Read later for the shop id and user id that go with each tracking event. Both fall back
        // to 0 when they are absent.
        prefs = new PrefsHelper(getContext(), "QMShopTool");

        adapter = new InstoreAdapter(getContext(), listData);
        layoutManager = new XLinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvOptional.setLayoutManager(layoutManager);
        rvOptional.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 0));

        cartOperator = new ImageScrollHelper(getContext(), getActivity());
        onlineOperator = new DataScrollHelper(getContext(), getActivity());
        // Both helpers get this fragment as their listener; their taps reach onOnlineClick and
        // onThirdOnlineClick through this link.
        cartOperator.setListener(this);
        onlineOperator.setListener(this);

        rvOptional.setAdapter(adapter);
        // 刷新头部
        srlOptional.setRefreshHeader(new ClassicsHeader(getContext()));
        // 底部球
        srlOptional.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlOptional.setEnableLoadMore(true);
        srlOptional.setEnableRefresh(true);
        srlOptional.setReboundDuration(400);
        srlOptional.setHeaderMaxDragRate(1.0f);

        // Both request objects are created once here and reused by every later list and cart call.
        pageRequest = new PageByConditionReqEntity();
        reviseRequest = new ReviseCartSingleNumReqEntity();
    }

    public final void bindListeners() {
        rvOptional.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Popups are hidden as soon as the user starts dragging, so they do not stay open
                // over rows that have moved.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    cartOperator.hide();
                    onlineOperator.hide();
                }
            }
        });

        srlOptional.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 未选择一级分类时不刷新
                if (class1Id == null) {
                    if (srlOptional != null) {
                        srlOptional.finishRefresh();
                        srlOptional.finishLoadMore();    // 结束刷新事件
                    }
                    return;
                }
                // pageIndex is reset before the network check. Even a refresh that stops because
                // the device is offline leaves the next load-more at page 2.
                pageIndex = 1;
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    if (srlOptional != null) {
                        srlOptional.finishRefresh();
                        srlOptional.finishLoadMore();    // 结束刷新事件
                    }
                    return;
                }
                requestPageList();
            }
        });
        srlOptional.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not check the category. When offline it stops the spinner and
                // leaves pageIndex as it is.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    if (srlOptional != null) {
                        srlOptional.finishRefresh();
                        srlOptional.finishLoadMore();    // 结束刷新事件
                    }
                    return;
                }
                // Incremented before the request; the callback in requestPageList decrements it on
                // failure.
                pageIndex++;
                requestPageList();
            }
        });

        adapter.setListener(new InstoreAdapter.OnCartActionListener() {
            @Override
            public void onOperationClick(View quickView, int pricePosition) {
                // Only the upper bound is checked against the current list size.
                if (pricePosition >= listData.size()) {
                    // 位置越界时不处理
                    return;
                }
                selectedPosition = pricePosition;
                // Rows with a null heading string get the shelf-status popup. Rows with a heading
                // get the cart popup. Either way, selectedPosition already points at this row for
                // the helper's later callbacks.
                if (listData.get(pricePosition).getHeadStr() == null) {
                    onlineOperator.show((FrameLayout) quickView, listData.get(pricePosition), pricePosition);
                } else {
                    cartOperator.show((FrameLayout) quickView, listData.get(pricePosition), pricePosition);
                }
            }

            @Override
            public void onItemClick(View quickView, int pricePosition) {
                if (pricePosition >= listData.size()) {
                    return;
                }
                // Hides the popup of the same kind that onOperationClick would have opened for
                // this row.
                if (listData.get(pricePosition).getHeadStr() == null) {
                    onlineOperator.hide();
                } else {
                    cartOperator.hide();
                }
            }

            @Override
            public void onReduceClick(int position, int cartNum, ImageView deleteView, int formatId, TextView showView) {
                // 防止重复点击操作
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // While a cart request is in flight, further taps are dropped. The flag is cleared
                // in the callbacks of reviseCartNumWithImage and updateOrderDetail, or at once when
                // no request is sent.
                if (!updating) {
                    initLoadingDialog();
                    loadingDialog.show();
                    updating = true;

                    // When editCart is 1, the tapped quantity goes to the cart endpoint. When
                    // editCart is 0 and the row has a procurement item, the order line is updated
                    // with the row's stored num, not cartNum. In every other case no request is
                    // sent, so the dialog closes and updating is cleared at once.
                    if (listData.get(position).getFormatInfo().getEditCart() == 1) {
                        reviseCartNumWithImage(position, cartNum, formatId, deleteView, showView);
                    } else if (listData.get(position).getFormatInfo().getEditCart() == 0 && listData.get(position).getFormatInfo().getProcurementItemId() != null) {
                        updateOrderDetail(listData.get(position).getFormatInfo().getProcurementItemId(),
                                listData.get(position).getFormatInfo().getNum(),
                                listData.get(position).getSkuId(),
                                showView);
                    } else {
                        loadingDialog.close();
                        updating = false;
                    }
                }

                // 自选界面：自选减购物车 + 选中的商品条码
                EventTracker.track(getActivity(), "自选减购物车" + listData.get(position).getSkuId(), String.valueOf((int) prefs.get("QMShopId", 0)), String.valueOf((long) prefs.get("QMUserId", 0L)));
            }

            @Override
            public void onAddClick(int position, int cartNum, ImageView addView, int formatId, TextView showView) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                if (!updating) {
                    initLoadingDialog();
                    loadingDialog.show();
                    updating = true;

                    // Same routing as onReduceClick, except that addView is passed to the cart
                    // call.
                    if (listData.get(position).getFormatInfo().getEditCart() == 1) {
                        reviseCartNumWithImage(position, cartNum, formatId, addView, showView);
                    } else if (listData.get(position).getFormatInfo().getEditCart() == 0 && listData.get(position).getFormatInfo().getProcurementItemId() != null) {
                        updateOrderDetail(listData.get(position).getFormatInfo().getProcurementItemId(),
                                listData.get(position).getFormatInfo().getNum(),
                                listData.get(position).getSkuId(),
                                showView);
                    } else {
                        loadingDialog.close();
                        updating = false;
                    }
                }

                // 自选加购物车 + 选中的商品条码
                EventTracker.track(getActivity(), "自选加购物车" + listData.get(position).getSkuId(), String.valueOf((int) prefs.get("QMShopId", 0)), String.valueOf((long) prefs.get("QMUserId", 0L)));
            }

            @Override
            public void onAccountClick(int position, int cartNum, int formatId, TextView showView) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // A new number dialog is created on each tap. It receives the current quantity as
                // a string argument under the key cartNum.
                addCartDialog = AddCartNumberDialog.newInstance();
                if (getActivity() != null) {
                    Bundle data = new Bundle();
                    data.putString("cartNum", String.valueOf(cartNum));
                    addCartDialog.setArguments(data);
                    addCartDialog.show(getActivity().getSupportFragmentManager(), "AddCartNumberDialog");
                    // The chosen total arrives as a string and is parsed with Integer.valueOf for
                    // each branch. This path neither checks nor sets updating, and reviseCartNum
                    // also leaves the flag alone.
                    addCartDialog.setListener(total -> {
                        addCartDialog.dismiss();
                        initLoadingDialog();
                        loadingDialog.show();
                        if (listData.get(position).getFormatInfo().getEditCart() == 1) {
                            reviseCartNum(position, Integer.valueOf(total), formatId, showView);
                        } else if (listData.get(position).getFormatInfo().getEditCart() == 0 && listData.get(position).getFormatInfo().getProcurementItemId() != null) {
                            // 非编辑状态需要修改一下购物车数据
                            listData.get(position).getFormatInfo().setNum(Integer.valueOf(total));
                            updateOrderDetail(listData.get(position).getFormatInfo().getProcurementItemId(),
                                    Integer.valueOf(total),
                                    listData.get(position).getSkuId(),
                                    showView);
                        } else {
                            loadingDialog.close();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onScroll() {
        // Called by the custom RecyclerView's scroll callback. It hides both popups, just as the
        // drag listener in bindListeners does.
        cartOperator.hide();
        onlineOperator.hide();
    }

    public final void showNotOnlineDialog() {
        // Shown by onThirdOnlineClick instead of sending a delivery request when the row's cashier
        // status is 0.
        new AlertDialog.Builder(getActivity()).setTitle(null).setMessage("请先收银上架").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 修改购物车数量并刷新列表
     *
     * @param position 列表位置
     * @param cartNum  购物车数量
     */
    public final void reviseCartNumWithImage(int position, int cartNum, int formatId, ImageView hideView, TextView showView) {
        // On success this posts the response body on EventBus and redraws the list. It does not
        // write cartNum into the row or into showView, unlike reviseCartNum. It clears updating
        // and closes the dialog on every outcome.
        reviseRequest.setFormatId(formatId);
        reviseRequest.setNum(cartNum);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity response) {
                if (response.isSuccess()) {
                    EventBus.getDefault().post(response.getBody());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    updating = false;
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getActivity(), response.getMessage());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    updating = false;
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getActivity(), msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                updating = false;
            }
        });
    }

    public final void showOnlineConfirmDialog(int position, int isOnline, int skuId, TextView cashierButton, TextView thirdButton) {
        // The message depends on the current status: 0 asks to put the item on the shelf, and any
        // other value asks to take it off. Cancel only dismisses the dialog.
        new AlertDialog.Builder(getActivity()).setTitle(null).setMessage(isOnline == 0 ? "您确定上架该商品？" : "您确定下架该商品？").setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing is sent until the user confirms.
                updateOnlineStatus(position, isOnline, skuId, cashierButton, thirdButton);
            }
        }).show();
    }

    /**
     * 显示错误提示：底部是否确定按钮
     *
     * @param resultMessage
     */
    public final void showMessage(String resultMessage) {
        // Used by updateOrderDetail for replies the server rejects. It is a modal alert whose only
        // button dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(resultMessage);
        builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void onOnlineClick(TextView cashierButton, TextView thirdButton) {
        // Passes the row's current cashier status, so updateOnlineStatus requests the opposite
        // status.
        showOnlineConfirmDialog(selectedPosition, listData.get(selectedPosition).getIsOnline(),
                listData.get(selectedPosition).getSkuId(), cashierButton, thirdButton);
    }

    @Override
    public void onThirdOnlineClick(TextView cashierButton, TextView thirdButton) {
        // Delivery status can only change while the cashier status is on. A row with isOnline 0
        // gets the notice dialog instead of a request.
        if (listData.get(selectedPosition).getIsOnline() == 0) {
            showNotOnlineDialog();
        } else {
            updateThirdOnline(listData.get(selectedPosition).getPriceId(), listData.get(selectedPosition)
                    .getIsThirdOnline(), thirdButton);
        }
    }

    public final void updateOnlineStatus(int position, int isOnline, int skuId, TextView cashierButton, TextView thirdButton) {
        GoodsIsOnlineReqEntity requestEntity = new GoodsIsOnlineReqEntity();
        // Flips the status: 0 requests 1, 1 requests 0, and any other value returns before any
        // request is sent.
        if (isOnline == 0) {
            // 上架状态是收银上架
            requestEntity.setIsOnline(1);
        } else if (isOnline == 1) {
            // 线上下架
            requestEntity.setIsOnline(0);
        } else {
            return;
        }
        requestEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).checkGoodsOnline(requestEntity), new ResponseCallback<GoodsIsOnlineResEntity>() {
            @Override
            public void onSuccess(GoodsIsOnlineResEntity response) {
                // Success needs both the response flag and a body code of "1". Otherwise the
                // server's message is shown in an error dialog and the row stays as it was.
                if (!response.isSuccess() || !response.getBody().getCode().equals("1")) {
                    ErrorDialogUtils.show(getContext(), response.getMessage());
                } else {
                    // Cashier and delivery status change together. Putting the item on the cashier
                    // shelf also marks delivery on, and taking it off marks both off. Both button
                    // labels are then set to the next available action.
                    if (isOnline == 0) {
                        listData.get(position).setIsOnline(1);
                        listData.get(position).setIsThirdOnline(1);      // 外卖也跟着上架
                        cashierButton.setText("收银下架");
                        thirdButton.setText("外卖下架");
                    } else {
                        listData.get(position).setIsOnline(0);
                        listData.get(position).setIsThirdOnline(0);      // 外卖也跟着下架
                        cashierButton.setText("收银上架");
                        thirdButton.setText("外卖上架");
                    }
                    adapter.notifyDataSetChanged();
                    // The changed row is posted as a sticky event, so a subscriber that registers
                    // later still receives the latest one.
                    EventBus.getDefault().postSticky(listData.get(position));
                    ToastUtil.show(getContext(), "更新商品上下架成功！");
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getContext(), "更新商品上下架失败！");
            }
        });
    }

    /**
     * 修改外卖上下架
     *
     * @param id     价格ID
     * @param isShow 当前是否外卖上架
     */
    public final void updateThirdOnline(int id, int isShow, TextView thirdButton) {
        ThirdOnlineReqEntity requestEntity = new ThirdOnlineReqEntity();
        // selectedPosition is copied now, so a tap on another row before the reply does not change
        // which row the callback updates.
        final int position = selectedPosition;
        requestEntity.setId(id);
        // Same flip as updateOnlineStatus: 0 requests 1, 1 requests 0, and any other value sends
        // nothing.
        if (isShow == 0) {
            requestEntity.setIsThirdOnline(1);
        } else if (isShow == 1) {
            requestEntity.setIsThirdOnline(0);
        } else {
            return;
        }
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).checkGoodsThirdOnline(requestEntity), new ResponseCallback<ThirdOnlineResEntity>() {
            @Override
            public void onSuccess(ThirdOnlineResEntity response) {
                if (response.isSuccess()) {
                    // The new state is the local value flipped, not what the server returned. It
                    // assumes the row sent in the request still holds the value that was sent.
                    if (listData.get(position).getIsThirdOnline() == 1) {
                        thirdButton.setText("外卖上架");
                        listData.get(position).setIsThirdOnline(0);
                    } else if (listData.get(position).getIsThirdOnline() == 0) {
                        thirdButton.setText("外卖下架");
                        listData.get(position).setIsThirdOnline(1);
                    }
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().postSticky(listData.get(position));        // 发送商品变化事件
                } else {
                    ToastUtil.show(getContext(), response.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getContext(), msg);
            }
        });
    }

    /**
     * 修改购物车数量
     *
     * @param position 列表位置
     * @param cartNum  购物车数量
     * @param formatId 规格ID
     */
    public final void reviseCartNum(int position, int cartNum, int formatId, TextView showView) {
        // Used only by the quantity dialog. On success it writes cartNum into the row and into
        // showView itself, and it neither reads nor clears updating.
        reviseRequest.setFormatId(formatId);
        reviseRequest.setNum(cartNum);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity response) {
                if (response.isSuccess()) {
                    // The response body is posted before the local row is updated, on success
                    // only.
                    EventBus.getDefault().post(response.getBody());
                    listData.get(position).getFormatInfo().setNum(cartNum);
                    showView.setText(String.valueOf(cartNum));
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                } else {
                    ToastUtil.show(getActivity(), response.getMessage());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getActivity(), msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }
        });
    }

    /**
     * 更新单据明细
     *
     * @param procurementItemId 单据Id
     * @param ssuNum            数量
     * @param skuId             商品条码
     */
    public final void updateOrderDetail(int procurementItemId, int ssuNum, int skuId, TextView showView) {
        // ssuNum is sent as the new quantity and, on success, shown in showView. The row's own num
        // is not changed here; onAccountClick writes it beforehand.
        UpdateOrderDetailReqEntity requestEntity = new UpdateOrderDetailReqEntity();
        requestEntity.setSsuNum(ssuNum);
        requestEntity.setProcurementItemId(procurementItemId);
        requestEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).updateOrderDetail(requestEntity), new ResponseCallback<UpdateOrderDetailResEntity>() {
            @Override
            public void onSuccess(UpdateOrderDetailResEntity response) {
                if (response.isSuccess()) {
                    // 马上刷新
                    EventBus.getDefault().post(0);
                    showView.setText(ssuNum + "");
                    adapter.notifyDataSetChanged();
                } else {
                    showMessage(response.getMessage());
                }
                // The dialog closes and updating is cleared after either outcome of a reply, so
                // the plus and minus buttons respond again.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                updating = false;
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(getActivity(), msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                updating = false;
            }
        });
    }

    public static OptionalFragment newInstance() {
        // Sets no arguments. All state comes later from events and user input.
        return new OptionalFragment();
    }
}
