// Stand-in for MagicIndicator's IPagerIndicator (not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the selected title of the CommonNavigator tab strip. It is told where the titles
 * are (their whole bounds and the bounds of their content) and follows the pager's scrolling.
 */
public interface IPagerIndicator {
    void setTitleBounds(List<Rect> titleBounds, List<Rect> contentBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
