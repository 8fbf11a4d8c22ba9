/*
 * Shows a paged list of items sold on one chosen day, fetched from the shop API, with
 * pull-to-refresh, load-more and a date picker. onAttach stores the context and onCreateView
 * inflates and binds the views. onViewCreated then builds the list, asks for page 1 of today, and
 * attaches the listeners. The refresh, load-more and date-change paths share the fields page,
 * startDate and listData: each sets page and calls loadSoldList. Its callback replaces or appends
 * rows depending on whether the refresh layout is in its Loading state. Tapping the search label
 * opens product search.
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
import com.qualalia.app.activity.order.ItemSoldDetailActivity;
import com.qualalia.app.adapter.OrderSoldProductAdapter;
import com.qualalia.app.entity.SoldListReqEntity;
import com.qualalia.app.entity.SoldListResEntity;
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
import unnamed.PrefsHelper;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.SessionUtils;
import unnamed.ShopApiService;
import unnamed.LoadingDialog;
import unnamed.ToastUtil;

public class SoldFragment extends Fragment {
    public Unbinder unbinder;
    public RecyclerView rlSoldProduct;
    public SmartRefreshLayout srlSoldProduct;
    public OrderSoldProductAdapter orderAdapter;
    public Context context;

    public SoldListReqEntity reqEntity;
    public List<SoldListResEntity.BodyBean.ListDataBean> listData;
    /**
     * Page numbers start at 1. Refresh and a date change reset page to 1, and load-more increments
     * it before its request. Failed or empty load-more responses decrement it back.
     */
    public int page = 1;
    public int rows = 20;
    public TextView tvYesterday;
    public TextView tvSearchProduct;
    public PrefsHelper prefs;
    public LoadingDialog loadingDialog;
    /**
     * Start of the selected day in seconds: initToday takes it from getTodayStartSeconds, and
     * onDateSet divides a millisecond value by 1000.
     */
    public long startDate;

    /**
     * Dispatches by view id. The click listeners installed by SoldFragment_ViewBinding call this
     * method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yesterday:
                showDatePicker();
                break;
            case R.id.tv_search_product:
                Bundle bundle = new Bundle();
                bundle.putInt("intentType", 4);
                ActivityNavigator.navigate(context, SearchProductActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. initViews creates reqEntity and listData, which loadSoldList needs, and
        // orderAdapter, which bindListeners needs. The views must already be bound in
        // onCreateView, because initToday writes tvYesterday and initViews configures
        // srlSoldProduct.
        initViews();
        loadSoldList(startDate);
        bindListeners();
    }

    public static SoldFragment newInstance() {

        return new SoldFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params declared on the layout's root are not
        // applied against the container.
        View view = inflater.inflate(R.layout.fragment_sold_product, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null. The null checks on srlSoldProduct in the
        // request callbacks cover responses that arrive after this.
        unbinder.unbind();
    }

    public final void initViews() {
        ArrayList<Integer> status = new ArrayList<>();
        // Sets startDate before onViewCreated makes its first request, so the initial list is for
        // today.
        initToday();
        listData = new ArrayList<>();
        prefs = new PrefsHelper(context, "QMShopTool");

        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        srlSoldProduct.setRefreshHeader(classicsHeader);
        BallPulseFooter footer = new BallPulseFooter(context);
        srlSoldProduct.setRefreshFooter(footer.setSpinnerStyle(SpinnerStyle.Scale));
        srlSoldProduct.setEnableLoadMore(true);
        srlSoldProduct.setEnableRefresh(true);
        srlSoldProduct.setReboundDuration(400);
        srlSoldProduct.setHeaderMaxDragRate(1.0f);

        reqEntity = new SoldListReqEntity();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlSoldProduct.setLayoutManager(layoutManager);
        // The adapter works on this same listData instance. The callbacks change it in place and
        // call notifyDataSetChanged, so listData must not be reassigned later.
        orderAdapter = new OrderSoldProductAdapter(context, listData);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shape_divider_0), 1);
        rlSoldProduct.addItemDecoration(itemDecoration);
        rlSoldProduct.setAdapter(orderAdapter);
    }

    public final void bindListeners() {
        orderAdapter.setOnOrderSoldListener(new OrderSoldProductAdapter.OnOrderSoldListener() {
            @Override
            public void onOrderSoldClick(int pos) {
                Bundle bundle = new Bundle();
                // pos indexes listData, the list the adapter shows.
                bundle.putLong("id", listData.get(pos).getId());
                bundle.putInt("type", 1);
                ActivityNavigator.navigate(context, ItemSoldDetailActivity.class, bundle);
            }
        });

        srlSoldProduct.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 while the layout is refreshing, not Loading, makes the
                // result replace the rows.
                page = 1;
                loadSoldList(startDate);
            }
        });
        srlSoldProduct.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. The callbacks undo this when the
                // load-more fails or returns nothing.
                page++;
                loadSoldList(startDate);
            }
        });
    }

    /**
     * Sends page and rows from the fields, with birthTime as the start date. For example, after a
     * refresh and two load-mores the request carries page 3 and rows 20.
     */
    public final void loadSoldList(long birthTime) {
        reqEntity.setPage(page);
        reqEntity.setRows(rows);
        reqEntity.setStartDate(birthTime);

        RequestExecutor.execute(getActivity(), RequestBuilder.create(ShopApiService.class).getOrderCDetail(reqEntity), new ResponseCallback<SoldListResEntity>() {
            @Override
            public void onSuccess(SoldListResEntity response) {
                // An empty list falls to the else branch: outside load-more a successful empty
                // result clears the rows, and the spinners stop. A date with no sales therefore
                // shows an empty list.
                if (response.isSuccess() && response.getBody() != null && response.getBody().getListData().size() > 0) {
                    if (loadingDialog != null) loadingDialog.close();
                    // During load-more the state is Loading, so new rows are appended. On the
                    // first load, a refresh or a date change they replace the list. Example: page
                    // 1 returns 20 rows, giving 20; a load-more for page 2 returns 20 more, giving
                    // 40.
                    if (srlSoldProduct != null && srlSoldProduct.getState() != RefreshState.Loading) {
                        listData.clear();
                    }
                    SoldListResEntity.BodyBean bodyBean = response.getBody();
                    listData.addAll(bodyBean.getListData());
                    orderAdapter.notifyDataSetChanged();
                    if (srlSoldProduct != null) {
                        // Both spinners are finished because the callback does not track whether a
                        // refresh or a load-more started the request.
                        srlSoldProduct.finishRefresh();
                        srlSoldProduct.finishLoadMore();
                    }
                } else {
                    // For this error code the spinners are stopped first. The stored token and
                    // password and the session are cleared, the server message is shown, and the
                    // login screen opens. page is left as it is on this path.
                    if (response.getErrorCode() == 4001) {
                        // login no longer valid: clear stored credentials and go back to login
                        if (loadingDialog != null) loadingDialog.close();
                        if (srlSoldProduct != null) {
                            srlSoldProduct.finishRefresh();
                            srlSoldProduct.finishLoadMore();
                        }
                        prefs.put("QMToken", "");
                        SessionUtils.clear();
                        ToastUtil.show(context, response.getMessage());
                        prefs.put("QMPassword", "");
                        ActivityNavigator.navigate(context, LoginActivity.class);
                    } else {
                        if (loadingDialog != null) loadingDialog.close();
                        if (response.isSuccess() && srlSoldProduct != null && srlSoldProduct.getState() != RefreshState.Loading) {
                            listData.clear();
                            orderAdapter.notifyDataSetChanged();
                        }
                        // Rolls back a load-more that returned nothing or failed. For example,
                        // page 3 with no rows leaves page at 2, so the next load-more asks for
                        // page 3 again.
                        if (srlSoldProduct != null && srlSoldProduct.getState() == RefreshState.Loading) page--;
                        if (srlSoldProduct != null) {
                            srlSoldProduct.finishRefresh();
                            srlSoldProduct.finishLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed load-more takes page back, so the next one asks for the same page.
                if (loadingDialog != null) loadingDialog.close();
                if (srlSoldProduct != null && srlSoldProduct.getState() == RefreshState.Loading) page--;
                if (srlSoldProduct != null) {
                    srlSoldProduct.finishRefresh();
                    srlSoldProduct.finishLoadMore();
                }
            }
        });
    }

    /**
     * Creates a new dialog on each call. Only showDatePicker calls it, so refresh and load-more
     * rely on the layout's spinners, and the callbacks close the dialog only when it is non-null.
     */
    public final void createLoadingDialog() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setLoadingText("正在加载...");
        loadingDialog.setSuccessText("加载成功");
        //显示加载失败提示语
        loadingDialog.setFailedText("加载失败");
        loadingDialog.setInterceptBack(false);
        loadingDialog.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
        loadingDialog.setRepeatCount(1);
    }

    public final void initToday() {
        // Gives the first request today's start in seconds. The label shows today's date with a
        // suffix.
        startDate = DateUtils.getTodayStartSeconds(0);
        tvYesterday.setText(DateUtils.getToday() + "(今)");
    }

    public final void showDatePicker() {
        // The picker always opens on the current date, not on the day chosen before.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.custom_system_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                        Calendar calendar=Calendar.getInstance();
                        calendar.set(Calendar.YEAR,year);
                        calendar.set(Calendar.MONTH,month);
                        calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                        // The chosen day is turned into milliseconds, passed through
                        // DateUtils.startOfDay, and divided by 1000 to get seconds, the unit of
                        // initToday. It is then converted back to a Date only to format the label
                        // as yyyy-MM-dd.
                        startDate = DateUtils.startOfDay(calendar.getTimeInMillis()) / 1000;
                        calendar.setTime(new Date(startDate*1000));
                        // The label gets the same suffix as in initToday only when the formatted
                        // day equals DateUtils.getToday().
                        if(DateUtils.getToday().equals(format.format(calendar.getTime()))){
                            tvYesterday.setText(format.format(calendar.getTime())+"(今)");
                        }else{
                            tvYesterday.setText(format.format(calendar.getTime()));
                        }
                        createLoadingDialog();
                        loadingDialog.show();
                        // Page 1 outside load-more, so the new day's rows replace the old day's
                        // list.
                        page = 1;
                        loadSoldList(startDate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }
}
