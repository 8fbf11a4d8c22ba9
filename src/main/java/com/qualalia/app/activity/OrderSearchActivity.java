/*
 * Searches order goods by keyword or by a scanned code from the launch intent, shows them in a
 * paged list, and lets the user change cart quantities or open a daily-order chart for an item.
 * onCreate binds views, then initView builds the adapters, lists and dialogs, then cached ordered
 * goods are loaded and listeners attached. Every search goes through searchGoods, which reuses one
 * request object with the shared pageIndex and pageSize. Its callback fills goodsList, copies
 * cached order counts into it, and picks the search, goods or empty panel through applyState.
 */
package com.qualalia.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.adapter.OrderSearchGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.AppAddReqEntity;
import com.qualalia.app.entity.OrderGoodsReqEntity;
import com.qualalia.app.entity.OrderGoodsResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.SkuDaySaleReqEntity;
import com.qualalia.app.entity.SkuDaySaleResEntity;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.dialog.LineChartViewDialog;
import com.qualalia.app.view.dialog.PriceRevisionDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.OrderGoodsCache;
import unnamed.SearchHistoryCache;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;
import unnamed.SearchHistoryItem;
import unnamed.LoadingDialog;

/**
 * des: 搜索界面
 */
public class OrderSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tfl_search)
    TagFlowLayout tflSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcv_goods)
    RecyclerView rcvGoods;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.srl_goods)
    SmartRefreshLayout srlGoods;
    /**
     * Backs the history tags; searchHistory is the list the adapter was built on, so clearing it
     * and calling notifyDataChanged empties the tags without a new adapter.
     */
    private TagAdapter tagAdapter;
    private List<String> searchHistory;

    private LineChartViewDialog lineChartDialog;
    //展示商品数据
    private List<OrderGoodsResEntity.BodyBean.ListDataBean> goodsList;
    /**
     * One request object reused by every search; searchGoods overwrites class2Id, keyword, page
     * index and page size before each call.
     */
    private OrderGoodsReqEntity goodsReq;
    /**
     * Shared by both cart methods, which set formatId and num on it right before each request.
     */
    private ReviseCartSingleNumReqEntity reviseCartReq;
    private SkuDaySaleReqEntity skuDaySaleReq;    //某个sku在某段时间内每天的订货数量
    //已经加入购物车的商品
    private List<OrderGoodsResEntity.BodyBean.ListDataBean> orderedGoods;
    /**
     * Built on goodsList itself, so code changes that list in place and then notifies the adapter
     * rather than handing it a new list.
     */
    private OrderSearchGoodsAdapter goodsAdapter;
    /**
     * 1-based page number. A refresh or a new keyword search resets it to 1 and each load-more
     * adds 1 before searching, so after a refresh and two load-mores the request asks for page 3
     * with size 10.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set only from the launch intent's "data" bundle and never cleared here. While non-null,
     * searchGoods skips saving the typed keyword to history and saves the first result's name
     * instead.
     */
    private String scanResult;
    private AddCartNumberDialog addCartDialog;
    /**
     * Every showLoadingDialog call replaces this, so a callback closes whichever dialog was
     * created most recently.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must run before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
        // Must follow initView, because orderedGoods is created there.
        initOrderedGoods();
        initListeners();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String search = etSearch.getText().toString();
                // Spaces are stripped before the blank check, so "   " becomes "" and only the
                // toast appears; the text passed on is not trimmed.
                if (search.replace(" ", "").trim().equals("")) {
                    ToastUtil.show(OrderSearchActivity.this, "请输入商品名称或编码！");
                    return;
                }
                pageIndex = 1;
                searchGoods(search);
                break;
            case R.id.iv_delete:
                // Clears both the stored history and the in-memory list, so the tags empty at once
                // and stay empty on the next open.
                SearchHistoryCache.clearHistory(this);
                searchHistory.clear();
                tagAdapter.notifyDataChanged();
                //统计
                MobclickAgent.onEvent(OrderSearchActivity.this, "SearchTagDelete");
                break;
        }
    }

    private void initView() {
        // A missing "data" bundle leaves scanResult null and the screen opens on the history
        // panel.
        if (getIntent().getBundleExtra("data") != null) {
            scanResult = getIntent().getBundleExtra("data").getString("scanResult");
        }
        new PrefsHelper(this, "QMShopTool");
        goodsReq = new OrderGoodsReqEntity();
        reviseCartReq = new ReviseCartSingleNumReqEntity();
        goodsList = new ArrayList<>();
        skuDaySaleReq = new SkuDaySaleReqEntity();
        goodsAdapter = new OrderSearchGoodsAdapter(this, goodsList, R.layout.item_order_goods);

        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line),
                RecyclerView.VERTICAL));
        rcvGoods.setAdapter(goodsAdapter);

        //初始化搜索标签
        searchHistory = new ArrayList();
        // A copy taken at creation. Later searches are written only to the cache, so the tags show
        // the history as it was when the screen opened.
        searchHistory.addAll(SearchHistoryCache.getHistory(this));
        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(OrderSearchActivity.this)
                        .inflate(R.layout.tag_textview, tflSearch, false);
                tv.setText(s);
                return tv;
            }
        };
        tflSearch.setAdapter(tagAdapter);
        tflSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //搜索记录点击事件
                etSearch.setText(searchHistory.get(position));   //搜索记录对应到输入框
                // Fills the input box first, so a later refresh or load-more reuses this keyword.
                pageIndex = 1;
                searchGoods(searchHistory.get(position)); //搜索标签查询
                //统计
                MobclickAgent.onEvent(OrderSearchActivity.this, "SearchTag");
                // Returning true marks the tag click as handled.
                return true;
            }
        });
        // Starts on the history panel; a scanned code below replaces it once the response arrives.
        applyState(PAGE_STATE_SEARCH);
        if (scanResult != null) {
            searchGoods(scanResult);
        }

        new PriceRevisionDialog();
        // Created here, before onCreate calls initOrderedGoods to fill it.
        orderedGoods = new ArrayList<>();
        //上拉加载
        srlGoods.setRefreshHeader(new ClassicsHeader(this));
        srlGoods.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        srlGoods.setEnableLoadMore(true);
        srlGoods.setEnableRefresh(true);
        srlGoods.setReboundDuration(400);
        srlGoods.setHeaderMaxDragRate(1f);

        new AppAddReqEntity();

        // One dialog instance reused for every item; its arguments are replaced before each show.
        lineChartDialog = new LineChartViewDialog();
    }

    private void initListeners() {
        goodsAdapter.setOnAddNumItemClickListener(new OrderSearchGoodsAdapter.OnAddNumItemClickListener() {
            @Override
            public void onAddNum(int position, int countNum, int formatId, TextView tvNum, TextView tvTotalPrice, LinearLayout llCartAction) {
                // Add and reduce send the new count straight to the cart request, with no
                // confirmation dialog.
                showLoadingDialog();
                loadingDialog.show();
                reviseCartNumber(position, countNum, formatId, tvTotalPrice, llCartAction);
            }

            @Override
            public void onReduceNum(int position, int countNum, int formatId, TextView tvNum, TextView tvTotalPrice, LinearLayout llCartAction) {
                showLoadingDialog();
                loadingDialog.show();
                reviseCartNumber(position, countNum, formatId, tvTotalPrice, llCartAction);
            }

            // Unlike onAddNum and onReduceNum, this callback receives formatId before countNum.
            @Override
            public void onEditNum(int position, int formatId, int countNum, TextView tvNum, TextView tvTotalPrice, LinearLayout llCartAction) {
                addCartDialog = AddCartNumberDialog.newInstance();
                Bundle data = new Bundle();
                // The number dialog opens prefilled with the current count.
                data.putString("cartNum", String.valueOf(countNum));
                addCartDialog.setArguments(data);
                addCartDialog.show(getSupportFragmentManager(), "AddCartNumberDialog");
                addCartDialog.setListener(num -> {
                    addCartDialog.dismiss();
                    showLoadingDialog();
                    loadingDialog.show();
                    // Integer.valueOf throws NumberFormatException if the dialog returns
                    // non-numeric text.
                    reviseCartNumberWithTotal(position, Integer.valueOf(num), formatId, tvNum, tvTotalPrice, llCartAction);
                });
            }

            @Override
            public void onGoodsClick(int position, int skuId) {
                // The shared request only gets its skuId changed, so each tap overwrites the
                // previous item's id.
                skuDaySaleReq.setSkuId(skuId);
                RequestExecutor.execute(OrderSearchActivity.this, RequestBuilder.create(ShopApiService.class).getSkuDaysSales(skuDaySaleReq), new ResponseCallback<SkuDaySaleResEntity>() {
                    @Override
                    public void onSuccess(SkuDaySaleResEntity skuDaySaleResEntity) {
                        // The chart opens only for a successful response with at least one day
                        // entry; otherwise nothing is shown.
                        if (skuDaySaleResEntity.isSuccess() && skuDaySaleResEntity.getBody() != null && skuDaySaleResEntity.getBody().size() > 0) {
                            // Bundle.putParcelableArrayList accepts only an ArrayList, so the body
                            // list is cast to one.
                            ArrayList<SkuDaySaleResEntity.BodyBean> bodyBeans = (ArrayList<SkuDaySaleResEntity.BodyBean>) skuDaySaleResEntity.getBody();
                            Bundle data = new Bundle();
                            data.putParcelableArrayList("dayList", bodyBeans);
                            lineChartDialog.setArguments(data);
                            lineChartDialog.show(getSupportFragmentManager(), "LineChartViewDialog");
                        }
                    }

                    // A failed chart request is ignored and nothing is shown.
                    @Override
                    public void onFailure(String s) {
                    }
                });
            }
        });

        //搜索框key值监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action starts a search; other actions return false so the default
                // handling goes on.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        //隐藏输入法
                        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden before the blank check, so it also closes when
                        // the input is rejected.
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                        //搜索
                        String s = etSearch.getText().toString();
                        if (s.replace(" ", "").trim().equals("")) {
                            ToastUtil.show(OrderSearchActivity.this, "请输入商品名称或编码！");
                            return false;
                        }
                        pageIndex = 1;
                        searchGoods(s);
                        return true;
                    default:
                        return false;
                }
            }
        });
        //刷新
        srlGoods.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // A refresh always restarts at page 1. Because the refresh layout is not in its
            // Loading state, searchGoods replaces the list rather than appending.
            pageIndex = 1;
            // Unlike the button check, this only skips truly empty text, so a field holding only
            // spaces still sends a search.
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                searchGoods(etSearch.getText().toString());
            } else {
                srlGoods.finishRefresh();
                srlGoods.finishLoadMore();
            }
        });
        srlGoods.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page number goes up, and is put back when the input is empty and no request is sent.
            pageIndex += 1;
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                searchGoods(etSearch.getText().toString());
            } else {
                pageIndex -= 1;
                srlGoods.finishRefresh();
                srlGoods.finishLoadMore();
            }
        });
    }

    private void searchGoods(String goodsName) {
        showLoadingDialog();
        loadingDialog.show();
        // Scanned searches skip saving the raw code. The first result's name is saved on success
        // instead.
        if (scanResult == null) {
            SearchHistoryItem searchHistoryItem = new SearchHistoryItem();
            searchHistoryItem.setKeyword(goodsName);
            searchHistoryItem.setTime(System.currentTimeMillis());
            SearchHistoryCache.saveHistory(OrderSearchActivity.this, searchHistoryItem);
        }
        // Always sent as null, so only the keyword and paging narrow this request.
        goodsReq.setClass2Id(null);
        goodsReq.setSkuName(goodsName);
        goodsReq.setPageIndex(pageIndex);
        goodsReq.setPageSize(pageSize);
        RequestExecutor.execute(OrderSearchActivity.this, RequestBuilder.create(ShopApiService.class).getFormatList(goodsReq), new ResponseCallback<OrderGoodsResEntity>() {
            @Override
            public void onSuccess(OrderGoodsResEntity orderGoodsResEntity) {
                if (orderGoodsResEntity.isSuccess() && orderGoodsResEntity.getBody() != null) {
                    // During a load-more the state is Loading, so new rows are appended; any other
                    // search replaces the list first.
                    if (srlGoods.getState() != RefreshState.Loading) {
                        goodsList.clear();
                    }
                    goodsList.addAll(orderGoodsResEntity.getBody().getListData());
                    //刷新订货数量
                    refreshOrderCounts();
                    // An empty first page shows the empty panel. A later empty page falls through
                    // to the goods branch.
                    if (orderGoodsResEntity.getBody().getListData().size() == 0 && pageIndex == 1) {
                        if (loadingDialog != null)
                            loadingDialog.close();
                        applyState(PAGE_STATE_EMPTY);
                    } else {
                        if (loadingDialog != null)
                            loadingDialog.close();
                        // For a scan, the input box shows the first result's name, so later
                        // refreshes search by that name rather than the code.
                        if (scanResult != null && orderGoodsResEntity.getBody().getListData().size() > 0) {
                            etSearch.setText(orderGoodsResEntity.getBody().getListData().get(0).getSkuName());
                            SearchHistoryItem searchHistoryItem = new SearchHistoryItem();
                            searchHistoryItem.setKeyword(orderGoodsResEntity.getBody().getListData().get(0).getSkuName());
                            searchHistoryItem.setTime(System.currentTimeMillis());
                            SearchHistoryCache.saveHistory(OrderSearchActivity.this, searchHistoryItem);
                        }
                        applyState(PAGE_STATE_GOODS);
                    }
                } else {
                    if (loadingDialog != null)
                        loadingDialog.close();
                    if (srlGoods != null && srlGoods.getState() == RefreshState.Loading)
                        pageIndex -= 1;
                    applyState(PAGE_STATE_EMPTY);
                }
                // srlGoods can be null if the binding was cleared before the response arrived.
                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String s) {
                if (loadingDialog != null)
                    loadingDialog.close();
                if (srlGoods != null && srlGoods.getState() == RefreshState.Loading)
                    pageIndex -= 1;
                // A failure on any page shows the empty panel, hiding rows already listed.
                applyState(PAGE_STATE_EMPTY);
                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }
        });
    }

    private void initOrderedGoods() {
        // Clearing first keeps repeated calls from duplicating entries.
        orderedGoods.clear();
        orderedGoods.addAll(OrderGoodsCache.getOrderedGoods(this));
    }

    private void showLoadingDialog() {
        // A new dialog on every call, configured before the caller shows it.
        loadingDialog = new LoadingDialog(OrderSearchActivity.this);
        loadingDialog.setLoadingText("加载中");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 页面状态切换
    ///////////////////////////////////////////////////////////////////////////
    private static final int PAGE_STATE_SEARCH = 0;        // 搜索页
    private static final int PAGE_STATE_GOODS = 1;         // 商品页
    private static final int PAGE_STATE_EMPTY = 2;         // 空页

    /**
     * Shows exactly one of the three panels; any value other than search or goods shows the empty
     * panel.
     */
    private void applyState(int state) {
        switch (state) {
            case PAGE_STATE_SEARCH:
                llSearch.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                llEmpty.setVisibility(View.GONE);
                break;
            case PAGE_STATE_GOODS:
                llSearch.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                break;
            default:
                llSearch.setVisibility(View.GONE);
                llContent.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                break;
        }
    }


    //加减数量=>修改购物车
    private void reviseCartNumber(int position, int countNum, int formatId, TextView tvTotalPrice, LinearLayout llCartAction) {
        // Sends the absolute new count for this format, not a change in count.
        reviseCartReq.setFormatId(formatId);
        reviseCartReq.setNum(countNum);
        RequestExecutor.execute(OrderSearchActivity.this, RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartReq), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity reviseCartSingleNumResEntity) {
                if (reviseCartSingleNumResEntity.isSuccess()) {
                    // A count of 0 hides the cart action row.
                    if (countNum == 0) {
                        llCartAction.setVisibility(View.GONE);
                    } else {
                        llCartAction.setVisibility(View.VISIBLE);
                        // Number plus unit as text: with countNum 3 and format number 2.5 this
                        // shows "7.5" followed by skuFormat; 3 × 2 shows "6.0".
                        tvTotalPrice.setText(goodsList.get(position).getFormatNum().multiply(BigDecimal.valueOf(countNum)).doubleValue() + goodsList.get(position).getSkuFormat());
                    }
                    // This path does not call setNum on goodsList, unlike
                    // reviseCartNumberWithTotal, so the rebind draws on whatever the adapter
                    // holds.
                    goodsAdapter.notifyDataSetChanged();
                    if (loadingDialog != null)
                        loadingDialog.close();
                } else {
                    if (loadingDialog != null)
                        loadingDialog.close();
                    // A server rejection shows the server's own message.
                    ToastUtil.show(OrderSearchActivity.this, reviseCartSingleNumResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                if (loadingDialog != null)
                    loadingDialog.close();
                String message = "fail :" + s;
                ToastUtil.show(OrderSearchActivity.this, message);
            }
        });
    }

    //编辑文字=>修改购物车
    private void reviseCartNumberWithTotal(int position, int countNum, int formatId, TextView etTotal, TextView tvTotalPrice, LinearLayout llCartAction) {
        reviseCartReq.setFormatId(formatId);
        reviseCartReq.setNum(countNum);
        RequestExecutor.execute(OrderSearchActivity.this, RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartReq), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity reviseCartSingleNumResEntity) {
                if (reviseCartSingleNumResEntity.isSuccess()) {
                    // The result here is never displayed or logged.
                    String message = "isSuccess" + reviseCartSingleNumResEntity.getBody() + "---:" + countNum;
                    // The count is stored in goodsList as well as written to the row, so the row
                    // keeps it when redrawn.
                    goodsList.get(position).setNum(countNum);
                    etTotal.setText(String.valueOf(countNum));
                    if (countNum == 0) {
                        llCartAction.setVisibility(View.GONE);
                    } else {
                        llCartAction.setVisibility(View.VISIBLE);
                        tvTotalPrice.setText(goodsList.get(position).getFormatNum().multiply(BigDecimal.valueOf(countNum)).doubleValue() + goodsList.get(position).getSkuFormat());
                    }
                    if (loadingDialog != null)
                        loadingDialog.close();
                } else {
                    if (loadingDialog != null)
                        loadingDialog.close();
                    ToastUtil.show(OrderSearchActivity.this, reviseCartSingleNumResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                if (loadingDialog != null)
                    loadingDialog.close();
                String message = "fail :" + s;
                ToastUtil.show(OrderSearchActivity.this, message);
            }
        });
    }

    //刷新已经加入购物车的商品数量
    private void refreshOrderCounts() {
        // For each row, clear its count and copy the first cached item with the same formatId.
        // With rows for format ids 5 and 7 and a cached order of 4 for format 7, row 5 shows 0 and
        // row 7 shows 4.
        for (int j = 0; j < goodsList.size(); j++) {
            goodsList.get(j).setOrderCount(0);
            for (int i = 0; i < orderedGoods.size(); i++) {
                if (goodsList.get(j).getFormatId() == (orderedGoods.get(i).getFormatId())) {
                    goodsList.get(j).setOrderCount(orderedGoods.get(i).getOrderCount());
                    break;
                }
            }
        }
        // One notify after the loop rebinds every row once.
        goodsAdapter.notifyDataSetChanged();
    }

}
