/*
 * Connects InventoryDocGoodsInventActivity's view fields to the views under a given root. The
 * constructor finds each required view by id, casts it to its field's type and assigns it to the
 * target. It also puts debounced click listeners on the back and scan icons, which forward to the
 * activity's onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.qualalia.app.activity.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;
import com.qualalia.app.view.ClearEditText;
import com.qualalia.app.view.CountDownTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class InventoryDocGoodsInventActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private InventoryDocGoodsInventActivity target;

    /**
     * Kept only so unbind can detach the click listeners attached to these two views.
     */
    private View backClickView;
    private View scanClickView;

    @UiThread
    public InventoryDocGoodsInventActivity_ViewBinding(InventoryDocGoodsInventActivity target, View source) {
        this.target = target;

        // The text argument describes what the view is bound to and is used in the lookup's error
        // reporting. The view is kept in a local so the same instance can be cast, stored and
        // given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Every click, from the back or the scan icon, reaches the one onViewClicked,
                // which tells them apart by view id.
                target.onViewClicked(clickView);
            }
        });
        // Views used only as fields are found and cast in one step, with no listener attached.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        // The local variable is reused for the scan icon; scanClickView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        scanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvWaitInventNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_invent_num, "field 'tvWaitInventNum'", TextView.class);
        target.tvInventNum = Utils.findRequiredViewAsType(source, R.id.tv_invent_num, "field 'tvInventNum'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvDealDes = Utils.findRequiredViewAsType(source, R.id.tv_deal_des, "field 'tvDealDes'", TextView.class);
        target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
        target.clContentHead = Utils.findRequiredViewAsType(source, R.id.cl_content_head, "field 'clContentHead'", ConstraintLayout.class);
        target.tvTaskDes = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'tvTaskDes'", TextView.class);
        target.ctvTime = Utils.findRequiredViewAsType(source, R.id.ctv_time, "field 'ctvTime'", CountDownTextView.class);
        target.clNotContent = Utils.findRequiredViewAsType(source, R.id.cl_not_content, "field 'clNotContent'", ConstraintLayout.class);
        target.tvAlreadyBeginTimeEx = Utils.findRequiredViewAsType(source, R.id.tv_already_begin_time_ex, "field 'tvAlreadyBeginTimeEx'", TextView.class);
        target.tvAlreadyBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_already_begin_time, "field 'tvAlreadyBeginTime'", TextView.class);
        target.tvAlreadyEndTimeEx = Utils.findRequiredViewAsType(source, R.id.tv_already_end_time_ex, "field 'tvAlreadyEndTimeEx'", TextView.class);
        target.tvAlreadyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_already_end_time, "field 'tvAlreadyEndTime'", TextView.class);
        target.clAlreadyContent = Utils.findRequiredViewAsType(source, R.id.cl_already_content, "field 'clAlreadyContent'", ConstraintLayout.class);
        target.cvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    }

    /**
     * Subclasses that override this must call it, so the fields and listeners are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        InventoryDocGoodsInventActivity target = this.target;
        // A second call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's view fields are cleared so the activity no longer holds the views after
        // unbinding.
        target.ivBack = null;
        target.etSearch = null;
        target.ivScan = null;
        target.llSearch = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tvWaitInventNum = null;
        target.tvInventNum = null;
        target.tvSubmit = null;
        target.tvDealDes = null;
        target.tvDealName = null;
        target.clContentHead = null;
        target.tvTaskDes = null;
        target.ctvTime = null;
        target.clNotContent = null;
        target.tvAlreadyBeginTimeEx = null;
        target.tvAlreadyBeginTime = null;
        target.tvAlreadyEndTimeEx = null;
        target.tvAlreadyEndTime = null;
        target.clAlreadyContent = null;
        target.cvContent = null;

        // Only the two views given listeners in the constructor need them removed; their
        // references are then dropped.
        backClickView.setOnClickListener(null);
        backClickView = null;
        scanClickView.setOnClickListener(null);
        scanClickView = null;
    }
}
