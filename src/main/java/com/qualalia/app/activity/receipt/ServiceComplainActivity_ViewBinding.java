/*
 * Binds ServiceComplainActivity's layout views to its fields. Only the back arrow gets a click
 * handler, which forwards to onViewClicked; the other nine views are just looked up and cast.
 * unbind clears the fields, detaches that one listener, and throws if it is called a second time.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.EditText;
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

import butterknife.internal.Utils;

public class ServiceComplainActivity_ViewBinding implements Unbinder {
    public ServiceComplainActivity target;

    /**
     * Held separately so unbind can remove the back arrow's listener after target.ivBack has
     * already been nulled.
     */
    public View viewIvBack;

    @UiThread
    public ServiceComplainActivity_ViewBinding(final ServiceComplainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        // These fields must be filled before the activity's initAdapters and initListeners run,
        // because both use etSelectType, etContent, rvOrderComplain and tvSubmit at once;
        // ButterKnife.bind in onCreate builds this binding before those calls.
        target.etSelectType = Utils.findRequiredViewAsType(source, R.id.et_select_type, "field 'etSelectType'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.contentTextNum = Utils.findRequiredViewAsType(source, R.id.content_text_num, "field 'contentTextNum'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.llShowExplain = Utils.findRequiredViewAsType(source, R.id.ll_show_explain, "field 'llShowExplain'", LinearLayout.class);
        target.rvOrderComplain = Utils.findRequiredViewAsType(source, R.id.rv_order_complain, "field 'rvOrderComplain'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceComplainActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the field resets means a repeated call throws at the guard and
        // never touches an already cleared activity.
        this.target = null;

        target.ivBack = null;
        target.tvTaskName = null;
        target.rvTitle = null;
        target.etSelectType = null;
        target.etContent = null;
        target.contentTextNum = null;
        target.rlContent = null;
        target.llShowExplain = null;
        target.rvOrderComplain = null;
        target.tvSubmit = null;

        // The listener captures target, so removing it stops the back arrow view from reaching the
        // activity through it.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
