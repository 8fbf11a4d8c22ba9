/*
 * Shows a promotion-apply screen where the user picks a first-level class from a horizontal strip,
 * then a second-level class from a side list, and then pages through the goods under both. Loading
 * runs as a chain: loadTopClasses fills the top list and calls loadLeftClasses for the selected
 * top class, whose success calls loadGoods for the selected pair, so each level waits for the one
 * above it. The three adapters hold this activity's own lists, so every change is made in place on
 * those lists and then followed by notifyDataSetChanged. mPageIndex is shared state: class changes
 * and pull-down reset it to 1, pulling up increments it, and loadGoods reads it when it builds the
 * request.
 */
package com.qualalia.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.MallGoodsLeftAdapter;
import com.qualalia.app.adapter.MallGoodsTopAdapter;
import com.qualalia.app.adapter.PromotionApplyGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.InventoryGoodsClassResEntity;
import com.qualalia.app.entity.MallGoodsListReqEntity;
import com.qualalia.app.entity.MallGoodsListResEntity;
import com.qualalia.app.view.dialog.ImageViewDialog;
import com.qualalia.app.view.dialog.PriceRevisionDialog;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.PriceChangeListener;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 促销申请：按一类、二类分类选择商品
 */
public class PromotionApplyActivity extends BaseActivity {
    /**
     * View fields are filled by PromotionApplyActivity_ViewBinding during ButterKnife.bind, and
     * set back to null by its unbind.
     */
    public ImageView ivClose;
    public TextView tvTitle;
    public TextView tvPromotionAll;
    public LinearLayout llSearch;
    public RecyclerView rcvTop;
    public RecyclerView rcvLeft;
    public RecyclerView rcvGoods;
    public SmartRefreshLayout refreshLayout;
    public ImageView ivCartEmpty;
    public RelativeLayout rvCartEmpty;
    public LinearLayout llContent;

    /**
     * Both dialogs are created in initViews. The image dialog is reused on every click, while the
     * price dialog is replaced with a fresh instance on every promotion click.
     */
    public ImageViewDialog mImageViewDialog;
    public PriceRevisionDialog mPriceRevisionDialog;

    /**
     * Backing lists are handed to the adapters by reference. They are cleared and refilled, never
     * reassigned, so the adapters keep showing the current data.
     */
    public List<InventoryGoodsClassResEntity.BodyBean> mTopClassList;
    public MallGoodsTopAdapter mTopAdapter;
    public List<InventoryGoodsClassResEntity.BodyBean> mLeftClassList;
    public MallGoodsLeftAdapter mLeftAdapter;
    public List<MallGoodsListResEntity.BodyBean.ListDataBean> mGoodsList;
    public PromotionApplyGoodsAdapter mPromotionApplyGoodsAdapter;
    /**
     * Kept as a field so that class changes can scroll the goods list back to its first row.
     */
    public LinearLayoutManager mLayoutManager;

    /**
     * One request object is reused for every goods query, and loadGoods overwrites its class,
     * paging and online fields each time.
     */
    public MallGoodsListReqEntity mGoodsListReqEntity;

    /**
     * The 1-based page number sent with the next goods request; pageSize is fixed at 10 in
     * initPaging.
     */
    public int mPageIndex;
    public int pageSize;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The views must be bound before initViews builds adapters on them,
        // the adapters must exist before initPaging starts the request whose callbacks use them,
        // and setListeners needs the adapters from initViews.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_apply);
        ButterKnife.bind(this);
        initViews();
        initPaging();
        setListeners();
    }

    public final void setListeners() {
        //一类点击事件
        mTopAdapter.setOnItemClickListener(new MallGoodsTopAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int pos) {
                // Tapping the top class that is already selected does nothing, so no duplicate
                // request is sent.
                if (pos != mTopAdapter.getSelectedPosition()) {
                    mTopAdapter.setSelectedPosition(pos);
                    mTopAdapter.notifyDataSetChanged();
                    // A new top class resets the side selection to its first entry and paging to
                    // page 1. loadLeftClasses then reloads the side list and, through it, the
                    // goods.
                    mLeftAdapter.setSelectedPosition(0);
                    mLayoutManager.scrollToPosition(0);
                    mPageIndex = 1;
                    loadLeftClasses(mTopClassList.get(pos).getId());
                    MobclickAgent.onEvent(PromotionApplyActivity.this, "GoodsClass1");
                }
            }
        });
        //二类点击事件
        mLeftAdapter.setOnItemClickListener(new MallGoodsLeftAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int pos) {
                // Tapping the current second-level class again is ignored. Otherwise the goods
                // restart at page 1 for the current top class and the newly chosen side entry.
                if (pos != mLeftAdapter.getSelectedPosition()) {
                    mLeftAdapter.setSelectedPosition(pos);
                    mLeftAdapter.notifyDataSetChanged();
                    mLayoutManager.scrollToPosition(0);
                    mPageIndex = 1;
                    loadGoods(mTopClassList.get(mTopAdapter.getSelectedPosition()).getId(), mLeftClassList.get(mLeftAdapter.getSelectedPosition()).getId());
                    MobclickAgent.onEvent(PromotionApplyActivity.this, "GoodsClass2");
                }
            }
        });
        //商品点击事件
        mPromotionApplyGoodsAdapter.setOnItemClickListener(new PromotionApplyGoodsAdapter.PromotionClickListener() {
            @Override
            public void onPromotionClick(int pos) {
                // A new dialog is built for every tap and filled from the tapped row. The prices
                // and ssuId are passed as strings by joining them with an empty string.
                mPriceRevisionDialog = new PriceRevisionDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("id", mGoodsList.get(pos).getId());
                bundle.putInt("position", pos);
                bundle.putString("goodsName", mGoodsList.get(pos).getSkuName() + "/" + mGoodsList.get(pos).getSkuFormat());
                bundle.putInt("skuId", mGoodsList.get(pos).getSkuId());
                bundle.putString("purchasePrice", mGoodsList.get(pos).getLastPurchasePrice() + "");
                bundle.putString("unitFormat", mGoodsList.get(pos).getUnitFormat());
                bundle.putString("ssuId", mGoodsList.get(pos).getSsuId() + "");
                bundle.putString("sellPrice", mGoodsList.get(pos).getSellPrice() + "");
                bundle.putDouble("currentStock", mGoodsList.get(pos).getInventory().doubleValue());
                bundle.putDouble("grossMargin", mGoodsList.get(pos).getGrossMargin().doubleValue());
                bundle.putDouble("limitValue", mGoodsList.get(pos).getLimitValue().doubleValue());
                // lockPrice is only put when the row's isLock equals 1, so for any other row the
                // dialog receives no such key.
                if (mGoodsList.get(pos).getIsLock() == 1) {
                    bundle.putString("lockPrice", mGoodsList.get(pos).getLockPrice() + "");
                }
                mPriceRevisionDialog.setArguments(bundle);
                mPriceRevisionDialog.show(getSupportFragmentManager(), "revisionDialog");
                //价格调整回调
                mPriceRevisionDialog.setChangeListener(new PriceChangeListener(this));
            }

            @Override
            public void onImageClick(int pos) {
                //弹窗已添加时直接返回
                if (mImageViewDialog.isAdded()) {
                    return;
                }
                // The shared image dialog receives the row's pics string as its "pic" argument.
                Bundle bundle = new Bundle();
                bundle.putString("pic", mGoodsList.get(pos).getPics());
                mImageViewDialog.setArguments(bundle);
                mImageViewDialog.showNow(getSupportFragmentManager(), "mImageViewDialog");
            }
        });
        //刷新，加载监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1. The guard skips the request, and ends the pull,
                // until the top and side classes have loaded.
                mPageIndex = 1;
                if (mTopClassList != null && mTopClassList.size() > 0 && mLeftClassList.size() > 0) {
                    loadGoods(mTopClassList.get(mTopAdapter.getSelectedPosition()).getId(), mLeftClassList.get(mLeftAdapter.getSelectedPosition()).getId());
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up asks for the next page. loadGoods decides from the layout's state
                // whether to keep the rows it already shows. Until the top and side classes have
                // loaded, the page number is put back and nothing is requested.
                mPageIndex++;
                if (mTopClassList != null && mTopClassList.size() > 0 && mLeftClassList.size() > 0) {
                    loadGoods(mTopClassList.get(mTopAdapter.getSelectedPosition()).getId(), mLeftClassList.get(mLeftAdapter.getSelectedPosition()).getId());
                } else {
                    mPageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    public final void initPaging() {
        // Paging starts at page 1 with 10 rows per page. Requesting the top classes then starts
        // the whole load chain.
        mPageIndex = 1;
        pageSize = 10;
        loadTopClasses();
    }

    public final void initViews() {
        //一类
        mTopClassList = new ArrayList<>();
        mTopAdapter = new MallGoodsTopAdapter(this, mTopClassList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvTop.setLayoutManager(layoutManager);
        rcvTop.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL));
        rcvTop.setAdapter(mTopAdapter);
        //二类
        mLeftClassList = new ArrayList<>();
        mLeftAdapter = new MallGoodsLeftAdapter(this, mLeftClassList);
        rcvLeft.setLayoutManager(new LinearLayoutManager(this));
        rcvLeft.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rcvLeft.setAdapter(mLeftAdapter);
        //商品
        mGoodsList = new ArrayList<>();
        mPromotionApplyGoodsAdapter = new PromotionApplyGoodsAdapter(this, mGoodsList);
        mLayoutManager = new LinearLayoutManager(this);
        rcvGoods.setLayoutManager(mLayoutManager);
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(mPromotionApplyGoodsAdapter);
        // Header and footer for the refresh layout that wraps the goods list.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);
        // The dialogs and the request entity are created here so that the listeners and loadGoods
        // never find them null.
        mImageViewDialog = new ImageViewDialog();
        mPriceRevisionDialog = new PriceRevisionDialog();
        mGoodsListReqEntity = new MallGoodsListReqEntity();
    }

    /**
     * A single click handler, wired by the view binding, for the close icon, the search bar and
     * the promotion-all text. Any other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_search:
                //跳转搜索
                Bundle bundle = new Bundle();
                bundle.putInt("intentType", 2);
                ActivityNavigator.navigate(this, SearchActivity.class, bundle);
                MobclickAgent.onEvent(PromotionApplyActivity.this, "GoodsSearch");
                break;
            case R.id.tv_promotion_all:
                Bundle bd = new Bundle();
                bd.putInt("type", 2);
                ActivityNavigator.navigate(this, WebNoJSActivity.class, bd);
                break;
        }
    }


    public final void loadLeftClasses(int pId) {
        // On success this replaces mLeftClassList with the classes returned for pId and loads
        // goods for pId plus the selected side entry; an empty side list loads no goods. An
        // unsuccessful response or a failure is ignored, which leaves the old side list and goods
        // on screen.
        RequestExecutor.execute(this,
                RequestBuilder.service(ShopApiService.class).getGoodsClassByPid((2), pId),
                new ResponseCallback<InventoryGoodsClassResEntity>() {
                    @Override
                    public void onSuccess(InventoryGoodsClassResEntity resEntity) {
                        if (resEntity.isSuccess()) {
                            mLeftClassList.clear();
                            mLeftClassList.addAll(resEntity.getBody());
                            mLeftAdapter.notifyDataSetChanged();
                            // The selection is read after the refill. A top-class change has
                            // already reset it to 0, so in that case the first side entry's goods
                            // are loaded.
                            int pos = mLeftAdapter.getSelectedPosition();
                            if (pos < mLeftClassList.size()) {
                                loadGoods(pId, mLeftClassList.get(pos).getId());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }

    public final void loadTopClasses() {
        // On success this replaces the top list and chains into loadLeftClasses for the selected
        // entry. An unsuccessful response shows its message as a toast, and a failure does
        // nothing.
        RequestExecutor.execute(this,
                RequestBuilder.service(ShopApiService.class).getGoodsClass(1),
                new ResponseCallback<InventoryGoodsClassResEntity>() {
                    @Override
                    public void onSuccess(InventoryGoodsClassResEntity resEntity) {
                        if (resEntity.isSuccess()) {
                            mTopClassList.clear();
                            mTopClassList.addAll(resEntity.getBody());
                            mTopAdapter.notifyDataSetChanged();
                            int pos = mTopAdapter.getSelectedPosition();
                            loadLeftClasses(mTopClassList.get(pos).getId());
                        } else {
                            ToastUtil.show(PromotionApplyActivity.this, resEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }

    public final void loadGoods(int firstClassId, int secondClassId) {
        // Every call rewrites the shared request from the two class ids and the current mPageIndex
        // and pageSize, and sets both online filters to null.
        mGoodsListReqEntity.setClass1Id(firstClassId);
        mGoodsListReqEntity.setClass2Id(secondClassId);
        mGoodsListReqEntity.setPageIndex(mPageIndex);
        mGoodsListReqEntity.setPageSize(pageSize);
        mGoodsListReqEntity.setIsOnline(null);
        mGoodsListReqEntity.setIsThirdOnline(null);
        RequestExecutor.execute(this,
                RequestBuilder.service(ShopApiService.class).getSaleGoodsList(mGoodsListReqEntity),
                new ResponseCallback<MallGoodsListResEntity>() {
                    @Override
                    public void onSuccess(MallGoodsListResEntity resEntity) {
                        if (resEntity.isSuccess()) {
                            // Outside the RefreshState.Loading state the old rows are dropped, so the
                            // response replaces the list; in that state the page is appended
                            // instead. Example: with 10 rows shown, a second page of 10 gives 20
                            // rows in that state and 10 otherwise.
                            if (refreshLayout.getState() != RefreshState.Loading) {
                                mGoodsList.clear();
                            }
                            mGoodsList.addAll(resEntity.getBody().getListData());
                            // An empty result hides the whole refresh layout and shows the empty
                            // view in its place. Only a later load that returns rows, such as one
                            // from a class tap, brings the list back.
                            if (mGoodsList.size() == 0) {
                                rvCartEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                rvCartEmpty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An unsuccessful response always empties the list, so the empty view
                            // is shown here.
                            mGoodsList.clear();
                            mPromotionApplyGoodsAdapter.notifyDataSetChanged();
                            if (mGoodsList.size() == 0) {
                                rvCartEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                rvCartEmpty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        mPromotionApplyGoodsAdapter.notifyDataSetChanged();

                        // refreshLayout.finishLoadMore() and finishRefresh() run after every successful response, and any
                        // NullPointerException they raise is printed and swallowed.
                        try {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A network failure clears all goods, including pages loaded earlier, and
                        // shows the empty view.
                        try {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            mGoodsList.clear();
                            mPromotionApplyGoodsAdapter.notifyDataSetChanged();
                            if (mGoodsList.size() == 0) {
                                rvCartEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                rvCartEmpty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
