/*
 * Shows a ranking of store sales next to a summary of the current store's own figures. onCreate
 * binds the layout, then initData starts two requests: loadSellTotal fills the summary rows (my
 * store, online orders, take-out orders and totals) with whole-number values and percent changes
 * against the matching Yester figures, and loadRankList fills rankList, the one list shared by the
 * left name adapter and the right info adapter. Pull-to-refresh reruns only loadRankList, with
 * pageIndex back at 1. After each successful ranking response, currentPosition is set to the row
 * whose shop id matches the stored "QMShopId", and tv_right then scrolls slContent toward that
 * row.
 */
package com.qualalia.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.adapter.ShopLeftNameAdapter;
import com.qualalia.app.adapter.ShopRightInfoAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.AllShopRankingReqEntity;
import com.qualalia.app.entity.AllShopRankingResEntity;
import com.qualalia.app.entity.ShopSellTotalResEntity;
import com.qualalia.app.view.LinkageScrollView;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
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

/**
 * 门店销售排行
 */
public class StoreRankNewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_info_content)
    LinearLayout llInfoContent;
    @BindView(R.id.rv_left_name)
    RecyclerView rvLeftName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_right_goods)
    RecyclerView rvRightGoods;
    @BindView(R.id.sl_content)
    ScrollView slContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.left_title_container)
    LinearLayout leftTitleContainer;
    @BindView(R.id.lsv_name)
    LinkageScrollView lsvName;
    @BindView(R.id.lsv_right_info)
    LinkageScrollView lsvRightInfo;
    /**
     * The store's own summary uses one triple per metric: a value TextView, an arrow ImageView and
     * a percent TextView. loadSellTotal sets all three of a triple together, so a new metric needs
     * its own triple bound here and its own block in loadSellTotal.
     */
    @BindView(R.id.tv_my_margin)
    TextView tvMyMargin;
    @BindView(R.id.tv_my_unit_price)
    TextView tvMyUnitPrice;
    @BindView(R.id.tv_my_client_count)
    TextView tvMyClientCount;
    @BindView(R.id.lsv_my_info)
    LinkageScrollView lsvMyInfo;
    @BindView(R.id.iv_my_client_png)
    ImageView ivMyClientPng;
    @BindView(R.id.iv_my_margin_png)
    ImageView ivMyMarginPng;
    @BindView(R.id.iv_my_unit_price_png)
    ImageView ivMyUnitPricePng;
    @BindView(R.id.tv_my_sale_scale)
    TextView tvMySaleScale;
    @BindView(R.id.tv_my_margin_scale)
    TextView tvMyMarginScale;
    @BindView(R.id.tv_my_unit_price_scale)
    TextView tvMyUnitPriceScale;
    @BindView(R.id.tv_my_client_count_scale)
    TextView tvMyClientCountScale;
    @BindView(R.id.iv_my_sale_png)
    ImageView ivMySalePng;
    @BindView(R.id.tv_my_sale)
    TextView tvMySale;
    /**
     * The online-order triples follow the same value, arrow and percent pattern as the store rows
     * above. They are filled from the Online getters of the summary body.
     */
    @BindView(R.id.iv_online_my_sale_png)
    ImageView ivOnlineMySalePng;
    @BindView(R.id.tv_online_my_sale)
    TextView tvOnlineMySale;

    @BindView(R.id.iv_online_my_margin_png)
    ImageView ivOnlineMyMarginPng;
    @BindView(R.id.tv_online_my_margin)
    TextView tvOnlineMyMargin;

    @BindView(R.id.iv_online_my_unit_price_png)
    ImageView ivOnlineMyUnitPricePng;
    @BindView(R.id.tv_online_my_unit_price)
    TextView tvOnlineMyUnitPrice;

    @BindView(R.id.iv_online_my_client_count_png)
    ImageView ivOnlineMyClientCountPng;
    @BindView(R.id.tv_online_my_client_count)
    TextView tvOnlineMyClientCount;


    @BindView(R.id.tv_online_my_sale_scale)
    TextView tvOnlineMySaleScale;

    @BindView(R.id.tv_online_my_margin_scale)
    TextView tvOnlineMyMarginScale;

    @BindView(R.id.tv_online_my_unit_price_scale)
    TextView tvOnlineMyUnitPriceScale;

    @BindView(R.id.tv_online_my_client_count_scale)
    TextView tvOnlineMyClientCountScale;

    //外卖单

    @BindView(R.id.tv_take_out_my_sale)
    TextView tvTakeOutMySale;
    /**
     * The take-out triples take their values from the Third getters of the summary body. For
     * example, tvTakeOutMySale shows getThirdSubTotal, and its percent compares that value with
     * getYesterThirdSubTotal.
     */
    @BindView(R.id.iv_take_out_my_sale_png)
    ImageView ivTakeOutMySalePng;

    @BindView(R.id.tv_take_out_my_margin)
    TextView tvTakeOutMyMargin;
    @BindView(R.id.iv_take_out_my_margin_png)
    ImageView ivTakeOutMyMarginPng;

    @BindView(R.id.tv_take_out_my_unit_price)
    TextView tvTakeOutMyUnitPrice;
    @BindView(R.id.iv_take_out_my_unit_price_png)
    ImageView ivTakeOutMyUnitPricePng;

    @BindView(R.id.tv_take_out_my_client_count)
    TextView tvTakeOutMyClientCount;
    @BindView(R.id.iv_take_out_my_client_count_png)
    ImageView ivTakeOutMyClientCountPng;

    @BindView(R.id.tv_take_out_my_sale_scale)
    TextView tvTakeOutMySaleScale;
    @BindView(R.id.tv_take_out_my_margin_scale)
    TextView tvTakeOutMyMarginScale;
    @BindView(R.id.tv_take_out_my_unit_price_scale)
    TextView tvTakeOutMyUnitPriceScale;
    @BindView(R.id.tv_take_out_my_client_count_scale)
    TextView tvTakeOutMyClientCountScale;

//汇总
    @BindView(R.id.tv_total_my_sale)
    TextView tvTotalMySale;
    /**
     * The total triples are filled from the Sub getters. The arrow for total sales is bound as
     * ivTotalMySale, without the Png suffix the other arrows use.
     */
    @BindView(R.id.tv_total_my_sale_scale)
    TextView tvTotalMySaleScale;
    @BindView(R.id.tv_total_my_margin)
    TextView tvTotalMyMargin;
    @BindView(R.id.tv_total_my_margin_scale)
    TextView tvTotalMyMarginScale;
    @BindView(R.id.tv_total_my_unit_price)
    TextView tvTotalMyUnitPrice;
    @BindView(R.id.tv_total_my_unit_price_scale)
    TextView tvTotalMyUnitPriceScale;
    @BindView(R.id.tv_total_my_client_count)
    TextView tvTotalMyClientCount;
    @BindView(R.id.tv_total_my_client_scale)
    TextView tvTotalMyClientScale;
    @BindView(R.id.iv_total_my_unit_price_png)
    ImageView ivTotalMyUnitPricePng;
    @BindView(R.id.iv_total_my_client_png)
    ImageView ivTotalMyClientPng;
    @BindView(R.id.iv_total_my_margin_png)
    ImageView ivTotalMyMarginPng;
    @BindView(R.id.iv_total_my_sale)
    ImageView ivTotalMySale;


    /**
     * Sent as the page size of every ranking request. This class only ever sets pageIndex to 1, so
     * each load asks for the first 200 stores, and the list is cleared first unless the refresh
     * layout reports RefreshState.Loading.
     */
    private int pageSize = 200;
    /**
     * The page number written into rankingRequest by loadRankList. The refresh listener resets it
     * to 1 before every reload.
     */
    private int pageIndex = 1;
    /**
     * Both adapters are built over the same rankList instance, so loadRankList changes the list
     * once and then notifies each adapter. Assigning a new list object to rankList would leave
     * both adapters holding the old one.
     */
    private ShopRightInfoAdapter rightInfoAdapter;
    private ShopLeftNameAdapter leftNameAdapter;
    //本门店在排行列表中的位置
    private int currentPosition;
    //接口返回的门店排行列表
    private List<AllShopRankingResEntity.BodyBean> rankList;
    //门店排行的请求实体
    private AllShopRankingReqEntity rankingRequest;
    /**
     * Opened on the "QMShopTool" preferences. Its "QMShopId" entry, read with default 0,
     * identifies the current store both for the two adapters and for the search that sets
     * currentPosition.
     */
    private PrefsHelper shopPrefs;
    /**
     * Created in initLoadingDialog, shown once in initData, and dismissed by either callback of
     * loadRankList. loadSellTotal never touches it.
     */
    private LoadingDialog loadingDialog;

    /**
     * The call order matters. bind must follow setContentView so the fields resolve, and
     * initLoadingDialog must precede initData, which shows the dialog. initViews must also precede
     * initData, because loadRankList writes into rankingRequest and notifies adapters created
     * there. Finally, initListeners dereferences both adapters, so it must come after initViews.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_rank_new);
        ButterKnife.bind(this);
        initLoadingDialog();
        initViews();
        initData();
        initListeners();
    }

    /**
     * Builds the dialog shown while the first ranking load is pending. setCancelable(true) lets
     * the user close it before the response arrives.
     */
    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    /**
     * Sets the title, pairs the linked scroll views, creates both adapters over the still-empty
     * rankList, sets up the refresh layout and creates the request object that loadRankList
     * reuses. tv_right starts hidden and is shown only after a successful ranking response, so the
     * jump to the store's own row is not offered before currentPosition has been computed.
     */
    private void initViews() {
        tvTitle.setText("门店销售排行");
        tvRight.setVisibility(View.GONE);
        rankList = new ArrayList<>();
        //设置同步
        lsvMyInfo.setScrollView(lsvName);
        lsvName.setScrollView(lsvMyInfo);
        lsvName.setScrollView(lsvRightInfo);
        lsvRightInfo.setScrollView(lsvName);
        lsvRightInfo.setScrollView(lsvMyInfo);
        // Nested scrolling is turned off on both lists so they do not take part in nested
        // scrolling with their parents. The tv_right jump moves slContent, not the lists
        // themselves.
        rvLeftName.setNestedScrollingEnabled(false);
        rvRightGoods.setNestedScrollingEnabled(false);
        shopPrefs = new PrefsHelper(this, "QMShopTool");
        //初始化左右滚动container的第一屏
        leftNameAdapter = new ShopLeftNameAdapter(this, rankList, (Integer) shopPrefs.get("QMShopId", 0));
        LinearLayoutManager leftNameLayout = new LinearLayoutManager(this);
        rvLeftName.setLayoutManager(leftNameLayout);
        rvLeftName.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rvLeftName.setAdapter(leftNameAdapter);

        LinearLayoutManager infoLayout = new LinearLayoutManager(this);
        rightInfoAdapter = new ShopRightInfoAdapter(this, rankList,  (Integer) shopPrefs.get("QMShopId", 0));
        rvRightGoods.setLayoutManager(infoLayout);
        rvRightGoods.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rvRightGoods.setAdapter(rightInfoAdapter);

        DateUtils.getStartDate();
        DateUtils.getEndDate();
        //设置refresh刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);
        // One request object is kept for the activity's lifetime. loadRankList overwrites its end
        // time, start time, page index and page size before every call.
        rankingRequest = new AllShopRankingReqEntity();
    }

    /**
     * Shows the loading dialog and starts the summary request and then the ranking request. Only
     * the ranking callbacks dismiss the dialog, so its closing depends on the ranking response
     * alone, whatever happens to the summary.
     */
    private void initData() {
        loadingDialog.show();
        loadSellTotal();
        loadRankList();
    }

    /**
     * Wires pull-to-refresh and the row clicks of both columns. It must run after initViews
     * because it dereferences leftNameAdapter and rightInfoAdapter.
     */
    private void initListeners() {
        //refreshLayout刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadRankList();
            }
        });
        //左右滚动container第一屏的item点击事件
        leftNameAdapter.setOnItemClickListener(new ShopLeftNameAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", position);
                //商品排行
                ActivityNavigator.navigate(StoreRankNewActivity.this, GoodsRankActivity.class, bundle);
            }
        });
        //左右滚动container第二屏的item点击事件
        rightInfoAdapter.setOnItemClickListener(new ShopRightInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", position);
                //商品排行
                ActivityNavigator.navigate(StoreRankNewActivity.this, GoodsRankActivity.class, bundle);
            }
        });
    }

    /**
     * Handles the two bound header views: iv_back finishes the activity, and tv_right
     * smooth-scrolls slContent toward the current store's row.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The jump happens only while currentPosition does not exceed the count from
                // rightInfoAdapter.getItemViews(). The target assumes every row is 160dp tall and
                // counts currentPosition - 1 rows. If dp2px(160) returns 320 on a screen,
                // currentPosition 3 gives 320 * 2 = 640px, while currentPosition 0 gives a target
                // of -320px.
                if (currentPosition <= rightInfoAdapter.getItemViews().size()) {
                    slContent.smoothScrollTo(0, DensityUtil2.dp2px(this, 160.0F) * (currentPosition - 1));
                }
                break;
        }
    }

    //调用接口获取门店排行列表
    private void loadRankList() {
        // The start and end times are read from DateUtils again on every call rather than cached,
        // together with the current pageIndex and the fixed pageSize of 200.
        rankingRequest.seteTime(DateUtils.getEndDate());
        rankingRequest.setsTime(DateUtils.getStartDate());
        rankingRequest.setPageIndex(pageIndex);
        rankingRequest.setPageSize(pageSize);
        // Builds the ranking call from ShopApiService and hands it to RequestExecutor with this
        // activity. onSuccess receives a parsed response that can still report isSuccess() false,
        // and onFailure receives only a message string.
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class).getShopRanking(rankingRequest),
                new ResponseCallback<AllShopRankingResEntity>() {
                    @Override
                    public void onSuccess(AllShopRankingResEntity entity) {
                        // The dialog is dismissed first on every response, before the success flag
                        // is checked, so a business error cannot leave it on screen.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        if (entity.isSuccess()) {
                            // tv_right becomes visible with the first successful list and is never
                            // hidden again here. After a later failure, the jump still uses the
                            // previous currentPosition.
                            tvRight.setVisibility(View.VISIBLE);
                            // Existing rows are dropped unless the refresh layout is in
                            // RefreshState.Loading, in which case the new page is appended. With
                            // 30 rows shown and 30 returned, a pull-down refresh ends with 30
                            // rows, while the Loading state would end with 60.
                            if (refreshLayout.getState() != RefreshState.Loading) {
                                rankList.clear();
                            }
                            // Because both adapters wrap this same list, one addAll followed by
                            // notifyDataSetChanged on each adapter keeps the two columns in step.
                            rankList.addAll(entity.getBody());
                            leftNameAdapter.notifyDataSetChanged();
                            rightInfoAdapter.notifyDataSetChanged();
                            // Scans the whole list for the store whose shop id equals the stored
                            // QMShopId. A later match overwrites an earlier one, and when nothing
                            // matches currentPosition keeps its previous value, which is 0 before
                            // any match. For example, the current store at index 4 sets
                            // currentPosition to 4, which onViewClicked turns into an offset of 3
                            // rows.
                            for (int i = 0; i < rankList.size(); i++) {
                                // The Object returned by the prefs is unboxed to int for the
                                // comparison. When the key is absent, 0 is compared against each
                                // shop id.
                                if ((int)shopPrefs.get("QMShopId", 0) == rankList.get(i).getShopId()) {
                                    currentPosition = i;
                                }
                            }
                        } else {
                            // On a business error, the server message is toasted and rankList,
                            // currentPosition and tv_right are left as they were.
                            ToastUtil.show(StoreRankNewActivity.this, entity.getMessage());
                        }
                        // Any exception thrown by these two calls on the refresh layout is printed
                        // and swallowed, so the success callback always runs to its end.
                        try {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        // Unlike the success path, failure guards refreshLayout with a null check
                        // instead of a try block. The list keeps its previous contents, and the
                        // message from RequestExecutor is toasted.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                        ToastUtil.show(StoreRankNewActivity.this, message);
                    }
                });
    }

    /**
     * Requests the current store's summary once and writes each figure as a whole number. For
     * every metric it then decides whether to show an arrow and a percent change against the
     * matching Yester value. The same block repeats for sales, unit price, order count and profit
     * across the store, online, take-out and total groups.
     */
    private void loadSellTotal() {
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class).getAllShopSell(),
                new ResponseCallback<ShopSellTotalResEntity>() {
                    @Override
                    public void onSuccess(ShopSellTotalResEntity entity) {
                        if (entity.isSuccess()) {
                            ShopSellTotalResEntity.BodyBean body = entity.getBody();
                            // Each value is shown through BigDecimal.intValue(), which drops the
                            // fraction without rounding: 1234.99 shows as "1234" and -5.7 as "-5".
                            // Every getter used here must return a non-null value for the rows to
                            // be filled.
                            tvMySale.setText("" + body.getTotalPrice().intValue()); //我的门店--销售金额
                            tvMyMargin.setText("" + body.getProfit().intValue());//我的门店--毛利
                            tvMyUnitPrice.setText("" + body.getCustomerPrice().intValue());//我的门店--客单价
                            tvTakeOutMySale.setText("" + body.getThirdSubTotal().intValue());//我的门店--外卖单-销售金额
                            tvMyClientCount.setText("" + body.getTotalOrderCount().intValue());//我的门店--订单数
                            tvOnlineMySale.setText("" + body.getOnlineTotalPrice().intValue());//我的门店--线上单--销售金额
                            tvOnlineMyMargin.setText("" + body.getOnlineProfit().intValue());//我的门店--线上单--毛利
                            tvTakeOutMyMargin.setText("" + body.getThirdProfit().intValue());//我的门店--外卖单--毛利
                            tvOnlineMyUnitPrice.setText("" + body.getOnlineCustomerPrice().intValue());//我的门店--线上单--客单价
                            tvOnlineMyClientCount.setText("" + body.getOnlineTotalOrderCount().intValue());//我的门店--线上单--订单数
                            tvTakeOutMyUnitPrice.setText("" + body.getThirdOrderPrice().intValue());//我的门店--外卖单--客单价
                            tvTotalMySale.setText("" + body.getSubTotalPrice().intValue());//我的门店--实销金额
                            tvTakeOutMyClientCount.setText("" + body.getThirdTotal().intValue());//我的门店--外卖单--总数
                            tvTotalMyMargin.setText("" + body.getSubProfit().intValue());//我的门店--实销毛利
                            tvTotalMyUnitPrice.setText("" + body.getSubCustomerPrice().intValue());//我的门店--实销客单价
                            tvTotalMyClientCount.setText("" + body.getSubTotalOrderCount().intValue());//我的门店--实销总数

                            // Every block below follows one rule. If the Yester baseline is null
                            // or zero, the arrow and percent are hidden, which also keeps the
                            // division further down from receiving a zero divisor. If today's
                            // value equals the baseline they are hidden too; compareTo ignores
                            // scale, so 100.0 equals 100.00. Otherwise a larger value gets the up
                            // icon with red text and a smaller one the down icon with green text.
                            if (body.getYesterTotalPrice() == null || body.getYesterTotalPrice().compareTo(BigDecimal.ZERO) == 0) {
                                ivMySalePng.setVisibility(View.GONE);
                                tvMySaleScale.setVisibility(View.GONE);
                            } else {
                                if (body.getTotalPrice().compareTo(body.getYesterTotalPrice()) == 0) {
                                    ivMySalePng.setVisibility(View.GONE);
                                    tvMySaleScale.setVisibility(View.GONE);
                                } else {
                                    ivMySalePng.setVisibility(View.VISIBLE);
                                    tvMySaleScale.setVisibility(View.VISIBLE);
                                    if (body.getTotalPrice().compareTo(body.getYesterTotalPrice()) == 1) {
                                        ivMySalePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvMySaleScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivMySalePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvMySaleScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // The change is (value - baseline) * 100 / baseline, rounded
                                    // HALF_UP to zero decimals. Sales of 1050 against 1000 give 5
                                    // and show "5%". Sales of 950 give -5 and show "-5%", keeping
                                    // the minus sign beside the down arrow. Sales of 1005 give
                                    // 0.5, which rounds to 1.
                                    BigDecimal subtract = body.getTotalPrice().subtract(body.getYesterTotalPrice()).multiply(new BigDecimal(100)).divide(body.getYesterTotalPrice(), 0, RoundingMode.HALF_UP);

                                    // A real but small change can round to 0: 1004 against 1000
                                    // gives 0.4, which rounds to 0. The arrow and percent made
                                    // visible just above are then hidden again, so "0%" is never
                                    // displayed.
                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivMySalePng.setVisibility(View.GONE);
                                        tvMySaleScale.setVisibility(View.GONE);
                                    } else {
                                        ivMySalePng.setVisibility(View.VISIBLE);
                                        tvMySaleScale.setVisibility(View.VISIBLE);
                                        tvMySaleScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }
                            // Online sales compare getOnlineTotalPrice with
                            // getOnlineYesterTotalPrice and drive ivOnlineMySalePng and
                            // tvOnlineMySaleScale by the same hide, arrow and percent rules.
                            if (body.getOnlineYesterTotalPrice() == null || body.getOnlineYesterTotalPrice().compareTo(BigDecimal.ZERO) == 0) {
                                ivOnlineMySalePng.setVisibility(View.GONE);
                                tvOnlineMySaleScale.setVisibility(View.GONE);
                            } else {
                                if (body.getOnlineTotalPrice().compareTo(body.getOnlineYesterTotalPrice()) == 0) {
                                    ivOnlineMySalePng.setVisibility(View.GONE);
                                    tvOnlineMySaleScale.setVisibility(View.GONE);
                                } else {
                                    ivOnlineMySalePng.setVisibility(View.VISIBLE);
                                    tvOnlineMySaleScale.setVisibility(View.VISIBLE);
                                    if (body.getOnlineTotalPrice().compareTo(body.getOnlineYesterTotalPrice()) == 1) {
                                        ivOnlineMySalePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvOnlineMySaleScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivOnlineMySalePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvOnlineMySaleScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // For example, 80 online sales against 100 give (-20 * 100) /
                                    // 100 = -20, shown as "-20%" in green with the down icon.
                                    BigDecimal subtract = body.getOnlineTotalPrice().subtract(body.getOnlineYesterTotalPrice()).multiply(new BigDecimal(100)).divide(body.getOnlineYesterTotalPrice(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivOnlineMySalePng.setVisibility(View.GONE);
                                        tvOnlineMySaleScale.setVisibility(View.GONE);
                                    } else {
                                        ivOnlineMySalePng.setVisibility(View.VISIBLE);
                                        tvOnlineMySaleScale.setVisibility(View.VISIBLE);
                                        tvOnlineMySaleScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }

                            // Take-out sales compare getThirdSubTotal with getYesterThirdSubTotal.
                            // getThirdSubTotal is the same getter whose value fills
                            // tvTakeOutMySale above.
                            if (body.getYesterThirdSubTotal() == null || body.getYesterThirdSubTotal().compareTo(BigDecimal.ZERO) == 0) {
                                ivTakeOutMySalePng.setVisibility(View.GONE);
                                tvTakeOutMySaleScale.setVisibility(View.GONE);
                            } else {
                                if (body.getThirdSubTotal().compareTo(body.getYesterThirdSubTotal()) == 0) {
                                    ivTakeOutMySalePng.setVisibility(View.GONE);
                                    tvTakeOutMySaleScale.setVisibility(View.GONE);
                                } else {
                                    ivTakeOutMySalePng.setVisibility(View.VISIBLE);
                                    tvTakeOutMySaleScale.setVisibility(View.VISIBLE);
                                    if (body.getThirdSubTotal().compareTo(body.getYesterThirdSubTotal()) == 1) {
                                        ivTakeOutMySalePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvTakeOutMySaleScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivTakeOutMySalePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvTakeOutMySaleScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // For example, 300 take-out sales against 200 give 100 * 100 /
                                    // 200 = 50, shown as "50%" in red with the up icon.
                                    BigDecimal subtract = body.getThirdSubTotal().subtract(body.getYesterThirdSubTotal()).multiply(new BigDecimal(100)).divide(body.getYesterThirdSubTotal(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivTakeOutMySalePng.setVisibility(View.GONE);
                                        tvTakeOutMySaleScale.setVisibility(View.GONE);
                                    } else {
                                        ivTakeOutMySalePng.setVisibility(View.VISIBLE);
                                        tvTakeOutMySaleScale.setVisibility(View.VISIBLE);
                                        tvTakeOutMySaleScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }

                            // Total sales compare getSubTotalPrice with getSubYesterTotalPrice.
                            // The result drives ivTotalMySale, the arrow bound without the Png
                            // suffix.
                            if (body.getSubYesterTotalPrice() == null || body.getSubYesterTotalPrice().compareTo(BigDecimal.ZERO) == 0) {
                                ivTotalMySale.setVisibility(View.GONE);
                                tvTotalMySaleScale.setVisibility(View.GONE);
                            } else {
                                if (body.getSubTotalPrice().compareTo(body.getSubYesterTotalPrice()) == 0) {
                                    ivTotalMySale.setVisibility(View.GONE);
                                    tvTotalMySaleScale.setVisibility(View.GONE);
                                } else {
                                    ivTotalMySale.setVisibility(View.VISIBLE);
                                    tvTotalMySaleScale.setVisibility(View.VISIBLE);
                                    if (body.getSubTotalPrice().compareTo(body.getSubYesterTotalPrice()) == 1) {
                                        ivTotalMySale.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvTotalMySaleScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivTotalMySale.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvTotalMySaleScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // With a baseline of 3 and a value of 4, 100 / 3 = 33.33
                                    // rounds to 33, shown as "33%".
                                    BigDecimal subtract = body.getSubTotalPrice().subtract(body.getSubYesterTotalPrice()).multiply(new BigDecimal(100)).divide(body.getSubYesterTotalPrice(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivTotalMySale.setVisibility(View.GONE);
                                        tvTotalMySaleScale.setVisibility(View.GONE);
                                    } else {
                                        ivTotalMySale.setVisibility(View.VISIBLE);
                                        tvTotalMySaleScale.setVisibility(View.VISIBLE);
                                        tvTotalMySaleScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }


                            // The store unit price compares getCustomerPrice with
                            // getYestercustomerPrice. That getter has a lower-case c, unlike its
                            // online and total counterparts.
                            if (body.getYestercustomerPrice() == null || body.getYestercustomerPrice().compareTo(BigDecimal.ZERO) == 0) {
                                ivMyUnitPricePng.setVisibility(View.GONE);
                                tvMyUnitPriceScale.setVisibility(View.GONE);
                            } else {
                                if (body.getCustomerPrice().compareTo(body.getYestercustomerPrice()) == 0) {
                                    ivMyUnitPricePng.setVisibility(View.GONE);
                                    tvMyUnitPriceScale.setVisibility(View.GONE);
                                } else {
                                    ivMyUnitPricePng.setVisibility(View.VISIBLE);
                                    tvMyUnitPriceScale.setVisibility(View.VISIBLE);
                                    if (body.getCustomerPrice().compareTo(body.getYestercustomerPrice()) == 1) {
                                        ivMyUnitPricePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvMyUnitPriceScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivMyUnitPricePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvMyUnitPriceScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // For example, 25.5 against 24 gives 150 / 24 = 6.25, which
                                    // rounds to 6 and shows "6%".
                                    BigDecimal subtract = body.getCustomerPrice().subtract(body.getYestercustomerPrice()).multiply(new BigDecimal(100)).divide(body.getYestercustomerPrice(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivMyUnitPricePng.setVisibility(View.GONE);
                                        tvMyUnitPriceScale.setVisibility(View.GONE);
                                    } else {
                                        ivMyUnitPricePng.setVisibility(View.VISIBLE);
                                        tvMyUnitPriceScale.setVisibility(View.VISIBLE);
                                        tvMyUnitPriceScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }
                            // The online unit price compares getOnlineCustomerPrice with
                            // getOnlineYesterCustomerPrice and drives ivOnlineMyUnitPricePng and
                            // tvOnlineMyUnitPriceScale.
                            if (body.getOnlineYesterCustomerPrice() == null || body.getOnlineYesterCustomerPrice().compareTo(BigDecimal.ZERO) == 0) {
                                ivOnlineMyUnitPricePng.setVisibility(View.GONE);
                                tvOnlineMyUnitPriceScale.setVisibility(View.GONE);
                            } else {
                                if (body.getOnlineCustomerPrice().compareTo(body.getOnlineYesterCustomerPrice()) == 0) {
                                    ivOnlineMyUnitPricePng.setVisibility(View.GONE);
                                    tvOnlineMyUnitPriceScale.setVisibility(View.GONE);
                                } else {
                                    ivOnlineMyUnitPricePng.setVisibility(View.VISIBLE);
                                    tvOnlineMyUnitPriceScale.setVisibility(View.VISIBLE);
                                    if (body.getOnlineCustomerPrice().compareTo(body.getOnlineYesterCustomerPrice()) == 1) {
                                        ivOnlineMyUnitPricePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvOnlineMyUnitPriceScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivOnlineMyUnitPricePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvOnlineMyUnitPriceScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // HALF_UP rounds a tie away from zero, so 19.9 against 20
                                    // gives -10 / 20 = -0.5, which becomes -1 and shows "-1%" with
                                    // the down icon.
                                    BigDecimal subtract = body.getOnlineCustomerPrice().subtract(body.getOnlineYesterCustomerPrice()).multiply(new BigDecimal(100)).divide(body.getOnlineYesterCustomerPrice(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivOnlineMyUnitPricePng.setVisibility(View.GONE);
                                        tvOnlineMyUnitPriceScale.setVisibility(View.GONE);
                                    } else {
                                        ivOnlineMyUnitPricePng.setVisibility(View.VISIBLE);
                                        tvOnlineMyUnitPriceScale.setVisibility(View.VISIBLE);
                                        tvOnlineMyUnitPriceScale.setText(subtract.intValue() + "%");
                                    }

                                }
                            }

                            // The take-out unit price compares getThirdOrderPrice, the getter that
                            // also fills tvTakeOutMyUnitPrice, with getYesterThirdOrderPrice.
                            if (body.getYesterThirdOrderPrice() == null || body.getYesterThirdOrderPrice().compareTo(BigDecimal.ZERO) == 0) {
                                ivTakeOutMyUnitPricePng.setVisibility(View.GONE);
                                tvTakeOutMyUnitPriceScale.setVisibility(View.GONE);
                            } else {
                                if (body.getThirdOrderPrice().compareTo(body.getYesterThirdOrderPrice()) == 0) {
                                    ivTakeOutMyUnitPricePng.setVisibility(View.GONE);
                                    tvTakeOutMyUnitPriceScale.setVisibility(View.GONE);
                                } else {
                                    ivTakeOutMyUnitPricePng.setVisibility(View.VISIBLE);
                                    tvTakeOutMyUnitPriceScale.setVisibility(View.VISIBLE);
                                    if (body.getThirdOrderPrice().compareTo(body.getYesterThirdOrderPrice()) == 1) {
                                        ivTakeOutMyUnitPricePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvTakeOutMyUnitPriceScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivTakeOutMyUnitPricePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvTakeOutMyUnitPriceScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    BigDecimal subtract = body.getThirdOrderPrice().subtract(body.getYesterThirdOrderPrice()).multiply(new BigDecimal(100)).divide(body.getYesterThirdOrderPrice(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivTakeOutMyUnitPricePng.setVisibility(View.GONE);
                                        tvTakeOutMyUnitPriceScale.setVisibility(View.GONE);
                                    } else {
                                        ivTakeOutMyUnitPricePng.setVisibility(View.VISIBLE);
                                        tvTakeOutMyUnitPriceScale.setVisibility(View.VISIBLE);
                                        tvTakeOutMyUnitPriceScale.setText(subtract.intValue() + "%");
                                    }

                                }
                            }
                            // The total unit price compares getSubCustomerPrice with
                            // getSubYesterCustomerPrice and drives ivTotalMyUnitPricePng and
                            // tvTotalMyUnitPriceScale.
                            if (body.getSubYesterCustomerPrice() == null || body.getSubYesterCustomerPrice().compareTo(BigDecimal.ZERO) == 0) {
                                ivTotalMyUnitPricePng.setVisibility(View.GONE);
                                tvTotalMyUnitPriceScale.setVisibility(View.GONE);
                            } else {
                                if (body.getSubCustomerPrice().compareTo(body.getSubYesterCustomerPrice()) == 0) {
                                    ivTotalMyUnitPricePng.setVisibility(View.GONE);
                                    tvTotalMyUnitPriceScale.setVisibility(View.GONE);
                                } else {
                                    ivTotalMyUnitPricePng.setVisibility(View.VISIBLE);
                                    tvTotalMyUnitPriceScale.setVisibility(View.VISIBLE);
                                    if (body.getSubCustomerPrice().compareTo(body.getSubYesterCustomerPrice()) == 1) {
                                        ivTotalMyUnitPricePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvTotalMyUnitPriceScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivTotalMyUnitPricePng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvTotalMyUnitPriceScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    BigDecimal subtract = body.getSubCustomerPrice().subtract(body.getSubYesterCustomerPrice()).multiply(new BigDecimal(100)).divide(body.getSubYesterCustomerPrice(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivTotalMyUnitPricePng.setVisibility(View.GONE);
                                        tvTotalMyUnitPriceScale.setVisibility(View.GONE);
                                    } else {
                                        ivTotalMyUnitPricePng.setVisibility(View.VISIBLE);
                                        tvTotalMyUnitPriceScale.setVisibility(View.VISIBLE);
                                        tvTotalMyUnitPriceScale.setText(subtract.intValue() + "%");
                                    }

                                }
                            }


                            // Order counts are BigDecimal values as well, so the same compareTo
                            // and divide steps apply. getTotalOrderCount is compared with
                            // getYesterTotalOrderCount, and 120 orders against 100 show "20%".
                            if (body.getYesterTotalOrderCount() == null || body.getYesterTotalOrderCount().compareTo(BigDecimal.ZERO) == 0) {
                                ivMyClientPng.setVisibility(View.GONE);
                                tvMyClientCountScale.setVisibility(View.GONE);
                            } else {
                                if (body.getTotalOrderCount().compareTo(body.getYesterTotalOrderCount()) == 0) {
                                    ivMyClientPng.setVisibility(View.GONE);
                                    tvMyClientCountScale.setVisibility(View.GONE);
                                } else {
                                    ivMyClientPng.setVisibility(View.VISIBLE);
                                    tvMyClientCountScale.setVisibility(View.VISIBLE);
                                    if (body.getTotalOrderCount().compareTo(body.getYesterTotalOrderCount()) == 1) {
                                        ivMyClientPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvMyClientCountScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivMyClientPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvMyClientCountScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // 99 orders against 100 give exactly -1 with no rounding
                                    // needed, shown as "-1%" with the down icon.
                                    BigDecimal subtract = body.getTotalOrderCount().subtract(body.getYesterTotalOrderCount()).multiply(new BigDecimal(100)).divide(body.getYesterTotalOrderCount(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivMyClientPng.setVisibility(View.GONE);
                                        tvMyClientCountScale.setVisibility(View.GONE);
                                    } else {
                                        ivMyClientPng.setVisibility(View.VISIBLE);
                                        tvMyClientCountScale.setVisibility(View.VISIBLE);
                                        tvMyClientCountScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }
                            // Online order counts compare getOnlineTotalOrderCount with
                            // getOnlineYesterTotalOrderCount and drive ivOnlineMyClientCountPng
                            // and tvOnlineMyClientCountScale.
                            if (body.getOnlineYesterTotalOrderCount() == null || body.getOnlineYesterTotalOrderCount().compareTo(BigDecimal.ZERO) == 0) {
                                ivOnlineMyClientCountPng.setVisibility(View.GONE);
                                tvOnlineMyClientCountScale.setVisibility(View.GONE);
                            } else {
                                if (body.getOnlineTotalOrderCount().compareTo(body.getOnlineYesterTotalOrderCount()) == 0) {
                                    ivOnlineMyClientCountPng.setVisibility(View.GONE);
                                    tvOnlineMyClientCountScale.setVisibility(View.GONE);
                                } else {
                                    ivOnlineMyClientCountPng.setVisibility(View.VISIBLE);
                                    tvOnlineMyClientCountScale.setVisibility(View.VISIBLE);
                                    if (body.getOnlineTotalOrderCount().compareTo(body.getOnlineYesterTotalOrderCount()) == 1) {
                                        ivOnlineMyClientCountPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvOnlineMyClientCountScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivOnlineMyClientCountPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvOnlineMyClientCountScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    BigDecimal subtract = body.getOnlineTotalOrderCount().subtract(body.getOnlineYesterTotalOrderCount()).multiply(new BigDecimal(100)).divide(body.getOnlineYesterTotalOrderCount(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivOnlineMyClientCountPng.setVisibility(View.GONE);
                                        tvOnlineMyClientCountScale.setVisibility(View.GONE);
                                    } else {
                                        ivOnlineMyClientCountPng.setVisibility(View.VISIBLE);
                                        tvOnlineMyClientCountScale.setVisibility(View.VISIBLE);
                                        tvOnlineMyClientCountScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }


                            // Take-out counts compare getThirdTotal, the getter that fills
                            // tvTakeOutMyClientCount, with getYesterThirdTotal.
                            if (body.getYesterThirdTotal() == null || body.getYesterThirdTotal().compareTo(BigDecimal.ZERO) == 0) {
                                ivTakeOutMyClientCountPng.setVisibility(View.GONE);
                                tvTakeOutMyClientCountScale.setVisibility(View.GONE);
                            } else {
                                if (body.getThirdTotal().compareTo(body.getYesterThirdTotal()) == 0) {
                                    ivTakeOutMyClientCountPng.setVisibility(View.GONE);
                                    tvTakeOutMyClientCountScale.setVisibility(View.GONE);
                                } else {
                                    ivTakeOutMyClientCountPng.setVisibility(View.VISIBLE);
                                    tvTakeOutMyClientCountScale.setVisibility(View.VISIBLE);
                                    if (body.getThirdTotal().compareTo(body.getYesterThirdTotal()) == 1) {
                                        ivTakeOutMyClientCountPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvTakeOutMyClientCountScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivTakeOutMyClientCountPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvTakeOutMyClientCountScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // The percent is not capped: 7 against 3 gives 400 / 3 =
                                    // 133.33, which rounds to 133 and shows "133%".
                                    BigDecimal subtract = body.getThirdTotal().subtract(body.getYesterThirdTotal()).multiply(new BigDecimal(100)).divide(body.getYesterThirdTotal(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivTakeOutMyClientCountPng.setVisibility(View.GONE);
                                        tvTakeOutMyClientCountScale.setVisibility(View.GONE);
                                    } else {
                                        ivTakeOutMyClientCountPng.setVisibility(View.VISIBLE);
                                        tvTakeOutMyClientCountScale.setVisibility(View.VISIBLE);
                                        tvTakeOutMyClientCountScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }

                            // Total order counts compare getSubTotalOrderCount with
                            // getSubYesterTotalOrderCount and drive ivTotalMyClientPng and
                            // tvTotalMyClientScale.
                            if (body.getSubYesterTotalOrderCount() == null || body.getSubYesterTotalOrderCount().compareTo(BigDecimal.ZERO) == 0) {
                                ivTotalMyClientPng.setVisibility(View.GONE);
                                tvTotalMyClientScale.setVisibility(View.GONE);
                            } else {
                                if (body.getSubTotalOrderCount().compareTo(body.getSubYesterTotalOrderCount()) == 0) {
                                    ivTotalMyClientPng.setVisibility(View.GONE);
                                    tvTotalMyClientScale.setVisibility(View.GONE);
                                } else {
                                    ivTotalMyClientPng.setVisibility(View.VISIBLE);
                                    tvTotalMyClientScale.setVisibility(View.VISIBLE);
                                    if (body.getSubTotalOrderCount().compareTo(body.getSubYesterTotalOrderCount()) == 1) {
                                        ivTotalMyClientPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvTotalMyClientScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivTotalMyClientPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvTotalMyClientScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    BigDecimal subtract = body.getSubTotalOrderCount().subtract(body.getSubYesterTotalOrderCount()).multiply(new BigDecimal(100)).divide(body.getSubYesterTotalOrderCount(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivTotalMyClientPng.setVisibility(View.GONE);
                                        tvTotalMyClientScale.setVisibility(View.GONE);
                                    } else {
                                        ivTotalMyClientPng.setVisibility(View.VISIBLE);
                                        tvTotalMyClientScale.setVisibility(View.VISIBLE);
                                        tvTotalMyClientScale.setText(subtract.intValue() + "%");
                                    }

                                }
                            }

                            // A negative profit baseline passes the null and zero check. Profit of
                            // 50 against -100 compares greater, so the up icon and red text are
                            // shown, and the percent (150 * 100) / |-100| = 150 shows "150%".
                            if (body.getYesterProfit() == null || body.getYesterProfit().compareTo(BigDecimal.ZERO) == 0) {
                                ivMyMarginPng.setVisibility(View.GONE);
                                tvMyMarginScale.setVisibility(View.GONE);
                            } else {
                                if (body.getProfit().compareTo(body.getYesterProfit()) == 0) {
                                    ivMyMarginPng.setVisibility(View.GONE);
                                    tvMyMarginScale.setVisibility(View.GONE);
                                } else {
                                    ivMyMarginPng.setVisibility(View.VISIBLE);
                                    tvMyMarginScale.setVisibility(View.VISIBLE);
                                    if (body.getProfit().compareTo(body.getYesterProfit()) == 1) {
                                        ivMyMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvMyMarginScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivMyMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvMyMarginScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    BigDecimal subtract = body.getProfit().subtract(body.getYesterProfit()).multiply(new BigDecimal(100)).divide(body.getYesterProfit().abs(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivMyMarginPng.setVisibility(View.GONE);
                                        tvMyMarginScale.setVisibility(View.GONE);
                                    } else {
                                        ivMyMarginPng.setVisibility(View.VISIBLE);
                                        tvMyMarginScale.setVisibility(View.VISIBLE);
                                        tvMyMarginScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }

                            // Online profit compares getOnlineProfit with getOnlineYesterProfit,
                            // under the same sign behaviour as the store profit above.
                            if (body.getOnlineYesterProfit() == null || body.getOnlineYesterProfit().compareTo(BigDecimal.ZERO) == 0) {
                                ivOnlineMyMarginPng.setVisibility(View.GONE);
                                tvOnlineMyMarginScale.setVisibility(View.GONE);
                            } else {
                                if (body.getOnlineProfit().compareTo(body.getOnlineYesterProfit()) == 0) {
                                    ivOnlineMyMarginPng.setVisibility(View.GONE);
                                    tvOnlineMyMarginScale.setVisibility(View.GONE);
                                } else {
                                    ivOnlineMyMarginPng.setVisibility(View.VISIBLE);
                                    tvOnlineMyMarginScale.setVisibility(View.VISIBLE);
                                    if (body.getOnlineProfit().compareTo(body.getOnlineYesterProfit()) == 1) {
                                        ivOnlineMyMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvOnlineMyMarginScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivOnlineMyMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvOnlineMyMarginScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    BigDecimal subtract = body.getOnlineProfit().subtract(body.getOnlineYesterProfit()).multiply(new BigDecimal(100)).divide(body.getOnlineYesterProfit().abs(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivOnlineMyMarginPng.setVisibility(View.GONE);
                                        tvOnlineMyMarginScale.setVisibility(View.GONE);
                                    } else {
                                        ivOnlineMyMarginPng.setVisibility(View.VISIBLE);
                                        tvOnlineMyMarginScale.setVisibility(View.VISIBLE);
                                        tvOnlineMyMarginScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }

                            // Take-out profit compares getThirdProfit, the getter that fills
                            // tvTakeOutMyMargin, with getYesterThirdProfit.
                            if (body.getYesterThirdProfit() == null || body.getYesterThirdProfit().compareTo(BigDecimal.ZERO) == 0) {
                                ivTakeOutMyMarginPng.setVisibility(View.GONE);
                                tvTakeOutMyMarginScale.setVisibility(View.GONE);
                            } else {
                                if (body.getThirdProfit().compareTo(body.getYesterThirdProfit()) == 0) {
                                    ivTakeOutMyMarginPng.setVisibility(View.GONE);
                                    tvTakeOutMyMarginScale.setVisibility(View.GONE);
                                } else {
                                    ivTakeOutMyMarginPng.setVisibility(View.VISIBLE);
                                    tvTakeOutMyMarginScale.setVisibility(View.VISIBLE);
                                    if (body.getThirdProfit().compareTo(body.getYesterThirdProfit()) == 1) {
                                        ivTakeOutMyMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvTakeOutMyMarginScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivTakeOutMyMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvTakeOutMyMarginScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    BigDecimal subtract = body.getThirdProfit().subtract(body.getYesterThirdProfit()).multiply(new BigDecimal(100)).divide(body.getYesterThirdProfit().abs(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivTakeOutMyMarginPng.setVisibility(View.GONE);
                                        tvTakeOutMyMarginScale.setVisibility(View.GONE);
                                    } else {
                                        ivTakeOutMyMarginPng.setVisibility(View.VISIBLE);
                                        tvTakeOutMyMarginScale.setVisibility(View.VISIBLE);
                                        tvTakeOutMyMarginScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }

                            // Total profit compares getSubProfit with getSubYesterProfit and
                            // drives ivTotalMyMarginPng and tvTotalMyMarginScale.
                            if (body.getSubYesterProfit() == null || body.getSubYesterProfit().compareTo(BigDecimal.ZERO) == 0) {
                                ivTotalMyMarginPng.setVisibility(View.GONE);
                                tvTotalMyMarginScale.setVisibility(View.GONE);
                            } else {
                                if (body.getSubProfit().compareTo(body.getSubYesterProfit()) == 0) {
                                    ivTotalMyMarginPng.setVisibility(View.GONE);
                                    tvTotalMyMarginScale.setVisibility(View.GONE);
                                } else {
                                    ivTotalMyMarginPng.setVisibility(View.VISIBLE);
                                    tvTotalMyMarginScale.setVisibility(View.VISIBLE);
                                    if (body.getSubProfit().compareTo(body.getSubYesterProfit()) == 1) {
                                        ivTotalMyMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                                        tvTotalMyMarginScale.setTextColor(getResources().getColor(R.color.text_red));
                                    } else {
                                        ivTotalMyMarginPng.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                                        tvTotalMyMarginScale.setTextColor(getResources().getColor(R.color.text_green));
                                    }
                                    // A value that turns negative gives a change below -100%. For
                                    // example, -20 against 100 gives -120 and shows "-120%" with
                                    // the down icon.
                                    BigDecimal subtract = body.getSubProfit().subtract(body.getSubYesterProfit()).multiply(new BigDecimal(100)).divide(body.getSubYesterProfit().abs(), 0, RoundingMode.HALF_UP);

                                    if (subtract.compareTo(BigDecimal.ZERO) == 0) {
                                        ivTotalMyMarginPng.setVisibility(View.GONE);
                                        tvTotalMyMarginScale.setVisibility(View.GONE);
                                    } else {
                                        ivTotalMyMarginPng.setVisibility(View.VISIBLE);
                                        tvTotalMyMarginScale.setVisibility(View.VISIBLE);
                                        tvTotalMyMarginScale.setText(subtract.intValue() + "%");
                                    }
                                }
                            }
                        } else {
                            // A response with isSuccess() false only toasts its message. The
                            // summary views keep whatever they showed before, which on the first
                            // load is the layout's own content.
                            ToastUtil.show(StoreRankNewActivity.this, entity.getMessage());
                        }
                    }

                    // A transport failure toasts the message and leaves the summary untouched.
                    // Unlike loadRankList, there is no dialog or refresh layout to reset here.
                    @Override
                    public void onFailure(String s) {
                        ToastUtil.show(StoreRankNewActivity.this, s);
                    }
                });
    }
}
