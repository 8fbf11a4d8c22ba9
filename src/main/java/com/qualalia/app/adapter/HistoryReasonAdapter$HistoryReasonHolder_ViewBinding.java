/*
 * Looks up the time, status and description views of one history-reason row, stores them in
 * HistoryReasonAdapter.HistoryReasonHolder, and clears them again on unbind. The holder's
 * ButterKnife.bind call reaches this class by its name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class HistoryReasonAdapter$HistoryReasonHolder_ViewBinding implements Unbinder {

    public HistoryReasonAdapter.HistoryReasonHolder target;

    @UiThread
    public HistoryReasonAdapter$HistoryReasonHolder_ViewBinding(HistoryReasonAdapter.HistoryReasonHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view is not a TextView.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDescb = Utils.findRequiredViewAsType(source, R.id.tv_descb, "field 'tvDescb'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryReasonAdapter.HistoryReasonHolder t = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.tvTime = null;
        t.tvStatus = null;
        t.tvDescb = null;
    }
}
