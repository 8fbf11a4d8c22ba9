/*
 * Shows one day's receiving list page by page: pull-to-refresh loads the first page and load-more
 * loads the next. date and pageIndex are shared state. The picker, the refresh and load-more
 * listeners and onStart set them and call loadData, which sends both with a page size of 10.
 * loadData replaces the items list, or extends it when a load-more is in progress. Tapping a row
 * opens ReceiveOrderSubmitActivity with that row as a parcel.
 */
package com.qualalia.app.fragment.purchase;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.activity.SearchProductActivity;
import com.qualalia.app.activity.order.ReceiveOrderSubmitActivity;
import com.qualalia.app.adapter.ReceiveListAdapter;
import com.qualalia.app.entity.ReceiveListReqEntity;
import com.qualalia.app.entity.ReceiveListResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.PrefsHelper;
import unnamed.DateUtils;
import unnamed.ToastUtil;

/**
 * 采购验货界面列表
 */

public class ReceiveFragment extends Fragment {

    public Unbinder unbinder;

    public RecyclerView rcvTaskList;
    public SmartRefreshLayout refreshLayout;
    public TextView tvYesterday;
    public TextView tvSearchProduct;

    /**
     * 每页条数
     */
    public int pageSize = 10;
    /**
     * The page requested next. It is reset to 1 for any full reload, raised by load-more and
     * lowered again if that load fails. For example, with pages 1 and 2 shown, load-more sets 3;
     * if the request fails, it goes back to 2.
     */
    public int pageIndex = 1;

    /**
     * 验货数据列表
     */
    public List<ReceiveListResEntity.BodyBean.ListDataBean> items;
    public ReceiveListAdapter adapter;
    public ReceiveListReqEntity request;

    public Context context;
    /**
     * The day shown, in seconds; initDate in initViews and the picker set it, and it is kept
     * across onStart.
     */
    public long date;

    public static ReceiveFragment newInstance() {
        return new ReceiveFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventoty_task_list_new, null);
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
        // No load happens here; onStart, which follows onViewCreated, loads the first page.
        initViews();
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads page 1 for the current day, so returning from another activity such
        // as ReceiveOrderSubmitActivity shows fresh data.
        pageIndex = 1;
        loadData(date);
    }

    public final void initViews() {

        new PrefsHelper(context, "QMShopTool");
        request = new ReceiveListReqEntity();
        // items must exist before the adapter is built on it, and initDate needs tvYesterday to be
        // bound already.
        items = new ArrayList<>();
        initDate();
        adapter = new ReceiveListAdapter(getContext(), items);
        rcvTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvTaskList.addItemDecoration(new DividerItemDecoration(context.getResources()
                .getDrawable(R.drawable.shape_divider_20),
                LinearLayoutManager.VERTICAL));
        rcvTaskList.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setReboundDuration(400);
        refreshLayout.setHeaderMaxDragRate(1f);
    }

    public final void bindListeners() {

        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageIndex = 1;
            loadData(date);
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page number goes up before the request and goes back down if the request
            // fails.
            pageIndex++;
            loadData(date);
        });
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // position indexes items directly, so it matches only while the adapter shows this
            // same list.
            bundle.putParcelable("receiveOrder", items.get(position));
            ActivityNavigator.startActivity(getContext(), ReceiveOrderSubmitActivity.class, bundle);
        });

    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_yesterday:
                showDatePicker();
                break;

            case R.id.tv_search_product: {

                Bundle bundle = new Bundle();
                // SearchProductActivity receives intentType 3 from here, while
                // PurchaseOrderFragment passes 2.
                bundle.putInt("intentType", 3);
                ActivityNavigator.startActivity(context, SearchProductActivity.class, bundle);
                break;
            }
        }

    }

    public final void initDate() {

        // No day is passed in from outside here, so the list always starts at today.
        date = DateUtils.getDaySeconds(0);
        tvYesterday.setText(DateUtils.getTodayDate() + "(今)");

    }

    /**
     * The picker opens on the current day. A pick stores the day in seconds, relabels tvYesterday
     * (with "(今)" when it is today) and reloads from page 1.
     */
    public final void showDatePicker() {

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.custom_system_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Calendar.MONTH and the picker's month are both zero-based, so month is
                        // set as given. date becomes seconds, and the Calendar is reset from it so
                        // that the label and the request agree.
                        date = DateUtils.toDateMillis(c.getTimeInMillis()) / 1000;
                        c.setTime(new Date(date * 1000L));
                        if (DateUtils.getTodayDate()
                                .equals(simpleDateFormat.format(c.getTime()))) {
                            tvYesterday.setText(simpleDateFormat.format(c.getTime()) + "(今)");
                        } else {
                            tvYesterday.setText(simpleDateFormat.format(c.getTime()));
                        }

                        // 重新请求数据
                        pageIndex = 1;
                        loadData(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * 请求验货列表
     */
    public final void loadData(long date) {

        // Begin and end are set to the same day, so each request covers exactly one day.
        request.setDeliveryBeginTime(date);
        request.setDeliveryEndTime(date);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);

        RequestExecutor.execute(getActivity(),
                RequestBuilder.create(ShopApiService.class).getReceiveLists(request),
                new ResponseCallback<ReceiveListResEntity>() {
                    @Override
                    public void onSuccess(ReceiveListResEntity entity) {
                        if (entity.isSuccess()) {
                            // A null refreshLayout counts as not loading, so the list is replaced;
                            // during a load-more the new page is appended.
                            if (refreshLayout == null || refreshLayout.getState() != RefreshState.Loading) {
                                items.clear();
                            }
                            items.addAll(entity.getBody()
                                    .getListData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getContext(), entity.getMessage());
                            // Only a load-more rolls pageIndex back, so the same page is asked for
                            // again next time; after a refresh it stays at 1.
                            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                        }
                        if (refreshLayout != null) {
                            // Both are finished, because either a refresh or a load-more may be
                            // pending.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A network failure during a load-more undoes the page increment, the same
                        // as a non-success reply does.
                        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) pageIndex--;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

}
