/*
 * Searches clearance-priced goods by keyword and shows the results in a paged list with
 * pull-to-refresh. onCreate binds the views first. initData then builds the list adapter, the
 * history tags and the request entity, and it starts a search at once when a scan result was
 * passed in. initListeners wires the keyboard, row clicks, refresh and load-more to the same
 * searchGoods method. searchGoods shares goodsList, requestEntity and pageIndex with those
 * handlers, and showState switches among three panels: history, results and empty. Price edits
 * made on the detail screen come back through onActivityResult and update the matching row in
 * place.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.promotion.SearchClearingUpAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.promotion.ClearOutListReqEntity;
import com.qualalia.app.entity.promotion.ClearOutListResEntity;
import com.qualalia.app.entity.promotion.PromotionPriceReqEntity;
import com.qualalia.app.view.ClearEditText;
import com.qualalia.app.view.dialog.ImageViewDialog;
import com.qualalia.app.view.dialog.promotion.ClearingPriceChangingDialog;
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

import unnamed.SearchHistoryCache;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.SearchHistoryItem;
import unnamed.LoadingDialog;

/**
 * 清仓价格搜索页面
 */
public class SearchClearingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.et_search)
    ClearEditText etSearch;//搜索框
    @BindView(R.id.tv_search)
    TextView tvSearch;//搜索

    @BindView(R.id.iv_delete)
    ImageView ivDelete;//删除历史搜索的按钮
    @BindView(R.id.tfl_search)
    TagFlowLayout tflSearch;//历史搜索
    @BindView(R.id.ll_search)
    LinearLayout llSearch;//搜索页面
    @BindView(R.id.rcv_goods)
    RecyclerView rcvGoods;
    @BindView(R.id.srl_goods)
    SmartRefreshLayout srlGoods;
    @BindView(R.id.ll_content)
    LinearLayout llContent;//搜索内容页面
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;//空页面

    /**
     * Backing list handed to goodsAdapter; it is cleared and refilled in place and never
     * reassigned after initData.
     */
    private List<ClearOutListResEntity.BodyBean.ListDataBean> goodsList;
    private SearchClearingUpAdapter goodsAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Filled from the stored history at creation; tagAdapter reads this same list, so changes to
     * it need notifyDataChanged before they show.
     */
    private List<String>            searchHistory;
    private TagAdapter<String>      tagAdapter;
    private LoadingDialog           loadingDialog;
    private ImageViewDialog         imageDialog;
    private ClearingPriceChangingDialog priceChangingDialog;
    /**
     * While this is non-null, searchGoods skips saving keywords to the history cache, for every
     * search on this screen and not only the first.
     */
    private String                  scanKeyword;//扫码直接跳转时，需要搜索的关键字
    private ClearOutListReqEntity       requestEntity;//搜索请求实体
    /**
     * Load-more increments this before calling searchGoods, which sets it back to 1 for any other
     * search and copies it into requestEntity; a failed load-more steps it back.
     */
    private Integer                 pageIndex = 1;//分页请求时的页码



    /**
     * 初始化加载对话框
     */
    private void initLoadingDialog() {
        // A new dialog replaces the field on every call, and searchGoods calls this before each
        // request.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_promotion);
        // Views must be bound before initData, which uses rcvGoods, srlGoods and tflSearch
        // straight away.
        ButterKnife.bind(this);

        // initData runs before initListeners, so a scan-triggered search starts before the
        // keyboard, row-click and refresh listeners are attached.
        initData();

        initListeners();
    }

    private void initData() {
        // The extras are optional; without the "data" bundle, scanKeyword stays null and the
        // screen opens on the history panel.
        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            String availableExpenses = data.getString("availableExpenses");
            String lockExpenses = data.getString("lockExpenses");
            //获取上一页传递的扫码结果
            scanKeyword = data.getString("scanResult");
        }

        //适配器和相关数据
        goodsList = new ArrayList<>();
        goodsAdapter = new SearchClearingUpAdapter(MyApplication.getContext(), goodsList);
        layoutManager = new LinearLayoutManager(MyApplication.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvGoods.setLayoutManager(layoutManager);
        rcvGoods.addItemDecoration(new DividerItemDecoration(MyApplication.getContext().getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL));
        rcvGoods.setAdapter(goodsAdapter);

        // 配置页面刷新属性
        srlGoods.setRefreshHeader(new ClassicsHeader(MyApplication.getContext()));
        srlGoods.setRefreshFooter(new BallPulseFooter(MyApplication.getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlGoods.setEnableLoadMore(true);
        srlGoods.setEnableRefresh(true);
        srlGoods.setReboundDuration(400);
        srlGoods.setHeaderMaxDragRate(1.0f);

        //搜索请求参数数据
        requestEntity = new ClearOutListReqEntity();
        PromotionPriceReqEntity priceReqEntity=new PromotionPriceReqEntity();
        PrefsHelper prefsHelper=new PrefsHelper(MyApplication.getContext(),
                "QMShopTool");

        imageDialog = new ImageViewDialog();
        searchHistory = new ArrayList<>();
        // The cached entries are copied into a list of its own, so the tag view and the scan
        // branch below can add to it.
        searchHistory.addAll(SearchHistoryCache.getSearchHistory(this));
        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                // Each tag is a TextView inflated from tag_textview against tflSearch but not
                // attached to it, so it gets the parent's layout params.
                TextView tvLabel = (TextView) LayoutInflater.from(SearchClearingActivity.this).inflate(R.layout.tag_textview, tflSearch, false);
                tvLabel.setText(item);
                return tvLabel;
            }
        };
        tflSearch.setAdapter(tagAdapter);
        tflSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped keyword goes into the search box first, because refresh and load-more
                // read etSearch and will then page through the same keyword.
                etSearch.setText(searchHistory.get(position));
                searchGoods(searchHistory.get(position));
                MobclickAgent.onEvent(SearchClearingActivity.this, "SearchTag");
                return true;
            }
        });

        //初始数据状态为搜索历史
        showState(0);

        //扫码直接搜索
        if (scanKeyword != null) {
            // The scan keyword is searched but only added to the in-memory tags, since searchGoods
            // skips the history cache while scanKeyword is set.
            searchGoods(scanKeyword);
            searchHistory.add(scanKeyword);
            tagAdapter.notifyDataChanged();
        }
    }

    private void initListeners() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action triggers a search; for any other action false is returned,
                // so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    String keyword = etSearch.getText().toString();
                    // Spaces are stripped before the emptiness check, so input like "   " gets a
                    // toast instead of a search.
                    if (keyword.replace(" ", "").trim().equals("")) {
                        ToastUtil.show(SearchClearingActivity.this, "请输入商品名称或编码！");
                        return false;
                    }
                    searchGoods(keyword);
                    return true;
                }
                return false;
            }
        });

        goodsAdapter.setOnItemClickListener(new SearchClearingUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (goodsList == null) {
                    return;
                }
                // Opens the price screen for the tapped row; the row index travels as "position"
                // and comes back through onActivityResult under request code 200.
                Intent intent = new Intent(SearchClearingActivity.this, PricePromotionActivity.class);
                intent.putExtra("skuId", goodsList.get(position).getSkuId());
                intent.putExtra("skuTitle", goodsList.get(position).getSkuTitle());
                intent.putExtra("pics", goodsList.get(position).getPics());
                // The price is passed as the BigDecimal's string form, for example "12.50".
                intent.putExtra("sellPrice", goodsList.get(position).getSellPrice().toString());
                intent.putExtra("unitFormat", goodsList.get(position).getUnitFormat());
                intent.putExtra("position", position);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onImageClick(int position) {
                if (imageDialog.isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pic", goodsList.get(position).getPics());
                imageDialog.setArguments(bundle);
                imageDialog.showNow(getSupportFragmentManager(), "mImageViewDialog");
            }
        });

        if (priceChangingDialog != null) {
            priceChangingDialog.setPriceChangeListener(new ClearingPriceChangingDialog.PriceChangeListener() {
                @Override
                public void onPriceChanged(long startDate, int position, String priceChange, String sellUnitPrice) {

                    if (startDate <= DateUtils.currentTimeSeconds() * 1000L) {
                        goodsList.get(position).setSellPrice(new BigDecimal(priceChange));
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            });
        }

        //刷新
        srlGoods.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Pull-to-refresh restarts from page 1 with whatever text is in the search box.
            pageIndex = 1;
            searchGoods(etSearch.getText().toString());
        });

        //分页
        srlGoods.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page advances before the request; searchGoods sees the Loading refresh state and
            // appends instead of clearing.
            pageIndex++;
            searchGoods(etSearch.getText().toString());
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 200 that carry data are handled; resultCode is not
        // checked.
        if (requestCode == 200 && data != null) {
            String priceChange = data.getStringExtra("priceChange");
            // A missing startDate defaults to 0 and a missing position to 0, so a result without
            // them counts as already started and targets the first row.
            long startTime = data.getLongExtra("startDate", 0L);
            int position = data.getIntExtra("position", 0);
            // Both sides are milliseconds, the clock being currentTimeSeconds times 1000: a start
            // of 4000 against a clock of 5 s (5000) is in effect, so the shown price changes now;
            // a later start only redraws.
            if (startTime <= DateUtils.currentTimeSeconds() * 1000L) {
                // priceChange must be numeric text; new BigDecimal throws NumberFormatException on
                // malformed text and NullPointerException on null.
                goodsList.get(position).setSellPrice(new BigDecimal(priceChange));
            }
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One handler serves the back, search and clear-history clicks, told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_delete})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String keyword = etSearch.getText().toString();
                // The same spaces-only check as the keyboard path, ending with a toast and no
                // search.
                if (keyword.replace(" ", "").trim().equals("")) {
                    ToastUtil.show(SearchClearingActivity.this, "请输入商品名称或编码！");
                    return;
                }
                searchGoods(keyword);
                break;
            case R.id.iv_delete:
                SearchHistoryCache.clearSearchHistory(this);
                searchHistory.clear();
                tagAdapter.notifyDataChanged();
                MobclickAgent.onEvent(SearchClearingActivity.this, "SearchTagDelete");
                break;
        }
    }

    /**
     * 向接口传递参数，搜索商品
     *
     * @param keyword 关键字
     */
    private void searchGoods(String keyword) {
        // A fresh loading dialog is built and shown for every search, including refresh and
        // load-more.
        initLoadingDialog();
        loadingDialog.show();

        //搜索条件
        if (scanKeyword == null) {
            SearchHistoryItem item = new SearchHistoryItem();
            item.setKeyword(keyword);
            item.setTime(System.currentTimeMillis());
            SearchHistoryCache.saveSearchHistory(this, item);
        }
        requestEntity.setKeyword(keyword);
        if (srlGoods.getState() != RefreshState.Loading) {
            pageIndex = 1;
        }
        requestEntity.setPageIndex(pageIndex);
        // The page size is fixed at 10 rows per request.
        requestEntity.setPageSize(10);

        //执行请求
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class, "https://napi.shop.example/shopSys/")
                        .getClearOutList(requestEntity),
                new ResponseCallback<ClearOutListResEntity>() {

                    @Override
                    public void onSuccess(ClearOutListResEntity res) {
                        if (res.isSuccess()) {
                            // During load-more the layout is in the Loading state, so earlier
                            // pages are kept and the new rows are appended; a new search or a
                            // refresh empties the list first.
                            if (srlGoods.getState() != RefreshState.Loading) {
                                goodsList.clear();
                            }
                            //判断数据
                            if (res.getBody().getListData().size() == 0 && pageIndex == 1) {
                                if (loadingDialog != null) {
                                    loadingDialog.close();
                                }
                                showState(2);
                            } else {
                                goodsList.addAll(res.getBody().getListData());
                                showState(1);
                                goodsAdapter.notifyDataSetChanged();
                                if (loadingDialog != null) {
                                    loadingDialog.close();
                                }
                            }
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            if (srlGoods != null && srlGoods.getState() == RefreshState.Loading) {
                                pageIndex -= 1;
                            }
                        }
                        // The callback can arrive after unbind has set srlGoods to null, hence the
                        // check before finishing the refresh and load-more states.
                        if (srlGoods != null) {
                            srlGoods.finishRefresh();
                            srlGoods.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        // On failure the loading dialog closes and the error message is toasted. A
                        // failed load-more keeps the loaded rows and steps the page back; any
                        // other search shows the empty panel.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        if (srlGoods != null && srlGoods.getState() == RefreshState.Loading) {
                            pageIndex -= 1;
                        } else {
                            showState(2);
                        }
                        if (srlGoods != null) {
                            srlGoods.finishRefresh();
                            srlGoods.finishLoadMore();
                        }
                        ToastUtil.show(SearchClearingActivity.this, errMsg);
                    }
                });
    }

    /**
     * 控制编辑窗口状态
     * <p>
     * 0：搜索页面
     * <p>
     * 1：内容页面
     * <p>
     * 2：空白页面
     */
    private void showState(int state) {
        // Exactly one of the three panels is visible at a time; any state other than 0 or 1 falls
        // through to the empty panel.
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

}
