/*
 * Connects DelayDetailsActivity's view fields to the views of the inflated layout, and routes
 * clicks on the back and close-ticket views to the activity's onViewClicked. The constructor looks
 * up each id, casts it to the field's type and stores it on the target. unbind then nulls the same
 * fields, detaches the two click listeners and clears target, so unbind can succeed once per
 * binding.
 */
package com.qualalia.app.activity;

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

public class DelayDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind detects this and throws.
     */
    public DelayDetailsActivity target;


    @UiThread
    public DelayDetailsActivity_ViewBinding(DelayDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so that unbind can remove this listener later.
        ivBackView = view;
        // The listener holds the target activity and forwards the clicked view, so onViewClicked
        // tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.ivStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_status_img, "field 'ivStatusImg'", ImageView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rcvSuggest = Utils.findRequiredViewAsType(source, R.id.rcv_suggest, "field 'rcvSuggest'", RecyclerView.class);
        target.tvStoreFeedback = Utils.findRequiredViewAsType(source, R.id.tv_store_feedback, "field 'tvStoreFeedback'", EditText.class);
        target.recycleItemImg = Utils.findRequiredViewAsType(source, R.id.recycle_item_img, "field 'recycleItemImg'", RecyclerView.class);
        target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // Looked up as a plain view first so that the same reference can both receive the cast
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_close_ticket, "field 'tvCloseTicket' and method 'onViewClicked'");
        target.tvCloseTicket = Utils.castView(view, R.id.tv_close_ticket, "field 'tvCloseTicket'", TextView.class);
        closeTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelayDetailsActivity target = this.target;
        // Guards against unbinding twice; target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.ivStatusImg = null;
        target.tvProduct = null;
        target.tvProductName = null;
        target.tvRemark = null;
        target.tvPerson = null;
        target.tvShopName = null;
        target.tvTime = null;
        target.rcvSuggest = null;
        target.tvStoreFeedback = null;
        target.recycleItemImg = null;
        target.llSuggest = null;
        target.tvSubmit = null;
        target.tvCloseTicket = null;
        target.llButton = null;
        // Removing the listeners drops the anonymous classes' references to the activity held by
        // these views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        closeTicketView.setOnClickListener(null);
        closeTicketView = null;
    }

    /**
     * Views kept only so that unbind can detach their click listeners.
     */
    public View ivBackView;
    public View closeTicketView;
}
