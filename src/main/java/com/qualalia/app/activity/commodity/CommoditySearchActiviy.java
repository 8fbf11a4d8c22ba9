/*
 * Runs a product search screen with three panels: search history tags, a paged result list, and an
 * empty view. A search can start from the search button, the keyboard action, a history tag, or a
 * scan result passed in the launching intent. All of these go through searchGoods, which fills the
 * shared goodsList and switches panels through showState. Row actions from InstoreSearchAdapter
 * record selectedPosition and open one of two scroll helpers. Those helpers call back into
 * onOnlineClick and onThirdOnlineClick, which act on selectedPosition, so a row's operation
 * control must be clicked before them. Quantity changes go to either the cart or an order detail,
 * depending on each item's editCart flag.
 */
package com.qualalia.app.activity.commodity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.MyApplication;
import com.qualalia.app.R;
import com.qualalia.app.adapter.commodity.InstoreSearchAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.GoodsIsOnlineReqEntity;
import com.qualalia.app.entity.GoodsIsOnlineResEntity;
import com.qualalia.app.entity.ReviseCartSingleNumReqEntity;
import com.qualalia.app.entity.ReviseCartSingleNumResEntity;
import com.qualalia.app.entity.ThirdOnlineReqEntity;
import com.qualalia.app.entity.ThirdOnlineResEntity;
import com.qualalia.app.entity.UpdateOrderDetailReqEntity;
import com.qualalia.app.entity.UpdateOrderDetailResEntity;
import com.qualalia.app.entity.commodity.PageByConditionReqEntity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.view.ClearEditText;
import com.qualalia.app.view.dialog.AddCartNumberDialog;
import com.qualalia.app.view.dialog.ImageViewDialog;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.qualalia.app.widget.ScrollCallbackRecyclerView;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.DataScrollHelper;
import unnamed.ErrorDialogUtils;
import unnamed.ImageScrollHelper;
import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.SearchHistoryCache;
import unnamed.SearchHistoryItem;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 类描述：商品搜索界面
 */
public class CommoditySearchActiviy extends BaseActivity implements ImageScrollHelper.CartListener, ScrollCallbackRecyclerView.RecyclerScrollListener, DataScrollHelper.PriceListener {
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.tfl_search)
    public TagFlowLayout tflSearch;
    @BindView(R.id.rcv_goods)
    public RecyclerView rcvGoods;
    @BindView(R.id.srl_goods)
    public SmartRefreshLayout srlGoods;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.et_search)
    public ClearEditText etSearch;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * Draws each searchHistory string as one tag; it must be notified after searchHistory changes.
     */
    public TagAdapter tagAdapter;
    /**
     * In-memory copy of the history, loaded once from SearchHistoryCache in initViews; searchGoods
     * saves to the cache, not to this list, and the only runtime addition is the scan result.
     */
    public List<String> searchHistory;
    /**
     * A single request object reused by every search; each call overwrites its keyword, page index
     * and page size.
     */
    public PageByConditionReqEntity searchRequest;
    /**
     * Backing list shared with the adapter; adapter positions and selectedPosition index into it,
     * so it must be changed only together with adapter notifications.
     */
    public List<PageByConditionResEntity.BodyBean.ListDataBean> goodsList;
    public InstoreSearchAdapter adapter;
    /**
     * One-based page number sent with each search; pull-to-refresh resets it to 1 and load-more
     * increments it, while other searches reset it to 1.
     */
    public int pageIndex = 1;
    /**
     * When non-null, searchGoods does not save keywords to the history cache.
     */
    public String scanResult;//二维码内容
    /**
     * Set by add and reduce clicks before a quantity request and cleared in the callbacks of
     * reviseCartNumAndRefresh and updateOrderNum; while it is true, further add and reduce clicks
     * return at once.
     */
    public boolean requestPending;
    public LinearLayoutManager layoutManager;
    public AddCartNumberDialog cartNumberDialog;//购物车数量弹框
    /**
     * showLoading replaces this with a new instance on every call, so the close calls in callbacks
     * reach only the most recent dialog.
     */
    public LoadingDialog loadingDialog;//加载框
    /**
     * A single instance reused for every cart change; its format id and number are overwritten
     * before each request.
     */
    public ReviseCartSingleNumReqEntity reviseCartRequest;//修改购物车单件数量请求实体
    /**
     * Set in onOperationClick and read by the listing toggles, which therefore act on the last row
     * whose operation control was clicked.
     */
    public int selectedPosition;//选中的条目
    /**
     * Used for rows whose head string is non-null; dataScrollHelper handles the rest.
     */
    public ImageScrollHelper imageScrollHelper;
    public DataScrollHelper dataScrollHelper;
    public ImageViewDialog imageDialog;

    /**
     * ButterKnife.bind must run before initViews, which uses the bound views; initListeners comes
     * after because it uses the adapter and helpers that initViews creates.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_search);
        ButterKnife.bind(this);
        initViews();
        initListeners();
    }

    @OnClick({R.id.iv_delete, R.id.tv_search, R.id.iv_back})
    public void onViewClicked(View view) {
        // Deleting clears the stored history and the tags on screen.
        switch (view.getId()) {
            case R.id.iv_delete:
                SearchHistoryCache.clear(this);
                searchHistory.clear();
                tagAdapter.notifyDataChanged();
                MobclickAgent.onEvent(this, "SearchTagDelete");
                break;
            case R.id.tv_search:
                String searchContent = etSearch.getText().toString();
                // Input of spaces only is rejected: "  " becomes "" after replace and trim, so a
                // toast is shown. "a b" passes, and the original text with its space is sent.
                if ((searchContent.replace(" ", "").trim()).equals("")) {
                    ToastUtil.show(this, "请输入商品名称或编码！");
                } else {
                    searchGoods(searchContent);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //控制显示隐藏状态
    public final void showState(int position) {
        //切换显示
        if (position == 0) {
            llSearch.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
        } else if (position == 1) {
            llSearch.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            llSearch.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScroll() {
        imageScrollHelper.dismiss();
        dataScrollHelper.dismiss();
    }

    /**
     * 创建加载框
     */
    public final void showLoading() {
        loadingDialog = (new LoadingDialog(this));
        LoadingDialog dialog = loadingDialog;
        dialog.setLoadingText("正在加载...");
        dialog.setSuccessText("加载成功");
        dialog.setFailedText("加载失败");
        dialog.setShowTime(500L);
        dialog.setInterceptBack(true);
        dialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        dialog.setRepeatCount(1);
    }

    public final void initViews() {
        // The scan text is optional and arrives inside the "data" bundle extra; without that
        // bundle, scanResult stays null and the screen opens on the history panel.
        if (getIntent().getBundleExtra("data") != null) {
            scanResult = getIntent().getBundleExtra("data").getString("scanResult");
        }
        goodsList = new ArrayList<>();
        // The adapter holds this same list instance, so later clear and addAll calls on goodsList
        // are what it displays.
        adapter = new InstoreSearchAdapter(this, goodsList);
        searchRequest = new PageByConditionReqEntity();
        layoutManager = new LinearLayoutManager(MyApplication.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvGoods.setLayoutManager(layoutManager);
        rcvGoods.addItemDecoration(new DividerItemDecoration(MyApplication.getContext().getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.HORIZONTAL));
        imageScrollHelper = new ImageScrollHelper(MyApplication.getContext(), this);
        dataScrollHelper = new DataScrollHelper(MyApplication.getContext(), this);
        imageScrollHelper.setListener(this);
        dataScrollHelper.setListener(this);
        rcvGoods.setAdapter(adapter);

        //SmartRefreshLayout头 底部
        srlGoods.setRefreshHeader(new ClassicsHeader(MyApplication.getContext()));
        srlGoods.setRefreshFooter(new BallPulseFooter(MyApplication.getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        srlGoods.setEnableLoadMore(true);
        srlGoods.setEnableRefresh(true);
        srlGoods.setReboundDuration(400);
        srlGoods.setHeaderMaxDragRate(1f);
        //dialog
        imageDialog = new ImageViewDialog();
        searchHistory = new ArrayList<>();
        // Copies the cached entries so the tag adapter works on its own list.
        searchHistory.addAll(SearchHistoryCache.getAll(this));
        //TagFloLayout相关
        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, because TagFlowLayout adds the returned view
                // itself.
                TextView textView = (TextView) LayoutInflater.from(CommoditySearchActiviy.this).inflate(R.layout.tag_textview, tflSearch, false);
                textView.setText(s);
                return textView;
            }
        };
        tflSearch.setAdapter(tagAdapter);
        tflSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The text field is also set because refresh and load-more re-read etSearch, so
                // they continue with this tag's keyword.
                etSearch.setText(searchHistory.get(position));
                searchGoods(searchHistory.get(position));
                MobclickAgent.onEvent(CommoditySearchActiviy.this, "SearchTag");
                return true;
            }
        });
        showState(0);
        // The scan search runs before the tag is added. Since scanResult is non-null, searchGoods
        // does not cache it, so the scan text appears only in this session's tags.
        if (scanResult != null) {
            searchGoods(scanResult);
            searchHistory.add(scanResult);
            tagAdapter.notifyDataChanged();
        }
        reviseCartRequest = new ReviseCartSingleNumReqEntity();
    }

    public final void initListeners() {
        rcvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Popups are closed as soon as the user starts dragging, before any scroll
                // distance is reported.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    imageScrollHelper.dismiss();
                    dataScrollHelper.dismiss();
                }
            }
        });
        srlGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1; with empty text, no request is sent and
                // the pull is only ended.
                pageIndex = 1;
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    searchGoods(etSearch.getText().toString());
                } else {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }
        });
        srlGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the page after the first is requested as 2;
                // with empty text it is put back and the load-more is only ended.
                pageIndex++;
                //调用接口
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    searchGoods(etSearch.getText().toString());
                } else {
                    pageIndex--;
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; the keyboard is hidden before validation.
                // Returning false on empty input and for other actions leaves the event to default
                // handling, while true consumes it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    //点击搜索调用接口
                    String searchContent = etSearch.getText().toString();
                    if ((searchContent.replace(" ", "").trim()).equals("")) {
                        ToastUtil.show(CommoditySearchActiviy.this, "请输入商品名称或编码！");
                        return false;
                    } else {
                        searchGoods(searchContent);
                        return true;
                    }
                }
                return false;
            }
        });

        adapter.setListener(new InstoreSearchAdapter.CommodityActionListener() {

            @Override
            public void onOperationClick(View itemView, int position) {
                selectedPosition = position;
                if (goodsList.get(position).getHeadStr() == null) {
                    dataScrollHelper.show((FrameLayout) itemView, goodsList.get(position), position);
                } else {
                    imageScrollHelper.show((FrameLayout) itemView, goodsList.get(position), position);
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                // Closes only the helper that matches this row's kind.
                if (goodsList.get(position).getHeadStr() == null) {

                    dataScrollHelper.dismiss();
                } else {

                    imageScrollHelper.dismiss();
                }
            }

            @Override
            public void onAddClick(int position, int number, ImageView addNumber, int id, TextView numberText) {
                if (requestPending) {
                    return;
                }
                showLoading();
                loadingDialog.show();
                requestPending = true;
                if (goodsList.get(position).getFormatInfo().getEditCart() == 1) {
                    reviseCartNumAndRefresh(position, number, id, addNumber, numberText);
                } else if (goodsList.get(position).getFormatInfo().getEditCart() == 0) {
                    updateOrderNum(goodsList.get(position).getFormatInfo().getProcurementItemId(),
                            number, goodsList.get(position).getSkuId(), numberText);
                } else {
                    loadingDialog.close();
                    requestPending = false;
                }
            }

            @Override
            public void onReduceClick(int position, int number, ImageView addNumber, int id, TextView numberText) {
                if (requestPending) {
                    return;
                }
                showLoading();
                loadingDialog.show();
                requestPending = true;
                if (goodsList.get(position).getFormatInfo().getEditCart() == 1) {
                    reviseCartNumAndRefresh(position, number, id, addNumber, numberText);
                } else if (goodsList.get(position).getFormatInfo().getEditCart() == 0) {
                    updateOrderNum(goodsList.get(position).getFormatInfo().getProcurementItemId(),
                            number, goodsList.get(position).getSkuId(), numberText);
                } else {
                    loadingDialog.close();
                    requestPending = false;
                }
            }

            @Override
            public void onNumberClick(int position, int number, int id, TextView numberText) {
                cartNumberDialog = AddCartNumberDialog.newInstance();
                //传递数据
                Bundle bundle = new Bundle();
                bundle.putString("cartNum", String.valueOf(number));
                cartNumberDialog.setArguments(bundle);
                cartNumberDialog.show(getSupportFragmentManager(), "AddCartNumberDialog");
                cartNumberDialog.setListener(num -> {
                    cartNumberDialog.dismiss();
                    showLoading();
                    loadingDialog.show();
                    if (goodsList.get(position).getFormatInfo().getEditCart() == 1) {
                        reviseCartNum(position, Integer.valueOf(num), id, numberText);
                    } else if (goodsList.get(position).getFormatInfo().getEditCart() == 0) {
                        goodsList.get(position).getFormatInfo().setNum(Integer.valueOf(num));
                        updateOrderNum(goodsList.get(position).getFormatInfo().getProcurementItemId(),
                                Integer.valueOf(num), goodsList.get(position).getSkuId(), numberText);
                    } else {
                        loadingDialog.close();
                    }
                });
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
    }

    /**
     * 商品未上架处理
     */
    public final void showNotOnlineDialog() {
        new android.app.AlertDialog.Builder(this).setTitle(null).setMessage("请先收银上架").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    //接口请求失败的时候，弹窗提示
    public final void showMessageDialog(String message) {
        android.app.AlertDialog.Builder messageDialog = new android.app.AlertDialog.Builder(this);
        messageDialog.setTitle("提示");
        messageDialog.setMessage(message);
        messageDialog.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        messageDialog.show();
    }

    /**
     * Opens a new loading dialog, optionally caches the keyword, then requests page pageIndex with
     * page size 10 and isRecommend 2. Results come back through the callback.
     */
    public final void searchGoods(String searchContent) {
        showLoading();
        loadingDialog.show();
        if (scanResult == null) {
            SearchHistoryItem item = new SearchHistoryItem();
            item.setKeyword(searchContent);
            item.setTime(System.currentTimeMillis());
            SearchHistoryCache.save(this, item);
        }
        //设置请求值
        searchRequest.setIsRecommend(2);
        searchRequest.setKeyword(searchContent);
        if (srlGoods.getState() != RefreshState.Loading) {
            pageIndex = 1;
        }
        searchRequest.setPageIndex(pageIndex);
        searchRequest.setPageSize(10);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "https://api.shop.example/shopSys/").getGoodsPageByCondition(searchRequest), new ResponseCallback<PageByConditionResEntity>() {
            @Override
            public void onSuccess(PageByConditionResEntity entity) {
                if (entity.isSuccess()) {
                    // Outside load-more, the list is cleared so a new search or refresh replaces
                    // the results, while a load-more response is appended. For example, page 1
                    // returns 10 items, giving 10 rows; page 2 then returns 3, giving 13.
                    if (srlGoods.getState() != RefreshState.Loading) {
                        goodsList.clear();
                    }
                    // Only an empty first page shows the empty view; an empty later page appends
                    // nothing and keeps the results panel.
                    if (entity.getBody().getListData().size() == 0 && pageIndex == 1) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        showState(2);
                    } else {
                        goodsList.addAll(entity.getBody().getListData());
                        adapter.notifyDataSetChanged();
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        showState(1);
                    }
                } else {
                    if (srlGoods != null && srlGoods.getState() == RefreshState.Loading) pageIndex--;
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    ToastUtil.show(CommoditySearchActiviy.this, entity.getMessage());
                }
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
                // A failed load-more takes its page back and keeps the pages already loaded; any
                // other failure switches to the empty view. The message then shows as a toast.
                if (srlGoods != null && srlGoods.getState() == RefreshState.Loading) {
                    pageIndex--;
                } else {
                    showState(2);
                }
                if (srlGoods != null) {
                    srlGoods.finishRefresh();
                    srlGoods.finishLoadMore();
                }
                ToastUtil.show(CommoditySearchActiviy.this, msg);
            }
        });
    }

    /**
     * 修改购物车单件数量
     */
    public final void reviseCartNum(int position, int num, int id, TextView numberText) {
        reviseCartRequest.setFormatId(id);
        reviseCartRequest.setNum(num);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity entity) {
                if (entity.isSuccess()) {
                    String logText = "isSuccess" + entity.getBody() + "---:" + num;
                    EventBus.getDefault().post(entity.getBody());
                    goodsList.get(position).getFormatInfo().setNum(num);
                    numberText.setText(String.valueOf(num));
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(CommoditySearchActiviy.this, msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                String logText = "fail :" + msg;
            }
        });
    }

    /**
     * 修改购物车单件数量并刷新
     */
    public final void reviseCartNumAndRefresh(int position, int num, int id, ImageView addNumber, TextView numberText) {
        reviseCartRequest.setFormatId(id);
        reviseCartRequest.setNum(num);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).editCartItemNum(reviseCartRequest), new ResponseCallback<ReviseCartSingleNumResEntity>() {
            @Override
            public void onSuccess(ReviseCartSingleNumResEntity entity) {
                if (entity.isSuccess()) {
                    EventBus.getDefault().post(entity.getBody());
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    requestPending = false;
                    adapter.notifyDataSetChanged();
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requestPending = false;
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(CommoditySearchActiviy.this, msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requestPending = false;
            }
        });
    }

    //收银上下架
    @Override
    public void onOnlineClick(TextView shelfTv, TextView thirdOnOffShelfTv) {
        confirmChangeOnline(selectedPosition, goodsList.get(selectedPosition).getIsOnline(),
                goodsList.get(selectedPosition).getSkuId(), shelfTv, thirdOnOffShelfTv);
    }

    //商品上下架状态修改
    public final void changeOnlineStatus(int position, int status, int skuId, TextView changeOnlineTV, TextView thirdOnOffShelfTv) {
        GoodsIsOnlineReqEntity goodsIsOnlineReqEntity = new GoodsIsOnlineReqEntity();
        if (status == 0) {
            goodsIsOnlineReqEntity.setIsOnline(1);
        } else if (status == 1) {
            goodsIsOnlineReqEntity.setIsOnline(0);
        } else {
            return;
        }
        goodsIsOnlineReqEntity.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).checkGoodsOnline(goodsIsOnlineReqEntity), new ResponseCallback<GoodsIsOnlineResEntity>() {
            @Override
            public void onSuccess(GoodsIsOnlineResEntity entity) {
                // Success needs both isSuccess and a body code of "1". Cashier and takeaway flags
                // are then both set to the new value. For example, status 0 gives isOnline 1,
                // isThirdOnline 1 and the labels "收银下架" and "外卖下架". The updated item is posted as
                // a sticky event.
                if (entity.isSuccess() && entity.getBody().getCode().equals("1")) {
                    if (status == 0) {
                        goodsList.get(position).setIsOnline(1);
                        goodsList.get(position).setIsThirdOnline(1);
                        changeOnlineTV.setText("收银下架");
                        thirdOnOffShelfTv.setText("外卖下架");
                    } else {
                        goodsList.get(position).setIsOnline(0);
                        goodsList.get(position).setIsThirdOnline(0);
                        changeOnlineTV.setText("收银上架");
                        thirdOnOffShelfTv.setText("外卖上架");
                    }
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().postSticky(goodsList.get(position));
                    ToastUtil.show(MyApplication.getContext(), "更新商品上下架成功！");
                } else {
                    // An unsuccessful response shows the server message through ErrorDialogUtils,
                    // and local state is left unchanged.
                    ErrorDialogUtils.show(MyApplication.getContext(), entity.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(MyApplication.getContext(), "更新商品上下架失败！");

            }
        });
    }

    /**
     * 直接修改订单数量
     */
    public final void updateOrderNum(int itemId, int number, int skuId, TextView numberText) {
        UpdateOrderDetailReqEntity mRequest = new UpdateOrderDetailReqEntity();
        mRequest.setSsuNum(number);
        mRequest.setProcurementItemId(itemId);
        mRequest.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).updateOrderDetail(mRequest), new ResponseCallback<UpdateOrderDetailResEntity>() {
            @Override
            public void onSuccess(UpdateOrderDetailResEntity entity) {
                if (entity.isSuccess()) {
                    EventBus.getDefault().post(Integer.valueOf(0));
                    numberText.setText("" + number);
                    adapter.notifyDataSetChanged();
                } else {
                    showMessageDialog(entity.getMessage());
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requestPending = false;
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(CommoditySearchActiviy.this, msg);
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                requestPending = false;
            }
        });
    }

    //外卖上下架
    public final void changeThirdOnlineStatus(int skuId, int status, TextView thirdOnOffShelfTv) {
        ThirdOnlineReqEntity thirdOnlineReqEntity = new ThirdOnlineReqEntity();
        final int position = selectedPosition;
        thirdOnlineReqEntity.setId(skuId);
        if (status == 0) {
            thirdOnlineReqEntity.setIsThirdOnline(1);
        } else if (status == 1) {
            thirdOnlineReqEntity.setIsThirdOnline(0);
        } else {
            return;
        }
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).checkGoodsThirdOnline(thirdOnlineReqEntity), new ResponseCallback<ThirdOnlineResEntity>() {
            @Override
            public void onSuccess(ThirdOnlineResEntity entity) {
                if (entity.isSuccess()) {
                    // The local flag of the row sent is flipped from its current value, not from the
                    // status argument. For example, isThirdOnline 1 becomes 0, with the label "外卖上架".
                    if (goodsList.get(position).getIsThirdOnline() == 1) {
                        thirdOnOffShelfTv.setText("外卖上架");
                        goodsList.get(position).setIsThirdOnline(0);
                    } else if (goodsList.get(position).getIsThirdOnline() == 0) {
                        thirdOnOffShelfTv.setText("外卖下架");
                        goodsList.get(position).setIsThirdOnline(1);
                    }
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().postSticky(goodsList.get(position));
                } else {
                    ToastUtil.show(MyApplication.getContext(), entity.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(MyApplication.getContext(), msg);
            }
        });
    }

    //外卖上下架
    @Override
    public void onThirdOnlineClick(TextView shelfTv, TextView thirdOnOffShelfTv) {
        if (goodsList.get(selectedPosition).getIsOnline() == 0) {
            showNotOnlineDialog();
        } else {
            changeThirdOnlineStatus(goodsList.get(selectedPosition).getPriceId(),
                    goodsList.get(selectedPosition).getIsThirdOnline(), thirdOnOffShelfTv);
        }
    }

    //上架商品下架商品确认框
    public final void confirmChangeOnline(int position, int status, int skuId, TextView changeOnlineTV, TextView thirdOnOffShelfTv) {
        new android.app.AlertDialog.Builder(this)
                .setTitle(null)
                .setMessage(status == 0 ? "您确定上架该商品？" : "您确定下架该商品？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeOnlineStatus(position, status, skuId, changeOnlineTV, thirdOnOffShelfTv);
                    }
                })
                .show();
    }
}
