/*
 * Looks up the activity's views by id inside a source view, stores them into fields of the target
 * activity, and sends clicks on fifteen of them to the one target.onViewClicked method. The
 * constructor does all of the binding in one pass. unbind reverses it by nulling every target
 * field and then detaching each listener. The View fields below exist so that unbind can still
 * reach the clicked views after the target's own fields are cleared. Each binding may be unbound
 * once; a second call throws.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

/**
 * Acts as Butter Knife's Unbinder, so the object that holds the binding calls unbind to release
 * the activity's views.
 */
public class WipOrderSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is what marks the binding as
     * already released.
     */
    public WipOrderSubmitActivity target;

    /**
     * Each field holds one view that was given a click listener: the back icon plus one per
     * clickable row. unbind uses them to remove the listeners without going through the target's
     * fields.
     */
    public View backView;
    public View orderNoProductView;
    public View productCountErrorView;
    public View signProductDiffView;
    public View productNoOrderView;
    public View otherQueView;
    public View qualityView;
    public View exitQuestionView;
    public View exitProductView;
    public View wipProductView;
    public View deliveryDelayView;
    public View serviceComplainView;
    public View deliveryQuestionView;
    public View feedbackView;
    public View exitBasketView;

    /**
     * Must run on the UI thread. Every lookup happens here, so source must already hold the
     * inflated layout, and all target fields are filled once the constructor returns.
     */
    @UiThread
    public WipOrderSubmitActivity_ViewBinding(final WipOrderSubmitActivity target,
                                              View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is first found as a plain View, then cast,
        // kept and given a listener.
        View view;
        // The description string names the target field and the click method that this id serves.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // Narrows the view already found to ImageView for the field mIvBack, instead of passing
        // the id through findRequiredViewAsType a second time.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // Kept here because unbind nulls target.mIvBack before it detaches listeners.
        backView = view;
        // The anonymous listener captures the final constructor parameter target, not this.target,
        // so it still reaches the activity until unbind removes it. Every clickable view passes
        // the clicked View itself to the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call and get no View field here,
        // so unbind only nulls their target fields.
        target.mTvWipOrderQue = Utils.findRequiredViewAsType(source, R.id.tv_wip_order_que, "field 'mTvWipOrderQue'", TextView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        // The class argument must match the declared type of rvTitle, which is a RelativeLayout,
        // unlike the LinearLayout rows below.
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        // Each question row from here on repeats the back icon's steps: find, cast to
        // LinearLayout, keep the view, then attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.ll_order_no_product, "field 'llOrderNoProduct' and method 'onViewClicked'");
        target.llOrderNoProduct = Utils.castView(view, R.id.ll_order_no_product, "field 'llOrderNoProduct'", LinearLayout.class);
        orderNoProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same steps for the product-count row. Because all rows reach one onViewClicked, that
        // method gets only the clicked view to tell the rows apart.
        view = Utils.findRequiredView(source, R.id.ll_product_count_error, "field 'llProductCountError' and method 'onViewClicked'");
        target.llProductCountError = Utils.castView(view, R.id.ll_product_count_error, "field 'llProductCountError'", LinearLayout.class);
        productCountErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign_product_diff, "field 'llSignProductDiff' and method 'onViewClicked'");
        target.llSignProductDiff = Utils.castView(view, R.id.ll_sign_product_diff, "field 'llSignProductDiff'", LinearLayout.class);
        signProductDiffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_no_order, "field 'llProductNoOrder' and method 'onViewClicked'");
        target.llProductNoOrder = Utils.castView(view, R.id.ll_product_no_order, "field 'llProductNoOrder'", LinearLayout.class);
        productNoOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other_que, "field 'llOtherQue' and method 'onViewClicked'");
        target.llOtherQue = Utils.castView(view, R.id.ll_other_que, "field 'llOtherQue'", LinearLayout.class);
        otherQueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_quality, "field 'llQuality' and method 'onViewClicked'");
        target.llQuality = Utils.castView(view, R.id.ll_quality, "field 'llQuality'", LinearLayout.class);
        qualityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The listener sits on the llExitQuestion row; tvExitQuestion, bound further down, gets
        // none.
        view = Utils.findRequiredView(source, R.id.ll_exit_question, "field 'llExitQuestion' and method 'onViewClicked'");
        target.llExitQuestion = Utils.castView(view, R.id.ll_exit_question, "field 'llExitQuestion'", LinearLayout.class);
        exitQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exit_product, "field 'llExitProduct' and method 'onViewClicked'");
        target.llExitProduct = Utils.castView(view, R.id.ll_exit_product, "field 'llExitProduct'", LinearLayout.class);
        exitProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup reads only source and its own id. When every id exists, these non-clickable
        // bindings could sit anywhere among the rows without changing the result.
        target.ivWipOrderRight = Utils.findRequiredViewAsType(source, R.id.iv_wip_order_right, "field 'ivWipOrderRight'", ImageView.class);
        target.tvExitQuestion = Utils.findRequiredViewAsType(source, R.id.tv_exit_question, "field 'tvExitQuestion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wip_product, "field 'llWipProduct' and method 'onViewClicked'");
        target.llWipProduct = Utils.castView(view, R.id.ll_wip_product, "field 'llWipProduct'", LinearLayout.class);
        wipProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delivery_delay, "field 'llDeliveryDelay' and method 'onViewClicked'");
        target.llDeliveryDelay = Utils.castView(view, R.id.ll_delivery_delay, "field 'llDeliveryDelay'", LinearLayout.class);
        deliveryDelayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_complain, "field 'llServiceComplain' and method 'onViewClicked'");
        target.llServiceComplain = Utils.castView(view, R.id.ll_service_complain, "field 'llServiceComplain'", LinearLayout.class);
        serviceComplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only llDeliveryQuestion, the row below, is clickable; this label is bound as a plain
        // field.
        target.tvDeliveryQuestion = Utils.findRequiredViewAsType(source, R.id.tv_delivery_question, "field 'tvDeliveryQuestion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_delivery_question, "field 'llDeliveryQuestion' and method 'onViewClicked'");
        target.llDeliveryQuestion = Utils.castView(view, R.id.ll_delivery_question, "field 'llDeliveryQuestion'", LinearLayout.class);
        deliveryQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvMyQuestion and llMyQuestion are bound as plain fields. Unlike the other ll_ rows,
        // llMyQuestion gets no listener and no stored view.
        target.tvMyQuestion = Utils.findRequiredViewAsType(source, R.id.tv_my_question, "field 'tvMyQuestion'", TextView.class);
        target.llMyQuestion = Utils.findRequiredViewAsType(source, R.id.ll_my_question, "field 'llMyQuestion'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
        target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last clickable row. Fifteen listeners are attached in total, matching the fifteen View
        // fields that unbind clears.
        view = Utils.findRequiredView(source, R.id.ll_exit_basket, "field 'llExitBasket' and method 'onViewClicked'");
        target.llExitBasket = Utils.castView(view, R.id.ll_exit_basket, "field 'llExitBasket'", LinearLayout.class);
        exitBasketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so that this.target can be cleared first while the nulling below still
        // reaches the activity.
        WipOrderSubmitActivity target = this.target;
        // A second unbind throws IllegalStateException, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty-three view fields set by the constructor, so the activity keeps no
        // references to these views after this point.
        target.mIvBack = null;
        target.mTvWipOrderQue = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.llOrderNoProduct = null;
        target.llProductCountError = null;
        target.llSignProductDiff = null;
        target.llProductNoOrder = null;
        target.llOtherQue = null;
        target.llQuality = null;
        target.llExitQuestion = null;
        target.llExitProduct = null;
        target.ivWipOrderRight = null;
        target.tvExitQuestion = null;
        target.llWipProduct = null;
        target.llDeliveryDelay = null;
        target.llServiceComplain = null;
        target.tvDeliveryQuestion = null;
        target.llDeliveryQuestion = null;
        target.tvMyQuestion = null;
        target.llMyQuestion = null;
        target.llFeedback = null;
        target.llExitBasket = null;
        // Removing the listener matters because each one captured target; left in place, it would
        // keep the activity reachable from the view.
        backView.setOnClickListener(null);
        backView = null;
        orderNoProductView.setOnClickListener(null);
        orderNoProductView = null;
        productCountErrorView.setOnClickListener(null);
        productCountErrorView = null;
        signProductDiffView.setOnClickListener(null);
        signProductDiffView = null;
        productNoOrderView.setOnClickListener(null);
        productNoOrderView = null;
        otherQueView.setOnClickListener(null);
        otherQueView = null;
        qualityView.setOnClickListener(null);
        qualityView = null;
        exitQuestionView.setOnClickListener(null);
        exitQuestionView = null;
        exitProductView.setOnClickListener(null);
        exitProductView = null;
        wipProductView.setOnClickListener(null);
        wipProductView = null;
        deliveryDelayView.setOnClickListener(null);
        deliveryDelayView = null;
        serviceComplainView.setOnClickListener(null);
        serviceComplainView = null;
        deliveryQuestionView.setOnClickListener(null);
        deliveryQuestionView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        // Each stored view is nulled right after its listener is cleared, so the binding holds no
        // views once unbind returns.
        exitBasketView.setOnClickListener(null);
        exitBasketView = null;
    }
}
