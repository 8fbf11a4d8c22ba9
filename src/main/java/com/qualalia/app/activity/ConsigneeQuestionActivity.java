/*
 * Shows receiving-problem tickets in a pull-to-refresh list, filtered by a status spinner and a
 * start/end date range, and opens a ticket's detail screen when a row is tapped. Every filter
 * change ends in loadTickets, which copies the shared fields startTime, endTime, pageIndex and
 * status into one reused request and sends it. The callback then either replaces or extends
 * ticketList, the same list the adapter renders. Spinner selection, refresh, load-more, resume and
 * date picks each set pageIndex or status before calling loadTickets. onCreate must bind the views
 * and build the list and request before any of those callbacks can fire.
 */
package com.qualalia.app.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualalia.app.R;
import com.qualalia.app.adapter.ConsigneeQuestionAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ChangeTicketReadYReqEntity;
import com.qualalia.app.entity.ChangeTicketReadYResEntity;
import com.qualalia.app.entity.ReceiveTicketReqEntity;
import com.qualalia.app.entity.ReceiveTicketResEntity;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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
import unnamed.DateUtils;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * @ClassName : ConsigneeQuestionActivity
 * @Description : 收货问题
 */
@SuppressLint("LongLogTag")
public class ConsigneeQuestionActivity extends BaseActivity
        implements AdapterView.OnItemSelectedListener, OnRefreshListener, ConsigneeQuestionAdapter.OnItemClickListener, OnLoadMoreListener {
    public ImageView mIvBack;
    public Spinner mSpinner;
    public SmartRefreshLayout mConsigneeRefresh;
    public TextView tvTaskName;
    public RelativeLayout rvTitle;
    public TextView mEtYesterday;
    public TextView mEtToday;
    public RecyclerView mConsigneeRecycle;
    public ConsigneeQuestionAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so loadTickets changes it in place and then
     * only needs notifyDataSetChanged.
     */
    public List<ReceiveTicketResEntity.BodyBean.ListDataBean> ticketList;
    /**
     * One request object is reused for every query; loadTickets overwrites its time, paging, type
     * and status fields on each call.
     */
    public ReceiveTicketReqEntity request;
    public int pageSize = 20;
    /**
     * 1-based page number: refresh, resume and date changes reset it to 1, and load-more raises it
     * by one.
     */
    public int pageIndex = 1;
    /**
     * Range bounds in milliseconds; loadTickets divides by 1000 to send seconds.
     */
    public long startTime, endTime;
    /**
     * Status filter: null means no filter (spinner position 0), otherwise 0 to 4.
     */
    public Integer status;

    /**
     * showDatePicker calls this after a valid end day is picked; initListeners registers the
     * activity's own handler, which reloads from page 1.
     */
    public interface TodayTimeListener {
        void onTimeChanged(long time);
    }

    public TodayTimeListener todayListener;

    public void setOnTTimeChangeListener(TodayTimeListener todayListener) {
        this.todayListener = todayListener;
    }

    /**
     * The start-day counterpart, called by showDatePicker with the new startTime.
     */
    public interface YesterdayTimeListener {
        void onTimeChanged(long time);
    }

    public YesterdayTimeListener yesterdayListener;

    public void setOnYTimeChangeListener(YesterdayTimeListener yesterdayListener) {
        this.yesterdayListener = yesterdayListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before the init methods, which all touch bound views; initRecycle
        // also creates ticketList and request, which loadTickets dereferences.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consignee_question);
        ButterKnife.bind(this);

        initTime();
        initRefresh();
        initRecycle();
        initListeners();
    }

    public final void initTime() {
        // DateUtils gives seconds, so multiplying by 1000L keeps the fields in milliseconds, e.g.
        // 86400 s becomes 86,400,000 ms; the long literal keeps the product in long arithmetic.
        startTime = DateUtils.getStartSeconds() * 1000L;
        endTime = DateUtils.getEndSeconds() * 1000L;
        mEtYesterday.setText(DateUtils.getStartDateText());
        mEtToday.setText(DateUtils.getEndDateText());
    }

    public final void initListeners() {
        mSpinner.setOnItemSelectedListener(this);
        mConsigneeRefresh.setOnRefreshListener(this);
        mConsigneeRefresh.setOnLoadMoreListener(this);

        // A date pick resets paging to page 1 so the new range starts from its first page, and it
        // keeps the current status filter.
        setOnTTimeChangeListener(new TodayTimeListener() {
            @Override
            public void onTimeChanged(long time) {
                endTime = time;
                pageIndex = 1;
                loadTickets(status);
            }
        });

        setOnYTimeChangeListener(new YesterdayTimeListener() {
            @Override
            public void onTimeChanged(long time) {
                startTime = time;
                pageIndex = 1;
                loadTickets(status);
            }
        });
    }

    public final void initRecycle() {
        ticketList = new ArrayList<>();
        request = new ReceiveTicketReqEntity();
        // The adapter also gets this activity as its item-click listener, so row taps reach
        // onItemClick.
        adapter = new ConsigneeQuestionAdapter(ticketList, this);
        mConsigneeRecycle.setLayoutManager(new LinearLayoutManager(this));
        mConsigneeRecycle.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        mConsigneeRecycle.setAdapter(adapter);
        adapter.setRVOnItemClickListener(this);
    }

    public final void initRefresh() {
        mConsigneeRefresh.setRefreshHeader(new ClassicsHeader(this));//设置 Header 为经典样式
        mConsigneeRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));//设置 Footer 为 球脉冲
        mConsigneeRefresh.setEnableLoadMore(true);
        mConsigneeRefresh.setEnableRefresh(true);
        mConsigneeRefresh.setReboundDuration(400);
        mConsigneeRefresh.setHeaderMaxDragRate(1f);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) view).setTextColor(getResources().getColor(R.color.text_all));
        // Status is the position minus 1: position 0 clears the filter and position 3 sends status
        // 2. The assignment inside each call also stores the choice in the field, so later reloads
        // keep it.
        pageIndex = 1;
        switch (position) {
            case 0:
                loadTickets(status = null);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                loadTickets(status = position - 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on return from the detail screen, so the list
        // reloads page 1 with the current filters.
        pageIndex = 1;
        loadTickets(status);
    }

    /**
     * All three click listeners set by the view binding land here: back closes the screen, and the
     * two date labels open the picker for the start (0) or end (1) day.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_yesterday:
                showDatePicker(0);
                break;
            case R.id.et_today:
                showDatePicker(1);
                break;
            default:
                break;
        }
    }

    public final void showDatePicker(final int type) {
        // The dialog opens on today's date. DatePicker months are 0-based like Calendar.MONTH, so
        // month is set with no adjustment.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                if (type == 0) {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(Calendar.YEAR, year);
                    calendar1.set(Calendar.MONTH, month);
                    calendar1.set(Calendar.DATE, dayOfMonth);
                    long newStart = DateUtils.toStartOfDay(calendar1.getTimeInMillis());
                    // A start day after the current end is rejected: no listener call and no label
                    // change, so no reload happens.
                    if (newStart > endTime) {
                        return;
                    }
                    startTime = newStart;
                    if (yesterdayListener != null)
                        yesterdayListener.onTimeChanged(startTime);
                    // The label is formatted from startTime as returned by DateUtils, not from the
                    // picked fields directly.
                    calendar1.setTime(new Date(startTime));
                    mEtYesterday.setText(sf.format(calendar1.getTime()));

                } else if (type == 1) {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(Calendar.YEAR, year);
                    calendar1.set(Calendar.MONTH, month);
                    calendar1.set(Calendar.DATE, dayOfMonth);
                    long newEnd = DateUtils.toEndOfDay(calendar1.getTimeInMillis());
                    // Likewise, an end day before the start is rejected with no reload and no
                    // label change.
                    if (newEnd < startTime) {
                        return;
                    }
                    endTime = newEnd;
                    if (todayListener != null)
                        todayListener.onTimeChanged(endTime);
                    calendar1.setTime(new Date(endTime));
                    mEtToday.setText(sf.format(calendar1.getTime()));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances here; loadTickets then finds the layout in its Loading state and
        // appends rather than replaces.
        pageIndex++;
        loadTickets(status);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadTickets(status);
    }

    /**
     * The status argument, not the field, goes into the request, so callers pass the field or set
     * it first. The ticket type is always 1 on this screen.
     */
    public final void loadTickets(Integer status) {
        // The fields hold milliseconds but the service gets seconds, e.g. 86,400,000 becomes
        // 86400.
        request.setStartTime(startTime / 1000);
        request.setEndTime(endTime / 1000);
        request.setPageSize(pageSize);
        request.setPageIndex(pageIndex);
        request.setTicketType(1);
        request.setStatus(status);
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class, "http://service.example")
                        .queryReceiveTicket(request),
                new ResponseCallback<ReceiveTicketResEntity>() {
                    @Override
                    public void onSuccess(ReceiveTicketResEntity responseEntity) {
                        // A reply flagged unsuccessful shows its message and leaves the current
                        // rows as they are.
                        if (!responseEntity.isSuccess()) {
                            ToastUtil.show(ConsigneeQuestionActivity.this, responseEntity.getMessage());
                            if (mConsigneeRefresh != null && mConsigneeRefresh.getState() == RefreshState.Loading) pageIndex--;
                        } else {
                            // Unless the layout is in its Loading (load-more) state, the list is
                            // cleared so refreshes, resumes and filter changes replace the rows;
                            // during load-more the new page is appended.
                            if (mConsigneeRefresh.getState() != RefreshState.Loading) {
                                ticketList.clear();
                            }
                            // A null page list adds nothing; after a clear, the list stays empty.
                            if (responseEntity.getBody().getListData() != null) {
                                ticketList.addAll(responseEntity.getBody().getListData());
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // These layout calls run on both branches and in onFailure. A
                        // NullPointerException, as when the binding's unbind has set
                        // mConsigneeRefresh to null, is printed instead of crashing.
                        try {
                            mConsigneeRefresh.finishRefresh();
                            mConsigneeRefresh.finishLoadMore();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        // A failed request changes no rows; a failed load-more takes its page
                        // back, and the same layout calls follow.
                        if (mConsigneeRefresh != null && mConsigneeRefresh.getState() == RefreshState.Loading) pageIndex--;
                        try {
                            mConsigneeRefresh.finishRefresh();
                            mConsigneeRefresh.finishLoadMore();
                        } catch (NullPointerException e2) {
                            e2.printStackTrace();
                        }
                    }
                });
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onItemClick(int status, int subTickType, int position, ReceiveTicketResEntity.BodyBean.ListDataBean bean) {
        ChangeTicketReadYReqEntity request = new ChangeTicketReadYReqEntity();
        request.setTicketId(bean.getTicketId());
        // The mark-read call is sent without waiting: the navigation below happens at once,
        // whatever its outcome.
        RequestExecutor.execute(this,
                RequestBuilder.create(ShopApiService.class, "http://service.example")
                        .changeTicketReadY(request),
                new ResponseCallback<ChangeTicketReadYResEntity>() {
                    @Override
                    public void onSuccess(ChangeTicketReadYResEntity responseEntity) {
                        // Rows are redrawn only when both the body flag and the success flag are
                        // true; any other reply and onFailure change nothing.
                        if (responseEntity.isBody() == true && responseEntity.isSuccess() == true) {
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });

        // The detail screen receives the ticket id, sub-type, status and the whole row as a
        // Parcelable under these keys.
        Bundle data = new Bundle();
        data.putInt("ticketId", ticketList.get(position).getTicketId());
        data.putInt("subTickType", subTickType);
        data.putInt("status", status);
        data.putParcelable("listBundle", bean);
        ActivityNavigator.startActivity(this, StatusDetailsActivity.class, data);
    }

}
