/*
 * Binds the eight text views of a FragmentInner layout into the fragment's public fields on
 * construction, and nulls them again on unbind. No listeners are attached, so unbinding only drops
 * field references. It must run once, since a second call throws.
 */
package com.qualalia.app.fragment.promotion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.qualalia.app.R;

import butterknife.internal.Utils;

public class FragmentInner_ViewBinding implements Unbinder {
  public FragmentInner target;

  @UiThread
  public FragmentInner_ViewBinding(FragmentInner target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, throws with the
    // quoted field name in the message.
    target.tvFullGift = Utils.findRequiredViewAsType(source, R.id.tv_full_gift, "field 'tvFullGift'", TextView.class);
    target.tvFullCondition = Utils.findRequiredViewAsType(source, R.id.tv_full_condition, "field 'tvFullCondition'", TextView.class);
    target.tvIntended = Utils.findRequiredViewAsType(source, R.id.tv_intended, "field 'tvIntended'", TextView.class);
    target.tvIntendedAll = Utils.findRequiredViewAsType(source, R.id.tv_intended_all, "field 'tvIntendedAll'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvActivityDescription = Utils.findRequiredViewAsType(source, R.id.tv_activity_description, "field 'tvActivityDescription'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields means any later unbind hits the exception rather than
    // repeating the work.
    FragmentInner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullGift = null;
    target.tvFullCondition = null;
    target.tvIntended = null;
    target.tvIntendedAll = null;
    target.tvActivityTime = null;
    target.tvTime = null;
    target.tvActivityDescription = null;
    target.tvDescription = null;
  }
}
