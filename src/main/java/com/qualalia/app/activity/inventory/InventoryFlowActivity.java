/*
 * Shows the stock movement history of one SKU for a chosen date range. The screen has two linked
 * lists, movement labels on the left and row data on the right, plus inbound and outbound totals.
 * onCreate binds views, then initViews reads the SKU from the intent's "data" bundle and attaches
 * adapters to the shared lists transNodeStrs and rows, and setListeners hooks up refresh,
 * load-more and date changes. Every trigger ends in the pair loadDetailList and loadTotal, which
 * send the current skuId, startTime, endTime and pageIndex fields through ShopApiService. Times
 * are kept in milliseconds and sent in seconds.
 */
package com.qualalia.app.activity.inventory;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.InventoryFlowLeftAdapter;
import com.qualalia.app.adapter.InventoryFlowRightAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.MallGoodsListResEntity;
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.StockDetailListReqEntity;
import com.qualalia.app.entity.StockDetailListResEntity;
import com.qualalia.app.entity.StockDetailTotalReqEntity;
import com.qualalia.app.entity.StockDetailTotalResEntity;
import com.qualalia.app.view.CustomRecycleView;
import com.qualalia.app.view.LinkageScrollView;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.RequestExecutor;
import unnamed.RequestBuilder;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;

/**
 * 库存流水
 */

public class InventoryFlowActivity extends BaseActivity {
    /**
     * Page number starting at 1 and sent with the list request; pull-to-refresh, a date change and
     * a resume reset it to 1, load-more increments it and a failed load-more takes it back.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Range bounds in epoch milliseconds; both requests divide them by 1000, and the date picker
     * compares them to each other.
     */
    public long startTime, endTime;
    /**
     * Only one of searchGoods and mallGoods is read from the intent, chosen by type, and loadTotal
     * reads that same one to get the unit text for the totals.
     */
    public SearchGoodsEntity.BodyBean.ListDataBean searchGoods;
    public MallGoodsListResEntity.BodyBean.ListDataBean mallGoods;
    public int skuId;
    public InventoryFlowLeftAdapter leftAdapter;
    public InventoryFlowRightAdapter rightAdapter;
    /**
     * Left-column labels kept index-aligned with rows: each loaded row adds its transNode string
     * here in the same order, and both lists are cleared together.
     */
    public List<String> transNodeStrs = new ArrayList<>();
    public List<StockDetailListResEntity.BodyBean.RowsBean> rows;
    public StockDetailListReqEntity listReq;
    public StockDetailTotalReqEntity totalReq;
    /**
     * Either 1 or 2 from the intent; it selects the entity class for the SKU, and any other value
     * leaves both entities null and skuId at 0.
     */
    public int type;
    public PrefsHelper prefs;
    public ImageView ivBack;
    public TextView tvTaskName;
    public TextView tvTime;
    public ImageView ivBottomArrow;
    public LinearLayout llTop;
    public RelativeLayout rvTitle;
    public TextView tvSkuName;
    public TextView tvSkuFormat;
    public TextView tvSkuTimeInventory;
    public TextView tvInInventoryNum;
    public TextView tvOutInventoryNum;
    public TextView tvRankingShopName;
    public LinearLayout leftTitleContainer;
    public LinkageScrollView lsvName;
    public CustomRecycleView rvLeftName;
    public CustomRecycleView rvRightData;
    public LinkageScrollView lsvRightInfo;
    public LinearLayout llInfoContent;
    public ScrollView slContent;
    public SmartRefreshLayout slRefresh;
    public TextView mEtYesterday;
    public TextView mEtToday;

    /**
     * Set in setListeners; showDatePicker calls them only after a valid pick, so a date change
     * reaches the network only through these.
     */
    public TTimeChangeListener tTimeListener;
    public YTimeChangeListener yTimeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_flow_layout);
        ButterKnife.bind(this);
        initViews();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading happens on every resume rather than in onCreate, so the first display and every
        // return to the screen both fetch page 1 for the current range.
        pageIndex = 1;
        loadDetailList();
        loadTotal();
    }

    public void onViewClicked(View view) {
        // Handles clicks on the back button and the two date fields; pick type 0 edits the start
        // date and 1 the end date.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_yesterday:
                showDatePicker(0);
                break;
            case R.id.et_today:
                showDatePicker(1);
                break;
            default:
                break;
        }

    }

    public void setOnTTimeChangeListener(TTimeChangeListener listener) {
        this.tTimeListener = listener;
    }

    public void setOnYTimeChangeListener(YTimeChangeListener listener) {
        this.yTimeListener = listener;
    }

    public interface TTimeChangeListener {
        void onTTimeChanged(long endTime);
    }

    public interface YTimeChangeListener {
        void onYTimeChanged(long startTime);
    }

    public final void initViews() {
        tvTaskName.setText("库存流水");
        llTop.setVisibility(View.GONE);
        // The default range is converted from seconds to milliseconds, e.g. 86,400 s becomes
        // 86,400,000 ms, and loadDetailList divides it back to 86,400.
        startTime = DateUtils.getDefaultStartSeconds() * 1000L;
        endTime = DateUtils.getDefaultEndSeconds() * 1000L;
        mEtYesterday.setText(DateUtils.getDefaultStartText());
        mEtToday.setText(DateUtils.getDefaultEndText());
        prefs = new PrefsHelper(this, "QMShopTool");
        // The "data" bundle extra must be present, or getInt is called on null and throws here.
        type = getIntent().getBundleExtra("data").getInt("type");
        if (type == 1) {
            searchGoods = getIntent().getBundleExtra("data").getParcelable("listDataBean");
            if (searchGoods != null){
                skuId = searchGoods.getSkuId();
                // Builds "[plu] [skuId] name", e.g. plu 1001, sku 42 and name Apple give "[1001]
                // [42] Apple".
                String s1 = "[" + searchGoods.getPluCode() + "] ";
                String s2 = "[" + searchGoods.getSkuId() + "] ";
                String name = s1 + s2 + searchGoods.getSkuName();
                tvSkuName.setText(name);
                tvSkuFormat.setText(searchGoods.getSkuFormat());
                // The inventory value and its unit text are joined with no separator.
                tvSkuTimeInventory.setText(searchGoods.getInventory() + searchGoods.getUnitFormat());
            }

        } else if (type == 2) {
            mallGoods = getIntent().getBundleExtra("data").getParcelable("listDataBean");
            if (mallGoods != null){
                skuId = mallGoods.getSkuId();
                String s1 = "[" + mallGoods.getPluCode() + "] ";
                String s2 = "[" + mallGoods.getSkuId() + "] ";
                String name = s1 + s2 + mallGoods.getSkuName();
                tvSkuName.setText(name);
                tvSkuFormat.setText(mallGoods.getSkuFormat());
                tvSkuTimeInventory.setText(mallGoods.getInventory() + mallGoods.getUnitFormat());
            }
            
        }
        // These are the same list objects handed to the adapters below, so later loads change them
        // in place and only need notifyDataSetChanged.
        rows = new ArrayList<>();
        listReq = new StockDetailListReqEntity();
        totalReq = new StockDetailTotalReqEntity();
        // Each LinkageScrollView is pointed at the other, linking the name column and the info
        // column in both directions.
        lsvName.setScrollView(lsvRightInfo);
        lsvRightInfo.setScrollView(lsvName);
        // Nested scrolling is off for both lists, so scrolling is left to their enclosing
        // containers.
        rvLeftName.setNestedScrollingEnabled(false);
        rvRightData.setNestedScrollingEnabled(false);
        slRefresh.setRefreshHeader(new ClassicsHeader(this));
        slRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        slRefresh.setEnableLoadMore(true);
        slRefresh.setEnableRefresh(true);
        slRefresh.setReboundDuration(400);
        slRefresh.setHeaderMaxDragRate(1f);

        leftAdapter = new InventoryFlowLeftAdapter(this, transNodeStrs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvLeftName.setLayoutManager(linearLayoutManager);
        rvLeftName.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.
                shape_divider_0), RecyclerView.VERTICAL));
        rvLeftName.setAdapter(leftAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rightAdapter = new InventoryFlowRightAdapter(this, rows);
        rvRightData.setLayoutManager(linearLayoutManager1);
        rvRightData.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.
                shape_divider_0), RecyclerView.VERTICAL));
        rvRightData.setAdapter(rightAdapter);
    }

    public final void setListeners() {
        // Refresh restarts at page 1; the layout is not in the Loading state then, so onSuccess
        // clears both lists before adding the new page.
        slRefresh.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            pageIndex = 1;
            loadDetailList();
            loadTotal();
        });
        // Load-more asks for the next page while the layout is in the Loading state, so onSuccess
        // appends. Totals are reloaded too, although they do not use pageIndex.
        slRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> {
            pageIndex++;
            loadDetailList();
            loadTotal();
        });
        //结束时间监听-接口回调
        setOnTTimeChangeListener(endTime -> {
            // The lambda parameter shadows the field, hence the this. qualifier.
            this.endTime = endTime;
            pageIndex = 1;
            loadDetailList();
            loadTotal();
        });
        //开始时间监听-接口回调
        setOnYTimeChangeListener(startTime -> {
            this.startTime = startTime;
            pageIndex = 1;
            loadDetailList();
            loadTotal();
        });
    }

    public final void loadDetailList() {
        // The shop id comes from the prefs key QMShopId with a default of 0, and the cast assumes
        // an Integer was stored.
        listReq.setShopId((Integer) prefs.get("QMShopId", 0));
        listReq.setSkuId(skuId);
        listReq.setStartTime(startTime / 1000L);
        listReq.setEndTime(endTime / 1000L);
        listReq.setPageIndex(pageIndex);
        listReq.setPageSize(pageSize);
        // listReq is one object reused across calls, so each call overwrites every field before
        // sending.
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getStockDetailList(listReq), new ResponseCallback<StockDetailListResEntity>() {
            @Override
            public void onSuccess(StockDetailListResEntity stockDetailListResEntity) {
                if (stockDetailListResEntity.isSuccess() && stockDetailListResEntity.getBody() != null) {
                    // Content is cleared unless a load-more is running. For example, a second page
                    // of 20 rows is appended to make 40, while a refresh or date change replaces
                    // everything with the new rows.
                    if (slRefresh != null && slRefresh.getState() != RefreshState.Loading) {
                        rows.clear();
                        transNodeStrs.clear();
                    }
                    List<StockDetailListResEntity.BodyBean.RowsBean> rows1 = stockDetailListResEntity.getBody().getRows();
                    rows.addAll(rows1);
                    // Copies each row's label into the left list, so position i in both adapters
                    // describes the same row.
                    for (int i = 0; i < rows1.size(); i++) {
                        transNodeStrs.add(rows1.get(i).getTransNodeStr());
                    }
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                    // slRefresh can be null once the binding's unbind has run, since responses may
                    // arrive afterwards.
                    if (slRefresh != null) {
                        slRefresh.finishRefresh();
                        slRefresh.finishLoadMore();
                    }
                } else if (slRefresh != null) {
                    if (slRefresh.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    slRefresh.finishRefresh();
                    slRefresh.finishLoadMore();
                    ToastUtil.show(InventoryFlowActivity.this, stockDetailListResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (slRefresh != null) {
                    if (slRefresh.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    slRefresh.finishRefresh();
                    slRefresh.finishLoadMore();
                }
            }
        });
    }

    public final void loadTotal() {
        // The totals request carries only the range and the SKU, with no shop id or paging.
        totalReq.setStartTime(startTime / 1000L);
        totalReq.setEndTime(endTime / 1000L);
        totalReq.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getStockDetailTotal(totalReq), new ResponseCallback<StockDetailTotalResEntity>() {
            @Override
            public void onSuccess(StockDetailTotalResEntity stockDetailTotalResEntity) {
                if (stockDetailTotalResEntity.isSuccess() && stockDetailTotalResEntity.getBody() != null) {
                    // The unit text comes from the same entity that initViews chose by type.
                    if (type == 1) {
                        tvInInventoryNum.setText(stockDetailTotalResEntity.getBody().getInBoundNum() + searchGoods.getUnitFormat());
                        tvOutInventoryNum.setText(stockDetailTotalResEntity.getBody().getOutBoundNum() + searchGoods.getUnitFormat());
                    } else if (type == 2) {
                        tvInInventoryNum.setText(stockDetailTotalResEntity.getBody().getInBoundNum() + mallGoods.getUnitFormat());
                        tvOutInventoryNum.setText(stockDetailTotalResEntity.getBody().getOutBoundNum() + mallGoods.getUnitFormat());
                    }
                } else {
                    // A reply without success or a body shows the server's message, and onFailure
                    // shows the callback's msg.
                    ToastUtil.show(InventoryFlowActivity.this, stockDetailTotalResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(InventoryFlowActivity.this, msg);
            }
        });
    }

    /**
     * The dialog always opens on today's date, whatever range is currently set.
     */
    public final void showDatePicker(final int pickType) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                switch (pickType) {
                    case 0:
                        //选择开始时间
                        Calendar changeDatec = Calendar.getInstance();
                        changeDatec.set(Calendar.YEAR, year);
                        changeDatec.set(Calendar.MONTH, month);
                        changeDatec.set(Calendar.DAY_OF_MONTH, day);
                        long startTime = DateUtils.toStartMillis(changeDatec.getTimeInMillis());
                        // A start after the end shows a toast and returns before any reload or
                        // label update.
                        if (startTime > endTime) {
                            ToastUtil.show(InventoryFlowActivity.this, "开始时间不能大于结束时间！");
                            return;
                        }
                        // The listener performs the reload, and the label is updated after it.
                        if (yTimeListener != null) {
                            yTimeListener.onYTimeChanged(startTime);
                        }
                        changeDatec.setTime(new Date(startTime));
                        // The label shows the stored start as yyyy-MM-dd.
                        mEtYesterday.setText(format.format(changeDatec.getTime()));
                        break;

                    case 1:
                        //选择结束时间
                        Calendar changeDatep = Calendar.getInstance();
                        changeDatep.set(Calendar.YEAR, year);
                        changeDatep.set(Calendar.MONTH, month);
                        changeDatep.set(Calendar.DAY_OF_MONTH, day);
                        // Same flow for the end date, checked against the current start.
                        long endTime = DateUtils.toEndMillis(changeDatep.getTimeInMillis());
                        if (endTime < InventoryFlowActivity.this.startTime) {
                            ToastUtil.show(InventoryFlowActivity.this, "开始时间不能大于结束时间！");
                            return;
                        }
                        if (tTimeListener != null) {
                            tTimeListener.onTTimeChanged(endTime);
                        }
                        changeDatep.setTime(new Date(endTime));
                        mEtToday.setText(format.format(changeDatep.getTime()));
                        break;
                }

            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        dialog.show();
    }
}
