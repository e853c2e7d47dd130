// Stand-in for the MagicIndicator library (not served by any registry): navigator shown by a MagicIndicator.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageSelected(position: Int)
}
