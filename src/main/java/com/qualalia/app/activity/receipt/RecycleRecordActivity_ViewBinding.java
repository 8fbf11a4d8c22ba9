/*
 * Binds the views of RecycleRecordActivity's layout to the activity's fields and sends clicks on
 * five of them to the activity's onViewClicked. The constructor finds each required view in source
 * and casts it to the field's type. For clickable views it also installs a debounced listener.
 * unbind undoes both steps. The layout must already be inflated under source when the constructor
 * runs, and unbind may be called only once, because a second call finds target already null and
 * throws.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class RecycleRecordActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind clears it; unbind uses its being null to detect a
     * repeated call.
     */
    public RecycleRecordActivity target;

    /**
     * The clickable views are kept here, apart from the target's fields, so unbind can still
     * detach their listeners after it has nulled the target's references.
     */
    public View viewIvBack;
    public View viewLlTop;
    public View viewTvYesterday;
    public View viewTvToday;
    public View viewTvApplyRecycle;

    @UiThread
    public RecycleRecordActivity_ViewBinding(final RecycleRecordActivity target, View source) {
        this.target = target;

        View view;
        // The description string passed with each lookup names the field and the method that the
        // view serves.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // All five clickable views forward to the same onViewClicked, so the activity has to tell
        // them apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
        target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        viewLlTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        // The id et_yesterday fills the field tvYesterday and is cast to TextView, so whatever
        // that id names in the layout must be a TextView or a subclass for the cast to succeed.
        view = Utils.findRequiredView(source, R.id.et_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
        target.tvYesterday = Utils.castView(view, R.id.et_yesterday, "field 'tvYesterday'", TextView.class);
        viewTvYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBottomArrow = Utils.findRequiredViewAsType(source, R.id.iv_bottom_arrow, "field 'ivBottomArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.et_today, "field 'tvToday' and method 'onViewClicked'");
        target.tvToday = Utils.castView(view, R.id.et_today, "field 'tvToday'", TextView.class);
        viewTvToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_recycle, "field 'tvApplyRecycle' and method 'onViewClicked'");
        target.tvApplyRecycle = Utils.castView(view, R.id.tv_apply_recycle, "field 'tvApplyRecycle'", TextView.class);
        viewTvApplyRecycle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleRecord = Utils.findRequiredViewAsType(source, R.id.consignee_recycle, "field 'recycleRecord'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.consignee_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Nulls the target's view fields first and then detaches each stored click listener. The
     * anonymous listeners capture target, so once they are removed the views no longer reach the
     * activity through them.
     */
    @Override
    @CallSuper
    public void unbind() {
        RecycleRecordActivity target = this.target;
        // Guards against a second unbind; this.target is cleared right after, so the check fires
        // on any later call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.tvTaskName = null;
        target.tvTime = null;
        target.llTop = null;
        target.rvTitle = null;
        target.tvYesterday = null;
        target.ivBottomArrow = null;
        target.tvToday = null;
        target.tvApplyRecycle = null;
        target.recycleRecord = null;
        target.refreshLayout = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlTop.setOnClickListener(null);
        viewLlTop = null;
        viewTvYesterday.setOnClickListener(null);
        viewTvYesterday = null;
        viewTvToday.setOnClickListener(null);
        viewTvToday = null;
        viewTvApplyRecycle.setOnClickListener(null);
        viewTvApplyRecycle = null;
    }
}
