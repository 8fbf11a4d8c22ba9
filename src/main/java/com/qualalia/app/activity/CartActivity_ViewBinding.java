/*
 * Connects the views of a CartActivity layout to the activity's fields and sends clicks on seven
 * of them to the activity's onViewClicked. The constructor looks up each view by resource id
 * inside source, checks its type and stores it on target. For each clickable view it also keeps
 * the untyped View in one of this binder's own fields. unbind undoes this once: it nulls every
 * view field on the activity, then detaches the click listeners through the kept Views, so it must
 * follow construction and may run only once.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.CheckBox;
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
import com.qualalia.app.view.MaxHeightRecyclerView;

import butterknife.internal.Utils;

/**
 * The activity holds this object as an Unbinder. target is non-null from construction until the
 * first unbind call, and that null is what marks the bindings as cleared.
 */
public class CartActivity_ViewBinding implements Unbinder {
    public CartActivity target;

    /**
     * Untyped references to the clickable views, kept apart because unbind nulls the activity's
     * typed fields first and still needs these views to remove their listeners.
     */
    public View viewLlOption;
    public View viewLlCompat;
    public View viewLlAdd;
    public View viewLlLack;
    public View viewIvClose;
    public View viewTvDeleteTop;
    public View viewTvDelete;

    /**
     * Must run on the main thread after source holds the inflated cart layout. Each lookup throws
     * if its id is missing or the view has another class, and the quoted description names the
     * field, plus the method where one is bound, in that error.
     */
    @UiThread
    public CartActivity_ViewBinding(final CartActivity target, View source) {
        this.target = target;

        View view;
        target.tvNumOption = Utils.findRequiredViewAsType(source, R.id.tv_num_option, "field 'tvNumOption'", TextView.class);
        target.tvPriceOption = Utils.findRequiredViewAsType(source, R.id.tv_price_option, "field 'tvPriceOption'", TextView.class);
        // Clickable views take two steps: findRequiredView returns the untyped View that gets the
        // listener and is kept in viewLlOption, then castView checks and narrows that same object
        // for the typed field.
        view = Utils.findRequiredView(source, R.id.ll_option, "field 'llOption' and method 'onViewClicked'");
        target.llOption = Utils.castView(view, R.id.ll_option, "field 'llOption'", LinearLayout.class);
        viewLlOption = view;
        // DebouncingOnClickListener ignores a further click, on this or any other debounced view,
        // until the main thread has run the re-enable queued by the first, so a quick double tap
        // reaches onViewClicked once. All seven bound views pass the clicked View to the same
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rcvOption = Utils.findRequiredViewAsType(source, R.id.rcv_option, "field 'rcvOption'", RecyclerView.class);
        target.tvNumCompat = Utils.findRequiredViewAsType(source, R.id.tv_num_compat, "field 'tvNumCompat'", TextView.class);
        target.tvPriceCompat = Utils.findRequiredViewAsType(source, R.id.tv_price_compat, "field 'tvPriceCompat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_compat, "field 'llCompat' and method 'onViewClicked'");
        target.llCompat = Utils.castView(view, R.id.ll_compat, "field 'llCompat'", LinearLayout.class);
        viewLlCompat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rcvCompat is checked against MaxHeightRecyclerView rather than plain RecyclerView, so
        // the layout must declare that class at this id or the cast check fails.
        target.rcvCompat = Utils.findRequiredViewAsType(source, R.id.rcv_compat, "field 'rcvCompat'", MaxHeightRecyclerView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        viewLlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tvLack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_lack, "field 'llLack' and method 'onViewClicked'");
        target.llLack = Utils.castView(view, R.id.ll_lack, "field 'llLack'", LinearLayout.class);
        viewLlLack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
        target.tvNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
        target.tvPriceYest = Utils.findRequiredViewAsType(source, R.id.tv_price_yest, "field 'tvPriceYest'", TextView.class);
        target.tvNumYest = Utils.findRequiredViewAsType(source, R.id.tv_num_yest, "field 'tvNumYest'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
        target.ivCompat = Utils.findRequiredViewAsType(source, R.id.iv_compat, "field 'ivCompat'", ImageView.class);
        // The close icon is bound in the same two steps as the linear layouts above, only narrowed
        // to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_top, "field 'tvDeleteTop' and method 'onViewClicked'");
        target.tvDeleteTop = Utils.castView(view, R.id.tv_delete_top, "field 'tvDeleteTop'", TextView.class);
        viewTvDeleteTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        // The check box gets no listener from this binder; it is only assigned.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        target.tvDeleteNum = Utils.findRequiredViewAsType(source, R.id.tv_delete_num, "field 'tvDeleteNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other step is what makes a later call hit the check above.
        this.target = null;

        // Nulling the activity's view fields drops the activity's hold on the view tree even if
        // the activity object lives on.
        target.tvNumOption = null;
        target.tvPriceOption = null;
        target.llOption = null;
        target.rcvOption = null;
        target.tvNumCompat = null;
        target.tvPriceCompat = null;
        target.llCompat = null;
        target.rcvCompat = null;
        target.tvAdd = null;
        target.llAdd = null;
        target.tvLack = null;
        target.llLack = null;
        target.tvPriceTotal = null;
        target.tvNumTotal = null;
        target.tvPriceYest = null;
        target.tvNumYest = null;
        target.tvSubmit = null;
        target.ivOption = null;
        target.ivCompat = null;
        target.ivClose = null;
        target.tvTitle = null;
        target.rvTitle = null;
        target.tvDeleteTop = null;
        target.llSubmit = null;
        target.checkBox = null;
        target.tvDeleteNum = null;
        target.tvDelete = null;
        target.llDelete = null;

        // Each listener's anonymous class captures target, so removing it from the view ends the
        // view's reference to the activity. The View field is then nulled so this binder drops the
        // view too.
        viewLlOption.setOnClickListener(null);
        viewLlOption = null;
        viewLlCompat.setOnClickListener(null);
        viewLlCompat = null;
        viewLlAdd.setOnClickListener(null);
        viewLlAdd = null;
        viewLlLack.setOnClickListener(null);
        viewLlLack = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvDeleteTop.setOnClickListener(null);
        viewTvDeleteTop = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
