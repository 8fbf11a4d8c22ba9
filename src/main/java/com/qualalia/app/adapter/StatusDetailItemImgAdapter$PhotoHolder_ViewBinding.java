/*
 * Binds ivPhoto and ivReduce for the status page's photo tile from its inflated view and nulls
 * them on unbind. ButterKnife.bind in PhotoHolder's constructor finds this class by the holder's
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

public class StatusDetailItemImgAdapter$PhotoHolder_ViewBinding implements Unbinder {
  public StatusDetailItemImgAdapter.PhotoHolder target;

  @UiThread
  public StatusDetailItemImgAdapter$PhotoHolder_ViewBinding(
      StatusDetailItemImgAdapter.PhotoHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // Each required lookup throws if its id is missing or the view is not an ImageView.
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusDetailItemImgAdapter.PhotoHolder target = this.target;
    // Because target is cleared below, only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivReduce = null;
  }
}
