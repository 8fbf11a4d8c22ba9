/*
 * Binds the views of an OutOrderQuesActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked method. unbind later undoes this wiring. The constructor looks
 * up each view by id under the given root, casts it to the field's type and stores it on the
 * activity. The four clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind works once per instance, and a second call throws.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class OutOrderQuesActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * cleared, which is how unbind detects a repeated call.
     */
    public OutOrderQuesActivity target;
    /**
     * These four fields hold the clickable views so that unbind can later remove their listeners.
     * All four are null after unbind.
     */
    public View viewIvBack;
    public View viewFlAdd;
    public View viewIvReduce;
    public View viewIvArrow;

    /**
     * The last argument of each lookup is the description passed to Utils along with the view
     * id.
     */
    @UiThread
    public OutOrderQuesActivity_ViewBinding(OutOrderQuesActivity outOrderQuesActivity, View view) {
        this.target = outOrderQuesActivity;
        // The untyped lookup is used here because the raw View is needed three times: for the cast
        // into the activity field, for listener registration, and for storage in viewIvBack.
        View backView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        outOrderQuesActivity.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = backView;
        // Each of the four clickable views gets its own listener that calls the same
        // onViewClicked. The clicked view is passed along, so the handler receives which view
        // fired.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                outOrderQuesActivity.onViewClicked(v);
            }
        });
        // Views without click handling are only looked up and assigned. Like the other required
        // lookups, this one fails instead of leaving a null field if the id is absent from the
        // layout.
        outOrderQuesActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        outOrderQuesActivity.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        outOrderQuesActivity.etGoodsCode = Utils.findRequiredViewAsType(view, R.id.et_goods_code, "field 'etGoodsCode'", EditText.class);
        outOrderQuesActivity.tvGoodsInfo = Utils.findRequiredViewAsType(view, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
        outOrderQuesActivity.etReceiveNum = Utils.findRequiredViewAsType(view, R.id.et_receive_num, "field 'etReceiveNum'", EditText.class);
        View addView = Utils.findRequiredView(view, R.id.fl_add, "field 'flAdd' and method 'onViewClicked'");
        outOrderQuesActivity.flAdd = Utils.castView(addView, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
        this.viewFlAdd = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                outOrderQuesActivity.onViewClicked(v);
            }
        });
        outOrderQuesActivity.ivPhoto = Utils.findRequiredViewAsType(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        View reduceView = Utils.findRequiredView(view, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
        outOrderQuesActivity.ivReduce = Utils.castView(reduceView, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        this.viewIvReduce = reduceView;
        reduceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                outOrderQuesActivity.onViewClicked(v);
            }
        });
        outOrderQuesActivity.clPhoto = Utils.findRequiredViewAsType(view, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
        outOrderQuesActivity.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        View arrowView = Utils.findRequiredView(view, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
        outOrderQuesActivity.ivArrow = Utils.castView(arrowView, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        this.viewIvArrow = arrowView;
        arrowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                outOrderQuesActivity.onViewClicked(v);
            }
        });
        outOrderQuesActivity.llSearch = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        outOrderQuesActivity.ivExample = Utils.findRequiredViewAsType(view, R.id.iv_example, "field 'ivExample'", ImageView.class);
        outOrderQuesActivity.rvPics = Utils.findRequiredViewAsType(view, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        outOrderQuesActivity.flContent = Utils.findRequiredViewAsType(view, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutOrderQuesActivity outOrderQuesActivity = this.target;
        // The null check makes unbind one-shot, because target is cleared before any other work,
        // so a later call falls through to the throw.
        if (outOrderQuesActivity != null) {
            this.target = null;
            // Clearing the activity's fields drops its references to the layout's views. Any
            // activity code that reads these fields after unbind sees null.
            outOrderQuesActivity.ivBack = null;
            outOrderQuesActivity.tvTitle = null;
            outOrderQuesActivity.tvRight = null;
            outOrderQuesActivity.etGoodsCode = null;
            outOrderQuesActivity.tvGoodsInfo = null;
            outOrderQuesActivity.etReceiveNum = null;
            outOrderQuesActivity.flAdd = null;
            outOrderQuesActivity.ivPhoto = null;
            outOrderQuesActivity.ivReduce = null;
            outOrderQuesActivity.clPhoto = null;
            outOrderQuesActivity.tvSubmit = null;
            outOrderQuesActivity.ivArrow = null;
            outOrderQuesActivity.llSearch = null;
            outOrderQuesActivity.ivExample = null;
            outOrderQuesActivity.rvPics = null;
            outOrderQuesActivity.flContent = null;
            // Each listener is removed before its stored view is released. Otherwise the view
            // would keep the anonymous listener, and that listener holds the activity.
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
            this.viewFlAdd.setOnClickListener(null);
            this.viewFlAdd = null;
            this.viewIvReduce.setOnClickListener(null);
            this.viewIvReduce = null;
            this.viewIvArrow.setOnClickListener(null);
            this.viewIvArrow = null;
            return;
        }
        // Reached only when target is already null, which happens when unbind is called a second
        // time on the same instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
