/*
 * Connects MyBillActivity to its layout when ButterKnife.bind constructs it with the activity and
 * its root view. Every view is looked up by id into the matching public field. The back arrow, the
 * payment button and the due-amount area each get a click listener that forwards to onViewClicked,
 * and those views are kept so unbind can detach the listeners. unbind may run only once: it clears
 * the target, nulls every field and removes the three listeners.
 */
package com.qualalia.app.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class MyBillActivity_ViewBinding implements Unbinder {
    public MyBillActivity target;

    /**
     * One view is kept for each click-wired view, since unbind needs them after the target's
     * fields are nulled.
     */
    public View backView;
    public View paymentView;
    public View paidView;

    @UiThread
    public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvToPaid = Utils.findRequiredViewAsType(source, R.id.tv_to_paid, "field 'tvToPaid'", TextView.class);
        // tvPaidMessage is typed as ImageView here, matching its declaration in the activity.
        target.tvPaidMessage = Utils.findRequiredViewAsType(source, R.id.tv_paid_message, "field 'tvPaidMessage'", ImageView.class);
        target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_month_profit, "field 'tvMonthProfit'", TextView.class);
        target.tvPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_money, "field 'tvPaidMoney'", TextView.class);
        target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
        target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        paymentView = view;
        // Like the back arrow, the payment button forwards to the shared onViewClicked, which
        // switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.vpMyBill = Utils.findRequiredViewAsType(source, R.id.vp_my_bill, "field 'vpMyBill'", ViewPager.class);
        // llPaid needs both a field, used as the popup anchor, and a listener, so it is fetched
        // untyped and then cast.
        view = Utils.findRequiredView(source, R.id.ll_paid, "field 'llPaid' and method 'onViewClicked'");
        target.llPaid = Utils.castView(view, R.id.ll_paid, "field 'llPaid'", LinearLayout.class);
        paidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clData = Utils.findRequiredViewAsType(source, R.id.cl_data, "field 'clData'", ConstraintLayout.class);
        target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBillActivity target = this.target;
        // Throws on a second call, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this block the activity's view fields are all null, so no code may touch them once
        // unbind has run.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvShopName = null;
        target.tvToPaid = null;
        target.tvPaidMessage = null;
        target.tvMonthProfit = null;
        target.tvPaidMoney = null;
        target.tvMonthMoney = null;
        target.tvPayment = null;
        target.tvTodayIncome = null;
        target.magicIndicator = null;
        target.vpMyBill = null;
        target.llPaid = null;
        target.clData = null;
        target.llPayment = null;

        // Detaching each listener breaks the link from the view back to the activity that the
        // listener captured.
        backView.setOnClickListener(null);
        backView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
        paidView.setOnClickListener(null);
        paidView = null;
    }
}
