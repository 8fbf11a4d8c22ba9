/*
 * Shows a paged list of order entries for a selected start date, with pull-to-refresh, load-more,
 * a date picker and an item click that opens a detail screen. onViewCreated runs initView, which
 * sets the date to today through initDate, builds the shared items list, adapter and refresh
 * layout, and creates one reusable request. It then fetches the first page and wires the
 * listeners. The date picker, refresh and load-more all call fetchList with the shared startDate
 * field, and pageNum tracks which page is being requested. A response carrying error code 4001
 * clears the stored login data and opens the login screen.
 */
package com.qualalia.app.fragment.order;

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
import com.qualalia.app.activity.LoginActivity;
import com.qualalia.app.activity.SearchProductActivity;
import com.qualalia.app.activity.order.ItemExitProductDetailActivity;
import com.qualalia.app.adapter.OrderExitProductAdapter;
import com.qualalia.app.entity.ExitListReqEntity;
import com.qualalia.app.entity.ExitListResEntity;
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

import unnamed.ActivityNavigator;
import unnamed.DateUtils;
import unnamed.LoadingDialog;
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.SessionManager;
import unnamed.ShopApiService;
import unnamed.ToastUtil;

public class ExitProductFragment extends Fragment {

    public RecyclerView rlExitProduct;
    public SmartRefreshLayout srlExitProduct;
    public TextView tvYesterday;
    public TextView tvSearchProduct;
    public Unbinder unbinder;
    public java.util.List<ExitListResEntity.BodyBean.ListDataBean> items;

    public OrderExitProductAdapter adapter;
    public Context context;
    public LoadingDialog loadingDialog;
    public PrefsHelper prefs;
    /**
     * Pages start at 1 with 20 rows each. Refresh and a new date reset pageNum to 1, and load-more
     * increments it.
     */
    public int pageNum = 1, pageSize = 20;
    public ExitListReqEntity request;
    /**
     * Shared by the date picker, refresh and load-more, so paging keeps the chosen date. A value
     * set by the picker is in seconds.
     */
    public long startDate;

    public static ExitProductFragment newInstance() {
        return new ExitProductFragment();
    }

    @Override

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exit_product, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the binding's click listeners for both text views, and chooses the action by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yesterday:
                showDatePicker();
                break;
            case R.id.tv_search_product:
                Bundle bundle = new Bundle();
                bundle.putInt("intentType", 5);
                ActivityNavigator.start(context, SearchProductActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        fetchList(startDate);
        initListeners();
    }

    /**
     * 日期选择
     */
    public final void showDatePicker() {

        // The dialog opens on the current date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                // DatePicker months are zero-based, as Calendar.MONTH is, so they are copied
                // without adjustment. The time of day stays at the current time until
                // DateUtils.toDateMillis processes it.
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Integer division turns milliseconds into seconds. For example, 1700000000123
                // becomes 1700000000, and multiplying by 1000 on the next line gives the instant
                // back, minus the truncated milliseconds.
                startDate = DateUtils.toDateMillis(c.getTimeInMillis()) / 1000;
                c.setTime(new Date(startDate * 1000));
                // The "(今)" marker is added only when the chosen date, formatted yyyy-MM-dd,
                // equals DateUtils.getToday().
                if (DateUtils.getToday().equals(sdf.format(c.getTime()))) {
                    tvYesterday.setText(sdf.format(c.getTime()) + "(今)");
                } else {
                    tvYesterday.setText(sdf.format(c.getTime()));
                }
                // A new dialog is built for each pick. In the shown code loadingDialog is assigned
                // only here, so fetches made before the first pick skip the dialog close.
                showLoading();
                loadingDialog.show();
                // A new date restarts paging at the first page.
                pageNum = 1;
                fetchList(startDate);
            }
        };
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来

        new DatePickerDialog(context, R.style.custom_system_theme,
                onDateSetListener,
                // 设置初始日期
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();


    }

    public final void initDate() {

        // initDate runs inside initView, before the first fetchList, so startDate already holds
        // today's value when the first request is sent.
        startDate = DateUtils.getDayTimestamp(0);
        tvYesterday.setText(DateUtils.getToday() + "(今)");
    }


    /**
     * description: 初始化页面
     */
    public final void initView() {
        new ArrayList<>();
        initDate();
        items = new ArrayList<>();
        prefs = new PrefsHelper(context, "QMShopTool");
        // 刷新布局的头部、底部及滑动设置
        srlExitProduct.setRefreshHeader(new ClassicsHeader(context));
        srlExitProduct.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        srlExitProduct.setEnableLoadMore(true);
        srlExitProduct.setEnableRefresh(true);
        srlExitProduct.setReboundDuration(400);
        srlExitProduct.setHeaderMaxDragRate(1f);

        request = new ExitListReqEntity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlExitProduct.setLayoutManager(layoutManager);
        // The adapter shares the items list. fetchList mutates it in place and then notifies the
        // adapter.
        adapter = new OrderExitProductAdapter(context, items);
        rlExitProduct.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rlExitProduct.setAdapter(adapter);
    }

    /**
     * 监听刷新
     */
    public final void initListeners() {
        adapter.setOnOrderExitListener(position -> {
            Bundle bundle = new Bundle();
            // The click position indexes the same items list the adapter displays, and the entry's
            // id is passed to the detail screen.
            bundle.putLong("id", items.get(position)
                    .getId());
            ActivityNavigator.start(context, ItemExitProductDetailActivity.class, bundle);
        });
        srlExitProduct.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                fetchList(startDate);
            }
        });

        srlExitProduct.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                fetchList(startDate);
            }
        });

    }

    /**
     * description: 网络请求：退货系统订单列表
     */
    public final void fetchList(long startDate) {
        // The one request object is reused, so page, row count and date are all set again on every
        // call.
        request.setPage(pageNum);
        request.setRows(pageSize);
        request.setStartDate(startDate);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getExitDetail(request), new ResponseCallback<ExitListResEntity>() {
            @Override
            public void onSuccess(ExitListResEntity resEntity) {
                // A successful response with a null body falls through to the error-code branches.
                if (resEntity.isSuccess() && resEntity.getBody() != null) {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // Load-more appends. Any other state, such as a first load, refresh or new
                    // date, clears the list first so that the results replace it.
                    if (null != srlExitProduct && srlExitProduct.getState() != RefreshState.Loading) {
                        items.clear();
                    }
                    ExitListResEntity.BodyBean body = resEntity.getBody();
                    items.addAll(body.getListData());
                    if (null != srlExitProduct) {
                        srlExitProduct.finishRefresh();
                        srlExitProduct.finishLoadMore();
                    }
                    adapter.notifyDataSetChanged();
                } else if(resEntity.getErrorCode()==4001){
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if (null != srlExitProduct) {
                        srlExitProduct.finishRefresh();
                        srlExitProduct.finishLoadMore();
                    }
                    prefs.putString("QMToken", "");
                    SessionManager.clear();
                    ToastUtil.showToast(context, resEntity.getMessage());
                    prefs.putString("QMPassword", "");
                    ActivityNavigator.start(context, LoginActivity.class);
                }else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // A rejected load-more lowers pageNum, so the next load-more asks for the same
                    // page again.
                    if (srlExitProduct != null && srlExitProduct.getState() == RefreshState.Loading) pageNum--;
                    if (null != srlExitProduct) {
                        srlExitProduct.finishRefresh();
                        srlExitProduct.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(String errMessage) {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // A failed load-more is rolled back in the same way, for example page 4 back to 3.
                // The list itself is left unchanged.
                if (srlExitProduct != null && srlExitProduct.getState() == RefreshState.Loading) pageNum--;
                if (null != srlExitProduct) {
                    srlExitProduct.finishRefresh();
                    srlExitProduct.finishLoadMore();
                }
            }
        });
    }

    /**
     * description:loading展示
     */
    public final void showLoading() {
        // This only builds and configures the dialog. The caller shows it afterwards.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(true);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

}
