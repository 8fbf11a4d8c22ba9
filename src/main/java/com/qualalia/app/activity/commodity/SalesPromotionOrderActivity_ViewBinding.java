/*
 * Binds the views of the sales-promotion order screen into the fields of a
 * SalesPromotionOrderActivity and sends clicks on the back icon, the white back icon and the
 * order-number card to its onViewClicked. The constructor looks up each view by resource id under
 * the given root view, and the ButterKnife Utils helpers raise an error naming the field if a view
 * is absent or of another type. unbind reverses this by nulling every field and detaching the
 * three click listeners. unbind must be called at most once, because a second call finds target
 * already null and throws.
 */
package com.qualalia.app.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.qualalia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SalesPromotionOrderActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared in unbind; null here is what marks the bindings as
     * already cleared.
     */
    public SalesPromotionOrderActivity target;

    /**
     * Kept separately from the activity's own fields so unbind can still reach the three clickable
     * views after it has nulled target.ivBack, target.ivBackWhite and target.cvOrderNumber.
     */
    public View ivBackView;
    public View ivBackWhiteView;
    public View cvOrderNumberView;

    /**
     * Must run on the UI thread; source is the root view, and every id looked up below has to
     * exist under it or binding stops with an error.
     */
    @UiThread
    public SalesPromotionOrderActivity_ViewBinding(SalesPromotionOrderActivity
                                                           target,
                                                   View source) {
        this.target = target;

        target.tvTime = Utils
                .findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.colon1 = Utils
                .findRequiredViewAsType(source, R.id.colon1, "field 'colon1'", TextView.class);
        target.tvBranchTime = Utils
                .findRequiredViewAsType(source, R.id.tv_branch_time, "field 'tvBranchTime'", TextView.class);
        target.colon2 = Utils
                .findRequiredViewAsType(source, R.id.colon2, "field 'colon2'", TextView.class);
        target.tvSecondTime = Utils
                .findRequiredViewAsType(source, R.id.tv_second_time, "field 'tvSecondTime'", TextView.class);
        // Clickable views are fetched untyped first, then cast, so the same View can be typed into
        // the activity field, stored for unbind and given a listener; the description names both
        // the field and the method for the error message.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils
                .castView(ivBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = ivBack;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a rapid double tap reaches onViewClicked once.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share this handler and pass the clicked view in v.
                target.onViewClicked(v);

            }
        });
        View ivBackWhite = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils
                .castView(ivBackWhite, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        ivBackWhiteView = ivBackWhite;
        ivBackWhite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils
                .findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils
                .findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvOrderPromotion = Utils
                .findRequiredViewAsType(source, R.id.rv_order_promotion, "field 'rvOrderPromotion'", RecyclerView.class);
        target.appbarLayout = Utils
                .findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        View cvOrderNumber = Utils.findRequiredView(source, R.id.cv_order_number, "field 'cvOrderNumber' and method 'onViewClicked'");
        target.cvOrderNumber = Utils
                .castView(cvOrderNumber, R.id.cv_order_number, "field 'cvOrderNumber'", CardView.class);
        cvOrderNumberView = cvOrderNumber;
        cvOrderNumber.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBanner = Utils
                .findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.srlPromotionOrder = Utils
                .findRequiredViewAsType(source, R.id.srl_promotion_order, "field 'srlPromotionOrder'", SmartRefreshLayout.class);
        target.tvTotal = Utils
                .findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvDay = Utils
                .findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);

        target.tvDayTime = Utils
                .findRequiredViewAsType(source, R.id.tv_day_time, "field 'tvDayTime'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first because the field is cleared next, yet the old target is still
        // needed to null its view fields.
        SalesPromotionOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the activity stop holding its views once it is unbound.
        target.tvTime = null;
        target.colon1 = null;
        target.tvBranchTime = null;
        target.colon2 = null;
        target.tvSecondTime = null;
        target.ivBack = null;
        target.ivBackWhite = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.rvOrderPromotion = null;
        target.appbarLayout = null;
        target.cvOrderNumber = null;
        target.ivBanner = null;
        target.srlPromotionOrder = null;
        target.tvTotal = null;
        target.tvDay = null;
        target.tvDayTime = null;

        // Listeners are removed through the stored views because the matching target fields were
        // nulled just above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivBackWhiteView.setOnClickListener(null);
        ivBackWhiteView = null;
        cvOrderNumberView.setOnClickListener(null);
        cvOrderNumberView = null;
    }
}
