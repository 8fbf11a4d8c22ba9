/*
 * Binds the views of the return input layout into ExitProductInputActivity's public fields and
 * sends clicks on the back icon to its onViewClicked. The constructor runs on the UI thread and
 * does required lookups against the given root view. unbind undoes this once: it drops the target,
 * nulls each bound field and removes the back icon's listener.
 */
package com.qualalia.app.activity.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ExitProductInputActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, and a second unbind call checks for that.
     */
    public ExitProductInputActivity target;

    /**
     * Kept apart from target.ivBack so unbind can remove its listener after the target's fields
     * are cleared.
     */
    public View ivBackView;

    @UiThread
    public ExitProductInputActivity_ViewBinding(final ExitProductInputActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener forwards to target.onViewClicked, which finishes the activity
        // for this id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvExitCount = Utils.findRequiredViewAsType(source, R.id.tv_exit_count, "field 'tvExitCount'", EditText.class);
        target.tvExitNum = Utils.findRequiredViewAsType(source, R.id.tv_exit_num, "field 'tvExitNum'", TextView.class);
        target.etExitReason = Utils.findRequiredViewAsType(source, R.id.et_exit_reason, "field 'etExitReason'", EditText.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExitProductInputActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvExitCount = null;
        target.tvExitNum = null;
        target.etExitReason = null;
        target.rvPics = null;
        target.tvSubmit = null;

        // Removing the listener releases the anonymous listener, which captures the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
