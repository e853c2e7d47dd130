// Stand-in for the MagicIndicator library (not served by any registry): links a ViewPager to a MagicIndicator.
package net.lucode.hackware.magicindicator

import androidx.viewpager.widget.ViewPager

object ViewPagerHelper {
    @JvmStatic
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        // Forwards selection only; the library also forwards scroll offsets.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = magicIndicator.onPageSelected(position)
        })
        magicIndicator.onPageSelected(viewPager.currentItem)
    }
}
