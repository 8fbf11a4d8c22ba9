/*
 * Shows a paged list of activity records filtered by the status type given to newInstance, with
 * pull-to-refresh, load-more and a tap that opens EventDetailsActivity for the tapped record. The
 * type travels through the fragment arguments and is read in initViews. initViews must run before
 * loadData and bindListeners because it builds the request, adapter and page counters they use.
 * requestActivities sends the current page and status filter; its callback replaces the shared
 * records list on refresh or appends to it on load-more, and steps pageNum back when a load-more
 * fails. The callbacks check refreshLayout for null because onDestroyView clears the bound views.
 */
package com.qualalia.app.fragment.marketing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.marketing.EventDetailsActivity;
import com.qualalia.app.adapter.HeadquartersActivityAdapter;
import com.qualalia.app.entity.GeneralListReqEntity;
import com.qualalia.app.entity.promotion.BannerResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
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

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ToastUtil;

/**
 * 总部活动
 */
public class HeadquartersFragment extends Fragment {

    public RecyclerView rvActivity;
    public SmartRefreshLayout refreshLayout;
    public Context context;
    public GeneralListReqEntity request;
    /**
     * Status filter read from the arguments: 0 sends no filter, and any other value is sent as a
     * one-element status list.
     */
    public Integer type;
    /**
     * One-based page counter shared by refresh, load-more and the request callbacks.
     */
    public int pageNum;
    public int pageSize;
    public List<Integer> statusList;
    /**
     * The adapter holds this same list, so it is only changed in place.
     */
    public List<BannerResEntity.BodyBean.RecordsBean> records;
    public HeadquartersActivityAdapter adapter;
    public Unbinder binding;

    /**
     * The type must not be null because putInt unboxes it. A fragment built with the bare
     * constructor has no arguments, so initViews would fail on getArguments().
     */
    public static HeadquartersFragment newInstance(Integer type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HeadquartersFragment fragment = new HeadquartersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_headquarters, container, false);
        // ButterKnife builds HeadquartersFragment_ViewBinding, which fills rvActivity and
        // refreshLayout.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; late responses check refreshLayout against this.
        binding.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews creates the request, adapter and counters that loadData and bindListeners use,
        // so it must run first.
        initViews();
        loadData();
        bindListeners();

    }

    public final void loadData() {
        requestActivities();
    }

    public final void initViews() {
        records = new ArrayList<>();
        statusList = new ArrayList<>();
        adapter = new HeadquartersActivityAdapter(context, records);
        rvActivity.setLayoutManager(new LinearLayoutManager(context));
        rvActivity.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shape_divider_0, null), 1));
        rvActivity.setAdapter(adapter);

        // statusList gets its only element here, so it holds just this one type for the fragment's
        // lifetime.
        type = getArguments().getInt("type");
        statusList.add(type);
        pageNum = 1;
        pageSize = 20;
        request = new GeneralListReqEntity();
        //设置下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        //设置上拉加载
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

    }

    public final void requestActivities() {
        request.setPageNum(pageNum);
        // type 0 lists every status
        if (type == 0) {
            request.setStatusList(null);
        } else {
            request.setStatusList(statusList);
        }
        request.setPageSize(pageSize);
        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class, "http://api.promo.example/promotion/").queryProActivity(request),
                new ResponseCallback<BannerResEntity>() {
                    @Override
                    public void onSuccess(BannerResEntity entity) {
                        // Drops responses that arrive after onDestroyView.
                        if (refreshLayout == null) {
                            return;
                        }
                        if (entity.isSuccess()) {
                            // keep the current items when appending the next page
                            if (refreshLayout.getState() != RefreshState.Loading) {
                                records.clear();
                            }
                            // There is no empty view here; an empty first page simply shows an
                            // empty list.
                            records.addAll(entity.getBody().getRecords());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(context, entity.getMessage());
                            // Undoes the load-more increment so the same page is retried, for
                            // example 4 back to 3; a refresh stays on page 1.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageNum--;
                        }
                        // Both spinners are finished because the callback does not know which
                        // gesture started the request.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String exception) {
                        // A transport failure only rolls back a load-more page and ends the
                        // spinners, leaving the current rows and any message untouched.
                        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageNum--;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    public final void bindListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and, since the layout is not in the Loading state,
                // replaces the records on success.
                pageNum = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page; the Loading state makes the reply append.
                pageNum++;
                loadData();
            }
        });

        adapter.setOnItemClickListener(new HeadquartersActivityAdapter.HeadquartersItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转
                Bundle bundle = new Bundle();
                // The tapped record itself is passed as a Parcelable under recordsBean for the
                // details screen.
                bundle.putParcelable("recordsBean", records.get(position));
                ActivityNavigator.startActivity(getActivity(), EventDetailsActivity.class, bundle);
            }
        });
    }
}
