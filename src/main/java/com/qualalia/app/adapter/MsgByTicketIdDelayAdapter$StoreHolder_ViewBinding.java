/*
 * Binds the feedback text and the image list of MsgByTicketIdDelayAdapter.StoreHolder and clears
 * them on unbind. rcvImg must be bound even though that holder only hides it, because the holder's
 * constructor calls setVisibility on it right after binding.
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

public class MsgByTicketIdDelayAdapter$StoreHolder_ViewBinding implements Unbinder {
  public MsgByTicketIdDelayAdapter.StoreHolder target;

  @UiThread
  public MsgByTicketIdDelayAdapter$StoreHolder_ViewBinding(MsgByTicketIdDelayAdapter.StoreHolder target, View source) {
    this.target = target;

    target.tvStoreFeedback = Utils.findRequiredViewAsType(source, R.id.tv_store_feedback, "field 'tvStoreFeedback'", TextView.class);
    // Throws unless the store layout has a RecyclerView with the id rcv_img.
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgByTicketIdDelayAdapter.StoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreFeedback = null;
    target.rcvImg = null;
  }
}
