/*
 * Connects the views of an inflated home-screen layout to fields of HomeFragment and sends clicks
 * from fourteen of those views to target.onViewClicked, then undoes both in unbind. The
 * constructor walks the layout once, looking up each id in source. It stores each view straight
 * into the matching fragment field, casting where the field has a specific type. For clickable
 * views it also keeps its own reference and attaches a listener. unbind reverses the work: it
 * clears the fragment fields, then detaches each listener through the references it kept. It may
 * run only once per binding.
 */
package com.qualalia.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.github.mikephil.charting.charts.LineChart;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object after binding and
 * release every view reference with a single unbind call when its view is torn down.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between construction and unbind. unbind sets it to null and also uses it
     * as the guard: a null value means the bindings are already cleared.
     */
    public HomeFragment target;

    /**
     * This field and the thirteen after it each point to the same view as one clickable fragment
     * field. They are kept separately because unbind nulls the fragment fields first and still
     * needs these references afterwards to remove the listeners.
     */
    public View ivUserView;
    public View llShopInfoView;
    public View llScanView;
    public View tvSeeDetailsView;
    public View tvShopDataView;
    public View tvSaleChangeView;
    public View llTaskView;
    public View flNowView;
    public View flYesterdayView;
    public View flWeekView;
    public View flMonthView;
    public View tvSaleDetailView;
    public View tvProfitDetailView;
    public View llStoreRankView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // For clickable views the lookup and the cast are split into two steps. The description
        // names both the field and the handler method, so a failure message shows which binding
        // broke, for example "field 'ivUser' and method 'onViewClicked'".
        View ivUser = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and fails with the field description
        // if the layout holds another type under iv_user.
        target.ivUser = Utils.castView(ivUser, R.id.iv_user, "field 'ivUser'", ImageView.class);
        // Keeping the uncast view here lets unbind reach it after target.ivUser has been set to
        // null.
        ivUserView = ivUser;
        // The anonymous listener captures target, so while it stays attached the view keeps the
        // fragment reachable. unbind removes it for that reason. DebouncingOnClickListener
        // forwards a click to doClick and filters repeats that arrive before the first is handled.
        ivUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view in this binding calls the same method with the clicked
                // view. onViewClicked must therefore tell the cases apart itself, for instance by
                // clickedView.getId().
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType does the lookup and the checked cast in one call. It is used for
        // every view that needs only a field and no listener.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        target.llShopName = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        // Same two-step pattern as ivUser, because ll_shop_info needs both a LinearLayout field
        // and a click route to onViewClicked.
        View llShopInfo = Utils.findRequiredView(source, R.id.ll_shop_info, "field 'llShopInfo' and method 'onViewClicked'");
        target.llShopInfo = Utils.castView(llShopInfo, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
        llShopInfoView = llShopInfo;
        llShopInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // A plain field only. No listener is attached to iv_search or fl_search, so taps on them
        // reach onViewClicked only if the fragment wires them up itself.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
        // Clickable: the view is kept in llScanView and its clicks go to onViewClicked.
        View llScan = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
        target.llScan = Utils.castView(llScan, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        llScanView = llScan;
        llScanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivProfitIcon = Utils.findRequiredViewAsType(source, R.id.iv_profit_icon, "field 'ivProfitIcon'", ImageView.class);
        target.tvProfitData = Utils.findRequiredViewAsType(source, R.id.tv_profit_data, "field 'tvProfitData'", TextView.class);
        // tv_see_details is clickable and follows the same find, cast, keep and listen sequence as
        // the views above.
        View tvSeeDetails = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tvSeeDetails' and method 'onViewClicked'");
        target.tvSeeDetails = Utils.castView(tvSeeDetails, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
        tvSeeDetailsView = tvSeeDetails;
        tvSeeDetailsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvProfitDistribution = Utils.findRequiredViewAsType(source, R.id.tv_profit_distribution, "field 'tvProfitDistribution'", TextView.class);
        target.tvRealTime = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tvRealTime'", TextView.class);
        target.tvToPaid = Utils.findRequiredViewAsType(source, R.id.tv_to_paid, "field 'tvToPaid'", TextView.class);
        // Bound as a plain View with no cast, so any view type under line_view satisfies this
        // lookup.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_month_profit, "field 'tvMonthProfit'", TextView.class);
        target.tvPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_money, "field 'tvPaidMoney'", TextView.class);
        target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
        target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
        target.llTodayIncome = Utils.findRequiredViewAsType(source, R.id.ll_today_income, "field 'llTodayIncome'", LinearLayout.class);
        target.cvBill = Utils.findRequiredViewAsType(source, R.id.cv_bill, "field 'cvBill'", CardView.class);
        target.tvBillDistribution = Utils.findRequiredViewAsType(source, R.id.tv_bill_distribution, "field 'tvBillDistribution'", TextView.class);
        target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
        target.tvBusinessReceipts = Utils.findRequiredViewAsType(source, R.id.tv_business_receipts, "field 'tvBusinessReceipts'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.tvOtherExpenses = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses, "field 'tvOtherExpenses'", TextView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.ivBlueMessage = Utils.findRequiredViewAsType(source, R.id.iv_blue_message, "field 'ivBlueMessage'", ImageView.class);
        target.tvMessageInfo = Utils.findRequiredViewAsType(source, R.id.tv_message_info, "field 'tvMessageInfo'", TextView.class);
        // The layout element bvp_message must be a ConvenientBanner or a subclass of it. Otherwise
        // the checked cast fails during construction.
        target.bvpMessage = Utils.findRequiredViewAsType(source, R.id.bvp_message, "field 'bvpMessage'", ConvenientBanner.class);
        target.llMsgContain = Utils.findRequiredViewAsType(source, R.id.ll_msg_contain, "field 'llMsgContain'", LinearLayout.class);
        target.ivShopData = Utils.findRequiredViewAsType(source, R.id.iv_shop_data, "field 'ivShopData'", ImageView.class);
        // tv_shop_data is the fifth clickable view. Its listener reference is kept in
        // tvShopDataView for removal in unbind.
        View tvShopData = Utils.findRequiredView(source, R.id.tv_shop_data, "field 'tvShopData' and method 'onViewClicked'");
        target.tvShopData = Utils.castView(tvShopData, R.id.tv_shop_data, "field 'tvShopData'", TextView.class);
        tvShopDataView = tvShopData;
        tvShopDataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_now through tv_month are text fields only. The clickable period selectors are the
        // fl_now to fl_month frames bound further down.
        target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
        target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvSaleTip = Utils.findRequiredViewAsType(source, R.id.tv_sale_tip, "field 'tvSaleTip'", TextView.class);
        target.tvSaleNumTip1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tip1, "field 'tvSaleNumTip1'", TextView.class);
        target.tvSaleNumTip = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_tip, "field 'tvSaleNumTip'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvStoreSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_store_sale_num, "field 'tvStoreSaleNum'", TextView.class);
        target.llStoreSaleNum = Utils.findRequiredViewAsType(source, R.id.ll_store_sale_num, "field 'llStoreSaleNum'", LinearLayout.class);
        target.tvOnlineSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_online_sale_num, "field 'tvOnlineSaleNum'", TextView.class);
        target.llOnlineSaleNum = Utils.findRequiredViewAsType(source, R.id.ll_online_sale_num, "field 'llOnlineSaleNum'", LinearLayout.class);
        target.flLine1 = Utils.findRequiredViewAsType(source, R.id.fl_line_1, "field 'flLine1'", FrameLayout.class);
        target.tvSaleNumRank = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_rank, "field 'tvSaleNumRank'", TextView.class);
        target.llSaleNumRank = Utils.findRequiredViewAsType(source, R.id.ll_sale_num_rank, "field 'llSaleNumRank'", LinearLayout.class);
        target.tvSaleNumDaily = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_daily, "field 'tvSaleNumDaily'", TextView.class);
        target.llSaleNumDaily = Utils.findRequiredViewAsType(source, R.id.ll_sale_num_daily, "field 'llSaleNumDaily'", LinearLayout.class);
        target.tvSaleNumTarget = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_target, "field 'tvSaleNumTarget'", TextView.class);
        target.llSaleNumTarget = Utils.findRequiredViewAsType(source, R.id.ll_sale_num_target, "field 'llSaleNumTarget'", LinearLayout.class);
        target.tvSaleNumPercent = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_percent, "field 'tvSaleNumPercent'", TextView.class);
        target.llSaleNumPercent = Utils.findRequiredViewAsType(source, R.id.ll_sale_num_percent, "field 'llSaleNumPercent'", LinearLayout.class);
        // Bound as a plain View like lineView, so the layout may use any view type for
        // view_line_1.
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
        target.tvCustomerNumTip1 = Utils.findRequiredViewAsType(source, R.id.tv_customer_num_tip1, "field 'tvCustomerNumTip1'", TextView.class);
        target.tvCustomerNumTip = Utils.findRequiredViewAsType(source, R.id.tv_customer_num_tip, "field 'tvCustomerNumTip'", TextView.class);
        target.tvCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
        target.tvStoreCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_store_customer_num, "field 'tvStoreCustomerNum'", TextView.class);
        target.llStoreCustomerNum = Utils.findRequiredViewAsType(source, R.id.ll_store_customer_num, "field 'llStoreCustomerNum'", LinearLayout.class);
        target.tvOnlineCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_online_customer_num, "field 'tvOnlineCustomerNum'", TextView.class);
        target.llOnlineCustomerNum = Utils.findRequiredViewAsType(source, R.id.ll_online_customer_num, "field 'llOnlineCustomerNum'", LinearLayout.class);
        target.flLine2 = Utils.findRequiredViewAsType(source, R.id.fl_line_2, "field 'flLine2'", FrameLayout.class);
        target.tvCustomerNumRank = Utils.findRequiredViewAsType(source, R.id.tv_customer_num_rank, "field 'tvCustomerNumRank'", TextView.class);
        target.llCustomerNumRank = Utils.findRequiredViewAsType(source, R.id.ll_customer_num_rank, "field 'llCustomerNumRank'", LinearLayout.class);
        target.tvCustomerNumDaily = Utils.findRequiredViewAsType(source, R.id.tv_customer_num_daily, "field 'tvCustomerNumDaily'", TextView.class);
        target.llCustomerNumDaily = Utils.findRequiredViewAsType(source, R.id.ll_customer_num_daily, "field 'llCustomerNumDaily'", LinearLayout.class);
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
        target.viewDot1 = Utils.findRequiredView(source, R.id.view_dot_1, "field 'viewDot1'");
        // tv_sale_change is clickable and routes to onViewClicked like the rest. Its reference is
        // stored in tvSaleChangeView.
        View tvSaleChange = Utils.findRequiredView(source, R.id.tv_sale_change, "field 'tvSaleChange' and method 'onViewClicked'");
        target.tvSaleChange = Utils.castView(tvSaleChange, R.id.tv_sale_change, "field 'tvSaleChange'", TextView.class);
        tvSaleChangeView = tvSaleChange;
        tvSaleChangeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tv_sale_time, "field 'tvSaleTime'", TextView.class);
        target.viewDot2 = Utils.findRequiredView(source, R.id.view_dot_2, "field 'viewDot2'");
        target.tvIndicatorType1 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_1, "field 'tvIndicatorType1'", TextView.class);
        target.tvIndicatorNum1 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_1, "field 'tvIndicatorNum1'", TextView.class);
        target.viewDot3 = Utils.findRequiredView(source, R.id.view_dot_3, "field 'viewDot3'");
        target.tvIndicatorType2 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_2, "field 'tvIndicatorType2'", TextView.class);
        target.tvIndicatorNum2 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_2, "field 'tvIndicatorNum2'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        // lc_sale must be a LineChart from the charting library. This binding only looks it up and
        // configures nothing on the chart.
        target.lcSale = Utils.findRequiredViewAsType(source, R.id.lc_sale, "field 'lcSale'", LineChart.class);
        target.tvProfitTip = Utils.findRequiredViewAsType(source, R.id.tv_profit_tip, "field 'tvProfitTip'", TextView.class);
        target.tvProfitNumTip1 = Utils.findRequiredViewAsType(source, R.id.tv_profit_num_tip1, "field 'tvProfitNumTip1'", TextView.class);
        target.tvProfitNumTip = Utils.findRequiredViewAsType(source, R.id.tv_profit_num_tip, "field 'tvProfitNumTip'", TextView.class);
        target.tvProfitNum = Utils.findRequiredViewAsType(source, R.id.tv_profit_num, "field 'tvProfitNum'", TextView.class);
        target.flLine4 = Utils.findRequiredViewAsType(source, R.id.fl_line_4, "field 'flLine4'", FrameLayout.class);
        target.tvLossNumTip1 = Utils.findRequiredViewAsType(source, R.id.tv_loss_num_tip1, "field 'tvLossNumTip1'", TextView.class);
        target.tvLossNumTip = Utils.findRequiredViewAsType(source, R.id.tv_loss_num_tip, "field 'tvLossNumTip'", TextView.class);
        target.tvLossNum = Utils.findRequiredViewAsType(source, R.id.tv_loss_num, "field 'tvLossNum'", TextView.class);
        target.viewLine4 = Utils.findRequiredView(source, R.id.view_line_4, "field 'viewLine4'");
        target.viewDot4 = Utils.findRequiredView(source, R.id.view_dot_4, "field 'viewDot4'");
        target.tvProfitIndicatorTip = Utils.findRequiredViewAsType(source, R.id.tv_profit_indicator_tip, "field 'tvProfitIndicatorTip'", TextView.class);
        target.tvProfitTime = Utils.findRequiredViewAsType(source, R.id.tv_profit_time, "field 'tvProfitTime'", TextView.class);
        target.viewDot5 = Utils.findRequiredView(source, R.id.view_dot_5, "field 'viewDot5'");
        target.tvIndicatorType4 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_4, "field 'tvIndicatorType4'", TextView.class);
        target.tvIndicatorNum4 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_4, "field 'tvIndicatorNum4'", TextView.class);
        target.viewDot6 = Utils.findRequiredView(source, R.id.view_dot_6, "field 'viewDot6'");
        target.tvIndicatorType5 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_5, "field 'tvIndicatorType5'", TextView.class);
        target.tvIndicatorNum5 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_5, "field 'tvIndicatorNum5'", TextView.class);
        target.tvProfitUnit = Utils.findRequiredViewAsType(source, R.id.tv_profit_unit, "field 'tvProfitUnit'", TextView.class);
        // The second chart, lc_profit, is bound the same way as lcSale: lookup and type check
        // only.
        target.lcProfit = Utils.findRequiredViewAsType(source, R.id.lc_profit, "field 'lcProfit'", LineChart.class);
        target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", ImageView.class);
        target.tvArrowTask = Utils.findRequiredViewAsType(source, R.id.tv_arrow_task, "field 'tvArrowTask'", TextView.class);
        // ll_task is clickable. Its reference goes to llTaskView so unbind can detach the
        // listener.
        View llTask = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onViewClicked'");
        target.llTask = Utils.castView(llTask, R.id.ll_task, "field 'llTask'", LinearLayout.class);
        llTaskView = llTask;
        llTaskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This binding only finds the RecyclerView. It sets no adapter or layout manager.
        target.rcvTask = Utils.findRequiredViewAsType(source, R.id.rcv_task, "field 'rcvTask'", RecyclerView.class);
        // The id here is refreshLayout in camel case, unlike the underscore ids elsewhere. The
        // layout must use exactly that spelling.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // fl_now, fl_yesterday, fl_week and fl_month are four separate clickable frames. All four
        // call the same onViewClicked, each passing its own view.
        View flNow = Utils.findRequiredView(source, R.id.fl_now, "field 'flNow' and method 'onViewClicked'");
        target.flNow = Utils.castView(flNow, R.id.fl_now, "field 'flNow'", FrameLayout.class);
        flNowView = flNow;
        flNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View flYesterday = Utils.findRequiredView(source, R.id.fl_yesterday, "field 'flYesterday' and method 'onViewClicked'");
        target.flYesterday = Utils.castView(flYesterday, R.id.fl_yesterday, "field 'flYesterday'", FrameLayout.class);
        flYesterdayView = flYesterday;
        flYesterdayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View flWeek = Utils.findRequiredView(source, R.id.fl_week, "field 'flWeek' and method 'onViewClicked'");
        target.flWeek = Utils.castView(flWeek, R.id.fl_week, "field 'flWeek'", FrameLayout.class);
        flWeekView = flWeek;
        flWeekView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View flMonth = Utils.findRequiredView(source, R.id.fl_month, "field 'flMonth' and method 'onViewClicked'");
        target.flMonth = Utils.castView(flMonth, R.id.fl_month, "field 'flMonth'", FrameLayout.class);
        flMonthView = flMonth;
        flMonthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_sale_detail and tv_profit_detail below are both clickable and share the one handler.
        View tvSaleDetail = Utils.findRequiredView(source, R.id.tv_sale_detail, "field 'tvSaleDetail' and method 'onViewClicked'");
        target.tvSaleDetail = Utils.castView(tvSaleDetail, R.id.tv_sale_detail, "field 'tvSaleDetail'", TextView.class);
        tvSaleDetailView = tvSaleDetail;
        tvSaleDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View tvProfitDetail = Utils.findRequiredView(source, R.id.tv_profit_detail, "field 'tvProfitDetail' and method 'onViewClicked'");
        target.tvProfitDetail = Utils.castView(tvProfitDetail, R.id.tv_profit_detail, "field 'tvProfitDetail'", TextView.class);
        tvProfitDetailView = tvProfitDetail;
        tvProfitDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivStoreRank = Utils.findRequiredViewAsType(source, R.id.iv_store_rank, "field 'ivStoreRank'", ImageView.class);
        target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
        target.ivStoreRankArrow = Utils.findRequiredViewAsType(source, R.id.iv_store_rank_arrow, "field 'ivStoreRankArrow'", ImageView.class);
        // ll_store_rank is the last of the fourteen clickable views. Its reference is kept in
        // llStoreRankView.
        View llStoreRank = Utils.findRequiredView(source, R.id.ll_store_rank, "field 'llStoreRank' and method 'onViewClicked'");
        target.llStoreRank = Utils.castView(llStoreRank, R.id.ll_store_rank, "field 'llStoreRank'", LinearLayout.class);
        llStoreRankView = llStoreRank;
        llStoreRankView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rcvStoreRank = Utils.findRequiredViewAsType(source, R.id.rcv_store_rank, "field 'rcvStoreRank'", RecyclerView.class);
        // The layout id is nsl_view while the field is nsvView. This pairing is deliberate in the
        // call and must stay matched if either name changes.
        target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsl_view, "field 'nsvView'", NestedScrollView.class);
        target.clProfitContent = Utils.findRequiredViewAsType(source, R.id.cl_profit_content, "field 'clProfitContent'", ConstraintLayout.class);
        target.llShopContent = Utils.findRequiredViewAsType(source, R.id.ll_shop_content, "field 'llShopContent'", LinearLayout.class);
        // This is the last lookup. If any earlier lookup throws, the constructor stops at that
        // point. Fields assigned before it stay set on target, later ones stay unassigned, and no
        // binding object is returned to call unbind on.
        target.llHomeTaskContent = Utils.findRequiredViewAsType(source, R.id.ll_home_task_content, "field 'llHomeTaskContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that this.target can be cleared right away while the fields are
        // still reachable through the copy.
        HomeFragment target = this.target;
        // A second call fails here. For example, calling unbind twice throws IllegalStateException
        // with "Bindings already cleared." on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, so even if a later step threw, a repeated call would
        // still be rejected by the check above.
        this.target = null;

        // Nulling each field lets the fragment drop its view references once its view is
        // destroyed. Fragment code that runs after unbind and reads these fields will see null and
        // must check for it.
        target.ivUser = null;
        target.tvName = null;
        target.ivDown = null;
        target.llShopName = null;
        target.tvStore = null;
        // Nulled here although the same view is still held by llShopInfoView. That second
        // reference is what the listener removal below relies on.
        target.llShopInfo = null;
        target.ivSearch = null;
        target.flSearch = null;
        target.llScan = null;
        target.ivProfitIcon = null;
        target.tvProfitData = null;
        target.tvSeeDetails = null;
        target.tvProfitDistribution = null;
        target.tvRealTime = null;
        target.tvToPaid = null;
        target.lineView = null;
        target.tvMonthProfit = null;
        target.tvPaidMoney = null;
        target.tvMonthMoney = null;
        target.tvTodayIncome = null;
        target.llTodayIncome = null;
        target.cvBill = null;
        target.tvBillDistribution = null;
        target.tvBillTime = null;
        target.tvBusinessReceipts = null;
        target.tvOrderAmount = null;
        target.tvOtherExpenses = null;
        target.tvCollection = null;
        target.tvAmountMoney = null;
        target.tvCost = null;
        target.ivBlueMessage = null;
        target.tvMessageInfo = null;
        target.bvpMessage = null;
        target.llMsgContain = null;
        target.ivShopData = null;
        target.tvShopData = null;
        target.tvNow = null;
        target.tvYesterday = null;
        target.tvWeek = null;
        target.tvMonth = null;
        target.tvSaleTip = null;
        target.tvSaleNumTip1 = null;
        target.tvSaleNumTip = null;
        target.tvSaleNum = null;
        target.tvStoreSaleNum = null;
        target.llStoreSaleNum = null;
        target.tvOnlineSaleNum = null;
        target.llOnlineSaleNum = null;
        target.flLine1 = null;
        target.tvSaleNumRank = null;
        target.llSaleNumRank = null;
        target.tvSaleNumDaily = null;
        target.llSaleNumDaily = null;
        target.tvSaleNumTarget = null;
        target.llSaleNumTarget = null;
        target.tvSaleNumPercent = null;
        target.llSaleNumPercent = null;
        target.viewLine1 = null;
        target.tvCustomerNumTip1 = null;
        target.tvCustomerNumTip = null;
        target.tvCustomerNum = null;
        target.tvStoreCustomerNum = null;
        target.llStoreCustomerNum = null;
        target.tvOnlineCustomerNum = null;
        target.llOnlineCustomerNum = null;
        target.flLine2 = null;
        target.tvCustomerNumRank = null;
        target.llCustomerNumRank = null;
        target.tvCustomerNumDaily = null;
        target.llCustomerNumDaily = null;
        target.viewLine2 = null;
        target.viewDot1 = null;
        target.tvSaleChange = null;
        target.tvSaleTime = null;
        target.viewDot2 = null;
        target.tvIndicatorType1 = null;
        target.tvIndicatorNum1 = null;
        target.viewDot3 = null;
        target.tvIndicatorType2 = null;
        target.tvIndicatorNum2 = null;
        target.tvUnit = null;
        // Only the reference is dropped. The chart's data and settings are left untouched.
        target.lcSale = null;
        target.tvProfitTip = null;
        target.tvProfitNumTip1 = null;
        target.tvProfitNumTip = null;
        target.tvProfitNum = null;
        target.flLine4 = null;
        target.tvLossNumTip1 = null;
        target.tvLossNumTip = null;
        target.tvLossNum = null;
        target.viewLine4 = null;
        target.viewDot4 = null;
        target.tvProfitIndicatorTip = null;
        target.tvProfitTime = null;
        target.viewDot5 = null;
        target.tvIndicatorType4 = null;
        target.tvIndicatorNum4 = null;
        target.viewDot6 = null;
        target.tvIndicatorType5 = null;
        target.tvIndicatorNum5 = null;
        target.tvProfitUnit = null;
        target.lcProfit = null;
        target.ivTaskIcon = null;
        target.tvArrowTask = null;
        target.llTask = null;
        target.rcvTask = null;
        // The refresh layout reference is dropped like the others. No listener was attached to it
        // in this binding, so nothing else is removed for it.
        target.refreshLayout = null;
        target.flNow = null;
        target.flYesterday = null;
        target.flWeek = null;
        target.flMonth = null;
        target.tvSaleDetail = null;
        target.tvProfitDetail = null;
        target.ivStoreRank = null;
        target.tvTask = null;
        target.ivStoreRankArrow = null;
        target.llStoreRank = null;
        target.rcvStoreRank = null;
        target.nsvView = null;
        target.clProfitContent = null;
        target.llShopContent = null;
        // From here on the fragment holds no view from this binding. The remaining step removes
        // the click listeners that still point back to target.
        target.llHomeTaskContent = null;

        // Removing the listener breaks the only link from the view back to the fragment created by
        // the constructor. Nulling the field afterwards drops the binding's own reference.
        ivUserView.setOnClickListener(null);
        ivUserView = null;
        // Same pair of steps for ll_shop_info: detach the listener, then drop the reference.
        llShopInfoView.setOnClickListener(null);
        llShopInfoView = null;
        llScanView.setOnClickListener(null);
        llScanView = null;
        tvSeeDetailsView.setOnClickListener(null);
        tvSeeDetailsView = null;
        tvShopDataView.setOnClickListener(null);
        tvShopDataView = null;
        tvSaleChangeView.setOnClickListener(null);
        tvSaleChangeView = null;
        // ll_task's listener is removed the same way. Every clickable view bound in the
        // constructor has a matching pair in this block.
        llTaskView.setOnClickListener(null);
        llTaskView = null;
        // The four period frames are detached one after another. Each had its own listener
        // instance, so each needs its own call.
        flNowView.setOnClickListener(null);
        flNowView = null;
        flYesterdayView.setOnClickListener(null);
        flYesterdayView = null;
        flWeekView.setOnClickListener(null);
        flWeekView = null;
        flMonthView.setOnClickListener(null);
        flMonthView = null;
        tvSaleDetailView.setOnClickListener(null);
        tvSaleDetailView = null;
        tvProfitDetailView.setOnClickListener(null);
        tvProfitDetailView = null;
        // This is the last pair, for the last clickable view. Adding a new click binding needs
        // three parts: a view field, its assignment and listener in the constructor, and a pair
        // here. Without the pair, the listener and its captured fragment stay attached.
        llStoreRankView.setOnClickListener(null);
        // After this line the binding holds no fragment or view references. A further unbind call
        // is rejected by the null check at the top.
        llStoreRankView = null;
    }
}
