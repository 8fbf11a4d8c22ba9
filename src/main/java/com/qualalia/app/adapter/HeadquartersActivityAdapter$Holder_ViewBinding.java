/*
 * Wires the views of one headquarters-activity row into the public fields of
 * HeadquartersActivityAdapter.Holder, and clears them again later. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name plus _ViewBinding and runs its
 * constructor with the inflated item view. unbind then undoes that work, and may run only once.
 * The target field is the only state, and a null target marks the binding as already released.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class HeadquartersActivityAdapter$Holder_ViewBinding implements Unbinder {

    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public HeadquartersActivityAdapter.Holder target;

    /**
     * Must run on the main thread. Every lookup searches source for a child id, so the row layout
     * must contain all twelve ids or construction fails.
     */
    @UiThread
    public HeadquartersActivityAdapter$Holder_ViewBinding(HeadquartersActivityAdapter.Holder target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent. viewDot1 stays a plain View because only its background is ever changed.
        target.viewDot1 = Utils.findRequiredView(source, R.id.view_dot_1, "field 'viewDot1'");
        // findRequiredViewAsType also casts to TextView, so an id that points at another widget
        // type fails here rather than at first use.
        target.tvHeadquartersTime = Utils.findRequiredViewAsType(source, R.id.tv_headquarters_time, "field 'tvHeadquartersTime'", TextView.class);
        target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
        target.tvFullGift = Utils.findRequiredViewAsType(source, R.id.tv_full_gift, "field 'tvFullGift'", TextView.class);
        target.tvFullCondition = Utils.findRequiredViewAsType(source, R.id.tv_full_condition, "field 'tvFullCondition'", TextView.class);
        target.tvIntended = Utils.findRequiredViewAsType(source, R.id.tv_intended, "field 'tvIntended'", TextView.class);
        target.tvIntendedAll = Utils.findRequiredViewAsType(source, R.id.tv_intended_all, "field 'tvIntendedAll'", TextView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvActivityDescription = Utils.findRequiredViewAsType(source, R.id.tv_activity_description, "field 'tvActivityDescription'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.llViewDetails = Utils.findRequiredViewAsType(source, R.id.ll_view_details, "field 'llViewDetails'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        HeadquartersActivityAdapter.Holder t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding counts as released even though the holder lives
        // on. The holder's view fields are then nulled so they stop referencing the row's views.
        this.target = null;

        t.viewDot1 = null;
        t.tvHeadquartersTime = null;
        t.tvActivityName = null;
        t.tvFullGift = null;
        t.tvFullCondition = null;
        t.tvIntended = null;
        t.tvIntendedAll = null;
        t.tvActivityTime = null;
        t.tvTime = null;
        t.tvActivityDescription = null;
        t.tvDescription = null;
        t.llViewDetails = null;
    }
}
