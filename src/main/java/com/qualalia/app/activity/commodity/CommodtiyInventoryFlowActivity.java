/*
 * Shows the stock movement records of one SKU over a chosen date range, as two linked lists plus
 * inbound and outbound totals. The SKU and its header text come from the launching intent's "data"
 * bundle, whose "type" decides which of three goods bean shapes is read. Resume, pull-to-refresh,
 * load-more and every accepted date change call loadStockDetails and loadStockTotal together. Both
 * read the shared startTime, endTime, skuId and pageIndex fields. Times are kept in milliseconds
 * and sent as seconds. View binding must precede initView, and initView must precede initListeners
 * and the first onResume, because the requests and adapters it creates are used there.
 */
package com.qualalia.app.activity.commodity;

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
import com.qualalia.app.entity.SearchGoodsEntity;
import com.qualalia.app.entity.StockDetailListReqEntity;
import com.qualalia.app.entity.StockDetailListResEntity;
import com.qualalia.app.entity.StockDetailTotalReqEntity;
import com.qualalia.app.entity.StockDetailTotalResEntity;
import com.qualalia.app.entity.commodity.PageByConditionResEntity;
import com.qualalia.app.entity.commodity.WillSellGoodsListResEntity;
import com.qualalia.app.view.CustomRecycleView;
import com.qualalia.app.view.LinkageScrollView;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 库存流水
 */
public class CommodtiyInventoryFlowActivity extends BaseActivity {

    /**
     * Range bounds in epoch milliseconds: initView fills them from DateUtils seconds times 1000,
     * and showDatePicker from DateUtils.toDayStart and toDayEnd; every request divides them by
     * 1000.
     */
    public long startTime;
    public long endTime;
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
    /**
     * mEtYesterday displays the range start and opens the start picker; mEtToday does the same for
     * the range end.
     */
    public TextView mEtYesterday;
    public TextView mEtToday;

    public PrefsHelper prefs;
    /**
     * Stays 0 when the intent carries no usable bean, and is still sent in both requests.
     */
    public int skuId;
    /**
     * Payload selector: 1 reads a SearchGoodsEntity bean, 2 a PageByConditionResEntity bean, 3 a
     * list of WillSellGoodsListResEntity beans indexed by position; loadStockTotal reads the same
     * bean again for the unit suffix.
     */
    public int type;
    public int position;

    /**
     * transNodes and rows are parallel: entry i of transNodes is the transNodeStr of rows entry i,
     * which keeps the left column aligned with the right. The adapters are built around these list
     * objects and only notified afterwards, so the lists are cleared and refilled in place.
     */
    public List<String> transNodes = new ArrayList<>();
    public List<StockDetailListResEntity.BodyBean.RowsBean> rows;
    public List<WillSellGoodsListResEntity.BodyBean.ListDataBean> willSellGoods;

    public InventoryFlowLeftAdapter leftAdapter;
    public InventoryFlowRightAdapter rightAdapter;
    public SearchGoodsEntity.BodyBean.ListDataBean searchGoodsBean;
    public PageByConditionResEntity.BodyBean.ListDataBean pageGoodsBean;

    /**
     * Created once in initView and reused; each load overwrites every field it sends before the
     * call.
     */
    public StockDetailListReqEntity stockDetailListReq;
    public StockDetailTotalReqEntity stockDetailTotalReq;
    /**
     * 1-based page number: refresh resets it to 1 and load-more increments it before requesting.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Both are set in initListeners and fired by showDatePicker only after a pick passes the range
     * check.
     */
    public TTimeChangeListener tTimeListener;
    public YTimeChangeListener yTimeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_flow_layout);

        // Binding must come first because initView writes to the bound views.
        ButterKnife.bind(this);
        initView();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data loads on first show and again each time the screen returns to the foreground, using
        // the current range from page 1.
        pageIndex = 1;
        loadStockDetails();
        loadStockTotal();
    }

    /**
     * Shared click handler for the back button and both date fields, wired in the view binding; 0
     * picks the start date and 1 the end date.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_yesterday:
                showDatePicker(0);
                break;
            case R.id.et_today:
                showDatePicker(1);
                break;
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnTTimeChangeListener(TTimeChangeListener ttTimeChangeListener) {
        this.tTimeListener = ttTimeChangeListener;
    }

    public void setOnYTimeChangeListener(YTimeChangeListener yTimeListener) {
        this.yTimeListener = yTimeListener;
    }


    public final void initView() {
        tvTaskName.setText("库存流水");
        llTop.setVisibility(View.GONE);
        // DateUtils gives seconds, scaled here to milliseconds to match the values the date picker
        // produces.
        startTime = DateUtils.getStartSeconds() * 1000L;
        endTime = DateUtils.getEndSeconds() * 1000L;
        mEtYesterday.setText(DateUtils.getStartDateText());
        mEtToday.setText(DateUtils.getEndDateText());
        prefs = new PrefsHelper(this, "QMShopTool");
        // Any type other than 1, 2 or 3 leaves skuId at 0 and the SKU header texts unset.
        type = getIntent().getBundleExtra("data").getInt("type");
        if (type == 1) {
            searchGoodsBean = getIntent().getBundleExtra("data").getParcelable("listDataBean");
            if (searchGoodsBean != null) {
                skuId = searchGoodsBean.getSkuId();
                // For plu code 1001, sku 55 and name Apple the title reads "[1001] [55] Apple".
                String title = "[" + searchGoodsBean.getPluCode() + "] " + "[" + searchGoodsBean.getSkuId() + "] " + searchGoodsBean.getSkuName();
                tvSkuName.setText(title);
                tvSkuFormat.setText(searchGoodsBean.getSkuFormat());
                tvSkuTimeInventory.setText(searchGoodsBean.getInventory()+searchGoodsBean.getUnitFormat());
            }
        } else if (type == 2) {
            pageGoodsBean = getIntent().getBundleExtra("data").getParcelable("listDataBean");
            if (pageGoodsBean != null) {
                skuId = pageGoodsBean.getSkuId();
                tvSkuName.setText(pageGoodsBean.getSkuTitle());
                tvSkuFormat.setText(pageGoodsBean.getUnitFormat());
                tvSkuTimeInventory.setText(pageGoodsBean.getInventory()+pageGoodsBean.getUnitFormat());
            }
        } else if (type == 3) {
            willSellGoods = getIntent().getBundleExtra("data").getParcelableArrayList("listDataBean");
            position = getIntent().getBundleExtra("data").getInt("position");
            if (willSellGoods != null) {
                // position must lie within the passed list; the same index is used again for the
                // totals unit.
                skuId = willSellGoods.get(position).getSkuId();
                tvSkuName.setText(willSellGoods.get(position).getItemName());
                tvSkuFormat.setText(willSellGoods.get(position).getUnitFormat());
                tvSkuTimeInventory.setText(willSellGoods.get(position).getInventory()+willSellGoods.get(position).getUnitFormat());
            }
        }


        // rows must exist before the right adapter is constructed with it; transNodes already
        // exists from its field initializer.
        rows = new ArrayList<>();
        stockDetailListReq = new StockDetailListReqEntity();
        stockDetailTotalReq = new StockDetailTotalReqEntity();

        // Each LinkageScrollView is given the other as its partner, and nested scrolling is turned
        // off on both recycler views that sit inside them.
        lsvName.setScrollView(lsvRightInfo);
        lsvRightInfo.setScrollView(lsvName);
        rvLeftName.setNestedScrollingEnabled(false);
        rvRightData.setNestedScrollingEnabled(false);


        slRefresh.setRefreshHeader(new ClassicsHeader(this));
        slRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        slRefresh.setEnableLoadMore(true);
        slRefresh.setEnableRefresh(true);
        slRefresh.setReboundDuration(400);
        slRefresh.setHeaderMaxDragRate(1.0F);
        // The left list receives only the transNodes labels; the right list receives the full
        // rows.
        leftAdapter = new InventoryFlowLeftAdapter(this, transNodes);
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(this);
        rvLeftName.setLayoutManager(leftLayoutManager);
        rvLeftName.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rvLeftName.setAdapter(leftAdapter);

        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this);
        rightAdapter = new InventoryFlowRightAdapter(this, rows);
        rvRightData.setLayoutManager(rightLayoutManager);
        rvRightData.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
        rvRightData.setAdapter(rightAdapter);
    }

    /**
     * Every listener calls loadStockDetails and loadStockTotal together, so the list and the
     * totals always cover the same range.
     */
    public final void initListeners() {
        // Refresh restarts at page 1; the layout is not in RefreshState.Loading then, so the
        // details response replaces the lists instead of appending.
        slRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadStockDetails();
                loadStockTotal();
            }
        });

        slRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The layout is in RefreshState.Loading here, so the success handler appends the
                // next page. The totals are refetched as well, though their request carries no
                // page.
                pageIndex++;
                loadStockDetails();
                loadStockTotal();
            }
        });

        setOnTTimeChangeListener(new TTimeChangeListener() {
            @Override
            public void onTimeChanged(long timeMillis) {
                // Stores the new end and refetches details and totals with it.
                endTime = timeMillis;
                pageIndex = 1;
                loadStockDetails();
                loadStockTotal();
            }
        });

        setOnYTimeChangeListener(new YTimeChangeListener() {
            @Override
            public void onTimeChanged(long timeMillis) {
                startTime = timeMillis;
                pageIndex = 1;
                loadStockDetails();
                loadStockTotal();
            }
        });

    }

    //加载库存流水
    public final void loadStockDetails() {
        // Shop id is read from prefs under "QMShopId" with 0 as default; the cast requires the
        // stored value to be an Integer.
        stockDetailListReq.setShopId((Integer) prefs.get("QMShopId", 0));
        stockDetailListReq.setSkuId(skuId);
        // Integer division turns milliseconds into seconds, e.g. 1700000000999 becomes 1700000000.
        stockDetailListReq.setStartTime(startTime / 1000);
        stockDetailListReq.setEndTime(endTime / 1000);
        stockDetailListReq.setPageIndex(pageIndex);
        stockDetailListReq.setPageSize(pageSize);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getStockDetailList(stockDetailListReq), new ResponseCallback<StockDetailListResEntity>() {
            @Override
            public void onSuccess(StockDetailListResEntity stockDetailListResEntity) {
                // Both checks must pass before the lists change; otherwise the rows already shown
                // stay.
                if (stockDetailListResEntity.isSuccess() && stockDetailListResEntity.getBody() != null) {
                    // Only while load-more is in progress (RefreshState.Loading) are old rows
                    // kept; on refresh, resume or a date change both lists are cleared together so
                    // their indexes stay aligned.
                    if (slRefresh != null && slRefresh.getState() != RefreshState.Loading) {
                        rows.clear();
                        transNodes.clear();
                    }
                    // A null rows list adds nothing, so after a clear the lists end up empty.
                    List<StockDetailListResEntity.BodyBean.RowsBean> data = stockDetailListResEntity.getBody().getRows();
                    if (data != null) {
                        rows.addAll(data);
                        // One label per row in the same order, so position i matches in both
                        // adapters.
                        for (int i = 0; i < data.size(); i++) {
                            transNodes.add(data.get(i).getTransNodeStr());
                        }
                    }
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                } else if (slRefresh != null && slRefresh.getState() == RefreshState.Loading) {
                    // A failed load-more takes its page back.
                    pageIndex--;
                }
                //隐藏刷新加载
                if (slRefresh != null) {
                    // These two calls run after every response, including one that fails the
                    // isSuccess or body check.
                    slRefresh.finishRefresh();
                    slRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String message) {
                //隐藏刷新加载
                if (slRefresh != null) {
                    // Same two calls as on success; the lists keep their contents and no message
                    // is shown. A failed load-more takes its page back.
                    if (slRefresh.getState() == RefreshState.Loading) pageIndex--;
                    slRefresh.finishRefresh();
                    slRefresh.finishLoadMore();
                }
            }
        });
    }

    //查询库存流水总数
    public final void loadStockTotal() {
        // Totals depend only on the date range and skuId, not on shop id or page.
        stockDetailTotalReq.setStartTime(startTime / 1000);
        stockDetailTotalReq.setEndTime(endTime / 1000);
        stockDetailTotalReq.setSkuId(skuId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getStockDetailTotal(stockDetailTotalReq), new ResponseCallback<StockDetailTotalResEntity>() {
            @Override
            public void onSuccess(StockDetailTotalResEntity stockDetailTotalResEntity) {
                if (stockDetailTotalResEntity.isSuccess() && stockDetailTotalResEntity.getBody() != null) {
                    // The unit suffix comes from the same intent bean as the header: unitFormat for
                    // types 1 and 2, and the item at position for type 3.
                    // E.g. inBoundNum 12 with unit "kg" shows "12kg".
                    if (type == 1 && searchGoodsBean != null) {
                        tvInInventoryNum.setText(stockDetailTotalResEntity.getBody().getInBoundNum()+searchGoodsBean.getUnitFormat());
                        tvOutInventoryNum.setText(stockDetailTotalResEntity.getBody().getOutBoundNum()+searchGoodsBean.getUnitFormat());
                    } else if (type == 2 && pageGoodsBean != null) {
                        tvInInventoryNum.setText(stockDetailTotalResEntity.getBody().getInBoundNum()+pageGoodsBean.getUnitFormat());
                        tvOutInventoryNum.setText(stockDetailTotalResEntity.getBody().getOutBoundNum()+pageGoodsBean.getUnitFormat());
                    } else if (type == 3 && willSellGoods != null) {
                        String unitFormat = willSellGoods.get(position).getUnitFormat();
                        tvInInventoryNum.setText(stockDetailTotalResEntity.getBody().getInBoundNum()+unitFormat);
                        tvOutInventoryNum.setText(stockDetailTotalResEntity.getBody().getOutBoundNum()+unitFormat);
                    }
                } else {
                    // Unlike the details call, a rejected or failed totals call is reported to the
                    // user as a toast.
                    ToastUtil.show(CommodtiyInventoryFlowActivity.this, stockDetailTotalResEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(CommodtiyInventoryFlowActivity.this, message);
            }
        });

    }

    //日期选择器
    public final void showDatePicker(final int dateField) {

        // The dialog opens on today's date, not on the range already chosen.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Dates go back into the fields as yyyy-MM-dd.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (dateField == 0) {
                    // calendar1 starts at the current time with only year, month and day replaced;
                    // DateUtils.toDayStart then derives startTime from it.
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(Calendar.YEAR, year);
                    calendar1.set(Calendar.MONTH, monthOfYear);
                    calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    long newStart = DateUtils.toDayStart(calendar1.getTimeInMillis());  //开始时间
                    // A start later than the end is refused with a toast before the listener runs,
                    // so no request is sent and the field text is left unchanged.
                    if (newStart > endTime) {
                        ToastUtil.show(CommodtiyInventoryFlowActivity.this, "开始时间不能大于结束时间！");
                        return;
                    }
                    startTime = newStart;
                    // The listener from initListeners stores startTime and reloads details and
                    // totals.
                    if (yTimeListener != null) {
                        yTimeListener.onTimeChanged(startTime);
                    }
                    // The field shows the date formatted back from the derived startTime.
                    calendar1.setTime(new Date(startTime));
                    mEtYesterday.setText(sdf.format(calendar1.getTime()));

                } else if (dateField == 1) {
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.set(Calendar.YEAR, year);
                    calendar2.set(Calendar.MONTH, monthOfYear);
                    calendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Mirrors the start branch using DateUtils.toDayEnd; an end equal to the start
                    // passes, only a strictly earlier end is refused.
                    long newEnd = DateUtils.toDayEnd(calendar2.getTimeInMillis()); //结束时间
                    if (newEnd < startTime) {
                        ToastUtil.show(CommodtiyInventoryFlowActivity.this, "开始时间不能大于结束时间！");
                        return;
                    }
                    endTime = newEnd;
                    if (tTimeListener != null) {
                        tTimeListener.onTimeChanged(endTime);
                    }
                    calendar2.setTime(new Date(endTime));
                    mEtToday.setText(sdf.format(calendar2.getTime()));

                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Receives the new end in milliseconds from showDatePicker, after validation.
     */
    public interface TTimeChangeListener {
        void onTimeChanged(long timeMillis);
    }

    /**
     * Same contract as TTimeChangeListener, for the start time.
     */
    public interface YTimeChangeListener {
        void onTimeChanged(long timeMillis);
    }


}
