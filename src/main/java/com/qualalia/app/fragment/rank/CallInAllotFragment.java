/*
 * Shows a paged list of incoming allot records, fetched with ShopApiService.getAllotInList, inside
 * an AllotActivity. ButterKnife fills the view fields in onCreateView. onViewCreated then builds
 * the request object, the default time range, the refresh layout and the adapter, and onStart
 * loads page 1. Pull-to-refresh, load-more and the activity's begin and end time callbacks change
 * pageIndex or the range and call loadData. Its success callback either replaces processList or
 * adds to it, depending on whether the refresh layout is in its Loading state. onDestroyView nulls
 * the bound views, so a response that arrives afterwards meets a null refreshLayout.
 */
package com.qualalia.app.fragment.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.AllotActivity;
import com.qualalia.app.activity.ApplyAllotActivity;
import com.qualalia.app.adapter.CallInAllotAdapter;
import com.qualalia.app.entity.AllotInListReqEntity;
import com.qualalia.app.entity.AllotInListResEntity;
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

import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.ToastUtil;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ShopApiService;

public class CallInAllotFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {

    public RecyclerView rcvCallOut;
    public Unbinder unbinder;
    public SmartRefreshLayout refreshLayout;
    public Button btNeedBreakage;
    public CallInAllotAdapter callInAllotAdapter;

    /**
     * pageIndex counts from 1. onStart, onRefresh and both time callbacks reset it to 1, and only
     * onLoadMore raises it. pageSize 20 is sent unchanged with every request.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Holds the adapter's rows. It is created in initView and changed only in the success
     * callback, which clears it or appends to it before notifying the adapter.
     */
    public ArrayList<AllotInListResEntity.BodyBean.ListDataBean> processList;
    public AllotInListReqEntity allotInListReqEntity;
    /**
     * Begin and end of the filter range in milliseconds. They start from the DateUtils values and
     * are then replaced by the activity's callbacks. initView sets them in onViewCreated, which
     * runs before onStart, so the first loadData can unbox them.
     */
    public Long timeChange;
    public Long timeEndChange;

    public static CallInAllotFragment newInstance() {
        return new CallInAllotFragment();
    }


    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_in, null);
        // ButterKnife hands the fragment to CallInAllotFragment_ViewBinding, which fills
        // rcvCallOut, refreshLayout and btNeedBreakage. initView uses these fields, so binding has
        // to finish before onViewCreated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A second unbind would throw IllegalStateException from the
        // binding.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start, including a return from ApplyAllotActivity, reloads from page 1. The layout
        // is not Loading then, so the result replaces the list.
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
     * Example: on page 2, a pull-up makes it 3. If that request fails while the layout is still
     * Loading, the callback sets it back to 2, so the next pull-up asks for page 3 again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request and is rolled back if it fails.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to 1 while the layout is Refreshing rather than Loading makes the success
        // callback clear the list instead of appending to it.
        pageIndex = 1;
        loadData();

    }

    /**
     * The casts require an AllotActivity host; any other host throws ClassCastException. This
     * fragment registers through the Class-prefixed setters, and CallOutAllotFragment uses the
     * unprefixed ones. Each callback stores its time, returns to page 1 and reloads, so a new
     * range always replaces the list.
     */
    public final void initListener() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        ((AllotActivity) getActivity()).setClassOnYTimeChangeListener(new AllotActivity.ClassOnYTimeChangeListener() {
            @Override
            public void onTimeChanged(long time) {
                // The Y callback sets the start of the range.
                timeChange = time;
                pageIndex = 1;
                loadData();
                String message = "timeYChange :" + timeChange;
            }
        });

        ((AllotActivity) getActivity()).setClassOnTTimeChangeListener(new AllotActivity.ClassOnTTimeChangeListener() {
            @Override
            public void onTimeChanged(long time) {
                // The T callback sets the end of the range.
                timeEndChange = time;
                pageIndex = 1;
                loadData();
                String message = "timeChange :" + timeEndChange;

            }
        });
    }

    /**
     * The view binding wires this as the click handler of bt_need_breakage. Any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_need_breakage:
                ActivityNavigator.startActivity(getActivity(), ApplyAllotActivity.class);
                break;
        }
    }

    public final void loadData() {

        // times are kept in milliseconds, the request takes seconds
        allotInListReqEntity.setBeginTime(timeChange / 1000);
        // Integer division drops the remainder, so an end of 1234999 ms is sent as 1234 s.
        allotInListReqEntity.setEndTime(timeEndChange / 1000);
        allotInListReqEntity.setPageIndex(pageIndex);
        allotInListReqEntity.setPageSize(pageSize);

        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class)
                        .getAllotInList(allotInListReqEntity),
                new ResponseCallback<AllotInListResEntity>() {

                    @Override
                    public void onSuccess(AllotInListResEntity data) {
                        // A false isSuccess means the server answered but refused. Its message is
                        // shown as a toast, and a load-more also steps pageIndex back.
                        if (data.isSuccess()) {

                            // a loaded page is appended, anything else replaces the list
                            if (refreshLayout == null || refreshLayout.getState() != RefreshState.Loading) {
                                processList.clear();
                            }
                            // Example: with 20 rows shown, a successful load-more brings the list
                            // to 40. A refresh that returns 5 rows leaves 5.
                            processList.addAll(data.getBody().getListData());
                            callInAllotAdapter.notifyDataSetChanged();
                        } else {
                            String message = "failcall  111 :" + data.getMessage();
                            ToastUtil.showMessage(getContext(), data.getMessage());
                            // Only a load-more undoes its increment. A refresh or a time change is
                            // already at page 1.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                        }
                        // Both finish calls are made because the same callback serves refresh and
                        // load-more. If the views were unbound by onDestroyView, refreshLayout is
                        // null and the NullPointerException is caught here rather than crashing.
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
                            String message = "failcall :" + errorMessage;
                            // This is the same rollback as in the refused case. The finish calls
                            // below are not null-checked, so a null layout lands in the catch.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            ToastUtil.showMessage(getContext(), errorMessage);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Redraws the rows already in processList. The rows from the response are shown by the
        // notify in onSuccess.
        callInAllotAdapter.notifyDataSetChanged();
    }


    public final void initView() {
        allotInListReqEntity = new AllotInListReqEntity();
        // DateUtils values are treated as seconds and scaled to milliseconds, and loadData divides
        // them back. A begin of 5000 s is stored as 5000000 ms and sent as 5000.
        timeChange = DateUtils.getBeginTime() * 1000L;
        timeEndChange = DateUtils.getEndTime() * 1000L;
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // The footer is the load-more indicator. Both gestures are enabled below, and each one
        // calls back into this fragment.
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0F);

        processList = new ArrayList<>();
        // The adapter is given processList, which loadData later fills in place before it notifies
        // the adapter.
        callInAllotAdapter = new CallInAllotAdapter(getContext(), processList);
        rcvCallOut.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvCallOut.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rcvCallOut.setAdapter(callInAllotAdapter);

        callInAllotAdapter.notifyDataSetChanged();
    }

}
