/*
 * Links the four views of a RewardDetailsNameAdapter.NameHolderView row to the holder's fields,
 * and clears those fields again. The constructor finds each view in the row's layout by id. unbind
 * sets the same fields to null and may run only once.
 */
package com.qualalia.app.adapter.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;
import com.qualalia.app.view.CustomHorizontalScrollView;

import butterknife.internal.Utils;

public class RewardDetailsNameAdapter$NameHolderView_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null.
   */
  public RewardDetailsNameAdapter.NameHolderView target;

  @UiThread
  public RewardDetailsNameAdapter$NameHolderView_ViewBinding(
      RewardDetailsNameAdapter.NameHolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.tvRewardName = Utils.findRequiredViewAsType(source, R.id.tv_reward_name, "field 'tvRewardName'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.horItemScrollview = Utils.findRequiredViewAsType(source, R.id.hor_item_scrollview, "field 'horItemScrollview'", CustomHorizontalScrollView.class);
    target.llRewardName = Utils.findRequiredViewAsType(source, R.id.ll_reward_name, "field 'llRewardName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDetailsNameAdapter.NameHolderView target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRewardName = null;
    target.rvContent = null;
    target.horItemScrollview = null;
    target.llRewardName = null;
  }
}
