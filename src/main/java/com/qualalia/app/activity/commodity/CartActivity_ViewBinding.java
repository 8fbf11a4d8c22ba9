/*
 * Binds the cart screen's layout to a CartActivity. The constructor looks up each required view
 * under source by resource id and stores it in the activity's fields. Six of those views also get
 * a debounced click listener that forwards to the activity's onViewClicked. Those six are kept in
 * this object so that unbind can detach their listeners; unbind may run once, after the
 * constructor, and then clears every field it set.
 */
package com.qualalia.app.activity.commodity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class CartActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null value here as "already
     * cleared" and rejects a second call.
     */
    public CartActivity target;

    /**
     * Holders exist only for the clickable views, so unbind can remove listeners that capture
     * target; views bound without a listener need no holder.
     */
    public View ivCloseView;
    public View llAddView;
    public View llLackView;
    public View llAllView;
    public View llOptionalView;
    public View llUnifiedAllocationView;

    /**
     * Must run on the UI thread with source being the inflated cart layout. A missing id, or a
     * view of the wrong class, throws here, and the quoted description names the field and method
     * in the message. A layout change therefore fails at bind time instead of leaving a null field
     * for later. If it throws part-way, earlier fields stay set and no unbinder is returned.
     */
    @UiThread
    public CartActivity_ViewBinding(final CartActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split so the same view object can be stored in the activity, kept in
        // ivCloseView and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // Debounced, so a burst of taps does not call onViewClicked repeatedly. All six clickable
        // views share this one handler, which gets the tapped view and must tell them apart from
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tvLack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_lack, "field 'llLack' and method 'onViewClicked'");
        target.llLack = Utils.castView(view, R.id.ll_lack, "field 'llLack'", LinearLayout.class);
        llLackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvOptional = Utils.findRequiredViewAsType(source, R.id.rv_optional, "field 'rvOptional'", RelativeLayout.class);
        target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
        target.tvNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
        target.tvPriceYest = Utils.findRequiredViewAsType(source, R.id.tv_price_yest, "field 'tvPriceYest'", TextView.class);
        target.tvNumYest = Utils.findRequiredViewAsType(source, R.id.tv_num_yest, "field 'tvNumYest'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.tvDeleteNum = Utils.findRequiredViewAsType(source, R.id.tv_delete_num, "field 'tvDeleteNum'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.cvCommodtiyCart = Utils.findRequiredViewAsType(source, R.id.cv_commodtiy_cart, "field 'cvCommodtiyCart'", CardView.class);
        target.viewpagerCart = Utils.findRequiredViewAsType(source, R.id.viewpager_cart, "field 'viewpagerCart'", ViewPager.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvOptional = Utils.findRequiredViewAsType(source, R.id.tv_optional, "field 'tvOptional'", TextView.class);
        target.tvOptionalMoney = Utils.findRequiredViewAsType(source, R.id.tv_optional_money, "field 'tvOptionalMoney'", TextView.class);
        target.tvUnifiedAllocation = Utils.findRequiredViewAsType(source, R.id.tv_unified_allocation, "field 'tvUnifiedAllocation'", TextView.class);
        target.tvUnifiedAllocationMoney = Utils.findRequiredViewAsType(source, R.id.tv_unified_allocation_money, "field 'tvUnifiedAllocationMoney'", TextView.class);
        // The last three clickable rows follow the same pattern as the first three, each with its
        // own holder field that unbind relies on.
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_optional, "field 'llOptional' and method 'onViewClicked'");
        target.llOptional = Utils.castView(view, R.id.ll_optional, "field 'llOptional'", LinearLayout.class);
        llOptionalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_unified_allocation, "field 'llUnifiedAllocation' and method 'onViewClicked'");
        target.llUnifiedAllocation = Utils.castView(view, R.id.ll_unified_allocation, "field 'llUnifiedAllocation'", LinearLayout.class);
        llUnifiedAllocationView = view;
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
        // target is copied to a local before this.target is cleared. A second call then hits the
        // null check and throws instead of touching the activity again.
        CartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor set. After unbinding, the activity no longer
        // reaches these views, and any later use of them from the activity throws
        // NullPointerException.
        target.ivClose = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.llAdd = null;
        target.tvLack = null;
        target.llLack = null;
        target.rvOptional = null;
        target.tvPriceTotal = null;
        target.tvNumTotal = null;
        target.tvPriceYest = null;
        target.tvNumYest = null;
        target.tvSubmit = null;
        target.checkBox = null;
        target.llCheck = null;
        target.tvDeleteNum = null;
        target.tvDelete = null;
        target.llDelete = null;
        target.cvCommodtiyCart = null;
        target.viewpagerCart = null;
        target.tvAll = null;
        target.tvAllMoney = null;
        target.tvOptional = null;
        target.tvOptionalMoney = null;
        target.tvUnifiedAllocation = null;
        target.tvUnifiedAllocationMoney = null;
        target.llAll = null;
        target.llOptional = null;
        target.llUnifiedAllocation = null;

        // Each anonymous listener captures target, so it is removed before its holder is cleared;
        // otherwise the view would keep the activity reachable.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        llLackView.setOnClickListener(null);
        llLackView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;
        llOptionalView.setOnClickListener(null);
        llOptionalView = null;
        llUnifiedAllocationView.setOnClickListener(null);
        llUnifiedAllocationView = null;
    }
}
