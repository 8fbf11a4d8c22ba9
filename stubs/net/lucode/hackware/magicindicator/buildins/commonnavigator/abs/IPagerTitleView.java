// Stand-in for MagicIndicator's IPagerTitleView (not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title of the CommonNavigator tab strip. The navigator calls onSelected(index, totalCount) when
 * the title becomes the selected one and onDeselected(index, totalCount) when it stops being
 * selected.
 */
public interface IPagerTitleView {
    void onDeselected(int index, int totalCount);

    void onSelected(int index, int totalCount);
}
