/*
 * Binds the single tvSuggest text view of MsgByTicketIdAdapter.CustomerHolder from its row and
 * clears it on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MsgByTicketIdAdapter$CustomerHolder_ViewBinding implements Unbinder {
  public MsgByTicketIdAdapter.CustomerHolder target;

  @UiThread
  public MsgByTicketIdAdapter$CustomerHolder_ViewBinding(MsgByTicketIdAdapter.CustomerHolder target, View source) {
    this.target = target;

    // Throws if the row has no TextView with the id tv_suggest.
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgByTicketIdAdapter.CustomerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggest = null;
  }
}
