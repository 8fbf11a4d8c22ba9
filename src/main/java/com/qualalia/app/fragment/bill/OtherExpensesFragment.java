package com.qualalia.app.fragment.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.activity.bill.BillDetail3Activity;
import com.qualalia.app.adapter.bill.OrderOtherPaymentAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.ShopOtherListResEntity;
import com.qualalia.app.entity.bill.ReceivableListReqEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.RefreshState;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.SpinnerStyle;
import unnamed.TimeRangePicker;
import unnamed.ToastUtil;

//其他费用：按日的其他应收（包装物、渠道手续费），包装物点行进入账单信息
public class OtherExpensesFragment extends LazyFragment {
    public static OtherExpensesFragment newInstance() {
        return new OtherExpensesFragment();
    }

    public TextView tvToday;
    public View viewLineTransverse;
    public TextView tvYesterday;
    public LinearLayout llTime;
    public TextView tvAllTypes;
    public LinearLayout llTypes;
    public TextView tvAmountSummary;
    public TextView tvAmount;
    public RecyclerView rvTurnover;
    public SmartRefreshLayout srlTurnover;

    public int pageIndex = 1;
    public OrderOtherPaymentAdapter adapter;
    public ArrayList<ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean> listData;
    public ReceivableListReqEntity request;

    /**
     * Labels offered by the type picker, index for index with the bill types sent.
     */
    public String[] typeNames = {"全部", "包装物", "渠道手续费"};
    public String[] billTypes = {"ALL", "1105", "1106"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_turnover;
    }

    @Override
    public void initData() {
        listData = new ArrayList<>();
        rvTurnover.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderOtherPaymentAdapter(getContext(), listData);
        rvTurnover.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvTurnover.setAdapter(adapter);
        // 子账单点击：包装物进入 BillDetail3Activity；渠道手续费没有明细（其箭头不显示）
        adapter.setOnItemClickListener((position, subPosition) -> {
            ShopOtherListResEntity.BodyBean.BusinessBillSumDtosBean day = listData.get(position);
            if (day.getBusinessBillSumDetailDtos().get(subPosition).getBillType().equals("1105")) {
                Bundle bundle = new Bundle();
                bundle.putString("billType", "1105");
                bundle.putString("billDate", day.getBillDate());
                ActivityNavigator.startActivity(getContext(), BillDetail3Activity.class, bundle);
            }
        });
        // 设置 header 与 footer
        srlTurnover.a(new ClassicsHeader(getContext()));
        srlTurnover.a(new BallPulseFooter(getContext())
                .a(SpinnerStyle.Scale));
        srlTurnover.f(true);
        srlTurnover.a(true);
        srlTurnover.f(400);
        srlTurnover.d(1);

        tvYesterday.setText("全部");
        tvAllTypes.setText("全部");
        request = new ReceivableListReqEntity();
    }

    @Override
    public void initView() {
        loadExpenses();
    }

    @Override
    public void initListener() {
        srlTurnover.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadExpenses();
            }
        });
        srlTurnover.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadExpenses();
            }
        });
    }

    /**
     * The month filter is tvYesterday's text ("yyyy-MM", sent as yyyyMM) and the bill type is
     * tvAllTypes' label.
     */
    public final void loadExpenses() {
        String month = tvYesterday.getText().toString();
        request.setStartMonth(month.equals("全部") ? null : Integer.valueOf(month.replace("-", "")));
        String type = tvAllTypes.getText().toString();
        request.setBillType("ALL");
        for (int i = 0; i < typeNames.length; i++) {
            if (typeNames[i].equals(type)) {
                request.setBillType(billTypes[i]);
            }
        }
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class, "http://api.example/settlement/")
                        .getShopOtherList(request),
                new ResponseCallback<ShopOtherListResEntity>() {

                    @Override
                    public void onSuccess(ShopOtherListResEntity response) {
                        if (response.isSuccess()) {
                            // 非加载更多时先清空已有数据
                            if (srlTurnover != null && srlTurnover.getState() != RefreshState.Loading) {
                                listData.clear();
                            }
                            tvAmount.setText("¥" + (response.getBody().getSumMoney() == null ? "0.00" : response.getBody().getSumMoney()));
                            if (response.getBody().getBusinessBillSumDtos() != null) {
                                listData.addAll(response.getBody().getBusinessBillSumDtos());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getActivity(), response.getMessage());
                        }
                        if (srlTurnover != null) {
                            srlTurnover.c();
                            srlTurnover.b();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (srlTurnover != null) {
                            srlTurnover.c();
                            srlTurnover.b();
                        }
                    }
                }
        );
    }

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
                tvAllTypes.setText(content);
                pageIndex = 1;
                loadExpenses();
            }

            @Override
            public void onOptionConfirmed(String content) {
                if (content.equals("")) {
                    tvToday.setVisibility(View.VISIBLE);
                } else {
                    tvToday.setVisibility(View.GONE);
                    tvYesterday.setText(content);
                }
                pageIndex = 1;
                loadExpenses();
            }
        });
    }

}
