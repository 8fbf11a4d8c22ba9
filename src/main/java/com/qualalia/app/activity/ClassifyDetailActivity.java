/*
 * Shows sales or gross-profit indicators for first-level product categories in three parts: a
 * table covering every category, a trend line chart for one chosen category, and a top-ten goods
 * list. onCreate reads "type" and "dateType" from the intent's "data" bundle and builds the views
 * and adapters for that mode. It then selects a date, which starts three independent requests; the
 * category-list request chains into the chart request, because the chart needs the id of the
 * selected category. Fields such as dateType, orderBy, sortType, topOrderBy and position carry
 * user choices between clicks and requests. Handlers set them before calling a loader, and each
 * successful response replaces the contents of a list that is shared with an adapter.
 */
package com.qualalia.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.adapter.IndicatorClassifyContentAdapter;
import com.qualalia.app.adapter.IndicatorSaleLeftContentAdapter;
import com.qualalia.app.adapter.IndicatorSaleLeftHeaderAdapter;
import com.qualalia.app.adapter.IndicatorSaleRightContentAdapter;
import com.qualalia.app.adapter.IndicatorSaleRightHeaderAdapter;
import com.qualalia.app.adapter.IndicatorSortTopAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.Class1ListResEntity;
import com.qualalia.app.entity.IndicatorClass1ResEntity;
import com.qualalia.app.entity.IndicatorClass1WaveResEntity;
import com.qualalia.app.entity.IndicatorOfShopReqEntity;
import com.qualalia.app.entity.IndicatorSaleRightHeaderEntity;
import com.qualalia.app.view.MyPanelListLayout;
import com.qualalia.app.view.dialog.Class1DialogFragment;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;
import unnamed.TrendChartHelper;
import unnamed.ShopApiService;

/**
 * One activity serves two modes, chosen by the type field: 0 shows sales columns and checkboxes,
 * and any other value shows gross profit and loss. Almost every handler branches on type, so a new
 * mode must be handled in each of those branches.
 */
public class ClassifyDetailActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call, so nothing
     * below may touch them earlier.
     */
    @BindView(R.id.tv_yesterday)
    public TextView tvYesterday;
    @BindView(R.id.fl_yesterday)
    public FrameLayout flYesterday;
    @BindView(R.id.tv_now)
    public TextView tvNow;
    @BindView(R.id.fl_now)
    public FrameLayout flNow;
    @BindView(R.id.tv_week)
    public TextView tvWeek;
    @BindView(R.id.fl_week)
    public FrameLayout flWeek;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.fl_month)
    public FrameLayout flMonth;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R.id.tv_class1_name)
    public TextView tvClass1Name;
    @BindView(R.id.cb_sale)
    public CheckBox cbSale;
    @BindView(R.id.cb_sale_rate)
    public CheckBox cbSaleRate;
    @BindView(R.id.cb_customer_num)
    public CheckBox cbCustomerNum;
    @BindView(R.id.cb_customer_price)
    public CheckBox cbCustomerPrice;
    @BindView(R.id.cb_sale_num)
    public CheckBox cbSaleNum;
    @BindView(R.id.cb_customer_price2)
    public CheckBox cbCustomerPrice2;
    /**
     * Coloured legend dots next to the chart summary. Each dot is shown or hidden together with
     * its matching tvIndicatorType and tvIndicatorNum pair when its checkbox toggles. There is no
     * dot 1 or pair 3.
     */
    @BindView(R.id.view_dot_2)
    public View viewDot2;
    @BindView(R.id.view_dot_3)
    public View viewDot3;
    @BindView(R.id.view_dot_4)
    public View viewDot4;
    @BindView(R.id.view_dot_5)
    public View viewDot5;
    @BindView(R.id.view_dot_6)
    public View viewDot6;
    /**
     * Summary label slots. In sales mode, slots 1, 2, 4, 5 and 6 follow the sale, sale-rate,
     * customer-count, sale-quantity and customer-price checkboxes. In profit mode only slots 1 and
     * 2 are used, for gross profit and loss.
     */
    @BindView(R.id.tv_indicator_type_1)
    public TextView tvIndicatorType1;
    @BindView(R.id.tv_indicator_type_2)
    public TextView tvIndicatorType2;
    @BindView(R.id.tv_indicator_type_4)
    public TextView tvIndicatorType4;
    @BindView(R.id.tv_indicator_type_5)
    public TextView tvIndicatorType5;
    @BindView(R.id.tv_indicator_type_6)
    public TextView tvIndicatorType6;
    /**
     * Summary numbers for the same slots. They are filled from the first wave body element after a
     * load, and from the tapped point's data when a chart value is selected.
     */
    @BindView(R.id.tv_indicator_num_1)
    public TextView tvIndicatorNum1;
    @BindView(R.id.tv_indicator_num_2)
    public TextView tvIndicatorNum2;
    @BindView(R.id.tv_indicator_num_4)
    public TextView tvIndicatorNum4;
    @BindView(R.id.tv_indicator_num_5)
    public TextView tvIndicatorNum5;
    @BindView(R.id.tv_indicator_num_6)
    public TextView tvIndicatorNum6;
    @BindView(R.id.lc_sale)
    public LineChart lcSale;
    @BindView(R.id.mpll_data)
    public MyPanelListLayout mpllData;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.rv_profit)
    public RecyclerView rvProfit;
    @BindView(R.id.view_divider)
    public View viewDivider;
    @BindView(R.id.tv_profit_title)
    public TextView tvProfitTitle;
    @BindView(R.id.tv_indicator_tip)
    public TextView tvIndicatorTip;
    @BindView(R.id.tv_indicator_type)
    public TextView tvIndicatorType;
    @BindView(R.id.tv_detail_type_1)
    public TextView tvDetailType1;
    @BindView(R.id.tv_detail_type_2)
    public TextView tvDetailType2;
    @BindView(R.id.tv_indicator_name)
    public TextView tvIndicatorName;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.iv_profit_num)
    public ImageView ivProfitNum;
    @BindView(R.id.ll_profit_num)
    public LinearLayout llProfitNum;
    @BindView(R.id.iv_loss_num)
    public ImageView ivLossNum;
    @BindView(R.id.ll_loss_num)
    public LinearLayout llLossNum;
    @BindView(R.id.tv_profit_num)
    public TextView tvProfitNum;
    @BindView(R.id.tv_loss_num)
    public TextView tvLossNum;
    @BindView(R.id.ll_profit)
    public LinearLayout llProfit;

    /**
     * Header and content adapters for the two-panel table, used only when type is 0; in profit
     * mode they stay null.
     */
    public IndicatorSaleLeftHeaderAdapter saleLeftHeaderAdapter;
    public IndicatorSaleLeftContentAdapter saleLeftContentAdapter;
    /**
     * Single left-header title, "一级分类", for the sales table.
     */
    public List<String> titleList;
    /**
     * Categories from the last successful loadClass1List call; position indexes into this list.
     */
    public List<Class1ListResEntity.BodyBean> class1List;
    /**
     * Index of the selected category in class1List. It starts at 0, is changed by the dialog's
     * onSubmit and is reset to 0 by loadClass1List when a new list is shorter than it.
     * loadClass1List, loadWave and the dialog read it, so it must be a valid index whenever they
     * run.
     */
    public int position;
    public Gson jsonHelper;
    /**
     * Category picker, created once in initView with an empty list. Its arguments are refreshed
     * with the current list and position before each show.
     */
    public Class1DialogFragment class1DialogFragment;
    /**
     * Last successful wave response, kept so that toggling a checkbox can redraw the chart without
     * a new request. While it is null, toggles only change visibility.
     */
    public IndicatorClass1WaveResEntity waveEntity;
    /**
     * Request body reused by every loadDataList call; its dateType, orderBy and sortType are
     * overwritten on each call.
     */
    public IndicatorOfShopReqEntity shopReqEntity;
    public IndicatorSaleRightHeaderAdapter saleRightHeaderAdapter;
    public List<IndicatorSaleRightHeaderEntity> saleRightHeaderList;
    public IndicatorSaleRightContentAdapter saleRightContentAdapter;
    /**
     * Rows for the category table, shared by reference with the left and right content adapters
     * (sales) or with classifyContentAdapter (profit). It is cleared and refilled in place so the
     * adapters see the new rows after a notify.
     */
    public List<IndicatorClass1ResEntity.BodyBean> contentList;
    /**
     * Screen mode from the intent, defaulting to 0; 0 means sales and any other value means
     * profit.
     */
    public int type;
    /**
     * Sort column for the category table. It starts as "sale_amt" (sales) or "profit_amt" (profit)
     * and is changed by the header sort callback or the profit and loss toggles.
     */
    public String orderBy;
    /**
     * Either "desc" or "asc"; initView starts it at "desc".
     */
    public String sortType;
    public IndicatorClassifyContentAdapter classifyContentAdapter;
    /**
     * Top goods shared with sortTopAdapter and refilled in place by loadTopGoods.
     */
    public List<IndicatorClass1ResEntity.BodyBean> topGoodsList;
    public IndicatorSortTopAdapter sortTopAdapter;
    /**
     * Sort field for the top goods list, kept separate from orderBy so the table and the top list
     * sort independently. initDateType seeds it from orderBy, and the detail-type tabs change it.
     */
    public String topOrderBy;
    /**
     * One of "realtime", "yesterday", "week" or "month" once selectDate has run; the intent may
     * also supply it as an initial value.
     */
    public String dateType;

    /**
     * The order of calls matters. initView sets type, orderBy and shopReqEntity and creates the
     * dialog. initDateType copies orderBy into topOrderBy, and its selectDate call starts loads
     * that read all of these. bindListeners then attaches listeners to adapters that initView
     * created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_detail);
        ButterKnife.bind(this);
        initView();
        initDateType();
        bindListeners();
    }

    @OnClick({R.id.fl_yesterday, R.id.fl_now, R.id.fl_week, R.id.fl_month, R.id.iv_back,
            R.id.tv_class1_name, R.id.tv_detail_type_1, R.id.tv_detail_type_2,
            R.id.ll_profit_num, R.id.ll_loss_num})
    public void onViewClicked(View view) {
        // Date tabs map to selectDate codes as now=0, yesterday=1, week=2 and month=3, so the
        // on-screen order differs from the code order.
        switch (view.getId()) {
            case R.id.fl_yesterday:
                selectDate(1);
                break;
            case R.id.fl_now:
                selectDate(0);
                break;
            case R.id.fl_week:
                selectDate(2);
                break;
            case R.id.fl_month:
                selectDate(3);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_class1_name:
                // The arguments are rewritten before each show because the fragment was created
                // while class1List was still empty. The list travels as JSON text, so the dialog
                // receives a serialized snapshot rather than the live list.
                class1DialogFragment.getArguments().putInt("position", position);
                class1DialogFragment.getArguments().putString("class1ListStr",
                        jsonHelper.toJson(class1List));
                class1DialogFragment.show(getSupportFragmentManager(), "class1DialogFragment");
                break;
            case R.id.tv_detail_type_1:
                // Highlights tab 1 and greys tab 2. The top-goods field then depends on mode:
                // sales gives "sale_amt" and profit gives "profit_amt", which loadTopGoods sorts
                // ascending.
                tvDetailType1.setTextColor(getResources().getColor(R.color.white));
                tvDetailType1.setBackground(getResources().getDrawable(R.drawable.shape_solid_corner_orange_50));
                tvDetailType2.setTextColor(getResources().getColor(R.color.colorGrey));
                tvDetailType2.setBackground(getResources().getDrawable(R.drawable.shape_corner_white_50));
                if (type == 0) {
                    topOrderBy = "sale_amt";
                    tvIndicatorName.setText("销售额");
                    tvIndicatorType.setText("销售额");
                    loadTopGoods();
                } else {
                    topOrderBy = "profit_amt";
                    tvIndicatorName.setText("负毛利商品明细");
                    tvIndicatorType.setText("负毛利");
                    loadTopGoods();
                }
                break;
            case R.id.tv_detail_type_2:
                // Tab 2 chooses "sales_qty" in sales mode or "loss_amt" in profit mode; both are
                // sorted descending by loadTopGoods.
                tvDetailType2.setTextColor(getResources().getColor(R.color.white));
                tvDetailType2.setBackground(getResources().getDrawable(R.drawable.shape_solid_corner_orange_50));
                tvDetailType1.setTextColor(getResources().getColor(R.color.colorGrey));
                tvDetailType1.setBackground(getResources().getDrawable(R.drawable.shape_corner_white_50));
                if (type == 0) {
                    topOrderBy = "sales_qty";
                    tvIndicatorName.setText("销量");
                    tvIndicatorType.setText("销量");
                    loadTopGoods();
                } else {
                    topOrderBy = "loss_amt";
                    tvIndicatorName.setText("高损耗");
                    tvIndicatorType.setText("高损耗");
                    loadTopGoods();
                }
                break;
            case R.id.ll_profit_num:
                // Toggle rule: pressing the column that is already the sort column flips desc and
                // asc, while switching from the loss column always starts at desc. Example: if
                // orderBy is "profit_amt" and sortType is "desc", a press gives "asc" with the up
                // arrow; a second press gives "desc" again.
                if (orderBy.equals("profit_amt")) {
                    if (sortType.equals("desc")) {
                        sortType = "asc";
                        ivProfitNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
                    } else {
                        sortType = "desc";
                        ivProfitNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
                    }
                } else {
                    sortType = "desc";
                    ivProfitNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
                }
                // orderBy is assigned after the comparison above, because the comparison needs the
                // previous column to decide between flipping and resetting. The other column's
                // arrow is set to grey so only one arrow shows as active.
                orderBy = "profit_amt";
                ivLossNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
                loadDataList();
                break;
            case R.id.ll_loss_num:
                // Mirror of the profit toggle for the loss column, using the same flip-or-reset
                // rule.
                if (orderBy.equals("loss_amt")) {
                    if (sortType.equals("desc")) {
                        sortType = "asc";
                        ivLossNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_top));
                    } else {
                        sortType = "desc";
                        ivLossNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
                    }
                } else {
                    sortType = "desc";
                    ivLossNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_orange_down));
                }
                orderBy = "loss_amt";
                ivProfitNum.setImageDrawable(getResources().getDrawable(R.mipmap.ic_both_arrow_grey));
                loadDataList();
                break;
        }
    }

    /**
     * 选择日期
     */
    public final void selectDate(int date) {
        // Exactly one of the four date labels stays enabled, which presumably marks the selected
        // tab through the label's enabled state. A code outside 0 to 3 leaves dateType and the
        // labels unchanged but still reloads all three parts with the previous dateType.
        if (date == 0) {
            dateType = "realtime";
            tvNow.setEnabled(true);
            tvYesterday.setEnabled(false);
            tvWeek.setEnabled(false);
            tvMonth.setEnabled(false);
        } else if (date == 1) {
            dateType = "yesterday";
            tvNow.setEnabled(false);
            tvYesterday.setEnabled(true);
            tvWeek.setEnabled(false);
            tvMonth.setEnabled(false);
        } else if (date == 2) {
            dateType = "week";
            tvNow.setEnabled(false);
            tvYesterday.setEnabled(false);
            tvWeek.setEnabled(true);
            tvMonth.setEnabled(false);
        } else if (date == 3) {
            dateType = "month";
            tvNow.setEnabled(false);
            tvYesterday.setEnabled(false);
            tvWeek.setEnabled(false);
            tvMonth.setEnabled(true);
        }
        // These three loads run in parallel with no fixed completion order. Each success or
        // failure handler makes the same null-guarded call on srlRefresh.
        loadDataList();
        loadClass1List();
        loadTopGoods();
    }

    /**
     * 初始化日期类型
     */
    public final void initDateType() {
        // This must run after initView, which sets orderBy; otherwise topOrderBy would be null and
        // loadTopGoods would throw on its equals call. Example: in profit mode, orderBy
        // "profit_amt" becomes the initial top sort, matching the "负毛利" tab that initView labels
        // as selected.
        topOrderBy = orderBy;
        // An empty or missing intent dateType falls back to realtime. An unrecognised value
        // matches no branch, so selectDate is never called and nothing loads on first open.
        if (TextUtils.isEmpty(dateType) || dateType.equals("realtime")) {
            selectDate(0);
        } else if (dateType.equals("yesterday")) {
            selectDate(1);
        } else if (dateType.equals("week")) {
            selectDate(2);
        } else if (dateType.equals("month")) {
            selectDate(3);
        }
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // Without a "data" bundle, the method returns before type, lists, adapters, the request
        // entity and the dialog are created; the code after onCreate uses these fields.
        if (getIntent().getBundleExtra("data") == null) {
            return;
        }
        type = getIntent().getBundleExtra("data").getInt("type", 0);
        dateType = getIntent().getBundleExtra("data").getString("dateType", "");

        // 数据初始化
        contentList = new ArrayList<>();
        // Sales mode keeps mpllData and hides the profit list. It shows the five sales checkboxes
        // and hides cbCustomerPrice2, which is used only in profit mode.
        if (type == 0) {
            // 销售
            rvProfit.setVisibility(View.GONE);
            llProfit.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
            cbSale.setVisibility(View.VISIBLE);
            cbCustomerNum.setVisibility(View.VISIBLE);
            cbCustomerPrice.setVisibility(View.VISIBLE);
            cbSaleNum.setVisibility(View.VISIBLE);
            cbSaleRate.setVisibility(View.VISIBLE);
            cbCustomerPrice2.setVisibility(View.GONE);

            //  头部
            titleList = new ArrayList<>();
            saleRightHeaderList = new ArrayList<>();
            IndicatorSaleRightHeaderEntity saleRightHeaderEntity = new IndicatorSaleRightHeaderEntity();
            saleRightHeaderEntity.setSale("销售额");
            saleRightHeaderEntity.setSaleRate("销售额占比");
            saleRightHeaderEntity.setSaleNum("销量");
            saleRightHeaderEntity.setCustomerNum("来客数");
            saleRightHeaderEntity.setCustomerPrice("客单价");
            saleRightHeaderList.add(saleRightHeaderEntity);
            titleList.add("一级分类");
            saleLeftHeaderAdapter = new IndicatorSaleLeftHeaderAdapter(this, titleList);
            // The header adapter starts with sort index 0 and "desc", matching orderBy "sale_amt"
            // and sortType "desc" set below, so the first arrow shown agrees with the first
            // request.
            saleRightHeaderAdapter = new IndicatorSaleRightHeaderAdapter(this, saleRightHeaderList, 0, "desc");
            // 内容
            saleRightContentAdapter = new IndicatorSaleRightContentAdapter(this, contentList);
            saleLeftContentAdapter = new IndicatorSaleLeftContentAdapter(this, contentList);
            // Raw lists hold the single column and content adapters that MyPanelListLayout takes
            // as lists.
            List columnAdapterList = new ArrayList<>();
            List contentAdapterList = new ArrayList<>();
            columnAdapterList.add(saleLeftContentAdapter);
            contentAdapterList.add(saleRightContentAdapter);
            mpllData.setRowAdapter(saleRightHeaderAdapter);
            mpllData.setTitleAdapter(saleLeftHeaderAdapter);
            mpllData.setColumnAdapter(columnAdapterList);
            mpllData.setContentAdapter(contentAdapterList);

            orderBy = "sale_amt";

            tvDetailType1.setText("销售额");
            tvDetailType2.setText("销量");
            tvIndicatorName.setText("销售额");
            tvIndicatorType.setText("销售额");
            tvIndicatorType1.setText("销售额");
            tvIndicatorType2.setText("销量");
            // Only slot 1 starts visible. The other slots start INVISIBLE rather than GONE, which
            // keeps their space in the layout; their checkbox listeners show them again when
            // checked.
            viewDot3.setVisibility(View.INVISIBLE);
            viewDot4.setVisibility(View.INVISIBLE);
            viewDot5.setVisibility(View.INVISIBLE);
            viewDot6.setVisibility(View.INVISIBLE);
            tvIndicatorNum2.setVisibility(View.INVISIBLE);
            tvIndicatorNum4.setVisibility(View.INVISIBLE);
            tvIndicatorNum5.setVisibility(View.INVISIBLE);
            tvIndicatorNum6.setVisibility(View.INVISIBLE);
            tvIndicatorType2.setVisibility(View.INVISIBLE);
            tvIndicatorType4.setVisibility(View.INVISIBLE);
            tvIndicatorType5.setVisibility(View.INVISIBLE);
            tvIndicatorType6.setVisibility(View.INVISIBLE);
        } else {
            // 毛利
            rvProfit.setVisibility(View.VISIBLE);
            llProfit.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            mpllData.setVisibility(View.GONE);
            cbSale.setVisibility(View.GONE);
            cbCustomerNum.setVisibility(View.GONE);
            cbCustomerPrice.setVisibility(View.GONE);
            cbCustomerPrice2.setVisibility(View.VISIBLE);
            cbSaleNum.setVisibility(View.VISIBLE);
            cbSaleRate.setVisibility(View.GONE);
            cbSaleNum.setTextColor(getResources().getColor(R.color.orange));
            cbSaleNum.setText("毛利额");
            // Setting cbSaleNum checked here happens before bindListeners, so no listener fires.
            // Gross profit is therefore drawn once wave data arrives, because drawChart reads
            // isChecked directly.
            cbSaleNum.setChecked(true);
            cbCustomerPrice2.setText("损耗金额");
            classifyContentAdapter = new IndicatorClassifyContentAdapter(this, contentList);
            rvProfit.setLayoutManager(new LinearLayoutManager(this));
            rvProfit.addItemDecoration(new DividerItemDecoration(getResources()
                    .getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
            rvProfit.setAdapter(classifyContentAdapter);

            orderBy = "profit_amt";

            tvDetailType1.setText("负毛利");
            tvDetailType2.setText("高损耗");
            tvIndicatorName.setText("负毛利商品明细");
            tvIndicatorType.setText("负毛利");
            tvIndicatorType1.setText("毛利额");
            tvIndicatorType2.setText("损耗金额");
            // Slots 4 to 6 are GONE in profit mode because no checkbox there shows them. Slot 2
            // stays INVISIBLE, so the loss checkbox can show it.
            viewDot3.setVisibility(View.INVISIBLE);
            viewDot4.setVisibility(View.GONE);
            viewDot5.setVisibility(View.GONE);
            viewDot6.setVisibility(View.GONE);
            tvIndicatorNum2.setVisibility(View.INVISIBLE);
            tvIndicatorNum4.setVisibility(View.GONE);
            tvIndicatorNum5.setVisibility(View.GONE);
            tvIndicatorNum6.setVisibility(View.GONE);
            tvIndicatorType2.setVisibility(View.INVISIBLE);
            tvIndicatorType4.setVisibility(View.GONE);
            tvIndicatorType5.setVisibility(View.GONE);
            tvIndicatorType6.setVisibility(View.GONE);
        }
        // Both modes start the table in descending order. Together with orderBy this forms the
        // first table request.
        sortType = "desc";
        shopReqEntity = new IndicatorOfShopReqEntity();
        // topGoods
        topGoodsList = new ArrayList<>();
        // The adapter is built with the initial orderBy. loadTopGoods later calls setSortField
        // with topOrderBy after each successful load.
        sortTopAdapter = new IndicatorSortTopAdapter(this, topGoodsList, orderBy);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shape_divider_gray_line), RecyclerView.VERTICAL));
        rvGoods.setAdapter(sortTopAdapter);

        class1List = new ArrayList<>();
        jsonHelper = new Gson();
        // Created with an empty list because categories have not been loaded yet; the
        // tv_class1_name click handler supplies the real list later.
        class1DialogFragment = Class1DialogFragment.newInstance(position, jsonHelper.toJson(class1List));

        // Configures the pull-to-refresh layout: a classic header and a footer built from
        // BallPulseFooter with SpinnerStyle.Scale, followed by the library's own setter calls with the
        // values shown.
        srlRefresh.setRefreshHeader(new ClassicsHeader(this));
        srlRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setEnableRefresh(true);
        srlRefresh.setReboundDuration(400);
        srlRefresh.setHeaderMaxDragRate(1.0f);
    }

    /**
     * 一级分组类别名称下拉菜单
     */
    public final void loadClass1List() {
        // A service is created from the base URL on every call; nothing is cached between
        // requests.
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://api.example/mgmt/");
        RequestExecutor.execute(this, shopApiService.queryItemClass1List(),
                new ResponseCallback<Class1ListResEntity>() {
                    @Override
                    public void onSuccess(Class1ListResEntity res) {
                        // The list is replaced in place and the name shown is taken from the
                        // current position, which goes back to 0 when it is past the end of the
                        // new list. An empty list shows no name and loads no chart.
                        if (res.isSuccess()) {
                            class1List.clear();
                            class1List.addAll(res.getBody());
                            if (position >= class1List.size()) {
                                position = 0;
                            }
                            if (!class1List.isEmpty()) {
                                tvClass1Name.setText(class1List.get(position).getClass1Name());
                                // The chart is requested only after categories arrive, because
                                // loadWave reads the class1Id at position. A failed category load
                                // leaves the chart as it was.
                                loadWave();
                            }
                        } else {
                            ToastUtil.show(ClassifyDetailActivity.this, res.getMessage());
                        }
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                    }

                    // Failures show no message here, unlike loadTopGoods, so a failed category
                    // load is silent.
                    @Override
                    public void onFailure(String msg) {
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 指标数据
     */
    public final void loadDataList() {
        // The shared request entity is updated with the current choices just before sending. The
        // table always reflects dateType, orderBy and sortType as they are at call time. Unlike
        // loadWave, it sets no class1 id.
        shopReqEntity.setDateType(dateType);
        shopReqEntity.setOrderBy(orderBy);
        shopReqEntity.setSortType(sortType);

        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class,
                "http://api.example/mgmt/");
        RequestExecutor.execute(this, shopApiService.queryItemClassIndicatorList(shopReqEntity),
                new ResponseCallback<IndicatorClass1ResEntity>() {
                    @Override
                    public void onSuccess(IndicatorClass1ResEntity res) {
                        if (res.isSuccess()) {
                            contentList.clear();
                            contentList.addAll(res.getBody());
                            // Only the adapters for the current mode exist, so the notify must
                            // follow type; in profit mode the sales adapters are null.
                            if (type == 0) {
                                saleLeftContentAdapter.notifyDataSetChanged();
                                saleRightContentAdapter.notifyDataSetChanged();
                            } else {
                                classifyContentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.show(ClassifyDetailActivity.this, res.getMessage());
                        }
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 曲线图
     */
    public final void loadWave() {
        // A new entity is built for each call so the chart request never carries the table's
        // orderBy or sortType. It sends only the selected category id and the date type.
        IndicatorOfShopReqEntity waveReqEntity = new IndicatorOfShopReqEntity();
        waveReqEntity.setClass1Id(class1List.get(position).getClass1Id());
        waveReqEntity.setDateType(dateType);
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://api.example/mgmt/");
        RequestExecutor.execute(this, shopApiService.queryItemClassIndicatorWaveList(waveReqEntity),
                new ResponseCallback<IndicatorClass1WaveResEntity>() {

                    @Override
                    public void onSuccess(final IndicatorClass1WaveResEntity res) {
                        if (res.isSuccess()) {
                            // The response is stored before drawing so later checkbox toggles can
                            // redraw from it without another request.
                            waveEntity = res;
                            // 划线
                            drawChart(waveEntity);

                            // The header totals come from the first body element only. An empty
                            // body leaves tvIndicatorNum1 and 2 showing their previous text.
                            if (res.getBody().size() != 0) {
                                if (type == 0) {
                                    IndicatorClass1WaveResEntity.BodyBean saleEntity = res.getBody().get(0);
                                    // Values above 10000 are shown in units of ten thousand with a
                                    // "w" suffix. Example: 123456 becomes 123456 / 10000 =
                                    // 12.3456, rounded HALF_UP to two places as 12.35, so
                                    // "12.35w". Exactly 10000 is not greater, so it shows as
                                    // "10000".
                                    if (saleEntity.getTotalShopNetSaleAmt().
                                            compareTo(new BigDecimal(10000)) > 0) {
                                        tvIndicatorNum1.setText(saleEntity.getTotalShopNetSaleAmt().divide(
                                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                                    } else {
                                        tvIndicatorNum1.setText(saleEntity.getTotalShopNetSaleAmt() + "");
                                    }
                                    // In sales mode slot 2 shows total sales quantity on load,
                                    // while the chart-tap handler puts the sales-amount rate in
                                    // the same slot.
                                    if (saleEntity.getTotalShopSalesQty().
                                            compareTo(new BigDecimal(10000)) > 0) {
                                        tvIndicatorNum2.setText(saleEntity.getTotalShopSalesQty().divide(
                                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                                    } else {
                                        tvIndicatorNum2.setText(saleEntity.getTotalShopSalesQty() + "");
                                    }
                                } else {
                                    // Profit mode fills slot 1 with gross profit and slot 2 with
                                    // loss amount, using the same ten-thousand rule.
                                    IndicatorClass1WaveResEntity.BodyBean saleEntity = res.getBody().get(0);
                                    if (saleEntity.getTotalShopGrossProfitAmt().
                                            compareTo(new BigDecimal(10000)) > 0) {
                                        tvIndicatorNum1.setText(saleEntity.getTotalShopGrossProfitAmt().divide(
                                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                                    } else {
                                        tvIndicatorNum1.setText(saleEntity.getTotalShopGrossProfitAmt() + "");
                                    }
                                    if (saleEntity.getTotalShopLossAmt().
                                            compareTo(new BigDecimal(10000)) > 0) {
                                        tvIndicatorNum2.setText(saleEntity.getTotalShopLossAmt().divide(
                                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                                    } else {
                                        tvIndicatorNum2.setText(saleEntity.getTotalShopLossAmt() + "");
                                    }
                                }
                            }
                        } else {
                            ToastUtil.show(ClassifyDetailActivity.this, res.getMessage());
                        }
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Must run after initView, because it attaches listeners to class1DialogFragment,
     * saleRightHeaderAdapter and the checkboxes that initView configured.
     */
    public final void bindListeners() {
        class1DialogFragment.setOnDialogListener(new Class1DialogFragment.OnDialogListener() {
            @Override
            public void onSubmit(int selPosition) {
                // A dialog choice updates position and reloads only the chart; the table and top
                // list do not depend on the selected category.
                position = selPosition;
                tvClass1Name.setText(class1List.get(position).getClass1Name());
                loadWave();
                class1DialogFragment.dismiss();
            }

            @Override
            public void cancel() {
                class1DialogFragment.dismiss();
            }
        });

        // Column sorting exists only for the sales table; profit mode sorts through the
        // ll_profit_num and ll_loss_num toggles instead.
        if (type == 0) {
            // 排序按钮
            saleRightHeaderAdapter.setOnItemClickListener(new IndicatorSaleRightHeaderAdapter.OnSortClickListener() {
                @Override
                public void onSortClick(int index, String orderType) {
                    // Header column index maps to server field names: 0 "sale_amt", 1
                    // "sale_amt_rate", 2 "sales_qty", 3 "order_qty", 4 "order_price". Any other
                    // index keeps the previous orderBy but still applies the new sort type.
                    if (index == 0) {
                        orderBy = "sale_amt";
                    } else if (index == 1) {
                        orderBy = "sale_amt_rate";
                    } else if (index == 2) {
                        orderBy = "sales_qty";
                    } else if (index == 3) {
                        orderBy = "order_qty";
                    } else if (index == 4) {
                        orderBy = "order_price";
                    }
                    sortType = orderType;
                    loadDataList();
                    // The header adapter's index and order are updated after the request starts,
                    // so the arrows reflect the choice before the response arrives.
                    saleRightHeaderAdapter.setSortIndex(index);
                    saleRightHeaderAdapter.setSortOrder(orderType);
                    saleRightHeaderAdapter.notifyDataSetChanged();
                }
            });
        }

        //图表数值点击监听
        lcSale.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (type == 0) {
                    // The cast requires every chart Entry to carry an
                    // IndicatorClass1WaveResEntity.BodyBean as its data; any other data object
                    // throws ClassCastException.
                    IndicatorClass1WaveResEntity.BodyBean bodyBean =
                            (IndicatorClass1WaveResEntity.BodyBean) e.getData();
                    // Each slot shows "--" when its field is null. Otherwise it uses the
                    // ten-thousand rule, so a missing point value never throws here.
                    if (bodyBean.getTotalShopNetSaleAmt() == null) {
                        tvIndicatorNum1.setText("--");
                    } else if (bodyBean.getTotalShopNetSaleAmt().
                            compareTo(new BigDecimal(10000)) > 0) {
                        tvIndicatorNum1.setText(bodyBean.getTotalShopNetSaleAmt().divide(
                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                    } else {
                        tvIndicatorNum1.setText(bodyBean.getTotalShopNetSaleAmt() + "");
                    }
                    if (bodyBean.getShopNetSaleAmtRate() == null) {
                        tvIndicatorNum2.setText("--");
                    } else {
                        // The rate is multiplied by 100 without rounding, so the shown scale
                        // follows the input. Example: 0.1234 times 100 gives 12.3400, shown as
                        // "12.3400%".
                        tvIndicatorNum2.setText(bodyBean.getShopNetSaleAmtRate()
                                .multiply(new BigDecimal(100)) + "%");
                    }
                    if (bodyBean.getTotalShopOrderQty() == null) {
                        tvIndicatorNum4.setText("--");
                    } else if (bodyBean.getTotalShopOrderQty().
                            compareTo(new BigDecimal(10000)) > 0) {
                        tvIndicatorNum4.setText(bodyBean.getTotalShopOrderQty().divide(
                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                    } else {
                        tvIndicatorNum4.setText(bodyBean.getTotalShopOrderQty() + "");
                    }
                    if (bodyBean.getTotalShopSalesQty() == null) {
                        tvIndicatorNum5.setText("--");
                    } else if (bodyBean.getTotalShopSalesQty().
                            compareTo(new BigDecimal(10000)) > 0) {
                        tvIndicatorNum5.setText(bodyBean.getTotalShopSalesQty().divide(
                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                    } else {
                        tvIndicatorNum5.setText(bodyBean.getTotalShopSalesQty() + "");
                    }
                    if (bodyBean.getTotalShopOrderPrice() == null) {
                        tvIndicatorNum6.setText("--");
                    } else if (bodyBean.getTotalShopOrderPrice().
                            compareTo(new BigDecimal(10000)) > 0) {
                        tvIndicatorNum6.setText(bodyBean.getTotalShopOrderPrice().divide(
                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                    } else {
                        tvIndicatorNum6.setText(bodyBean.getTotalShopOrderPrice() + "");
                    }
                } else {
                    // Profit-mode taps update only slots 1 and 2, which are the only profit slots
                    // that can be visible.
                    IndicatorClass1WaveResEntity.BodyBean bodyBean =
                            (IndicatorClass1WaveResEntity.BodyBean) e.getData();
                    if (bodyBean.getTotalShopGrossProfitAmt() == null) {
                        tvIndicatorNum1.setText("--");
                    } else if (bodyBean.getTotalShopGrossProfitAmt().
                            compareTo(new BigDecimal(10000)) > 0) {
                        tvIndicatorNum1.setText(bodyBean.getTotalShopGrossProfitAmt().divide(
                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                    } else {
                        tvIndicatorNum1.setText(bodyBean.getTotalShopGrossProfitAmt() + "");
                    }
                    if (bodyBean.getTotalShopLossAmt() == null) {
                        tvIndicatorNum2.setText("--");
                    } else if (bodyBean.getTotalShopLossAmt().
                            compareTo(new BigDecimal(10000)) > 0) {
                        tvIndicatorNum2.setText(bodyBean.getTotalShopLossAmt().divide(
                                new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "w");
                    } else {
                        tvIndicatorNum2.setText(bodyBean.getTotalShopLossAmt() + "");
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the same three loads as selectDate, using the current
                // dateType, sort fields and position.
                loadDataList();
                loadClass1List();
                loadTopGoods();
            }
        });

        // Every checkbox handler follows one pattern: sync its dot, label and number with the
        // checked state, then redraw from waveEntity if a wave response has already arrived.
        cbSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewDot2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                tvIndicatorType1.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                tvIndicatorNum1.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

                if (waveEntity == null) {
                    return;
                }
                // 划线
                drawChart(waveEntity);
            }
        });

        cbSaleRate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewDot3.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                tvIndicatorType2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                tvIndicatorNum2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

                if (waveEntity == null) {
                    return;
                }
                // 划线
                drawChart(waveEntity);
            }
        });

        cbCustomerNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewDot4.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                tvIndicatorType4.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                tvIndicatorNum4.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

                if (waveEntity == null) {
                    return;
                }
                // 划线
                drawChart(waveEntity);
            }
        });

        cbSaleNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cbSaleNum drives different slots by mode: slot 5 for sales quantity, or slot 1
                // for gross profit in profit mode.
                if (type == 0) {
                    viewDot5.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    tvIndicatorType5.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    tvIndicatorNum5.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                } else {
                    viewDot2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    tvIndicatorType1.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    tvIndicatorNum1.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                }

                if (waveEntity == null) {
                    return;
                }
                // 划线
                drawChart(waveEntity);
            }
        });

        cbCustomerPrice2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cbCustomerPrice2 is hidden in sales mode, so in practice only the profit branch,
                // which controls slot 2 for loss amount, is reached.
                if (type == 0) {
                    viewDot5.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    tvIndicatorType5.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    tvIndicatorNum5.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                } else {
                    viewDot3.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    tvIndicatorType2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    tvIndicatorNum2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                }

                if (waveEntity == null) {
                    return;
                }
                // 划线
                drawChart(waveEntity);
            }
        });

        cbCustomerPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewDot6.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                tvIndicatorType6.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                tvIndicatorNum6.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

                if (waveEntity == null) {
                    return;
                }
                // 划线
                drawChart(waveEntity);
            }
        });
    }

    /**
     * 划线
     */
    public final void drawChart(IndicatorClass1WaveResEntity res) {
        // A new TrendChartHelper wraps the same LineChart on every redraw, so the chart's lines
        // come entirely from the current checkbox states passed in.
        TrendChartHelper wrapper = new TrendChartHelper(lcSale);
        if (type == 0) {
            // The seven flags are positional. Sales mode passes its five checkboxes and false for
            // the last two, while profit mode passes false for the first five and uses the last
            // two for gross profit (cbSaleNum) and loss (cbCustomerPrice2).
            wrapper.setClass1Data(res.getBody(),
                    cbSale.isChecked(),
                    cbSaleRate.isChecked(),
                    cbCustomerNum.isChecked(),
                    cbSaleNum.isChecked(),
                    cbCustomerPrice.isChecked(),
                    false, false);
        } else {
            wrapper.setClass1Data(res.getBody(),
                    false,
                    false,
                    false, false, false,
                    cbSaleNum.isChecked(),
                    cbCustomerPrice2.isChecked());
        }
    }

    /**
     * 热销榜
     */
    public final void loadTopGoods() {
        // This request carries only the date type, sort and limit, with no category id, and is
        // independent of the table's orderBy and sortType.
        IndicatorOfShopReqEntity goodsReqEntity = new IndicatorOfShopReqEntity();
        goodsReqEntity.setDateType(dateType);

        // 销售：销售额、销量
        // 毛利：负毛利、高损耗
        if (topOrderBy.equals("profit_amt")) {
            goodsReqEntity.setSortType("asc");
        } else {
            goodsReqEntity.setSortType("desc");
        }
        goodsReqEntity.setOrderBy(topOrderBy);
        // Asks the server for at most ten goods.
        goodsReqEntity.setLimit(10);

        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class,
                "http://api.example/mgmt/");
        RequestExecutor.execute(this,
                shopApiService.queryIndicatorClass1Sort(goodsReqEntity),
                new ResponseCallback<IndicatorClass1ResEntity>() {

                    @Override
                    public void onSuccess(final IndicatorClass1ResEntity res) {
                        if (res.isSuccess()) {
                            topGoodsList.clear();
                            topGoodsList.addAll(res.getBody());
                            // The adapter's sort field is updated together with the new rows so
                            // both change in the same notify. Using topOrderBy as it is when the
                            // response arrives means a tab change made during the request is also
                            // reflected.
                            sortTopAdapter.setSortField(topOrderBy);
                            sortTopAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(ClassifyDetailActivity.this, res.getMessage());
                        }
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Unlike the other loaders, a failure here shows the error message as a
                        // toast.
                        ToastUtil.show(ClassifyDetailActivity.this, msg);
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                        }
                    }
                });
    }

}
