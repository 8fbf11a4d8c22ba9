/*
 * Wires a QualityQuesActivity's view fields to views found by id under a source view, and later
 * releases them. The constructor looks up each required view and casts it to the field's type. For
 * iv_back, iv_arrow, fl_add and iv_reduce it also installs a DebouncingOnClickListener whose doClick
 * forwards to the activity's single onViewClicked handler, which must tell the views apart by id.
 * Those four views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run only once: it clears the target's fields and the listeners, and a second call
 * throws.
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

public class QualityQuesActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeat call is
     * detected.
     */
    public QualityQuesActivity target;

    /**
     * Kept only so unbind can remove the click listener; the other three view fields below serve
     * the same purpose for their views.
     */
    public View viewIvBack;
    public View viewIvArrow;
    public View viewFlAdd;
    public View viewIvReduce;

    @UiThread
    public QualityQuesActivity_ViewBinding(final QualityQuesActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found as a plain View first, so the same reference can be cast for
        // the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and typed in one step and are not kept here,
        // because unbind only has to null the target's field for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etGoodsCode = Utils.findRequiredViewAsType(source, R.id.et_goods_code, "field 'etGoodsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        viewIvArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
        target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.etQuesNum = Utils.findRequiredViewAsType(source, R.id.et_ques_num, "field 'etQuesNum'", EditText.class);
        target.etRemakes = Utils.findRequiredViewAsType(source, R.id.et_remakes, "field 'etRemakes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fl_add, "field 'flAdd' and method 'onViewClicked'");
        target.flAdd = Utils.castView(view, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
        viewFlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
        target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        viewIvReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clPhoto = Utils.findRequiredViewAsType(source, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing this.target before anything else means a second unbind
        // sees null and throws instead of touching the views again.
        QualityQuesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set by the constructor is nulled, so the activity no longer holds the views.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.etGoodsCode = null;
        target.ivArrow = null;
        target.llSearch = null;
        target.tvGoodsInfo = null;
        target.tvGoodsTime = null;
        target.tvGoodsNum = null;
        target.etQuesNum = null;
        target.etRemakes = null;
        target.flAdd = null;
        target.ivPhoto = null;
        target.ivReduce = null;
        target.clPhoto = null;
        target.tvSubmit = null;
        target.ivExample = null;
        target.flContent = null;
        target.rvPics = null;

        // These calls rely on the constructor having completed, because the stored views are
        // non-null only after it assigned them.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvArrow.setOnClickListener(null);
        viewIvArrow = null;
        viewFlAdd.setOnClickListener(null);
        viewFlAdd = null;
        viewIvReduce.setOnClickListener(null);
        viewIvReduce = null;
    }
}
