package com.qualalia.app.fragment.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.adapter.bill.TurnoverTopAdapter;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.entity.bill.ChannelSalesListReqEntity;
import com.qualalia.app.entity.bill.ChannelSalesListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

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

//营业额：按日的渠道营收，行内按业务线（门店POS、团购、充值、外卖）进入明细
public class TurnoverFragment extends LazyFragment {
    public static TurnoverFragment newInstance() {
        return new TurnoverFragment();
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
    public TurnoverTopAdapter adapter;
    public ArrayList<ChannelSalesListResEntity.BodyBean.ListDataBean> listData;
    public ChannelSalesListReqEntity request;

    /**
     * Labels offered by the type picker, index for index with the operating lines sent; "全部"
     * sends none.
     */
    public String[] typeNames = {"全部", "门店POS", "团购", "充值", "外卖"};
    public String[] operatingLines = {null, "SHOP", "GROUPON", "RECHARGE", "TAKEAWAY"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_turnover;
    }

    @Override
    public void initData() {
        listData = new ArrayList<>();
        rvTurnover.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TurnoverTopAdapter(getContext(), listData);
        rvTurnover.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvTurnover.setAdapter(adapter);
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
        request = new ChannelSalesListReqEntity();
    }

    @Override
    public void initView() {
        loadTurnover();
    }

    @Override
    public void initListener() {
        srlTurnover.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadTurnover();
            }
        });
        srlTurnover.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                loadTurnover();
            }
        });
    }

    /**
     * The month filter is tvYesterday's text ("yyyy-MM", sent as yyyyMM) and the business line is
     * tvAllTypes' label.
     */
    public final void loadTurnover() {
        String month = tvYesterday.getText().toString();
        request.setMonth(month.equals("全部") ? null : Integer.valueOf(month.replace("-", "")));
        String type = tvAllTypes.getText().toString();
        request.setOperatingLine(null);
        for (int i = 0; i < typeNames.length; i++) {
            if (typeNames[i].equals(type)) {
                request.setOperatingLine(operatingLines[i]);
            }
        }
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class, "http://api.example/settlement/")
                        .getChannelSalesList(request),
                new ResponseCallback<ChannelSalesListResEntity>() {

                    @Override
                    public void onSuccess(ChannelSalesListResEntity response) {
                        if (response.isSuccess()) {
                            // 非加载更多时先清空已有数据
                            if (srlTurnover != null && srlTurnover.getState() != RefreshState.Loading) {
                                listData.clear();
                            }
                            tvAmount.setText("¥" + (response.getBody().getBillTotalMoney() == null ? "0.00" : response.getBody().getBillTotalMoney()));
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
                loadTurnover();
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
                loadTurnover();
            }
        });
    }

}
