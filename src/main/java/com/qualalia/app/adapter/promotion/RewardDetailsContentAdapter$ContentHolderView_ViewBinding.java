/*
 * Binds the text, its container and the divider of one reward-detail row into
 * RewardDetailsContentAdapter.ContentHolderView, and clears them on unbind.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class RewardDetailsContentAdapter$ContentHolderView_ViewBinding implements Unbinder {
    public RewardDetailsContentAdapter.ContentHolderView target;

    /**
     * Each lookup is required; a missing id or a wrong type throws IllegalStateException with the
     * quoted field name. tvRewardLine must be a TextView, even though the adapter only toggles its
     * visibility.
     */
    @UiThread
    public RewardDetailsContentAdapter$ContentHolderView_ViewBinding(RewardDetailsContentAdapter.ContentHolderView contentHolderView, View view) {
        this.target = contentHolderView;
        contentHolderView.tvRewardDetails = Utils.findRequiredViewAsType(view, R.id.tv_reward_details, "field 'tvRewardDetails'", TextView.class);
        contentHolderView.llRewardDetails = Utils.findRequiredViewAsType(view, R.id.ll_reward_details, "field 'llRewardDetails'", LinearLayout.class);
        contentHolderView.tvRewardLine = Utils.findRequiredViewAsType(view, R.id.tv_reward_line, "field 'tvRewardLine'", TextView.class);
    }

    /**
     * Clears target before the fields; once target is null, any further call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        RewardDetailsContentAdapter.ContentHolderView contentHolderView = this.target;
        if (contentHolderView != null) {
            this.target = null;
            contentHolderView.tvRewardDetails = null;
            contentHolderView.llRewardDetails = null;
            contentHolderView.tvRewardLine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
