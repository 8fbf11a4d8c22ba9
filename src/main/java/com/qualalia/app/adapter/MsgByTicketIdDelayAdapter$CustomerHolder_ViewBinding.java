/*
 * Binds tvSuggest of MsgByTicketIdDelayAdapter.CustomerHolder from its row and clears it on
 * unbind. The holder's ButterKnife.bind call finds this class by name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MsgByTicketIdDelayAdapter$CustomerHolder_ViewBinding implements Unbinder {
  public MsgByTicketIdDelayAdapter.CustomerHolder target;

  @UiThread
  public MsgByTicketIdDelayAdapter$CustomerHolder_ViewBinding(MsgByTicketIdDelayAdapter.CustomerHolder target, View source
  ) {
    this.target = target;

    // Throws if the row lacks a TextView with the id tv_suggest.
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgByTicketIdDelayAdapter.CustomerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tvSuggest = null;
  }
}
