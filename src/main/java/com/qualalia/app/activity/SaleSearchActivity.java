/*
 * Runs a goods search screen: a query typed in, picked from saved history tags, or passed in as a
 * scan result is sent as a paged request, and the returned goods fill a list whose rows can go
 * online or offline, go online or offline on the takeaway side, print a price tag, or open
 * inventory flow. initViews must run before loadOrderGoods and setListeners, because it creates
 * the lists, adapter, dialogs and request objects they use. Results land in the shared goodsList,
 * then updateOrderCounts copies counts from the cached order goods, and showPanel switches between
 * the history, result and empty panels.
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
import com.qualalia.app.adapter.SaleSearchGoodsAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.AppAddReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineResEntity;
import com.qualalia.app.entity.MallGoodsListReqEntity;
import com.qualalia.app.entity.MallGoodsListResEntity;
import com.qualalia.app.entity.OrderGoodsResEntity;
import com.qualalia.app.entity.PricePrintReq;
import com.qualalia.app.entity.PricePrintRes;
import com.qualalia.app.entity.ThirdOnlineReqEntity;
import com.qualalia.app.entity.ThirdOnlineResEntity;
import com.qualalia.app.view.dialog.PriceRevisionDialog;
import com.qualalia.app.view.dialog.SaleRemoveProductDialog;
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

public class SaleSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.tfl_search)
    public TagFlowLayout tflSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.srl_goods)
    public SmartRefreshLayout srlGoods;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcvGoods;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    /**
     * Reused by every search; only page index, page size and keyword are rewritten before each
     * request.
     */
    public MallGoodsListReqEntity goodsListRequest;
    /**
     * Backs the adapter directly, so changes to it show only after a notify call on goodsAdapter.
     */
    public List<MallGoodsListResEntity.BodyBean.ListDataBean> goodsList;
    public SaleSearchGoodsAdapter goodsAdapter;
    /**
     * One-based page number, reset to 1 by pull-to-refresh and by each new keyword search and
     * increased by load-more; searchGoods sends whatever value it holds.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public List<String> searchHistory;
    public TagAdapter tagAdapter;
    /**
     * Set only when the launching intent carries a "data" bundle. While it is non-null, the typed
     * key is not saved to history; the first result's name is saved instead.
     */
    public String scanResult;
    public LoadingDialog loadingDialog;

    public List<OrderGoodsResEntity.BodyBean.ListDataBean> orderGoodsList;
    /**
     * One shared request object for takeaway status changes; id and status are overwritten on each
     * call.
     */
    public ThirdOnlineReqEntity onlineRequest;
    public SaleRemoveProductDialog removeDialog;
    /**
     * The status view from the most recent takeaway click, restyled by updateThirdOnline when its
     * request succeeds.
     */
    public TextView tvOnlineStatus;
    public PricePrintReq priceRequest;
    /**
     * Stays 0 when no "data" bundle is present, and is handed to the adapter unchanged.
     */
    public int intentType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // initViews must come first: it assigns orderGoodsList, goodsAdapter and removeDialog,
        // which the next two calls dereference.
        initViews();
        loadOrderGoods();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Appends the cached order goods; updateOrderCounts reads this list when it matches counts to
     * the search results.
     */
    public final void loadOrderGoods() {
        orderGoodsList.addAll(OrderGoodsCache.getOrderGoods(this));
    }

    /**
     * A new dialog is built on every search and replaces the last one, so close calls always reach
     * the one shown most recently.
     */
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public final void initViews() {
        // The bundle is read three times; when it is absent, scanResult stays null and intentType
        // stays 0.
        if (getIntent().getBundleExtra("data") != null) {
            scanResult = getIntent().getBundleExtra("data").getString("scanResult");
            intentType = getIntent().getBundleExtra("data").getInt("intentType");
        }
        goodsListRequest = new MallGoodsListReqEntity();

        //商品列表相关
        goodsList = new ArrayList<>();
        goodsAdapter = new SaleSearchGoodsAdapter(intentType,goodsList, getSupportFragmentManager(), this);
        rcvGoods.setLayoutManager(new LinearLayoutManager(this));
        rcvGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rcvGoods.setAdapter(goodsAdapter);

        //搜索历史相关
        searchHistory = new ArrayList<>();
        searchHistory.addAll(SearchHistoryCache.getHistory(this));
        // Wraps searchHistory itself, so clearing or refilling that list changes the tags after
        // notifyDataChanged.
        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SaleSearchActivity.this).inflate(R.layout.tag_textview, tflSearch, false);
                tv.setText(s);
                return tv;
            }
        };
        tflSearch.setAdapter(tagAdapter);

        tflSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag's text goes into the box first, so a later refresh or load-more repeats
                // the same keyword.
                etSearch.setText(searchHistory.get(position));
                pageIndex = 1;
                searchGoods(searchHistory.get(position));
                MobclickAgent.onEvent(SaleSearchActivity.this, "SearchTag");
                // Returning true marks the tag click as handled.
                return true;
            }
        });


        // Starts on the history panel; a search result switches it to the result or empty panel.
        showPanel(0);

        // A scan result starts a search right away, with no typing.
        if (scanResult != null) {
            searchGoods(scanResult);
        }

        orderGoodsList = new ArrayList<>();

        srlGoods.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 球脉冲 样式
        srlGoods.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        srlGoods.setEnableLoadMore(true);
        srlGoods.setEnableRefresh(true);
        srlGoods.setReboundDuration(400);
        srlGoods.setHeaderMaxDragRate(1.0F);

        new AppAddReqEntity();
        new PriceRevisionDialog();

        //一键上架下架变量
        onlineRequest = new ThirdOnlineReqEntity();
        removeDialog = new SaleRemoveProductDialog();

        //打印价签需要的变量
        priceRequest = new PricePrintReq();
    }

    /**
     * Resets every row's order count to 0, then copies the count from the first order entry with
     * the same skuId. For example, rows with skus 5 and 7 and orders [{sku 7, count 3}] end with
     * counts 0 and 3. It makes one pass over the orders per row, then refreshes the whole list.
     */
    public final void updateOrderCounts() {
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setOrderCount(0);
            for (int j = 0; j < orderGoodsList.size(); j++) {
                if (goodsList.get(i).getSkuId() == orderGoodsList.get(j).getSkuId()) {
                    goodsList.get(i).setOrderCount(orderGoodsList.get(j).getOrderCount());
                    break;
                }
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    public final void setListeners() {
        goodsAdapter.setOnItemClickListener(new SaleSearchGoodsAdapter.GoodsActionListener() {

            @Override
            public void onOrderClick(int position) {
                MallGoodsListResEntity.BodyBean.ListDataBean mall = goodsList.get(position);
                // A zero-priced item that is offline cannot go online; an online zero-priced item
                // can still be taken offline.
                if (mall.getSellPrice().compareTo(BigDecimal.ZERO) == 0 && mall.getIsOnline() == 0) {
                    ToastUtil.show(SaleSearchActivity.this, "售价为零，不能上架");
                    return;
                }
                showOnlineConfirmDialog(position, mall.getIsOnline(), mall.getSkuId());
            }

            @Override
            public void onInventoryFlowClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("listDataBean", goodsList.get(position));
                bundle.putInt("type", 2);
                ActivityNavigator.start(SaleSearchActivity.this, InventoryFlowActivity.class, bundle);
            }

            @Override
            public void onThirdStatusClick(TextView textView, int onlineType, int id, int pos) {
                MallGoodsListResEntity.BodyBean.ListDataBean mall = goodsList.get(pos);
                // Saved so the async result in updateThirdOnline can restyle the view that was
                // tapped.
                tvOnlineStatus = textView;
                // Type 0 sends the status change at once with value 1. Type 1 instead opens the
                // remove dialog, whose confirm sends value 0. Other values do nothing.
                if (onlineType == 0) {
                    // The message is the text the button shows after success, which offers the
                    // reverse action.
                    updateThirdOnline(id, 1, "外卖下架", "外卖端已上架", mall);
                } else if (onlineType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putInt("type", 2);
                    bundle.putParcelable("listDataBean", mall);
                    removeDialog.setArguments(bundle);
                    removeDialog.show(getSupportFragmentManager(), "RemoveProductDialog");
                }
            }

            @Override
            public void onPricePrint(int pos) {
                printPriceTag(goodsList.get(pos).getId(), goodsList.get(pos).getSkuId());
            }
        });


        removeDialog.setOnSureListener(new SaleRemoveProductDialog.SureListener() {
            @Override
            public void onSureItem(int id, MallGoodsListResEntity.BodyBean.ListDataBean listDataBean) {

            }

            @Override
            public void onSureSelection(int id, MallGoodsListResEntity.BodyBean.ListDataBean listDataBean) {
                updateThirdOnline(id, 0, "外卖上架", "外卖端已下架", listDataBean);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Done action searches; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {//判断是否点击了输入法的完成按钮
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//这个为隐藏手机输入法
                    String inputContent = etSearch.getText().toString();
                    // Spaces are removed and the rest is trimmed, so input made only of spaces is
                    // rejected with a toast and no request is sent.
                    if (inputContent.replace(" ", "").trim().equals("")) {
                        ToastUtil.show(SaleSearchActivity.this, "请输入商品名称或编码！");
                        return false;
                    }
                    pageIndex = 1;
                    searchGoods(inputContent);
                    return true;
                }
                return false;
            }
        });

        // srf刷新页面
        srlGoods.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Refresh always reloads page 1; with an empty search box it only ends the pull.
            pageIndex = 1;
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                searchGoods(etSearch.getText().toString());
            } else {
                srlGoods.finishRefresh();
                srlGoods.finishLoadMore();
            }
        });

        // srf加载页面
        srlGoods.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page number is raised before the check, and put back when the search box is
            // empty and no request is sent.
            pageIndex++;
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                searchGoods(etSearch.getText().toString());
            } else {
                pageIndex--;
                srlGoods.finishRefresh();
                srlGoods.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String inputContent = etSearch.getText().toString();
                if (inputContent.replace(" ", "").trim().equals("")) {
                    ToastUtil.show(this, "请输入商品名称或编码！");
                    return;
                }
                pageIndex = 1;
                searchGoods(inputContent);
                break;
            // Clears both the stored history and the in-memory list that backs the tags, then
            // redraws the tag layout.
            case R.id.iv_delete:
                SearchHistoryCache.clearHistory(this);
                searchHistory.clear();
                tagAdapter.notifyDataChanged();
                MobclickAgent.onEvent(this, "SearchTagDelete");
                break;
            default:
                break;
        }
    }

    /**
     * 搜索商品
     *
     * @param key 搜索关键字
     */
    public final void searchGoods(String key) {
        // The loading dialog is closed and the pull ended in both the success and the failure
        // callback; a failure also shows its message.
        initLoadingDialog();
        loadingDialog.show();
        //记录搜索历史
        if (scanResult == null) {
            SearchHistoryItem item = new SearchHistoryItem();
            item.setKeyword(key);
            item.setTime(System.currentTimeMillis());
            SearchHistoryCache.saveHistory(this, item);
        }

        goodsListRequest.setPageIndex(pageIndex);
        goodsListRequest.setPageSize(pageSize);
        goodsListRequest.setKeyword(key);

        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://api.example/shopSys/").getSaleGoodsList(goodsListRequest), new ResponseCallback<MallGoodsListResEntity>() {
            @Override
            public void onFailure(String errorMsg) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (srlGoods != null && srlGoods.getState() == RefreshState.Loading) pageIndex--;
                ToastUtil.show(SaleSearchActivity.this, errorMsg);
                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(MallGoodsListResEntity mallGoodsListResEntity) {
                if (mallGoodsListResEntity.isSuccess() && mallGoodsListResEntity.getBody() != null) {
                    // A load-more response (Loading state) is appended; any other response
                    // replaces the list, so a refresh drops stale pages.
                    if (srlGoods.getState() != RefreshState.Loading) goodsList.clear();
                    goodsList.addAll(mallGoodsListResEntity.getBody().getListData());
                    updateOrderCounts();
                    // The empty panel shows only when page 1 comes back empty; an empty later page
                    // keeps the list already shown.
                    if (mallGoodsListResEntity.getBody().getListData().size() == 0 && pageIndex == 1) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        showPanel(2);
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        // The result list is non-empty in this branch, so index 0 is valid. The
                        // box text is replaced by that item's name, which later refresh and
                        // load-more requests will use.
                        if (scanResult != null) {
                            etSearch.setText(goodsList.get(0).getSkuName());
                            SearchHistoryItem item = new SearchHistoryItem();
                            item.setKeyword(goodsList.get(0).getSkuName());
                            item.setTime(System.currentTimeMillis());
                            SearchHistoryCache.saveHistory(SaleSearchActivity.this, item);
                        }
                        showPanel(1);
                    }
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // A response that is not successful, or that has a null body, is shown the
                    // same way as no results.
                    showPanel(2);
                    if (srlGoods != null && srlGoods.getState() == RefreshState.Loading) pageIndex--;
                }

                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }
        });
    }

    /**
     * 0 shows history, 1 shows results, and any other value shows the empty view; exactly one of
     * the three is visible.
     */
    public final void showPanel(int which) {
        if (which == 0) {
            llSearch.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
        } else if (which == 1) {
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
     * The current online flag picks the prompt. Confirming passes the same values on to
     * updateOnlineStatus, which flips the flag.
     */
    public final void showOnlineConfirmDialog(int position, int online, int skuId) {
        new AlertDialog.Builder(this)
                .setTitle(null)
                .setMessage(online == 0 ? "您确定上架该商品？" : "您确定下架该商品？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> updateOnlineStatus(position, online, skuId))
                .show();
    }

    /**
     * 打印价签
     */
    public final void printPriceTag(int priceId, int skuId) {
        // The shared request object is overwritten, so only the latest tap's ids are sent.
        priceRequest.setPriceId(priceId);
        priceRequest.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getPricePrint(priceRequest), new ResponseCallback<PricePrintRes>() {
            @Override
            public void onSuccess(PricePrintRes pricePrintRes) {
                // Success requires both the body flag and the success flag; otherwise the server
                // message is shown after "失败！".
                if (pricePrintRes.isBody() && pricePrintRes.isSuccess()) {
                    ToastUtil.show(SaleSearchActivity.this, "价签打印成功！");
                } else {
                    ToastUtil.show(SaleSearchActivity.this, "失败！" + pricePrintRes.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.show(SaleSearchActivity.this, "失败！" + errorMsg);
            }
        });
    }


    /**
     * 外卖端上架下架，请求成功后刷新按钮和商品的外卖上架状态
     */
    public final void updateThirdOnline(int id, int type, String message, String tag, MallGoodsListResEntity.BodyBean.ListDataBean listDataBean) {
        // type is the takeaway status to set: 1 when coming from the direct click, 0 when coming
        // from the remove dialog.
        onlineRequest.setId(id);
        onlineRequest.setIsThirdOnline(type);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).checkGoodsThirdOnline(onlineRequest), new ResponseCallback<ThirdOnlineResEntity>() {
            @Override
            public void onFailure(String msg) {
                ToastUtil.show(SaleSearchActivity.this, msg);
                if (removeDialog.isAdded()) removeDialog.dismiss();
            }

            @Override
            public void onSuccess(ThirdOnlineResEntity thirdOnlineResEntity) {
                // When the result is not successful, the view, dialog and list are all left as
                // they were, with no message.
                if (thirdOnlineResEntity.isSuccess()) {
                    tvOnlineStatus.setTextColor(getResources().getColor(R.color.text_black));
                    tvOnlineStatus.setBackground(getResources().getDrawable(R.drawable.shape_cornor_gray_2));
                    tvOnlineStatus.setText(message);
                    if (removeDialog.isAdded()) removeDialog.dismiss();
                    // The row's takeaway flag comes from the response body, not from the requested
                    // type, so the list shows the server's value.
                    listDataBean.setIsThirdOnline(thirdOnlineResEntity.getBody().getIsThirdOnline());
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Flips the flag: 0 sends 1 and 1 sends 0. Any other value returns without a request. The
     * local onlineRequest hides the field of the same name.
     */
    public final void updateOnlineStatus(int position, int isOnline, int skuId) {
        GoodsIsOnlineReqEntity onlineRequest = new GoodsIsOnlineReqEntity();
        if (isOnline == 0)
            onlineRequest.setIsOnline(1);
        else if (isOnline == 1)
            onlineRequest.setIsOnline(0);
        else
            return;
        onlineRequest.setSkuId(skuId);

        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).checkGoodsOnline(onlineRequest), new ResponseCallback<GoodsIsOnlineResEntity>() {
            @Override
            public void onFailure(String msg) {
                ToastUtil.show(SaleSearchActivity.this, "更新商品上下架失败！");
            }

            @Override
            public void onSuccess(GoodsIsOnlineResEntity goodsIsOnlineResEntity) {
                // The update counts only if the response succeeds and the body code is the string
                // "1"; otherwise the server message goes to an error dialog.
                if (goodsIsOnlineResEntity.isSuccess() &&
                        goodsIsOnlineResEntity.getBody().getCode().equals("1")) {
                    ToastUtil.show(SaleSearchActivity.this, "更新商品上下架成功！");
                    // Updates the row by the position captured when it was tapped, so a list
                    // reloaded in the meantime could change a different row.
                    if (isOnline == 0) {
                        goodsList.get(position).setIsOnline(1);
                    } else {
                        goodsList.get(position).setIsOnline(0);
                    }
                    // Marks the row as changed in this screen for the adapter, which then redraws
                    // every row.
                    goodsList.get(position).setCheck(true);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    ErrorDialogUtils.showError(SaleSearchActivity.this, goodsIsOnlineResEntity.getMessage());
                }
            }
        });
    }
}
