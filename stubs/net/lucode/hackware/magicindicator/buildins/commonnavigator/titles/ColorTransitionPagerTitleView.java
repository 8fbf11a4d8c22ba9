// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served): the text title whose
// colour moves from the normal to the selected colour as its page scrolls in, and back as it
// scrolls out.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /** 0 shows the normal colour, 1 the selected one; the navigator calls this while scrolling. */
    public void setSelectedFraction(float fraction) {
        setTextColor((Integer) evaluator.evaluate(fraction, getNormalColor(), getSelectedColor()));
    }
}
