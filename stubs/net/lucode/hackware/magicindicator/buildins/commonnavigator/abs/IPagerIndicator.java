// Stand-in for MagicIndicator (not served): the mark under the selected tab of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each tab title sits, in the navigator's coordinates, one entry per tab. */
    void onPositionDataProvide(List<PositionData> dataList);
}
