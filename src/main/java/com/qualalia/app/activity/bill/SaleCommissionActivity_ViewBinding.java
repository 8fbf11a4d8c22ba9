/*
 * Connects SaleCommissionActivity's public view fields, including two ConstraintLayout containers
 * and the RecyclerView, to the views in its layout. It also forwards back-icon clicks to
 * onViewClicked. The constructor fills every field from source by id. unbind, allowed once, clears
 * the target, nulls each field and detaches the back listener.
 */
package com.qualalia.app.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class SaleCommissionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public SaleCommissionActivity target;

    /**
     * Saved only so that unbind can detach the back listener.
     */
    public View backView;

    @UiThread
    public SaleCommissionActivity_ViewBinding(final SaleCommissionActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View because it is both a field value and a listener host.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The listener captures target, so it holds the activity until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivSaleCommission = Utils.findRequiredViewAsType(source, R.id.iv_sale_commission, "field 'ivSaleCommission'", ImageView.class);
        target.tvSaleCommission = Utils.findRequiredViewAsType(source, R.id.tv_sale_commission, "field 'tvSaleCommission'", TextView.class);
        target.tvSaleTotal = Utils.findRequiredViewAsType(source, R.id.tv_sale_total, "field 'tvSaleTotal'", TextView.class);
        target.tvSaleOrder = Utils.findRequiredViewAsType(source, R.id.tv_sale_order, "field 'tvSaleOrder'", TextView.class);
        target.tvSaleOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_sale_order_time, "field 'tvSaleOrderTime'", TextView.class);
        // Containers are cast to ConstraintLayout, so the layout must declare them with that type.
        target.clSaleOrder = Utils.findRequiredViewAsType(source, R.id.cl_sale_order, "field 'clSaleOrder'", ConstraintLayout.class);
        target.tvTurnoverDay = Utils.findRequiredViewAsType(source, R.id.tv_turnover_day, "field 'tvTurnoverDay'", TextView.class);
        target.tvTurnoverDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_turnover_day_money, "field 'tvTurnoverDayMoney'", TextView.class);
        target.tvTargetTurnover = Utils.findRequiredViewAsType(source, R.id.tv_target_turnover, "field 'tvTargetTurnover'", TextView.class);
        target.tvTargetTurnoverMoney = Utils.findRequiredViewAsType(source, R.id.tv_target_turnover_money, "field 'tvTargetTurnoverMoney'", TextView.class);
        target.tvSalesProportion = Utils.findRequiredViewAsType(source, R.id.tv_sales_proportion, "field 'tvSalesProportion'", TextView.class);
        target.tvSalesPercentage = Utils.findRequiredViewAsType(source, R.id.tv_sales_percentage, "field 'tvSalesPercentage'", TextView.class);
        target.clSameDaySale = Utils.findRequiredViewAsType(source, R.id.cl_same_day_sale, "field 'clSameDaySale'", ConstraintLayout.class);
        target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
        // rvRule must be bound here, because initData configures it right after binding.
        target.rvRule = Utils.findRequiredViewAsType(source, R.id.rv_rule, "field 'rvRule'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleCommissionActivity target = this.target;
        // A second unbind throws, so each binding is released exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any further call fails the check above.
        this.target = null;

        // The activity no longer references its views after this.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivSaleCommission = null;
        target.tvSaleCommission = null;
        target.tvSaleTotal = null;
        target.tvSaleOrder = null;
        target.tvSaleOrderTime = null;
        target.clSaleOrder = null;
        target.tvTurnoverDay = null;
        target.tvTurnoverDayMoney = null;
        target.tvTargetTurnover = null;
        target.tvTargetTurnoverMoney = null;
        target.tvSalesProportion = null;
        target.tvSalesPercentage = null;
        target.clSameDaySale = null;
        target.tvRuleDesc = null;
        target.rvRule = null;

        // Removes the listener that captured the activity before dropping the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
