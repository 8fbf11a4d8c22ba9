/*
 * Binds the views of a ClassifyDetailActivity layout to that activity's fields and routes clicks
 * on ten of them to its onViewClicked. The constructor resolves each id within source, checks the
 * view's type and assigns it to target. For every clickable one it also stores the untyped View in
 * a field of this binder. Plain views, check boxes, lists, the line chart and the refresh layout
 * are only assigned, with no listener attached here. unbind may run only once after construction:
 * it nulls all those activity fields and then removes the ten listeners through the stored Views.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.qualalia.app.R;
import com.qualalia.app.view.MyPanelListLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can release the bindings through that interface. The target
 * field also serves as the bound-or-cleared flag that unbind checks.
 */
public class ClassifyDetailActivity_ViewBinding implements Unbinder {
    public ClassifyDetailActivity target;

    /**
     * One field per view that received a listener. unbind clears the typed activity fields before
     * it detaches listeners, so it relies on these references to reach the views.
     */
    public View viewIvBack;
    public View viewFlNow;
    public View viewFlYesterday;
    public View viewFlWeek;
    public View viewFlMonth;
    public View viewTvClass1Name;
    public View viewTvDetailType1;
    public View viewTvDetailType2;
    public View viewLlProfitNum;
    public View viewLlLossNum;

    /**
     * Needs the main thread and a source that already contains every id below. A missing id or a
     * view of an unexpected class makes the lookup throw, and the quoted text names the field and
     * any bound method. Fields assigned before that point keep their values.
     */
    @UiThread
    public ClassifyDetailActivity_ViewBinding(final ClassifyDetailActivity target, View source) {
        this.target = target;

        View view;
        // The back image follows the two-step pattern for clickable views: the untyped lookup
        // supplies the object that is stored in viewIvBack and given a listener, and castView
        // narrows that same object to ImageView for the activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debounced listener ignores any further click on a debounced view until the main
        // thread has run the re-enable queued by the first, so a fast double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each of the four period entries (now, yesterday, week, month) binds its TextView as a
        // plain field and gives the click listener to the matching fl_ FrameLayout id instead.
        target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_now, "field 'flNow' and method 'onViewClicked'");
        target.flNow = Utils.castView(view, R.id.fl_now, "field 'flNow'", FrameLayout.class);
        viewFlNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_yesterday, "field 'flYesterday' and method 'onViewClicked'");
        target.flYesterday = Utils.castView(view, R.id.fl_yesterday, "field 'flYesterday'", FrameLayout.class);
        viewFlYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_week, "field 'flWeek' and method 'onViewClicked'");
        target.flWeek = Utils.castView(view, R.id.fl_week, "field 'flWeek'", FrameLayout.class);
        viewFlWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_month, "field 'flMonth' and method 'onViewClicked'");
        target.flMonth = Utils.castView(view, R.id.fl_month, "field 'flMonth'", FrameLayout.class);
        viewFlMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mpllData must be a MyPanelListLayout at this id; the class check fails otherwise.
        target.mpllData = Utils.findRequiredViewAsType(source, R.id.mpll_data, "field 'mpllData'", MyPanelListLayout.class);
        target.tvIndicatorTip = Utils.findRequiredViewAsType(source, R.id.tv_indicator_tip, "field 'tvIndicatorTip'", TextView.class);
        // The six check boxes get no listener from this binder; they are only assigned.
        target.cbSale = Utils.findRequiredViewAsType(source, R.id.cb_sale, "field 'cbSale'", CheckBox.class);
        target.cbSaleRate = Utils.findRequiredViewAsType(source, R.id.cb_sale_rate, "field 'cbSaleRate'", CheckBox.class);
        target.cbCustomerNum = Utils.findRequiredViewAsType(source, R.id.cb_customer_num, "field 'cbCustomerNum'", CheckBox.class);
        target.cbSaleNum = Utils.findRequiredViewAsType(source, R.id.cb_sale_num, "field 'cbSaleNum'", CheckBox.class);
        target.cbCustomerPrice = Utils.findRequiredViewAsType(source, R.id.cb_customer_price, "field 'cbCustomerPrice'", CheckBox.class);
        target.cbCustomerPrice2 = Utils.findRequiredViewAsType(source, R.id.cb_customer_price2, "field 'cbCustomerPrice2'", CheckBox.class);
        // The class name text is the one TextView in this group that takes clicks, so unlike its
        // neighbours it is also kept in viewTvClass1Name.
        view = Utils.findRequiredView(source, R.id.tv_class1_name, "field 'tvClass1Name' and method 'onViewClicked'");
        target.tvClass1Name = Utils.castView(view, R.id.tv_class1_name, "field 'tvClass1Name'", TextView.class);
        viewTvClass1Name = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Dot views and the divider use findRequiredView alone, with no cast, so their activity
        // fields receive plain View objects and any view class at these ids is accepted.
        target.viewDot2 = Utils.findRequiredView(source, R.id.view_dot_2, "field 'viewDot2'");
        target.tvIndicatorType1 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_1, "field 'tvIndicatorType1'", TextView.class);
        target.tvIndicatorNum1 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_1, "field 'tvIndicatorNum1'", TextView.class);
        target.viewDot3 = Utils.findRequiredView(source, R.id.view_dot_3, "field 'viewDot3'");
        target.tvIndicatorType2 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_2, "field 'tvIndicatorType2'", TextView.class);
        target.tvIndicatorNum2 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_2, "field 'tvIndicatorNum2'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        // lcSale must be the LineChart class from the MPAndroidChart library, and srlRefresh
        // further down must be a SmartRefreshLayout.
        target.lcSale = Utils.findRequiredViewAsType(source, R.id.lc_sale, "field 'lcSale'", LineChart.class);
        // Both detail type labels share onViewClicked with every other bound view, and the View
        // argument is the only thing that tells the calls apart.
        view = Utils.findRequiredView(source, R.id.tv_detail_type_1, "field 'tvDetailType1' and method 'onViewClicked'");
        target.tvDetailType1 = Utils.castView(view, R.id.tv_detail_type_1, "field 'tvDetailType1'", TextView.class);
        viewTvDetailType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail_type_2, "field 'tvDetailType2' and method 'onViewClicked'");
        target.tvDetailType2 = Utils.castView(view, R.id.tv_detail_type_2, "field 'tvDetailType2'", TextView.class);
        viewTvDetailType2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIndicatorName = Utils.findRequiredViewAsType(source, R.id.tv_indicator_name, "field 'tvIndicatorName'", TextView.class);
        target.tvIndicatorType = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type, "field 'tvIndicatorType'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.tvProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'tvProfitTitle'", TextView.class);
        target.tvProfitNum = Utils.findRequiredViewAsType(source, R.id.tv_profit_num, "field 'tvProfitNum'", TextView.class);
        target.ivProfitNum = Utils.findRequiredViewAsType(source, R.id.iv_profit_num, "field 'ivProfitNum'", ImageView.class);
        // The profit and loss rows bind their text and icon as plain fields and attach the
        // listener to the LinearLayout row itself.
        view = Utils.findRequiredView(source, R.id.ll_profit_num, "field 'llProfitNum' and method 'onViewClicked'");
        target.llProfitNum = Utils.castView(view, R.id.ll_profit_num, "field 'llProfitNum'", LinearLayout.class);
        viewLlProfitNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLossNum = Utils.findRequiredViewAsType(source, R.id.tv_loss_num, "field 'tvLossNum'", TextView.class);
        target.ivLossNum = Utils.findRequiredViewAsType(source, R.id.iv_loss_num, "field 'ivLossNum'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_loss_num, "field 'llLossNum' and method 'onViewClicked'");
        target.llLossNum = Utils.castView(view, R.id.ll_loss_num, "field 'llLossNum'", LinearLayout.class);
        viewLlLossNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.rvProfit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'rvProfit'", RecyclerView.class);
        target.llProfit = Utils.findRequiredViewAsType(source, R.id.ll_profit, "field 'llProfit'", LinearLayout.class);
        // Indicator slots 4 to 6 repeat the dot, type and number trio used for slots 1 and 2,
        // again without listeners.
        target.viewDot4 = Utils.findRequiredView(source, R.id.view_dot_4, "field 'viewDot4'");
        target.tvIndicatorType4 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_4, "field 'tvIndicatorType4'", TextView.class);
        target.tvIndicatorNum4 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_4, "field 'tvIndicatorNum4'", TextView.class);
        target.viewDot5 = Utils.findRequiredView(source, R.id.view_dot_5, "field 'viewDot5'");
        target.tvIndicatorType5 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_5, "field 'tvIndicatorType5'", TextView.class);
        target.tvIndicatorNum5 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_5, "field 'tvIndicatorNum5'", TextView.class);
        target.viewDot6 = Utils.findRequiredView(source, R.id.view_dot_6, "field 'viewDot6'");
        target.tvIndicatorType6 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_type_6, "field 'tvIndicatorType6'", TextView.class);
        target.tvIndicatorNum6 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_num_6, "field 'tvIndicatorNum6'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the binder's target first marks it cleared; the assignments below still work
        // through the local copy.
        this.target = null;

        // Every view field the constructor assigned is nulled here, so the activity no longer
        // holds the view tree.
        target.ivBack = null;
        target.tvNow = null;
        target.flNow = null;
        target.tvYesterday = null;
        target.flYesterday = null;
        target.tvWeek = null;
        target.flWeek = null;
        target.tvMonth = null;
        target.flMonth = null;
        target.mpllData = null;
        target.tvIndicatorTip = null;
        target.cbSale = null;
        target.cbSaleRate = null;
        target.cbCustomerNum = null;
        target.cbSaleNum = null;
        target.cbCustomerPrice = null;
        target.cbCustomerPrice2 = null;
        target.tvClass1Name = null;
        target.viewDot2 = null;
        target.tvIndicatorType1 = null;
        target.tvIndicatorNum1 = null;
        target.viewDot3 = null;
        target.tvIndicatorType2 = null;
        target.tvIndicatorNum2 = null;
        target.tvUnit = null;
        target.lcSale = null;
        target.tvDetailType1 = null;
        target.tvDetailType2 = null;
        target.tvIndicatorName = null;
        target.tvIndicatorType = null;
        target.rvGoods = null;
        target.srlRefresh = null;
        target.tvProfitTitle = null;
        target.tvProfitNum = null;
        target.ivProfitNum = null;
        target.llProfitNum = null;
        target.tvLossNum = null;
        target.ivLossNum = null;
        target.llLossNum = null;
        target.viewDivider = null;
        target.rvProfit = null;
        target.llProfit = null;
        target.viewDot4 = null;
        target.tvIndicatorType4 = null;
        target.tvIndicatorNum4 = null;
        target.viewDot5 = null;
        target.tvIndicatorType5 = null;
        target.tvIndicatorNum5 = null;
        target.viewDot6 = null;
        target.tvIndicatorType6 = null;
        target.tvIndicatorNum6 = null;

        // Each anonymous listener captured target, so detaching it ends the view's reference to
        // the activity. The stored View is nulled next so the binder no longer keeps the view
        // either.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewFlNow.setOnClickListener(null);
        viewFlNow = null;
        viewFlYesterday.setOnClickListener(null);
        viewFlYesterday = null;
        viewFlWeek.setOnClickListener(null);
        viewFlWeek = null;
        viewFlMonth.setOnClickListener(null);
        viewFlMonth = null;
        viewTvClass1Name.setOnClickListener(null);
        viewTvClass1Name = null;
        viewTvDetailType1.setOnClickListener(null);
        viewTvDetailType1 = null;
        viewTvDetailType2.setOnClickListener(null);
        viewTvDetailType2 = null;
        viewLlProfitNum.setOnClickListener(null);
        viewLlProfitNum = null;
        viewLlLossNum.setOnClickListener(null);
        viewLlLossNum = null;
    }
}
