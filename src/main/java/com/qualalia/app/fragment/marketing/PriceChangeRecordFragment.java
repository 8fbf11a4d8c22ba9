/*
 * Shows a paged, searchable list of price-change records and reloads it on pull-to-refresh,
 * load-more or a keyboard search action. onViewCreated runs initView, which builds the shared
 * records list, the adapter, the refresh layout and a single reusable request, and then runs
 * loadData and initListeners. Every reload goes through requestRecords, which copies the current
 * search text and page fields into the request. Its callbacks either replace or extend the records
 * list, depending on whether the refresh layout is in its load-more state. The view fields are
 * filled by the generated binding and set back to null when the view is destroyed.
 */
package com.qualalia.app.fragment.marketing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.adapter.PriceChangeRecordAdapter;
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

public class PriceChangeRecordFragment extends Fragment {
    public ClearEditText etSearch;
    public RecyclerView rvGoods;
    public SmartRefreshLayout refreshLayout;
    public ImageView ivEmpty;
    public TextView tvEmpty;
    public RelativeLayout rlEmpty;
    public Unbinder unbinder;
    /**
     * 1-based page number of the most recent request. Refresh and search reset it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    public Integer pageNum;
    public Integer pageSize;
    public PriceChangeRecordAdapter adapter;
    public Context context;
    public ShopPageReqEntity request;
    public List<ShopPageResEntity.BodyBean.RecordsBean> records;

    public static PriceChangeRecordFragment newInstance() {
        return new PriceChangeRecordFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_change_record, container, false);
        // The returned Unbinder is released in onDestroyView. That call sets the bound view fields
        // back to null, which the request callbacks check for.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before loadData, because requestRecords uses the request, records and
        // adapter that initView creates.
        initView();
        loadData();
        initListeners();
    }


    /**
     * 初始化数据
     */
    public final void loadData() {
        requestRecords();
    }

    /**
     * description: 初始化页面
     */
    public final void initView() {
        // The adapter holds this same list instance. Later code clears it or appends to it and
        // then notifies the adapter; it never replaces the list.
        records = new ArrayList<>();
        adapter = new PriceChangeRecordAdapter(context, records);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(adapter);

        // 刷新布局的头部、底部及滑动设置
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);
        // The first request asks for page 1 with 20 rows per page.
        pageNum = 1;
        pageSize = 20;
        request = new ShopPageReqEntity();
    }

    /**
     * 监听刷新
     */
    public final void initListeners() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadData();
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard is hidden before the input is checked, so even a blank search closes
            // it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 先隐藏键盘
                ((InputMethodManager) v.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v
                        .getWindowToken(), 0);
                // Spaces are removed only for this check. A blank entry shows a toast and returns
                // false, which leaves the action unconsumed. Non-blank text is sent unchanged,
                // spaces included.
                if (etSearch.getText().toString().replace(" ", "").trim().equals("")) {
                    ToastUtil.showToast(getContext(), "请输入商品!");
                    return false;
                }
                pageNum = 1;
                loadData();
                return true;
            }
            return false;
        });
    }


    /**
     * 改价记录
     */

    public final void requestRecords() {
        // The same request object is reused for every call, so each field is set again here. The
        // search text is read fresh each time, so refresh and load-more keep filtering by whatever
        // is in the box.
        request.setActivityId(null);
        request.setSkuKey(etSearch.getText().toString());
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);

        RequestExecutor.execute(getActivity(), RequestBuilder.create
                (ShopApiService.class, "http://service.example/promotion/")
                .getShopPage(request), new ResponseCallback<ShopPageResEntity>() {
            @Override
            public void onSuccess(ShopPageResEntity entity) {
                // After onDestroyView the binding has set refreshLayout to null, so a response
                // that arrives once the view is gone is ignored here.
                if (refreshLayout == null) {
                    return;
                }
                if (entity.isSuccess()) {
                    // Loading is the load-more state. A first load, refresh or search replaces the
                    // list, while load-more appends to it. For example, after 20 rows are shown,
                    // loading page 2 adds its rows after them.
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        records.clear();
                    }
                    // Only an empty first page switches to the empty view. An empty later page
                    // appends nothing, and the list stays visible.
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
                    // A rejected load-more rolls the page back, so the next load-more asks for the
                    // same page again. For example, 3 drops back to 2, and the next attempt
                    // requests 3 once more. Any other rejection hides the list.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageNum--;
                    if (refreshLayout.getState() != RefreshState.Loading) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                    ToastUtil.showToast(context, entity.getMessage());
                }
                if (refreshLayout != null) {
                    // Both finish calls are made so that whichever indicator is active, refresh or
                    // load-more, stops.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                }
            }

            @Override
            public void onFailure(String error) {
                if (refreshLayout == null) {
                    return;
                }
                // A failed load-more keeps the pages already loaded; any other failure hides the list.
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageNum--;
                if (refreshLayout.getState() != RefreshState.Loading) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
