/*
 * Shows marketing fund data in one fragment that runs in one of two modes, chosen by the "type"
 * argument. With type 3 it pages through fund application records from the promotion service, and
 * pull-to-refresh and load-more move pageIndex. With any other type it lists per-day statistics
 * for a date that the host MyMarketingActivity pushes in, and both gestures are turned off.
 * onViewCreated runs initViews, loadData and setupListeners in that order, because the later two
 * rely on the type, lists and adapters that initViews sets up. Item clicks open detail activities
 * with bundles built from the clicked list entry.
 */
package com.qualalia.app.fragment.marketing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.activity.marketing.ApplyRecordActivity;
import com.qualalia.app.activity.marketing.MarketingFeeIncomeDetailActivity;
import com.qualalia.app.activity.marketing.MarketingFeeUseDetailActivity;
import com.qualalia.app.activity.marketing.MyMarketingActivity;
import com.qualalia.app.activity.marketing.SalesIncentiveDatilsActivity;
import com.qualalia.app.adapter.MyMarketingAllAdapter;
import com.qualalia.app.adapter.MyMarketingRecordAdapter;
import com.qualalia.app.entity.FundsApplyRecordResEntity;
import com.qualalia.app.entity.FundsDayStatisResEntity;
import com.qualalia.app.entity.bill.FundsApplyRecordReqEntity;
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

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

public class MyMarketingAllFragment extends Fragment {

    @BindView(R.id.rv_record)
    public RecyclerView rvRecord;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Backs recordAdapter in type 3 mode; it is filled in place and then notifyDataSetChanged is
     * called, so the adapter keeps showing this same list object.
     */
    public List<FundsApplyRecordResEntity.BodyBean.RecordsBean> recordList;
    public MyMarketingRecordAdapter recordAdapter;

    /**
     * Backs allAdapter in every mode except 3; it stays null in type 3, and setupListeners relies
     * on that to skip the statistics click handlers.
     */
    public List<FundsDayStatisResEntity.BodyBean> dayStatisList;
    public MyMarketingAllAdapter allAdapter;

    /**
     * pageIndex is the 1-based page sent with record requests; pageSize is fixed at 20 by
     * initViews.
     */
    public int pageIndex, pageSize;

    /**
     * Value 3 selects record mode; any other value is also handed to MyMarketingAllAdapter.
     */
    public int type;
    public String dayTime;
    public Gson jsonConverter;
    /**
     * Passed on unchanged to the income and fee-use detail screens.
     */
    public Double myExpenses;

    public Context context;
    public Unbinder binder;

    public MyMarketingAllFragment() {
    }

    /**
     * Sets only the type, so dayTime stays null and myExpenses reads as 0.0 in initViews.
     */
    public static MyMarketingAllFragment newRecordInstance(int marketingType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", marketingType);
        MyMarketingAllFragment allFragment = new MyMarketingAllFragment();
        allFragment.setArguments(bundle);
        return allFragment;
    }

    /**
     * The key "myExpensens" must match the one read in initViews. doubleValue() can lose
     * precision, and a null myExpensens throws a NullPointerException here.
     */
    public static MyMarketingAllFragment newInstance(int marketingType, String dayTime, BigDecimal myExpensens) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", marketingType);
        bundle.putString("dayTime", dayTime);
        bundle.putDouble("myExpensens", myExpensens.doubleValue());
        MyMarketingAllFragment allFragment = new MyMarketingAllFragment();
        allFragment.setArguments(bundle);
        return allFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building views, adapters, toasts and navigation in later callbacks.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_my_marketing_all, container, false);
        // The Unbinder is stored so that onDestroyView can release the bound views.
        binder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, rvRecord and refreshLayout are null, which is why the request callbacks
        // check refreshLayout before using it.
        binder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadData();
        setupListeners();
    }

    public final void initViews() {
        // getArguments() is expected to be non-null, so the fragment must be created through
        // newRecordInstance or newInstance. Missing keys give 0, null or 0.0.
        type = getArguments().getInt("type");
        dayTime = getArguments().getString("dayTime");
        myExpenses = getArguments().getDouble("myExpensens");
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        BallPulseFooter footer = new BallPulseFooter(context);
        refreshLayout.setRefreshFooter(footer.setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);
        // Record mode: both gestures are on, and a row click opens that record's bill and its
        // check records.
        if (type == 3) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
            recordList = new ArrayList<>();
            recordAdapter = new MyMarketingRecordAdapter(context, recordList);
            rvRecord.setLayoutManager(new LinearLayoutManager(context));
            rvRecord.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10, null), LinearLayout.VERTICAL));
            rvRecord.setAdapter(recordAdapter);
            recordAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("fundsApplyBillBean", recordList.get(position).getFundsApplyBill());
                bundle.putParcelableArrayList("checkRecordsBean", recordList.get(position).getCheckRecords());
                ActivityNavigator.startActivity(context, ApplyRecordActivity.class, bundle);
            });
        } else {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            dayStatisList = new ArrayList<>();
            allAdapter = new MyMarketingAllAdapter(context, dayStatisList, type);
            rvRecord.setLayoutManager(new LinearLayoutManager(context));
            rvRecord.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_10, null), LinearLayout.VERTICAL));
            rvRecord.setAdapter(allAdapter);
            ((MyMarketingActivity) getActivity()).setDayChangeList(new MyMarketingActivity.DayChangeListener() {
                @Override
                public void onDateChanged(String date) {
                    dayTime = date;
                    loadData();
                }
            });
        }
        pageIndex = 1;
        pageSize = 20;
        jsonConverter = new Gson();
    }

    /**
     * Sends the request for the current mode. The refresh and load-more listeners call it too,
     * after they have adjusted pageIndex.
     */
    public final void loadData() {
        if (type == 3) {
            loadRecords();
        } else {
            loadDayStatis();
        }
    }

    public final void loadRecords() {
        FundsApplyRecordReqEntity reqEntity = new FundsApplyRecordReqEntity();
        // For example, after two load-mores pageIndex is 3, so the request asks for page 3 with 20
        // records per page.
        reqEntity.setPageIndex(pageIndex);
        reqEntity.setPageSize(pageSize);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://napi.shop.example/promotion/").queryFundsApplyRecord(reqEntity), new ResponseCallback<FundsApplyRecordResEntity>() {
            @Override
            public void onSuccess(FundsApplyRecordResEntity fundsApplyRecordResEntity) {
                if (fundsApplyRecordResEntity.isSuccess()) {
                    // refreshLayout is null when the answer arrives after onDestroyView.
                    if (refreshLayout != null && refreshLayout.getState() != RefreshState.Loading) {
                        recordList.clear();
                    }
                    recordList.addAll(fundsApplyRecordResEntity.getBody().getRecords());
                    recordAdapter.notifyDataSetChanged();
                } else {
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
                        // When the server rejects a load-more request, pageIndex steps back just
                        // as it does on a network failure.
                        pageIndex--;
                    }
                    ToastUtil.showMessage(context, fundsApplyRecordResEntity.getMessage());
                }
                // Stops whichever indicator started this request, on success and on rejection
                // alike.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            // A failed load-more steps pageIndex back, so the next load-more asks for that page
            // again.
            @Override
            public void onFailure(String errorMessage) {
                if (refreshLayout != null) {
                    if (refreshLayout.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * dayTime must be non-null. newRecordInstance never sets it, so this throws until a date has come
     * from the host activity.
     */
    public final void loadDayStatis() {
        com.qualalia.app.entity.FundsDayStatisReqEntity dayStatisReqEntity = new com.qualalia.app.entity.FundsDayStatisReqEntity();
        // When dayTime equals this literal, the request is sent with no day filter (null) rather
        // than a specific day.
        if (dayTime.equals("全部")) {
            dayStatisReqEntity.setTimeDay(null);
        } else {
            dayStatisReqEntity.setTimeDay(dayTime);
        }
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "https://napi.shop.example/promotion/").getFundsDayStatis(dayStatisReqEntity), new ResponseCallback<FundsDayStatisResEntity>() {
            @Override
            public void onSuccess(FundsDayStatisResEntity fundsDayStatisResEntity) {
                if (fundsDayStatisResEntity.isSuccess()) {
                    // Load-more is disabled in this mode, so the list is normally replaced by each
                    // date's response.
                    if (refreshLayout != null && refreshLayout.getState() != RefreshState.Loading) {
                        dayStatisList.clear();
                    }
                    dayStatisList.addAll(fundsDayStatisResEntity.getBody());
                    allAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showMessage(context, fundsDayStatisResEntity.getMessage());
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    public final void setupListeners() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request is made; both failure paths in
                // loadRecords lower it again.
                pageIndex++;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh goes back to page 1. Its callback clears the list because the state is
                // not Loading.
                pageIndex = 1;
                loadData();
            }
        });
        // These handlers are only set up outside record mode, since allAdapter and dayStatisList
        // are created only there.
        if (allAdapter != null && dayStatisList != null) {
            allAdapter.setOnItemClickListener(new MyMarketingAllAdapter.OnMarketingItemClickListener() {
                @Override
                public void onSalesIncentiveClick(int index) {
                    Bundle bundle = new Bundle();
                    bundle.putString("timeDay", dayStatisList.get(index).getTimeDay());
                    // Needs a non-null getWeekClear() on the clicked entry, or this line throws.
                    bundle.putLong("timeStart", dayStatisList.get(index).getWeekClear().getTimeStart());
                    ActivityNavigator.startActivity(context, SalesIncentiveDatilsActivity.class, bundle);
                }

                @Override
                public void onIncomeClick(int index) {
                    FundsDayStatisResEntity.BodyBean bodyBean = dayStatisList.get(index);
                    Bundle bundle = new Bundle();
                    // The entry is passed as a Gson JSON string, so the detail activity must parse
                    // the same type back.
                    bundle.putString("bodyBean", jsonConverter.toJson(bodyBean));
                    // myExpenses is 0.0 when the fragment was made with newRecordInstance rather
                    // than newInstance.
                    bundle.putDouble("myExpensens", myExpenses);
                    ActivityNavigator.startActivity(context, MarketingFeeIncomeDetailActivity.class, bundle);
                }

                @Override
                public void onPriceChangeClick(int index) {
                    FundsDayStatisResEntity.BodyBean bodyBean = dayStatisList.get(index);
                    Bundle bundle = new Bundle();
                    bundle.putString("bodyBean", jsonConverter.toJson(bodyBean));
                    bundle.putDouble("myExpensens", myExpenses);
                    ActivityNavigator.startActivity(context, MarketingFeeUseDetailActivity.class, bundle);
                }

                @Override
                public void onApplyClick(int index) {

                }
            });
        }
    }
}
