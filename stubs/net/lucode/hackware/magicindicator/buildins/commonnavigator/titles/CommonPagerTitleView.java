// Stand-in for MagicIndicator's CommonPagerTitleView (not served): a title made of any layout; its
// views take the selected state (for their selectors) while its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.f41;

public class CommonPagerTitleView extends FrameLayout implements f41 {

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    /** Deselected. */
    @Override
    public void a(int index, int totalCount) {
        setSelected(false);
    }

    /** Selected. */
    @Override
    public void b(int index, int totalCount) {
        setSelected(true);
    }
}
