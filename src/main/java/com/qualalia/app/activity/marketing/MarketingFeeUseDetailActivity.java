/*
 * Shows one day's marketing-fee usage. The launching intent supplies the total amount and a JSON
 * day record, which fill the header and give the day used by both server queries. A paged list
 * shows usage records fetched by loadDetails. A drop-down popup lists usage types fetched by
 * loadUseTypes and lets the user tick types plus an "other" entry. Confirming the popup, pulling
 * to refresh and loading more all go through the shared request, pageIndex and useTypes fields, so
 * onCreate must set these up before any request or listener runs.
 */
package com.qualalia.app.activity.marketing;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualalia.app.R;
import com.qualalia.app.adapter.MarketingFeeUseDetailAdapter;
import com.qualalia.app.adapter.WindowUseAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.FundsBusinessChangeReqEntity;
import com.qualalia.app.entity.FundsBusinessChangeResEntity;
import com.qualalia.app.entity.FundsDayStatisResEntity;
import com.qualalia.app.entity.UseTypeReqEntity;
import com.qualalia.app.entity.UseTypeResEntity;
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

/**
 * 营销--营销费用详情
 */
public class MarketingFeeUseDetailActivity extends BaseActivity {
    /**
     * The views below are filled by ButterKnife.bind in onCreate through the generated binding, so
     * they are null before that call and again after unbind.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_income_amount)
    public TextView tvIncomeAmount; //当日营销费用
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount; //总营销费用
    @BindView(R.id.rv_detail)
    public RecyclerView rvDetail;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.ll_type)
    public LinearLayout llType;
    @BindView(R.id.tv_expenses_2)
    public TextView tvExpenses2;


    /**
     * This list is shared with the adapter and changed in place by loadDetails, so it must not be
     * reassigned after initData hands it over.
     */
    public List<FundsBusinessChangeResEntity.BodyBean> detailList;
    public MarketingFeeUseDetailAdapter adapter;
    /**
     * One request object is reused for every detail query; loadDetails rewrites all of its fields
     * before each call.
     */
    public FundsBusinessChangeReqEntity request;
    /**
     * pageIndex counts from 1. Refresh and filter confirmation reset it to 1, and load-more
     * increments it; pageSize stays at 20.
     */
    public int pageIndex, pageSize;
    public int businessType;
    /**
     * The use-type filter is sent with every detail query. An empty list means nothing was ticked,
     * and -1 stands for the "other" entry.
     */
    public ArrayList<Integer> useTypes;
    public Double expenses;
    /**
     * The day record decoded from the intent; its timeDay keys both server queries.
     */
    public FundsDayStatisResEntity.BodyBean dayStatis;
    public PopupWindow popupWindow;
    /**
     * Backs the popup adapter. Each item carries its own check flag, which the confirm button
     * reads.
     */
    public List<UseTypeResEntity.BodyBean> typeList;
    public WindowUseAdapter typeAdapter;
    //是否全部选中
    public boolean allChecked;
    //是否选中其他
    public boolean otherChecked;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_fee_use_detail);
        ButterKnife.bind(this);
        // Order matters: initData creates dayStatis, request and useTypes; initPopup creates
        // typeList and typeAdapter; loadData reads dayStatis; setListeners attaches to
        // typeAdapter.
        initData();
        initPopup();
        loadData();
        setListeners();
    }

    /**
     * Fires both requests without waiting. They fill separate lists, so the order in which they
     * complete does not matter.
     */
    public final void loadData() {
        loadUseTypes();
        loadDetails();
    }

    public final void initData() {
        businessType = 3;
        // The "data" bundle is dereferenced directly, so the intent must carry it, holding
        // "myExpensens" (default 0) and "bodyBean", a JSON FundsDayStatisResEntity.BodyBean.
        Bundle bundle = getIntent().getBundleExtra("data");
        expenses = bundle.getDouble("myExpensens", 0D);

        // Concatenating a Double uses Java's default text, so 12.5 shows as ¥12.5 and 12 shows as
        // ¥12.0.
        tvTotalAmount.setText("总营销费用¥" + expenses + "");
        String bodyBean = bundle.getString("bodyBean");
        dayStatis = new Gson().fromJson(bodyBean, FundsDayStatisResEntity.BodyBean.class);
        tvIncomeAmount.setText("-¥" + dayStatis.getUseAmount());
        tvExpenses2.setText(dayStatis.getUseAmount() + "");
        tvTime.setText(dayStatis.getTimeDay());

        //刷新控件配置
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        detailList = new ArrayList<>();
        adapter = new MarketingFeeUseDetailAdapter(this, detailList);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(adapter);

        pageIndex = 1;
        pageSize = 20;

        useTypes = new ArrayList<>();

        request = new FundsBusinessChangeReqEntity();

    }

    public final void initPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.window_use_detail, null);
        RecyclerView typeRecycler = view.findViewById(R.id.rv_type);
        typeList = new ArrayList<>();
        typeAdapter = new WindowUseAdapter(this, typeList);
        typeRecycler.setLayoutManager(new LinearLayoutManager(this));
        typeRecycler.setAdapter(typeAdapter);

        ImageView allIcon = view.findViewById(R.id.iv_all);
        LinearLayout llAll = view.findViewById(R.id.ll_all);
        // Toggling "all" sets every type's flag and otherChecked together, then redraws the list.
        llAll.setOnClickListener(v -> {
            //全部类型
            if (allChecked) {
                allChecked = false;
                otherChecked = false;
                allIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_uncheck_circle));
                ((ImageView) view.findViewById(R.id.iv_other)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_uncheck_circle));
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setCheck(false);
                }
            } else {
                allChecked = true;
                otherChecked = true;
                allIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check_circle));
                ((ImageView) view.findViewById(R.id.iv_other)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_check_circle));
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setCheck(true);
                }
            }
            typeAdapter.notifyDataSetChanged();
        });
        LinearLayout llOther = view.findViewById(R.id.ll_other);
        ImageView otherIcon = view.findViewById(R.id.iv_other);
        // "Other" flips only otherChecked and its icon; allChecked is left unchanged.
        llOther.setOnClickListener(v -> {
            if (otherChecked) {
                otherChecked = false;
                otherIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_uncheck_circle));
            } else {
                otherChecked = true;
                otherIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_check_circle));
            }
        });

        Button cancel = view.findViewById(R.id.bt_cancel);
        cancel.setOnClickListener(v -> popupWindow.dismiss());

        Button sure = view.findViewById(R.id.bt_sure);
        // Rebuilds useTypes from the ticked items and appends -1 when "other" is ticked, so ticked
        // types 2 and 5 plus other give [2, 5, -1]. Page resets to 1, so the reload replaces the
        // list instead of appending to it.
        sure.setOnClickListener(v -> {
            useTypes.clear();
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).isCheck()) {
                    useTypes.add(typeList.get(i).getUseType());
                }
            }
            if (otherChecked) {
                useTypes.add(-1);
            }
            if (useTypes.size() > 0) {
                tvType.setText("已筛选");
            } else {
                tvType.setText("全部类型");
            }
            pageIndex = 1;
            loadDetails();
            popupWindow.dismiss();
        });

        // The last argument makes the popup focusable. The background drawable is set together
        // with outside-touchable so that a touch outside the popup dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(android.graphics.Color.parseColor("#33000000"));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    //加载详情
    public final void loadDetails() {
        // Every field is rewritten on each call, so the shared request always carries the current
        // page, day and filter.
        request.setBusinessType(businessType);
        request.setPageIndex(pageIndex);
        request.setTimeDay(dayStatis.getTimeDay());
        request.setPageSize(pageSize);
        request.setUseType(useTypes);
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://api.example/promotion/");
        RequestExecutor.execute(this, shopApiService.getFundsBusinessChange(request), new ResponseCallback<FundsBusinessChangeResEntity>() {
            @Override
            public void onSuccess(FundsBusinessChangeResEntity result) {
                if (result.isSuccess()) {
                    // While the layout is in its Loading state the new page is appended; in any
                    // other state (first load, refresh, filter) the list is replaced. For example,
                    // page 2 of 20 rows appended to page 1 gives 40 rows.
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        detailList.clear();
                    }
                    detailList.addAll(result.getBody());
                    adapter.notifyDataSetChanged();
                } else {
                    if (refreshLayout.getState() == RefreshState.Loading) {
                        pageIndex--;
                    }
                    ToastUtil.show(MarketingFeeUseDetailActivity.this, result.getMessage());
                }

                // The same two refresh-layout calls run on success and on failure alike, after any
                // list update.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(String e) {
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

    //可筛选消耗类型
    public final void loadUseTypes() {
        // This local request shadows the field of the same name, so the shared detail request is
        // left untouched.
        UseTypeReqEntity request = new UseTypeReqEntity();
        request.setTimeDay(dayStatis.getTimeDay());
        ShopApiService shopApiService = RequestBuilder.create(ShopApiService.class, "http://api.example/promotion/");
        RequestExecutor.execute(this, shopApiService.queryUseType(request), new ResponseCallback<UseTypeResEntity>() {
            @Override
            public void onSuccess(UseTypeResEntity result) {
                if (result.isSuccess()) {
                    // Replaces the whole type list with server items, which drops any check flags
                    // set on the earlier items.
                    typeList.clear();
                    typeList.addAll(result.getBody());
                    typeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(MarketingFeeUseDetailActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    public final void setListeners() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before querying; the success callback then sees the Loading
                // state and appends.
                pageIndex++;
                loadDetails();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to page 1 and keeps the current filter.
                pageIndex = 1;
                loadDetails();
            }
        });

        // A tap flips only that item's check flag and redraws; allChecked and otherChecked are not
        // recomputed.
        WindowUseAdapter.UseTypeClickListener listener = new WindowUseAdapter.UseTypeClickListener() {
            @Override
            public void onItemClick(int position) {
                if (typeList.get(position).isCheck()) {
                    typeList.get(position).setCheck(false);
                } else {
                    typeList.get(position).setCheck(true);
                }
                typeAdapter.notifyDataSetChanged();
            }
        };
        typeAdapter.setOnItemClickListener(listener);
    }

    /**
     * Both ids are wired up by the generated binding's click listeners, which forward the clicked
     * view here.
     */
    @OnClick({R.id.iv_back, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_type:
                popupWindow.showAsDropDown(llType);
                break;
            default:
                break;
        }
    }
}
