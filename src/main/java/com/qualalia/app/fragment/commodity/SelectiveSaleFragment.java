/*
 * Shows a paged goods catalog for tab 2, with a horizontal row of first-level categories, a
 * vertical list of second-level categories, and a goods list with sort and shelf-status filters.
 * Each row offers an operations popup for cashier and third-party shelf status, price-tag printing
 * and inventory flow, plus cart-quantity editing and a promotion banner with a live countdown.
 * Loading runs as a chain: initView calls loadFirCategories, whose response calls
 * loadSecCategories, which then calls loadNotice and loadGoods; user selections re-enter the chain
 * at the matching level. loadGoods reads the shared fields pageIndex, firClassId, sortType and the
 * two status filters, and the operate callbacks act on selectedPosition. initData must run before
 * initListener and before any loader, because it creates the lists, adapters, popups and request
 * objects they use.
 */
package com.qualalia.app.fragment.commodity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.activity.commodity.CommodtiyInventoryFlowActivity;
import com.qualalia.app.activity.commodity.SalesPromotionOrderActivity;
import com.qualalia.app.adapter.commodity.PopupAllCommoditiesAdapter;
import com.qualalia.app.adapter.commodity.PopupWillSellAdapter;
import com.qualalia.app.adapter.commodity.WillSellLeftAdapter;
import com.qualalia.app.adapter.commodity.WillSellListAdapter;
import com.qualalia.app.adapter.commodity.WillSellTopAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.GoodsIsOnlineReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineResEntity;
import com.qualalia.app.entity.PricePrintReq;
import com.qualalia.app.entity.PricePrintRes;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.ThirdOnlineReqEntity;
import com.qualalia.app.entity.ThirdOnlineResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.entity.commodity.DeleteCartEntity;
import com.qualalia.app.entity.commodity.FirCategoryResEntity;
import com.qualalia.app.entity.commodity.NoticeReqEntity;
import com.qualalia.app.entity.commodity.NoticeResEntity;
import com.qualalia.app.entity.commodity.QueryPromotionSchemeResEntity;
import com.qualalia.app.entity.commodity.SecCategoryReqEntity;
import com.qualalia.app.entity.commodity.SecCategoryResEntity;
import com.qualalia.app.entity.commodity.SortResEntity;
import com.qualalia.app.entity.commodity.WillSellGoodsListReqEntity;
import com.qualalia.app.entity.commodity.WillSellGoodsListResEntity;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.dialog.ImageViewDialog;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import unnamed.ActivityNavigator;
import unnamed.RefreshTabEvent;
import unnamed.GoodsOperatePopup;
import unnamed.ShopApiService;
import unnamed.NetworkUtils;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import org.greenrobot.eventbus.EventBus;
import unnamed.ToastUtil;
import unnamed.PopupOverlayListener;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import org.greenrobot.eventbus.Subscribe;

/**
 * GoodsOperatePopup calls back into this class through the four operate callbacks near the end.
 * Each callback works on the goods row whose index was stored in selectedPosition when that row's
 * operation button was tapped.
 */
public class SelectiveSaleFragment extends LazyFragment implements GoodsOperatePopup.GoodsOperateListener {
    @BindView(R.id.tv_default_sort)
    public TextView tvDefaultSort;
    @BindView(R.id.tv_all_commodities)
    public TextView tvAllCommodities;
    @BindView(R.id.ll_order_activity)//营销活动
    public LinearLayout llOrderActivity;
    @BindView(R.id.ll_sort)
    public LinearLayout llSort;//选择框
    @BindView(R.id.ll_notice)
    public LinearLayout llNotice;
    @BindView(R.id.rcv_top)
    public RecyclerView rcvTop;//一级分类列表
    @BindView(R.id.rcv_left)
    public RecyclerView rcvLeft;//二级分类列表
    @BindView(R.id.ll_empty)//空列表
    public LinearLayout llEmpty;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcvGoods;//商品列表
    @BindView(R.id.fl_rv)
    public FrameLayout flRv;
    @BindView(R.id.tv_notice)
    public TextView tvNotice;
    @BindView(R.id.nsv_scroll)
    public NestedScrollView nsvScroll;
    @BindView(R.id.tv_see)
    public TextView tvSee;
    @BindView(R.id.tv_defaultNoPictures)
    public TextView tvDefaultNoPictures;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_dayTime)
    public TextView tvDayTime;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_branchTime)
    public TextView tvBranchTime;
    @BindView(R.id.tv_secondTime)
    public TextView tvSecondTime;
    @BindView(R.id.ll_willSell)
    public LinearLayout llWillSell;
    /**
     * Each adapter wraps firCategories, secCategories or goodsList directly. The loaders edit
     * those lists in place and then notify the adapter, so the lists must stay the same instances
     * that initData created.
     */
    public WillSellTopAdapter topAdapter;
    public WillSellLeftAdapter leftAdapter;
    public WillSellListAdapter goodsAdapter;

    //请求实体类
    public SecCategoryReqEntity secCategoryRequest;
    /**
     * The request objects are created once in initData and reused. Each call overwrites only the
     * fields it sets, so a value written by one call stays on the shared object for the next. For
     * example, loadSecCategories sets firClassId on secCategoryRequest, and later sort and
     * first-level requests still carry it.
     */
    public NoticeReqEntity noticeRequest;
    public WillSellGoodsListReqEntity willSellRequest;
    public PricePrintReq printPriceRequest;
    public ReviseCartSingleNumReqEntity reviseCartRequest;

    //数据列表
    public List<SortResEntity.BodyBean.ListDataBean> sortList;

    /**
     * All four lists are ArrayList instances created in initData. onInventoryFlowClick depends on
     * this when it casts goodsList to ArrayList for the Bundle.
     */
    public List<FirCategoryResEntity.BodyBean.ListDataBean> firCategories;
    public List<SecCategoryResEntity.BodyBean.ListDataBean> secCategories;
    public List<WillSellGoodsListResEntity.BodyBean.ListDataBean> goodsList;
    public List<String> allCommoditiesList;

    //popupWindow的配置
    public PopupWindow sortPopup, allCommoditiesPopup;
    /**
     * Both popups are built from the same layout, each with its own RecyclerView and adapter.
     * Their dismiss listeners in initListener hide the overlay that onViewClicked shows.
     */
    public PopupWillSellAdapter popupWillSellAdapter;
    public GoodsOperatePopup goodsOperatePopup;
    public PopupAllCommoditiesAdapter popupAllAdapter;
    public PopupOverlayListener overlayListener;
    //滑动配置
    public LinearLayoutManager topLayoutManager;
    public LinearLayoutManager goodsLayoutManager;
    public LoadingDialog loadingDialog;
    //页码
    public int pageIndex = 1;
    public AddCartNumberDialog addCartNumberDialog;
    /**
     * firClassId and secClassId hold the ids of the current category selection, and loadGoods
     * sends them together with pageIndex. pageIndex starts at 1, is reset to 1 by every selection
     * change, and is moved up or down only by the load-more flow.
     */
    public int firClassId;
    public int secClassId;
    /**
     * Index into goodsList of the row whose operations popup was opened last. It is written in
     * onOperationClick and read by onOnlineClick, onThirdOnlineClick, onPrintPriceClick and
     * onInventoryFlowClick.
     */
    public int selectedPosition;
    /**
     * Sent as the sort type in every goods request. It starts at 1 and is replaced by the sortType
     * of the option picked in the sort popup.
     */
    public int sortType = 1;
    public int lastPosition;
    /**
     * At most one of these two filters is non-null at a time: the filter popup handler sets one
     * and nulls the other, and position 0 nulls both. loadGoods sends both as they are.
     */
    public Integer onlineStatus;
    public Integer thirdOnlineStatus;
    /**
     * Both flags start false and become true once an option has been picked in the matching popup.
     * They decide whether the header shows the highlighted arrow icons or the plain ones, and they
     * are never set back to false.
     */
    public boolean sortExpanded, allExpanded;
    //    营销活动跳转地址
    public String bannerUrl;
    //营销活动的截止时间
    public long schemeEndTimeStamp;
    /**
     * Gate for the add and reduce buttons. It is set before the cart request is sent and cleared
     * in the callbacks of updateCartNumber and updateOrderDetail, so taps that arrive while a
     * request is in flight are ignored.
     */
    public boolean requestPending;
    /**
     * Only one countdown should run at a time. startCountdown cancels the previous timer before it
     * creates a new one, and onDestroyView cancels the current timer.
     */
    public CountDownTimer countDownTimer;
    public ImageViewDialog imageViewDialog;

    /**
     * Takes no arguments, so all state starts at the field defaults and is built later by
     * initData.
     */
    public static SelectiveSaleFragment newInstance() {
        return new SelectiveSaleFragment();
    }

    /**
     * Handles the promotion banner row and the two filter headers. Each header tap swaps its arrow
     * icon, opens its popup below llSort and covers flRv with the overlay.
     */
    @OnClick({R.id.ll_order_activity, R.id.tv_all_commodities, R.id.tv_default_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_activity:
                // When no scheme URL has been loaded, the target activity receives an empty
                // bannerUrl and no schemeEndTimeStamp key. A stale timestamp is therefore never
                // passed without its URL.
                Bundle bundle = new Bundle();
                if (bannerUrl != null) {
                    bundle.putString("bannerUrl", bannerUrl);
                    bundle.putLong("schemeEndTimeStamp", schemeEndTimeStamp);
                } else {
                    bundle.putString("bannerUrl", "");
                }
                ActivityNavigator.startActivity(getActivity(), SalesPromotionOrderActivity.class, bundle);
                break;
//            全部商品
            case R.id.tv_all_commodities:
                // Before the first pick the plain up arrow is shown; after any pick the
                // highlighted one is shown. The dismiss listener for this popup later restores the
                // matching down arrow.
                if (allExpanded) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pull_up_select);
                    tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvAllCommodities.setCompoundDrawablePadding(5);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pull_up);
                    tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvAllCommodities.setCompoundDrawablePadding(5);
                }
                // The overlay is shown only when the listener exists. It is hidden again by the
                // popup's dismiss listener, whether the popup closes from a pick or from an
                // outside tap.
                allCommoditiesPopup.showAsDropDown(llSort);
                if (overlayListener != null) {
                    overlayListener.showOverlay(flRv);
                }
                break;
//            排序
            case R.id.tv_default_sort:
                if (sortExpanded) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pull_up_select);
                    tvDefaultSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvDefaultSort.setCompoundDrawablePadding(5);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pull_up);
                    tvDefaultSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvDefaultSort.setCompoundDrawablePadding(5);
                }
                sortPopup.showAsDropDown(llSort);
                if (overlayListener != null) {
                    overlayListener.showOverlay(flRv);
                }
                break;
        }
    }

    /**
     * Runs on the main thread when a DeleteCartEntity is posted. It reloads page 1 of the current
     * second-level category; the refresh layout is not loading more at that point, so the response
     * replaces the list instead of appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletecart(DeleteCartEntity productOrderEntity) {
        pageIndex = 1;
        loadGoods(secClassId);
    }

    /**
     * Unregisters from EventBus to pair with the registration in onResume. It also cancels the
     * countdown so that ticks stop writing to views that are being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Registration happens on each resume. The isRegistered check is needed because EventBus
     * rejects a second registration of the same subscriber.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reloads the promotion scheme on every start, so the banner visibility and the countdown
     * follow the current scheme each time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadPromotionScheme();
    }

    /**
     * Runs the whole load chain again from the first level. The adapters keep their selected
     * positions when those are still in range after the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent refreshTabEvent) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgament_will_sell;
    }

    /**
     * Builds the layout managers, adapters, popups, refresh-layout settings and reusable request
     * objects. It performs no network calls; initView starts the loading.
     */
    @Override
    public void initData() {
        tvDefaultSort.setVisibility(View.GONE);
        tvDefaultNoPictures.setVisibility(View.VISIBLE);
        firCategories = new ArrayList<>();
        topLayoutManager = new LinearLayoutManager(getContext());
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvTop.setLayoutManager(topLayoutManager);
        rcvTop.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 0));

        secCategories = new ArrayList<>();
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getContext());
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvLeft.setLayoutManager(leftLayoutManager);
        rcvLeft.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 1));

        goodsList = new ArrayList<>();
        // Vertical scrolling is turned off on the goods list itself. The left-category handler
        // returns to the top by scrolling nsvScroll instead.
        goodsLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        goodsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvGoods.setLayoutManager(goodsLayoutManager);
        rcvGoods.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.layer_will_sell_divider), 1));

        topAdapter = new WillSellTopAdapter(getContext(), firCategories);
        rcvTop.setAdapter(topAdapter);
        leftAdapter = new WillSellLeftAdapter(getContext(), secCategories);
        rcvLeft.setAdapter(leftAdapter);
        goodsAdapter = new WillSellListAdapter(getContext(), goodsList);
        rcvGoods.setAdapter(goodsAdapter);
        // This fragment registers itself as the operate listener here, so the popup's button taps
        // reach the onOnlineClick family of callbacks.
        goodsOperatePopup = new GoodsOperatePopup(getContext());
        goodsOperatePopup.setOperateListener(this);
        overlayListener = new PopupOverlayListener(getContext());


        // Both pull-to-refresh and load-more start enabled. loadGoods and loadSecCategories switch
        // them off when the empty view is shown and back on when goods arrive.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);

        secCategoryRequest = new SecCategoryReqEntity();
        noticeRequest = new NoticeReqEntity();
        willSellRequest = new WillSellGoodsListReqEntity();
        printPriceRequest = new PricePrintReq();
        reviseCartRequest = new ReviseCartSingleNumReqEntity();
        imageViewDialog = new ImageViewDialog();
        //设置PopupWindow布局
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_will_sell, null, false);
        //设置排序适配器
        sortList = new ArrayList<>();
        popupWillSellAdapter = new PopupWillSellAdapter(getContext(), sortList);
        RecyclerView rvPopupWillSell = popupView.findViewById(R.id.rv_popup_will_sell);
        rvPopupWillSell.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPopupWillSell.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.layer_divider), 1));
        rvPopupWillSell.setAdapter(popupWillSellAdapter);
        // The third constructor argument makes the popup focusable. Together with the background
        // drawable and setOutsideTouchable, this lets a tap outside close it, which fires the
        // dismiss listener that hides the overlay.
        sortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置点击窗口外边窗口消失
        sortPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        sortPopup.setOutsideTouchable(true);
        sortPopup.setClippingEnabled(false);
        sortPopup.setTouchable(false);


        View allCommoditiesView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_will_sell, null, false);
        allCommoditiesList = new ArrayList<>();
        popupAllAdapter = new PopupAllCommoditiesAdapter(getContext(), allCommoditiesList);
        RecyclerView rvAllPopup = allCommoditiesView.findViewById(R.id.rv_popup_will_sell);
        rvAllPopup.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAllPopup.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.layer_divider), 1));
        rvAllPopup.setAdapter(popupAllAdapter);

        //上下架筛选项
        allCommoditiesList.add("全部商品");
        // The positions of these five labels are the indexes the filter handler maps. Position 0
        // clears both filters, positions 1 and 2 set onlineStatus to 1 and 0, and positions 3 and
        // 4 set thirdOnlineStatus to 1 and 0.
        allCommoditiesList.add("收银上架");
        allCommoditiesList.add("收银下架");
        allCommoditiesList.add("外卖上架");
        allCommoditiesList.add("外卖下架");
        popupAllAdapter.notifyDataSetChanged();
        allCommoditiesPopup = new PopupWindow(allCommoditiesView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置点击窗口外边窗口消失
        allCommoditiesPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        allCommoditiesPopup.setOutsideTouchable(true);
        allCommoditiesPopup.setClippingEnabled(false);
        allCommoditiesPopup.setTouchable(true);
    }

    @Override
    public void initView() {
        loadFirCategories();
        loadSortOptions();
        loadPromotionScheme();
    }


    @Override
    public void initListener() {
        //排序选择事件
        popupWillSellAdapter.setOnItemClickListener(new PopupWillSellAdapter.PopupWillSellItemClickListener() {
            @Override
            public void onItemClick(int mPosition) {
                // Marks the sort header as chosen so later openings show the highlighted arrow.
                // The sortType stored here is what the following loadGoods call sends.
                sortExpanded = true;
                sortType = sortList.get(mPosition).getSortType();
                popupWillSellAdapter.setSelectedPosition(mPosition);
                popupWillSellAdapter.notifyDataSetChanged();
                tvDefaultSort.setText(sortList.get(mPosition).getSortStr());
                tvDefaultSort.setTextColor(getContext().getResources().getColor(R.color.orange));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down_select);
                tvDefaultSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tvDefaultSort.setCompoundDrawablePadding(5);
                sortPopup.dismiss();
                // Any change of sort goes back to page 1 and empties the list at once, so old rows
                // are not shown while the new order loads.
                pageIndex = 1;
                goodsList.clear();
                loadGoods(secClassId);
                goodsAdapter.notifyDataSetChanged();

            }
        });

        popupAllAdapter.setOnItemClickListener(new PopupAllCommoditiesAdapter.PopupAllItemClickListener() {
            @Override
            public void onItemClick(int mPosition) {
                allExpanded = true;
                // Maps the popup position to the two status filters, using the label order set in
                // initData. Any position outside 1 to 4 behaves like position 0 and clears both
                // filters.
                if (mPosition == 1) {
                    onlineStatus = 1;
                    thirdOnlineStatus = null;
                } else if (mPosition == 2) {
                    onlineStatus = 0;
                    thirdOnlineStatus = null;
                } else if (mPosition == 3) {
                    thirdOnlineStatus = 1;
                    onlineStatus = null;
                } else if (mPosition == 4) {
                    thirdOnlineStatus = 0;
                    onlineStatus = null;
                } else {
                    thirdOnlineStatus = null;
                    onlineStatus = null;
                }
                popupAllAdapter.setSelectedPosition(mPosition);
                popupAllAdapter.notifyDataSetChanged();
                tvAllCommodities.setText(allCommoditiesList.get(mPosition));
                tvAllCommodities.setTextColor(getContext().getResources().getColor(R.color.orange));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down_select);
                tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tvAllCommodities.setCompoundDrawablePadding(5);
                allCommoditiesPopup.dismiss();
                pageIndex = 1;
                goodsList.clear();
                loadGoods(secClassId);
                goodsAdapter.notifyDataSetChanged();
            }
        });


        // A drag on the goods list closes the operations popup, because the popup is anchored to a
        // row view that moves while the list scrolls.
        rcvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    goodsOperatePopup.dismiss();
                }
            }
        });
        llWillSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsOperatePopup.dismiss();
            }
        });
        // This dismiss handler only hides the overlay. The sort header icon stays as onViewClicked
        // or the sort selection last set it, unlike the filter header, which is restored below.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                overlayListener.hideOverlay();
            }
        });
        allCommoditiesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the down-arrow icon after the popup closes. The highlighted variant is
                // used once any filter has been picked.
                if (allExpanded) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down_select);
                    tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvAllCommodities.setCompoundDrawablePadding(5);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down);
                    tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvAllCommodities.setCompoundDrawablePadding(5);
                }
                overlayListener.hideOverlay();
            }
        });
        // Tapping the tab that is already selected does nothing. Otherwise the selection, paging
        // and scroll position are reset, and the second-level categories are loaded for the new
        // tab.
        topAdapter.setOnItemClickListener(position -> {
            if ((position != topAdapter.getSelectedPosition())) {
                topAdapter.setSelectedPosition(position);
                topAdapter.notifyDataSetChanged();
                //滑动
                scrollTabTo(position);
                // The left selection is reset without a notify call. loadSecCategories reads this
                // position after its response arrives and notifies the left adapter then.
                leftAdapter.setSelectedPosition(0);
                goodsLayoutManager.scrollToPosition(0);
                pageIndex = 1;
                firClassId = firCategories.get(position).getFirClassId();
                loadSecCategories(firCategories.get(position).getFirClassId());
                MobclickAgent.onEvent(getContext(), "GoodsClass1");
            }
        });
        // Repeated taps on the selected sub-category are ignored. A new one stores its id, goes
        // back to page 1 and to the top of the scroll view, and reloads the goods.
        leftAdapter.setOnItemClickListener(position -> {
            if ((position != leftAdapter.getSelectedPosition())) {
                leftAdapter.setSelectedPosition(position);
                leftAdapter.notifyDataSetChanged();
                goodsLayoutManager.scrollToPosition(0);
                secClassId = secCategories.get(leftAdapter.getSelectedPosition()).getSecClassId();
                pageIndex = 1;
                nsvScroll.fullScroll(View.FOCUS_UP);

                loadGoods(secCategories.get(leftAdapter.getSelectedPosition()).getSecClassId());
                MobclickAgent.onEvent(getContext(), "GoodsClass2");
            }
        });
        // Row-level callbacks from the goods adapter. Each callback indexes goodsList with the
        // adapter position it receives.
        goodsAdapter.setListener(new WillSellListAdapter.OnGoodsClickListener() {
            @Override
            public void onOperationClick(View v, int position) {
                // The row index must be stored before the popup opens, because all four operate
                // callbacks read selectedPosition later instead of receiving a position.
                selectedPosition = position;
                if (goodsOperatePopup != null) {
                    goodsOperatePopup.show((FrameLayout) v, goodsList.get(position));
                } else {
                    goodsOperatePopup = new GoodsOperatePopup(getContext());
                    goodsOperatePopup.show((FrameLayout) v, goodsList.get(position));
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                goodsOperatePopup.dismiss();
            }

            @Override
            public void onReduceClick(int position, int count, ImageView tvReduce, int formatId, TextView tvCount, TextView tvTotal) {
                // The connectivity check runs first, so without a network no loading dialog
                // appears and requestPending is left unchanged.
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getAppContext(), "请连接网络！");
                    return;
                }
                // While a quantity request is in flight, further add or reduce taps are dropped
                // silently.
                if (!requestPending) {
                    showLoadingDialog();
                    loadingDialog.show();
                    requestPending = true;
                    // isEditCart picks the endpoint: editable rows go through updateCartNumber
                    // with the count from the adapter, and the others go through
                    // updateOrderDetail.
                    if (goodsList.get(position).getPackageInfo().isEditCart()) {
                        updateCartNumber(position, count, formatId, tvReduce, tvCount, tvTotal);
                    } else if (!goodsList.get(position).getPackageInfo().isEditCart()) {
                        // On this path the request carries the row's stored shareNum, procurement
                        // item id and sku id; the count received from the adapter is not passed.
                        updateOrderDetail(goodsList.get(position).getPackageInfo().getProcurementItemId(), goodsList.get(position).getPackageInfo().getShareNum(), goodsList.get(position).getSkuId());
                    }
                }
            }

            @Override
            public void onAddClick(int position, int count, ImageView ivAdd, int formatId, TextView tvCount, TextView tvTotal) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getAppContext(), "请连接网络！");
                    return;
                }
                if (!requestPending) {
                    showLoadingDialog();
                    loadingDialog.show();
                    requestPending = true;
                    if (goodsList.get(position).getPackageInfo().isEditCart()) {
                        updateCartNumber(position, count, formatId, ivAdd, tvCount, tvTotal);
                    } else if (!goodsList.get(position).getPackageInfo().isEditCart()) {
                        updateOrderDetail(goodsList.get(position).getPackageInfo().getProcurementItemId(), goodsList.get(position).getPackageInfo().getShareNum(), goodsList.get(position).getSkuId());
                    }
                }
            }

            @Override
            public void onAccountClick(int position, int count, int formatId, TextView tvCount, TextView tvTotal) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.show(MyApplication.getAppContext(), "请连接网络！");
                    return;
                }
                // A new dialog instance is made on each tap and opened with the current count as
                // text. The listener is attached after show, and the typed value arrives in the
                // lambda.
                addCartNumberDialog = AddCartNumberDialog.newInstance();
                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cartNum", String.valueOf(count));
                    addCartNumberDialog.setArguments(bundle);
                    addCartNumberDialog.show(getActivity().getSupportFragmentManager(), "AddCartNumberDialog");
                    addCartNumberDialog.setListener(inputNumber -> {
                        addCartNumberDialog.dismiss();
                        showLoadingDialog();
                        loadingDialog.show();
                        if (goodsList.get(position).getPackageInfo().isEditCart()) {
                            // inputNumber is parsed with Integer.valueOf, which throws
                            // NumberFormatException if the text is not a whole number.
                            reviseCartNumber(position, Integer.valueOf(inputNumber), formatId, tvCount, tvTotal);
                        } else if (!goodsList.get(position).getPackageInfo().isEditCart()) {
                            // For non-editable rows the typed value is written into the local
                            // shareNum first, because updateOrderDetail reads it from there.
                            goodsList.get(position).getPackageInfo().setShareNum(Integer.valueOf(inputNumber));
                            updateOrderDetail(goodsList.get(position).getPackageInfo().getProcurementItemId(), goodsList.get(position).getPackageInfo().getShareNum(), goodsList.get(position).getSkuId());
                        }
                    });
                }
            }

            @Override
            public void onImageClick(int position) {
                // The single ImageViewDialog instance is reused. The isAdded check stops it from
                // being shown a second time while it is already on screen, and showNow attaches it
                // right away so that the check holds for the next tap.
                if (imageViewDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", goodsList.get(position).getItemImage());
                imageViewDialog.setArguments(bundle);
                imageViewDialog.showNow(getChildFragmentManager(), "mImageViewDialog");
            }
        });
        // Pull-to-refresh reloads the banner and page 1 of the selected sub-category. Either
        // response calls finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //            下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPromotionScheme();
                //刷新
                if (secCategories != null && secCategories.size() > 0) {
                    pageIndex = 1;
                    loadGoods(secCategories.get(leftAdapter.getSelectedPosition()).getSecClassId());
                }
            }

        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //            上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is advanced only when there is a sub-category to load, and a failed
                // request takes it back.
                if (secCategories != null && secCategories.size() > 0) {
                    pageIndex++;
                    loadGoods(secCategories.get(leftAdapter.getSelectedPosition()).getSecClassId());
                }
            }
        });
    }

    //    查询营销活动
    public final void loadPromotionScheme() {
        // Queries the current marketing scheme. It shows or hides the banner row, stores its URL
        // and end time, and starts the countdown. It also ends any running refresh or load-more.
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/opsService/").queryPromotionScheme(), new ResponseCallback<QueryPromotionSchemeResEntity>() {
            @Override
            public void onSuccess(QueryPromotionSchemeResEntity result) {
                if (result.isSuccess()) {
                    if (result.getBody() != null) {
                        if (result.getBody().isOn()) {
                            llOrderActivity.setVisibility(View.VISIBLE);
                            bannerUrl = result.getBody().getBannerUrl();
                            // The server value is taken as seconds and multiplied by 1000 to get
                            // milliseconds; for example, 90 becomes 90000. startCountdown compares
                            // this value with System.currentTimeMillis.
                            schemeEndTimeStamp = result.getBody().getSchemeEndTimeStamp().intValue() * 1000L;//毫秒
                            startCountdown(schemeEndTimeStamp);
                        } else {
                            llOrderActivity.setVisibility(View.GONE);
                        }
                    } else {
                        llOrderActivity.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show(getContext(), result.getMessage());
                }
                //关闭刷新
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
                //关闭刷新
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    // 排序选项
    public final void loadSortOptions() {
        // The shared secCategoryRequest is sent with tab 2 and with whatever firClassId
        // loadSecCategories set last.
        secCategoryRequest.setTab(2);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/").getSortListV2(secCategoryRequest), new ResponseCallback<SortResEntity>() {
            @Override
            public void onSuccess(SortResEntity result) {
                // On success the sort options are replaced as a whole. On a failed status the
                // previous options stay in the popup and only a toast is shown.
                if (result.isSuccess()) {
                    sortList.clear();
                    sortList.addAll(result.getBody().getListData());
                    popupWillSellAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getContext(), result.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
            }
        });
    }

    // 一级分类导航接口
    public final void loadFirCategories() {
        secCategoryRequest.setTab(2);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/").getFirCategory(secCategoryRequest), new ResponseCallback<FirCategoryResEntity>() {
            @Override
            public void onSuccess(FirCategoryResEntity result) {
                // Replaces the first-level list and keeps the current tab selection if it is still
                // in range. The second-level load runs only when at least one category came back.
                if (result.isSuccess()) {
                    firCategories.clear();
                    firCategories.addAll(result.getBody().getListData());
                    if (topAdapter.getSelectedPosition() >= firCategories.size()) {
                        topAdapter.setSelectedPosition(0);
                    }
                    topAdapter.notifyDataSetChanged();
                    if (firCategories.isEmpty()) {
                        return;
                    }
                    // The selected first-level position is read after the list is replaced; a
                    // kept selection past the end falls back to 0.
                    firClassId = firCategories.get(topAdapter.getSelectedPosition()).getFirClassId();
                    loadSecCategories(firClassId);
                } else {
                    ToastUtil.show(getContext(), result.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);

            }
        });


    }

    // 二级分类，加载后再请求公告和商品列表
    public final void loadSecCategories(int firClassId) {
        // Loads the sub-categories for one first-level id. It writes that id into the shared
        // request before sending, so later requests that reuse secCategoryRequest carry it too.
        secCategoryRequest.setTab(2);
        secCategoryRequest.setFirClassId(firClassId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/").getSecCategory(secCategoryRequest), new ResponseCallback<SecCategoryResEntity>() {
            @Override
            public void onSuccess(SecCategoryResEntity result) {

                if (result.isSuccess()) {
                    secCategories.clear();
                    secCategories.addAll(result.getBody().getListData());
                    if (leftAdapter.getSelectedPosition() >= secCategories.size()) {
                        leftAdapter.setSelectedPosition(0);
                    }
                    leftAdapter.notifyDataSetChanged();
                    // With no sub-categories, the goods list is emptied and replaced by the empty
                    // view. Refresh and load-more are turned off, because both handlers need a
                    // selected sub-category to build a request.
                    if (secCategories.isEmpty()) {
                        goodsList.clear();
                        goodsAdapter.notifyDataSetChanged();
                        llEmpty.setVisibility(View.VISIBLE);
                        rcvGoods.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                        return;
                    }
                    // The second-level id comes from the left list's current selection, which the
                    // top-tab handler resets to 0 before calling this, so a new first-level
                    // category starts at its first sub-category. An empty response returns early
                    // above, and a kept selection past the end falls back to 0.
                    secClassId = secCategories.get(leftAdapter.getSelectedPosition()).getSecClassId();
                    lastPosition = result.getBody().getListData().get(0).getSecClassId();

                    // The notice and the goods are requested in parallel for the same ids. Neither
                    // callback depends on the other.
                    loadNotice(firClassId, secClassId);
                    loadGoods(secClassId);

                } else {
                    ToastUtil.show(getContext(), result.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
            }
        });
    }

    /**
     * Fetches the notice text for the selected category pair into the shared noticeRequest. A null
     * notice hides the notice row, and any other value shows it.
     */
    public final void loadNotice(int firClassId, int secClassId) {
        noticeRequest.setTab(2);
        noticeRequest.setFirClassId(firClassId);
        noticeRequest.setSecClassId(secClassId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/").getCategoryNotice(noticeRequest), new ResponseCallback<NoticeResEntity>() {
            @Override
            public void onSuccess(NoticeResEntity result) {
                if (result.isSuccess()) {
                    if (result.getBody().getNoticeStr() == null) {
                        llNotice.setVisibility(View.GONE);
                    } else {
                        llNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(result.getBody().getNoticeStr());
                    }
                } else {
                    ToastUtil.show(getContext(), result.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
            }
        });
    }

    /**
     * Loads one page of goods. The argument is sent as the second-level class id, while the
     * first-level id, sort, filters and page come from fields. The page size is fixed at 10.
     */
    public final void loadGoods(int pagerIndex) {
        willSellRequest.setTab(2);
        willSellRequest.setFirClassId(firClassId);
        willSellRequest.setSecClassId(pagerIndex);
        willSellRequest.setSortType(sortType);
        willSellRequest.setOnlineStatus(onlineStatus);
        willSellRequest.setThirdOnlineStatus(thirdOnlineStatus);
        willSellRequest.setPageIndex(pageIndex);
        willSellRequest.setPageSize(10);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.shop.example/shopSys/").getCategoryGoods(willSellRequest), new ResponseCallback<WillSellGoodsListResEntity>() {
            @Override
            public void onSuccess(WillSellGoodsListResEntity result) {
                //判断是否有数据，没数据加载默认页面
                if (result.isSuccess()) {
                    // Only a load-more keeps the current rows. For example, page 1 returns 10
                    // rows; a pull-up then asks for page 2 while the state is Loading, and those
                    // rows are appended to give 20.
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        goodsList.clear();
                    }
                    // An empty first page switches to the empty view and disables both gestures.
                    // An empty later page falls through to the else branch, which appends nothing
                    // and leaves load-more enabled.
                    if (pageIndex == 1 && result.getBody().getListData().size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rcvGoods.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        rcvGoods.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setEnableRefresh(true);
                        goodsList.addAll(result.getBody().getListData());
                        goodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A rejected load-more moves pageIndex back, so the next pull-up asks for the
                    // same page again. The empty view is still shown.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                    llEmpty.setVisibility(View.VISIBLE);
                    rcvGoods.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);
                    ToastUtil.show(getContext(), result.getMessage());
                }
                //关闭刷新
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed load-more only rolls the page back and keeps the rows already shown.
                // Any other failed load replaces the list with the empty view and disables both
                // gestures.
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
                    pageIndex--;
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    rcvGoods.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);
                }
                ToastUtil.show(getContext(), errorMsg);
                //关闭刷新
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 修改购物车单品信息数量
     */
    public final void reviseCartNumber(int position, int cartNum, int formatId, TextView tvCount, TextView tvTotal) {
        reviseCartRequest.setFormatId(formatId);
        reviseCartRequest.setNum(cartNum);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(result.getBody());
                    // The stored shareNum is updated before the total is computed from it. For
                    // example, shareNum 3 with a formatNum of 0.5 gives 1.50 after two-place
                    // half-up rounding, followed by the format unit.
                    goodsList.get(position).getPackageInfo().setShareNum(cartNum);
                    tvCount.setText(String.valueOf(cartNum));
                    // unitConfig rows get the first label prefix in deep green. All other rows get
                    // the second prefix in black, computed the same way.
                    if (goodsList.get(position).getPackageInfo().isUnitConfig() == true) {
                        tvTotal.setText("统配: " + new BigDecimal(goodsList.get(position).getPackageInfo().getShareNum()).multiply(goodsList.get(position).getPackageInfo().getFormatNum()).setScale(2, BigDecimal.ROUND_HALF_UP) + goodsList.get(position).getPackageInfo().getFormatUnit());
                        tvTotal.setTextColor(getContext().getResources().getColor(R.color.deep_green));
                    } else {
                        tvTotal.setText("总计: " + new BigDecimal(goodsList.get(position).getPackageInfo().getShareNum()).multiply(goodsList.get(position).getPackageInfo().getFormatNum()).setScale(2, BigDecimal.ROUND_HALF_UP) + goodsList.get(position).getPackageInfo().getFormatUnit());
                        tvTotal.setTextColor(getContext().getResources().getColor(R.color.text_black));
                    }
                    goodsAdapter.notifyDataSetChanged();
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                } else {
                    ToastUtil.show(getActivity(), result.getMessage());
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // requestPending is cleared whatever the result of this call, so the add and
                // reduce gate reopens after a typed quantity as well.
                requestPending = false;
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getActivity(), errorMsg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }
        });
    }

    /**
     * 收银上下架
     */
    public final void toggleOnlineStatus(int position, int isOnline, int skuId, TextView tvOperate, TextView tvOperate3) {
        GoodsIsOnlineReqEntity goodsOnlineEntity = new GoodsIsOnlineReqEntity();
        if (isOnline == 0) {
            goodsOnlineEntity.setIsOnline(1);
        } else if (isOnline == 1) {
            goodsOnlineEntity.setIsOnline(0);
        } else {
            return;
        }


        goodsOnlineEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).checkGoodsOnline(goodsOnlineEntity), new ResponseCallback<GoodsIsOnlineResEntity>() {
            @Override
            public void onSuccess(GoodsIsOnlineResEntity result) {
                // Success needs both the response success flag and a body code of "1". Any other
                // response falls through to the error dialogs.
                if (result.isSuccess() && result.getBody().getCode().equals("1")) {
                    if (isOnline == 0) {
                        // The row's cashier and third-party flags are both set to the new value,
                        // and both operate labels are rewritten to offer the opposite action.
                        goodsList.get(position).setIsOnline(1);
                        goodsList.get(position).setIsThirdOnline(1);
                        tvOperate.setText("收银下架");
                        tvOperate3.setText("外卖下架");
                    } else {
                        goodsList.get(position).setIsOnline(0);
                        goodsList.get(position).setIsThirdOnline(0);
                        tvOperate.setText("收银上架");
                        tvOperate3.setText("外卖上架");
                    }
                    goodsAdapter.notifyDataSetChanged();
                    ToastUtil.show(getContext(), "更新商品上下架成功！");
                } else if (goodsList.get(position).getSellPrice().compareTo(BigDecimal.ZERO) == 0) {
                    ErrorDialogUtils.show(getContext(), "售价为零，不能上架");
                } else {
                    ErrorDialogUtils.show(getContext(), result.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), "更新商品上下架失败！");
            }
        });
    }

    /**
     * Routes the cashier shelf action through a confirmation dialog for the selected row. Nothing
     * is sent until the user confirms.
     */
    @Override
    public void onOnlineClick(TextView tvOperate, TextView tvOperate3) {
        confirmToggleOnline(selectedPosition, goodsList.get(selectedPosition).getIsOnline(), goodsList.get(selectedPosition).getSkuId(), tvOperate, tvOperate3);
    }

    /**
     * A row with isOnline 0 gets a dialog instead of a request. Otherwise the third-party toggle
     * uses the row's price id and current third-party flag.
     */
    @Override
    public void onThirdOnlineClick(TextView tvOperate, TextView tvOperate3) {
        if (goodsList.get(selectedPosition).getIsOnline() == 0) {
            showNotOnlineDialog();
        } else {
            //外卖上下架
            toggleThirdOnline(goodsList.get(selectedPosition).getPriceId(), goodsList.get(selectedPosition).getIsThirdOnline(), tvOperate3);
        }
    }

    /**
     * Prints a price tag for the selected row, using its price id and sku id.
     */
    @Override
    public void onPrintPriceClick() {
        printPriceTag(goodsList.get(selectedPosition).getPriceId(), goodsList.get(selectedPosition).getSkuId());
    }

    /**
     * Opens the inventory flow screen with the whole goods list and the selected index, so that
     * screen can read the chosen row from the list.
     */
    @Override
    public void onInventoryFlowClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("position", selectedPosition);
        bundle.putParcelableArrayList("listDataBean", (ArrayList) goodsList);
        bundle.putInt("type", 3);
        ActivityNavigator.startActivity(getContext(), CommodtiyInventoryFlowActivity.class, bundle);
    }


    /**
     * 加减购物车商品数量
     */
    public final void updateCartNumber(int position, int count, int formatId, ImageView v, final TextView tvCount, TextView tvTotal) {
        reviseCartRequest.setFormatId(formatId);
        reviseCartRequest.setNum(count);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(result.getBody());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    requestPending = false;
                    // The count label shows the count sent with the request.
                    tvCount.setText("" + count);//数字和布局数字一致
                    // The total is built from the row's stored shareNum multiplied by formatNum.
                    // This method does not change shareNum.
                    if (goodsList.get(position).getPackageInfo().isUnitConfig() == true) {
                        tvTotal.setText("统配: " + new BigDecimal(goodsList.get(position).getPackageInfo().getShareNum()).multiply(goodsList.get(position).getPackageInfo().getFormatNum()).setScale(2, BigDecimal.ROUND_HALF_UP) + goodsList.get(position).getPackageInfo().getFormatUnit());
                        tvTotal.setTextColor(getContext().getResources().getColor(R.color.deep_green));
                    } else {
                        tvTotal.setText("总计: " + new BigDecimal(goodsList.get(position).getPackageInfo().getShareNum()).multiply(goodsList.get(position).getPackageInfo().getFormatNum()).setScale(2, BigDecimal.ROUND_HALF_UP) + goodsList.get(position).getPackageInfo().getFormatUnit());
                        tvTotal.setTextColor(getContext().getResources().getColor(R.color.text_black));
                    }
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getActivity(), result.getMessage());
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requestPending = false;
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getActivity(), errorMsg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requestPending = false;
            }
        });
    }

    /**
     * 更新采购明细数量
     */
    public final void updateOrderDetail(int procurementItemId, int cartNum, int skuId) {

        // Uses a new request object for each call and sends the count as ssuNum. On success it
        // posts the Integer 0 on EventBus and redraws the list.
        UpdateOrderDetailReqEntity updateOrderDetailReqEntity = new UpdateOrderDetailReqEntity();
        updateOrderDetailReqEntity.setSsuNum(cartNum);
        updateOrderDetailReqEntity.setProcurementItemId(procurementItemId);
        updateOrderDetailReqEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).updateOrderDetail(updateOrderDetailReqEntity), new ResponseCallback<UpdateOrderDetailResEntity>() {
            @Override
            public void onSuccess(UpdateOrderDetailResEntity result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(0);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    // A rejected update is reported in a modal dialog with the server message.
                    // Network failures use a toast instead.
                    showMessageDialog(result.getMessage());
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requestPending = false;
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getActivity(), errorMsg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requestPending = false;
            }
        });
    }

    /**
     * Asks the server to print a price tag for one price and sku pair, reusing printPriceRequest.
     */
    public final void printPriceTag(int priceId, int skuId) {
        printPriceRequest.setPriceId(priceId);
        printPriceRequest.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getPricePrint(printPriceRequest), new ResponseCallback<PricePrintRes>() {
            @Override
            public void onSuccess(PricePrintRes result) {
                // Success needs both a true body and a success status. Otherwise the server
                // message is shown after a fixed failure prefix.
                if (result.isBody() && result.isSuccess()) {
                    ToastUtil.show(getActivity(), "价签打印成功！");

                } else {
                    ToastUtil.show(getActivity(), "失败！" + result.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getActivity(), "失败！" + errorMsg);

            }
        });
    }


    // 选中的一级分类靠近可见区域两端时，横向滚动分类栏
    public final void scrollTabTo(int position) {
        // Scrolls the tab row by three dp_40 widths when the tapped tab is first or second among
        // the visible tabs (to the left) or last or second-to-last (to the right). For example,
        // with tabs 3 to 8 visible, tapping 4 scrolls left, tapping 7 scrolls right, and tapping 5
        // does nothing.
        int start = topLayoutManager.findFirstVisibleItemPosition();
        int end = topLayoutManager.findLastVisibleItemPosition();
        // The prefix ++start and --end turn the second check of each pair into "one step inside
        // the visible edge". The first check of each pair compares against the edge itself.
        if (position == start || position == ++start) {
            rcvTop.smoothScrollBy(-(int) getContext().getResources().getDimension(R.dimen.dp_40) * 3, 0);
        } else if (position == end || position == --end) {
            rcvTop.smoothScrollBy((int) getContext().getResources().getDimension(R.dimen.dp_40) * 3, 0);
        }

    }

    /**
     * Builds a new dialog and stores it in loadingDialog without showing it. Callers call show()
     * themselves, and the response callbacks close the current instance.
     */
    public final void showLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * Asks for confirmation before a cashier shelf change. An isOnline of 0 gets the put-on-shelf
     * question and any other value gets the take-off question; only the positive button sends the
     * request.
     */
    public final void confirmToggleOnline(final int position, final int isOnline, final int skuId, final TextView tvOperate, TextView tvOperate3) {

        String messInfo = "";
        if (isOnline == 0) {
            messInfo = "您确定上架该商品？";
        } else {
            messInfo = "您确定下架该商品？";
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setMessage(messInfo)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toggleOnlineStatus(position, isOnline, skuId, tvOperate, tvOperate3);
                    }
                }).show();
    }

//    外卖上下架


    public final void toggleThirdOnline(final int priceId, final int isThirdOnline, TextView tvOperate) {
        ThirdOnlineReqEntity thirdOnlineReqEntity = new ThirdOnlineReqEntity();
        // The row index is taken now, because the user may open another row's popup before the
        // response arrives and selectedPosition would then point elsewhere.
        final int position = selectedPosition;
        thirdOnlineReqEntity.setId(priceId);
        // Sends 1 when the row is currently 0 and 0 when it is 1. Any other value returns without
        // a request.
        if (isThirdOnline == 0) {
            thirdOnlineReqEntity.setIsThirdOnline(1);
        } else if (isThirdOnline == 1) {
            thirdOnlineReqEntity.setIsThirdOnline(0);
        } else {
            return;
        }
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).checkGoodsThirdOnline(thirdOnlineReqEntity), new ResponseCallback<ThirdOnlineResEntity>() {
            @Override
            public void onSuccess(ThirdOnlineResEntity result) {
                if (result.isSuccess()) {
                    // The new state is taken from the row that was selected when the request was
                    // sent; the label changes only if that row's menu is still the selected one.
                    if (goodsList.get(position).getIsThirdOnline() == 1) {
                        if (position == selectedPosition) tvOperate.setText("外卖上架");
                        goodsList.get(position).setIsThirdOnline(0);
                    } else if (goodsList.get(position).getIsThirdOnline() == 0) {
                        if (position == selectedPosition) tvOperate.setText("外卖下架");
                        goodsList.get(position).setIsThirdOnline(1);
                    }
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getContext(), result.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(getContext(), errorMsg);
            }
        });
    }

    /**
     * Shown when a third-party shelf change is tried on a row that is not on the cashier shelf.
     * Its only button dismisses it.
     */
    public final void showNotOnlineDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(null)
                .setMessage("请先收银上架")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Modal dialog with a title and one dismiss button, used by updateOrderDetail to show server
     * rejections.
     */
    public final void showMessageDialog(String messInfo) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage(messInfo);
        dialog.setPositiveButton("确定", (dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.show();
    }

    /**
     * Cancels any earlier timer so that only one timer writes to the countdown views. Each tick
     * works out the remaining time again from the current clock instead of using
     * millisUntilFinished, and onFinish does nothing.
     */
    public final void startCountdown(final long endTimeStamp) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer's duration argument is the end timestamp value itself, and it ticks once per
        // second. The values shown come only from the clock comparison inside onTick.
        countDownTimer = new CountDownTimer(endTimeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long max = System.currentTimeMillis();//获取现在的毫秒值
                long lastTime = endTimeStamp - max;
                // Once the end time has passed, every field shows 0 and the day fields keep their
                // last visibility.
                if (lastTime < 0) {
                    tvDayTime.setText("0");
                    tvTime.setText("0");
                    tvBranchTime.setText("0");
                    tvSecondTime.setText("0");
                } else {
                    String endTime = formatCountdown(lastTime);//剩余时间
                    // The formatted string ends with a separator, so the split gives five parts
                    // with an empty last one; only indexes 0 to 3 are read.
                    String[] times = TextUtils.split(endTime, " : ");
                    // The day number and its label are hidden when the day part is "00", so a
                    // countdown under one day shows only hours, minutes and seconds.
                    if (times[0].equals("00")) {
                        tvDayTime.setVisibility(View.GONE);
                        tvDay.setVisibility(View.GONE);
                    } else {
                        tvDayTime.setVisibility(View.VISIBLE);
                        tvDay.setVisibility(View.VISIBLE);
                    }
                    tvDayTime.setText(times[0]);
                    tvTime.setText(times[1]);
                    tvBranchTime.setText(times[2]);
                    tvSecondTime.setText(times[3]);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * Breaks a millisecond span into padded days, hours, minutes and seconds joined by " : ". For
     * example, 90061000 gives 1 day, 25 minus 24 = 1 hour, 1501 minus 1440 minus 60 = 1 minute and
     * 1 second, which becomes "01 : 01 : 01 : 01 : ".
     */
    public static String formatCountdown(long time) {
        StringBuffer sb = new StringBuffer();
        long days = time / (60 * 60 * 24 * 1000);
        long hours = (time / (60 * 60 * 1000) - days * 24);
        long minutes = ((time / (60 * 1000)) - days * 24 * 60 - hours * 60);
        long seconds = (time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
        String day = padTwoDigits(String.valueOf(days));
        String hour = padTwoDigits(String.valueOf(hours));
        String minute = padTwoDigits(String.valueOf(minutes));
        String second = padTwoDigits(String.valueOf(seconds));
        sb.append(day);
        sb.append(" : ");
        sb.append(hour);
        sb.append(" : ");
        sb.append(minute);
        sb.append(" : ");
        sb.append(second);
        sb.append(" : ");
        // The trailing separator is part of the format that startCountdown splits.
        return sb.toString();
    }

    /**
     * Pads only one-character values: "7" becomes "07", while "123" and "12" are returned
     * unchanged.
     */
    public static String padTwoDigits(String value) {
        return value.length() == 1 ? "0" + value : value;
    }

}
