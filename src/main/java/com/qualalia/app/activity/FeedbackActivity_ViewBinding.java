/*
 * Binds FeedbackActivity's views from a layout root. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it to the activity. The back icon and the three
 * question-type buttons get a debouncing listener that forwards clicks to the activity's
 * onViewClicked. The submit button is only looked up here; its clicks are wired separately inside
 * the activity. unbind clears every bound field and the four listeners, and it can succeed only
 * once.
 */
package com.qualalia.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind nulls it, and a later unbind call detects the repeat
     * through that null.
     */
    public FeedbackActivity target;

    /**
     * References to the four clickable views, kept only so unbind can detach their listeners.
     */
    public View viewIvBack;
    public View viewNewDemand;
    public View viewNewAdvise;
    public View viewOtherQuestion;

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and click handler tied to this id, for the lookup
        // to report against.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Each click is handed to target.onViewClicked, which switches on the view id to decide
        // what to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_new_demand, "field 'tvNewDemand' and method 'onViewClicked'");
        target.tvNewDemand = Utils.castView(view, R.id.tv_new_demand, "field 'tvNewDemand'", TextView.class);
        viewNewDemand = view;
        // The three question-type buttons share the same handler, which selects askType from the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_advise, "field 'tvNewAdvise' and method 'onViewClicked'");
        target.tvNewAdvise = Utils.castView(view, R.id.tv_new_advise, "field 'tvNewAdvise'", TextView.class);
        viewNewAdvise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_question, "field 'tvOtherQuestion' and method 'onViewClicked'");
        target.tvOtherQuestion = Utils.castView(view, R.id.tv_other_question, "field 'tvOtherQuestion'", TextView.class);
        viewOtherQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.contentTextNum = Utils.findRequiredViewAsType(source, R.id.content_text_num, "field 'contentTextNum'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        // The submit button gets no listener here because the activity attaches its own throttled
        // click stream to it.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // Guards against a second unbind: target is nulled just below, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.tvNewDemand = null;
        target.tvNewAdvise = null;
        target.tvOtherQuestion = null;
        target.etContent = null;
        target.contentTextNum = null;
        target.rlContent = null;
        target.rvPics = null;
        target.tvSubmit = null;

        // Clearing these listeners drops the anonymous callbacks that capture target, so the views
        // no longer reach the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewNewDemand.setOnClickListener(null);
        viewNewDemand = null;
        viewNewAdvise.setOnClickListener(null);
        viewNewAdvise = null;
        viewOtherQuestion.setOnClickListener(null);
        viewOtherQuestion = null;
    }
}
