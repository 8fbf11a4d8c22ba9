/*
 * Shows a paged bill list that subclasses fill in by supplying the adapter, the request call and
 * getters that take success, message, total and items out of a response. initData builds listData,
 * the adapter and the refresh layout; initView makes the first load; initListener wires
 * pull-to-refresh to restart at page 1 and load-more to step the page up by one. loadBills reads
 * the month and type filters from the text of tvYesterday and tvAllTypes, sends requestPage
 * through RequestExecutor, and its callback replaces or appends rows, shows the total and ends the
 * spinner. pageIndex, listData and the two filter labels are state shared by all these paths, and
 * listData with the adapter must exist before the first load.
 */
package com.qualalia.app.fragment.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalia.app.R;
import com.qualalia.app.base.LazyFragment;
import com.qualalia.app.view.listDivider.DividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.ResponseCallback;
import unnamed.ShopApiService;
import unnamed.TimeRangePicker;
import unnamed.ToastUtil;

//账单列表（营业额、货款、其他费用共用）：按月、按类型筛选，下拉刷新、上拉加载的分页列表
public abstract class BillListFragment<Res, Item> extends LazyFragment {

    public TextView tvToday;
    public View viewLineTransverse;
    public TextView tvYesterday;
    public LinearLayout llTime;
    public TextView tvAllTypes;
    public LinearLayout llTypes;
    public TextView tvAmountSummary;
    public TextView tvAmount;
    public RecyclerView rvTurnover;
    public SmartRefreshLayout srlTurnover;

    /**
     * Rows per page; subclasses put it on the request in requestPage.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Page counter starting at 1: refresh and every filter change reset it to 1, load-more raises
     * it before the request, and a failed or rejected load-more lowers it again, so after pages 1
     * and 2 load and page 3 fails it is 2 again.
     */
    public int pageIndex = 1;
    public RecyclerView.Adapter<?> adapter;
    public ArrayList<Item> listData;

    /**
     * Labels offered by the type picker; tvAllTypes shows the one chosen.
     */
    public final String[] typeNames;

    /**
     * The order of typeNames decides which code selectedType picks, so subclasses must pass codes
     * in the same order.
     */
    public BillListFragment(String[] typeNames) {
        this.typeNames = typeNames;
    }

    /**
     * The adapter over listData, with its row-tap targets set.
     */
    public abstract RecyclerView.Adapter<?> createAdapter();

    /**
     * Sets month (yyyyMM, or null for "全部"), the chosen type, pageIndex and PAGE_SIZE on the
     * request and returns its call on api.
     */
    public abstract Observable<Res> requestPage(Integer month, ShopApiService api);

    public abstract boolean isSuccess(Res response);

    public abstract String messageOf(Res response);

    /**
     * May return null; loadBills then shows ¥0.00.
     */
    public abstract BigDecimal totalOf(Res response);

    /**
     * May return null; loadBills then adds no rows, though a refresh has already cleared the old
     * ones.
     */
    public abstract List<Item> itemsOf(Res response);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_turnover;
    }

    @Override
    public void initData() {
        // Created before createAdapter so a subclass can hand this list to its adapter; later
        // loads clear and fill it in place instead of replacing it, so the adapter keeps seeing
        // the same list.
        listData = new ArrayList<>();
        rvTurnover.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        rvTurnover.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_0), 1));
        rvTurnover.setAdapter(adapter);
        // 设置 header 与 footer
        srlTurnover.setRefreshHeader(new ClassicsHeader(getContext()));
        srlTurnover.setRefreshFooter(new BallPulseFooter(getContext())
                .setSpinnerStyle(SpinnerStyle.Scale));
        srlTurnover.setEnableLoadMore(true);
        srlTurnover.setEnableRefresh(true);
        srlTurnover.setReboundDuration(400);
        srlTurnover.setHeaderMaxDragRate(1);

        // Both filters start at 全部; loadBills sends no month for that label, and selectedType
        // looks it up in typeNames like any other label.
        tvYesterday.setText("全部");
        tvAllTypes.setText("全部");
    }

    @Override
    public void initView() {
        // First load, which needs listData and the adapter that initData set up.
        loadBills();
    }

    @Override
    public void initListener() {
        srlTurnover.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page; since the layout is refreshing and not in the Loading
                // state, onSuccess clears the old rows first.
                pageIndex = 1;
                loadBills();
            }
        });
        srlTurnover.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so requestPage sends the next page; a failed or
                // rejected response rolls it back.
                pageIndex++;
                loadBills();
            }
        });
    }

    /**
     * The code sent for tvAllTypes' label: the entry of codes at that label's index in typeNames,
     * or fallback when no label matches.
     */
    public final String selectedType(String[] codes, String fallback) {
        String type = tvAllTypes.getText().toString();
        String code = fallback;
        // No break, so if a label repeats in typeNames the last match wins; a match at an index
        // past the end of codes throws ArrayIndexOutOfBoundsException. Example with the payment
        // labels: 调拨 sits at index 3, so 1103 is returned.
        for (int i = 0; i < typeNames.length; i++) {
            if (typeNames[i].equals(type)) {
                code = codes[i];
            }
        }
        return code;
    }

    /**
     * The month filter is tvYesterday's text ("yyyy-MM", sent as yyyyMM) and the type is
     * tvAllTypes' label.
     */
    public final void loadBills() {
        // Text in the yyyy-MM form loses its dash and is parsed as the integer yyyyMM; 全部 sends
        // null, and text that is not digits once the dashes are gone makes Integer.valueOf throw
        // NumberFormatException.
        String month = tvYesterday.getText().toString();
        // requestPage runs here, before the call starts, so the request carries the pageIndex as
        // it stands at this moment.
        RequestExecutor.execute(getActivity(),
                requestPage(month.equals("全部") ? null : Integer.valueOf(month.replace("-", "")),
                        RequestBuilder.create(ShopApiService.class, "http://api.example/settlement/")),
                new ResponseCallback<Res>() {

                    @Override
                    public void onSuccess(Res response) {
                        if (isSuccess(response)) {
                            // 非加载更多时先清空已有数据
                            if (srlTurnover != null && srlTurnover.getState() != RefreshState.Loading) {
                                listData.clear();
                            }
                            BigDecimal total = totalOf(response);
                            // The BigDecimal's own text is shown with no rounding or padding, so a
                            // total of 12.5 shows as ¥12.5 and a null total as ¥0.00.
                            tvAmount.setText("¥" + (total == null ? "0.00" : total));
                            List<Item> items = itemsOf(response);
                            if (items != null) {
                                listData.addAll(items);
                            }
                            // Redraws the whole list, since rows may have been both cleared and
                            // added in one response.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getActivity(), messageOf(response));
                            // A rejected load-more rolls the page back so the next pull asks for
                            // the same page again.
                            if (srlTurnover != null && srlTurnover.getState() == RefreshState.Loading) pageIndex--;
                        }
                        if (srlTurnover != null) {
                            // Both finish calls run whichever gesture started the load, so the
                            // spinner stops on success and on rejection.
                            srlTurnover.finishRefresh();
                            srlTurnover.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A transport failure leaves the rows as they were; only a load-more page
                        // is rolled back, then the spinner is stopped.
                        if (srlTurnover != null && srlTurnover.getState() == RefreshState.Loading) pageIndex--;
                        if (srlTurnover != null) {
                            srlTurnover.finishRefresh();
                            srlTurnover.finishLoadMore();
                        }
                    }
                }
        );
    }

    /**
     * Each picker is opened first and the shared listener installed right after through
     * showFilters.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                TimeRangePicker.getInstance(getActivity()).showMonthPicker();
                showFilters();
                break;
            case R.id.ll_types:
                TimeRangePicker.getInstance(getActivity()).showOptionPicker(typeNames, 2);
                showFilters();
                break;
        }
    }

    /**
     * One listener on the shared TimeRangePicker serves both pickers: onOptionSelected takes a
     * type label and onOptionConfirmed a month, and each resets pageIndex to 1 and reloads.
     */
    public final void showFilters() {
        TimeRangePicker.getInstance(getActivity()).setOptionListener(new TimeRangePicker.OptionListener() {
            @Override
            public void onOptionSelected(String content) {
                tvAllTypes.setText(content);
                pageIndex = 1;
                loadBills();
            }

            @Override
            public void onOptionConfirmed(String content) {
                // An empty confirmation shows tvToday and leaves the month in tvYesterday
                // untouched, yet it still reloads from page 1.
                if (content.equals("")) {
                    tvToday.setVisibility(View.VISIBLE);
                } else {
                    tvToday.setVisibility(View.GONE);
                    tvYesterday.setText(content);
                }
                pageIndex = 1;
                loadBills();
            }
        });
    }

}
