// Stand-in for the MagicIndicator library (not served by any registry): the indicator of a CommonNavigator, told which title view is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.view.View

interface IPagerIndicator {
    /**
     * The library instead passes title positions and scroll offsets.
     */
    fun onPageSelected(position: Int, title: View)
}
