/*
 * Shows paged records from queryShopPage in a pull-to-refresh list, with a keyword search box.
 * onCreate binds views, then initViews sets up the list, the refresh layout, paging defaults and
 * an empty request. Only after that do loadData and bindListeners run. Every load goes through
 * requestRecords, which copies the search text, pageNum and pageSize into the shared request.
 * Refresh and search reset pageNum to 1, while load-more adds one. Each response either replaces
 * or extends records, or swaps the list for the empty view.
 */
package com.qualalia.app.activity.promotion;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.PriceChangeRecordAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ShopPageReqEntity;
import com.qualalia.app.entity.ShopPageResEntity;
import com.qualalia.app.view.ClearEditText;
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

public class PriceChangeRecordActivity extends BaseActivity {


    public ClearEditText etSearch;
    public RecyclerView rvGoods;
    public SmartRefreshLayout refreshLayout;

    public ImageView ivEmpty;
    public TextView tvEmpty;

    public RelativeLayout rlEmpty;

    public ImageView ivBack;
    public TextView tvTitle;

    /**
     * One request object is reused for every call; requestRecords overwrites all four fields it
     * sends each time.
     */
    public ShopPageReqEntity request;
    public List<ShopPageResEntity.BodyBean.RecordsBean> records;
    public PriceChangeRecordAdapter adapter;
    /**
     * Starts at 1 in initViews; refresh and search reset it, and load-more increments it before
     * requesting.
     */
    public Integer pageNum;
    public Integer pageSize;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_change_record);
        ButterKnife.bind(this);
        initViews();
        loadData();
        bindListeners();
    }

    /**
     * Every trigger funnels through here, so pageNum must already hold the wanted page.
     */
    public final void loadData() {
        requestRecords();
    }

    public final void initViews() {
        records = new ArrayList<>();
        adapter = new PriceChangeRecordAdapter(PriceChangeRecordActivity.this, records);
        rvGoods.setLayoutManager(new LinearLayoutManager(PriceChangeRecordActivity.this));
        rvGoods.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(PriceChangeRecordActivity.this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);
        // Pages are 1-based: page 1 with size 20 covers the first 20 records, page 2 the next 20.
        pageNum = 1;
        pageSize = 20;
        request = new ShopPageReqEntity();
    }

    public final void requestRecords() {
        // The activity filter is always cleared, so only the search text narrows the query.
        request.setActivityId(null);
        // An empty box sends an empty key; only the search action rejects blank input, while
        // refresh and load-more do not.
        request.setSkuKey(etSearch.getText().toString());
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);

        RequestExecutor.execute(PriceChangeRecordActivity.this,
                RequestBuilder.create(ShopApiService.class, "http://promo-api.example/promotion/")
                        .getShopPage(request),
                new ResponseCallback<ShopPageResEntity>() {
                    @Override
                    public void onSuccess(ShopPageResEntity entity) {
                        if (entity.isSuccess()) {
                            // Only a load-more keeps the records already shown
                            if (refreshLayout.getState() != RefreshState.Loading) {
                                records.clear();
                            }
                            // An empty page 1 means nothing matched and shows the empty view; an
                            // empty later page falls to the else branch, adds nothing and keeps
                            // the list visible.
                            if (pageNum == 1 && entity.getBody().getRecords().size() == 0) {
                                tvEmpty.setText("暂无改价记录");
                                rlEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                rlEmpty.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                records.addAll(entity.getBody().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A reply marked unsuccessful shows the server's message in a toast
                            // and, unless it answers a load-more, hides the list.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageNum--;
                            if (refreshLayout.getState() != RefreshState.Loading) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }

                            ToastUtil.showToast(PriceChangeRecordActivity.this, entity.getMessage());
                        }
                        if(refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed call shows the empty view without any message, unless it was a
                        // load-more: then the loaded records stay.
                        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageNum--;
                        if (refreshLayout.getState() != RefreshState.Loading) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                        if(refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }


    public final void bindListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 1, a load-more asks for page 2, and onSuccess keeps the
                // existing records because the layout's state is Loading during it.
                pageNum = pageNum + 1;
                loadData();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so they
                // are not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Spaces are stripped before the emptiness check, so input of only spaces is
                    // refused with a toast and sends no request.
                    if (etSearch.getText().toString().replace(" ", "").trim().equals("")) {
                        ToastUtil.showToast(PriceChangeRecordActivity.this, "请输入商品!");
                        return false;
                    }
                    pageNum = 1;
                    loadData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reached through the binding's listener on the back icon; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }



}
