/*
 * Shows a paged, filterable list of goods in a pull-to-refresh list, and lets the user change cart
 * amounts and switch a row's till and takeaway listing. Filter, sort and category values arrive as
 * sticky EventBus events while the fragment is started. Each handler stores them in fields, resets
 * to page one and calls fetchPageData, which copies the fields into one shared request object and
 * then replaces or appends rows in listData, the list the adapter reads. A row tap stores
 * selectedPosition and opens one of two popups, whose shelf buttons call back into onOnlineClick
 * and onThirdOnlineClick for that stored row. Cart edits go through reviseCartNum,
 * reviseCartNumAndRefresh or updateOrderDetail, chosen by the row's editCart flag, with a loading
 * dialog and the operating flag set around add and reduce requests.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.commodity.InstoreAllAdapter;
import com.qualalia.app.entity.GoodsIsOnlineReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.ThirdOnlineReqEntity;
import com.qualalia.app.entity.ThirdOnlineResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.entity.commodity.AllFlowLayoutEntity;
import com.qualalia.app.entity.commodity.DefaultSortEvent;
import com.qualalia.app.entity.commodity.PageByConditionEntity;
import com.qualalia.app.entity.commodity.PageByConditionReqEntity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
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

import unnamed.ImageScrollHelper;
import unnamed.DataScrollHelper;
import unnamed.ShopApiService;
import unnamed.NetworkUtils;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AnalyticsUtil;

/**
 * Implements the listener interface of both popup helpers, so their shelf buttons end up in this
 * fragment's onOnlineClick and onThirdOnlineClick.
 */
public class AllFragment extends Fragment implements ImageScrollHelper.OnShelfActionListener, DataScrollHelper.OnShelfActionListener {


    /**
     * Rows shown by the adapter. initViews hands this same instance to InstoreAllAdapter, so after
     * that it is only cleared and appended to in place, and each change is followed by
     * notifyDataSetChanged.
     */
    public List<PageByConditionResEntity.BodyBean.ListDataBean> listData;
    /**
     * Sort order sent as rankType with every page request. It starts at 2 and is replaced by each
     * DefaultSortEvent.
     */
    public Integer rankType = 2;
    /**
     * A single request object reused for every page fetch. fetchPageData overwrites all of its
     * filter and paging fields before each call, so no value from an earlier fetch survives.
     */
    public PageByConditionReqEntity pageRequest;
    public InstoreAllAdapter adapter;

    public LoadingDialog loadingDialog;
    /**
     * Filter state sent with each page request. A null Integer leaves that filter unset. The three
     * lists below are cleared and refilled in place by onAllFlowLayout, and the request holds
     * references to these same lists.
     */
    public Integer categoryId;
    /**
     * 1 or 0 when the filter event asks for items on or off the till shelf, and null when it asks
     * for neither.
     */
    public Integer isOnline;
    public Integer isThirdOnline;
    public Integer isVip;
    public List<Integer> sellTypeList;
    public List<Integer> promotionStatusList;
    public List<Integer> class2IdList;
    @BindView(R.id.srl_optional)
    public SmartRefreshLayout srlOptional;
    @BindView(R.id.rv_optional)
    public RecyclerView rvOptional;
    public LinearLayoutManager layoutManager;
    public ImageScrollHelper cartPopup;
    /**
     * Row whose operation button was last tapped. The popup callbacks act on this row, not on a
     * position passed to them.
     */
    public int selectedPosition;
    /**
     * Reused for every cart edit. Both cart methods overwrite its formatId and num before sending.
     */
    public ReviseCartSingleNumReqEntity reviseCartRequest;
    public DataScrollHelper shelfPopup;
    /**
     * One-based page number. A load-more raises it before fetching, and a rejected or failed
     * load-more lowers it again, so after page 3 fails the next swipe asks for page 3 again.
     */
    public int pageIndex = 1;
    public AddCartNumberDialog addCartDialog;
    /**
     * Holds at most one value, the sell type of the last row of the most recently loaded page. The
     * next page is compared against it to decide whether that page's first row continues the same
     * group.
     */
    public ArrayList<Integer> sellTypeHeaders;
    /**
     * True while an add or reduce request is running, so further add or reduce taps are ignored.
     * It is cleared by the request callbacks, or at once when no request is sent.
     */
    public boolean operating;
    /**
     * Preferences store named QMShopTool, read only for the shop and user ids sent with analytics
     * events.
     */
    public PrefsHelper shopPrefs;

    public AllFragment() {
        // 必要的空构造函数
    }

    public static AllFragment newInstance() {
        return new AllFragment();
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container does not supply layout params for the root.
        // ButterKnife then fills srlOptional and rvOptional, which initViews uses straight away.
        View view = inflater.inflate(R.layout.fragment_optional, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initListeners attaches to the adapter, the popups and
        // the refresh layout that initViews creates.
        initViews();
        initListeners();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering along with the view means no event handler runs while there is no
        // RecyclerView or adapter. onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens after onViewCreated has built the lists and adapter that the
        // handlers use. Because the subscriptions are sticky, the last posted category, sort and
        // filter events are delivered right away, which triggers the first fetch. The isRegistered
        // check keeps a second onStart from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * A new first-level category drops any second-level filter and all loaded rows, then reloads
     * from page one. notifyDataSetChanged follows the clear so the adapter is not left holding
     * rows that are no longer in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPageBy(PageByConditionEntity pageByConditionEntity) {
        categoryId = pageByConditionEntity.getId();
        class2IdList.clear();
        listData.clear();
        pageIndex = 1;
        fetchPageData();
        adapter.notifyDataSetChanged();
    }

    /**
     * A new sort reloads page one but leaves listData as it is. The rows are cleared when the
     * reply arrives, because the refresh layout is not in its load-more state at that point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDefaultSortEvent(DefaultSortEvent event) {
        rankType = event.getSort();
        pageIndex = 1;
        fetchPageData();
    }

    /**
     * Rebuilds every filter from the event. Promotion status can hold 0, 1 or both. Each two-way
     * choice becomes 1, 0 or null, and the first flag wins: with both cash-register-up and
     * cash-register-off set, isOnline becomes 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAllFlowLayout(AllFlowLayoutEntity event) {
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
            isVip = 1;
        } else {
            isVip = null;
        }
        if (event.isCashRegisterUp()) {
            isOnline = 1;
        } else if (event.isCashRegisterOff()) {
            isOnline = 0;
        } else {
            isOnline = null;
        }
        if (event.isTakeOutGrounding()) {
            isThirdOnline = 1;
        } else if (event.isTakeAway()) {
            isThirdOnline = 0;
        } else {
            isThirdOnline = null;
        }
        // The first-level category carried by this event replaces the one set by onPageBy.
        categoryId = event.getClass1Id();
        pageIndex = 1;
        fetchPageData();
        adapter.notifyDataSetChanged();
    }


    /**
     * Sends the current filters for page pageIndex, ten rows per page, and merges the reply into
     * listData. The refresh layout's state decides whether the list is replaced or extended, so
     * this method works for event-driven reloads, pull-to-refresh and load-more alike.
     */
    public final void fetchPageData() {
        // These two fields are the same for every page of this list, whatever filters are set.
        pageRequest.setIsRecommend(2);
        pageRequest.setClass1Id(categoryId);
        pageRequest.setWhetherToMatch(null);
        pageRequest.setRankType(rankType);
        pageRequest.setSellTypeList(sellTypeList);
        pageRequest.setPromotionStatusList(promotionStatusList);
        pageRequest.setIsVip(isVip);
        pageRequest.setIsOnline(isOnline);
        pageRequest.setIsThirdOnline(isThirdOnline);
        pageRequest.setClass2IdList(class2IdList);
        pageRequest.setPageIndex(pageIndex);
        // Page size is fixed at ten, so pageIndex 3 asks for rows 21 to 30.
        pageRequest.setPageSize(10);
        RequestExecutor.execute(
                getActivity(),
                RequestBuilder.create(ShopApiService.class, "http://api.example/shopSys/")
                        .getGoodsPageByCondition(pageRequest),
                new ResponseCallback<PageByConditionResEntity>() {
                    @Override
                    public void onSuccess(PageByConditionResEntity rsp) {
                        if (rsp.isSuccess()) {
                            // A reply that does not belong to a load-more, such as a refresh or a
                            // filter change, replaces the list, so the old rows are removed first.
                            if (srlOptional.getState() != RefreshState.Loading) {
                                listData.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Page one, or an empty or null page, takes the reset path. An empty
                            // page adds nothing. Otherwise the page becomes the list and its last
                            // row's sell type is stored, so a page ending with sell type 3 leaves
                            // sellTypeHeaders as [3].
                            if (pageIndex <= 1 || rsp.getBody().getListData() == null || rsp.getBody().getListData().size() <= 0) {//刷新重置
                                if (rsp.getBody().getListData() != null && rsp.getBody().getListData().size() > 0) {
                                    sellTypeHeaders.clear();
                                    // The last row of the page, not the first, is stored, because
                                    // the next page continues from the end of this one.
                                    sellTypeHeaders.add(rsp.getBody().getListData().get(rsp.getBody().getListData().size() - 1).getSellType());
                                    listData.addAll(rsp.getBody().getListData());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {//加载更多不重置
                                // If the next page starts with the sell type that ended the
                                // previous page, its first row must not repeat the group header.
                                // Its head string is cleared and the remembered type is reset to
                                // the page's last sell type.
                                if (sellTypeHeaders.contains(rsp.getBody().getListData().get(0).getSellType())) {
                                    sellTypeHeaders.clear();
                                    sellTypeHeaders.add(rsp.getBody().getListData().get(rsp.getBody().getListData().size() - 1).getSellType());
                                    rsp.getBody().getListData().get(0).setHeadStr(null);
                                    listData.addAll(rsp.getBody().getListData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Without a match the new page opens a new group, so its first
                                    // row keeps its header. The last sell type of this page
                                    // replaces the remembered one for the next comparison.
                                    sellTypeHeaders.clear();
                                    sellTypeHeaders.add(rsp.getBody().getListData().get(rsp.getBody().getListData().size() - 1).getSellType());
                                    listData.addAll(rsp.getBody().getListData());
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        } else if (srlOptional != null && srlOptional.getState() == RefreshState.Loading) {
                            pageIndex--;
                        }
                        // Both finish calls run so that whichever indicator started the request,
                        // the header or the footer, is closed. The null check covers a reply that
                        // arrives when the layout field is unset.
                        if (srlOptional != null) {
                            srlOptional.finishRefresh();
                            srlOptional.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getContext(), errorMsg);
                        // Same rollback as for a rejected reply. Going from page 3 to 4 and
                        // failing leaves pageIndex at 3.
                        if (srlOptional != null && srlOptional.getState() == RefreshState.Loading) pageIndex--;
                        if (srlOptional != null) {
                            srlOptional.finishRefresh();
                            srlOptional.finishLoadMore();
                        }
                    }
                }
        );
    }

    /**
     * Builds a new loading dialog for each cart action and stores it in loadingDialog, replacing
     * the previous one. The request callbacks close whatever dialog this field holds when they
     * run.
     */
    public final void createLoadingDialog() {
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
     * The lists are created before the adapter, so the adapter gets the same listData instance
     * that fetchPageData later fills. pageRequest and reviseCartRequest are created here as well,
     * and fetchPageData and the cart methods need them.
     */
    public final void initViews() {
        listData = new ArrayList<>();
        sellTypeList = new ArrayList<>();
        promotionStatusList = new ArrayList<>();
        class2IdList = new ArrayList<>();
        sellTypeHeaders = new ArrayList<>();
        shopPrefs = new PrefsHelper(getContext(), "QMShopTool");
        adapter = new InstoreAllAdapter(getContext(), listData);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOptional.setLayoutManager(layoutManager);
        rvOptional.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 0));
        cartPopup = new ImageScrollHelper(getContext(), getActivity());
        shelfPopup = new DataScrollHelper(getContext(), getActivity());
        // Both popups report their shelf actions back to this fragment.
        cartPopup.setOnShelfActionListener(this);
        shelfPopup.setOnShelfActionListener(this);
        rvOptional.setAdapter(adapter);
        srlOptional.setRefreshHeader(new ClassicsHeader(getContext()));
        srlOptional.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Pull-to-refresh and load-more are both enabled. Their listeners, set in initListeners,
        // decide whether a request is actually sent.
        srlOptional.setEnableLoadMore(true);
        srlOptional.setEnableRefresh(true);
        srlOptional.setReboundDuration(400);
        srlOptional.setHeaderMaxDragRate(1f);
        pageRequest = new PageByConditionReqEntity();
        reviseCartRequest = new ReviseCartSingleNumReqEntity();
    }

    public final void initListeners() {
        rvOptional.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The popups are closed as soon as a drag begins, so neither stays open over a row
                // that is scrolling away.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    cartPopup.dismiss();
                    shelfPopup.dismiss();
                }
            }
        });

        srlOptional.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh does not fetch until a category has been set, and the header is
                // then closed again.
                if (categoryId != null) {
                    // With no network the refresh header is closed at once and no request is sent.
                    // pageIndex keeps its value.
                    if (!NetworkUtils.isConnected()) {
                        ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                        if (srlOptional != null) {
                            srlOptional.finishRefresh();
                            srlOptional.finishLoadMore();
                        }
                        return;
                    }
                    pageIndex = 1;
                    fetchPageData();
                } else if (srlOptional != null) {
                    srlOptional.finishRefresh();
                    srlOptional.finishLoadMore();
                }
            }
        });

        srlOptional.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When offline, this returns before pageIndex is raised, so the page count is not
                // changed by a load-more that never happened.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    if (srlOptional != null) {
                        srlOptional.finishRefresh();
                        srlOptional.finishLoadMore();
                    }
                    return;
                }
                // The page is advanced before the request goes out; a failed request takes it
                // back.
                pageIndex += 1;
                fetchPageData();
            }
        });


        adapter.setListener(new InstoreAllAdapter.OnGoodsActionListener() {
            @Override
            public void onOperationClick(View view, int position) {
                // Stored for the popup callbacks, which read selectedPosition later instead of
                // receiving a position.
                selectedPosition = position;
                // A null head string opens the shelf popup, and any other value opens the cart
                // popup. onItemClick uses the same test to decide which popup to close.
                if (listData.get(position).getHeadStr() == null) {
                    shelfPopup.show((FrameLayout) view, listData.get(position), position);
                } else {
                    cartPopup.show((FrameLayout) view, listData.get(position), position);
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                // Guards against a position past the end of listData, for example after the list
                // has just been cleared for a reload.
                if (position >= listData.size()) {
                    return;
                }
                if (listData.get(position).getHeadStr() == null) {
                    shelfPopup.dismiss();
                } else {
                    cartPopup.dismiss();
                }
            }

            /**
             * 加购
             * @param position
             * @param num
             * @param formatId
             * @param textView
             */
            @Override
            public void onAccountClick(int position, int num, int formatId, TextView textView) {
                // Opens a number dialog that starts at the row's current amount, passed as the
                // cartNum argument. Nothing is sent until the dialog reports the number the user
                // entered.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                addCartDialog = AddCartNumberDialog.newInstance();
                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cartNum", String.valueOf(num));
                    addCartDialog.setArguments(bundle);
                    addCartDialog.show(getActivity().getSupportFragmentManager(), "AddCartNumberDialog");
                    // The dialog is closed and a loading dialog is shown before the request goes
                    // out. Each branch below closes the loading dialog once it has finished.
                    addCartDialog.setListener((cartNum) -> {
                        addCartDialog.dismiss();
                        createLoadingDialog();
                        loadingDialog.show();
                        // editCart 1 edits the cart line directly. editCart 0 updates the existing
                        // procurement line, but only when that line's id is present. Otherwise the
                        // loading dialog is closed again.
                        if (listData.get(position).getFormatInfo().getEditCart() == 1) {
                            reviseCartNum(position, Integer.valueOf(cartNum), formatId, textView);
                        } else if (listData.get(position).getFormatInfo().getEditCart() == 0 && listData.get(position).getFormatInfo().getProcurementItemId() != null) {
                            // The procurement update sends the amount typed into the dialog.
                            listData.get(position).getFormatInfo().setNum(Integer.valueOf(cartNum));
                            updateOrderDetail(listData.get(position).getFormatInfo().getProcurementItemId(), Integer.valueOf(cartNum), listData.get(position).getSkuId(), textView);
                        } else {
                            loadingDialog.close();
                        }
                    });
                }
            }

            /**
             * 减购
             * @param position
             * @param num
             * @param formatId
             * @param textView
             */
            @Override
            public void onReduceClick(int position, int num, ImageView imageView, int formatId, TextView textView) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                // operating blocks a second add or reduce while the first request is still
                // running. It is set before the request, so a quick double tap sends only one
                // request.
                if (!operating) {
                    createLoadingDialog();
                    loadingDialog.show();
                    operating = true;
                    // For editCart 1 the adapter's num is sent as the new cart amount. For
                    // editCart 0 the row's stored num is sent instead, together with the
                    // procurement line id.
                    if (listData.get(position).getFormatInfo().getEditCart() == 1) {
                        reviseCartNumAndRefresh(position, num, formatId, imageView, textView);
                    } else if (listData.get(position).getFormatInfo().getEditCart() == 0 && listData.get(position).getFormatInfo().getProcurementItemId() != null) {
                        updateOrderDetail(listData.get(position).getFormatInfo().getProcurementItemId(), listData.get(position).getFormatInfo().getNum(), listData.get(position).getSkuId(), textView);
                    } else {
                        loadingDialog.close();
                        operating = false;
                    }
                    // Logged whenever the guard passes, whichever branch ran. The event name ends
                    // with the sku id, and the shop and user ids are read from preferences with 0
                    // passed as the fallback.
                    AnalyticsUtil.onEvent(getActivity(), "自选减购物车" + listData.get(position).getSkuId(), String.valueOf((int) shopPrefs.get("QMShopId", 0)),
                            String.valueOf((long) shopPrefs.get("QMUserId", 0L)));
                }
            }

            /**
             * 加购
             * @param position
             * @param num
             * @param formatId
             * @param textView
             */
            @Override
            public void onAddClick(int position, int num, ImageView imageView, int formatId, TextView textView) {
                // Follows the same steps as onReduceClick. Only the analytics event name differs,
                // so the amount to send is already worked out by the adapter.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }
                if (!operating) {
                    createLoadingDialog();
                    loadingDialog.show();
                    operating = true;
                    if (listData.get(position).getFormatInfo().getEditCart() == 1) {
                        reviseCartNumAndRefresh(position, num, formatId, imageView, textView);
                    } else if (listData.get(position).getFormatInfo().getEditCart() == 0 && listData.get(position).getFormatInfo().getProcurementItemId() != null) {
                        updateOrderDetail(listData.get(position).getFormatInfo().getProcurementItemId(), listData.get(position).getFormatInfo().getNum(), listData.get(position).getSkuId(), textView);
                    } else {
                        loadingDialog.close();
                        operating = false;
                    }
                    AnalyticsUtil.onEvent(getActivity(), "自选加购物车" + listData.get(position).getSkuId(), String.valueOf((int) shopPrefs.get("QMShopId", 0)),
                            String.valueOf((long) shopPrefs.get("QMUserId", 0L)));
                }
            }

        });

    }

    /**
     * 重算购物车 修改数量
     *
     * @param position
     * @param num
     * @param formatId
     * @param textView
     */
    public final void reviseCartNum(int position, int num, int formatId, TextView textView) {
        // Sends formatId and the new amount through the shared reviseCartRequest. On success the
        // returned body is posted on EventBus, and the row's stored num and the given TextView are
        // updated without redrawing the whole list.
        reviseCartRequest.setFormatId(formatId);
        reviseCartRequest.setNum(num);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .editCartItemNum(reviseCartRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
                    @Override
                    public void onSuccess(ReviseCartSingleNumResEntity data) {
                        if (data.isSuccess()) {
                            String log = "isSuccess" + data.getBody() + "---:" + num;
                            EventBus.getDefault().post(data.getBody());
                            // Writing num into the row keeps the model in step with the text
                            // shown, so a later redraw of this row shows the same amount.
                            listData.get(position).getFormatInfo().setNum(num);
                            textView.setText(String.valueOf(num));
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                        } else {
                            // A rejected reply leaves the row and its text unchanged and shows the
                            // server message.
                            ToastUtil.show(getActivity(), data.getMessage());
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            operating = false;
                        }

                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        String log = "fail :" + errorMsg;
                        ToastUtil.show(getActivity(), errorMsg);
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }


                }
        );
    }

    /**
     * 重算购物车 修改数量并刷新列表
     *
     * @param position
     * @param num
     * @param formatId
     */
    public final void reviseCartNumAndRefresh(int position, int num, int formatId, ImageView imageView, TextView textView) {
        // Sends the same cart edit as reviseCartNum, but does not write num into the row. Instead
        // it redraws the whole list and clears operating, whether the reply succeeds, is rejected
        // or fails.
        reviseCartRequest.setFormatId(formatId);
        reviseCartRequest.setNum(num);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .editCartItemNum(reviseCartRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
                    @Override
                    public void onSuccess(ReviseCartSingleNumResEntity data) {
                        if (data.isSuccess()) {
                            // The response body is posted so that EventBus subscribers to its type
                            // see the new cart state.
                            EventBus.getDefault().post(data.getBody());
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            operating = false;
                            adapter.notifyDataSetChanged();//刷新数据
                        } else {
                            ToastUtil.show(getActivity(), data.getMessage());
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            operating = false;
                        }

                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getActivity(), errorMsg);
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        operating = false;
                    }


                }
        );
    }

    /**
     * Updates an existing procurement line, identified by its id, with the new SSU amount and sku
     * id. On success it posts the Integer 0 on EventBus, shows num in the TextView and redraws. A
     * rejected reply shows the server message in a dialog. In every outcome the loading dialog is
     * closed and operating cleared.
     */
    public final void updateOrderDetail(Integer orderDetailId, int num, int skuId, TextView textView) {
        UpdateOrderDetailReqEntity reqEntity = new UpdateOrderDetailReqEntity();
        reqEntity.setSsuNum(num);
        reqEntity.setProcurementItemId(orderDetailId);
        reqEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class)
                        .updateOrderDetail(reqEntity)
                , new ResponseCallback<UpdateOrderDetailResEntity>() {
                    @Override
                    public void onSuccess(UpdateOrderDetailResEntity rspEntity) {
                        if (rspEntity.isSuccess()) {
                            EventBus.getDefault().post(0);
                            textView.setText(num + "");
                            adapter.notifyDataSetChanged();

                        } else {
                            // Rejections get a dialog, which needs a tap to dismiss, whereas
                            // network failures get only a toast.
                            showMessageDialog(rspEntity.getMessage());
                        }
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        operating = false;

                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getActivity(), errorMsg);
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        operating = false;
                    }


                }
        );
    }

    /**
     * Shows a message in a dialog whose only button dismisses it.
     */
    public final void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Acts on the row stored by onOperationClick. The user confirms in a dialog before any request
     * is sent.
     */
    @Override//上下架
    public void onOnlineClick(TextView onlineView, TextView thirdOnlineView) {
        showToggleOnlineDialog(selectedPosition, listData.get(selectedPosition).getIsOnline(), listData.get(selectedPosition).getSkuId(), onlineView, thirdOnlineView);
    }

    @Override
    public void onThirdOnlineClick(TextView onlineView, TextView thirdOnlineView) {
        // Takeaway listing cannot be changed while the row is off the till shelf (isOnline 0). The
        // user is asked to list it on the till first, and no request is sent.
        if (listData.get(selectedPosition).getIsOnline() == 0) {
            showNotOnShelfDialog();
        } else {
            // The takeaway toggle is keyed by the row's priceId, whereas the till toggle uses its
            // skuId.
            toggleThirdOnlineStatus(listData.get(selectedPosition).getPriceId(), listData.get(selectedPosition).getIsThirdOnline(), thirdOnlineView);
        }
    }

    /**
     * Shows one message with a single button that closes the dialog.
     */
    public final void showNotOnShelfDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setMessage("请先收银上架")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    //上下架弹框
    public final void showToggleOnlineDialog(int position, int isOnline, int skuId, TextView onlineView, TextView thirdOnlineView) {

        // The dialog text asks about listing when isOnline is 0 and about delisting otherwise. The
        // values passed in are captured by the confirm button, so the request uses the state the
        // row had when the dialog opened.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setMessage(isOnline == 0 ? "您确定上架该商品？" : "您确定下架该商品？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toggleOnlineStatus(position, isOnline, skuId, onlineView, thirdOnlineView);
                    }
                });

        builder.show();
    }

    /**
     * Asks for the opposite of the current till state. Any value other than 0 or 1 sends nothing.
     * The change is shown only when isSuccess is true and the body code equals "1".
     */
    public final void toggleOnlineStatus(int position, int isOnline, int skuId, TextView onlineView, TextView thirdOnlineView) {
        GoodsIsOnlineReqEntity goodsIsOnlineReqEntity = new GoodsIsOnlineReqEntity();
        if (isOnline == 0) {//上架 传1
            goodsIsOnlineReqEntity.setIsOnline(1);
        } else if (isOnline == 1) {//下架 传0
            goodsIsOnlineReqEntity.setIsOnline(0);
        } else {
            return;
        }
        goodsIsOnlineReqEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .checkGoodsOnline(goodsIsOnlineReqEntity), new ResponseCallback<GoodsIsOnlineResEntity>() {
                    @Override
                    public void onSuccess(GoodsIsOnlineResEntity data) {
                        // On success both the till and the takeaway state are set to the same new
                        // value. Going from 0 gives isOnline 1 and isThirdOnline 1, and both
                        // labels switch to their opposite action.
                        if (data.isSuccess() && data.getBody().getCode().equals("1")) {
                            if (isOnline == 0) {
                                listData.get(position).setIsOnline(1);
                                listData.get(position).setIsThirdOnline(1);
                                onlineView.setText("收银下架");
                                thirdOnlineView.setText("外卖下架");
                            } else {
                                listData.get(position).setIsOnline(0);
                                listData.get(position).setIsThirdOnline(0);
                                onlineView.setText("收银上架");
                                thirdOnlineView.setText("外卖上架");
                            }
                            adapter.notifyDataSetChanged();
                            // Posting the row as a sticky event means subscribers that register
                            // later still receive the latest changed row.
                            EventBus.getDefault().postSticky(listData.get(position));
                            ToastUtil.show(getContext(), "更新商品上下架成功！");
                        } else {
                            // A reply that is not accepted leaves the row and labels unchanged and
                            // shows the server message.
                            ErrorDialogUtils.show(getContext(), data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getContext(), "更新商品上下架失败！");
                    }

                }
        );
    }


    /**
     * Switches the selected row's takeaway listing. position is copied from selectedPosition
     * before the request, so a tap on another row while the request is running does not change
     * which row the reply updates.
     */
    public final void toggleThirdOnlineStatus(int id, int isThirdOnline, TextView thirdOnlineView) {
        ThirdOnlineReqEntity thirdOnlineReqEntity = new ThirdOnlineReqEntity();
        thirdOnlineReqEntity.setId(id);
        final int position = selectedPosition;

        if (isThirdOnline == 0) {//上架 传1
            thirdOnlineReqEntity.setIsThirdOnline(1);
        } else if (isThirdOnline == 1) {//下架 传0
            thirdOnlineReqEntity.setIsThirdOnline(0);
        } else {
            // Any value other than 0 or 1 sends nothing, so the row is never flipped from an
            // unknown state.
            return;
        }

        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .checkGoodsThirdOnline(thirdOnlineReqEntity), new ResponseCallback<ThirdOnlineResEntity>() {
                    @Override
                    public void onSuccess(ThirdOnlineResEntity data) {
                        if (data.isSuccess()) {
                            // The new state is read again from the row that was selected when the
                            // request was sent, not from the value that was sent.
                            if (listData.get(position).getIsThirdOnline() == 1) {
                                thirdOnlineView.setText("外卖上架");
                                listData.get(position).setIsThirdOnline(0);
                            } else if (listData.get(position).getIsThirdOnline() == 0) {
                                thirdOnlineView.setText("外卖下架");
                                listData.get(position).setIsThirdOnline(1);
                            }
                            adapter.notifyDataSetChanged();
                            // Posted as a sticky event, as in toggleOnlineStatus, so later
                            // subscribers see this row's new takeaway state.
                            EventBus.getDefault().postSticky(listData.get(position));
                        } else {
                            // A rejected reply leaves the row and label as they were and shows the
                            // server message.
                            ToastUtil.show(getContext(), data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(getContext(), errorMsg);
                    }

                }
        );
    }

}
