/*
 * Attaches the picture and count views to a ShowItemExitPicsAdapter.ViewHolder and detaches them
 * on unbind. The holder constructor's ButterKnife.bind call creates this binding, and unbind may
 * run only once.
 */
package com.qualalia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class ShowItemExitPicsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShowItemExitPicsAdapter.ViewHolder target;

    @UiThread
    public ShowItemExitPicsAdapter$ViewHolder_ViewBinding(ShowItemExitPicsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field if the id is missing or is not of
        // the requested type.
        target.ivShowPic = Utils.findRequiredViewAsType(source, R.id.iv_show_pic, "field 'ivShowPic'", ImageView.class);
        target.tvShowNum = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tvShowNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The null check on the stored target catches a second unbind.
        ShowItemExitPicsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShowPic = null;
        target.tvShowNum = null;
    }
}
