package unnamed;

/**
 * The MagicIndicator ViewPagerHelper under another name: bind(indicator, viewPager).
 */
public class IndicatorHelper extends net.lucode.hackware.magicindicator.ViewPagerHelper {
}
