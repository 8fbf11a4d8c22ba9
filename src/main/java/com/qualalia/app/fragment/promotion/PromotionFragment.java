/*
 * Drives a promotion screen: a marketing-funds summary, an auto-playing banner, a horizontal row
 * of first-level categories, a vertical list of second-level categories and a paged goods list
 * with sort controls. Loading runs as a chain: loadCategories selects the first top entry and
 * calls loadClass2Goods, which selects a left entry and calls loadGoodsList, which fills goodsList
 * one page at a time. The chain shares mutable fields (class1Id, class2Id, pageIndex, rankType,
 * rankSequence, sellTypes). Every handler that changes a selection or sort therefore resets
 * pageIndex to 1 and clears goodsList before requesting again. Pull-to-refresh, load-more, an
 * event-bus event and the price screen's result all feed back into these same methods.
 */
package com.qualalia.app.fragment.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.activity.marketing.EventDetailsActivity;
import com.qualalia.app.activity.marketing.HeadquartersActivity;
import com.qualalia.app.activity.marketing.MyMarketingActivity;
import com.qualalia.app.activity.promotion.PriceChangeRecordActivity;
import com.qualalia.app.activity.promotion.PricePromotionActivity;
import com.qualalia.app.adapter.promotion.BannerAdapter;
import com.qualalia.app.adapter.promotion.PromotionLeftAdapter;
import com.qualalia.app.adapter.promotion.PromotionTopAdapter;
import com.qualalia.app.adapter.promotion.WaresPromotionAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.FundsAccountResEntity;
import com.qualalia.app.entity.promotion.BannerResEntity;
import com.qualalia.app.entity.promotion.GoodsClass1PromotionResEntity;
import com.qualalia.app.entity.promotion.GoodsClass2PromotionReqEntity;
import com.qualalia.app.entity.promotion.GoodsClass2PromotionResEntity;
import com.qualalia.app.entity.promotion.PromotionListReqEntity;
import com.qualalia.app.entity.promotion.PromotionListResEntity;
import com.qualalia.app.entity.promotion.PromotionPriceReqEntity;
import com.qualalia.app.view.dialog.ImageViewDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhpan.bannerview.BannerViewPager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.RefreshTabEvent;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view fields are not assigned anywhere in this class, so they must already be bound when
 * initData, the listeners and the request callbacks use them.
 */
public class PromotionFragment extends LazyFragment {

    public LinearLayout llMarketingPool;
    public LinearLayout llMarketingFunds;
    public LinearLayout llUseToday;
    public LinearLayout llNewToday;
    public TextView tvMarketingPool;
    public TextView tvUseToday;
    public TextView tvNewToday;
    public LinearLayout llChangeCommodityPrice;
    public TextView tvPriceCommodityNumber;
    public TextView tvHeadquarters;
    public TextView tvHeadquartersSee;
    public TextView tvHeadquartersRegionPrice;
    public TextView tvStorePrice;
    public RecyclerView rvTop;
    public LinearLayout llSort;
    public TextView tvSort;
    public TextView tvSalesRanking;
    public ImageView ivSalesRanking;
    public LinearLayout llSalesRanking;
    public TextView tvInventorySorting;
    public ImageView ivInventorySorting;
    public LinearLayout llInventorySorting;
    public LinearLayout llEmpty;
    public AppBarLayout appBarLayout;
    public RecyclerView rvGoodsList;
    public NestedScrollView scrollView;
    public RecyclerView rcvLeft;
    public ClassicsFooter cfCategory;
    public SmartRefreshLayout srlCommodityPromotion;
    public TextView tvNoGoods;
    public BannerViewPager bannerViewpager;
    public TextView tvTurnPager;
    public FrameLayout flHeadquarters;
    public TextView tvHeadStr;
    /**
     * The same list instance is handed to topAdapter in initData. It is cleared and refilled,
     * never reassigned, so the adapter keeps seeing the current data.
     */
    public List<GoodsClass1PromotionResEntity.BodyBean> goodsClass1List;
    public PromotionTopAdapter topAdapter;

    public PromotionLeftAdapter leftAdapter;
    /**
     * Backs leftAdapter in the same way. It is cleared and refilled on each second-level response,
     * and its indexes match the left adapter's selected position.
     */
    public List<GoodsClass2PromotionResEntity.BodyBean> goodsClass2List;

    public WaresPromotionAdapter goodsAdapter;
    /**
     * Shared with goodsAdapter. A refresh or a new selection replaces its contents, while a
     * load-more response is appended to the end.
     */
    public List<PromotionListResEntity.BodyBean.ListDataBean> goodsList;

    /**
     * Holds the body of the last successful funds response and stays null until one arrives.
     * onViewClicked serializes it to JSON for the marketing screens.
     */
    public FundsAccountResEntity.BodyBean fundsAccount;
    /**
     * A single dialog instance is reused for every image tap, which is why onImageClick checks
     * isAdded before showing it.
     */
    public ImageViewDialog imageDialog;
    public GoodsClass2PromotionReqEntity goodsClass2Req;
    public LinearLayoutManager topLayoutManager;
    public LinearLayoutManager leftLayoutManager;
    public LinearLayoutManager goodsLayoutManager;
    public PromotionListReqEntity goodsListReq;
    /**
     * Holds the name of the selected left entry. It is written to tvHeadStr whenever the empty
     * view is shown.
     */
    public String emptyHint;
    /**
     * Independent toggles for the two sort buttons. Switching from one button to the other does
     * not reset the first toggle, so returning to it continues from its last direction.
     */
    public boolean salesSortDesc;
    public boolean inventorySortDesc;
    /**
     * Set from the selected top entry and read by loadGoodsList at request time. The values -1 and
     * -2 hide the sort bar and send null ranking fields.
     */
    public int class1Id;
    public int class2Id;
    /**
     * Incremented by load-more before the request and decremented back when that request fails, so
     * the next pull asks for the same page again.
     */
    public int pageIndex = 1;//分页初始值为1
    /**
     * null means the default order, which the tv_sort branch and top-tab clicks restore. The sales
     * button sets it to 5 and the inventory button to 4.
     */
    public Integer rankType = null;
    /**
     * Either 1 or 2. It is set by the sort toggles and reset to 1 whenever the default order is
     * chosen.
     */
    public Integer rankSequence = 1;
    /**
     * Remembers the sellType of the last item loaded, so a following page whose first item
     * continues the same group can drop its duplicate header.
     */
    public List<Integer> sellTypes;

    public static PromotionFragment newInstance() {
        return new PromotionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promotion;
    }

    @Override
    public void initData() {
        // The lists are created before the adapters because each adapter is constructed around
        // these exact instances.
        goodsClass1List = new ArrayList<>();
        goodsList = new ArrayList<>();
        sellTypes = new ArrayList<>();
        topAdapter = new PromotionTopAdapter(getContext(), goodsClass1List);
        topLayoutManager = new LinearLayoutManager(getContext());
        // A horizontal manager is what scrollTopTabTo relies on to scroll the tab row sideways
        // with smoothScrollBy.
        topLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvTop.setLayoutManager(topLayoutManager);
        rvTop.addItemDecoration(new DividerItemDecoration(
                getContext().getResources().getDrawable(R.drawable.shape_divider_0), OrientationHelper.HORIZONTAL));
        rvTop.setAdapter(topAdapter);
        goodsAdapter = new WaresPromotionAdapter(getContext(), goodsList);
        goodsLayoutManager = new LinearLayoutManager(getContext());
        goodsLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvGoodsList.setLayoutManager(goodsLayoutManager);
        rvGoodsList.addItemDecoration(new DividerItemDecoration(
                getContext().getResources().getDrawable(R.drawable.shape_divider_gray_line), OrientationHelper.VERTICAL));
        rvGoodsList.setAdapter(goodsAdapter);
        goodsClass2List = new ArrayList<>();
        leftLayoutManager = new LinearLayoutManager(getContext());
        leftLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcvLeft.setLayoutManager(leftLayoutManager);
        rcvLeft.addItemDecoration(new DividerItemDecoration(getContext().getResources().getDrawable(R.drawable.shape_divider_0), OrientationHelper.VERTICAL));
        leftAdapter = new PromotionLeftAdapter(getContext(), goodsClass2List);
        rcvLeft.setAdapter(leftAdapter);
        //  刷新控件设置--start
        srlCommodityPromotion.setRefreshHeader(new ClassicsHeader(getContext()));
        srlCommodityPromotion.setRefreshFooter(new ClassicsFooter(getContext()));
        // Both gestures start enabled. The app bar offset listener in initListener then switches
        // them on and off as the header collapses or expands.
        srlCommodityPromotion.setEnableRefresh(true);
        srlCommodityPromotion.setEnableLoadMore(true);
        srlCommodityPromotion.setReboundDuration(400);//动画时长400毫秒
        srlCommodityPromotion.setHeaderMaxDragRate(1f);
        srlCommodityPromotion.setEnableOverScrollDrag(true);// 支持越界拖动
        //  刷新控件设置--end
        goodsListReq = new PromotionListReqEntity();
        new PromotionPriceReqEntity();
        // Also reused across calls. Only class1Id is set on it, in loadClass2Goods.
        goodsClass2Req = new GoodsClass2PromotionReqEntity();
        imageDialog = new ImageViewDialog();
        new PrefsHelper(getContext(), "QMShopTool");
        // Turns off nested scrolling for the banner so it does not take part in nested scrolling
        // with the surrounding scrolling layout.
        bannerViewpager.setNestedScrollingEnabled(false);
    }

    @Override
    public void initView() {
        // Starts three independent requests whose completion order is not fixed. Only
        // loadCategories continues the chain into the second-level list and the goods list.
        loadCategories();
        loadFundsAccount();
        loadBanner();
    }

    @Override
    public void initListener() {
        //  初始化刷新控件监听--start
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The condition holds only when the app bar is fully collapsed, e.g. a total
                // scroll range of 300 and an offset of -300. Only in that state are
                // pull-to-refresh and load-more enabled.
                if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                    srlCommodityPromotion.setEnableRefresh(true);
                    srlCommodityPromotion.setEnableLoadMore(true);
                } else if (verticalOffset >= 0) {
                    srlCommodityPromotion.setEnableRefresh(false);
                    srlCommodityPromotion.setEnableLoadMore(false);
                }
            }
        });
        //  监听banner点击事件
        bannerViewpager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // The banner data is the records list passed to create() in loadBanner, so each
                // item can be cast back to RecordsBean.
                BannerResEntity.BodyBean.RecordsBean recordsBean = (BannerResEntity.BodyBean.RecordsBean) bannerViewpager.getData().get(position);
                // Skips navigation when the fragment is no longer attached, because there is then
                // no activity to start from.
                if (getActivity() != null) {
                    Bundle args = new Bundle();
                    args.putParcelable("recordsBean", recordsBean);
                    ActivityNavigator.startWithBundle(getActivity(), EventDetailsActivity.class, args);
                }
            }
        });
        topAdapter.setOnItemClickListener((position) -> {
            // Tapping the tab that is already selected does nothing, so the goods list is not
            // reloaded for no change.
            if (position != topAdapter.getSelectedPosition()) {
                topAdapter.setSelectedPosition(position);
                topAdapter.notifyDataSetChanged();
                class1Id = goodsClass1List.get(position).getId();
                // For these two ids the sort bar is hidden. loadGoodsList also sends null ranking
                // fields for them.
                if (class1Id == -1 || class1Id == -2) {
                    llSort.setVisibility(View.GONE);
                } else {
                    llSort.setVisibility(View.VISIBLE);
                }
                //top 顶部图标滑动自适配
                scrollTopTabTo(position);
                // Resets the sort controls to default order: tvSort orange, both arrows grey, both
                // toggles off, rankSequence 1 and rankType null. This matches the tv_sort branch
                // of onViewClicked, except that that branch leaves the toggles as they are.
                tvSort.setTextColor(getResources().getColor(R.color.textOrange));
                ivInventorySorting.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
                ivSalesRanking.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
                salesSortDesc = false;
                inventorySortDesc = false;
                rankSequence = 1;
                rankType = null;
                // Page and list are reset before the new request, so the goods chain starts again
                // from page 1 with an empty list.
                pageIndex = 1;
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
                // Passing true moves the left selection back to its first entry once the new
                // second-level list arrives.
                loadClass2Goods(goodsClass1List.get(position).getId(), true);
            }
        });

        leftAdapter.setOnItemClickListener(new PromotionLeftAdapter.OnLeftItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reselecting the current left entry is ignored, the same way as for the top tabs.
                if (position != leftAdapter.getSelectedPosition()) {
                    leftAdapter.setSelectedPosition(position);
                    leftAdapter.notifyDataSetChanged();
                    class2Id = goodsClass2List.get(position).getId();
                    emptyHint = goodsClass2List.get(position).getName();
                    // Unlike a top-tab change, this keeps rankType and rankSequence, so the
                    // current sort still applies to the new second-level entry.
                    pageIndex = 1;
                    goodsList.clear();
                    goodsAdapter.notifyDataSetChanged();
                    // The first-level id is not passed here; loadGoodsList reads it from the
                    // class1Id field set by the last top selection.
                    loadGoodsList(goodsClass2List.get(position).getId());
                    //统计一级分类访问数值
                    MobclickAgent.onEvent(getContext(), "GoodsClass1");
                }
            }
        });
        // Reloads everything. finishRefresh is later called by the funds callback, by
        // loadClass2Goods when its list is empty, or by the goods callbacks.
        srlCommodityPromotion.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新成功后需要调用一次 srlCommodityPromotion.finishRefresh() 刷新完成。不调用会一直显示正在刷新
                loadFundsAccount();
                loadBanner();
                // pageIndex is reset before loadCategories, so the goods request at the end of the
                // chain asks for page 1.
                pageIndex = 1;
                loadCategories();
                // Both lists are emptied right after the requests are issued. The categories
                // response clears and refills goodsClass1List on its own in any case.
                goodsClass1List.clear();
                topAdapter.notifyDataSetChanged();
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            }
        });

        srlCommodityPromotion.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented first, because loadGoodsList reads pageIndex when it
                // builds the request.
                pageIndex++;
                // The check is on both lists, since the id comes from the selected
                // second-level entry.
                if (goodsClass1List.size() > 0 && goodsClass2List.size() > leftAdapter.getSelectedPosition()) {
                    loadGoodsList(goodsClass2List.get(leftAdapter.getSelectedPosition()).getId());
                } else {
                    // With no usable selection, the increment is undone and both refresh
                    // animations are finished. Without this, the footer would keep showing a load
                    // in progress.
                    pageIndex--;
                    if (srlCommodityPromotion != null) {
                        srlCommodityPromotion.finishRefresh();
                        srlCommodityPromotion.finishLoadMore();
                    }
                }
            }
        });

        goodsAdapter.setOnItemClickListener(new WaresPromotionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (goodsList == null) {
                    return;
                }
                // Request code 200 is matched in onActivityResult. The position extra comes back
                // so that method can update the same row.
                Intent intent = new Intent(getActivity(), PricePromotionActivity.class);
                intent.putExtra("skuId", goodsList.get(position).getSkuId());
                intent.putExtra("skuTitle", goodsList.get(position).getSkuTitle());
                intent.putExtra("pics", goodsList.get(position).getPics());
                // The price is sent as its BigDecimal string form. onActivityResult parses the
                // returned "priceChange" string back into a BigDecimal.
                intent.putExtra("sellPrice", goodsList.get(position).getSellPrice().toString());
                intent.putExtra("unitFormat", goodsList.get(position).getUnitFormat());
                intent.putExtra("position", position);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onImageClick(int position) {
                // Calling showNow on the shared dialog while it is already added to a fragment
                // manager is not allowed, so a second tap while it is open is ignored.
                if (imageDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", goodsList.get(position).getPics());
                imageDialog.setArguments(bundle);
                // showNow adds the dialog right away, so isAdded is already true if another tap
                // arrives before the next frame.
                imageDialog.showNow(getChildFragmentManager(), "mImageViewDialog");
            }
        });
    }

    //  广告banner加载数据
    public final void loadBanner() {
        // This request uses its own base URL, and its result decides whether the banner frame is
        // shown.
        RequestExecutor.execute(getActivity(),
                RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://api.store.example/promotion/").getProActivityForQuery(),
                new ResponseCallback<BannerResEntity>() {
                    @Override
                    public void onSuccess(BannerResEntity entity) {
                        // A successful response with a null body leaves the frame's visibility as
                        // it was. Only a null records list hides it.
                        if (entity.isSuccess()) {
                            if (entity.getBody() != null) {
                                if (entity.getBody().getRecords() != null) {
                                    flHeadquarters.setVisibility(View.VISIBLE);
                                    // The counter starts at "1/N" before any page change. For 4
                                    // records it shows "1/4".
                                    tvTurnPager.setText("1/"+entity.getBody().getRecords().size());
                                    // create() is called last with the records, after the adapter,
                                    // the page margin and the page callback are all set.
                                    bannerViewpager
                                            .setAutoPlay(true)
                                            .setIndicatorVisibility(View.GONE)
                                            .setPageMargin(4)
                                            .setLifecycleRegistry(getLifecycle())
                                            .setRevealWidth(0)
                                            .setAdapter(new BannerAdapter())
                                            .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                                @Override
                                                public void onPageSelected(int pos) {
                                                    // The counter uses the banner's current item rather
                                                    // than the callback argument. With 3 records, item 2
                                                    // shows "3/3".
                                                    int currentItem = bannerViewpager.getCurrentItem();
                                                    tvTurnPager.setText((currentItem +1)+"/"+entity.getBody().getRecords().size());
                                                }
                                            })
                                            .create(entity.getBody().getRecords());
                                } else {
                                    // A body without records hides the whole frame, so an empty
                                    // banner area never stays on screen.
                                    flHeadquarters.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            flHeadquarters.setVisibility(View.GONE);
                            ToastUtil.show(getContext(), entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        flHeadquarters.setVisibility(View.GONE);
                        ToastUtil.show(getActivity(), message);
                    }
                });
    }

    /**
     * Always selects the first category after loading. An empty body loads nothing further.
     */
    public final void loadCategories() {
        // Each successful response replaces the top list and resets the selection, which then
        // restarts the second-level and goods loads.
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).getGoodsClass1Promotion(),
                new ResponseCallback<GoodsClass1PromotionResEntity>() {
                    @Override
                    public void onSuccess(GoodsClass1PromotionResEntity entity) {
                        if (entity.isSuccess()) {
                            goodsClass1List.clear();
                            // The body is added into the same list instance that the adapter
                            // holds.
                            goodsClass1List.addAll(entity.getBody());
                            topAdapter.notifyDataSetChanged();
                            // The selection is set to 0 even when the list turns out to be empty,
                            // so a later tap on a new first entry counts as a change.
                            topAdapter.setSelectedPosition(0);
                            if (goodsClass1List.isEmpty()) {
                                return;
                            }
                            // The id is read from the selected position, which was just set to 0,
                            // so it is the first entry's id.
                            class1Id = goodsClass1List.get(topAdapter.getSelectedPosition()).getId();
                            // For ids -1 and -2 the second-level list is loaded with position 0
                            // selected. Other ids also select position 0, as the top tab is reset.
                            if (class1Id == -1 || class1Id == -2) {
                                llSort.setVisibility(View.GONE);
                                loadClass2Goods(goodsClass1List.get(topAdapter.getSelectedPosition()).getId(), true);
                            } else {
                                llSort.setVisibility(View.VISIBLE);
                                loadClass2Goods(goodsClass1List.get(topAdapter.getSelectedPosition()).getId(), true);
                            }
                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(getActivity(), message);
                    }
                });
    }

    // 市场营销帐户
    public final void loadFundsAccount() {
        // The result fills the summary text views and stores the body for the marketing screens
        // opened from onViewClicked.
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class,
                "https://api.store.example/promotion/").getFundsAccount(), new ResponseCallback<FundsAccountResEntity>() {
            @Override
            public void onSuccess(FundsAccountResEntity entity) {
                // Skips the update when the refresh layout is null, which these callbacks treat as
                // the views being gone.
                if (srlCommodityPromotion == null) {
                    return;
                }
                if (entity.isSuccess()) {
                    fundsAccount = entity.getBody();
                    // Each amount is rounded to two decimals, half up. For example, 12.345 shows
                    // as "12.35", and a use amount of 3.1 shows as "-3.10".
                    tvMarketingPool.setText(entity.getBody().getTotalAmount().setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    tvUseToday.setText("-" + entity.getBody().getUseAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
                    tvNewToday.setText("+" + entity.getBody().getNewAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
                    // A null count is shown as "0" rather than the text "null" that string
                    // concatenation would produce.
                    tvPriceCommodityNumber.setText(entity.getBody().getAmountCount() == null ? "0" : entity.getBody().getAmountCount() + "");
                    tvHeadquartersRegionPrice.setText(entity.getBody().getBaseAreaCount() == null ? "0" : entity.getBody().getBaseAreaCount() + "");
                    tvStorePrice.setText(entity.getBody().getShopCount() == null ? "0" : entity.getBody().getShopCount() + "");
                } else {
                    ToastUtil.show(getContext(), entity.getMessage());
                }
                // Ends a pull-to-refresh, because this response is one of the results that
                // onRefresh waits for.
                if (srlCommodityPromotion != null) {
                    srlCommodityPromotion.finishRefresh();
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure only shows a toast. Unlike the success path, it does not call
                // finishRefresh.
                ToastUtil.show(getContext(), message);
            }
        });
    }

    /**
     * 获取二级分组左侧商品
     */
    public final void loadClass2Goods(int class1Id, boolean typeNull) {
        // Only class1Id is set on the reused request, so the second-level list depends on nothing
        // else.
        goodsClass2Req.setClass1Id(class1Id);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).getGoodsClass2Promotion(goodsClass2Req),
                new ResponseCallback<GoodsClass2PromotionResEntity>() {
                    @Override
                    public void onSuccess(GoodsClass2PromotionResEntity entity) {
                        if (entity.isSuccess()) {
                            goodsClass2List.clear();
                            goodsClass2List.addAll(entity.getBody());
                            leftAdapter.notifyDataSetChanged();
                            // With typeNull false, the previous left index is kept and then read
                            // below, so it must still lie within the new list. Each shown caller
                            // passes true.
                            if (typeNull) {
                                leftAdapter.setSelectedPosition(0);
                            }
                            // An empty second level ends any refresh in progress and loads no
                            // goods, so whatever goodsList holds stays on screen.
                            if (goodsClass2List.isEmpty()) {
                                if (srlCommodityPromotion != null) {
                                    srlCommodityPromotion.finishRefresh();
                                }
                                return;
                            }
                            // class2Id and emptyHint are taken from the same selected entry, so
                            // the empty view names the category that was just requested.
                            class2Id = goodsClass2List.get(leftAdapter.getSelectedPosition()).getId();
                            emptyHint = goodsClass2List.get(leftAdapter.getSelectedPosition()).getName();
                            // Resets to page 1 here as well, because this path can be reached from
                            // a refresh after pages have been loaded.
                            pageIndex = 1;
                            loadGoodsList(goodsClass2List.get(leftAdapter.getSelectedPosition()).getId());
                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(getActivity(), message);
                    }
                });
    }

    public final void loadGoodsList(Integer class2Id) {
        // Every field is read at call time. The class2Id parameter shadows the field, and the
        // request uses the parameter.
        goodsListReq.setClass1Id(class1Id);
        goodsListReq.setClass2Id(class2Id);
        // For ids -1 and -2, any ranking left over from an earlier sort is dropped, since the sort
        // bar is hidden for them.
        if (class1Id == -1 || class1Id == -2) {
            goodsListReq.setRankSequence(null);
            goodsListReq.setRankType(null);
        } else {
            goodsListReq.setRankSequence(rankSequence);
            goodsListReq.setRankType(rankType);
        }
        goodsListReq.setPageIndex(pageIndex);
        // Pages hold 10 items. Page 3, for example, asks for items 21 to 30 in the server's order.
        goodsListReq.setPageSize(10);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://api.store.example/shopSys/").getPromotionGoodsList3(goodsListReq),
                new ResponseCallback<PromotionListResEntity>() {
                    @Override
                    public void onSuccess(PromotionListResEntity entity) {
                        // A null refresh layout stops the callback before any view is touched.
                        if (srlCommodityPromotion == null) {
                            return;
                        }
                        if (entity.isSuccess()) {
                            // A load-more is detected by the Loading state, and only then are the
                            // new items appended. Any other response replaces the list.
                            if (srlCommodityPromotion.getState() != RefreshState.Loading) {
                                goodsList.clear();
                            }
                            // An empty first page shows the empty view titled with the selected
                            // category name instead of the list.
                            if (pageIndex == 1 && entity.getBody().getListData().size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.VISIBLE);
                                rvGoodsList.setVisibility(View.GONE);
                                tvHeadStr.setText(emptyHint);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                                scrollView.setVisibility(View.GONE);
                                rvGoodsList.setVisibility(View.VISIBLE);
                                // Later pages with items go through header merging. An empty later
                                // page falls to the else branch, which adds nothing, leaving the
                                // list as it was.
                                if (pageIndex > 1 && entity.getBody().getListData().size() > 0) {
                                    // 新一页首条商品的 sellType 已出现过时，去掉它的分组标题
                                    if (sellTypes.contains(entity.getBody().getListData().get(0).getSellType())) {

                                        // Continuing the group, so the first item's header is
                                        // removed to avoid showing the same group title twice.
                                        // sellTypes is then reset to hold only this page's last
                                        // item's sellType.
                                        sellTypes.clear();
                                        sellTypes.add(entity.getBody().getListData().get(entity.getBody().getListData().size() - 1).getSellType());
                                        // For example, if the last page ended with sellType A and
                                        // the new page starts with A, that first item loses its
                                        // header. sellTypes then becomes just the new page's last
                                        // sellType.
                                        entity.getBody().getListData().get(0).setHeadStr(null);
                                        goodsList.addAll(entity.getBody().getListData());
                                        goodsAdapter.notifyDataSetChanged();
                                    } else {
                                        // When the new page starts a different group, the last
                                        // sellType is added without clearing. After a page ending
                                        // in A and a page ending in B, sellTypes holds A and B.
                                        sellTypes.add(entity.getBody().getListData().get(entity.getBody().getListData().size() - 1).getSellType());
                                        goodsList.addAll(entity.getBody().getListData());
                                        goodsAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // This branch handles page 1 with items, or a later page that
                                    // came back empty. Items are added only in the first case.
                                    if (entity.getBody().getListData() != null) {
                                        if (entity.getBody().getListData().size() > 0) {//保证有数据时加数据源
                                            // A first page starts header tracking over, holding
                                            // just its own last sellType.
                                            sellTypes.clear();
                                            sellTypes.add(entity.getBody().getListData().get(entity.getBody().getListData().size() - 1).getSellType());
                                            goodsList.addAll(entity.getBody().getListData());
                                            goodsAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        } else {
                            // A failed load-more rolls the page back, so the next pull requests
                            // the same page again.
                            if (srlCommodityPromotion != null && srlCommodityPromotion.getState() == RefreshState.Loading) pageIndex--;
                            // Outside a load-more, an unsuccessful response shows the empty view
                            // with the current category name.
                            if (srlCommodityPromotion.getState() != RefreshState.Loading) {
                                llEmpty.setVisibility(View.VISIBLE);
                                rvGoodsList.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                tvHeadStr.setText(emptyHint);
                            }
                            // Both gestures are re-enabled whatever the app bar offset is, so the
                            // user can retry by pulling.
                            srlCommodityPromotion.setEnableRefresh(true);
                            srlCommodityPromotion.setEnableLoadMore(true);
                        }
                        // Both animations are finished on every response, because it is not
                        // tracked which gesture started the request.
                        if (srlCommodityPromotion != null) {
                            srlCommodityPromotion.finishRefresh();
                            srlCommodityPromotion.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (srlCommodityPromotion == null) {
                            return;
                        }
                        // For example, if the request for page 3 fails during load-more, pageIndex
                        // goes back to 2 and the list keeps its loaded items. Any other failure
                        // shows the empty view.
                        if (srlCommodityPromotion.getState() == RefreshState.Loading) {
                            pageIndex--;
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvGoodsList.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                        }
                        // Re-enabled for the same reason as in the unsuccessful-response branch,
                        // so the user can pull again after an error.
                        srlCommodityPromotion.setEnableRefresh(true);
                        srlCommodityPromotion.setEnableLoadMore(true);
                        ToastUtil.show(getContext(), message);
                        if (srlCommodityPromotion != null) {
                            srlCommodityPromotion.finishRefresh();
                            srlCommodityPromotion.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Dispatches clicks by view id. Each sort branch resets pageIndex, clears goodsList and
     * reloads with the current class2Id and class1Id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sort:
                // Restores default order but leaves salesSortDesc and inventorySortDesc unchanged.
                tvSort.setTextColor(getResources().getColor(R.color.textOrange));
                ivInventorySorting.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
                ivSalesRanking.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
                rankSequence = 1;
                rankType = null;
                pageIndex = 1;
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
                loadGoodsList(class2Id);
                break;
//               销售排行
            case R.id.ll_sales_ranking:
                // The first tap sets the toggle, sends rankSequence 1 and shows the up arrow. The
                // second tap clears it, sends 2 and shows the down arrow. A third tap repeats the
                // first.
                if (salesSortDesc == false) {
                    salesSortDesc = true;
                    rankSequence = 1;
                    ivSalesRanking.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
                } else {
                    salesSortDesc = false;
                    rankSequence = 2;
                    ivSalesRanking.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
                }
                tvSort.setTextColor(getResources().getColor(R.color.text_black));
                ivInventorySorting.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
                // The ranking type for the sales button. The inventory arrow and tvSort are greyed
                // out so that only one sort looks active.
                rankType = 5;
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
                pageIndex = 1;
                loadGoodsList(class2Id);
                break;
//              库存排行
            case R.id.ll_inventory_sorting:
                if (inventorySortDesc == false) {
                    inventorySortDesc = true;
                    rankSequence = 1;
                    ivInventorySorting.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
                } else {
                    inventorySortDesc = false;
                    rankSequence = 2;
                    ivInventorySorting.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
                }
                tvSort.setTextColor(getResources().getColor(R.color.text_black));
                ivSalesRanking.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
                // The ranking type for the inventory button, mirroring the sales branch with the
                // roles of the two arrows swapped.
                rankType = 4;
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
                pageIndex = 1;
                loadGoodsList(class2Id);
                break;
//             营销池
            case R.id.ll_marketing_pool:
            case R.id.ll_marketing_funds:
                // The account travels as a JSON string under "fundsAccountBean". Before the first
                // successful funds response the field is null, and that null is what gets
                // serialized.
                Bundle bundle = new Bundle();
                //现将JavaBean转化为json字符串，之后在转化后的字符串传递后转化回来
                Gson gsonHelper = new Gson();
                // The local variable shadows the field, so the field is read through this.
                String fundsAccount = gsonHelper.toJson(this.fundsAccount);
                bundle.putString("fundsAccountBean", fundsAccount);
                ActivityNavigator.startWithBundle(getContext(), MyMarketingActivity.class, bundle);
                break;
//             当日消耗
            case R.id.ll_use_today:
                Bundle bundle1 = new Bundle();
                //现将JavaBean转化为json字符串，之后在转化后的字符串传递后转化回来
                Gson gson1Helper = new Gson();
                String fundsAccount1 = gson1Helper.toJson(this.fundsAccount);
                bundle1.putString("fundsAccountBean", fundsAccount1);
                // This button opens the same screen with itemPosition 2. The new-today button
                // passes 1, and the pool buttons pass no itemPosition.
                bundle1.putInt("itemPosition", 2);
                ActivityNavigator.startWithBundle(getContext(), MyMarketingActivity.class, bundle1);
                break;
//             当日充值
            case R.id.ll_new_today:
                Bundle bundle2 = new Bundle();
                //现将JavaBean转化为json字符串，之后在转化后的字符串传递后转化回来
                Gson gsonHelper2 = new Gson();
                String fundsAccount2 = gsonHelper2.toJson(this.fundsAccount);
                bundle2.putString("fundsAccountBean", fundsAccount2);
                bundle2.putInt("itemPosition", 1);
                ActivityNavigator.startWithBundle(getContext(), MyMarketingActivity.class, bundle2);
                break;
//             调价记录
            case R.id.ll_change_commodity_price:
                // Opens the price-change record screen with no extras.
                ActivityNavigator.start(getContext(), PriceChangeRecordActivity.class);
                break;
            case R.id.tv_headquarters:
            case R.id.tv_headquarters_see:
                // Both headquarters text views open the same screen.
                ActivityNavigator.start(getContext(), HeadquartersActivity.class);
                break;
        }
    }

    /**
     * Scrolls the tab row so that a tab picked near either edge is pulled toward the middle,
     * making its neighbours visible.
     */
    public final void scrollTopTabTo(int position) {
        int firstPosition = topLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = topLayoutManager.findLastVisibleItemPosition();
        // ++firstPosition makes the second test compare against first+1. With tabs 3 to 7 visible,
        // tapping 3 or 4 scrolls left.
        if (position == firstPosition || position == ++firstPosition) {
            // A negative dx scrolls toward the start, by three times the dp_40 dimension.
            int dx = -3 * (int) (getContext().getResources().getDimension(R.dimen.dp_40));
            rvTop.smoothScrollBy(dx, 0);
        } else if (position == lastPosition || position == --lastPosition) {
            int dx = 3 * (int) (getContext().getResources().getDimension(R.dimen.dp_40));
            rvTop.smoothScrollBy(dx, 0);
        }
    }

    /**
     * t调价刷新数值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used when opening the price screen from a goods row.
        if (requestCode == 200) {
            if (data != null) {
                String priceChange = data.getStringExtra("priceChange");
                // A missing startDate reads as 0, which passes the check below for any
                // non-negative current time, so the price is applied straight away.
                long startDate = data.getLongExtra("startDate", 0);
                int position = data.getIntExtra("position", 0);
                // The seconds value is multiplied by 1000 before it is compared with startDate.
                long currentDate = DateUtils.currentSeconds() * 1000L;
                // For example, a startDate of 1000 against a current value of 5000 applies the
                // price now. A startDate greater than the current value leaves the row's price
                // unchanged.
                if (startDate <= currentDate) {
                    // The row is found by the position extra sent when the screen was opened, so
                    // goodsList must still hold that row. The default position is 0.
                    goodsList.get(position).setSellPrice(new BigDecimal(priceChange));
                }
                // Notifies even when the price was not applied, which just redraws the unchanged
                // rows.
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs on the main thread because it starts loads whose callbacks update views. It reloads
     * funds, categories and banner, much like a pull-to-refresh but without clearing the lists
     * first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTAB(RefreshTabEvent event) {
        //  返回当前fragment刷新数据--start
        loadFundsAccount();
        loadCategories();
        loadBanner();
        //  返回当前fragment刷新数据--end
    }

    @Override
    public void onDestroy() {
        // Unregistering happens only here, so the fragment keeps receiving events from its first
        // start until it is destroyed, including while stopped.
        super.onDestroy();
        //  解除事件--start
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        //  解除事件--end
    }

    @Override
    public void onStart() {
        // onStart runs each time the fragment starts again, and registering an already registered
        // subscriber makes EventBus throw. The isRegistered check avoids that.
        super.onStart();
        //  注册事件--start
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        //  注册事件--end
    }
}
