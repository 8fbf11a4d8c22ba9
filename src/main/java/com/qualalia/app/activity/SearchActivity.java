/*
 * Searches store goods by name or code and shows the paged results, and each result can be acted
 * on: toggle its POS listing, toggle its third-party delivery listing, change its price through a
 * dialog, print a price tag, or open its inventory flow. onCreate builds the views, loads cached
 * order quantities, then wires the listeners. Every search goes through search(), which records
 * history, sends a paged request, merges the rows into goodsList, copies cached order counts onto
 * them and picks one of three panels through showState. Item actions send their own requests and,
 * on success, patch the matching goodsList entry before refreshing the adapter.
 */
package com.qualalia.app.activity;

import android.app.AlertDialog;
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
import com.qualalia.app.activity.inventory.InventoryFlowActivity;
import com.qualalia.app.adapter.SearchGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.AppAddReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineResEntity;
import com.qualalia.app.entity.MallGoodsListResEntity;
import com.qualalia.app.entity.OrderGoodsResEntity;
import com.qualalia.app.entity.PricePrintReq;
import com.qualalia.app.entity.PricePrintRes;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.SearchGoodsReqEntity;
import com.qualalia.app.entity.ThirdOnlineReqEntity;
import com.qualalia.app.entity.ThirdOnlineResEntity;
import com.qualalia.app.view.dialog.OriginPriceChangeDialog;
import com.qualalia.app.view.dialog.PriceRevisionDialog;
import com.qualalia.app.view.dialog.RemoveProductDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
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

import unnamed.ActivityNavigator;
import unnamed.OrderGoodsCache;
import unnamed.SearchHistoryCache;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;
import unnamed.SearchHistoryItem;
import unnamed.ErrorDialogUtils;
import unnamed.LoadingDialog;

/**
 * Screen state lives in fields shared by the callbacks. goodsList is the same list the adapter
 * draws, pageIndex tracks paging, and statusView and secondStatusView hold the row views between a
 * third-party status click and its response.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tfl_search)
    TagFlowLayout tflSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcv_goods)
    RecyclerView rcvGoods;
    @BindView(R.id.srl_goods)
    SmartRefreshLayout srlGoods;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Rebuilt by initLoadingDialog on every search, so each request gets a fresh dialog.
     */
    private LoadingDialog loadingDialog;
    private SearchGoodsAdapter goodsAdapter;
    /**
     * Backs goodsAdapter directly, so any change here must be followed by an adapter notify call
     * before it shows on screen.
     */
    private List<SearchGoodsEntity.BodyBean.ListDataBean> goodsList;
    /**
     * Order quantities loaded from OrderGoodsCache, matched by skuId in refreshOrderCount.
     */
    private List<OrderGoodsResEntity.BodyBean.ListDataBean> orderGoods;
    /**
     * One request object reused by every search; only the keyword and paging fields are
     * overwritten each time.
     */
    private SearchGoodsReqEntity searchReq;
    /**
     * Starts at 1, is reset to 1 by pull-to-refresh and by each new keyword search, and is
     * increased by load-more. It is sent with each search and checked when deciding whether an
     * empty page means no results.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private PriceRevisionDialog priceRevisionDialog;
    private OriginPriceChangeDialog originPriceDialog;
    private RemoveProductDialog removeDialog;
    private TagAdapter tagAdapter;
    private List<String> searchHistory;
    /**
     * Barcode text passed in through the "data" bundle. While it is non-null, typed keywords are
     * not saved to history, and the first result's name is saved and shown instead; refresh and
     * load-more then repeat searchKey rather than the name shown.
     */
    private String scanResult;
    /**
     * The keyword most recently passed to search().
     */
    private String searchKey;
    /**
     * Read from the "data" bundle and 0 when absent. It is passed to the adapter and chooses the
     * price dialog: 1 opens the member price dialog, anything else opens the general price
     * revision dialog.
     */
    private int intentType;
    /**
     * Row views captured by onThirdStatusClick and written by updateThirdOnlineStatus. A response
     * always updates whichever views the latest click stored.
     */
    private TextView statusView;
    private TextView secondStatusView;
    /**
     * Reused for every third-party status request; only id and isThirdOnline are set per call.
     */
    private ThirdOnlineReqEntity thirdOnlineReq;
    private PricePrintReq pricePrintReq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Order matters. initViews creates goodsAdapter, removeDialog and the orderGoods list,
        // which initOrderList fills and bindListeners uses, so swapping these calls would
        // dereference null fields.
        initViews();
        initOrderList();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        // The delete icon wipes both the persisted history and the in-memory list the tag adapter
        // reads, then redraws the tags. The search button runs the same blank check as the
        // keyboard action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                SearchHistoryCache.clear(this);
                searchHistory.clear();
                tagAdapter.notifyDataChanged();
                MobclickAgent.onEvent(this, "SearchTagDelete");
                break;
            case R.id.tv_search:
                String key2 = etSearch.getText().toString();
                // Spaces are stripped and remaining whitespace trimmed, so "  " counts as blank
                // and only shows a toast. Non-blank input is searched exactly as typed, spaces
                // included.
                if (key2.replace(" ", "").trim().equals("")) {
                    ToastUtil.show(SearchActivity.this, "请输入商品名称或编码！");
                } else {
                    pageIndex = 1;
                    search(key2);
                }
                break;
        }
    }

    private void bindListeners() {
        goodsAdapter.setOnItemClickListener(new SearchGoodsAdapter.OnItemClickListener() {
            @Override
            public void onOrderClick(int position) {
                // A sell price of zero blocks listing only while the item is offline. Price 0 with
                // isOnline 0 shows the toast, while price 0 with isOnline 1 still reaches the
                // confirmation dialog so it can be taken down.
                SearchGoodsEntity.BodyBean.ListDataBean dataBean = goodsList.get(position);
                if (dataBean.getSellPrice().compareTo(BigDecimal.ZERO) == 0 && dataBean.getIsOnline() == 0) {
                    ToastUtil.show(SearchActivity.this, "售价为零，不能上架");
                } else {
                    buildOnlineDialog(position, dataBean.getIsOnline(), dataBean.getSkuId());
                }

            }

            @Override
            public void onInventoryFlowClick(int position) {
                // The whole row entity is passed as a Parcelable, with type 1, to
                // InventoryFlowActivity.
                Bundle bundle = new Bundle();
                bundle.putParcelable("listDataBean", goodsList.get(position));
                bundle.putInt("type", 1);
                ActivityNavigator.startActivity(SearchActivity.this, InventoryFlowActivity.class, bundle);
            }

            @Override
            public void onPriceRevisionClick(int position) {
                    // Both branches pack the row into a Bundle for the dialog. Prices go in as
                    // strings built by concatenating onto "", and lockPrice is added only when
                    // isLock is 1, so the dialog sees no lockPrice key for unlocked goods.
                    if (intentType == 1) {//会员调价
                        originPriceDialog = new OriginPriceChangeDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", goodsList.get(position).getId());
                        bundle.putInt("position", position);
                        bundle.putString("goodsName", goodsList.get(position).getSkuName() + "/" + goodsList.get(position).getSkuFormat());
                        bundle.putInt("skuId", goodsList.get(position).getSkuId());
                        bundle.putString("purchasePrice", "" + goodsList.get(position).getLastPurchasePrice());
                        bundle.putString("unitFormat", goodsList.get(position).getUnitFormat());
                        bundle.putString("ssuId", "" + goodsList.get(position).getSsuId());
                        bundle.putString("sellPrice", "" + goodsList.get(position).getSellPrice());
                        if (goodsList.get(position).getIsLock() == 1) {
                            bundle.putString("lockPrice", "" + (goodsList.get(position).getLockPrice()));
                        }
                        originPriceDialog.setArguments(bundle);
                        originPriceDialog.show(getSupportFragmentManager(), "revisionDialog");
                        // The listener gets back the position stored in the bundle. The row's sell
                        // and VIP prices change locally only when isVipPriceChange is 1, but the
                        // row is redrawn either way.
                        originPriceDialog.setChangeListener(new OriginPriceChangeDialog.OnPriceChangedListener() {
                            @Override
                            public void onPriceChanged(BigDecimal price, int position) {

                                if (goodsList.get(position).getIsVipPriceChange() == 1) {
                                    goodsList.get(position).setSellPrice(price);
                                    goodsList.get(position).setVipPrice(price);
                                }
                                goodsAdapter.notifyItemChanged(position);
                            }
                        });
                    } else {//价格调整
                        priceRevisionDialog = new PriceRevisionDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", goodsList.get(position).getId());
                        bundle.putInt("position", position);
                        bundle.putString("goodsName", goodsList.get(position).getSkuName() + "/" + goodsList.get(position).getSkuFormat());
                        bundle.putInt("skuId", goodsList.get(position).getSkuId());
                        bundle.putString("ssuId", "" + goodsList.get(position).getSsuId());
                        bundle.putString("purchasePrice", "" + goodsList.get(position).getLastPurchasePrice());
                        bundle.putString("unitFormat", goodsList.get(position).getUnitFormat());
                        bundle.putString("sellPrice", "" + goodsList.get(position).getSellPrice());
                        // Stock, gross margin and limit value are passed as doubles converted from
                        // the row's BigDecimal fields. Unlike the member dialog, no change
                        // listener is set, so this branch never updates goodsList here.
                        bundle.putDouble("currentStock", goodsList.get(position).getInventory().doubleValue());
                        bundle.putDouble("grossMargin", goodsList.get(position).getGrossMargin().doubleValue());
                        bundle.putDouble("limitValue", goodsList.get(position).getLimitValue().doubleValue());
                        if (goodsList.get(position).getIsLock() == 1) {
                            bundle.putString("lockPrice", "" + (goodsList.get(position).getLockPrice()));
                        }
                        priceRevisionDialog.setArguments(bundle);
                        priceRevisionDialog.show(getSupportFragmentManager(), "revisionDialog");
                    }
            }

            @Override
            public void onThirdStatusClick(TextView status, TextView status2, int isThirdOnline, int id, int position) {
                SearchGoodsEntity.BodyBean.ListDataBean listDataBean = goodsList.get(position);
                // Stores the tapped row's two status views so updateThirdOnlineStatus can restyle
                // them once the response arrives.
                statusView = status;
                secondStatusView = status2;
                // Going online (0) sends the request with 1 right away. Going offline (1) first
                // shows removeDialog with the id and row; its onSearchSure callback then sends the
                // request with 0. Any other value does nothing.
                if (isThirdOnline == 0) {
                    updateThirdOnlineStatus(id, 1, "外卖下架", "外卖端已上架", listDataBean);
                } else if (isThirdOnline == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putInt("type", 2);
                    bundle.putParcelable("listDataBean", listDataBean);
                    removeDialog.setArguments(bundle);
                    removeDialog.show(getSupportFragmentManager(), "RemoveProductDialog");
                }
            }

            @Override
            public void onPricePrintClick(int position) {
                printPriceTag(goodsList.get(position).getId(), goodsList.get(position).getSkuId());
            }
        });

        // Confirm path of the take-offline flow started in onThirdStatusClick; the dialog returns
        // the id and row it was given.
        removeDialog.setOnSureListener(new RemoveProductDialog.SureListener() {
            @Override
            public void onSearchSure(int id, SearchGoodsEntity.BodyBean.ListDataBean listDataBean) {
                updateThirdOnlineStatus(id, 0, "外卖上架", "外卖端已下架",listDataBean);
            }

            // Left empty, so confirming a mall-goods removal from this screen sends nothing.
            @Override
            public void onMallSure(int id, MallGoodsListResEntity.BodyBean.ListDataBean listDataBean) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's Done action is handled, and the keyboard is hidden before
                // validation. Returning false for blank input or other actions leaves default
                // handling in place; true marks the search as consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                    String key = etSearch.getText().toString();
                    if (key.replace(" ", "").trim().equals("")) {
                        ToastUtil.show(SearchActivity.this, "请输入商品名称或编码！");
                        return false;
                    }
                    pageIndex = 1;
                    search(key);
                    return true;
                }
                return false;
            }
        });

        // Refresh restarts at page 1. The emptiness test uses TextUtils.isEmpty on the raw text,
        // so a field holding only spaces still triggers a search here, unlike the button and
        // keyboard paths.
        srlGoods.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                search(scanResult != null ? searchKey : etSearch.getText().toString());
            } else {
                srlGoods.finishRefresh();
                srlGoods.finishLoadMore();
            }
        });

        // Load-more increases pageIndex before searching. search() then appends instead of
        // clearing, because the layout is in its loading state.
        srlGoods.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                search(scanResult != null ? searchKey : etSearch.getText().toString());
            } else {
                pageIndex--;
                srlGoods.finishRefresh();
                srlGoods.finishLoadMore();
            }
        });
    }

    private void initOrderList() {
        // Must run after initViews, which creates orderGoods. The cached quantities are read once
        // per screen and later copied onto rows by refreshOrderCount.
        orderGoods.addAll(OrderGoodsCache.getOrderGoods(this));
    }

    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    private void initViews() {
        // With no "data" bundle, scanResult stays null and intentType stays 0.
        if (getIntent().getBundleExtra("data") != null) {
            scanResult = getIntent().getBundleExtra("data").getString("scanResult");
            intentType = getIntent().getBundleExtra("data").getInt("intentType");
        }
        searchReq = new SearchGoodsReqEntity();
        goodsList = new ArrayList<>();
        // The adapter holds goodsList itself, so the list object must not be replaced later, only
        // cleared and refilled.
        goodsAdapter = new SearchGoodsAdapter(intentType, goodsList, getSupportFragmentManager(), this);
        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(goodsAdapter);
        searchHistory = new ArrayList<>();
        searchHistory.addAll(SearchHistoryCache.getHistory(SearchActivity.this));
        // Tags are drawn from searchHistory, the same list the delete button clears, so
        // notifyDataChanged is enough to refresh them.
        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tagTextView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tag_textview, tflSearch, false);
                tagTextView.setText(o);
                return tagTextView;
            }
        };
        tflSearch.setAdapter(tagAdapter);
        // Tapping a tag copies its text into the search box and searches it right away. The search
        // box's contents are not checked, so the tag text is used as is.
        tflSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
                etSearch.setText(searchHistory.get(position));
                pageIndex = 1;
                search(searchHistory.get(position));
                MobclickAgent.onEvent(SearchActivity.this, "SearchTag");
                return true;
            }
        });

        // The screen opens on the input/history panel. A scan result then starts a search at once,
        // and the panel switches when the response arrives.
        showState(0);
        if (scanResult != null) {
            search(scanResult);
        }

        // Created after the scan-triggered search is sent. The request is asynchronous, so the
        // list exists by the time its response reads it in refreshOrderCount.
        orderGoods = new ArrayList<>();
        srlGoods.setRefreshHeader(new ClassicsHeader(this));
        srlGoods.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        srlGoods.setEnableLoadMore(true);
        srlGoods.setEnableRefresh(true);
        srlGoods.setReboundDuration(400);
        srlGoods.setHeaderMaxDragRate(1.0F);
        /* 调价需要的字段 */
        new AppAddReqEntity();
        // Replaced with a new instance on every general price click, so this one is only a
        // placeholder until then.
        priceRevisionDialog = new PriceRevisionDialog();
        /* 上下架 */
        thirdOnlineReq = new ThirdOnlineReqEntity();
        /* 第三方状态 */
        removeDialog = new RemoveProductDialog();
        /* 价签打印 */
        pricePrintReq = new PricePrintReq();
    }

    /**
     * 将各商品订货数量置于列表商品中
     */
    private void refreshOrderCount() {
        // Every row is reset to 0 first, so goods missing from the cache show no quantity. For
        // each row the first cached entry with the same skuId wins, so duplicates later in
        // orderGoods are ignored. Example: rows with skuId 5 and 7 and a cache holding only 7 with
        // count 3 end as 0 and 3.
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setOrderCount(0);
            for (int j = 0; j < orderGoods.size(); j++) {
                if (goodsList.get(i).getSkuId().intValue() == orderGoods.get(j).getSkuId()) {
                    goodsList.get(i).setOrderCount(orderGoods.get(j).getOrderCount());
                    break;
                }
            }
        }
        // The whole list is redrawn, since any row's count may have changed.
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * POS端商品的上下架
     */
    private void buildOnlineDialog(int position, int isOnline, int skuId) {
        // The message depends on the current state: 0 asks to list the item, anything else asks to
        // delist it. Only the positive button sends the request.
        new AlertDialog.Builder(this)
                .setTitle(null)
                .setMessage(isOnline == 0 ? "您确定上架该商品？" : "您确定下架该商品？")
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    updateGoodsOnline(position, isOnline, skuId);//上下架（skuID）

                }).show();
    }

    /**
     * @param state 0代表输入状态，1代表结果列表状态，2代表没有搜索结果状态
     */
    private void showState(int state) {
        // Any value other than 0 or 1 falls through to the no-results panel, so 2 and unexpected
        // values behave the same.
        if (state == 0) {
            llSearch.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
        } else if (state == 1) {
            llSearch.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            llSearch.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索
     *
     * @param key 输入的条码或名称
     */
    private void search(String key) {
        // A new loading dialog is built and shown per call. Every exit path of both callbacks
        // closes it when it is non-null.
        initLoadingDialog();
        loadingDialog.show();
        // History is written before the request, so keywords are saved even when the search fails
        // or finds nothing.
        if (scanResult == null) {
            SearchHistoryItem item = new SearchHistoryItem();
            item.setKeyword(key);
            item.setTime(System.currentTimeMillis());
            SearchHistoryCache.save(this, item);
        }
        // The keyword and the current pageIndex are written into the shared request. Callers set
        // pageIndex beforehand: refresh resets it, load-more increases it, and new keyword
        // searches reset it to 1.
        searchReq.setNameOrCoding(key);
        searchKey = key;
        searchReq.setPageIndex(pageIndex);
        searchReq.setPageSize(pageSize);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).searchGoods(searchReq), new ResponseCallback<SearchGoodsEntity>() {
            @Override
            public void onSuccess(SearchGoodsEntity response) {
                // An unsuccessful response or a missing body is treated like no results, and
                // goodsList is left untouched.
                if (!response.isSuccess() || response.getBody() == null) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    showState(2);
                } else {
                    // The list is cleared unless this response answers a load-more, in which case
                    // the new page is appended to what is already shown.
                    if (srlGoods.getState() != RefreshState.Loading) {
                        goodsList.clear();
                    }
                    goodsList.addAll(response.getBody().getListData());
                    // Order counts are copied onto all rows, including the ones just added, before
                    // the panel is chosen.
                    refreshOrderCount();
                    // The no-results panel appears only when page 1 is empty. An empty later page
                    // keeps the current rows visible on the results panel.
                    if (response.getBody().getListData().size() == 0
                            && pageIndex == 1) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        showState(2);
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        // For scanned searches, the first result's name replaces the search text
                        // and becomes the history entry, unless the box already shows it (a
                        // refresh or load-more of the same search). This depends on goodsList
                        // holding at least one row, which is guaranteed here since the empty
                        // first-page case was handled above.
                        if (scanResult != null && !TextUtils.equals(goodsList.get(0).getSkuName(), etSearch.getText().toString())) {
                            etSearch.setText(goodsList.get(0).getSkuName());
                            SearchHistoryItem item = new SearchHistoryItem();
                            item.setKeyword(goodsList.get(0).getSkuName());
                            item.setTime(System.currentTimeMillis());
                            SearchHistoryCache.save(SearchActivity.this, item);
                        }
                        showState(1);
                    }
                }
                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The loading dialog closes. Outside load-more, a network failure is shown like an
                // empty result; a failed load-more keeps the rows and steps pageIndex back.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (srlGoods.getState() == RefreshState.Loading) {
                    pageIndex--;
                } else {
                    showState(2);
                }
                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }
        });
    }

    /**
     * 价签打印
     */
    private void printPriceTag(int id, int skuId) {
        // The shared print request is reused; the price id and skuId come from the row.
        pricePrintReq.setPriceId(id);
        pricePrintReq.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getPricePrint(pricePrintReq), new ResponseCallback<PricePrintRes>() {
            @Override
            public void onSuccess(PricePrintRes response) {
                // Success needs both isBody() and isSuccess(). Otherwise the server's message is
                // appended to the failure toast.
                if (response.isBody() && response.isSuccess()) {
                    ToastUtil.show(SearchActivity.this, "价签打印成功！");
                } else {
                    ToastUtil.show(SearchActivity.this, "失败！" + response.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(SearchActivity.this, "失败！" + errorMsg);
            }
        });
    }

    /**
     * 修改第三方的上、下架状态
     */
    private void updateThirdOnlineStatus(int id, int isThirdOnline, String firstText, String secondText, SearchGoodsEntity.BodyBean.ListDataBean listDataBean) {
        // The caller passes the target state: 1 to put the item online on the delivery side, 0 to
        // take it offline.
        thirdOnlineReq.setId(id);
        thirdOnlineReq.setIsThirdOnline(isThirdOnline);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).checkGoodsThirdOnline(thirdOnlineReq), new ResponseCallback<ThirdOnlineResEntity>() {
            @Override
            public void onSuccess(ThirdOnlineResEntity response) {
                // On success the stored row views get the new button text and status line, and the
                // row entity takes its isThirdOnline from the response body, not from the
                // requested value; removeDialog is dismissed only when it was shown (going
                // offline). A non-success response changes nothing and leaves removeDialog open.
                if (response.isSuccess()) {
                    statusView.setTextColor(getResources().getColor(R.color.text_black));
                    statusView.setBackground(getResources().getDrawable(R.drawable.shape_cornor_gray_2));
                    statusView.setText(firstText);
                    secondStatusView.setText(secondText);
                    if (removeDialog.isAdded()) removeDialog.dismiss();
                    listDataBean.setIsThirdOnline(response.getBody().getIsThirdOnline());
                    goodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the error is shown and removeDialog is dismissed if it was shown.
                ToastUtil.show(SearchActivity.this, errorMsg);
                if (removeDialog.isAdded()) removeDialog.dismiss();
            }
        });
    }

    /**
     * POS端商品上下架按钮
     *
     * @param position 点击的商品位置
     * @param isOnline 判断该商品实行什么状态 0 下架  1 上架
     * @param skuId    单品id
     */
    private void updateGoodsOnline(int position, int isOnline, int skuId) {
        // The request asks for the opposite of the current state: 0 becomes 1 and 1 becomes 0. Any
        // other isOnline value returns before a request is sent.
        GoodsIsOnlineReqEntity goodsIsOnlineReqEntity = new GoodsIsOnlineReqEntity();
        if (isOnline == 0) {
            goodsIsOnlineReqEntity.setIsOnline(1);
        } else if (isOnline == 1) {
            goodsIsOnlineReqEntity.setIsOnline(0);
        } else {
            return;
        }
        goodsIsOnlineReqEntity.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).checkGoodsOnline(goodsIsOnlineReqEntity), new ResponseCallback<GoodsIsOnlineResEntity>() {
            @Override
            public void onSuccess(GoodsIsOnlineResEntity response) {
                // Success needs isSuccess() and a body code equal to "1". Otherwise the server
                // message is shown in an error dialog and the row is left as it was.
                if (response.isSuccess() && response.getBody().getCode().equals("1")) {
                    ToastUtil.show(SearchActivity.this, "更新商品上下架成功！");
                    // The row is flipped locally from the isOnline captured at click time, not
                    // re-read from the response, and it is marked checked before the list redraws.
                    if (isOnline == 0) {
                        goodsList.get(position).setIsOnline(1);
                    } else {
                        goodsList.get(position).setIsOnline(0);
                    }
                    goodsList.get(position).setCheck(true);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    ErrorDialogUtils.show(SearchActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only a fixed failure toast is shown here; the error text is not displayed and
                // the row keeps its old state.
                ToastUtil.show(SearchActivity.this, "更新商品上下架失败！");
            }
        });
    }

}
