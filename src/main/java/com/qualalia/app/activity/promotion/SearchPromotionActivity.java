/*
 * Runs the promotion goods search screen: it shows saved search keywords as tappable tags, runs
 * paged keyword searches through ShopApiService, and lists the results in a RecyclerView with
 * pull-to-refresh and load-more. onCreate inflates the layout, binds views, then calls initData
 * before setListeners, because the listeners use searchAdapter created in initData. Every search
 * path ends in loadGoods, which reads the shared pageIndex and listRequest and fills goodsList in
 * place. Tapping a row opens PricePromotionActivity with request code 200, and onActivityResult
 * writes the returned price back into that row.
 */
package com.qualalia.app.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.promotion.PromotionSearchAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.promotion.PromotionListReqEntity;
import com.qualalia.app.entity.promotion.PromotionListResEntity;
import com.qualalia.app.entity.promotion.PromotionPriceReqEntity;
import com.qualalia.app.view.ClearEditText;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.SearchHistoryItem;
import unnamed.LoadingDialog;
import unnamed.SearchHistoryCache;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;

public class SearchPromotionActivity extends BaseActivity {
    public ImageView ivBack;
    public ClearEditText etSearch;
    public TextView tvSearch;
    public ImageView ivDelete;
    public TagFlowLayout tflSearch;
    public LinearLayout llSearch;
    public RecyclerView rcvGoods;
    public SmartRefreshLayout srlGoods;
    public LinearLayout llContent;
    public LinearLayout llEmpty;
    /**
     * Backing list of tagAdapter, copied from SearchHistoryCache in initData. Tag clicks index
     * into it by position, so it must change only together with tagAdapter.notifyDataChanged().
     */
    public List<String> searchHistory;
    public PromotionSearchAdapter searchAdapter;
    /**
     * The same list instance is handed to searchAdapter. Results are therefore updated by
     * clear/addAll on this list and then notifyDataSetChanged, never by assigning a new list.
     */
    public List<PromotionListResEntity.BodyBean.ListDataBean> goodsList;
    public LinearLayoutManager layoutManager;
    public PromotionListReqEntity listRequest; // 竞价商品列表查询条件信息
    /**
     * 1-based page sent with each request. It is reset to 1 by new searches and refreshes, raised
     * by load-more, and lowered again when a load-more fails.
     */
    public Integer pageIndex = 1; // 当前分页索引
    public TagAdapter tagAdapter;
    public ImageViewDialog imageDialog;
    public LoadingDialog loadingDialog; // 等待框
    /**
     * Non-null only when the launch bundle carried "scanResult". Nothing here resets it, so while
     * it is set loadGoods saves no history for any query, including ones typed later.
     */
    public String scanCode;

    // 切换页面显示状态：0、搜索状态，1、搜索结果，其他、无结果
    public final void switchView(int index) {
        if (index == 0) {
            llSearch.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
        } else if (index == 1) {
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
     * Called at the start of every loadGoods, so each load builds a new dialog and replaces the
     * field that the callbacks close.
     */
    public final void initLoadingDialog(){
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * Runs after ButterKnife.bind, because it configures rcvGoods, srlGoods and tflSearch
     * directly.
     */
    public final void initData() {

        // 可用余额
        String availableExpenses = getIntent().getBundleExtra("data") != null ? getIntent().getBundleExtra("data").getString("availableExpenses") : null;
        // 可用锁益冻结金额
        String lockExpenses = getIntent().getBundleExtra("data") != null ? getIntent().getBundleExtra("data").getString("lockExpenses") : null;

        // Without a "data" bundle, scanCode stays null and the screen opens in plain search mode
        // with no automatic query.
        if (getIntent().getBundleExtra("data") != null){
            scanCode = getIntent().getBundleExtra("data").getString("scanResult");
        }

        goodsList = new ArrayList<>();
        searchAdapter = new PromotionSearchAdapter(MyApplication.getContext(), goodsList);

        layoutManager = new LinearLayoutManager(MyApplication.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcvGoods.setLayoutManager(layoutManager);
        rcvGoods.addItemDecoration(new DividerItemDecoration(MyApplication.getContext().getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL));
        rcvGoods.setAdapter(searchAdapter);

        srlGoods.setRefreshHeader(new ClassicsHeader(MyApplication.getContext()));
        srlGoods.setRefreshFooter(new BallPulseFooter(MyApplication.getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlGoods.setEnableLoadMore(true);
        srlGoods.setEnableRefresh(true);
        srlGoods.setReboundDuration(400);
        srlGoods.setHeaderMaxDragRate(1.0F);
        listRequest = new PromotionListReqEntity();
        PromotionPriceReqEntity priceRequest = new PromotionPriceReqEntity(); // 设置竞价信息请求对象
        imageDialog = new ImageViewDialog();

        PrefsHelper prefsHelper = new PrefsHelper(MyApplication.getContext(), "QMShopTool");

        searchHistory = new ArrayList<>();
        // Copies the cached entries into a list owned here, so clearing or appending it later only
        // touches the displayed tags.
        searchHistory.addAll(SearchHistoryCache.getHistory(SearchPromotionActivity.this));

        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchPromotionActivity.this).inflate(R.layout.tag_textview, tflSearch, false);
                tv.setText(s);
                return tv;
            }
        };
        tflSearch.setAdapter(tagAdapter);
        tflSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped keyword is placed in etSearch first, because refresh and load-more
                // read the query back from etSearch rather than from the tag.
                etSearch.setText(searchHistory.get(position));
                doSearch(SearchPromotionActivity.this, searchHistory.get(position));
                MobclickAgent.onEvent(SearchPromotionActivity.this, "SearchTag");
                return true;
            }
        });

        switchView(0);

        // A scanned code is searched at once and appended to the visible tags only. loadGoods does
        // not persist it, because scanCode is already set.
        if (scanCode != null){
            loadGoods(scanCode);
            searchHistory.add(scanCode);
            tagAdapter.notifyDataChanged();
        }
    }

    /**
     * Must run after initData: it attaches listeners to searchAdapter, which is null before then.
     */
    public final void setListeners() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // 查询操作，查询结果放在结果列表里面显示
                    String searchText = etSearch.getText().toString();
                    // All spaces are stripped before the emptiness check. For example, "   "
                    // becomes "" and triggers the toast, and returning false leaves the IME action
                    // unconsumed.
                    if (searchText.replace(" ", "").trim().equals("")) {
                        ToastUtil.show(SearchPromotionActivity.this, "请输入商品名称或编码！");
                        return false;
                    }
                    doSearch(SearchPromotionActivity.this, searchText);
                    return true;
                }
                return false;
            }
        });
        searchAdapter.setOnItemClickListener(new PromotionSearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (goodsList == null)
                    return;
                // Passes the row's display data plus its list position; the price screen returns
                // "position" so onActivityResult can find the row again.
                Intent intent = new Intent(SearchPromotionActivity.this, PricePromotionActivity.class);
                intent.putExtra("skuId", goodsList.get(position).getSkuId());
                intent.putExtra("skuTitle", goodsList.get(position).getSkuTitle());
                intent.putExtra("pics", goodsList.get(position).getPics());
                intent.putExtra("sellPrice", goodsList.get(position).getSellPrice().toString());
                intent.putExtra("unitFormat", goodsList.get(position).getUnitFormat());
                intent.putExtra("position", position);
                startActivityForResult(intent,200);
            }

            @Override
            public void onImageClick(int position) {
                // The single ImageViewDialog instance is reused. Showing it while already added
                // would fail, so repeated taps are ignored until it is dismissed.
                if (imageDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", goodsList.get(position).getPics());
                imageDialog.setArguments(bundle);
                imageDialog.showNow(getSupportFragmentManager(), "mImageViewDialog");
            }
        });
        srlGoods.setOnRefreshListener(new OnRefreshListener() { // 刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and re-reads the query from etSearch, so editing
                // the text without searching changes what a refresh loads.
                pageIndex = 1;
                loadGoods(etSearch.getText().toString());
            }
        });
        srlGoods.setOnLoadMoreListener(new OnLoadMoreListener() { // 加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; both failure paths in loadGoods step it
                // back if the refresh layout is still in the Loading state.
                pageIndex += 1;
                loadGoods(etSearch.getText().toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the price screen are handled. The price is applied to the row only
        // when its start time is not in the future; for example, a missing startDate defaults to
        // 0, counts as already started, and the new price is shown.
        if (requestCode == 200){
            if (data != null){
                String priceChange = data.getStringExtra("priceChange");
                Long startDate = data.getLongExtra("startDate", 0);
                int listIndex = data.getIntExtra("position", 0);
                // The value from getCurrentSeconds is multiplied by 1000 before being compared
                // with startDate.
                long current = DateUtils.getCurrentSeconds() * 1000L;
                if (startDate <= current){
                    goodsList.get(listIndex).setSellPrice(new BigDecimal(priceChange));
                }
                // The list is redrawn even when the start date lies ahead and no price was
                // changed.
                searchAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_promotion);
        // Binding must happen after setContentView so the layout views exist, and before initData,
        // which uses them.
        ButterKnife.bind(this);
        initData();
        setListeners();
    }

    /**
     * Click target for iv_back, tv_search and iv_delete, attached by
     * SearchPromotionActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String searchText = etSearch.getText().toString();
                if (searchText.replace(" ", "").trim().equals("")) {
                    ToastUtil.show(this, "请输入商品名称或编码！");
                    return;
                }
                // Has the same effect as doSearch: restart at page 1, then load.
                pageIndex = 1;
                loadGoods(searchText);
                break;
            case R.id.iv_delete:
                // Clears both the persisted history and the in-memory tag list, then redraws the
                // tags so that positions stay valid.
                SearchHistoryCache.clearHistory(SearchPromotionActivity.this);
                searchHistory.clear();
                tagAdapter.notifyDataChanged();
                MobclickAgent.onEvent(this, "SearchTagDelete");
                break;
            default:
                break;
        }
    }

    // 搜索商品
    public static void doSearch(SearchPromotionActivity activity, String searchText) {
        // Resets paging so a new keyword never continues from a previous search's page.
        activity.pageIndex = 1;
        activity.loadGoods(searchText);
    }

    // 加载竞价商品
    public final void loadGoods(String queryText) {

        initLoadingDialog();
        loadingDialog.show();

        // 记录搜索记录,扫码不记录
        if (scanCode == null){
            SearchHistoryItem searchHistoryItem = new SearchHistoryItem();
            searchHistoryItem.setKeyword(queryText);
            searchHistoryItem.setTime(System.currentTimeMillis());
            SearchHistoryCache.saveHistory(SearchPromotionActivity.this, searchHistoryItem);
        }

        // The single listRequest object is reused and overwritten for every call with the current
        // page, a fixed page size of 10 and the keyword.
        listRequest.setPageIndex(pageIndex);
        listRequest.setPageSize(10);
        listRequest.setKeyword(queryText);
        ShopApiService service = RequestBuilder.create(ShopApiService.class, "http://napi.example/shopSys/");
        RequestExecutor.execute(SearchPromotionActivity.this, service.getPromotionGoodsList3(listRequest), new ResponseCallback<PromotionListResEntity>() {
            @Override
            public void onSuccess(PromotionListResEntity response) {
                if (response.isSuccess()) {

                    // Loading means a load-more is in progress, so existing rows are kept and the
                    // new page is appended. A new search or refresh clears the list first.
                    if (srlGoods.getState() != RefreshState.Loading)
                        goodsList.clear();
                    // Only an empty first page shows the empty view. An empty later page adds
                    // nothing and keeps the results view.
                    if (response.getBody().getListData().size() == 0 && pageIndex == 1){
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        setViewState(SearchPromotionActivity.this,2);
                    }else{
                        goodsList.addAll(response.getBody().getListData());
                        setViewState(SearchPromotionActivity.this,1);
                        searchAdapter.notifyDataSetChanged();

                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }

                } else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // Undoing the increment from onLoadMore makes the next load-more request the
                    // same page again.
                    if (srlGoods != null && srlGoods.getState() == RefreshState.Loading) {
                        pageIndex -= 1;
                    }
                    ToastUtil.show(SearchPromotionActivity.this, "加载失败");
                }
                // Both finish calls are made because the response may belong to either a refresh
                // or a load-more.
                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // A failed load-more keeps the rows already shown; any other failure switches to
                // the empty view.
                if (srlGoods != null && srlGoods.getState() == RefreshState.Loading) {
                    pageIndex -= 1;
                } else {
                    setViewState(SearchPromotionActivity.this,2);
                }
                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
                ToastUtil.show(SearchPromotionActivity.this, msg);
            }
        });
    }

    /**
     * Static wrapper that the response callbacks use to reach switchView.
     */
    public static void setViewState(SearchPromotionActivity activity, int index) {
        activity.switchView(index);
    }

}
