/*
 * Drives a product-browsing screen with horizontal primary tabs, a vertical secondary-category
 * column and a paged goods list, plus sort and listing-status filters and a promotion countdown.
 * initData builds the lists, adapters and both popups. initView then chains requests: primary
 * categories pick a tab, that tab loads its secondary categories, and the first secondary entry
 * loads the notice and either goods or, for id -5, the adjustment list. Every goods request reads
 * the shared firClassId, secClassId, pageIndex, sortType and status filters. Row actions open
 * GoodsOperatePopup, whose callbacks act on selectedPosition, and the requesting flag lets only
 * one quantity change run at a time.
 */
package com.qualalia.app.fragment.commodity;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.activity.commodity.CommodtiyInventoryFlowActivity;
import com.qualalia.app.activity.commodity.SalesPromotionOrderActivity;
import com.qualalia.app.adapter.commodity.DoctorAdapter;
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
import com.qualalia.app.entity.commodity.ApplyAdjustListResEntity;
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
import com.qualalia.app.view.dialog.DoctorFragmentDialog;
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
import unnamed.PopupOverlayHelper;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives the operation popup's callbacks (listing toggles, price print, inventory flow) through
 * GoodsOperateListener; each of them acts on the row stored in selectedPosition by
 * onOperationClick.
 */
public class WillSellFragment extends LazyFragment implements GoodsOperatePopup.GoodsOperateListener {

    /**
     * Base address for the promotion-scheme and adjustment-list calls. The category, sort, notice
     * and goods calls use SHOP_URL, while the cart, order-detail, listing and print calls use the
     * builder's default base.
     */
    private static final String OPS_URL = "http://api.example/opsService/";
    private static final String SHOP_URL = "http://api.example/shopSys/";

    /**
     * Rows requested per goods page; pageIndex counts pages from 1.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Tab code set on every category, sort, notice and goods request made here.
     */
    private static final int TAB_WILL_SELL = 1;


    @BindView(R.id.fl_rv)
    public FrameLayout flRv;
    @BindView(R.id.rcv_top)
    public RecyclerView rcvTop;
    @BindView(R.id.rcv_left)
    public RecyclerView rcvLeft;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcvGoods;
    @BindView(R.id.rv_doctor)
    public RecyclerView rvDoctor;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.nsv_scroll)
    public NestedScrollView nsvScroll;
    @BindView(R.id.ll_notice)
    public LinearLayout llNotice;
    @BindView(R.id.tv_notice)
    public TextView tvNotice;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_will_sell)
    public LinearLayout llWillSell;

    @BindView(R.id.ll_sort)
    public LinearLayout llSort;
    @BindView(R.id.tv_default_sort)
    public TextView tvDefaultSort;
    @BindView(R.id.tv_default_no_pictures)
    public TextView tvDefaultNoPictures;
    @BindView(R.id.tv_all_commodities)
    public TextView tvAllCommodities;
    @BindView(R.id.ll_order_activity)
    public LinearLayout llOrderActivity;
    @BindView(R.id.tv_see)
    public TextView tvSee;
    @BindView(R.id.tv_dayTime)
    public TextView tvDayTime;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_banchTime)
    public TextView tvBranchTime;
    @BindView(R.id.tv_secondTime)
    public TextView tvSecondTime;
    @BindView(R.id.tv_day)
    public TextView tvDay;


    /**
     * Request objects are reused across calls and refilled before each send, so a field set by one
     * call stays until another call overwrites it. For example, loadSecCategories sets firClassId
     * on secCategoryReq, and later sort and primary-category requests still carry it.
     */
    public SecCategoryReqEntity secCategoryReq;
    public NoticeReqEntity noticeReq;
    public WillSellGoodsListReqEntity goodsListReq;
    public ReviseCartSingleNumReqEntity reviseCartNumReq;
    public PricePrintReq pricePrintReq;


    /**
     * Recreated by prepareLoadingDialog before each quantity change and closed by whichever
     * response arrives.
     */
    public LoadingDialog loadingDialog;
    public DoctorFragmentDialog doctorDialog;
    public ImageViewDialog imageViewDialog;
    public AddCartNumberDialog addCartNumberDialog;

    public PopupWindow sortPopup;
    public PopupWindow allCommoditiesPopup;
    public PopupWillSellAdapter sortPopupAdapter;
    public PopupAllCommoditiesAdapter allCommoditiesPopupAdapter;
    public PopupOverlayHelper overlayHelper;
    /**
     * Operation popup shown beside a goods row; initData registers this fragment as its listener.
     */
    public GoodsOperatePopup cartPresenter;


    public WillSellTopAdapter topAdapter;
    public WillSellLeftAdapter leftAdapter;
    public WillSellListAdapter listAdapter;
    public DoctorAdapter doctorAdapter;

    public LinearLayoutManager topLayoutManager;
    public LinearLayoutManager goodsLayoutManager;


    public List<FirCategoryResEntity.BodyBean.ListDataBean> firCategoryList;
    public List<SecCategoryResEntity.BodyBean.ListDataBean> secCategoryList;
    public List<WillSellGoodsListResEntity.BodyBean.ListDataBean> goodsList;
    public List<SortResEntity.BodyBean.ListDataBean> sortList;
    public List<String> allCommoditiesNames;
    public List<ApplyAdjustListResEntity.BodyBean> doctorList;

    /**
     * Ids of the current primary and secondary category; secClassId -5 marks the entry that shows
     * the adjustment list instead of goods.
     */
    public int firClassId;
    public int secClassId;
    /**
     * Next page to request, starting at 1. Each new query resets it to 1, load-more increments it,
     * and a failed load-more decrements it again so the same page is asked for next time.
     */
    public int pageIndex = 1;
    /**
     * Sort code sent with goods requests; it stays 1 until an entry is picked in the sort popup,
     * which copies that entry's sort type.
     */
    public int sortType = 1;
    /**
     * Cashier and takeaway listing filters, where null means no filter. The all-commodities popup
     * leaves at most one of the two non-null.
     */
    public Integer onlineStatus;
    public Integer thirdOnlineStatus;

    /**
     * True while a cart or order-detail quantity request from the add or reduce buttons is in
     * flight; clicks on those buttons are ignored until a response clears it.
     */
    public boolean requesting;
    /**
     * Row whose operation popup was last opened; the GoodsOperateListener callbacks index
     * goodsList with it.
     */
    public int selectedPosition;


    /**
     * Set to true when an entry of the matching popup is picked; from then on it selects the
     * highlighted arrow icons.
     */
    public boolean defaultSortExpanded;
    public boolean allCommoditiesExpanded;
    /**
     * Promotion end in milliseconds, from the scheme's end timestamp times 1000; it is also passed
     * to the promotion order screen.
     */
    public long promotionEndTime;
    public CountDownTimer countDownTimer;
    public String bannerUrl;

    public static WillSellFragment newInstance() {
        return new WillSellFragment();
    }

    /**
     * Reloads page 1 of the current secondary category whenever a cart deletion is posted on the
     * event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletecart(DeleteCartEntity deleteCartEntity) {
        pageIndex = 1;
        getGoodsList(secClassId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes and stops the countdown, so neither event handlers nor timer ticks touch
        // the destroyed views.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * A posted RefreshTabEvent reruns the whole load chain: primary categories, sort list and
     * promotion scheme.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume but is guarded by isRegistered, so repeated resumes register only
        // once; onDestroyView holds the matching unregister.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgament_will_sell;
    }

    /**
     * Creates every list, adapter, layout manager, request object and popup that the listeners and
     * request callbacks later use without null checks, so it must run before any of them.
     */
    @Override
    public void initData() {
        firCategoryList = new ArrayList<>();
        // Kept in a field because scrollTopTabTo reads its first and last visible positions.
        topLayoutManager = new LinearLayoutManager(getContext());
        topLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcvTop.setLayoutManager(topLayoutManager);
        rcvTop.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 0));

        secCategoryList = new ArrayList<>();
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getContext());
        leftLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcvLeft.setLayoutManager(leftLayoutManager);
        rcvLeft.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), 1));

        goodsList = new ArrayList<>();
        // Returning false stops the goods list from scrolling by itself; the secondary-category
        // click returns to the top through nsvScroll instead.
        goodsLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        goodsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcvGoods.setLayoutManager(goodsLayoutManager);
        rcvGoods.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.layer_will_sell_divider), 1));

        doctorList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDoctor.setLayoutManager(layoutManager);
        rvDoctor.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.layer_will_sell_divider), 1));
        // Each adapter wraps the same list instance that the request callbacks clear and refill,
        // so notifyDataSetChanged is enough to show new data.
        doctorAdapter = new DoctorAdapter(getActivity(), doctorList);
        rvDoctor.setAdapter(doctorAdapter);

        topAdapter = new WillSellTopAdapter(getContext(), firCategoryList);
        rcvTop.setAdapter(topAdapter);

        leftAdapter = new WillSellLeftAdapter(getContext(), secCategoryList);
        rcvLeft.setAdapter(leftAdapter);

        listAdapter = new WillSellListAdapter(getContext(), goodsList);
        rcvGoods.setAdapter(listAdapter);

        // Created once here; onOperationClick builds a new one only if this field is null.
        this.cartPresenter = new GoodsOperatePopup(getContext());
        this.cartPresenter.setOnGoodsOperateListener(this);

        overlayHelper = new PopupOverlayHelper(getContext());

        // Pull-to-refresh and load-more both start enabled. Later responses turn them off for
        // empty or failed results and back on when rows arrive.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);

        secCategoryReq = new SecCategoryReqEntity();
        noticeReq = new NoticeReqEntity();
        goodsListReq = new WillSellGoodsListReqEntity();
        pricePrintReq = new PricePrintReq();
        reviseCartNumReq = new ReviseCartSingleNumReqEntity();
        imageViewDialog = new ImageViewDialog();

        View popupSellView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_will_sell, null, false);
        sortList = new ArrayList<>();
        sortPopupAdapter = new PopupWillSellAdapter(getContext(), sortList);
        RecyclerView rvSort = popupSellView.findViewById(R.id.rv_popup_will_sell);
        rvSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSort.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.layer_divider), 1));
        rvSort.setAdapter(sortPopupAdapter);
        // The last constructor argument makes the popup focusable. With outside touch enabled, a
        // tap outside dismisses it, which runs the dismiss listener set in initListener.
        sortPopup = new PopupWindow(popupSellView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        sortPopup.setOutsideTouchable(true);
        sortPopup.setClippingEnabled(false);
        sortPopup.setTouchable(true);
        View popupAllCommodityView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_will_sell, null, false);
        allCommoditiesNames = new ArrayList<>();
        allCommoditiesPopupAdapter = new PopupAllCommoditiesAdapter(getContext(), allCommoditiesNames);
        RecyclerView rvAllCommodity = popupAllCommodityView.findViewById(R.id.rv_popup_will_sell);
        rvAllCommodity.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAllCommodity.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.layer_divider), 1));
        rvAllCommodity.setAdapter(allCommoditiesPopupAdapter);
        // Label order matters: the click handler in initListener maps positions 0 to 4 onto the
        // two status filters by index.
        allCommoditiesNames.add("全部商品");
        allCommoditiesNames.add("收银上架");
        allCommoditiesNames.add("收银下架");
        allCommoditiesNames.add("外卖上架");
        allCommoditiesNames.add("外卖下架");
        allCommoditiesPopupAdapter.notifyDataSetChanged();
        allCommoditiesPopup = new PopupWindow(popupAllCommodityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        allCommoditiesPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        allCommoditiesPopup.setOutsideTouchable(true);
        allCommoditiesPopup.setClippingEnabled(false);
        allCommoditiesPopup.setTouchable(true);
    }

    @Override
    public void initView() {
        // Starts three independent loads; only getFirCategory continues into secondary categories,
        // the notice and goods.
        getFirCategory();
        getSortList();
        loadPromotionScheme();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the promotion scheme every time the fragment starts. startCountDown cancels any
        // running timer, so repeated loads replace the countdown instead of adding a second one.
        loadPromotionScheme();
    }

    @Override
    public void initListener() {
        sortPopupAdapter.setOnItemClickListener(new PopupWillSellAdapter.PopupWillSellItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Records that a sort was chosen, so the dismiss listener keeps the highlighted
                // arrow. The list is then cleared and page 1 is fetched with the new sortType.
                defaultSortExpanded = true;
                sortType = sortList.get(position).getSortType();
                sortPopupAdapter.setSelectedPosition(position);
                sortPopupAdapter.notifyDataSetChanged();
                tvDefaultSort.setText(sortList.get(position).getSortStr());
                tvDefaultSort.setTextColor(getContext().getResources().getColor(R.color.orange));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down_select);
                tvDefaultSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tvDefaultSort.setCompoundDrawablePadding(5);
                sortPopup.dismiss();
                goodsList.clear();
                listAdapter.notifyDataSetChanged();
                pageIndex = 1;
                getGoodsList(secClassId);
            }
        });
        allCommoditiesPopupAdapter.setOnItemClickListener(new PopupAllCommoditiesAdapter.PopupAllItemClickListener() {
            @Override
            public void onItemClick(int position) {
                allCommoditiesExpanded = true;
                // Positions 1 and 2 set the cashier filter to 1 and 0, and positions 3 and 4 set
                // the takeaway filter to 1 and 0. Each choice clears the other filter, and
                // position 0 or any other value clears both.
                if (position == 1) {
                    onlineStatus = 1;
                    thirdOnlineStatus = null;
                } else if (position == 2) {
                    onlineStatus = 0;
                    thirdOnlineStatus = null;
                } else if (position == 3) {
                    thirdOnlineStatus = 1;
                    onlineStatus = null;
                } else if (position == 4) {
                    thirdOnlineStatus = 0;
                    onlineStatus = null;
                } else {
                    thirdOnlineStatus = null;
                    onlineStatus = null;
                }
                allCommoditiesPopupAdapter.setSelectedPosition(position);
                allCommoditiesPopupAdapter.notifyDataSetChanged();
                tvAllCommodities.setText(allCommoditiesNames.get(position));
                tvAllCommodities.setTextColor(getContext().getResources().getColor(R.color.orange));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down_select);
                tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tvAllCommodities.setCompoundDrawablePadding(5);
                allCommoditiesPopup.dismiss();
                goodsList.clear();
                listAdapter.notifyDataSetChanged();
                pageIndex = 1;
                getGoodsList(secClassId);
            }
        });
        rcvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Closes the operation popup as soon as a drag starts, so it does not stay beside
                // a row the user is moving away from.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    cartPresenter.dismissPopup();
                }
            }
        });
        llWillSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartPresenter.dismissPopup();
            }
        });
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the downward arrow after the popup closes, highlighted once a sort has
                // been picked, and removes the dimming overlay that onViewClicked showed.
                if (defaultSortExpanded) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down_select);
                    tvDefaultSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvDefaultSort.setCompoundDrawablePadding(5);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down);
                    tvDefaultSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvDefaultSort.setCompoundDrawablePadding(5);
                }
                overlayHelper.dismissOverlay();
            }
        });
        allCommoditiesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Same arrow and overlay reset as the sort popup, keyed on whether a status filter
                // has been picked.
                if (allCommoditiesExpanded) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down_select);
                    tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvAllCommodities.setCompoundDrawablePadding(5);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_drop_down);
                    tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvAllCommodities.setCompoundDrawablePadding(5);
                }
                overlayHelper.dismissOverlay();
            }
        });

        topAdapter.setOnItemClickListener(position -> {
            // Tapping the tab that is already selected does nothing. Otherwise the tab is
            // highlighted and scrolled into view, and its secondary categories are loaded, which
            // in turn loads the notice and goods. An analytics event records the tap.
            if (position == topAdapter.getSelectedPosition()) {
                return;
            }
            topAdapter.setSelectedPosition(position);
            topAdapter.notifyDataSetChanged();
            scrollTopTabTo(position);
            pageIndex = 1;
            firClassId = firCategoryList.get(position).getFirClassId();
            loadSecCategories(firCategoryList.get(position).getFirClassId());
            MobclickAgent.onEvent(getContext(), "GoodsClass1");
        });

        leftAdapter.setOnItemClickListener(position -> {
            // Tapping the selected entry does nothing; otherwise the chosen id decides whether the
            // adjustment list or the goods list is shown.
            if (position == leftAdapter.getSelectedPosition())
                return;
            leftAdapter.setSelectedPosition(position);
            leftAdapter.notifyDataSetChanged();
            pageIndex = 1;
            secClassId = secCategoryList.get(position).getSecClassId();
            // secondary category -5 shows the adjustment application list instead of goods
            if (secCategoryList.get(position).getSecClassId() == -5) {
                rcvGoods.setVisibility(View.GONE);
                rvDoctor.setVisibility(View.VISIBLE);
                startRequestDoctor();
            } else {
                rvDoctor.setVisibility(View.GONE);
                rcvGoods.setVisibility(View.VISIBLE);
                // Refresh and load-more are turned back on here because an earlier empty or failed
                // result, or a short adjustment list, may have turned them off.
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
                // Scrolls to the top before loading, so page 1 of the new category starts at its
                // first row.
                nsvScroll.fullScroll(ScrollView.FOCUS_UP);
                getGoodsList(secCategoryList.get(leftAdapter.getSelectedPosition()).getSecClassId());
            }
            MobclickAgent.onEvent(getContext(), "GoodsClass2");
        });
        doctorAdapter.setListener(new DoctorAdapter.OnAdjustClickListener() {
            @Override
            public void onAdjustClick(int position) {
                // Fields of the tapped adjustment row are passed to the dialog as arguments, with
                // the order number and the adjust target sent as strings.
                doctorDialog = new DoctorFragmentDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("skuId", doctorList.get(position).getSkuId());
                bundle.putString("skuTitle", doctorList.get(position).getSkuTitle());
                bundle.putString("formatStr", doctorList.get(position).getFormatStr());
                bundle.putString("formatPriceStr", doctorList.get(position).getFormatPriceStr());
                bundle.putString("unifiedOrderNum", doctorList.get(position).getUnifiedOrderNum() + "");
                bundle.putString("skuPic", doctorList.get(position).getSkuPic());
                bundle.putString("adjustTarget", String.valueOf(doctorList.get(position).getAdjustTarget()));
                doctorDialog.setArguments(bundle);
                doctorDialog.show(getChildFragmentManager(), "doctor");
                doctorDialog.setListener(new DoctorFragmentDialog.OnApplySuccessListener() {
                    @Override
                    public void onSuccess() {
                        // After a successful application the list is emptied and fetched again, so
                        // the row shows its new state.
                        doctorList.clear();
                        doctorAdapter.notifyDataSetChanged();
                        startRequestDoctor();
                    }
                });
            }
        });
        listAdapter.setListener(new WillSellListAdapter.OnGoodsClickListener() {
            @Override
            public void onOperationClick(View view, int position) {
                // Records the row before the popup opens, because the popup's callbacks later read
                // goodsList at selectedPosition.
                selectedPosition = position;
                if (cartPresenter != null) {
                    cartPresenter.showPopup((FrameLayout) view, goodsList.get(position));
                } else {
                    cartPresenter = new GoodsOperatePopup(getContext());
                    cartPresenter.showPopup((FrameLayout) view, goodsList.get(position));
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                cartPresenter.dismissPopup();
            }

            @Override
            public void onReduceClick(int position, int num, ImageView ivCheck, int scId, TextView tvCartNum, TextView tvPriceSum) {
                // Quantity buttons need a network connection; offline clicks only show a toast.
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }

                // Only one quantity request runs at a time. requesting is set here and cleared in
                // the response callbacks, and clicks that arrive meanwhile are dropped.
                if (!requesting) {
                    prepareLoadingDialog();
                    loadingDialog.show();
                    requesting = true;

                    // Rows whose package allows cart editing send the count num to the cart. Other
                    // rows send the package's stored shareNum to the order detail, so num is not
                    // used on that path.
                    if (goodsList.get(position).getPackageInfo().isEditCart()) {
                        updateCartNumber(position, num, scId, ivCheck, tvCartNum, tvPriceSum);
                    } else if (!goodsList.get(position).getPackageInfo().isEditCart()) {
                        updateOrderDetail(goodsList.get(position).getPackageInfo().getProcurementItemId(), goodsList.get(position).getPackageInfo().getShareNum(), goodsList.get(position).getSkuId());
                    }
                }
            }

            @Override
            public void onAddClick(int position, int num, ImageView ivCheck, int scId, TextView tvCartNum, TextView tvPriceSum) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }

                if (!requesting) {
                    prepareLoadingDialog();
                    loadingDialog.show();
                    requesting = true;

                    // Same connection check, requesting gate and routing as onReduceClick.
                    if (goodsList.get(position).getPackageInfo().isEditCart()) {
                        updateCartNumber(position, num, scId, ivCheck, tvCartNum, tvPriceSum);
                    } else if (!goodsList.get(position).getPackageInfo().isEditCart()) {
                        updateOrderDetail(goodsList.get(position).getPackageInfo().getProcurementItemId(), goodsList.get(position).getPackageInfo().getShareNum(), goodsList.get(position).getSkuId());
                    }
                }
            }

            @Override
            public void onAccountClick(int position, int num, int scId, TextView tvCartNum, TextView tvPriceSum) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.show(MyApplication.getContext(), "请连接网络！");
                    return;
                }

                // The number-entry dialog is prefilled with the current count, and it is shown
                // only while the fragment is attached to an activity.
                addCartNumberDialog = AddCartNumberDialog.newInstance();
                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cartNum", String.valueOf(num));
                    addCartNumberDialog.setArguments(bundle);
                    addCartNumberDialog.show(getActivity().getSupportFragmentManager(), "AddCartNumberDialog");
                    addCartNumberDialog.setListener((cartNum) -> {
                        // The entry dialog is closed before the loading dialog opens. The returned
                        // value then picks the cart or order-detail request by the same isEditCart
                        // test the buttons use.
                        addCartNumberDialog.dismiss();
                        prepareLoadingDialog();
                        loadingDialog.show();
                        // The number dialog's value is sent on both paths; the order-detail path
                        // stores it as shareNum first.
                        if (goodsList.get(position).getPackageInfo().isEditCart()) {
                            reviseCartNumber(position, Integer.valueOf(cartNum), scId, tvCartNum, tvPriceSum);
                        } else if (!goodsList.get(position).getPackageInfo().isEditCart()) {
                            goodsList.get(position).getPackageInfo().setShareNum(Integer.valueOf(cartNum));
                            updateOrderDetail(goodsList.get(position).getPackageInfo().getProcurementItemId(), goodsList.get(position).getPackageInfo().getShareNum(), goodsList.get(position).getSkuId());
                        }
                    });
                }
            }

            @Override
            public void onImageClick(int position) {
                // isAdded stops the single shared image dialog from being shown twice when the
                // image is tapped again before it is dismissed.
                if (imageViewDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", goodsList.get(position).getItemImage());
                imageViewDialog.setArguments(bundle);
                imageViewDialog.showNow(getChildFragmentManager(), "mImageViewDialog");
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the promotion banner and restarts the current category
                // from page 1; nothing else is requested while the secondary list is empty.
                loadPromotionScheme();
                pageIndex = 1;
                if (secCategoryList != null && secCategoryList.size() > 0) {
                    if (secClassId == -5) {
                        rcvGoods.setVisibility(View.GONE);
                        rvDoctor.setVisibility(View.VISIBLE);
                        startRequestDoctor();
                    } else {
                        // In this branch getGoodsList immediately makes rcvGoods visible and hides
                        // rvDoctor again, so the goods list ends up shown.
                        rcvGoods.setVisibility(View.GONE);
                        rvDoctor.setVisibility(View.VISIBLE);
                        getGoodsList(secCategoryList.get(leftAdapter.getSelectedPosition()).getSecClassId());
                    }
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is incremented only for a goods request; the adjustment list takes no
                // page argument.
                if (secCategoryList != null && secCategoryList.size() > 0) {
                    if (secClassId == -5) {
                        rcvGoods.setVisibility(View.GONE);
                        rvDoctor.setVisibility(View.VISIBLE);
                        startRequestDoctor();
                    } else {
                        // As in the refresh handler, getGoodsList reverses these visibility
                        // changes when it starts; the adjustment branch fetches the whole list
                        // again.
                        rcvGoods.setVisibility(View.GONE);
                        rvDoctor.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setEnableRefresh(true);
                        pageIndex++;
                        getGoodsList(secCategoryList.get(leftAdapter.getSelectedPosition()).getSecClassId());
                    }
                }
            }
        });
    }

    /**
     * Shows the promotion bar only when the response succeeds, has a body and reports the scheme
     * as on; it then stores the banner URL and end time and starts the countdown. Both success and
     * failure finish any running refresh or load-more, because pull-to-refresh also calls this.
     */
    public final void loadPromotionScheme() {
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, OPS_URL)
                        .queryPromotionScheme(), new ResponseCallback<QueryPromotionSchemeResEntity>() {
                    @Override
                    public void onSuccess(QueryPromotionSchemeResEntity queryPromotionSchemeResEntity) {
                        if (queryPromotionSchemeResEntity.isSuccess()) {
                            if (queryPromotionSchemeResEntity.getBody() != null) {
                                if (queryPromotionSchemeResEntity.getBody().isOn()) {
                                    llOrderActivity.setVisibility(View.VISIBLE);
                                    bannerUrl = queryPromotionSchemeResEntity.getBody().getBannerUrl();
                                    // The end timestamp is taken as whole seconds, so for example
                                    // 5000 becomes 5,000,000 ms, which onTick then compares with
                                    // System.currentTimeMillis.
                                    promotionEndTime = queryPromotionSchemeResEntity.getBody().getSchemeEndTimeStamp().intValue() * 1000L;
                                    startCountDown(promotionEndTime);
                                } else {
                                    llOrderActivity.setVisibility(View.GONE);
                                }
                            } else {
                                llOrderActivity.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(getContext(), queryPromotionSchemeResEntity.getMessage());
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String reason) {
                        ToastUtil.show(getContext(), reason);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
        );
    }

    public final void startCountDown(final long endTime) {
        // Cancelling first keeps a single timer alive when the scheme is loaded again on start, on
        // refresh or on tab reload.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // ticks every second and shows the time left until the absolute end timestamp
        countDownTimer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished is not used; the remaining time is recomputed from the wall
                // clock on each tick, so the display follows the stored end time.
                long nowTime = System.currentTimeMillis();
                long totalTime = endTime - nowTime;
                // Once the end has passed, all four fields show 0.
                if (totalTime < 0) {
                    tvDayTime.setText("0");
                    tvTime.setText("0");
                    tvBranchTime.setText("0");
                    tvSecondTime.setText("0");
                } else {
                    String time = formatCountdown(totalTime);
                    String[] times = TextUtils.split(time, " : ");
                    // A day part of "00" hides the day field and its label, leaving hours, minutes
                    // and seconds.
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
     * Both filter headers switch to the upward arrow (highlighted once a choice exists), open
     * their popup under llSort and dim flRv with the overlay; the dismiss listeners undo both.
     */
    @OnClick({R.id.ll_order_activity, R.id.tv_all_commodities,
            R.id.tv_default_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_commodities:
                if (allCommoditiesExpanded) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pull_up_select);
                    tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvAllCommodities.setCompoundDrawablePadding(5);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pull_up);
                    tvAllCommodities.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvAllCommodities.setCompoundDrawablePadding(5);
                }
                allCommoditiesPopup.showAsDropDown(llSort);
                if (overlayHelper != null) {
                    overlayHelper.showOverlay(flRv);
                }
                break;
            case R.id.tv_default_sort:
                if (defaultSortExpanded) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pull_up_select);
                    tvDefaultSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvDefaultSort.setCompoundDrawablePadding(5);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_pull_up);
                    tvDefaultSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvDefaultSort.setCompoundDrawablePadding(5);
                }
                sortPopup.showAsDropDown(llSort);
                if (overlayHelper != null) {
                    overlayHelper.showOverlay(flRv);
                }
                break;
            case R.id.ll_order_activity:
                Bundle bundle = new Bundle();
                // Without a banner URL the promotion screen receives an empty string and no end
                // timestamp.
                if (bannerUrl != null) {
                    bundle.putString("bannerUrl", bannerUrl);
                    bundle.putLong("schemeEndTimeStamp", promotionEndTime);
                } else {
                    bundle.putString("bannerUrl", "");
                }
                ActivityNavigator.startActivity(getActivity(), SalesPromotionOrderActivity.class, bundle);
                break;
        }
    }

    /**
     * Splits a millisecond duration into days, hours, minutes and seconds, each padded to two
     * digits and followed by " : ". For 90,061,000 ms: day = 1, hour = 25 - 24 = 1, min = 1501 -
     * 1440 - 60 = 1, sec = 90061 - 86400 - 3600 - 60 = 1, which gives "01 : 01 : 01 : 01 : ".
     * onTick splits the result on " : " and reads the first four parts.
     */
    public static String formatCountdown(long ms) {
        StringBuffer sb = new StringBuffer();
        long day = ms / (24 * 60 * 60 * 1000);
        long hour = (ms / (60 * 60 * 1000) - day * 24);
        long min = ((ms / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long sec = (ms / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        String strDay = String.valueOf(day);
        String strHour = String.valueOf(hour);
        String strMin = String.valueOf(min);
        String strSec = String.valueOf(sec);
        strDay = checkTime(strDay);
        strHour = checkTime(strHour);
        strMin = checkTime(strMin);
        strSec = checkTime(strSec);
        return sb.append(strDay).append(" : ").append(strHour).append(" : ").append(strMin).append(" : ").append(strSec).append(" : ").toString();
    }

    /**
     * Pads a single character with a leading zero, so "7" becomes "07"; longer values such as a
     * day count of "123" are returned unchanged.
     */
    public static String checkTime(String value) {
        if (value.length() == 1) {
            value = "0" + value;
        }
        return value;
    }

    /**
     * When the tapped tab is one of the first two visible tabs, the strip scrolls back by three
     * times dp_40; when it is one of the last two, it scrolls forward by the same amount, bringing
     * neighbouring tabs into view. Tabs in between cause no scroll.
     */
    public final void scrollTopTabTo(int position) {
        int firstIndex = topLayoutManager.findFirstVisibleItemPosition();
        int middleIndex = firstIndex + 1;
        int lastIndex = topLayoutManager.findLastVisibleItemPosition();
        int laseMiddleIndex = lastIndex - 1;

        if (position == firstIndex || position == middleIndex) {
            // The cast applies to the dimension before the minus and the multiply, so if dp_40
            // resolves to 80 px, dx is -240.
            int dx = -(int) getContext().getResources().getDimension(R.dimen.dp_40) * 3;
            rcvTop.smoothScrollBy(dx, 0);
        } else if (position == lastIndex || position == laseMiddleIndex) {
            int dx = (int) getContext().getResources().getDimension(R.dimen.dp_40) * 3;
            rcvTop.smoothScrollBy(dx, 0);
        }
    }

    /**
     * Fills the sort popup from the server; until this succeeds the popup's list is empty and
     * sortType keeps its default.
     */
    public final void getSortList() {
        secCategoryReq.setTab(TAB_WILL_SELL);
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, SHOP_URL).getSortListV2(secCategoryReq), new ResponseCallback<SortResEntity>() {
            @Override
            public void onSuccess(SortResEntity sortResEntity) {
                if (sortResEntity.isSuccess()) {
                    sortList.clear();
                    sortList.addAll(sortResEntity.getBody().getListData());
                    sortPopupAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getContext(), sortResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getContext(), reason);
            }
        });
    }

    /**
     * Loads the primary tabs and, when the list is not empty, continues with the secondary
     * categories of the selected tab.
     */
    public final void getFirCategory() {
        secCategoryReq.setTab(TAB_WILL_SELL);
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, SHOP_URL).getFirCategory(secCategoryReq), new ResponseCallback<FirCategoryResEntity>() {
            @Override
            public void onSuccess(FirCategoryResEntity firCategoryResEntity) {
                if (firCategoryResEntity.isSuccess()) {
                    firCategoryList.clear();
                    firCategoryList.addAll(firCategoryResEntity.getBody().getListData());
                    // A stored selection past the end of the new list falls back to the first tab
                    // before the adapter redraws.
                    if (topAdapter.getSelectedPosition() >= firCategoryList.size()) {
                        topAdapter.setSelectedPosition(0);
                    }
                    topAdapter.notifyDataSetChanged();
                    if (firCategoryList.isEmpty()) {
                        return;
                    }
                    // The previously selected primary tab is reused after a reload, so refreshTAB
                    // keeps the user's tab, or the first one when the new list is shorter.
                    firClassId = firCategoryList.get(topAdapter.getSelectedPosition()).getFirClassId();
                    loadSecCategories(firClassId);
                } else {
                    ToastUtil.show(getContext(), firCategoryResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getContext(), reason);
            }
        });
    }

    /**
     * Loads the secondary categories of parentId and selects the first one, then loads its notice
     * and either the adjustment list or its goods.
     */
    public final void loadSecCategories(final int parentId) {
        secCategoryReq.setTab(TAB_WILL_SELL);
        secCategoryReq.setFirClassId(parentId);
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, SHOP_URL).getSecCategory(secCategoryReq), new ResponseCallback<SecCategoryResEntity>() {
            @Override
            public void onSuccess(SecCategoryResEntity secCategoryResEntity) {
                if (secCategoryResEntity.isSuccess()) {
                    secCategoryList.clear();
                    secCategoryList.addAll(secCategoryResEntity.getBody().getListData());
                    leftAdapter.notifyDataSetChanged();
                    leftAdapter.setSelectedPosition(0);
                    // With no secondary categories, goods are cleared, the empty view is shown and
                    // both refresh gestures are disabled, since there is nothing to reload.
                    if (secCategoryList.isEmpty()) {
                        goodsList.clear();
                        listAdapter.notifyDataSetChanged();
                        llEmpty.setVisibility(View.VISIBLE);
                        rcvGoods.setVisibility(View.GONE);
                        rvDoctor.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                        return;
                    }

                    secClassId = secCategoryList.get(leftAdapter.getSelectedPosition()).getSecClassId();
                    loadNotice(parentId, secClassId);

                    if (secClassId == -5) {
                        rvDoctor.setVisibility(View.VISIBLE);
                        rcvGoods.setVisibility(View.GONE);
                        startRequestDoctor();
                    } else {
                        rvDoctor.setVisibility(View.GONE);
                        rcvGoods.setVisibility(View.VISIBLE);
                        getGoodsList(secClassId);
                    }
                } else {
                    ToastUtil.show(getContext(), secCategoryResEntity.getMessage());
                }

            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getContext(), reason);
            }
        });
    }

    /**
     * Sends one goods page built from the shared category, sort, filter and page fields. The
     * refresh layout's state decides what happens to the rows: while load-more is running the page
     * is appended, otherwise it replaces the list.
     */
    public final void getGoodsList(int secClassId) {
        rcvGoods.setVisibility(View.VISIBLE);
        rvDoctor.setVisibility(View.GONE);
        goodsListReq.setTab(TAB_WILL_SELL);
        goodsListReq.setFirClassId(firClassId);
        goodsListReq.setSecClassId(secClassId);
        goodsListReq.setSortType(sortType);
        goodsListReq.setOnlineStatus(onlineStatus);
        goodsListReq.setThirdOnlineStatus(thirdOnlineStatus);
        goodsListReq.setPageIndex(pageIndex);
        goodsListReq.setPageSize(PAGE_SIZE);
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, SHOP_URL).getCategoryGoods(goodsListReq), new ResponseCallback<WillSellGoodsListResEntity>() {
            @Override
            public void onSuccess(WillSellGoodsListResEntity willSellGoodsListResEntity) {
                if (willSellGoodsListResEntity.isSuccess()) {
                    if (refreshLayout.getState() != RefreshState.Loading)
                        goodsList.clear();
                    // An empty first page shows the empty view and disables both gestures. An
                    // empty later page goes to the else branch, which adds nothing and leaves
                    // load-more enabled.
                    if (pageIndex == 1 && willSellGoodsListResEntity.getBody().getListData().size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rcvGoods.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setEnableRefresh(false);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        rcvGoods.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setEnableRefresh(true);
                        goodsList.addAll(willSellGoodsListResEntity.getBody().getListData());
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A rejected load-more undoes the pageIndex increment, so the same page is
                    // requested next time.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                    llEmpty.setVisibility(View.VISIBLE);
                    rcvGoods.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);
                    ToastUtil.show(getContext(), willSellGoodsListResEntity.getMessage());
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String reason) {
                // A request failure during load-more keeps the rows and only rolls back the page;
                // any other failure replaces the list area with the empty view.
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
                    pageIndex--;
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    rcvGoods.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);
                }
                ToastUtil.show(getContext(), reason);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * Builds a fresh dialog on each call that blocks the back key; callers show it and the
     * response callbacks close it.
     */
    public final void prepareLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * Tells the user that the cashier listing must come first; onThirdOnlineClick shows it instead
     * of sending a takeaway change.
     */
    public final void showCollectCashFirstDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(null);
        builder.setMessage("请先收银上架");
        builder.setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    public final void showTipDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    public final void showOnlineConfirmDialog(int position, int isOnline, int skuId, TextView ivOnline, TextView ivThirdOnline) {
        // When isOnline is 0 the dialog asks to list the item, and for any other value it asks to
        // delist it; only the confirm button sends the change.
        new AlertDialog.Builder(getActivity()).setTitle(null)
                .setMessage(isOnline == 0 ? "您确定上架该商品？" : "您确定下架该商品？")
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("确定", (dialogInterface, i) -> changeGoodsOnline(position, isOnline, skuId, ivOnline, ivThirdOnline))
                .show();
    }

    public final void changeGoodsOnline(int position, int isOnline, int skuId, TextView ivOnline, TextView ivThirdOnline) {
        GoodsIsOnlineReqEntity goodsIsOnlineReqEntity = new GoodsIsOnlineReqEntity();
        // The request carries the opposite of the current status: 0 sends 1, 1 sends 0, and any
        // other value sends nothing.
        switch (isOnline) {
            case 0:
                goodsIsOnlineReqEntity.setIsOnline(1);
                break;
            case 1:
                goodsIsOnlineReqEntity.setIsOnline(0);
                break;
            default:
                return;
        }
        goodsIsOnlineReqEntity.setSkuId(skuId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).checkGoodsOnline(goodsIsOnlineReqEntity), new ResponseCallback<GoodsIsOnlineResEntity>() {
            @Override
            public void onSuccess(GoodsIsOnlineResEntity goodsIsOnlineResEntity) {
                // Success needs both the response flag and a body code of "1". The row's cashier
                // and takeaway flags are then both set to the new status, and both button labels
                // switch to the reverse action.
                if (goodsIsOnlineResEntity.isSuccess() && goodsIsOnlineResEntity.getBody().getCode().equals("1")) {
                    if (isOnline == 0) {
                        goodsList.get(position).setIsOnline(1);
                        goodsList.get(position).setIsThirdOnline(1);
                        ivOnline.setText("收银下架");
                        ivThirdOnline.setText("外卖下架");
                    } else {
                        goodsList.get(position).setIsOnline(0);
                        goodsList.get(position).setIsThirdOnline(0);
                        ivOnline.setText("收银上架");
                        ivThirdOnline.setText("外卖上架");
                    }
                    listAdapter.notifyDataSetChanged();
                    ToastUtil.show(getContext(), "更新商品上下架成功！");
                } else {
                    // When the server refuses and the row's sell price is zero, a fixed zero-price
                    // message replaces the server's message; compareTo treats 0 and 0.00 as equal.
                    if(goodsList.get(position).getSellPrice().compareTo(BigDecimal.ZERO) == 0) {
                        ErrorDialogUtils.showErrorDialog(getContext(), "售价为零，不能上架");
                    } else {
                        ErrorDialogUtils.showErrorDialog(getContext(), goodsIsOnlineResEntity.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getContext(), "更新商品上下架失败！");
            }
        });
    }

    /**
     * Sends the new count for format scId to the cart. On success it updates the row's shareNum,
     * count label and total line, and posts the response body on the event bus for other
     * subscribers. The loading dialog is closed and requesting cleared on every outcome.
     */
    public final void updateCartNumber(int position, int num, int scId, ImageView ivCheck, TextView tvCartNum, TextView tvPriceSum) {
        reviseCartNumReq.setFormatId(scId);
        reviseCartNumReq.setNum(num);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartNumReq), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity reviseCartSingleNumResEntity) {

                if (reviseCartSingleNumResEntity.isSuccess()) {
                    // The displayed count becomes num, and the package's shareNum is updated
                    // first, so the total line is computed from the new quantity.
                    goodsList.get(position).getPackageInfo().setShareNum(num);
                    tvCartNum.setText(String.valueOf(num));
                    EventBus.getDefault().post(reviseCartSingleNumResEntity.getBody());
                    if(loadingDialog != null) {
                        loadingDialog.close();
                    }
                    requesting = false;
                    if (goodsList.get(position).getPackageInfo().isUnitConfig()) {
                        // The total is shareNum times formatNum, rounded half-up to two places and
                        // followed by the unit; shareNum 3 with formatNum 0.333 gives 0.999, shown
                        // as 1.00. Unit-configured packages use the deep-green prefix, and all
                        // others use the black one.
                        tvPriceSum.setText("统配: " + new BigDecimal(goodsList.get(position).getPackageInfo().getShareNum()).multiply(goodsList.get(position).getPackageInfo().getFormatNum()).setScale(2, BigDecimal.ROUND_HALF_UP) + goodsList.get(position).getPackageInfo().getFormatUnit());
                        tvPriceSum.setTextColor(getContext().getResources().getColor(R.color.deep_green));
                    } else {
                        tvPriceSum.setText("总计: " + new BigDecimal(goodsList.get(position).getPackageInfo().getShareNum()).multiply(goodsList.get(position).getPackageInfo().getFormatNum()).setScale(2, BigDecimal.ROUND_HALF_UP) + goodsList.get(position).getPackageInfo().getFormatUnit());
                        tvPriceSum.setTextColor(getContext().getResources().getColor(R.color.text_black));
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getActivity(), reviseCartSingleNumResEntity.getMessage());
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requesting = false;
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getActivity(), reason);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requesting = false;
            }
        });

    }

    /**
     * Same cart request as updateCartNumber, used by the number-entry dialog. It posts the
     * response body first, then stores num as shareNum and redraws the count and total the same
     * way.
     */
    public final void reviseCartNumber(int position, int num, int scId, TextView tvCartNum, TextView tvPriceSum) {
        reviseCartNumReq.setFormatId(scId);
        reviseCartNumReq.setNum(num);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartNumReq), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity reviseCartSingleNumResEntity) {
                if (reviseCartSingleNumResEntity.isSuccess()) {
                    EventBus.getDefault().post(reviseCartSingleNumResEntity.getBody());
                    goodsList.get(position).getPackageInfo().setShareNum(num);
                    tvCartNum.setText(String.valueOf(num));
                    if (goodsList.get(position).getPackageInfo().isUnitConfig()) {
                        tvPriceSum.setText("统配: " + new BigDecimal(goodsList.get(position).getPackageInfo().getShareNum()).multiply(goodsList.get(position).getPackageInfo().getFormatNum()).setScale(2, BigDecimal.ROUND_HALF_UP) + goodsList.get(position).getPackageInfo().getFormatUnit());
                        tvPriceSum.setTextColor(getContext().getResources().getColor(R.color.deep_green));
                    } else {
                        tvPriceSum.setText("总计: " + new BigDecimal(goodsList.get(position).getPackageInfo().getShareNum()).multiply(goodsList.get(position).getPackageInfo().getFormatNum()).setScale(2, BigDecimal.ROUND_HALF_UP) + goodsList.get(position).getPackageInfo().getFormatUnit());
                        tvPriceSum.setTextColor(getContext().getResources().getColor(R.color.text_black));
                    }
                    listAdapter.notifyDataSetChanged();
                    if(loadingDialog != null) {
                        loadingDialog.close();
                    }
                } else {
                    ToastUtil.show(getActivity(), reviseCartSingleNumResEntity.getMessage());
                }
                if(loadingDialog != null) {
                    loadingDialog.close();
                }
                requesting = false;
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getActivity(), reason);
                if(loadingDialog != null) {
                    loadingDialog.close();
                }
            }
        });

    }

    /**
     * Sends shareNum as the order-detail quantity for the given item and sku. Success posts the
     * integer 0 on the event bus and redraws the list, while a refusal shows the server message in
     * a tip dialog.
     */
    public final void updateOrderDetail(int procurementItemId, int shareNum, int scId) {
        UpdateOrderDetailReqEntity updateOrderDetailReqEntity = new UpdateOrderDetailReqEntity();
        updateOrderDetailReqEntity.setSsuNum(shareNum);
        updateOrderDetailReqEntity.setProcurementItemId(procurementItemId);
        updateOrderDetailReqEntity.setSkuId(scId);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).updateOrderDetail(updateOrderDetailReqEntity), new ResponseCallback<UpdateOrderDetailResEntity>() {
            @Override
            public void onSuccess(UpdateOrderDetailResEntity updateOrderDetailResEntity) {
                if (updateOrderDetailResEntity.isSuccess()) {
                    EventBus.getDefault().post(0);
                    listAdapter.notifyDataSetChanged();
                } else {
                    showTipDialog(updateOrderDetailResEntity.getMessage());
                }
                if(loadingDialog != null) {
                    loadingDialog.close();
                }
                requesting = false;
            }

            @Override
            public void onFailure(String reason) {
                if(loadingDialog != null) {
                    loadingDialog.close();
                }
                requesting = false;
            }
        });

    }

    /**
     * Printing counts as successful only when the response succeeds and its body flag is true; any
     * other result shows the server message after a failure prefix.
     */
    public final void printPrice(int priceId, int skuId) {
        pricePrintReq.setPriceId(priceId);
        pricePrintReq.setSkuId(skuId);


        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getPricePrint(pricePrintReq), new ResponseCallback<PricePrintRes>() {
            @Override
            public void onSuccess(PricePrintRes pricePrintRes) {
                if (pricePrintRes.isBody() && pricePrintRes.isSuccess()) {
                    ToastUtil.show(getActivity(), "价签打印成功！");
                } else {
                    ToastUtil.show(getActivity(), "失败！" + pricePrintRes.getMessage());
                }
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getActivity(), "失败！" + reason);
            }
        });

    }

    /**
     * Shows the adjustment list in place of goods: the notice bar, sort bar and empty view are
     * hidden first, then the whole list is fetched from OPS_URL.
     */
    public final void startRequestDoctor() {

        llNotice.setVisibility(View.GONE);
        llSort.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);

        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, OPS_URL)
                        .getApplyAdjustList(), new ResponseCallback<ApplyAdjustListResEntity>() {
                    @Override
                    public void onSuccess(ApplyAdjustListResEntity applyAdjustListResEntity) {
                        if (applyAdjustListResEntity.isSuccess()) {
                            // Every response replaces the adjustment list, because the request is
                            // unpaged and always returns the whole list.
                            doctorList.clear();
                            // Ten or fewer rows turn off both refresh gestures; more than ten
                            // leave them on, and a later load-more fetches the same full list
                            // again.
                            if (applyAdjustListResEntity.getBody().size() <= 10) {
                                refreshLayout.setEnableLoadMore(false);
                                refreshLayout.setEnableRefresh(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setEnableRefresh(true);
                            }
                            doctorList.addAll(applyAdjustListResEntity.getBody());
                            doctorAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getContext(), applyAdjustListResEntity.getMessage());
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String reason) {
                        ToastUtil.show(getContext(), reason);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                }
        );
    }

    /**
     * Shows the category notice bar only when the server returns a non-null notice string; an
     * empty string still shows the bar.
     */
    public final void loadNotice(int firClassId, int secClassId) {
        noticeReq.setTab(TAB_WILL_SELL);
        noticeReq.setFirClassId(firClassId);
        noticeReq.setSecClassId(secClassId);
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, SHOP_URL).getCategoryNotice(noticeReq), new ResponseCallback<NoticeResEntity>() {
            @Override
            public void onSuccess(NoticeResEntity noticeResEntity) {
                if (noticeResEntity.isSuccess()) {
                    if (noticeResEntity.getBody().getNoticeStr() == null) {
                        llNotice.setVisibility(View.GONE);
                    } else {
                        llNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(noticeResEntity.getBody().getNoticeStr());
                    }
                } else {
                    ToastUtil.show(getContext(), noticeResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getContext(), reason);
            }
        });
    }

    @Override
    public void onOnlineClick(TextView ivOnline, TextView ivThirdOnline) {
        // Passes the row's current cashier status, so the confirmation text and the requested
        // change both follow it.
        int position = selectedPosition;
        showOnlineConfirmDialog(position, goodsList.get(position).getIsOnline(), goodsList.get(selectedPosition).getSkuId(), ivOnline, ivThirdOnline);
    }

    @Override
    public void onThirdOnlineClick(TextView ivOnline, TextView ivThirdOnline) {
        // Takeaway listing is refused while the row's cashier status is 0; otherwise the current
        // takeaway status is toggled.
        if (goodsList.get(selectedPosition).getIsOnline() == 0) {
            showCollectCashFirstDialog();
        } else {
            thirdSetgoodsOnline(goodsList.get(selectedPosition).getPriceId(), goodsList.get(selectedPosition).getIsThirdOnline(), ivThirdOnline);
        }
    }

    @Override
    public void onPrintPriceClick() {
        // Prints the price label for the selected row, using its price id and sku id.
        printPrice(goodsList.get(selectedPosition).getPriceId(), goodsList.get(selectedPosition).getSkuId());
    }

    @Override
    public void onInventoryFlowClick() {
        // Hands the whole goods list and the selected index to the inventory flow screen with type
        // 3; the cast holds because initData assigns an ArrayList to goodsList.
        Bundle bundle = new Bundle();
        bundle.putInt("position", selectedPosition);
        bundle.putParcelableArrayList("listDataBean", (ArrayList<? extends Parcelable>) goodsList);
        bundle.putInt("type", 3);
        ActivityNavigator.startActivity(getContext(), CommodtiyInventoryFlowActivity.class, bundle);
    }

    /**
     * Toggles takeaway listing for the price record priceId: 0 requests 1, 1 requests 0, and other
     * values send nothing.
     */
    public final void thirdSetgoodsOnline(int priceId, int isThirdOnline, TextView ivThirdOnline) {
        // position is captured now, so the response updates the row that was selected when the
        // request started, even if another row's popup is opened meanwhile.
        final int position = selectedPosition;
        ThirdOnlineReqEntity thirdOnlineReqEntity = new ThirdOnlineReqEntity();
        thirdOnlineReqEntity.setId(priceId);

        if (isThirdOnline == 0) {
            thirdOnlineReqEntity.setIsThirdOnline(1);
        } else if (isThirdOnline == 1) {
            thirdOnlineReqEntity.setIsThirdOnline(0);
        } else {
            return;
        }

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).checkGoodsThirdOnline(thirdOnlineReqEntity), new ResponseCallback<ThirdOnlineResEntity>() {
            @Override
            public void onSuccess(ThirdOnlineResEntity thirdOnlineResEntity) {
                if (thirdOnlineResEntity.isSuccess()) {
                    // The stored flag is flipped from its value at response time, and the button
                    // label is set to the action that is now available.
                    if (goodsList.get(position).getIsThirdOnline() == 1) {
                        ivThirdOnline.setText("外卖上架");
                        goodsList.get(position).setIsThirdOnline(0);
                    } else if (goodsList.get(position).getIsThirdOnline() == 0) {
                        ivThirdOnline.setText("外卖下架");
                        goodsList.get(position).setIsThirdOnline(1);
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getContext(), thirdOnlineResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String reason) {
                ToastUtil.show(getContext(), reason);
            }
        });

    }
}
