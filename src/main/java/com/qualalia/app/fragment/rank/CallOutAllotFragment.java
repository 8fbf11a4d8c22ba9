/*
 * Lists outgoing allot records, fetched with ShopApiService.getAllotOutList, 20 per page inside an
 * AllotActivity. After ButterKnife fills rcvCallOut and refreshLayout, onViewCreated prepares the
 * request, a default range and the adapter, and onStart requests page 1. Refresh, load-more and
 * the activity's time callbacks change pageIndex or the range and then call loadData. The success
 * callback clears processList unless the refresh layout is Loading, then appends the page. Unlike
 * CallInAllotFragment it has no button, and it registers through AllotActivity's unprefixed time
 * listeners.
 */
package com.qualalia.app.fragment.rank;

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
import com.qualalia.app.activity.AllotActivity;
import com.qualalia.app.adapter.CallOutAllotAdapter;
import com.qualalia.app.entity.AllotOutListReqEntity;
import com.qualalia.app.entity.AllotOutListResEntity;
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

import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ShopApiService;

public class CallOutAllotFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    public RecyclerView rcvCallOut;
    public Unbinder unbinder;
    public SmartRefreshLayout refreshLayout;

    public CallOutAllotAdapter callOutAllotAdapter;
    /**
     * Counts pages from 1. onStart, onRefresh and the time callbacks reset it, only onLoadMore
     * raises it, and pageSize 20 goes out with every request.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Holds the adapter's rows. It is created in initView and changed only in the success callback
     * before notifyDataSetChanged.
     */
    public ArrayList<AllotOutListResEntity.BodyBean.ListDataBean> processList;
    public AllotOutListReqEntity allotOutListReqEntity;
    /**
     * Range bounds in milliseconds. initView sets them during onViewCreated, before onStart runs
     * the first loadData that unboxes them.
     */
    public Long timeChange;
    public Long timeEndChange;

    public static CallOutAllotFragment newInstance() {
        return new CallOutAllotFragment();
    }


    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_out, null);
        // CallOutAllotFragment_ViewBinding fills rcvCallOut and refreshLayout here. initView,
        // called from onViewCreated, depends on both.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the two bound views. Calling unbind again would throw IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads page 1. The layout is not Loading then, so the rows are replaced.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    /**
     * Example: going from page 4 to 5, a failure while still Loading returns pageIndex to 4, so
     * the next pull-up asks for page 5 again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request and is lowered again if the request fails.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // While the layout is Refreshing, the success callback treats page 1 as a replacement and
        // not as an addition.
        pageIndex = 1;
        loadData();

    }

    /**
     * The host must be AllotActivity, or the casts throw ClassCastException. Each time callback
     * stores its value, returns to page 1 and reloads, so a changed range always replaces the
     * list.
     */
    public final void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        ((AllotActivity) getActivity()).setOnYTimeChangeListener(new AllotActivity.OnYTimeChangeListener() {
            @Override
            public void onTimeChanged(final long time) {
                // The Y callback moves the start of the range.
                timeChange = time;
                pageIndex = 1;
                loadData();
                String message = "timeYChange :" + timeChange;
            }
        });
        ((AllotActivity) getActivity()).setOnTTimeChangeListener(new AllotActivity.OnTTimeChangeListener() {
            @Override
            public void onTimeChanged(long time) {
                // The T callback moves the end of the range.
                timeEndChange = time;
                pageIndex = 1;
                loadData();
                String message = "timeChange :" + timeEndChange;


            }
        });

    }

    public final void loadData() {

        // times are kept in milliseconds, the request takes seconds
        allotOutListReqEntity.setBeginTime(timeChange / 1000);
        // The division drops the remainder: 7000500 ms is sent as 7000 s.
        allotOutListReqEntity.setEndTime(timeEndChange / 1000);
        allotOutListReqEntity.setPageIndex(pageIndex);
        allotOutListReqEntity.setPageSize(pageSize);

        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .getAllotOutList(allotOutListReqEntity),
                new ResponseCallback<AllotOutListResEntity>() {

                    @Override
                    public void onSuccess(AllotOutListResEntity data) {
                        // When isSuccess is false, the server's message is shown as a toast, and a
                        // load-more is undone by stepping pageIndex back.
                        if (data.isSuccess()) {

                            // a loaded page is appended, anything else replaces the list
                            if (refreshLayout == null || refreshLayout.getState() != RefreshState.Loading) {
                                processList.clear();
                            }
                            String message = "data.getBody().getListData() :" + data.getBody().getListData().toString();
                            // Example: 20 rows shown plus a loaded page of 20 gives 40. A refresh
                            // returning 3 rows leaves 3.
                            processList.addAll(data.getBody().getListData());
                            callOutAllotAdapter.notifyDataSetChanged();
                        } else {
                            String message = "successCall error :" + data.getMessage();
                            ToastUtil.showMessage(getContext(), data.getMessage());
                            // Only a load-more raised pageIndex, so only that case lowers it.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                        }
                        // One callback serves both gestures, so both indicators are finished.
                        // After onDestroyView the layout field is null, and the resulting
                        // NullPointerException is caught here.
                        try {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        try {
                            String message = "failCall error :" + errorMessage;
                            // This is the same rollback as in the refused case. The unchecked
                            // finish calls fall into the catch if the layout is gone.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            ToastUtil.showMessage(getContext(), errorMessage);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Redraws only what processList already holds. New rows appear through the notify in
        // onSuccess.
        callOutAllotAdapter.notifyDataSetChanged();
    }

    public final void initView() {
        allotOutListReqEntity = new AllotOutListReqEntity();
        // DateUtils values are scaled from seconds to milliseconds. A begin of 300 s is stored as
        // 300000 ms and sent back as 300.
        timeChange = DateUtils.getBeginTime() * 1000L;
        timeEndChange = DateUtils.getEndTime() * 1000L;
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);

        processList = new ArrayList<>();
        // The adapter is given processList, which loadData fills in place and then notifies.
        callOutAllotAdapter = new CallOutAllotAdapter(getActivity(), processList);
        rcvCallOut.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvCallOut.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rcvCallOut.setAdapter(callOutAllotAdapter);

        callOutAllotAdapter.notifyDataSetChanged();
    }

}
