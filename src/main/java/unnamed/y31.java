package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The MagicIndicator ViewPagerHelper under its short name: a(indicator, viewPager) binds them.
 */
public class y31 extends net.lucode.hackware.magicindicator.ViewPagerHelper {

    public static void a(MagicIndicator indicator, ViewPager viewPager) {
        bind(indicator, viewPager);
    }
}
