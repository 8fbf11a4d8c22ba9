/*
 * Shows a paged list of recycle records for a chosen status and date range, and lets the user
 * print a record or cancel a recycle. onCreate fills the status names and a default
 * yesterday-to-today range, builds the popup and the record list, then wires the listeners;
 * onResume always loads the first page. Status filter, date range and page index live in fields,
 * and every reload goes through loadRecords. loadRecords copies those fields into one shared
 * request object, shows a loading dialog, and replaces or appends list rows from the response.
 * Print and cancel calls share one lazily built progress dialog.
 */
package com.qualalia.app.activity.receipt;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualalia.app.R;
import com.qualalia.app.adapter.RecycleRecordAdapter;
import com.qualalia.app.adapter.RecycleRecordStateAdapter;
import com.qualalia.app.base.BaseActivity;
import com.qualalia.app.entity.PrintTaskReqEntity;
import com.qualalia.app.entity.PrintTaskResEntity;
import com.qualalia.app.entity.RecycleCancelReqEntity;
import com.qualalia.app.entity.RecycleCancelResEntity;
import com.qualalia.app.entity.RecycleRecordReqEntity;
import com.qualalia.app.entity.RecycleRecordResEntity;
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
import unnamed.LoadingDialog;

/**
 * The date range, the status filter and the page index are activity fields, so a pull-to-refresh
 * or load-more reuses whatever the user last chose.
 */
public class RecycleRecordActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  public ImageView ivBack;
  @BindView(R.id.tv_apply_recycle)
  public TextView tvApplyRecycle;
  @BindView(R.id.iv_bottom_arrow)
  public ImageView ivBottomArrow;
  @BindView(R.id.tv_time)
  public TextView tvTime;
  @BindView(R.id.ll_top)
  public LinearLayout llTop;
  @BindView(R.id.tv_yesterday)
  public TextView tvYesterday;
  @BindView(R.id.tv_today)
  public TextView tvToday;
  @BindView(R.id.rv_title)
  public RelativeLayout rvTitle;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.recycle_record)
  public RecyclerView recycleRecord;
  private long startTime; //毫秒，提交时换算为秒
  private long endTime; //毫秒，提交时换算为秒
  private RecycleRecordAdapter recordAdapter;
  private RecycleRecordStateAdapter stateAdapter;
  private RecyclerView stateRecycler;
  private PopupWindow statePopup;
  /**
   * Current status filter, where null means no filter ("全部"); the popup sets it to 0, 1, 2 or -1.
   */
  private Integer status;
  /**
   * Popup labels in display order; the item position in the popup list picks the status in
   * setListeners, so the two orders must stay in step.
   */
  private final List<String> stateNames = new ArrayList<>();
  private int pageSize = 20;//每页条数
  private int pageIndex = 1; //第一页
  /**
   * The one list instance the record adapter was built with; it is cleared and refilled in place,
   * never replaced.
   */
  private List<RecycleRecordResEntity.BodyBean.ListDataBean> recordList;
  /**
   * Reused for every list request, so each field is overwritten in loadRecords before the call is
   * sent.
   */
  private RecycleRecordReqEntity recordRequest;
  /**
   * Both dialogs are built lazily on first use and then reused; printDialog is also shown while a
   * cancel is being submitted.
   */
  private LoadingDialog loadDialog;
  private LoadingDialog printDialog;

  private TimeChangeListener timeChangeListener;
  @BindView(R.id.tv_task_name)
  public TextView tvTaskName;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The order below matters: initRefreshLayout fills stateNames and the date range before the
    // popup adapter is built. setListeners also needs stateAdapter and recordAdapter to exist
    // already, or it would fail on null.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recycle_record);
    ButterKnife.bind(this);
    initRefreshLayout();
    initStatePopupWindow();
    initRecycler();
    setListeners();
  }

  void initLoadDialog() {
    loadDialog = new LoadingDialog(this);
    loadDialog.setLoadingText( "正在加载，请耐心等候");
    loadDialog.setSuccessText( "加载成功");
    loadDialog.setFailedText( "加载失败");
    // Options for the list-loading dialog; initPrintDialog below uses the same settings with print
    // texts.
    loadDialog.setInterceptBack( true);
    loadDialog.setLoadSpeed( LoadingDialog.Speed.SPEED_TWO);
    loadDialog.setRepeatCount( 1);
  }

  private void initPrintDialog() {
    printDialog = new LoadingDialog(this);
    printDialog.setLoadingText("正在提交打印任务，请耐心等候");
    printDialog.setSuccessText("提交成功");
    printDialog.setFailedText("提交失败");
    printDialog.setInterceptBack(true);
    printDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
    printDialog.setRepeatCount(1);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resuming always goes back to page 1 with the current filter, so the first load after
    // onCreate and every return from the apply screen replace the list.
    pageIndex = 1;
    loadRecords(status);
  }

  /**
   * Labels: awaiting pickup, awaiting confirmation, confirmed, expired, all.
   */
  void initStatePopup() {
    stateNames.add("待取件");
    stateNames.add("待确认");
    stateNames.add("已确认");
    stateNames.add("已失效");
    stateNames.add("全部");
  }

  @OnClick({R.id.iv_back, R.id.tv_apply_recycle, R.id.ll_top, R.id.et_today, R.id.et_yesterday})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_apply_recycle:
        // Opens the recycle application screen; when it returns, onResume reloads the list.
        ActivityNavigator.startActivity(this, RecycleInputActivity.class);
        break;
      case R.id.ll_top:
        // Anchors the status popup under the title bar.
        statePopup.showAsDropDown(llTop);
        break;
      case R.id.et_today:
        showDatePicker(1);
        break;
      case R.id.et_yesterday:
        showDatePicker(0);
        break;
    }
  }

  private void initTimeRange() {
    tvTime.setText("全部");
    // The DateUtils values are multiplied by 1000 to store milliseconds, and loadRecords divides
    // by 1000 again before sending.
    startTime = DateUtils.getYesterdayStart() * 1000L;
    // Default range runs from the start of yesterday to the end of today, shown in the two date
    // labels.
    endTime = DateUtils.getTodayEnd() * 1000L;
    tvYesterday.setText(DateUtils.getYesterdayText());
    tvToday.setText(DateUtils.getTodayText());
  }

  private void initRefreshLayout() {
    initStatePopup();
    initTimeRange();
    refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setEnableRefresh(true);
    refreshLayout.setReboundDuration(400);
    refreshLayout.setHeaderMaxDragRate(1.0f);
  }

  private void initRecycler() {
    // Holds an empty list and a blank request until the first load fills them.
    recordList = new ArrayList<>();
    recordRequest = new RecycleRecordReqEntity();
    recordAdapter = new RecycleRecordAdapter(this, recordList, R.layout.item_recycle_record);
    recycleRecord.setLayoutManager(new LinearLayoutManager(this));
    recycleRecord.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));
    recycleRecord.setItemViewCacheSize(-1);
    recycleRecord.setAdapter(recordAdapter);
  }

  private void initStatePopupWindow() {
    View view = LayoutInflater.from(this).inflate(R.layout.popup_window_state, null);
    stateRecycler = view.findViewById(R.id.rv_state);
    // The final true makes the popup focusable, and with the transparent background and outside
    // touch it closes when the user taps outside it.
    statePopup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
    statePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    statePopup.setOutsideTouchable(true);
    statePopup.setTouchable(true);
    stateAdapter = new RecycleRecordStateAdapter(this, stateNames, R.layout.item_pop_goods);
    stateRecycler.setLayoutManager(new LinearLayoutManager(this));
    stateRecycler.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), RecyclerView.VERTICAL));//添加分隔线
    stateRecycler.setAdapter(stateAdapter);
  }

  private void setListeners() {
    stateAdapter.setOnItemClickListener(new RecycleRecordStateAdapter.ItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // Each case resets to page 1 and loads with the status for that label; position 3 sends -1
        // and position 4 sends null. status is set after the call, which is fine because
        // loadRecords uses its argument, not the field.
        switch (position) {
          case 0:
            tvTime.setText("待取件");
            pageIndex = 1;
            loadRecords(0);
            status = 0;
            break;
          case 1:
            tvTime.setText("待确认");
            pageIndex = 1;
            loadRecords(1);
            status = 1;
            break;
          case 2:
            tvTime.setText("已确认");
            pageIndex = 1;
            loadRecords(2);
            status = 2;
            break;
          case 3:
            tvTime.setText("已失效");
            pageIndex = 1;
            loadRecords(-1);
            status = -1;
            break;
          case 4:
            tvTime.setText("全部");
            pageIndex = 1;
            loadRecords(null);
            status = null;
            break;
        }
        // Dismissed for every position, including ones that match no case.
        statePopup.dismiss();
      }
    });
    recordAdapter.setOnPrintClickListener(new RecycleRecordAdapter.PrintClickListener() {
      @Override
      public void onPrint(int billId, Integer num) {
        // Builds a print request for the tapped bill; type is always 2 here and num is passed on
        // as given, null included.
        PrintTaskReqEntity requestEntity = new PrintTaskReqEntity();
        requestEntity.setBillId(billId);
        requestEntity.setType(2);
        requestEntity.setNum(num);

        if (printDialog == null) {
          initPrintDialog();
        }
        // Any exception from show is printed and swallowed, so the request is still sent.
        try {
          printDialog.show();
        } catch (Exception e) {
          e.printStackTrace();
        }

        RequestExecutor.execute(RecycleRecordActivity.this,
            RequestBuilder.create(ShopApiService.class).createPrintTask(requestEntity),
            new ResponseCallback<PrintTaskResEntity>() {
              @Override
              public void onSuccess(PrintTaskResEntity responseEntity) {
                // Success needs both isBody and isSuccess; every path closes the dialog before
                // showing a toast.
                if (responseEntity.isBody() && responseEntity.isSuccess()) {
                  if (null != printDialog) {
                    printDialog.close();
                  }
                  ToastUtil.show(RecycleRecordActivity.this,"打印任务提交成功！");
                } else {
                  if (null != printDialog) {
                    printDialog.close();
                  }
                  ToastUtil.show(RecycleRecordActivity.this,"打印任务提交失败，请尝试重试！");
                }
              }

              @Override
              public void onFailure(String msg) {
                if (null != printDialog) {
                  printDialog.close();
                }
                ToastUtil.show(RecycleRecordActivity.this,"打印任务提交失败！");
              }
            }
        );

      }
    });
    recordAdapter.setOnCancelRecycleListener(new RecycleRecordAdapter.CancelRecycleListener() {
      @Override
      public void onCancel(int bid, final int position) {
        RecycleCancelReqEntity requestEntity = new RecycleCancelReqEntity();
        // The bill id from the row becomes the allot outbound id of the cancel request.
        requestEntity.setAllotOutBoundId(bid);
        if (printDialog == null) {
          initPrintDialog();
        }
        try {
          printDialog.show();
        } catch (Exception e) {
          e.printStackTrace();
        }
        RequestExecutor.execute(RecycleRecordActivity.this,
            RequestBuilder.create(ShopApiService.class).cancelRecycle(requestEntity),
            new ResponseCallback<RecycleCancelResEntity>() {
              @Override
              public void onSuccess(RecycleCancelResEntity responseEntity) {
                if (responseEntity.isBody() && responseEntity.isSuccess()) {
                  if (null != printDialog) {
                    printDialog.close();
                  }
                  // The row is updated in place, not reloaded: its status becomes -1, the value
                  // the expired filter sends. Only that position is redrawn, with payload 0.
                  // position is the row index captured at tap time.
                  recordList.get(position).setStatus(-1);
                  recordAdapter.notifyItemChanged(position,0);
                  ToastUtil.show(RecycleRecordActivity.this,"取消回收提交成功！");
                } else {
                  if (null != printDialog) {
                    printDialog.close();
                  }
                  ToastUtil.show(RecycleRecordActivity.this,"取消回收提交失败！");
                }
              }

              @Override
              public void onFailure(String msg) {
                if (null != printDialog) {
                  printDialog.close();
                }
                // On a failed request the message from the callback is shown as-is.
                ToastUtil.show(RecycleRecordActivity.this,msg);
              }
            }
        );

      }
    });
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh starts again from page 1, so loadRecords clears the list.
        pageIndex = 1;
        loadRecords(status);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more asks for the next page, for example page 2 for rows 21 to 40 with pageSize 20;
        // loadRecords then appends.
        pageIndex += 1;
        loadRecords(status);
      }
    });
    // Called from the date picker once both ends are set and start is not after end; it reloads
    // with the current status from page 1.
    setOnTimeChangeListener(new TimeChangeListener() {
      @Override
      public void onTimeChanged(long start, long end) {
        startTime = start;
        endTime = end;
        pageIndex = 1;
        loadRecords(status);
      }
    });
  }

  /**
   * Holds one listener; a second call replaces the first.
   */
  public void setOnTimeChangeListener(TimeChangeListener listener) {
    this.timeChangeListener = listener;
  }

  /**
   * Gives the new range in milliseconds, the same unit as startTime and endTime.
   */
  public interface TimeChangeListener {
    void onTimeChanged(long startTime, long endTime);
  }

  /**
   * type 0 picks the start date (yesterday label) and type 1 picks the end date (today label); the
   * dialog opens on the current date.
   */
  private void showDatePicker(final int type) {
    Calendar calendar = Calendar.getInstance();
    new DatePickerDialog(this, R.style.custom_system_theme,new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        // DatePicker months count from zero like Calendar.MONTH, so year, month and day go
        // straight into the Calendar.
        if (type == 0) {
          Calendar instance = Calendar.getInstance();
          instance.set(Calendar.YEAR, year);
          instance.set(Calendar.MONTH, month);
          instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
          long pickedStart = DateUtils.getDayStart(instance.getTimeInMillis());
          // If the new start is after the end, nothing is reloaded and the label keeps its old
          // text.
          if (pickedStart > endTime) {
            return;
          } else {
            startTime = pickedStart;
            if (timeChangeListener != null) {
              timeChangeListener.onTimeChanged(startTime, endTime);
            }
          }

          // The label shows the stored start converted back to a yyyy-MM-dd date.
          instance.setTime(new Date(startTime));//格式化时间戳    
          tvYesterday.setText(s.format(instance.getTime()));
        } else if (type == 1) {
          Calendar instance = Calendar.getInstance();
          instance.set(Calendar.YEAR, year);
          instance.set(Calendar.MONTH, month);
          instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
          // The end moves to the end of the picked day, so records from that whole day are
          // included.
          long pickedEnd =  DateUtils.getDayEnd(instance.getTimeInMillis());
          if (startTime > pickedEnd) {
            return;
          } else {
            endTime = pickedEnd;
            if (timeChangeListener != null) {
              timeChangeListener.onTimeChanged(startTime, endTime);
            }
          }
          instance.setTime(new Date(endTime));//格式化时间戳
          tvToday.setText(s.format(instance.getTime()));
        }
      }
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
  }

  /**
   * Takes status as an argument instead of reading the field, so callers can load a filter before
   * the field is set.
   */
  private void loadRecords(Integer status) {
    // Integer division truncates the milliseconds, for example 1700000000123 ms is sent as
    // 1700000000 s.
    recordRequest.setsTime(startTime / 1000);
    recordRequest.seteTime(endTime / 1000);
    recordRequest.setPageIndex(pageIndex);
    recordRequest.setStatus(status);
    recordRequest.setPageSize(pageSize);

    // The loading dialog is built on the first load and shown for every load, refresh and
    // load-more included.
    if (loadDialog == null) {
      initLoadDialog();
    }
    try {
      loadDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }

    RequestExecutor.execute(RecycleRecordActivity.this,
        RequestBuilder.create(ShopApiService.class).getRecycleOutList(recordRequest),
        new ResponseCallback<RecycleRecordResEntity>() {
          @Override
          public void onSuccess(RecycleRecordResEntity responseEntity) {
            // Only isSuccess is checked here, unlike the print and cancel responses.
            if (responseEntity.isSuccess()) {
              if (null != loadDialog) {
                loadDialog.close();
              }
              // While a load-more is running the new page is appended; any other load, such as a
              // first load, a refresh, a filter or date change, replaces the list.
              if (refreshLayout.getState() != RefreshState.Loading) {
                recordList.clear();
              }
              // A null or empty page adds nothing, so on page 1 the list ends up empty.
              if (responseEntity.getBody().getListData() != null
                  && responseEntity.getBody().getListData().size() > 0) {
                recordList.addAll(responseEntity.getBody().getListData());
              }
              // The adapter is given the same list instance and then fully redrawn.
              recordAdapter.setData(recordList);
              recordAdapter.notifyDataSetChanged();
            } else {
              if (refreshLayout.getState() == RefreshState.Loading) {
                pageIndex -= 1;
              }
              if (null != loadDialog) {
                loadDialog.close();
              }
              ToastUtil.showMessage(RecycleRecordActivity.this,responseEntity.getMessage());
            }

            // The refresh layout calls run after both success and failure so the layout leaves its
            // refresh and load-more states; a NullPointerException from them is printed and
            // ignored.
            try {
              refreshLayout.finishRefresh();
              refreshLayout.finishLoadMore();
            } catch (NullPointerException e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(String msg) {
            if (refreshLayout.getState() == RefreshState.Loading) {
              pageIndex -= 1;
            }
            if (null != loadDialog) {
              loadDialog.close();
            }
            try {
              refreshLayout.finishRefresh();
              refreshLayout.finishLoadMore();
            } catch (NullPointerException e) {
              e.printStackTrace();
            }
            ToastUtil.showMessage(RecycleRecordActivity.this,msg);
          }
        }
    );
  }
}
