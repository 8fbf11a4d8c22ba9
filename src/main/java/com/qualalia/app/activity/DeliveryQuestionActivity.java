/*
 * Lists delay tickets for a date range and a status filter, with pull-to-refresh, paged load-more,
 * and a detail screen opened on tap. Spinner selection, refresh, load-more, a picked date and
 * resuming all end in loadData, which copies the shared startTime, endTime, pageSize and pageIndex
 * fields into one reused request. Every trigger except load-more resets pageIndex to 1. loadData
 * appends results only while the refresh layout is in its loading state and replaces them
 * otherwise. Tapping an item sends a mark-as-read request and, without waiting for it, opens
 * DelayDetailsActivity with the item parcelled under "listDelayBundle".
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
import com.qualalia.app.adapter.DeliveryQuestionAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.ChangeTicketReadYReqEntity;
import com.qualalia.app.entity.ChangeTicketReadYResEntity;
import com.qualalia.app.entity.DelayReqEntity;
import com.qualalia.app.entity.DelayResEntity;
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
import unnamed.ShopApiService;
import unnamed.ResponseCallback;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.DateUtils;
import unnamed.ToastUtil;

@SuppressLint("LongLogTag")
public class DeliveryQuestionActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, OnRefreshListener, DeliveryQuestionAdapter.OnItemClickListener, OnLoadMoreListener {
    public TextView mEtYesterday;
    public TextView mEtToday;
    public TextView tvTaskName;
    public ImageView mIvBack;
    public RelativeLayout rvTitle;
    public Spinner mSpinner;
    public RecyclerView mConsigneeRecycle;
    public SmartRefreshLayout mConsigneeRefresh;
    /**
     * One request object reused by every loadData call; each call overwrites all its fields.
     */
    public DelayReqEntity request;
    public int pageSize = 20;
    /**
     * Page numbers start at 1; load-more raises this, and a failed load-more lowers it again.
     */
    public int pageIndex = 1;
    public List<DelayResEntity.BodyBean.ListDataBean> questions;
    public DeliveryQuestionAdapter questionAdapter;
    /**
     * Range bounds in milliseconds; loadData divides both by 1000 for the request.
     */
    public long startTime;
    public long endTime;
    /**
     * Null means no status filter; set by the spinner and passed to every reload.
     */
    public Integer statusFilter;

    public OnYTimeChangeListener yTimeListener;
    public OnTTimeChangeListener tTimeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_question);
        ButterKnife.bind(this);
        // The times are set before any load, since loadData reads them.
        initTimes();
        initRefresh();
        initRecycler();
        initListeners();

    }

    public final void initRefresh() {
        mConsigneeRefresh.setRefreshHeader(new ClassicsHeader(this));
        // 设置 Footer 为 球脉冲
        mConsigneeRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mConsigneeRefresh.setEnableLoadMore(true);
        mConsigneeRefresh.setEnableRefresh(true);
        mConsigneeRefresh.setReboundDuration(400);
        mConsigneeRefresh.setHeaderMaxDragRate(1.0f);


    }

    public final void initRecycler() {
        questions = new ArrayList<>();
        request = new DelayReqEntity();
        questionAdapter = new DeliveryQuestionAdapter(questions, this);
        mConsigneeRecycle.setLayoutManager(new LinearLayoutManager(this));
        mConsigneeRecycle.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_real_10), LinearLayoutManager.VERTICAL));
        mConsigneeRecycle.setAdapter(questionAdapter);
        questionAdapter.setRVOnItemClickListener(this);
    }

    public final void initTimes() {
        // The default bounds come in seconds and are stored in milliseconds.
        startTime = DateUtils.getDefaultStartSeconds() * 1000L;
        endTime = DateUtils.getDefaultEndSeconds() * 1000L;
        mEtYesterday.setText(DateUtils.getDefaultStartDateText());
        mEtToday.setText(DateUtils.getDefaultEndDateText());
    }


    @Override
    public void onRefresh(RefreshLayout mConsigneeRefresh) {
        // A refresh always restarts from the first page with the current filter.
        pageIndex = 1;
        loadData(statusFilter);
    }

    @Override
    public void onLoadMore(RefreshLayout mConsigneeRefresh) {
        // Load-more asks for the next page, e.g. 2 becomes 3; if that load fails, the failure path
        // sets it back to 2, so the next attempt requests page 3 again.
        pageIndex = pageIndex + 1;
        loadData(statusFilter);
    }


    public void setOnYTimeChangeListener(OnYTimeChangeListener yListener) {
        this.yTimeListener = yListener;
    }

    public void setOnTTimeChangeListener(OnTTimeChangeListener tListener) {
        this.tTimeListener = tListener;
    }

    public final void initListeners() {
        mSpinner.setOnItemSelectedListener(this);
        mConsigneeRefresh.setOnRefreshListener(this);
        mConsigneeRefresh.setOnLoadMoreListener(this);
        // showDatePicker calls these after it has already stored the new bound; each listener
        // stores the time again and reloads from page 1.
        this.setOnTTimeChangeListener(new OnTTimeChangeListener() {
            @Override
            public void onTimeChanged(long time) {
                endTime = time;
                pageIndex = 1;
                loadData(statusFilter);
            }

        });
        this.setOnYTimeChangeListener(new OnYTimeChangeListener() {
            @Override
            public void onTimeChanged(long time) {
                startTime = time;
                pageIndex = 1;
                loadData(statusFilter);
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The selected view is cast to TextView to recolour it.
        TextView textView = ((TextView) view);
        textView.setTextColor(getResources().getColor(R.color.text_all));
        pageIndex = 1;
        switch (position) {
            case 0:
                statusFilter = null;
                loadData(null);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // Positions 1 to 5 map to statuses 0 to 4, e.g. position 3 requests status 2;
                // position 0 above clears the filter so all statuses come back.
                statusFilter = position - 1;
                loadData(statusFilter);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so changes made while away, for example on the
        // detail screen, show up.
        pageIndex = 1;
        loadData(statusFilter);
    }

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

    /**
     * dateType 0 edits the start bound and 1 edits the end bound; the picker opens on today's
     * date.
     */
    public final void showDatePicker(final int dateType) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar getCalendar = Calendar.getInstance();
                if (dateType == 0) {
                    getCalendar.set(Calendar.YEAR, year);
                    getCalendar.set(Calendar.MONTH, monthOfYear);
                    getCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Moves the pick to the start of its day; a start later than the current end
                    // is dropped without notice, which keeps start no later than end.
                    long pickedStart = DateUtils.getDayStartMillis(getCalendar.getTimeInMillis());
                    if (pickedStart > endTime) {
                        return;
                    }
                    startTime = pickedStart;
                    if (yTimeListener != null) {
                        yTimeListener.onTimeChanged(startTime);
                    }
                    // The label shows the stored, day-normalised value.
                    getCalendar.setTime(new Date(startTime));
                    mEtYesterday.setText(sdf.format(getCalendar.getTime()));
                } else if (dateType == 1) {
                    getCalendar.set(Calendar.YEAR, year);
                    getCalendar.set(Calendar.MONTH, monthOfYear);
                    getCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Moves the pick to the end of its day; an end earlier than the current start
                    // is dropped, mirroring the start check.
                    long pickedEnd = DateUtils.getDayEndMillis(getCalendar.getTimeInMillis());
                    if (pickedEnd < startTime) {
                        return;
                    }
                    endTime = pickedEnd;
                    if (tTimeListener != null) {
                        tTimeListener.onTimeChanged(endTime);
                    }
                    getCalendar.setTime(new Date(endTime));
                    mEtToday.setText(sdf.format(getCalendar.getTime()));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }


    /**
     * Copies the shared range, paging and status into the request and replaces or extends the list
     * on success. Times go back to seconds by integer division, e.g. 1,700,000,000,999 ms becomes
     * 1,700,000,000.
     */
    public final void loadData(Integer status) {

        request.setStartTime(startTime / 1000);
        request.setEndTime(endTime / 1000);
        request.setPageSize(pageSize);
        request.setPageIndex(pageIndex);
        request.setStatus(status);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").queryDelayTicket(request), new ResponseCallback<DelayResEntity>() {
            @Override
            public void onSuccess(DelayResEntity response) {
                if (response.isSuccess()) {
                    // During load-more the new page is appended; any other trigger replaces the
                    // list.
                    if (mConsigneeRefresh.getState() != RefreshState.Loading) {
                        questions.clear();
                    }
                    // Null list data adds nothing, so a refresh that returns null shows an empty
                    // list.
                    if (response.getBody().getListData() != null) {
                        questions.addAll(response.getBody().getListData());
                    }
                    questionAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showTip(DeliveryQuestionActivity.this, response.getMessage());
                    // A refused load-more undoes its page increment.
                    if (mConsigneeRefresh != null && mConsigneeRefresh.getState() == RefreshState.Loading) pageIndex--;
                }
                // Both finish calls run whichever gesture started the load; a null pointer raised
                // while finishing is caught and printed.
                try {
                    mConsigneeRefresh.finishRefresh();
                    mConsigneeRefresh.finishLoadMore();
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                // A transport failure during load-more also undoes the page increment; the list
                // itself is left unchanged.
                if (mConsigneeRefresh != null && mConsigneeRefresh.getState() == RefreshState.Loading) pageIndex--;
                try {
                    mConsigneeRefresh.finishRefresh();
                    mConsigneeRefresh.finishLoadMore();
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onItemClick(int status, int subTickType, int position, DelayResEntity.BodyBean.ListDataBean delayDetailsBodyData) {
        // Marks the ticket read; the result only triggers a redraw, and failures are ignored.
        ChangeTicketReadYReqEntity readYReqEntity = new ChangeTicketReadYReqEntity();
        readYReqEntity.setTicketId(delayDetailsBodyData.getTicketId());
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class, "http://ticket.example").changeTicketReadY(readYReqEntity), new ResponseCallback<ChangeTicketReadYResEntity>() {
            @Override
            public void onSuccess(ChangeTicketReadYResEntity response) {
                if (response.isBody() && response.isSuccess()) {
                    questionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
        // Navigation does not wait for the read request above.
        Bundle intentBundle = new Bundle();
        // The ticket id comes from the list row at position, while the parcel is the item the
        // adapter passed in.
        intentBundle.putInt("ticketId", questions.get(position).getTicketId());
        intentBundle.putInt("subTickType", subTickType);
        intentBundle.putInt("status", status);
        intentBundle.putParcelable("listDelayBundle", delayDetailsBodyData);

        ActivityNavigator.start(DeliveryQuestionActivity.this, DelayDetailsActivity.class, intentBundle);
    }

    /**
     * Receives the new start bound in milliseconds after a date is picked.
     */
    public interface OnYTimeChangeListener {
        void onTimeChanged(long time);
    }

    /**
     * Receives the new end bound in milliseconds after a date is picked.
     */
    public interface OnTTimeChangeListener {
        void onTimeChanged(long time);
    }


}
