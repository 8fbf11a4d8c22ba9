/*
 * Shows a paged list of return tickets from the shop API, filtered by a time range, an optional
 * status and supply type 1, with pull-to-refresh and load-more. onViewCreated sets the default
 * range and builds the list and adapter. It then wires listeners that the host
 * ExitQuestionActivity and the adapter call. onStart and the refresh, load-more, status and time
 * listeners set or move pageIndex and call requestData, which fills the shared searchRequest from
 * the fields and then replaces or extends goodsList. Tapping a row marks its ticket read and opens
 * SupplierDetailActivity, and the print button submits a print task behind a loading dialog.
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
import com.qualalia.app.entity.PrintTaskReqEntity;
import com.qualalia.app.entity.PrintTaskResEntity;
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
import unnamed.LoadingDialog;

public class WarehouseBackFragment extends Fragment {
    /**
     * 1-based page number sent with each query; any action that should replace the list sets it
     * back to 1 first.
     */
    public int pageIndex = 1;

    /**
     * Range bounds in milliseconds; requestData divides them by 1000 to send seconds.
     */
    public Long startTime;
    public Long endTime;
    public int pageSize = 20;
    public WarehouseBackAdapter adapter;
    public List<QueryReturnTicketResEntity.BodyBean.ListDataBean> goodsList;
    public QueryReturnTicketReqEntity searchRequest;
    public Unbinder unbinder;
    /**
     * Status filter for the query; null sends no filter, otherwise it holds the activity's tab
     * number minus one.
     */
    public Integer status;

    public RecyclerView rcvCallOut;
    public SmartRefreshLayout refreshLayout;
    public LoadingDialog loadingDialog;

    public static WarehouseBackFragment newInstance() {
        return new WarehouseBackFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warehouse_back, null);
        // ButterKnife runs WarehouseBackFragment_ViewBinding here, which assigns rcvCallOut and
        // refreshLayout; onViewCreated dereferences both, so this must come first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the two view fields, so later network callbacks that touch refreshLayout must cope
        // with null.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onViewCreated, so searchRequest, goodsList and the default range
        // exist; each start reloads page 1 and replaces the list.
        this.pageIndex = 1;
        requestData(status);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置加载配置
        initRefreshLayout();
        //配置View
        initRecyclerView();
        //设置监听
        setupListeners();
    }

    /**
     * 设置监听
     */
    public final void setupListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData(status);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only incremented here, and lowered again when the request fails; it is reset to 1
                // on refresh, on a status or time change and in onStart.
                pageIndex++;
                requestData(status);
            }
        });
        ((ExitQuestionActivity) getActivity()).setOnClassStatusChangeListener(new ExitQuestionActivity.ClassStatusListener() {
            @Override
            public void onStatusChanged(int currentStatus) {
                // Every status callback starts over from page 1, even for values the switch
                // ignores.
                pageIndex = 1;
                switch (currentStatus) {
                    case 0:
                        // Tab 0 clears the stored filter as well as the current query, so later
                        // refreshes stay unfiltered.
                        status = null;
                        requestData(null);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        //刷新
                        status = currentStatus - 1;
                        requestData(status);
                        break;
                    default:
                        break;
                }
            }
        });
        ((ExitQuestionActivity) getActivity()).setClassOnYTimeChangeListener(new ExitQuestionActivity.ClassYesterdayTimeListener() {
            @Override
            public void onTimeChanged(long timeStamp) {
                // Only the start moves; the end date comes through the ClassTodayTimeListener.
                startTime = timeStamp;
                pageIndex = 1;
                //刷新
                requestData(status);
                String log = "timeYChange :" + startTime + "mStatus :" + status;
            }
        });
        ((ExitQuestionActivity) getActivity()).setClassOnTTimeChangeListener(new ExitQuestionActivity.ClassTodayTimeListener() {
            @Override
            public void onTimeChanged(long timeStamp) {
                // Moves only the end of the range and keeps the current status filter.
                endTime = timeStamp;
                pageIndex = 1;
                requestData(status);
            }
        });
        adapter.setOnPrintClickListener(new WarehouseBackAdapter.PrintClickListener() {
            @Override
            public void onPrint(int ticketId, Integer num) {
                PrintTaskReqEntity requestEntity = new PrintTaskReqEntity();
                requestEntity.setBillId(ticketId);
                requestEntity.setType(1);
                requestEntity.setNum(num);
                // The dialog is built on the first print and reused for every later one.
                if (loadingDialog == null) {
                    initLoadingDialog();
                }
                try {
                    // An exception from show is only printed; the print request is sent anyway.
                    loadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).createPrintTask(requestEntity), new ResponseCallback<PrintTaskResEntity>() {
                    @Override
                    public void onSuccess(PrintTaskResEntity responseData) {
                        // Both flags must be true for success. The dialog is closed on every
                        // outcome, including transport failure below.
                        if (responseData.isBody() && responseData.isSuccess()) {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            ToastUtil.show(getActivity(), "打印任务提交成功！");
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            ToastUtil.show(getActivity(), "打印任务提交失败，请尝试重试！");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        ToastUtil.show(getActivity(), "打印任务提交失败！");
                    }
                });
            }
        });
    }

    /**
     * Sets up the dialog shown while a print task is submitted; it is called only when
     * loadingDialog is still null.
     */
    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setLoadingText("正在提交打印任务，请耐心等候");
        loadingDialog.setSuccessText("提交成功");
        loadingDialog.setFailedText("提交失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public final void initRecyclerView() {
        // goodsList and searchRequest are created here, before the first requestData call from
        // onStart, which reads both.
        goodsList = new ArrayList<>();
        searchRequest = new QueryReturnTicketReqEntity();
        adapter = new WarehouseBackAdapter(getContext(), goodsList, 1);
        //设置分隔线
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shape_divider_0), 1);
        rcvCallOut.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvCallOut.addItemDecoration(itemDecoration);
        adapter.setHasStableIds(true);
        rcvCallOut.setAdapter(adapter);
        adapter.setRVOnItemClickListener(new WarehouseBackAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, QueryReturnTicketResEntity.BodyBean.ListDataBean listDataBean) {
                // Marks the tapped ticket read on the server. Navigation below does not wait for
                // the reply, and a failure is ignored.
                ChangeTicketReadYReqEntity requestEntity = new ChangeTicketReadYReqEntity();
                requestEntity.setTicketId(listDataBean.getTicketId());
                RequestExecutor.execute(getActivity(),
                        RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://ticket.shop.example").changeTicketReadY(requestEntity),
                        new ResponseCallback<ChangeTicketReadYResEntity>() {

                            @Override
                            public void onSuccess(ChangeTicketReadYResEntity responseData) {
                                if (responseData.isBody() && responseData.isSuccess()) {
                                    String log = "successCall :" + listDataBean.getTicket().getIsRead();
                                    // On success the rows are only redrawn; nothing in goodsList
                                    // is changed here.
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                            }
                        });
                Bundle bundle = new Bundle();
                // The whole row goes to the detail screen as a Parcelable under the key
                // listDataBean.
                bundle.putParcelable("listDataBean", listDataBean);
                ActivityNavigator.start(getActivity(), SupplierDetailActivity.class, bundle);
            }
        });
    }


    /**
     * 初始化刷新控件配置
     */
    public final void initRefreshLayout() {

        // DateUtils returns seconds; multiplying by 1000 stores milliseconds so requestData's
        // division gives the same seconds back, e.g. 86,400 s becomes 86,400,000 ms and returns as
        // 86,400.
        startTime = (DateUtils.getStartSeconds() * 1000L);
        endTime = (DateUtils.getEndSeconds() * 1000L);

        // 刷新头部
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // 加载尾部
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        // Enables both gestures; their listeners are attached in setupListeners.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1.0f);
    }

    public final void requestData(Integer mStatus) {
        // Integer division drops sub-second parts, e.g. 1,500 ms is sent as 1.
        searchRequest.setStartTime(startTime / 1000);
        searchRequest.setEndTime(endTime / 1000);
        searchRequest.setPageIndex(pageIndex);
        searchRequest.setPageSize(pageSize);
        // mStatus may be null, which sends the query without a status filter.
        searchRequest.setStatus(mStatus);
        searchRequest.setSupplyType(1);
        // The reply arrives later, so a faster second request can finish first and decide the list
        // contents.
        RequestExecutor.execute(getActivity(), RequestBuilder.createWithBaseUrl(ShopApiService.class, "https://ticket.shop.example").queryReturnTicket(searchRequest),
                new ResponseCallback<QueryReturnTicketResEntity>() {
                    @Override
                    public void onSuccess(QueryReturnTicketResEntity responseData) {
                        if (responseData.isSuccess()) { //处理成功
                            // The layout is still in Loading only during load-more, so that reply
                            // appends the page. Any other reply, such as after refresh, a tab
                            // change or onStart, replaces the list.
                            if (refreshLayout == null || refreshLayout.getState() != RefreshState.Loading) {
                                goodsList.clear();
                            }
                            goodsList.addAll(responseData.getBody().getListData());
                            adapter.notifyDataSetChanged();
                        } else { //处理失败
                            String log = "failCall ：" + responseData.getMessage();
                            ToastUtil.show(getContext(), responseData.getMessage());
                            // Undoes the load-more increment so the same page is asked for again,
                            // e.g. pageIndex 3 falls back to 2.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                        }
                        // Both finish calls run whichever gesture started the request. If the view
                        // is gone and refreshLayout is null, the exception is caught and printed.
                        try {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        String log = "failCall ：" + msg;
                        ToastUtil.show(getContext(), msg);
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

}
