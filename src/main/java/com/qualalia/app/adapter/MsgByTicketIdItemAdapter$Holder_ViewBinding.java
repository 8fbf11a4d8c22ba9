/*
 * Binds the ivPhoto image view of MsgByTicketIdItemAdapter.Holder from an image row and clears it
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class MsgByTicketIdItemAdapter$Holder_ViewBinding implements Unbinder {
  public MsgByTicketIdItemAdapter.Holder target;

  @UiThread
  public MsgByTicketIdItemAdapter$Holder_ViewBinding(MsgByTicketIdItemAdapter.Holder target, View source) {
    this.target = target;

    // Throws unless the row has an ImageView with the id iv_photo.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgByTicketIdItemAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
