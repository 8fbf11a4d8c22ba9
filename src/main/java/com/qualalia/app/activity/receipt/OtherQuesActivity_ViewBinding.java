/*
 * Connects an OtherQuesActivity to the views of its inflated layout and routes four of those
 * views' clicks back to it. The constructor looks up each view by id under the given root, casts
 * it to the field's type and stores it on the target. For the back, add, reduce and arrow views it
 * also keeps the view in this object and attaches a listener that calls the activity's
 * onViewClicked. unbind undoes all of this once: it clears the target, nulls every field it set
 * and detaches the four listeners.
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

public class OtherQuesActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
     * detected.
     */
    public OtherQuesActivity target;
    /**
     * The four clickable views are kept here as well as on the activity, so unbind can still
     * detach their listeners after it has nulled the activity's own fields.
     */
    public View viewIvBack;
    public View viewFlAdd;
    public View viewIvReduce;
    public View viewIvArrow;

    @UiThread
    public OtherQuesActivity_ViewBinding(final OtherQuesActivity otherQuesActivity, View view) {
        this.target = otherQuesActivity;
        // findRequiredView fails with an exception if the id is absent under the root; the
        // description string is the text that error reports, naming both the field and the click
        // method bound to it.
        View backView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        otherQuesActivity.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = backView;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so one tap cannot run onViewClicked twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                otherQuesActivity.onViewClicked(v);
            }
        });
        // Views without click handling use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        otherQuesActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        otherQuesActivity.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        otherQuesActivity.etGoodsCode = Utils.findRequiredViewAsType(view, R.id.et_goods_code, "field 'etGoodsCode'", EditText.class);
        otherQuesActivity.tvGoodsInfo = Utils.findRequiredViewAsType(view, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
        otherQuesActivity.tvGoodsTime = Utils.findRequiredViewAsType(view, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
        otherQuesActivity.tvGoodsNum = Utils.findRequiredViewAsType(view, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        otherQuesActivity.etRemakes = Utils.findRequiredViewAsType(view, R.id.et_remakes, "field 'etRemakes'", EditText.class);
        // The add area follows the same find, cast, keep and listen steps as the back button, with
        // the same handler, so onViewClicked tells the views apart by id.
        View addView = Utils.findRequiredView(view, R.id.fl_add, "field 'flAdd' and method 'onViewClicked'");
        otherQuesActivity.flAdd = Utils.castView(addView, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
        this.viewFlAdd = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                otherQuesActivity.onViewClicked(v);
            }
        });
        otherQuesActivity.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        otherQuesActivity.ivPhoto = Utils.findRequiredViewAsType(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        View reduceView = Utils.findRequiredView(view, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
        otherQuesActivity.ivReduce = Utils.castView(reduceView, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        this.viewIvReduce = reduceView;
        reduceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                otherQuesActivity.onViewClicked(v);
            }
        });
        otherQuesActivity.clPhoto = Utils.findRequiredViewAsType(view, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
        View arrowView = Utils.findRequiredView(view, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
        otherQuesActivity.ivArrow = Utils.castView(arrowView, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        this.viewIvArrow = arrowView;
        arrowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                otherQuesActivity.onViewClicked(v);
            }
        });
        otherQuesActivity.llSearch = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        otherQuesActivity.llContentPic = Utils.findRequiredViewAsType(view, R.id.ll_content_pic, "field 'llContentPic'", LinearLayout.class);
        otherQuesActivity.rvPics = Utils.findRequiredViewAsType(view, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    }

    /**
     * Must be called at most once per binding, after which the activity's bound fields are all
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        OtherQuesActivity otherQuesActivity = this.target;
        // A second call finds target already null and throws instead of touching the activity
        // again.
        if (otherQuesActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, and the local copy is used for the rest, so the binding drops
        // its reference even though the remaining steps still need the activity.
        this.target = null;
        otherQuesActivity.ivBack = null;
        otherQuesActivity.tvTitle = null;
        otherQuesActivity.tvRight = null;
        otherQuesActivity.etGoodsCode = null;
        otherQuesActivity.tvGoodsInfo = null;
        otherQuesActivity.tvGoodsTime = null;
        otherQuesActivity.tvGoodsNum = null;
        otherQuesActivity.etRemakes = null;
        otherQuesActivity.flAdd = null;
        otherQuesActivity.tvSubmit = null;
        otherQuesActivity.ivPhoto = null;
        otherQuesActivity.ivReduce = null;
        otherQuesActivity.clPhoto = null;
        otherQuesActivity.ivArrow = null;
        otherQuesActivity.llSearch = null;
        otherQuesActivity.llContentPic = null;
        otherQuesActivity.rvPics = null;
        // Detaching the listeners matters because each anonymous listener holds the activity; a
        // view that outlives the binding would otherwise keep it reachable.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewFlAdd.setOnClickListener(null);
        this.viewFlAdd = null;
        this.viewIvReduce.setOnClickListener(null);
        this.viewIvReduce = null;
        this.viewIvArrow.setOnClickListener(null);
        this.viewIvArrow = null;
    }
}
