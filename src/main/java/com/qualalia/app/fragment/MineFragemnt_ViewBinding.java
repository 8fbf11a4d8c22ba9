/*
 * Connects a MineFragemnt to the views of its inflated layout. The constructor looks up each
 * required id in source, casts the view to the field's type and stores it on the fragment. For ten
 * clickable views it also installs a listener that passes the tap to onViewClicked, and it keeps
 * those ten views here so unbind can remove their listeners. Both methods run on the UI thread:
 * the constructor once per inflated layout, then unbind once, after which the fragment's view
 * fields are null again.
 */
package com.qualalia.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MineFragemnt_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    public MineFragemnt target;

    /**
     * Clickable views kept only so unbind can clear their listeners. viewOrderSubmission and
     * viewReportLoss here hold the ll_order_submission and ll_report_loss rows, not the views the
     * fragment keeps in its own fields of the same names.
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

    /**
     * target is final because every listener below captures it.
     */
    @UiThread
    public MineFragemnt_ViewBinding(final MineFragemnt target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, with a message naming the
        // field and method that needed it; castView then throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_shop_info, "field 'llShopInfo' and method 'onViewClicked'");
        target.llShopInfo = Utils.castView(view, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
        viewShopInfo = view;
        // Every listener passes the clicked view on to onViewClicked, which chooses the action by
        // view id. DebouncingOnClickListener is used so rapid repeat taps do not each fire.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // llStore is only stored and gets no listener, so taps on it never reach onViewClicked.
        target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_shop_order, "field 'llShopOrder' and method 'onViewClicked'");
        target.llShopOrder = Utils.castView(view, R.id.ll_shop_order, "field 'llShopOrder'", LinearLayout.class);
        viewShopOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_online_order, "field 'llOnlineOrder' and method 'onViewClicked'");
        target.llOnlineOrder = Utils.castView(view, R.id.ll_online_order, "field 'llOnlineOrder'", LinearLayout.class);
        viewOnlineOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call and fails the same
        // way as above; views bound this way get no listener.
        target.tvPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
        target.ivOrderForm = Utils.findRequiredViewAsType(source, R.id.iv_order_form, "field 'ivOrderForm'", ImageView.class);
        target.tvOrderForm = Utils.findRequiredViewAsType(source, R.id.tv_order_form, "field 'tvOrderForm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_form, "field 'llOrderForm' and method 'onViewClicked'");
        target.llOrderForm = Utils.castView(view, R.id.ll_order_form, "field 'llOrderForm'", LinearLayout.class);
        viewOrderForm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivReceipt = Utils.findRequiredViewAsType(source, R.id.iv_receipt, "field 'ivReceipt'", ImageView.class);
        target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receipt, "field 'llReceipt' and method 'onViewClicked'");
        target.llReceipt = Utils.castView(view, R.id.ll_receipt, "field 'llReceipt'", LinearLayout.class);
        viewReceipt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cvPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.cv_purchase_order, "field 'cvPurchaseOrder'", CardView.class);
        // viewLineMineService is kept as a plain View, so no cast is needed.
        target.viewLineMineService = Utils.findRequiredView(source, R.id.view_line_mine_service, "field 'viewLineMineService'");
        target.tvMineService = Utils.findRequiredViewAsType(source, R.id.tv_mine_service, "field 'tvMineService'", TextView.class);
        target.ivOrderSubmission = Utils.findRequiredViewAsType(source, R.id.iv_order_submission, "field 'ivOrderSubmission'", ImageView.class);
        target.tvOrderSubmission = Utils.findRequiredViewAsType(source, R.id.tv_order_submission, "field 'tvOrderSubmission'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_submission, "field 'llOrderSubmission' and method 'onViewClicked'");
        target.llOrderSubmission = Utils.castView(view, R.id.ll_order_submission, "field 'llOrderSubmission'", LinearLayout.class);
        viewOrderSubmission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This is the fragment's field for view_order_submission; the binding's own field of the
        // same name was set above to the ll_order_submission row.
        target.viewOrderSubmission = Utils.findRequiredView(source, R.id.view_order_submission, "field 'viewOrderSubmission'");
        target.ivReportLoss = Utils.findRequiredViewAsType(source, R.id.iv_report_loss, "field 'ivReportLoss'", ImageView.class);
        target.tvReportLoss = Utils.findRequiredViewAsType(source, R.id.tv_report_loss, "field 'tvReportLoss'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_report_loss, "field 'llReportLoss' and method 'onViewClicked'");
        target.llReportLoss = Utils.castView(view, R.id.ll_report_loss, "field 'llReportLoss'", LinearLayout.class);
        viewReportLoss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // As with viewOrderSubmission, the fragment's field gets view_report_loss, while the
        // binding's field holds the ll_report_loss row.
        target.viewReportLoss = Utils.findRequiredView(source, R.id.view_report_loss, "field 'viewReportLoss'");
        view = Utils.findRequiredView(source, R.id.ll_allocation, "field 'llAllocation' and method 'onViewClicked'");
        target.llAllocation = Utils.castView(view, R.id.ll_allocation, "field 'llAllocation'", LinearLayout.class);
        viewAllocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivAllocation = Utils.findRequiredViewAsType(source, R.id.iv_allocation, "field 'ivAllocation'", ImageView.class);
        target.tvRecovery = Utils.findRequiredViewAsType(source, R.id.tv_recovery, "field 'tvRecovery'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_recovery, "field 'llRecovery' and method 'onViewClicked'");
        target.llRecovery = Utils.castView(view, R.id.ll_recovery, "field 'llRecovery'", LinearLayout.class);
        viewRecovery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivOnlineOrder = Utils.findRequiredViewAsType(source, R.id.iv_online_order, "field 'ivOnlineOrder'", ImageView.class);
        // initData writes to tvName and tvShopowner, and refreshTAB to tvName, so both must be
        // bound before either of those runs.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvShopowner = Utils.findRequiredViewAsType(source, R.id.tv_shopowner, "field 'tvShopowner'", TextView.class);
        // iv_user has no field on the fragment because only its click is wanted; the view is kept
        // in viewUser so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
        viewUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Reverses the constructor. The target is read and cleared first, so a second call throws
     * instead of clearing twice. The fragment's view fields are then nulled so it holds no views
     * once its layout is gone. Finally each stored clickable view loses its listener, which also
     * drops that listener's hold on the fragment. Any subclass that overrides unbind must call
     * this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragemnt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields the constructor set are cleared, in the order they were bound.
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

        // These listeners are the anonymous classes that captured target; clearing them stops late
        // taps from reaching a fragment whose view fields are now null.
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
