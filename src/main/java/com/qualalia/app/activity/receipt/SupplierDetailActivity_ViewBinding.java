/*
 * Connects a SupplierDetailActivity to the views of its layout and later disconnects it. The
 * constructor finds each view by resource id inside a given root view, checks it against the
 * expected widget type and stores it in a field of the activity. The back icon and the
 * close-ticket text also get click listeners that forward to the activity's onViewClicked. The
 * binding keeps the activity and those two clickable views so that unbind can null every field and
 * detach both listeners. unbind works once after construction; a second call throws.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can release all view references with a single unbind call.
 */
public class SupplierDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is what makes
     * a later unbind call throw.
     */
    public SupplierDetailActivity activity;
    /**
     * Kept only so unbind can remove the click listener, since the activity's own ivBack field is
     * nulled separately.
     */
    public View backView;
    public View closeTicketView;

    /**
     * Runs on the UI thread. Each findRequired call throws if the id is missing under source or
     * the view has the wrong class, so a layout change can fail here after some fields are already
     * assigned.
     */
    @UiThread
    public SupplierDetailActivity_ViewBinding(final SupplierDetailActivity target, View source) {
        this.activity = target;
        // Looked up as a plain View first because the same reference is needed both for the cast
        // field and for attaching the listener; the description string only feeds the error
        // message.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = backView;
        // The debouncing listener drops repeated taps that arrive before the first click is
        // handled, so a quick double tap calls onViewClicked once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both clickable views call the same onViewClicked, so that method must tell them
                // apart by the view it receives.
                target.onViewClicked(view);
            }
        });
        // Views without listeners are found and cast in one call, and no separate reference is
        // kept in this binding.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.ivStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_status_img, "field 'ivStatusImg'", ImageView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvQues = Utils.findRequiredViewAsType(source, R.id.tv_ques, "field 'tvQues'", TextView.class);
        target.tvQuesReal = Utils.findRequiredViewAsType(source, R.id.tv_ques_real, "field 'tvQuesReal'", TextView.class);
        target.tvPracticalProduct = Utils.findRequiredViewAsType(source, R.id.tv_practical_product, "field 'tvPracticalProduct'", TextView.class);
        target.tvPracticalName = Utils.findRequiredViewAsType(source, R.id.tv_practical_name, "field 'tvPracticalName'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvQuantityCount = Utils.findRequiredViewAsType(source, R.id.tv_quantity_count, "field 'tvQuantityCount'", TextView.class);
        target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_ques_num, "field 'tvQuesNum'", TextView.class);
        target.tvQuesNumReal = Utils.findRequiredViewAsType(source, R.id.tv_ques_num_real, "field 'tvQuesNumReal'", TextView.class);
        target.tvPracticalProductName = Utils.findRequiredViewAsType(source, R.id.tv_practical_product_name, "field 'tvPracticalProductName'", TextView.class);
        target.tvPracticalCount = Utils.findRequiredViewAsType(source, R.id.tv_practical_count, "field 'tvPracticalCount'", TextView.class);
        target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
        target.rcvSuggest = Utils.findRequiredViewAsType(source, R.id.rcv_suggest, "field 'rcvSuggest'", RecyclerView.class);
        // Bound as EditText, so the view under this id must be an EditText or a subclass, or the
        // cast check throws.
        target.tvStoreFeedback = Utils.findRequiredViewAsType(source, R.id.tv_store_feedback, "field 'tvStoreFeedback'", EditText.class);
        target.recycleItemImg = Utils.findRequiredViewAsType(source, R.id.recycle_item_img, "field 'recycleItemImg'", RecyclerView.class);
        target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        View closeTicketView = Utils.findRequiredView(source, R.id.tv_close_ticket, "field 'tvCloseTicket' and method 'onViewClicked'");
        target.tvCloseTicket = Utils.castView(closeTicketView, R.id.tv_close_ticket, "field 'tvCloseTicket'", TextView.class);
        this.closeTicketView = closeTicketView;
        closeTicketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.tvExitReason = Utils.findRequiredViewAsType(source, R.id.tv_exit_reason, "field 'tvExitReason'", TextView.class);
        target.tvExitProductResult = Utils.findRequiredViewAsType(source, R.id.tv_exit_product_result, "field 'tvExitProductResult'", TextView.class);
        target.tvWarehouseNum = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_num, "field 'tvWarehouseNum'", TextView.class);
        // The field name and the resource id differ here, so renaming either one means updating
        // this line by hand.
        target.tvExitProductNum = Utils.findRequiredViewAsType(source, R.id.tv_resure_exit_product_num, "field 'tvExitProductNum'", TextView.class);
        target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
        target.llShowPics = Utils.findRequiredViewAsType(source, R.id.ll_show_pics, "field 'llShowPics'", LinearLayout.class);
        target.rvShowPics = Utils.findRequiredViewAsType(source, R.id.rv_show_pics, "field 'rvShowPics'", RecyclerView.class);
    }

    /**
     * Must be called before the activity's views are discarded. It does not touch the view
     * hierarchy beyond detaching the two listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        SupplierDetailActivity target = this.activity;
        // A second unbind, or one after a failed clear, finds activity already null and fails
        // loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so the binding no longer points at the activity, then each view field
            // on the activity is nulled so the views can be collected.
            this.activity = null;
            target.ivBack = null;
            target.tvTaskName = null;
            target.rvTitle = null;
            target.ivStatusImg = null;
            target.tvProduct = null;
            target.tvQuantity = null;
            target.tvQues = null;
            target.tvQuesReal = null;
            target.tvPracticalProduct = null;
            target.tvPracticalName = null;
            target.tvSort = null;
            target.tvImg = null;
            target.tvProductName = null;
            target.tvQuantityCount = null;
            target.tvQuesNum = null;
            target.tvQuesNumReal = null;
            target.tvPracticalProductName = null;
            target.tvPracticalCount = null;
            target.tvSortCount = null;
            target.rcvSuggest = null;
            target.tvStoreFeedback = null;
            target.recycleItemImg = null;
            target.llSuggest = null;
            target.tvSubmit = null;
            target.tvCloseTicket = null;
            target.llButton = null;
            target.tvExitReason = null;
            target.tvExitProductResult = null;
            target.tvWarehouseNum = null;
            target.tvExitProductNum = null;
            target.llWarehouse = null;
            target.llShowPics = null;
            target.rvShowPics = null;
            // The anonymous listeners capture the activity, so they are removed before the
            // references are dropped; otherwise a view outliving the activity would keep it
            // reachable.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.closeTicketView.setOnClickListener(null);
            this.closeTicketView = null;
        }
    }
}
