/*
 * Shows the sales-incentive detail screen: the week's incentive amount, its settlement period,
 * formula and explanation, plus a list of detail items. onCreate inflates the layout, binds views,
 * reads the day and timestamp passed in the starting intent, sets up the list, and then fires two
 * independent network requests. One request fills the summary text views and the other appends
 * rows to the list. Each request reports a server-side rejection or a transport failure with a
 * toast. The order of steps inside onCreate matters, because later steps use fields set by earlier
 * ones.
 */
package com.qualalia.app.activity.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.promotion.RewardDetailsNameAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.promotion.QueryShopDetailVoidanceReq;
import com.qualalia.app.entity.promotion.QueryShopDetailVoidanceRes;
import com.qualalia.app.entity.promotion.QueryWeekClearReqEntity;
import com.qualalia.app.entity.promotion.QueryWeekClearResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * 销售激励费明细
 */
public class SalesIncentiveDatilsActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvIncomeAmount;
    public TextView tvSettlementPeriod;
    public TextView tvCalculationFormula;
    public TextView tvCalculationExplain;
    public TextView tvDemeaningReward;
    public RecyclerView rvName;

    /**
     * Day value sent in the week-clear request; null if the intent bundle lacks it.
     */
    public String timeDay;
    /**
     * Timestamp sent in the detail-items request; 0 if the intent bundle lacks it.
     */
    public Long timeStart;
    public List<QueryShopDetailVoidanceRes.BodyBean.ItemListBean> itemList;
    public RewardDetailsNameAdapter adapter;
    public QueryWeekClearReqEntity weekClearReq;
    public QueryShopDetailVoidanceReq voidanceReq;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_incentive_datils);
        // Binding must follow setContentView so that the views exist, and must precede initData,
        // which configures rvName.
        ButterKnife.bind(this);
        initData();
        loadData();
    }

    /**
     * Wired to the back button by the view binding; clicks from any other id are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Both requests start without waiting for each other, so their callbacks may arrive in either
     * order. They update separate views, so the order does not matter.
     */
    public final void loadData() {
        loadWeekClear();
        loadVoidanceDetails();
    }

    public final void initData() {
        // The starting intent is expected to carry its arguments as a Bundle under the key "data".
        Bundle bd = getIntent().getBundleExtra("data");
        timeDay = bd.getString("timeDay", null);
        timeStart = bd.getLong("timeStart", 0);
        itemList = new ArrayList<>();
        adapter = new RewardDetailsNameAdapter(this, itemList);
        rvName.setLayoutManager(new LinearLayoutManager(this));
        rvName.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10, null), RecyclerView.VERTICAL));
        rvName.setAdapter(adapter);
        // The request objects are created once here; before each call, only their date field is
        // set.
        weekClearReq = new QueryWeekClearReqEntity();
        voidanceReq = new QueryShopDetailVoidanceReq();
    }

    public final void loadWeekClear() {
        weekClearReq.setTimeDay(timeDay);
        RequestExecutor.execute(this, RequestBuilder
                .create(ShopApiService.class, "https://api.shop.example/promotion/")
                .queryWeekClear(weekClearReq), new ResponseCallback<QueryWeekClearResEntity>() {
            @Override
            public void onSuccess(QueryWeekClearResEntity entity) {
                if (entity.isSuccess()) {
                    // Only a strictly positive amount counts as income. For example, 12.50 shows
                    // "+¥12.50" in orange, while -3.20 shows "-¥3.20" in green, with the sign
                    // coming from the prefix and the number from abs(). Zero falls into the else
                    // branch and shows "-¥0".
                    if (entity.getBody().getWeekAmount().compareTo(BigDecimal.ZERO) > 0) {
                        tvIncomeAmount.setText("+¥" + entity.getBody().getWeekAmount());
                        tvDemeaningReward.setText("+¥" + entity.getBody().getWeekAmount());
                        tvDemeaningReward.setTextColor(getResources().getColor(R.color.orange_color));
                    } else {
                        tvIncomeAmount.setText("-¥" + entity.getBody().getWeekAmount().abs());
                        tvDemeaningReward.setText("-¥" + entity.getBody().getWeekAmount().abs());
                        tvDemeaningReward.setTextColor(getResources().getColor(R.color.textGreen));
                    }
                    // The period text is dayStart and dayEnd joined by "至".
                    tvSettlementPeriod.setText(entity.getBody().getDayStart() + "至" + entity.getBody().getDayEnd());
                    tvCalculationFormula.setText(entity.getBody().getFormula());
                    tvCalculationExplain.setText(entity.getBody().getRemark());
                } else {
                    ToastUtil.showMessage(SalesIncentiveDatilsActivity.this, entity.getMessage());
                }

            }

            @Override
            public void onFailure(String s) {
                ToastUtil.showMessage(SalesIncentiveDatilsActivity.this, s);
            }
        });
    }

    public final void loadVoidanceDetails() {
        voidanceReq.setDateTimestamp(timeStart);
        RequestExecutor.execute(this, RequestBuilder
                .create(ShopApiService.class, "https://api.shop.example/opsService/")
                .queryShopDetailVoidance(voidanceReq), new ResponseCallback<QueryShopDetailVoidanceRes>() {
            @Override
            public void onSuccess(QueryShopDetailVoidanceRes entity) {
                if (entity.isSuccess()) {
                    // Rows are appended to itemList, the list handed to the adapter in initData,
                    // and notifyDataSetChanged then redraws the whole list. The list is never
                    // cleared, and loadData runs only once from onCreate, so the rows are added
                    // once.
                    itemList.addAll(entity.getBody().getItemList());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showMessage(SalesIncentiveDatilsActivity.this, entity.getMessage());
                }

            }

            @Override
            public void onFailure(String s) {
                ToastUtil.showMessage(SalesIncentiveDatilsActivity.this, s);
            }
        });
    }
}
