/*
 * Shows a paged ranking of goods for one shop and time range in two side-by-side lists, both
 * backed by one shared list. onViewCreated builds the views and the request, reads the shop id,
 * starts the first load, and then attaches pull-to-refresh, load-more and the host activity's
 * time-change listener. Every load goes through loadData, which copies the time range, paging and
 * sort fields into the request, then replaces or appends to the shared list. Taps on a column
 * header change sellType, sortType and the arrow icons, go back to page one and reload. Refreshing
 * and changing the time range restore the default price sort with the down arrow.
 */
package com.qualalia.app.fragment.rank;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.GoodsRankActivity;
import com.qualalia.app.adapter.GoodsRankLeftAdapter;
import com.qualalia.app.adapter.GoodsRankRightAdapter;
import com.qualalia.app.entity.HomeTopReqEntity;
import com.qualalia.app.entity.HomeTopResEntity;
import com.qualalia.app.view.CustomRecycleView;
import com.qualalia.app.view.LinkageScrollView;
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

import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class GoodsRankDetailFragment extends Fragment {
    /**
     * Both adapters are built over the same goodsList, so any change to it must be followed by
     * notifying both.
     */
    public GoodsRankLeftAdapter leftAdapter;
    public GoodsRankRightAdapter rightAdapter;
    /**
     * Recreated by initLoadingDialog on every load that is not a pull gesture, so this always
     * refers to the most recent dialog.
     */
    public LoadingDialog loadingDialog;

    /**
     * Set in onCreateView; unbinding in onDestroyView nulls every bound view field, and the
     * response callbacks detect that through refreshLayout.
     */
    public Unbinder unbinder;

    /**
     * Created once in initViews and never reassigned, because both adapters hold this same
     * instance; it is cleared in place on a fresh load and appended to on load-more.
     */
    public List<HomeTopResEntity.BodyBean> goodsList;
    public Context context;
    public PopupWindow popupWindow;

    /**
     * Created once in initViews and refilled by loadData before each request, so loadData must not
     * run before initViews.
     */
    public HomeTopReqEntity request;

    /**
     * Start of the queried range. It is first taken from DateUtils in initViews and later replaced
     * by the host activity's time-change callback, as is endTime.
     */
    public long startTime;

    public long endTime;
    public Integer shopId;
    /**
     * pageIndex is 1-based: 1 means a fresh list, and higher values are reached only through
     * load-more.
     */
    public int pageSize = 20;
    public int pageIndex = 1;

    /**
     * sellType picks the column to sort by (0 price, 1 item count, 2 margin, per the click
     * comments). sortType is the direction: 0 goes with the down arrow, 1 with the up arrow.
     */
    public int sellType = 0;
    public int sortType = 0;

    //各列排序状态(0:未选中,1:向下箭头,2:向上箭头)
    public int numSortState=0;
    /**
     * Once a sort method or resetSortState has run, exactly one of the three is non-zero, and it
     * belongs to the column shown in blue.
     */
    public int priceSortState=0;
    public int marginSortState=0;

    public TextView tvGoodsNum;
    public ImageView ivNum;
    public LinearLayout llNum;
    public TextView tvGoodsPrice;
    public ImageView ivPrice;
    public LinearLayout llPrice;
    public SmartRefreshLayout refreshLayout;
    public TextView tvMargin;
    public ImageView ivMarginPng;
    public LinearLayout llMargin;
    public TextView tvShowWindowMark;
    public LinearLayout llGoodMark;
    public LinearLayout leftTitleContainer;
    public LinkageScrollView lsvName;
    public CustomRecycleView rvLeftName;
    public CustomRecycleView rvRightGoods;
    public LinkageScrollView lsvRightInfo;
    public LinearLayout llInfoContent;
    public ScrollView slContent;

    /**
     * Sets no arguments, yet onViewCreated reads shopId from getArguments(), so callers must give
     * the result a Bundle containing "shopId".
     */
    public static GoodsRankDetailFragment newInstance() {

        return new GoodsRankDetailFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating the popup in initPopupWindow, which runs after attach.
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_rank_detail_new, null);
        // ButterKnife.bind fills the view fields from this view and returns the Unbinder released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // Every query parameter is copied from the fields on each call, so callers only change
        // fields and then call loadData.
        request.setsTime(startTime);
        request.seteTime(endTime);
        request.setPageSize(pageSize);
        request.setPageIndex(pageIndex);
        request.setSort(sortType);
        request.setSell(sellType);
        request.setShopId(shopId);
        // Pull-to-refresh and load-more already show their own header or footer animation. The
        // dialog therefore appears only for the first load, sort taps and time changes.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            initLoadingDialog();
            loadingDialog.show();
        }
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getTodayRankingList(request), new ResponseCallback<HomeTopResEntity>() {
            @Override
            public void onSuccess(HomeTopResEntity response) {
                // A null refreshLayout means unbind has run; the dialog is still closed so it does
                // not stay on screen.
                if (refreshLayout == null) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    return;
                }
                if (response.isSuccess()) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // A load-more response is appended, and any other successful response replaces
                    // the list. For example, page 2 of 20 items after page 1 gives 40 rows, while
                    // a sort tap leaves only the new page 1.
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        goodsList.clear();
                    }
                    if (response.getBody() != null) {
                        goodsList.addAll(response.getBody());
                    }
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    ToastUtil.show(getContext(), response.getMessage());
                    // Undoing the load-more increment keeps pageIndex on the last page actually
                    // shown, so pulling up again asks for the same page.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                }
                // Both finish calls are made because this callback does not track whether a
                // refresh or a load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(String errorMsg) {
                // The view may already be unbound (refreshLayout set to null) when an error
                // arrives late, hence the null check here. The success path checks the same.
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (loadingDialog != null) {
                    // On error the dialog switches to its failed text instead of being closed.
                    loadingDialog.showFailed();
                }
            }
        });
    }

    /**
     * 初始化LoadingDialog
     */
    public final void initLoadingDialog() {
        // Builds a fresh dialog on every call and replaces the previous reference, with separate
        // texts for the loading, success and failed stages.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setLoadingText("加载中");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * 初始化PopupWindow
     */
    public final void initPopupWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_show_mart_info,
                null);
        // 240 dp is converted to pixels for the current screen density, so the popup keeps the
        // same physical width on every screen.
        int width = DensityUtil2.dp2px(context, 240.0F);
        // Passing true makes the popup focusable; the transparent background together with outside
        // touchability lets a tap outside dismiss it.
        popupWindow = new PopupWindow(contentView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    /**
     * 重置排序状态
     */
    public final void resetSortState() {
        // Restores the state initViews sets up: price column, down arrow, sortType 0, page 1. It
        // does not load; each caller follows it with loadData.
        sortType = 0;
        sellType = 0;
        pageIndex = 1;
        numSortState=0;
        // priceSortState is 1, not 0, so the next tap on price flips to the up arrow and sortType
        // 1 instead of repeating the current order.
        priceSortState=1;
        marginSortState=0;
        ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_bottom));
        tvGoodsPrice.setTextColor(getResources().getColor(R.color.text_blue));
        ivNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        tvGoodsNum.setTextColor(getResources().getColor(R.color.text_black));
        ivMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        tvMargin.setTextColor(getResources().getColor(R.color.text_black));
    }

    /**
     * 初始化View
     */
    public final void initViews() {
        // Must run before loadData, because it creates goodsList, the adapters and the request
        // that loadData uses.
        goodsList = new ArrayList<>();
        // Each linked scroll view is handed the other, pairing the left and right panes in both
        // directions.
        lsvName.setScrollView(lsvRightInfo);
        lsvRightInfo.setScrollView(lsvName);

        rvLeftName.setNestedScrollingEnabled(false);
        rvRightGoods.setNestedScrollingEnabled(false);

        rightAdapter = new GoodsRankRightAdapter(goodsList, getContext());
        rvRightGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRightGoods.addItemDecoration(new DividerItemDecoration
                (getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvRightGoods.setAdapter(rightAdapter);

        leftAdapter = new GoodsRankLeftAdapter(goodsList, getContext());
        rvLeftName.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLeftName.addItemDecoration(new DividerItemDecoration
                (getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvLeftName.setAdapter(leftAdapter);

        startTime = DateUtils.getStartTime();
        endTime = DateUtils.getEndTime();
        request = new HomeTopReqEntity();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);

        // Highlights the price column to match the default sellType 0 and sortType 0.
        priceSortState=1;
        ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_bottom));
        tvGoodsPrice.setTextColor(getResources().getColor(R.color.text_blue));
    }

    /**
     * 设置监听器
     */
    public final void setListeners() {
        // Runs after the first loadData in onViewCreated, so gestures and time changes can start
        // loads only once the first request has been issued. The host activity must be a
        // GoodsRankActivity, or the cast below fails.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh discards the chosen sort and returns to the default price order on
                // page 1.
                resetSortState();
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Increments before loading; a failed request decrements it again.
                pageIndex++;
                loadData();
            }
        });
        ((GoodsRankActivity) getActivity()).setOnTimeChangeListener((startTime, endTime) -> {
            // The lambda's parameters shadow the fields, so this. is needed to store the new
            // range.
            this.startTime = startTime;
            this.endTime = endTime;
            resetSortState();
            loadData();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initPopupWindow();
        // Read before loadData so that the first request already carries the shop. Bundle.getInt
        // yields 0 when the key is absent, and getArguments() must not be null here.
        shopId = getArguments().getInt("shopId");
        loadData();
        setListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((GoodsRankActivity) getActivity()).setOnTimeChangeListener(null);
        // The time-change listener is cleared just before this, so it cannot call loadData on
        // views that unbind is about to null.
        unbinder.unbind();
    }

    /**
     * Called from the binding's click listeners for the three column headers and the mark label.
     * Tapping the active column again flips its direction.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_margin:
                //毛利额排序（接口sell值传2）
                sortByMargin();
                break;
            case R.id.ll_num:
                //件数排序（接口sell值传1）
                sortByNum();
                break;
            case R.id.ll_price:
                //价格排序（接口sell值传0）
                sortByPrice();
                break;
            case R.id.tv_show_window_mark:
                // Offsets are in pixels and move the popup 60 left and 30 down from the label's
                // bottom-left corner.
                popupWindow.showAsDropDown(tvShowWindowMark, -60, 30);
                break;
            default:
                break;
        }
    }

    //毛利额排序（接口sell值传2）
    public final void sortByMargin() {
        tvGoodsNum.setTextColor(getResources().getColor(R.color.text_black));
        tvGoodsPrice.setTextColor(getResources().getColor(R.color.text_black));
        tvMargin.setTextColor(getResources().getColor(R.color.text_blue));
        sellType = 2;
        numSortState=0;
        priceSortState=0;
        // Returning to page 1 makes loadData replace the list, because the refresh state is not
        // Loading.
        pageIndex = 1;
        ivNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_black));

        if (marginSortState==0||marginSortState==2){
            marginSortState=1;
            sortType = 0;
            ivMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_bottom));
        }else{
            marginSortState=2;
            sortType = 1;
            ivMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_top));
        }
        loadData();
    }

    //件数排序（接口sell值传1）
    public final void sortByNum() {
        tvGoodsPrice.setTextColor(getResources().getColor(R.color.text_black));
        tvGoodsNum.setTextColor(getResources().getColor(R.color.text_blue));
        tvMargin.setTextColor(getResources().getColor(R.color.text_black));
        priceSortState=0;
        marginSortState=0;
        sellType = 1;
        pageIndex = 1;
        ivMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_black));

        if (numSortState==0||numSortState==2){
            numSortState=1;
            sortType = 0;
            ivNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_bottom));
        }else{
            numSortState=2;
            sortType = 1;
            ivNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_top));
        }
        loadData();
    }

    //价格排序（接口sell值传0）
    public final void sortByPrice() {
        tvGoodsNum.setTextColor(getResources().getColor(R.color.text_black));
        tvMargin.setTextColor(getResources().getColor(R.color.text_black));
        tvGoodsPrice.setTextColor(getResources().getColor(R.color.text_blue));
        numSortState=0;
        marginSortState=0;
        sellType = 0;
        pageIndex = 1;
        ivMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_black));
        ivNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_black));

        if (priceSortState==0||priceSortState==2){
            priceSortState=1;
            sortType = 0;
            ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_bottom));
        }else{
            priceSortState=2;
            sortType = 1;
            ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_both_top));
        }
        loadData();
    }
}
