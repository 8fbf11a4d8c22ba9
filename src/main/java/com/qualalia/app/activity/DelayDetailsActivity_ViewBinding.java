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

import com.qualalia.app.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class DelayDetailsActivity_ViewBinding implements Unbinder {
    public DelayDetailsActivity target;


    @UiThread
    public DelayDetailsActivity_ViewBinding(DelayDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTaskName = ViewFinder.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = ViewFinder.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.ivStatusImg = ViewFinder.findRequiredViewAsType(source, R.id.iv_status_img, "field 'ivStatusImg'", ImageView.class);
        target.tvProduct = ViewFinder.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvProductName = ViewFinder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvRemark = ViewFinder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvPerson = ViewFinder.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvShopName = ViewFinder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rcvSuggest = ViewFinder.findRequiredViewAsType(source, R.id.rcv_suggest, "field 'rcvSuggest'", RecyclerView.class);
        target.tvStoreFeedback = ViewFinder.findRequiredViewAsType(source, R.id.tv_store_feedback, "field 'tvStoreFeedback'", EditText.class);
        target.recycleItemImg = ViewFinder.findRequiredViewAsType(source, R.id.recycle_item_img, "field 'recycleItemImg'", RecyclerView.class);
        target.llSuggest = ViewFinder.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
        target.tvSubmit = ViewFinder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.tv_close_ticket, "field 'tvCloseTicket' and method 'onViewClicked'");
        target.tvCloseTicket = ViewFinder.castView(view, R.id.tv_close_ticket, "field 'tvCloseTicket'", TextView.class);
        closeTicketView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llButton = ViewFinder.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelayDetailsActivity target = this.target;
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
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        closeTicketView.setOnClickListener(null);
        closeTicketView = null;
    }

    public View ivBackView;
    public View closeTicketView;
}
