/*
 * Shows a paged list of bill entries in a pull-to-refresh list, with an amount label and an
 * optional month filter. initData builds the lists, the adapter, the refresh layout and the single
 * request object that every loadBills call rewrites. initView, pull-to-refresh and each picker
 * choice load page 1, and load-more loads the next page. The success handler replaces or appends
 * rows depending on whether the layout is in its Loading state. pageIndex, listData, totalMoneys
 * and request are shared by all of these paths.
 */
package com.qualalia.app.fragment.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.adapter.bill.IncomeDetailsTopAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.CommissionListNewReqEntity;
import com.qualalia.app.entity.CommissionListNewResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.TimeRangePicker;
import unnamed.ToastUtil;

//账务明细
public class IncomeDetailsFragment extends LazyFragment {
    public static IncomeDetailsFragment newInstance() {
        return new IncomeDetailsFragment();
    }

    public TextView tvYesterday;
    public LinearLayout llTypes;
    public TextView tvAmount;
    public RecyclerView rvTurnover;
    public SmartRefreshLayout srlTurnover;
    /**
     * Page asked for by the next loadBills call. Refresh and filter choices reset it to 1,
     * load-more adds 1 before loading, and a failed load-more takes that 1 back.
     */
    public int pageIndex = 1;
    public IncomeDetailsTopAdapter adapter;
    public ArrayList<CommissionListNewResEntity.BodyBean.ListDataBean> listData;
    /**
     * Holds the totalMoney of each page loaded since the last clear, in arrival order; null
     * entries are kept but skipped when summing.
     */
    public List<BigDecimal> totalMoneys;
    public CommissionListNewReqEntity request;

    /**
     * Choices for the type picker; the handler in showFilters only tells the second entry apart
     * from everything else.
     */
    public String[] typeNames = {"全部", "销售提成"};

    public View viewLineTransverse;
    public LinearLayout llTime;
    public TextView tvAllTypes;
    public TextView tvToday;
    public TextView tvAmountSummary;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_turnover;
    }

    /**
     * Must run before loadBills, which writes into request and the lists created here. The month
     * label starts as 全部, so the first load sends no bill date.
     */
    @Override
    public void initData() {
        totalMoneys = new ArrayList<>();
        listData = new ArrayList<>();
        rvTurnover.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IncomeDetailsTopAdapter(getContext(), listData);
        rvTurnover.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvTurnover.setAdapter(adapter);
        // 设置 header 与 footer
        srlTurnover.setRefreshHeader(new ClassicsHeader(getContext()));
        srlTurnover.setRefreshFooter(new BallPulseFooter(getContext())
                .setSpinnerStyle(SpinnerStyle.Scale));
        // 刷新控件的其余配置
        srlTurnover.setEnableLoadMore(true);
        srlTurnover.setEnableRefresh(true);
        srlTurnover.setReboundDuration(400);
        srlTurnover.setHeaderMaxDragRate(1);

        tvYesterday.setText("全部");
        request = new CommissionListNewReqEntity();
    }

    /**
     * Starts a load with the current pageIndex and month label; onOptionConfirmed reuses it after
     * resetting the page.
     */
    @Override
    public void initView() {
        loadBills();
    }

    @Override
    public void initListener() {
        srlTurnover.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are cleared on success because the layout is refreshing here, not in
                // its Loading state.
                pageIndex = 1;
                loadBills();
            }
        });
        srlTurnover.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadBills();
            }
        });
    }

    /**
     * Rebuilds request from the month label and pageIndex, asks for one page of ten entries, and
     * hands the result to the callbacks below.
     */
    public final void loadBills() {
        // Any label other than 全部 is parsed as a yyyy-MM month and sent in milliseconds; 全部 sets
        // the bill date to null.
        if (!tvYesterday.getText().toString().equals("全部")) {
            request.setBillDate(DateUtils.dateToMillis(tvYesterday.getText().toString(), "yyyy-MM"));
        } else {
            request.setBillDate(null);
        }
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class, "http://api.example/settlement/")
                        .getCommissionList(request),
                new ResponseCallback<CommissionListNewResEntity>() {

                    @Override
                    public void onSuccess(CommissionListNewResEntity response) {
                        // A page the server refuses comes without a body: its message is shown and
                        // it takes the failure path below.
                        if (!response.isSuccess()) {
                            ToastUtil.show(getActivity(), response.getMessage());
                            onFailure(response.getMessage());
                            return;
                        }
                        // 非加载更多时先清空已有数据
                        if (srlTurnover != null && srlTurnover.getState() != RefreshState.Loading) {
                            totalMoneys.clear();
                            listData.clear();
                        }
                        // Assumes a successful response has a body.
                        totalMoneys.add(response.getBody().getTotalMoney());
                        BigDecimal bigDecimal = BigDecimal.ZERO;
                        // Sums every recorded page total. For example, a first page reporting 100
                        // followed by a load-more reporting 50 shows ¥150. A refresh that reports
                        // 80 clears the list first and shows ¥80.
                        for (int i = 0; i < totalMoneys.size(); i++) {
                            if (totalMoneys.get(i) != null) {
                                bigDecimal = bigDecimal.add(totalMoneys.get(i));
                            }
                        }
                        tvAmount.setText("¥" + bigDecimal);
                        listData.addAll(response.getBody().getListData());
                        adapter.notifyDataSetChanged();
                        // Both indicators are finished whichever one started the load. The null
                        // check covers a reply that arrives after unbind has cleared srlTurnover.
                        if (srlTurnover != null) {
                            srlTurnover.finishRefresh();
                            srlTurnover.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the indicators are still closed so the spinner does not stay
                        // visible. The data are left unchanged, and a failed load-more takes its
                        // page back.
                        if (srlTurnover != null && srlTurnover.getState() == RefreshState.Loading) pageIndex--;
                        if (srlTurnover != null) {
                            srlTurnover.finishRefresh();
                            srlTurnover.finishLoadMore();
                        }
                    }
                }
        );
    }

    /**
     * Receives clicks on ll_time and ll_types from the view binding. It opens the month picker or
     * the type picker, then showFilters sets the listener that handles the choice.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                TimeRangePicker.getInstance(getActivity()).showMonthPicker();
                showFilters();
                break;
            case R.id.ll_types:
                TimeRangePicker.getInstance(getActivity()).showOptionPicker(typeNames, 2);
                showFilters();
                break;
        }
    }

    public final void showFilters() {
        TimeRangePicker.getInstance(getActivity()).setOptionListener(new TimeRangePicker.OptionListener() {
            @Override
            public void onOptionSelected(String content) {

                // Only an exact 销售提成 keeps that label; any other content shows 全部.
                if (content.equals("销售提成")) {
                    tvAllTypes.setText("销售提成");
                } else {
                    tvAllTypes.setText("全部");
                }
                pageIndex = 1;
                //搜索账务
                loadBills();
            }

            @Override
            public void onOptionConfirmed(String content) {
                // An empty confirmation shows tvToday and leaves the month label unchanged. Any
                // other content hides tvToday and becomes the label that loadBills parses as
                // yyyy-MM.
                if (content.equals("")) {
                    tvToday.setVisibility(View.VISIBLE);
                } else {
                    tvToday.setVisibility(View.GONE);
                    tvYesterday.setText(content);
                }
                pageIndex = 1;
                initView();
            }
        });
    }

}
