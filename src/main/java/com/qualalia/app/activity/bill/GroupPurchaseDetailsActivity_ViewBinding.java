/*
 * Connects GroupPurchaseDetailsActivity to its layout: ButterKnife.bind finds this class by the
 * activity's name and constructs it with the activity and its root view. The constructor looks up
 * every view by id and stores each in the matching public field. It also gives the back arrow a
 * click listener that forwards to onViewClicked. unbind reverses this by nulling every field and
 * the listener, so the views are no longer reachable from the activity; it may run only once.
 */
package com.qualalia.app.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class GroupPurchaseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public GroupPurchaseDetailsActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back arrow after the activity's
     * field has been cleared.
     */
    public View ivBackView;

    /**
     * Must run on the main thread after the content view is set, because every view is looked up
     * under source by id; each description string names the field, and the method when one is
     * wired, that needs the view.
     */
    @UiThread
    public GroupPurchaseDetailsActivity_ViewBinding(final GroupPurchaseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The back arrow is fetched untyped first because the same view gets both the field
        // assignment and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along, so onViewClicked can recognise the back arrow by
                // its id.
                target.onViewClicked(p0);
            }
        });
        // The remaining views need no listener, so one call both finds and types each of them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivGroupBuying = Utils.findRequiredViewAsType(source, R.id.iv_group_buying, "field 'ivGroupBuying'", ImageView.class);
        target.tvGroupBuyingName = Utils.findRequiredViewAsType(source, R.id.tv_group_buying_name, "field 'tvGroupBuyingName'", TextView.class);
        target.tvGroupTotal = Utils.findRequiredViewAsType(source, R.id.tv_group_total, "field 'tvGroupTotal'", TextView.class);
        target.tvGroupOrder = Utils.findRequiredViewAsType(source, R.id.tv_group_order, "field 'tvGroupOrder'", TextView.class);
        target.tvGroupOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_group_order_time, "field 'tvGroupOrderTime'", TextView.class);
        target.clGroupOrder = Utils.findRequiredViewAsType(source, R.id.cl_group_order, "field 'clGroupOrder'", ConstraintLayout.class);
        target.tvWechatConsumption = Utils.findRequiredViewAsType(source, R.id.tv_wechat_consumption, "field 'tvWechatConsumption'", TextView.class);
        target.tvWechatPen = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pen, "field 'tvWechatPen'", TextView.class);
        target.tvWechatConsumptionMoney = Utils.findRequiredViewAsType(source, R.id.tv_wechat_consumption_money, "field 'tvWechatConsumptionMoney'", TextView.class);
        target.tvWechatRefund = Utils.findRequiredViewAsType(source, R.id.tv_wechat_refund, "field 'tvWechatRefund'", TextView.class);
        target.tvWechatRefundPen = Utils.findRequiredViewAsType(source, R.id.tv_wechat_refund_pen, "field 'tvWechatRefundPen'", TextView.class);
        target.tvWechatRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_wechat_refund_money, "field 'tvWechatRefundMoney'", TextView.class);
        target.tvStoredCardConsumption = Utils.findRequiredViewAsType(source, R.id.tv_stored_card_consumption, "field 'tvStoredCardConsumption'", TextView.class);
        target.tvCardConsumptionPen = Utils.findRequiredViewAsType(source, R.id.tv_card_consumption_pen, "field 'tvCardConsumptionPen'", TextView.class);
        target.tvCardConsumptionMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_consumption_money, "field 'tvCardConsumptionMoney'", TextView.class);
        target.tvStoredCardRefund = Utils.findRequiredViewAsType(source, R.id.tv_stored_card_refund, "field 'tvStoredCardRefund'", TextView.class);
        target.tvCardRefundPen = Utils.findRequiredViewAsType(source, R.id.tv_card_refund_pen, "field 'tvCardRefundPen'", TextView.class);
        target.tvCardRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_refund_money, "field 'tvCardRefundMoney'", TextView.class);
        target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
        target.tvActualAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount_money, "field 'tvActualAmountMoney'", TextView.class);
    }

    /**
     * Subclasses overriding unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        GroupPurchaseDetailsActivity target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views; code that touches them
        // after unbind sees null.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivGroupBuying = null;
        target.tvGroupBuyingName = null;
        target.tvGroupTotal = null;
        target.tvGroupOrder = null;
        target.tvGroupOrderTime = null;
        target.clGroupOrder = null;
        target.tvWechatConsumption = null;
        target.tvWechatPen = null;
        target.tvWechatConsumptionMoney = null;
        target.tvWechatRefund = null;
        target.tvWechatRefundPen = null;
        target.tvWechatRefundMoney = null;
        target.tvStoredCardConsumption = null;
        target.tvCardConsumptionPen = null;
        target.tvCardConsumptionMoney = null;
        target.tvStoredCardRefund = null;
        target.tvCardRefundPen = null;
        target.tvCardRefundMoney = null;
        target.tvActualAmount = null;
        target.tvActualAmountMoney = null;

        // The listener holds the target through the captured constructor parameter, so detaching
        // it stops the arrow from reaching the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
