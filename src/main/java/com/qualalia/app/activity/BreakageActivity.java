/*
 * Shows a paged list of breakage records for a chosen date range, and lets the user open a
 * record's details or cancel one record. ButterKnife.bind fills the view fields, then initView and
 * initListener build the request objects, the adapter and the callbacks, and onResume makes the
 * first request. Pull-to-refresh, load-more and date changes all go through loadBreakageList,
 * which reads the shared startTime, endTime and pageIndex fields. The refresh layout's state
 * decides whether a response replaces or extends breakageList. Cancelling sends the row's lossId
 * and marks that record cancelled in breakageList rather than reloading.
 */
package com.qualalia.app.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualalia.app.R;
import com.qualalia.app.adapter.BreakageAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.BreakageListReqEntity;
import com.qualalia.app.entity.BreakageListResEntity;
import com.qualalia.app.entity.CancelBreakageReqEntity;
import com.qualalia.app.entity.CancelBreakageResEntity;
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
import unnamed.LoadingDialog;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

/**
 * Description: 报损记录列表Activity
 */

@Route(path = "/app/activity/BreakageActivity")
public class BreakageActivity extends BaseActivity implements BreakageAdapter.ItemClickListener, OnRefreshListener, OnLoadMoreListener, BreakageAdapter.CancelClickListener {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public RecyclerView rlBreakage;
    public Button btNeedBreakage;
    public TextView tvYesterday;
    public TextView tvToday;
    public SmartRefreshLayout mConsigneeRefresh;
    public BreakageListReqEntity listReqEntity;
    public CancelBreakageReqEntity cancelReqEntity;

    public LoadingDialog loadingDialog;
    public List<BreakageListResEntity.BodyBean.ListDataBean> breakageList;
    public BreakageAdapter breakageAdapter;
    /**
     * Held in milliseconds; loadBreakageList divides by 1000 before sending, so the request
     * carries seconds.
     */
    public long startTime;//开始时间
    public long endTime;//结束时间

    /**
     * 1-based page number; reset to 1 on resume, refresh and date change, and incremented by
     * onLoadMore.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Set by initListener; showDatePicker calls these after storing a picked time, and each one
     * triggers a reload from page 1.
     */
    public StartTimeChangedListener startTimeListener;
    public EndTimeChangedListener endTimeListener;

    /**
     * 设置开始时间改变监听器
     *
     * @param l
     */
    public void setOnStartTimeChangedListener(StartTimeChangedListener l) {
        this.startTimeListener = l;
    }

    /**
     * 设置结束时间改变监听器
     *
     * @param l
     */
    public void setOnEndTimeChangedListener(EndTimeChangedListener l) {
        this.endTimeListener = l;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakage);
        // Must run before initView, because it assigns tvTitle, rlBreakage, mConsigneeRefresh and
        // the other view fields that initView uses.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load happens here rather than in onCreate, because onResume follows onCreate;
        // every later return to the foreground also reloads from page 1.
        pageIndex = 1;
        loadBreakageList();
    }

    /**
     * 报损记录列表
     */
    public final void loadBreakageList() {
        // Milliseconds are truncated to whole seconds, e.g. 1600000000999 ms becomes 1600000000.
        listReqEntity.setBeginTime(startTime / 1000);
        listReqEntity.setEndTime(endTime / 1000);
        listReqEntity.setPageSize(pageSize);
        listReqEntity.setPageIndex(pageIndex);
        listReqEntity.setStatus(null);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).getBreakageList(listReqEntity), new ResponseCallback<BreakageListResEntity>() {

            @Override
            public void onSuccess(BreakageListResEntity bean) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (bean.isSuccess() && bean.getBody() != null) {
                    //非加载更多时清空列表
                    if (mConsigneeRefresh.getState() != RefreshState.Loading) {
                        breakageList.clear();
                    }

                    breakageList.addAll(bean.getBody().getListData());
                    breakageAdapter.notifyDataSetChanged();
                } else {
                    // The list keeps its old contents when the server reports failure or sends no
                    // body.
                    ToastUtil.showError(BreakageActivity.this, bean.getMessage());
                    if (mConsigneeRefresh.getState() == RefreshState.Loading) pageIndex--;
                }

                // The same two calls run after success and after failure, so the refresh layout is
                // treated the same way however the request ends.
                if (mConsigneeRefresh != null) {
                    mConsigneeRefresh.finishRefresh();
                    mConsigneeRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (mConsigneeRefresh != null && mConsigneeRefresh.getState() == RefreshState.Loading) pageIndex--;

                if (mConsigneeRefresh != null) {
                    mConsigneeRefresh.finishRefresh();
                    mConsigneeRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 初始化view
     */
    public final void initView() {
        tvTitle.setText("报损记录");
        initDefaultTimes();

        ARouter.getInstance().inject(this);
        // Both request entities are created once and reused for every list and cancel request;
        // their fields are overwritten before each send.
        cancelReqEntity = new CancelBreakageReqEntity();
        listReqEntity = new BreakageListReqEntity();

        //刷新控件配置
        mConsigneeRefresh.setRefreshHeader(new ClassicsHeader(this));//经典风格
        mConsigneeRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mConsigneeRefresh.setEnableLoadMore(true);
        mConsigneeRefresh.setEnableRefresh(true);
        mConsigneeRefresh.setReboundDuration(400);
        mConsigneeRefresh.setHeaderMaxDragRate(1f);

        // The adapter keeps this same list instance, so loadBreakageList changes it in place and
        // only needs notifyDataSetChanged.
        breakageList = new ArrayList<>();
        breakageAdapter = new BreakageAdapter(this, breakageList);
        rlBreakage.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(
                R.drawable.shape_divider_real_10), RecyclerView.VERTICAL));
        rlBreakage.setLayoutManager(new LinearLayoutManager(this));
        rlBreakage.setAdapter(breakageAdapter);
        breakageAdapter.notifyDataSetChanged();
        rlBreakage.setNestedScrollingEnabled(false);

        // The activity implements both adapter listener interfaces and is registered through both
        // setters; row taps arrive at onItemClick and cancel taps arrive at onCancelClick.
        breakageAdapter.setRVOnItemClickListener(this);
        breakageAdapter.setOnItemClickListener(this);
    }

    /**
     * 初始化时间
     */
    public final void initDefaultTimes() {
        // DateUtils supplies seconds; multiplying by 1000 keeps startTime and endTime in
        // milliseconds, the same unit the date picker path stores.
        startTime = DateUtils.defaultStartSeconds() * 1000;
        endTime = DateUtils.defaultEndSeconds() * 1000;
        tvYesterday.setText(DateUtils.defaultStartDate());
        tvToday.setText(DateUtils.defaultEndDate());
    }

    /**
     * 初始化listener
     */
    public final void initListener() {
        mConsigneeRefresh.setOnRefreshListener(this);
        mConsigneeRefresh.setOnLoadMoreListener(this);

        // The listeners store the time again, reset to page 1 and reload, so a new range always
        // starts from the first page.
        setOnStartTimeChangedListener(new StartTimeChangedListener() {
            @Override
            public void onTimeChanged(long time) {
                startTime = time;
                pageIndex = 1;
                loadBreakageList();
            }

        });

        setOnEndTimeChangedListener(new EndTimeChangedListener() {
            @Override
            public void onTimeChanged(long time) {
                endTime = time;
                pageIndex = 1;
                loadBreakageList();
            }
        });
    }

    /**
     * Called by the click listeners that BreakageActivity_ViewBinding sets on the four bound
     * views; the view id decides the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_need_breakage:
                ARouter.getInstance().build("/app/activity/BreakageCommitActivity").navigation();
                break;
            case R.id.tv_yesterday:
                // Type 0 edits the start of the range and type 1 edits the end; showDatePicker
                // branches on this value.
                showDatePicker(0);
                break;
            case R.id.tv_today:
                showDatePicker(1);
                break;
        }
    }

    /**
     * 打开报损详情
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // position indexes breakageList directly, so it must match the adapter's current rows; the
        // "result" and "photoPath" keys are the ones BreakageDetailsActivity reads.
        bundle.putString("result", breakageList.get(position).getRemark());
        bundle.putString("photoPath", breakageList.get(position).getPics());
        ActivityNavigator.startActivity(this, BreakageDetailsActivity.class, bundle);
    }

    public final void showDatePicker(final int type) {
        // The dialog opens on today's date whatever the current range is.
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.custom_system_theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                if (type == 0) {
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, day);
                    long pickedStart = DateUtils.startTimeOf(c.getTimeInMillis());
                    if (pickedStart > endTime) return;//超过结束时间，直接return
                    startTime = pickedStart;
                    // The listener fires before the label is updated, so the reload already uses
                    // the new start time.
                    if (startTimeListener != null) startTimeListener.onTimeChanged(startTime);
                    c.setTime(new Date(startTime));
                    tvYesterday.setText(format.format(c.getTime()));
                } else if (type == 1) {
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, day);
                    long pickedEnd = DateUtils.endTimeOf(c.getTimeInMillis());
                    if (pickedEnd < startTime) return;//早于开始时间，直接return
                    endTime = pickedEnd;
                    if (endTimeListener != null) endTimeListener.onTimeChanged(endTime);
                    c.setTime(new Date(endTime));
                    tvToday.setText(format.format(c.getTime()));
                }

            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, and the response is appended because the layout is
        // in the Loading state.
        pageIndex++;
        loadBreakageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadBreakageList();
    }

    /**
     * 取消报损信息条目项
     *
     * @param position
     * @param holder
     * @param lossId
     */
    @Override
    public void onCancelClick(int position, final BreakageAdapter.ViewHolder holder, int lossId) {
        // The shared cancelReqEntity is overwritten with this row's lossId on each cancel.
        cancelReqEntity.setLossId(lossId);
        RequestExecutor.execute(this, RequestBuilder.create(ShopApiService.class).cancelBreakage(cancelReqEntity), new ResponseCallback<CancelBreakageResEntity>() {

            @Override
            public void onSuccess(CancelBreakageResEntity bean) {
                // Both the call and its boolean body must be true. The tapped holder is then
                // restyled as cancelled and the record marked cancelled (-1), and the shown rows
                // are bound again without reloading the list, so a holder reused meanwhile for
                // another row shows that row again.
                if (bean.isSuccess() && bean.isBody()) {
                    holder.tvCancel.setText("已取消");
                    holder.tvStatus.setVisibility(View.GONE);
                    holder.tvCancel.setTextColor(BreakageActivity.this.getResources().getColor(R.color.colorGrey));
                    holder.tvCancel.setEnabled(false);
                    holder.tvCancel.setBackground(null);
                    for (BreakageListResEntity.BodyBean.ListDataBean item : breakageList) {
                        if (item.getId() == lossId) item.setStatus(-1);
                    }
                    breakageAdapter.notifyDataSetChanged();
                    ToastUtil.showSuccess(BreakageActivity.this, "取消成功！");
                } else {
                    ToastUtil.showError(BreakageActivity.this, bean.getMessage());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showError(BreakageActivity.this, errMsg);
            }
        });
    }

    /**
     * Receives a new range start in milliseconds; set through setOnStartTimeChangedListener.
     */
    public interface StartTimeChangedListener {
        void onTimeChanged(long startTime);
    }

    public interface EndTimeChangedListener {
        void onTimeChanged(long endTime);
    }
}
