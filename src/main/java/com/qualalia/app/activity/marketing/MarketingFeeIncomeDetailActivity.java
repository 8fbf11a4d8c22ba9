/*
 * Shows one day's marketing-fee income entries as a paged list with pull-to-refresh and load-more.
 * initView reads the day's summary and the total from the launching intent, then prepares the
 * list, the adapter and a reusable request. requestList asks the promotion service for one page of
 * that day and either replaces or extends incomeList, depending on the refresh layout's state. The
 * refresh and load-more listeners only change pageIndex and call loadData, so all fetching goes
 * through requestList.
 */
package com.qualalia.app.activity.marketing;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.adapter.MarketingFeeIncomeDetailAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.FundsBusinessChangeReqEntity;
import com.qualalia.app.entity.FundsBusinessChangeResEntity;
import com.qualalia.app.entity.FundsDayStatisResEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class MarketingFeeIncomeDetailActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvIncomeAmount;
    public TextView tvTime;
    public TextView tvTotalAmount;
    public RecyclerView rvDetail;
    public SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number. A refresh resets it to 1, and each load-more adds 1 before requesting.
     */
    public int pageIndex;
    public int pageSize;
    public List<FundsBusinessChangeResEntity.BodyBean> incomeList;
    public Double myExpenses;
    public MarketingFeeIncomeDetailAdapter adapter;
    public FundsDayStatisResEntity.BodyBean dayStatis;
    /**
     * One instance is reused by every request, and requestList overwrites all of its fields each
     * time.
     */
    public FundsBusinessChangeReqEntity requestEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_fee_income_detail);
        // The order below matters: initView creates requestEntity and dayStatis, which requestList
        // reads, so loadData cannot run first.
        ButterKnife.bind(this);
        initView();
        loadData();
        initListener();
    }

    public final void loadData() {
        requestList();
    }

    public final void initView() {
        // Requires the intent to carry a bundle under "data". If the key "myExpensens" is missing,
        // the value is 0.0.
        myExpenses = getIntent().getBundleExtra("data").getDouble("myExpensens", 0.00d);
        // Concatenating a Double prints its Java form: 120.5 gives "总营销费用¥120.5" and 100 gives
        // "总营销费用¥100.0".
        tvTotalAmount.setText("总营销费用¥" + myExpenses);
        String bodyBean = getIntent().getBundleExtra("data").getString("bodyBean");
        // bodyBean holds the day's summary as JSON. Its timeDay labels the screen and also limits
        // every list request to that day.
        dayStatis = new Gson().fromJson(bodyBean, FundsDayStatisResEntity.BodyBean.class);
        tvIncomeAmount.setText("+¥" + dayStatis.getNewAmount());
        tvTime.setText(dayStatis.getTimeDay());
        // refresh header, load-more footer and their settings
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        incomeList = new ArrayList<>();
        adapter = new MarketingFeeIncomeDetailAdapter(this, incomeList);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(adapter);
        pageIndex = 1;
        pageSize = 20;
        new ArrayList<>();
        requestEntity = new FundsBusinessChangeReqEntity();
    }

    public final void requestList() {
        // Every field is set on each call, because the same entity is sent for both refresh and
        // load-more.
        requestEntity.setBusinessType(2);
        requestEntity.setPageIndex(pageIndex);
        requestEntity.setTimeDay(dayStatis.getTimeDay());
        requestEntity.setPageSize(pageSize);
        requestEntity.setUseType(null);
        RequestExecutor.execute(this, RequestBuilder.createService(ShopApiService.class, "http://api.shop.example/promotion/")
                .getFundsBusinessChange(requestEntity), new ResponseCallback<FundsBusinessChangeResEntity>() {
            @Override
            public void onSuccess(FundsBusinessChangeResEntity responseEntity) {
                if (responseEntity.isSuccess()) {
                    // A load-more answer is appended to the rows already shown, while any other
                    // answer (the first load or a refresh) replaces them. Example: page 1 shows 20
                    // rows; load-more fetches page 2 and the list grows to 40; a refresh then sets
                    // pageIndex back to 1 and the list returns to page 1's 20.
                    if (refreshLayout != null && refreshLayout.getState() != RefreshState.Loading) {
                        //如果不是加载状态 将数据集合清空
                        incomeList.clear();
                    }
                    incomeList.addAll(responseEntity.getBody());
                    adapter.notifyDataSetChanged();
                } else {
                    // On a failed response the list stays as it was and the server's message is
                    // shown instead. A failed load-more steps pageIndex back so that page is asked for again.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    ToastUtil.showMessage(MarketingFeeIncomeDetailActivity.this, responseEntity.getMessage());
                }
                // Reached on success and on failure alike. unbind sets refreshLayout to null, so
                // this check skips these calls if the answer arrives after the views are released.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String error) {
                // Errors leave incomeList and the adapter untouched.
                if (refreshLayout != null) {
                    if (refreshLayout.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    public final void initListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the request asks for the page after the one
                // last loaded.
                pageIndex++;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
            }
        });
    }

    public void onViewClicked() {
        finish();
    }
}
