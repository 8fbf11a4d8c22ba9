package unnamed;

/**
 * The MagicIndicator ViewPagerHelper under this package: bind(indicator, viewPager).
 */
public class ViewPagerHelper extends net.lucode.hackware.magicindicator.ViewPagerHelper {
}
