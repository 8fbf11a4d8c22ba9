/*
 * Shows a paged list of supplier return tickets fetched from the ticket service, filtered by an
 * optional status and a start/end time window. The host ExitQuestionActivity pushes status and
 * time changes through listeners. Each change resets pageIndex and queries again. Pull-to-refresh
 * and load-more from the SmartRefreshLayout go through the same queryTickets path. onViewCreated
 * must set up the times, list, request and listeners before onStart issues the first query. A
 * response replaces the list unless a load-more is in progress, in which case it is appended, and
 * a failed load-more steps pageIndex back.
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
import com.qualalia.app.activity.receipt.ExitQuestionActivity;
import com.qualalia.app.activity.receipt.SupplierDetailActivity;
import com.qualalia.app.adapter.WarehouseBackAdapter;
import com.qualalia.app.entity.ChangeTicketReadYReqEntity;
import com.qualalia.app.entity.ChangeTicketReadYResEntity;
import com.qualalia.app.entity.QueryReturnTicketReqEntity;
import com.qualalia.app.entity.QueryReturnTicketResEntity;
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
import unnamed.DateUtils;
import unnamed.ToastUtil;

public class SupplierBackFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind; onDestroyView unbinds it, which sets rcvCallOut and
     * refreshLayout back to null.
     */
    public Unbinder unbinder;

    public RecyclerView rcvCallOut;
    public SmartRefreshLayout refreshLayout;

    public WarehouseBackAdapter adapter;
    /**
     * The adapter holds this same list object, so responses change it in place (clear/addAll) and
     * then notify the adapter rather than replacing the reference.
     */
    public List<QueryReturnTicketResEntity.BodyBean.ListDataBean> listData;
    /**
     * A single request object reused by every query; queryTickets overwrites all of its fields
     * each time.
     */
    public QueryReturnTicketReqEntity request;
    /**
     * 1-based page number sent to the server; refresh and filter changes reset it to 1, and
     * load-more increments it.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Null means no status filter, which is what tab 0 selects.
     */
    public Integer status;
    /**
     * Stored multiplied by 1000 and divided by 1000 again in queryTickets; values from the host's
     * time listeners are stored as received and go through the same division.
     */
    public Long startTime;
    public Long endTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_back, null);
        // Fills rcvCallOut and refreshLayout from the inflated layout, so it must run before
        // onViewCreated touches them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this fragment reloads page 1 with the current
        // status, time window and filter.
        pageIndex = 1;
        queryTickets(status);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRefreshLayout sets startTime and endTime, and initRecyclerView creates request and
        // listData; queryTickets in onStart unboxes and uses all of them, so this setup has to
        // happen first.
        initRefreshLayout();
        initRecyclerView();
        initListeners();
    }

    public final void initRecyclerView() {
        listData = new ArrayList<>();

        request = new QueryReturnTicketReqEntity();
        adapter = new WarehouseBackAdapter(getContext(), listData, 2);
        rcvCallOut.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvCallOut.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rcvCallOut.setNestedScrollingEnabled(false);
        // Must precede setAdapter: RecyclerView.Adapter rejects a stable-id change once it has
        // observers.
        adapter.setHasStableIds(true);
        rcvCallOut.setAdapter(adapter);
        adapter.setRVOnItemClickListener(new WarehouseBackAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, final QueryReturnTicketResEntity.BodyBean.ListDataBean listDataBean) {
                ChangeTicketReadYReqEntity reqEntity = new ChangeTicketReadYReqEntity();
                reqEntity.setTicketId(listDataBean.getTicketId());

                RequestExecutor.execute(getActivity(),
                        RequestBuilder.create(ShopApiService.class, "http://ticket.example").changeTicketReadY(reqEntity),
                        new ResponseCallback<ChangeTicketReadYResEntity>() {
                            @Override
                            public void onSuccess(ChangeTicketReadYResEntity data) {
                                // The list is only redrawn when both the body flag and the success
                                // flag are true; onFailure does nothing.
                                if (data.isBody() && data.isSuccess()) {

                                    String log = "successCall :" + listDataBean.getTicket().getIsRead();
                                    getAdapter().notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                            }
                        }
                );
                Bundle args = new Bundle();
                args.putParcelable("listDataBean", listDataBean);
                ActivityNavigator.start(getActivity(), SupplierDetailActivity.class, args);
            }
        });
    }

    public final void initRefreshLayout() {
        // Example: a start timestamp of 1000 is stored as 1,000,000 and sent back as 1000 by
        // queryTickets; the long literal keeps the multiplication in long arithmetic.
        startTime = DateUtils.getStartTimestamp() * 1000L;
        endTime = DateUtils.getEndTimestamp() * 1000L;

        // header, footer and refresh behaviour
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);

    }

    public final void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh leaves the layout in a refreshing rather than loading state, so
                // queryTickets clears the list before adding page 1.
                pageIndex = 1;
                refreshData(getStatus());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. The layout is then in the Loading state, so a
                // success appends and a failure decrements again; for example, page 2 becomes 3
                // and goes back to 2 if the call fails.
                pageIndex++;
                refreshData(getStatus());
                String log = "onRefresh :" + getStatus();
            }
        });
        ((ExitQuestionActivity) getActivity()).setOnStatusChangeListener(new ExitQuestionActivity.StatusListener() {
            @Override
            public void onStatusChanged(int status) {
                // Tab 0 clears the filter, and tabs 1 to 7 map to statuses 0 to 6; other values
                // are ignored. The new status is queried from page 1.
                pageIndex = 1;
                switch (status) {
                    case 0:
                        //全部
                        setStatus(null);
                        refreshData(null);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        setStatus(status - 1);
                        refreshData(getStatus());
                        break;
                }
            }
        });
        ((ExitQuestionActivity) getActivity()).setOnYTimeChangeListener(new ExitQuestionActivity.YesterdayTimeListener() {
            @Override
            public void onTimeChanged(long timestamp) {
                // Only the start of the window changes here; the end stays as it was.
                setStartTime(timestamp);
                pageIndex = 1;
                refreshData(getStatus());
                String log = "timeYChange :" + getStartTime() + "mStatus :" + getStatus();
            }
        });
        ((ExitQuestionActivity) getActivity()).setOnTTimeChangeListener(new ExitQuestionActivity.TodayTimeListener() {
            @Override
            public void onTimeChanged(long timestamp) {
                // Only the end of the window changes here; the start stays as it was.
                setEndTime(timestamp);
                pageIndex = 1;
                refreshData(getStatus());
                String log = "timeChange :" + getEndTime() + "mStatus :" + getStatus();

            }
        });
    }

    private void refreshData(Integer status) {
        queryTickets(status);
    }

    public final void queryTickets(Integer status) {
        // Undoes the ×1000 from initRefreshLayout; a null startTime or endTime would throw here on
        // unboxing.
        request.setStartTime(startTime / 1000);
        request.setEndTime(endTime / 1000);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setStatus(status);
        request.setSupplyType(0);//供应商

        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class, "http://ticket.example").queryReturnTicket(request),
                new ResponseCallback<QueryReturnTicketResEntity>() {
                    @Override
                    public void onSuccess(QueryReturnTicketResEntity data) {
                        if (data.isSuccess() && data.getBody() != null) {
                            String log = "isSuccess :" + data.getBody().getListData().toString();
                            // The list is cleared unless this response answers a load-more. It is
                            // also cleared when refreshLayout is null, which happens after unbind.
                            if (refreshLayout == null || refreshLayout.getState() != RefreshState.Loading) {
                                getListData().clear();
                            }
                            getListData().addAll(data.getBody().getListData());
                            getAdapter().notifyDataSetChanged();
                        } else {
                            String log = "failCall ：" + data.getMessage();
                            ToastUtil.show(getContext(), data.getMessage());
                            // Steps back a page that was incremented by load-more but came back
                            // rejected, so the next load-more asks for the same page again.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;

                        }
                        // Both spinners are stopped whatever the outcome; the catch also absorbs
                        // the NullPointerException when the view has been unbound before the
                        // response arrives.
                        try {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        String log = "failCall ：" + message;
                        ToastUtil.show(getContext(), message);
                        // Same rollback as the rejected-response case, for a transport or callback
                        // failure.
                        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                        try {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setStatus(Integer status) {
        this.status = status;
    }

    private Integer getStatus() {
        return status;
    }

    private void setEndTime(Long time) {
        this.endTime = time;
    }

    private Long getEndTime() {
        return endTime;
    }

    private void setStartTime(Long time) {
        this.startTime = time;
    }

    private Long getStartTime() {
        return startTime;
    }

    private WarehouseBackAdapter getAdapter() {
        return adapter;
    }

    private List<QueryReturnTicketResEntity.BodyBean.ListDataBean> getListData() {
        return listData;
    }

    /**
     * Takes no arguments; status starts as null and the time window comes from DateUtils in
     * initRefreshLayout.
     */
    public static SupplierBackFragment newInstance() {

        return new SupplierBackFragment();
    }
}
