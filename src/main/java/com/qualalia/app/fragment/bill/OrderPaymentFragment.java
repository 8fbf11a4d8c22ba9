package com.qualalia.app.fragment.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.activity.bill.BillDetail2Activity;
import com.qualalia.app.activity.bill.BillDetailActivity;
import com.qualalia.app.adapter.bill.OrderTopPaymentAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.bill.ReceivableListReqEntity;
import com.qualalia.app.entity.bill.ReceivableListResEntity;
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

//货款：按日的应收账单（货款、物料、调拨、回收），点行进入账单信息
public class OrderPaymentFragment extends LazyFragment {
    public static OrderPaymentFragment newInstance() {
        return new OrderPaymentFragment();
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
    public OrderTopPaymentAdapter adapter;
    public ArrayList<ReceivableListResEntity.BodyBean.ListDataBean> listData;
    public ReceivableListReqEntity request;

    /**
     * Labels offered by the type picker, index for index with the bill types sent.
     */
    public String[] typeNames = {"全部", "货款", "物料", "调拨", "回收"};
    public String[] billTypes = {"ALL", "1101", "1102", "1103", "1104"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_turnover;
    }

    @Override
    public void initData() {
        listData = new ArrayList<>();
        rvTurnover.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderTopPaymentAdapter(getContext(), listData);
        rvTurnover.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvTurnover.setAdapter(adapter);
        // 子账单点击：货款、物料进入 BillDetailActivity，调拨、回收进入 BillDetail2Activity
        adapter.setOnItemClickListener((position, subPosition) -> {
            ReceivableListResEntity.BodyBean.ListDataBean.BusinessBillBean bill = listData.get(position).getBusinessBills().get(subPosition);
            Bundle bundle = new Bundle();
            bundle.putString("billType", bill.getBillType());
            bundle.putString("billDate", bill.getBillDetailDate());
            if (bill.getBillType().equals("1101") || bill.getBillType().equals("1102")) {
                ActivityNavigator.startActivity(getContext(), BillDetailActivity.class, bundle);
            } else if (bill.getBillType().equals("1103") || bill.getBillType().equals("1104")) {
                ActivityNavigator.startActivity(getContext(), BillDetail2Activity.class, bundle);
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
        loadPayments();
    }

    @Override
    public void initListener() {
        srlTurnover.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPayments();
            }
        });
        srlTurnover.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadPayments();
            }
        });
    }

    /**
     * The month filter is tvYesterday's text ("yyyy-MM", sent as yyyyMM) and the bill type is
     * tvAllTypes' label.
     */
    public final void loadPayments() {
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
                        .getReceivableList(request),
                new ResponseCallback<ReceivableListResEntity>() {

                    @Override
                    public void onSuccess(ReceivableListResEntity response) {
                        if (response.isSuccess()) {
                            // 非加载更多时先清空已有数据
                            if (srlTurnover != null && srlTurnover.getState() != RefreshState.Loading) {
                                listData.clear();
                            }
                            tvAmount.setText("¥" + (response.getBody().getTotalMoney() == null ? "0.00" : response.getBody().getTotalMoney()));
                            if (response.getBody().getListData() != null) {
                                listData.addAll(response.getBody().getListData());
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
                loadPayments();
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
                loadPayments();
            }
        });
    }

}
