package com.qualalia.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

/**
 * Looks up the fragment's views in the inflated layout and attaches click listeners. Every lookup
 * here is required, so the layout must contain each id, with its declared type, or construction
 * fails.
 */
public class MineFragemnt_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind therefore throws instead of clearing things twice.
     */
    public MineFragemnt target;

    /**
     * Each clickable view is kept in its own field so that unbind can detach its listener.
     * viewOrderSubmission and viewReportLoss here are this class's own listener holders and are
     * separate from the target's fields of the same names.
     */
    public View viewShopInfo;
    public View viewOrderForm;
    public View viewOrderSubmission;
    public View viewOnlineOrder;
    public View viewReceipt;
    public View viewReportLoss;
    public View viewRecovery;
    public View viewAllocation;
    public View viewShopOrder;
    public View viewUser;

    @UiThread
    public MineFragemnt_ViewBinding(final MineFragemnt target, View source) {
        this.target = target;

        View view;
        // The third argument is the description used in the error message when the view is missing
        // or has the wrong type.
        view = ViewFinder.findRequiredView(source, R.id.ll_shop_info, "field 'llShopInfo' and method 'onViewClicked'");
        target.llShopInfo = ViewFinder.castView(view, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
        viewShopInfo = view;
        // Every listener passes the clicked view on to onViewClicked, which chooses the action by
        // view id. DebouncingClickListener is used so rapid repeat taps do not each fire.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // A non-clickable view is looked up once with its type checked, and no holder field is
        // kept for it.
        target.llStore = ViewFinder.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_shop_order, "field 'llShopOrder' and method 'onViewClicked'");
        target.llShopOrder = ViewFinder.castView(view, R.id.ll_shop_order, "field 'llShopOrder'", LinearLayout.class);
        viewShopOrder = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_online_order, "field 'llOnlineOrder' and method 'onViewClicked'");
        target.llOnlineOrder = ViewFinder.castView(view, R.id.ll_online_order, "field 'llOnlineOrder'", LinearLayout.class);
        viewOnlineOrder = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPurchaseOrder = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
        target.ivOrderForm = ViewFinder.findRequiredViewAsType(source, R.id.iv_order_form, "field 'ivOrderForm'", ImageView.class);
        target.tvOrderForm = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_form, "field 'tvOrderForm'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_order_form, "field 'llOrderForm' and method 'onViewClicked'");
        target.llOrderForm = ViewFinder.castView(view, R.id.ll_order_form, "field 'llOrderForm'", LinearLayout.class);
        viewOrderForm = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivReceipt = ViewFinder.findRequiredViewAsType(source, R.id.iv_receipt, "field 'ivReceipt'", ImageView.class);
        target.tvReceipt = ViewFinder.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_receipt, "field 'llReceipt' and method 'onViewClicked'");
        target.llReceipt = ViewFinder.castView(view, R.id.ll_receipt, "field 'llReceipt'", LinearLayout.class);
        viewReceipt = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cvPurchaseOrder = ViewFinder.findRequiredViewAsType(source, R.id.cv_purchase_order, "field 'cvPurchaseOrder'", CardView.class);
        // Plain View fields need no cast, so findRequiredView is used directly.
        target.viewLineMineService = ViewFinder.findRequiredView(source, R.id.view_line_mine_service, "field 'viewLineMineService'");
        target.tvMineService = ViewFinder.findRequiredViewAsType(source, R.id.tv_mine_service, "field 'tvMineService'", TextView.class);
        target.ivOrderSubmission = ViewFinder.findRequiredViewAsType(source, R.id.iv_order_submission, "field 'ivOrderSubmission'", ImageView.class);
        target.tvOrderSubmission = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_submission, "field 'tvOrderSubmission'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_order_submission, "field 'llOrderSubmission' and method 'onViewClicked'");
        target.llOrderSubmission = ViewFinder.castView(view, R.id.ll_order_submission, "field 'llOrderSubmission'", LinearLayout.class);
        viewOrderSubmission = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewOrderSubmission = ViewFinder.findRequiredView(source, R.id.view_order_submission, "field 'viewOrderSubmission'");
        target.ivReportLoss = ViewFinder.findRequiredViewAsType(source, R.id.iv_report_loss, "field 'ivReportLoss'", ImageView.class);
        target.tvReportLoss = ViewFinder.findRequiredViewAsType(source, R.id.tv_report_loss, "field 'tvReportLoss'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_report_loss, "field 'llReportLoss' and method 'onViewClicked'");
        target.llReportLoss = ViewFinder.castView(view, R.id.ll_report_loss, "field 'llReportLoss'", LinearLayout.class);
        viewReportLoss = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewReportLoss = ViewFinder.findRequiredView(source, R.id.view_report_loss, "field 'viewReportLoss'");
        view = ViewFinder.findRequiredView(source, R.id.ll_allocation, "field 'llAllocation' and method 'onViewClicked'");
        target.llAllocation = ViewFinder.castView(view, R.id.ll_allocation, "field 'llAllocation'", LinearLayout.class);
        viewAllocation = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivAllocation = ViewFinder.findRequiredViewAsType(source, R.id.iv_allocation, "field 'ivAllocation'", ImageView.class);
        target.tvRecovery = ViewFinder.findRequiredViewAsType(source, R.id.tv_recovery, "field 'tvRecovery'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_recovery, "field 'llRecovery' and method 'onViewClicked'");
        target.llRecovery = ViewFinder.castView(view, R.id.ll_recovery, "field 'llRecovery'", LinearLayout.class);
        viewRecovery = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivOnlineOrder = ViewFinder.findRequiredViewAsType(source, R.id.iv_online_order, "field 'ivOnlineOrder'", ImageView.class);
        target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvShopowner = ViewFinder.findRequiredViewAsType(source, R.id.tv_shopowner, "field 'tvShopowner'", TextView.class);
        // iv_user is bound only for its click and never stored on the fragment.
        view = ViewFinder.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
        viewUser = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the fragment's view references and removes the click listeners so that neither the
     * views nor the fragment are held after the view is destroyed. Subclasses that override this
     * must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragemnt target = this.target;
        // Calling unbind a second time is an error and is not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor has to be nulled here; a new binding needs a matching
        // line in both places.
        target.llShopInfo = null;
        target.llStore = null;
        target.llShopOrder = null;
        target.llOnlineOrder = null;
        target.tvPurchaseOrder = null;
        target.ivOrderForm = null;
        target.tvOrderForm = null;
        target.llOrderForm = null;
        target.ivReceipt = null;
        target.tvReceipt = null;
        target.llReceipt = null;
        target.cvPurchaseOrder = null;
        target.viewLineMineService = null;
        target.tvMineService = null;
        target.ivOrderSubmission = null;
        target.tvOrderSubmission = null;
        target.llOrderSubmission = null;
        target.viewOrderSubmission = null;
        target.ivReportLoss = null;
        target.tvReportLoss = null;
        target.llReportLoss = null;
        target.viewReportLoss = null;
        target.llAllocation = null;
        target.ivAllocation = null;
        target.tvRecovery = null;
        target.llRecovery = null;
        target.ivOnlineOrder = null;
        target.tvName = null;
        target.tvShopowner = null;

        // Listeners are removed before the holders are dropped, because each listener still
        // captures the target.
        viewShopInfo.setOnClickListener(null);
        viewShopInfo = null;
        viewShopOrder.setOnClickListener(null);
        viewShopOrder = null;
        viewOnlineOrder.setOnClickListener(null);
        viewOnlineOrder = null;
        viewOrderForm.setOnClickListener(null);
        viewOrderForm = null;
        viewReceipt.setOnClickListener(null);
        viewReceipt = null;
        viewOrderSubmission.setOnClickListener(null);
        viewOrderSubmission = null;
        viewReportLoss.setOnClickListener(null);
        viewReportLoss = null;
        viewAllocation.setOnClickListener(null);
        viewAllocation = null;
        viewRecovery.setOnClickListener(null);
        viewRecovery = null;
        viewUser.setOnClickListener(null);
        viewUser = null;
    }
}
