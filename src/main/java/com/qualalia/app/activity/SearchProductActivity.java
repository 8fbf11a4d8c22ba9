/*
 * Lets the user find a product by name or code, then lists that product's records of one kind,
 * fixed by the intentType (1 to 5) in the launching intent, over a chosen date range. searchGoods
 * fills goodsList and shows it in goodsPopup; a pick stores selectedPosition and calls
 * loadItemsForPosition, which resets that kind's page index and calls one of five load methods
 * that send startTime, endTime, skuId and page to ShopApiService. Date presets, date pickers,
 * onResume and both refresh-layout listeners reload through the same fields. Search keys persist
 * newest first, at most five, via PrefsHelper and show as tags.
 */
package com.qualalia.app.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.MainActivity;
import com.qualalia.app.R;
import com.qualalia.app.activity.order.ItemExitProductDetailActivity;
import com.qualalia.app.activity.order.ItemSoldDetailActivity;
import com.qualalia.app.activity.order.ReceiveOrderSubmitActivity;
import com.qualalia.app.adapter.PopGoodsAdapter;
import com.qualalia.app.adapter.SearchResultSkuAdapterFive;
import com.qualalia.app.adapter.SearchResultSkuAdapterFour;
import com.qualalia.app.adapter.SearchResultSkuAdapterOne;
import com.qualalia.app.adapter.SearchResultSkuAdapterThree;
import com.qualalia.app.adapter.SearchResultSkuAdapterTwo;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.QueryExpectedOrderItemListReq;
import com.qualalia.app.entity.QueryExpectedOrderItemListRes;
import com.qualalia.app.entity.QueryOrderDetailListReq;
import com.qualalia.app.entity.QueryOrderDetailListRes;
import com.qualalia.app.entity.ReceiveListResEntity;
import com.qualalia.app.entity.SelectOrderItemListReq;
import com.qualalia.app.entity.SelectOrderItemListRes;
import com.qualalia.app.entity.SelectReceiveDetailReq;
import com.qualalia.app.entity.SelectReceiveDetailRes;
import com.qualalia.app.entity.SelectReturnOrderItemListReq;
import com.qualalia.app.entity.SelectReturnOrderItemListRes;
import com.qualalia.app.entity.SkuSearchGoodsReqEntity;
import com.qualalia.app.entity.SkuSearchGoodsResEntity;
import com.qualalia.app.view.ClearEditText;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.DensityUtil2;
import unnamed.LoadingDialog;
import unnamed.KeyboardUtil;

public class SearchProductActivity extends BaseActivity {

    // 商品查询
    @BindView(R.id.et_search)
    public ClearEditText etSearch;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rv_title)
    public RelativeLayout rvTitle;
    @BindView(R.id.fl_history_search_contain)
    public FrameLayout flHistorySearchContain;
    @BindView(R.id.tfl_search)
    public TagFlowLayout tflSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.et_yesterday)
    public TextView etYesterday;
    @BindView(R.id.et_today)
    public TextView etToday;
    @BindView(R.id.tv_select_yest)
    public TextView tvSelectYest;
    @BindView(R.id.tv_select_today)
    public TextView tvSelectToday;
    @BindView(R.id.tv_select_7)
    public TextView tvSelect7;
    @BindView(R.id.tv_select_30)
    public TextView tvSelect30;
    @BindView(R.id.rl_search_result)
    public RecyclerView rlSearchResult;
    @BindView(R.id.ll_contain_search)
    public LinearLayout llContainSearch;
    @BindView(R.id.tv_task_name)
    public TextView tvTaskName;
    @BindView(R.id.srl_layout)
    public SmartRefreshLayout srlLayout;

    // 分页参数
    // 查询商品分页参数
    public int skuPageIndex = 1;
    /**
     * Nothing in this class changes skuPageIndex, so each product search asks for the first page
     * of at most 50 matches, and this class never fetches later pages of matches.
     */
    public int skuPageSize = 50;
    // 预采单的分页参数
    public int expectedPageIndex = 1;
    /**
     * Each record kind has its own 1-based page index and a page size of 20. The index goes back
     * to 1 whenever loadItemsForPosition runs or the refresh listener fires, and rises by one on each
     * load-more listener call. Only the pair for the current intentType is ever used.
     */
    public int expectedPageSize = 20;

    // 订货单的分页参数
    public int orderPageIndex = 1;
    public int orderPageSize = 20;

    // 收货单的分页参数
    public int receivePageIndex = 1;
    public int receivePageSize = 20;

    // 商品已售的分页参数
    public int orderItemPageIndex = 1;
    public int orderItemPageSize = 20;

    // 退货单的分页参数
    public int returnPageIndex = 1;
    public int returnPageSize = 20;

    // 弹框相关
    public PopupWindow goodsPopup;
    /**
     * The list shown inside goodsPopup. It is bound to popGoodsAdapter, so initRecyclerViews must
     * have created that adapter before initGoodsPopup runs.
     */
    public RecyclerView goodsPopupRecycler;

    /**
     * Values 1 to 5 select the pre-purchase, order, receipt, sold-item and return searches. Any
     * other value, such as 0 when the bundle lacks "intentType", creates no result adapter and
     * makes every switch on it do nothing.
     */
    public int intentType;
    // 预采单
    public SearchResultSkuAdapterOne expectedAdapter;
    /**
     * This list and the ones below are created once in initRecyclerViews and afterwards only
     * cleared and refilled, never reassigned, so within this class the field and the list handed
     * to the adapter stay the same object. Only the group for the current intentType is non-null.
     */
    public List<QueryExpectedOrderItemListRes.BodyBean.ListDataBean> expectedList;
    /**
     * One request object per kind is reused; each load overwrites its date, sku and page fields
     * before sending.
     */
    public QueryExpectedOrderItemListReq expectedRequest;

    // 订货单
    public SearchResultSkuAdapterTwo orderAdapter;
    public List<QueryOrderDetailListRes.BodyBean.ListDataBean> orderList;
    public QueryOrderDetailListReq orderRequest;

    // 收货单
    public SearchResultSkuAdapterThree receiveAdapter;
    public List<SelectReceiveDetailRes.BodyBean.ListDataBean> receiveList;
    public SelectReceiveDetailReq receiveRequest;

    // 商品已售
    public SearchResultSkuAdapterFour orderItemAdapter;
    public List<SelectOrderItemListRes.BodyBean.ListDataBean> orderItemList;
    public SelectOrderItemListReq orderItemRequest;

    // 退货单
    public SearchResultSkuAdapterFive returnAdapter;
    public List<SelectReturnOrderItemListRes.BodyBean.ListDataBean> returnList;
    public SelectReturnOrderItemListReq returnRequest;



    /**
     * Start and end of the date range sent with every record query. Both begin at
     * getDayStartBefore(0). Presets set them from getDayStartBefore, while the date pickers store
     * getDayStart(...)/1000 and later multiply by 1000 to build a Date, treating the stored value
     * as seconds.
     */
    public long startTime;
    public long endTime;
    /**
     * Search history backing historyAdapter and the tag layout, newest first; saveSearchHistory
     * keeps it at five entries or fewer.
     */
    public List<String> searchHistory;
    /**
     * Persists the history list under the key "QMHistorySearch". saveSearchHistory rereads it
     * before each change, so the stored copy is the base for every update.
     */
    public PrefsHelper historyCache;
    //tag 历史查询条目
    public TagAdapter historyAdapter;
    //根据关键字获取商品名称\编码请求
    public SkuSearchGoodsReqEntity goodsRequest;
    //根据编码／名称获取的商品名
    public List<SkuSearchGoodsResEntity.BodyBean.ListDataBean> goodsList;

    /**
     * Shows goodsList in the popup; selectedPosition is an index into that same list.
     */
    public PopGoodsAdapter popGoodsAdapter;

    /**
     * Recreated by each showLoadingDialog call. Every response callback checks it for null before
     * calling close() on it.
     */
    public LoadingDialog loadingDialog;

    /**
     * Index into goodsList of the product picked from the popup, or -1 before any pick and after
     * each new search. Reloads from presets, pickers, onResume and the refresh listeners happen
     * only when it is not -1.
     */
    public int selectedPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        ButterKnife.bind(this);
        // initRecyclerViews must run first: it reads intentType and creates popGoodsAdapter,
        // historyCache, searchHistory and historyAdapter, which initGoodsPopup, loadSearchHistory
        // and bindListeners then use.
        initRecyclerViews();
        initGoodsPopup();
        loadSearchHistory();
        // Listeners are bound last because they attach to adapters that exist only after
        // initRecyclerViews; the adapter of each unused kind is null and is skipped.
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 of the picked product's records whenever the activity returns to the
        // foreground, for example after a detail screen opened from a result row. On first start
        // selectedPosition is still -1, so nothing loads.
        if (selectedPosition != -1) {
            loadItemsForPosition(selectedPosition);
        }
    }

    /**
     * Wires user input to searchGoods and saveSearchHistory, result rows to their detail screens,
     * and the two refresh-layout listeners to the paged loads; it must run after
     * initRecyclerViews.
     */
    public final void bindListeners() {
        // 历史搜索监听点击监听事件
        tflSearch.setOnTagClickListener((view, position, parent) -> {
            etSearch.setText(searchHistory.get(position));
            etSearch.setSelection(searchHistory.get(position).length());
            KeyboardUtil.hideKeyboard(etSearch, SearchProductActivity.this);
            saveSearchHistory(searchHistory.get(position));
            // showLoadingDialog only builds and configures a new LoadingDialog; every caller then calls show()
            // on it separately.
            showLoadingDialog();
            loadingDialog.show();
            if (etSearch.getText() != null) {
                searchGoods(etSearch.getText().toString());
            }
            return true;
        });

        // 搜索框搜索监听事件
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action on et_search is handled. Returning false for anything
            // else leaves the event to default handling.
            if (v.getId() == R.id.et_search && actionId == EditorInfo.IME_ACTION_SEARCH) {
                // All spaces are removed, not only the ends: "red apple" becomes "redapple",
                // whereas the search button only trims and keeps the inner space. The stripped key
                // is also what goes into the history.
                String key = etSearch.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(key)) {
                    ToastUtil.show(SearchProductActivity.this, "请输入搜索的商品,搜索内容不能为空！");
                    return false;
                }
                showLoadingDialog();
                loadingDialog.show();
                //请求网络获取信息，数据更新
                searchGoods(key);
                //保存搜索历史
                saveSearchHistory(key);
                if (getCurrentFocus() != null) {
                    KeyboardUtil.hideKeyboard(getCurrentFocus(), SearchProductActivity.this);
                }
                return true;
            }
            return false;
        });

        // 搜索按钮点击事件监听
        tvSearch.setOnClickListener(v -> {
            // The trimmed text is checked, searched and saved, so " apple " is sent as "apple" and
            // blank input only shows a toast.
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                ToastUtil.show(SearchProductActivity.this, "请输入搜索的商品,搜索内容不能为空！");
                return;
            }
            showLoadingDialog();
            loadingDialog.show();
            searchGoods(etSearch.getText().toString().trim());
            saveSearchHistory(etSearch.getText().toString().trim());
        });

        // 商品搜索选择的监听事件
        popGoodsAdapter.setOnItemClickListener(position -> {
            // Picking a match closes the popup, records its index in selectedPosition and loads
            // page 1 of that product's records for the current kind.
            goodsPopup.dismiss();
            showLoadingDialog();
            loadingDialog.show();
            selectedPosition = position;
            loadItemsForPosition(position);
        });

        // Only the adapter created for the current intentType is non-null, so at most one of these
        // row listeners is registered.
        if (expectedAdapter != null) {
            expectedAdapter.setOnItemClickOneListener((position, orderNoBean) -> {
                Bundle bundle = new Bundle();
                // Opens MainActivity with "skuSearch" set to the kind number and "date" set to the
                // long value the adapter passes for the tapped row.
                bundle.putInt("skuSearch", 1);
                bundle.putLong("date", orderNoBean);
                ActivityNavigator.startActivity(this, MainActivity.class, bundle);
            });
        }

        if (orderAdapter != null) {
            // Same as the kind-1 listener, with "skuSearch" set to 2.
            orderAdapter.setOnItemClickTwoListener((position, orderNoBean) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("skuSearch", 2);
                bundle.putLong("date", orderNoBean);
                ActivityNavigator.startActivity(this, MainActivity.class, bundle);
            });
        }

        if (receiveAdapter != null) {
            receiveAdapter.setOnItemClickThreeListener((position, receiveIdBean) -> {
                Bundle bundle = new Bundle();
                // Copies the tapped receipt row's fields into a new ReceiveListResEntity row and
                // passes it as the "receiveOrder" parcelable to ReceiveOrderSubmitActivity. Its id
                // is taken from getWmsReceiveId.
                ReceiveListResEntity.BodyBean.ListDataBean data = new ReceiveListResEntity.BodyBean.ListDataBean();
                data.setSupplierName(receiveList.get(position).getSupplierName());
                data.setCode(receiveList.get(position).getCode());
                data.setStatus(receiveList.get(position).getStatus());
                data.setCT(receiveList.get(position).getCT());
                data.setDeliveryTime(receiveList.get(position).getDeliveryTime());
                data.setProcurementOrderId(receiveList.get(position).getProcurementOrderId());
                data.setPurchaseTypeStr(receiveList.get(position).getPurchaseTypeStr());
                data.setSupplyType(receiveList.get(position).getSupplyType());
                data.setId(receiveList.get(position).getWmsReceiveId());
                data.setShowEdit(receiveList.get(position).isShowEdit());
                bundle.putParcelable("receiveOrder", data);
                ActivityNavigator.startActivity(this, ReceiveOrderSubmitActivity.class, bundle);
            });
        }

        if (orderItemAdapter != null) {
            orderItemAdapter.setOnItemClickFourListener(position -> {
                Bundle bundle = new Bundle();
                // Sold-item rows open ItemSoldDetailActivity with the row's order id and type 1.
                bundle.putLong("id",orderItemList.get(position).getOrderId());
                bundle.putInt("type",1);
                ActivityNavigator.startActivity(this, ItemSoldDetailActivity.class, bundle);
            });
        }

        if (returnAdapter != null) {
            returnAdapter.setOnItemClickFiveListener(position -> {
                Bundle bundle = new Bundle();
                // Return rows open ItemExitProductDetailActivity with the row's return-order id.
                bundle.putLong("id",returnList.get(position).getOrderReturnId());
                ActivityNavigator.startActivity(this, ItemExitProductDetailActivity.class, bundle);
            });
        }


        // Refresh listener: with no product picked or an empty goodsList it only calls finishRefresh() on the
        // layout and returns. Otherwise it resets the current kind's page index to 1 and reloads
        // for the picked product.
        srlLayout.setOnRefreshListener(refreshLayout -> {
            if (selectedPosition == -1 || goodsList.size() <= 0) {
                srlLayout.finishRefresh();
                return;
            }
            switch (intentType) {
                case 1: // 预采单
                    expectedPageIndex = 1;
                    loadExpectedItems(goodsList.get(selectedPosition).getSkuId());
                    break;
                case 2: // 订货单
                    orderPageIndex = 1;
                    loadOrderDetails(goodsList.get(selectedPosition).getSkuId());
                    break;
                case 3: // 收货单
                    receivePageIndex = 1;
                    loadReceiveDetails(goodsList.get(selectedPosition).getSkuId());
                    break;
                case 4: // 商品已售
                    orderItemPageIndex = 1;
                    loadOrderItems(goodsList.get(selectedPosition).getSkuId());
                    break;
                case 5: // 退货单
                    returnPageIndex = 1;
                    loadReturnItems(goodsList.get(selectedPosition).getSkuId());
                    break;
            }
        });

        // Load-more listener: same guard, calling finishLoadMore() instead. Otherwise it advances the current kind's
        // page index by one and loads that page. The load methods keep existing rows only while
        // the layout state is RefreshState.Loading, and in that state the new page is appended to them.
        srlLayout.setOnLoadMoreListener(refreshLayout -> {
            if (selectedPosition == -1 || goodsList.size() <= 0) {
                srlLayout.finishLoadMore();
                return;
            }
            switch (intentType) {
                case 1: // 预采单
                    expectedPageIndex++;
                    loadExpectedItems(goodsList.get(selectedPosition).getSkuId());
                    break;
                case 2: // 订货单
                    orderPageIndex++;
                    loadOrderDetails(goodsList.get(selectedPosition).getSkuId());
                    break;
                case 3: // 收货单
                    receivePageIndex++;
                    loadReceiveDetails(goodsList.get(selectedPosition).getSkuId());
                    break;
                case 4: // 商品已售
                    orderItemPageIndex++;
                    loadOrderItems(goodsList.get(selectedPosition).getSkuId());
                    break;
                case 5: // 退货单
                    returnPageIndex++;
                    loadReturnItems(goodsList.get(selectedPosition).getSkuId());
                    break;
            }
        });
    }

    /**
     * Starts a fresh page-1 load for the product at position in goodsList; position must be a
     * valid index there. Resetting the kind's page index first keeps an earlier paging position
     * from carrying over. Unknown intentType values do nothing.
     */
    public final void loadItemsForPosition(int position) {
        switch (intentType) {
            case 1:
                expectedPageIndex = 1;
                loadExpectedItems(goodsList.get(position).getSkuId());
                break;
            case 2:
                orderPageIndex = 1;
                loadOrderDetails(goodsList.get(position).getSkuId());
                break;
            case 3:
                receivePageIndex = 1;
                loadReceiveDetails(goodsList.get(position).getSkuId());
                break;
            case 4:
                orderItemPageIndex = 1;
                loadOrderItems(goodsList.get(position).getSkuId());
                break;
            case 5:
                returnPageIndex = 1;
                loadReturnItems(goodsList.get(position).getSkuId());
                break;
        }
    }

    public final void initGoodsPopup() {
        View goodsPopContentView = LayoutInflater.from(this).inflate(R.layout.popup_goods_info, null);
        goodsPopupRecycler = goodsPopContentView.findViewById(R.id.rcv_goods);
        // The popup is 254 by 300 dp, converted to pixels, and is created focusable by the fourth
        // argument, so it takes input while shown.
        goodsPopup = new PopupWindow(goodsPopContentView,
                DensityUtil2.dp2px(this, 254), DensityUtil2.dp2px(this, 300), true);
        // A non-null background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        goodsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        goodsPopup.setOutsideTouchable(true);
        goodsPopup.setTouchable(true);
        goodsPopupRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsPopupRecycler.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        // popGoodsAdapter was created in initRecyclerViews, which onCreate calls before this
        // method.
        goodsPopupRecycler.setAdapter(popGoodsAdapter);
    }

    public final void initRecyclerViews() {
        if (getIntent() != null) {
            // The launching intent must carry a "data" bundle. A missing "intentType" key gives 0,
            // which matches no case below.
            intentType = getIntent().getBundleExtra("data").getInt("intentType");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlSearchResult.setLayoutManager(linearLayoutManager);
        rlSearchResult.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));

        // Sets the title and creates only the request, list and adapter for the chosen kind; the
        // other four groups stay null.
        switch (intentType) {
            case 1:
                tvTaskName.setText("预采单搜索");
                expectedRequest = new QueryExpectedOrderItemListReq();
                expectedList = new ArrayList<>();
                expectedAdapter = new SearchResultSkuAdapterOne(this, expectedList);
                rlSearchResult.setAdapter(expectedAdapter);
                break;
            case 2:
                tvTaskName.setText("订货单搜索");
                orderRequest = new QueryOrderDetailListReq();
                orderList = new ArrayList<>();
                orderAdapter = new SearchResultSkuAdapterTwo(this, orderList);
                rlSearchResult.setAdapter(orderAdapter);
                break;
            case 3:
                tvTaskName.setText("收货单搜索");
                receiveList = new ArrayList<>();
                receiveRequest = new SelectReceiveDetailReq();
                receiveAdapter = new SearchResultSkuAdapterThree(this, receiveList);
                rlSearchResult.setAdapter(receiveAdapter);
                break;
            case 4:
                tvTaskName.setText("收银单搜索");
                orderItemList = new ArrayList<>();
                orderItemRequest = new SelectOrderItemListReq();
                orderItemAdapter = new SearchResultSkuAdapterFour(this, orderItemList);
                rlSearchResult.setAdapter(orderItemAdapter);
                break;
            case 5:
                tvTaskName.setText("退货单搜索");
                returnRequest = new SelectReturnOrderItemListReq();
                returnList = new ArrayList<>();
                returnAdapter = new SearchResultSkuAdapterFive(this, returnList);
                rlSearchResult.setAdapter(returnAdapter);
                break;
        }

        // Product search state is shared by all five kinds.
        goodsRequest = new SkuSearchGoodsReqEntity();
        goodsList = new ArrayList<>();
        popGoodsAdapter = new PopGoodsAdapter(this, goodsList);

        historyCache = new PrefsHelper(this, "QMHistorySearch");
        searchHistory = new ArrayList<>();

        // The initial range is today to today. Disabling tvSelectToday marks it as the active
        // preset. Every preset and picker branch follows the same rule: the active preset button
        // is disabled and the rest are enabled.
        startTime = DateUtils.getDayStartBefore(0);
        endTime = DateUtils.getDayStartBefore(0);
        etYesterday.setText(DateUtils.getToday());
        etToday.setText(DateUtils.getToday());
        tvSelectToday.setEnabled(false);

        // The getView override inflates one flow_search_layout TextView per history string. It reads
        // from searchHistory, the same list that is later refilled in place.
        historyAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchProductActivity.this)
                        .inflate(R.layout.flow_search_layout, tflSearch, false);
                tv.setText(s);
                return tv;
            }
        };
        tflSearch.setAdapter(historyAdapter);

        srlLayout.setRefreshHeader(new ClassicsHeader(this));
        srlLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        srlLayout.setEnableLoadMore(true);
        srlLayout.setEnableRefresh(true);
        srlLayout.setReboundDuration(400);
        srlLayout.setHeaderMaxDragRate(1);
    }

    /**
     * 显示加载动画的完成和加载失败弹框
     */
    public final void showLoadingDialog() {
        // Each call replaces loadingDialog with a new LoadingDialog that carries the loading, success and
        // failure texts. The response callbacks later call close() on whichever instance the field
        // holds at that moment.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        //失败提示语
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * 根据条件获取商品
     *
     * @param key 关键字
     */
    public final void searchGoods(String key) {
        // Sends the key as name or code with the fixed first page of 50. The results go only into
        // goodsList and the popup, not into the result list.
        goodsRequest.setNameOrCoding(key);
        goodsRequest.setPageSize(skuPageSize);
        goodsRequest.setPageIndex(skuPageIndex);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class)
                .searchSkuGoods(goodsRequest), new ResponseCallback<SkuSearchGoodsResEntity>() {
            @Override
            public void onSuccess(SkuSearchGoodsResEntity skuSearchGoodsResEntity) {
                // On a successful response the match list replaces goodsList. With no matches it
                // toasts, clears the current kind's result list and shows the empty container
                // instead of the results, with no popup. Otherwise the popup is refreshed and
                // dropped below the search field.
                if (skuSearchGoodsResEntity.isSuccess()) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    goodsList.clear();
                    selectedPosition = -1;
                    goodsList.addAll(skuSearchGoodsResEntity.getBody().getListData());
                    if (goodsList.size() == 0) {
                        ToastUtil.show(SearchProductActivity.this, "未搜索任何商品！");
                        // Clearing here keeps an earlier product's results from staying on screen
                        // under a search that found nothing.
                        switch (intentType) {
                            case 1:
                                expectedList.clear();
                                expectedAdapter.notifyDataSetChanged();
                                break;
                            case 2:
                                orderList.clear();
                                orderAdapter.notifyDataSetChanged();
                                break;
                            case 3:
                                receiveList.clear();
                                receiveAdapter.notifyDataSetChanged();
                                break;
                            case 4:
                                orderItemList.clear();
                                orderItemAdapter.notifyDataSetChanged();
                                break;
                            case 5:
                                returnList.clear();
                                returnAdapter.notifyDataSetChanged();
                                break;
                        }
                        if (llContainSearch != null && srlLayout != null){
                            llContainSearch.setVisibility(View.VISIBLE);
                            srlLayout.setVisibility(View.GONE);
                        }
                        return;
                    }
                    //刷新数据
                    popGoodsAdapter.notifyDataSetChanged();
                    goodsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            goodsPopup.dismiss();
                        }
                    });
                    // showAsDropDown anchors the popup under the search field.
                    goodsPopup.showAsDropDown(etSearch);
                } else {
                    // A response flagged as unsuccessful shows the server's message and leaves
                    // goodsList and the popup unchanged.
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    ToastUtil.show(SearchProductActivity.this, skuSearchGoodsResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures show the callback's message; goodsList is left as it was.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                ToastUtil.show(SearchProductActivity.this, msg);
            }
        });
    }


    /**
     * 加载历史搜索
     */
    public final void loadSearchHistory() {
        // Called once from onCreate while searchHistory is still empty, so it just mirrors the
        // stored list. notifyDataChanged() is then called on the tag adapter, as after each save.
        searchHistory.addAll(historyCache.getList("QMHistorySearch"));
        historyAdapter.notifyDataChanged();
    }

    /**
     * 添加数据，并保存到缓存(最多保存5条历史记录)
     */
    public final void saveSearchHistory(String history) {
        // Empty input shows a toast and changes nothing, stored or shown.
        if (TextUtils.isEmpty(history)) {
            ToastUtil.show(this, "请输入搜索的商品！");
            return;
        }
        // The stored list is read first and, when non-empty, replaces the in-memory copy, so this
        // change builds on the stored history. An empty store leaves memory as it is.
        List<String> cacheList = historyCache.getList("QMHistorySearch");
        if (cacheList.size() != 0) {
            searchHistory.clear();
            searchHistory.addAll(cacheList);
        }
        // A new key goes to the front. At five entries the last, oldest one is dropped first.
        // Example: [e, d, c, b, a] plus "f" gives [f, e, d, c, b].
        if (!searchHistory.contains(history)) {
            if (searchHistory.size() >= 5) {
                searchHistory.remove(searchHistory.size() - 1);
                searchHistory.add(0, history);
            } else searchHistory.add(0, history);
        } else {
            // An existing key moves to the front. The loop finds its index (the last match if it
            // occurs twice), which is removed and reinserted at 0. Example: [c, b, a] plus "a"
            // gives [a, c, b]. Since contains was true, index is never -1 here.
            int index = -1;
            for (int i = 0; i < searchHistory.size(); i++) {
                if (history.equals(searchHistory.get(i))) {
                    index = i;
                }
            }
            searchHistory.remove(index);
            searchHistory.add(0, history);
        }
        // The reordered list is written back under the same key, then notifyDataChanged() is called on the tag
        // adapter.
        historyCache.putList("QMHistorySearch", searchHistory);
        historyAdapter.notifyDataChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_select_yest, R.id.tv_select_today, R.id.tv_select_7,
            R.id.tv_select_30, R.id.et_yesterday, R.id.et_today})
    public void onViewClicked(View view) {
        // Each date preset sets both labels and startTime/endTime, disables its own button and
        // enables the other three. It then reloads page 1 with a loading dialog if a product is
        // picked.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_yesterday:
                //选择时间
                showDatePicker(0);

                break;
            case R.id.et_today:
                showDatePicker(1);

                break;
            case R.id.tv_select_yest:

                tvSelect30.setEnabled(true);
                tvSelect7.setEnabled(true);
                tvSelectYest.setEnabled(false);
                tvSelectToday.setEnabled(true);
                // Yesterday preset: both bounds are the start of the day one day back.
                etYesterday.setText(DateUtils.getDateBefore(1));
                etToday.setText(DateUtils.getDateBefore(1));
                startTime = DateUtils.getDayStartBefore(1);
                endTime = DateUtils.getDayStartBefore(1);

                if (selectedPosition != -1) {
                    showLoadingDialog();
                    loadingDialog.show();
                    loadItemsForPosition(selectedPosition);
                }
                break;
            case R.id.tv_select_today:
                tvSelect30.setEnabled(true);
                tvSelect7.setEnabled(true);
                tvSelectYest.setEnabled(true);
                tvSelectToday.setEnabled(false);

                String message = "tv_select_today" + DateUtils.getDateBefore(0) + "==== :" + DateUtils.getDateBefore(0);
                // Today preset: both bounds are getDayStartBefore(0), matching the initial range.
                etYesterday.setText(DateUtils.getDateBefore(0));
                etToday.setText(DateUtils.getDateBefore(0));
                startTime = DateUtils.getDayStartBefore(0);
                endTime = DateUtils.getDayStartBefore(0);

                if (selectedPosition != -1) {
                    showLoadingDialog();
                    loadingDialog.show();
                    loadItemsForPosition(selectedPosition);
                }

                break;
            case R.id.tv_select_7:
                tvSelect30.setEnabled(true);
                tvSelect7.setEnabled(false);
                tvSelectYest.setEnabled(true);
                tvSelectToday.setEnabled(true);
                // 7-day preset: startTime is the start of the day 6 days back and endTime is the
                // start of today, matching the labels, which show 6 days back through today. If
                // today is day D, startTime is D-6's start and endTime is D's start.
                etYesterday.setText(DateUtils.getDateBefore(6));
                etToday.setText(DateUtils.getDateBefore(0));
                startTime = DateUtils.getDayStartBefore(6);
                endTime = DateUtils.getDayStartBefore(0);

                if (selectedPosition != -1) {
                    showLoadingDialog();
                    loadingDialog.show();
                    loadItemsForPosition(selectedPosition);
                }
                break;
            case R.id.tv_select_30:
                tvSelect30.setEnabled(false);
                tvSelect7.setEnabled(true);
                tvSelectYest.setEnabled(true);
                tvSelectToday.setEnabled(true);
                // 30-day preset: startTime is the start of the day 29 days back and endTime the
                // start of today, matching the labels, which show 29 days back through today.
                etYesterday.setText(DateUtils.getDateBefore(29));
                etToday.setText(DateUtils.getDateBefore(0));
                startTime = DateUtils.getDayStartBefore(29);
                endTime = DateUtils.getDayStartBefore(0);

                if (selectedPosition != -1) {
                    showLoadingDialog();
                    loadingDialog.show();
                    loadItemsForPosition(selectedPosition);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a date picker set to today. Type 0 edits the range start and its label etYesterday;
     * type 1 edits the end and etToday. A pick that would put the start after the end returns
     * before the labels, buttons or results change.
     */
    public final void showDatePicker(int type) {
        Calendar loadingBeginCalendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(SearchProductActivity.this,
                R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = null;
                if (type == 0) {
                    // The calendar keeps the current time of day and takes only the picked year,
                    // month and day. getDayStart then moves it to the day's start, and the result
                    // is divided by 1000 before it is stored.
                    calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    long pickedStart = DateUtils.getDayStart(calendar.getTimeInMillis()) / 1000;
                    if (pickedStart > endTime) {
                        return;
                    }
                    startTime = pickedStart;
                    String message = "mYestTime ==:" + startTime;

                    // The new range is compared with each preset's bounds so the matching preset
                    // button shows as active (disabled). Reassigning startTime inside a branch
                    // leaves it at the value it was just found equal to.
                    if (startTime == DateUtils.getDayStartBefore(1) && endTime == DateUtils.getDayStartBefore(1)) {
                        tvSelect30.setEnabled(true);
                        tvSelect7.setEnabled(true);
                        tvSelectYest.setEnabled(false);
                        tvSelectToday.setEnabled(true);
                        startTime = DateUtils.getDayStartBefore(1);

                    } else if (startTime == DateUtils.getDayStartBefore(6) && endTime == DateUtils.getDayStartBefore(0)) {
                        tvSelect30.setEnabled(true);
                        tvSelect7.setEnabled(false);
                        tvSelectYest.setEnabled(true);
                        tvSelectToday.setEnabled(true);
                        startTime = DateUtils.getDayStartBefore(6);

                    } else if (startTime == DateUtils.getDayStartBefore(29) && endTime == DateUtils.getDayStartBefore(0)) {
                        tvSelect30.setEnabled(false);
                        tvSelect7.setEnabled(true);
                        tvSelectYest.setEnabled(true);
                        tvSelectToday.setEnabled(true);
                        startTime = DateUtils.getDayStartBefore(29);
                    } else if (startTime == DateUtils.getDayStartBefore(0) && endTime == DateUtils.getDayStartBefore(0)) {
                        tvSelect30.setEnabled(true);
                        tvSelect7.setEnabled(true);
                        tvSelectYest.setEnabled(true);
                        tvSelectToday.setEnabled(false);
                        startTime = DateUtils.getDayStartBefore(0);

                    } else {
                        tvSelect30.setEnabled(true);
                        tvSelect7.setEnabled(true);
                        tvSelectYest.setEnabled(true);
                        tvSelectToday.setEnabled(true);
                        startTime = DateUtils.getDayStart(calendar.getTimeInMillis()) / 1000;
                    }

                    // The label is rebuilt from startTime, multiplied by 1000 for Date, and
                    // formatted yyyy-MM-dd.
                    calendar.setTime(new Date(startTime * 1000));
                    etYesterday.setText(format.format(calendar.getTime()));


                    if (selectedPosition != -1) {
                        loadItemsForPosition(selectedPosition);
                    }

                } else if (type == 1) {
                    calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    // The end bound uses the same normalization as the start. An end before the
                    // current start returns with nothing updated.
                    long pickedEnd = DateUtils.getDayStart(calendar.getTimeInMillis()) / 1000;
                    if (pickedEnd < startTime) {
                        return;
                    }
                    endTime = pickedEnd;
                    // Same preset matching as for the start, applied to the new end.
                    if (startTime == DateUtils.getDayStartBefore(1) && endTime == DateUtils.getDayStartBefore(1)) {
                        tvSelect30.setEnabled(true);
                        tvSelect7.setEnabled(true);
                        tvSelectYest.setEnabled(false);
                        tvSelectToday.setEnabled(true);
                        endTime = DateUtils.getDayStartBefore(1);

                    } else if (startTime == DateUtils.getDayStartBefore(6) && endTime == DateUtils.getDayStartBefore(0)) {
                        tvSelect30.setEnabled(true);
                        tvSelect7.setEnabled(false);
                        tvSelectYest.setEnabled(true);
                        tvSelectToday.setEnabled(true);
                        endTime = DateUtils.getDayStartBefore(0);

                    } else if (startTime == DateUtils.getDayStartBefore(29) && endTime == DateUtils.getDayStartBefore(0)) {
                        tvSelect30.setEnabled(false);
                        tvSelect7.setEnabled(true);
                        tvSelectYest.setEnabled(true);
                        tvSelectToday.setEnabled(true);
                        endTime = DateUtils.getDayStartBefore(0);
                    } else if (startTime == DateUtils.getDayStartBefore(0) && endTime == DateUtils.getDayStartBefore(0)) {
                        tvSelect30.setEnabled(true);
                        tvSelect7.setEnabled(true);
                        tvSelectYest.setEnabled(true);
                        tvSelectToday.setEnabled(false);
                        endTime = DateUtils.getDayStartBefore(0);

                    } else {
                        tvSelect30.setEnabled(true);
                        tvSelect7.setEnabled(true);
                        tvSelectYest.setEnabled(true);
                        tvSelectToday.setEnabled(true);
                        endTime = DateUtils.getDayStart(calendar.getTimeInMillis()) / 1000;
                    }

                    // Same label rebuild as for the start, shown in etToday.
                    calendar.setTime(new Date(endTime * 1000));
                    etToday.setText(format.format(calendar.getTime()));
                }
                if (selectedPosition != -1) {
                    loadItemsForPosition(selectedPosition);
                }
            }
        }, loadingBeginCalendar.get(Calendar.YEAR),
                loadingBeginCalendar.get(Calendar.MONTH),
                loadingBeginCalendar.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Loads one page of return lines for skuId in the current range. Paging is sent as page and
     * rows from returnPageIndex and returnPageSize, and the reused request is fully overwritten on
     * each call.
     */
    public final void loadReturnItems(int skuId) {
        returnRequest.setStartDate(startTime);
        returnRequest.setEndDate(endTime);
        returnRequest.setSkuId(skuId);
        returnRequest.setPage(returnPageIndex);
        returnRequest.setRows(returnPageSize);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).selectReturnOrderItemList(returnRequest), new ResponseCallback<SelectReturnOrderItemListRes>() {
            @Override
            public void onSuccess(SelectReturnOrderItemListRes selectReturnOrderItemListRes) {
                if (selectReturnOrderItemListRes.isSuccess() && selectReturnOrderItemListRes.getBody() != null) {
                    if (loadingDialog != null) loadingDialog.close();
                    srlLayout.setVisibility(View.VISIBLE);
                    llContainSearch.setVisibility(View.GONE);
                    List<SelectReturnOrderItemListRes.BodyBean.ListDataBean> data = selectReturnOrderItemListRes.getBody().getListData();
                    // The list is cleared first unless the layout state is RefreshState.Loading. Rows are
                    // kept only in that state, so any other load replaces the old rows with this
                    // page.
                    if (srlLayout.getState() != RefreshState.Loading) {
                        returnList.clear();
                    }
                    returnList.addAll(data);
                    returnAdapter.notifyDataSetChanged();
                } else {
                    if (loadingDialog != null) loadingDialog.close();
                    srlLayout.setVisibility(View.GONE);
                    llContainSearch.setVisibility(View.VISIBLE);
                    ToastUtil.show(SearchProductActivity.this, "无搜索结果！");
                }
                // finishRefresh() and finishLoadMore() are called on the layout after every response, whatever its outcome.
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed call shows the same empty container as an empty result and toasts the
                // failure message.
                if (loadingDialog != null) loadingDialog.close();
                srlLayout.setVisibility(View.GONE);
                llContainSearch.setVisibility(View.VISIBLE);
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
                ToastUtil.show(SearchProductActivity.this, msg);
            }
        });
    }

    /**
     * 加载商品已售
     */
    public final void loadOrderItems(int skuId) {
        orderItemRequest.setStartDate(startTime);
        orderItemRequest.setEndDate(endTime);
        orderItemRequest.setSkuId(skuId);
        orderItemRequest.setPage(orderItemPageIndex);
        orderItemRequest.setRows(orderItemPageSize);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).selectOrderItemList(orderItemRequest), new ResponseCallback<SelectOrderItemListRes>() {
            @Override
            public void onSuccess(SelectOrderItemListRes selectOrderItemListRes) {
                if (selectOrderItemListRes.isSuccess() && selectOrderItemListRes.getBody() != null) {
                    if (loadingDialog != null) loadingDialog.close();
                    srlLayout.setVisibility(View.VISIBLE);
                    llContainSearch.setVisibility(View.GONE);
                    List<SelectOrderItemListRes.BodyBean.ListDataBean> data = selectOrderItemListRes.getBody().getListData();
                    // Same rule as the other loads: clear unless the layout state is RefreshState.Loading,
                    // then append.
                    if (srlLayout.getState() != RefreshState.Loading) {
                        orderItemList.clear();
                    }
                    orderItemList.addAll(data);
                    orderItemAdapter.notifyDataSetChanged();
                } else {
                    // With no result, the old rows stay in orderItemList but are hidden along with
                    // the layout.
                    if (loadingDialog != null) loadingDialog.close();
                    srlLayout.setVisibility(View.GONE);
                    llContainSearch.setVisibility(View.VISIBLE);
                    ToastUtil.show(SearchProductActivity.this, "无搜索结果！");
                }
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (loadingDialog != null) loadingDialog.close();
                srlLayout.setVisibility(View.GONE);
                llContainSearch.setVisibility(View.VISIBLE);
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
                ToastUtil.show(SearchProductActivity.this, msg);
            }
        });
    }

    /**
     * 收货单
     */
    public final void loadReceiveDetails(int skuId) {
        receiveRequest.setDeliveryBeginTime(startTime);
        receiveRequest.setDeliveryEndTime(endTime);
        receiveRequest.setSkuId(skuId);
        receiveRequest.setPageIndex(receivePageIndex);
        receiveRequest.setPageSize(receivePageSize);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getSelectReceiveDetail(receiveRequest), new ResponseCallback<SelectReceiveDetailRes>() {
            @Override
            public void onSuccess(SelectReceiveDetailRes selectReceiveDetailRes) {
                if (selectReceiveDetailRes.isSuccess() && selectReceiveDetailRes.getBody() != null) {
                    if (loadingDialog != null) loadingDialog.close();
                    // Here the rows are filled before visibility is switched, the reverse of
                    // loadReturnItems; the resulting state is the same.
                    List<SelectReceiveDetailRes.BodyBean.ListDataBean> data = selectReceiveDetailRes.getBody().getListData();
                    if (srlLayout.getState() != RefreshState.Loading) {
                        receiveList.clear();
                    }
                    receiveList.addAll(data);
                    srlLayout.setVisibility(View.VISIBLE);
                    llContainSearch.setVisibility(View.GONE);
                    receiveAdapter.notifyDataSetChanged();
                } else {
                    if (loadingDialog != null) loadingDialog.close();
                    srlLayout.setVisibility(View.GONE);
                    llContainSearch.setVisibility(View.VISIBLE);
                    ToastUtil.show(SearchProductActivity.this, "无搜索结果！");
                }
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure mirrors the other loads: empty container shown, finishRefresh() and finishLoadMore() called on
                // the layout, and the message toasted.
                if (loadingDialog != null) loadingDialog.close();
                srlLayout.setVisibility(View.GONE);
                llContainSearch.setVisibility(View.VISIBLE);
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
                ToastUtil.show(SearchProductActivity.this, msg);
            }
        });
    }

    /**
     * 订货单搜索结果
     */
    public final void loadOrderDetails(int skuCode) {
        // The parameter named skuCode receives getSkuId() from every caller and is sent with
        // setSkuId. The range is sent as start and end times.
        orderRequest.setStartTime(startTime);
        orderRequest.setEndTime(endTime);
        orderRequest.setSkuId(skuCode);
        orderRequest.setPageIndex(orderPageIndex);
        orderRequest.setPageSize(orderPageSize);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).queryOrderDetailList(orderRequest), new ResponseCallback<QueryOrderDetailListRes>() {
            @Override
            public void onSuccess(QueryOrderDetailListRes orderDetailListRes) {
                if (orderDetailListRes.isSuccess() && orderDetailListRes.getBody() != null) {
                    if (loadingDialog != null) loadingDialog.close();
                    List<QueryOrderDetailListRes.BodyBean.ListDataBean> data = orderDetailListRes.getBody().getListData();
                    // Same clear-unless-RefreshState.Loading rule, so only that layout state keeps earlier
                    // order rows.
                    if (srlLayout.getState() != RefreshState.Loading) {
                        orderList.clear();
                    }
                    orderList.addAll(data);
                    srlLayout.setVisibility(View.VISIBLE);
                    llContainSearch.setVisibility(View.GONE);
                    orderAdapter.notifyDataSetChanged();
                } else {
                    // An unsuccessful flag or null body hides the results and shows the no-result
                    // toast rather than the server's message.
                    if (loadingDialog != null) loadingDialog.close();
                    srlLayout.setVisibility(View.GONE);
                    llContainSearch.setVisibility(View.VISIBLE);
                    ToastUtil.show(SearchProductActivity.this, "无搜索结果！");
                }
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (loadingDialog != null) loadingDialog.close();
                srlLayout.setVisibility(View.GONE);
                llContainSearch.setVisibility(View.VISIBLE);
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
                ToastUtil.show(SearchProductActivity.this, msg);
            }
        });
    }

    /**
     * 预采单搜索商品
     */
    public final void loadExpectedItems(int skuCode) {
        // Pre-purchase lines, with the same request shape as loadOrderDetails: start and end
        // times, skuId, pageIndex and pageSize.
        expectedRequest.setStartTime(startTime);
        expectedRequest.setEndTime(endTime);
        expectedRequest.setSkuId(skuCode);
        expectedRequest.setPageIndex(expectedPageIndex);
        expectedRequest.setPageSize(expectedPageSize);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).queryExpectedOrderItemList(expectedRequest), new ResponseCallback<QueryExpectedOrderItemListRes>() {
            @Override
            public void onSuccess(QueryExpectedOrderItemListRes itemListRes) {
                if (itemListRes.isSuccess() && itemListRes.getBody() != null) {
                    if (loadingDialog != null) loadingDialog.close();
                    srlLayout.setVisibility(View.VISIBLE);
                    llContainSearch.setVisibility(View.GONE);
                    List<QueryExpectedOrderItemListRes.BodyBean.ListDataBean> data = itemListRes.getBody().getListData();
                    // Same append-or-replace rule as the other four loads, keyed on the layout
                    // state.
                    if (srlLayout.getState() != RefreshState.Loading) {
                        expectedList.clear();
                    }
                    expectedList.addAll(data);
                    expectedAdapter.notifyDataSetChanged();
                } else {
                    if (loadingDialog != null) loadingDialog.close();
                    srlLayout.setVisibility(View.GONE);
                    llContainSearch.setVisibility(View.VISIBLE);
                    ToastUtil.show(SearchProductActivity.this, "无搜索结果！");
                }
                // As in every load, finishRefresh() and finishLoadMore() are called on the layout after success and after
                // an empty result.
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure leaves expectedList unchanged but hidden, and shows the empty container
                // with the failure message.
                if (loadingDialog != null) loadingDialog.close();
                srlLayout.setVisibility(View.GONE);
                llContainSearch.setVisibility(View.VISIBLE);
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadMore();
                }
                ToastUtil.show(SearchProductActivity.this, msg);
            }
        });
    }
}
