/*
 * Binds the feedback text and the image grid of MsgByTicketIdAdapter.StoreHolder from its row and
 * clears them on unbind. The holder's constructor calls ButterKnife.bind first and then configures
 * rcvImg, so this lookup must succeed before the grid setup runs.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MsgByTicketIdAdapter$StoreHolder_ViewBinding implements Unbinder {
  public MsgByTicketIdAdapter.StoreHolder target;

  @UiThread
  public MsgByTicketIdAdapter$StoreHolder_ViewBinding(MsgByTicketIdAdapter.StoreHolder target, View source) {
    this.target = target;

    target.tvStoreFeedback = Utils.findRequiredViewAsType(source, R.id.tv_store_feedback, "field 'tvStoreFeedback'", TextView.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgByTicketIdAdapter.StoreHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreFeedback = null;
    target.rcvImg = null;
  }
}
