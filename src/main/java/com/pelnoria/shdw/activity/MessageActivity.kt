/*
 * Shows a two-tab message screen: friend messages and system messages, each held in a
 * MessageFragment inside a ViewPager that a MagicIndicator tab bar drives. initView registers for
 * EventBus events, builds the tabs and asks the view model to refresh. The observer then splits
 * each result by status and gives one list to each fragment. A MessageRefreshEvent posted while
 * the activity is alive starts another refresh. titleList and fragmentList share indexes, so index
 * 0 is the friend tab in both.
 */
package com.pelnoria.shdw.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelnoria.shdw.databinding.ActivityMessageBinding
import com.pelnoria.shdw.fragment.MessageFragment
import com.pelnoria.shdw.model.MessageViewModel
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.getFragment
import com.brirarel.lib.entity.MessageEntity
import com.brirarel.lib.ui.YicFragmentAdapter
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe

class MessageActivity :
    BaseActivity<MessageViewModel, ActivityMessageBinding>() {
    private val titleList = listOf("好友消息", "系统消息")
    /**
     * initTab fills this list, and the index casts in createObserver depend on its order.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // A null or empty result is ignored, so the tabs keep the lists they were last given
            // rather than being cleared.
            if (!it.isNullOrEmpty()) {
                // The messages of every entry are gathered into the two lists, which are then
                // pushed to the tabs once. The key is not used.
                val friend: MutableList<MessageEntity> = ArrayList()
                val system: MutableList<MessageEntity> = ArrayList()
                for (data in it) {
                    for (item in data.value) {
                        //好友消息
                        if (item.status == 0) {
                            friend.add(item)
                        } else {
                            // Every non-zero status lands here, so an unknown status value shows
                            // up under the system tab.
                            system.add(item)
                        }
                    }
                }
                (fragmentList[0] as MessageFragment).showList(friend)
                (fragmentList[1] as MessageFragment).showList(system)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregisterEvent in onDestroy; without it onMessageNeedRefresh is never
        // called.
        registerEvent(this)
        mDatabind.titleLayout.titleTextView.text = "消息列表"
        initTab()
        // initTab is called before refresh, so fragmentList is filled before any result is
        // requested.
        mViewModel.refresh()
        mDatabind.btnAddFriend.setOnClickListener {
            ActivityUtils.startActivity(AddFriendActivity::class.java)
        }
    }

    private fun initTab() {
        // Clearing first keeps exactly two entries if initTab runs again, so indexes 0 and 1 stay
        // the friend and system tabs.
        fragmentList.clear()
        // The type argument (1 here, 2 below) goes to MessageFragment in its arguments bundle.
        // This first fragment receives the status 0 list.
        fragmentList.add(
            supportFragmentManager.getFragment(
                MessageFragment::class.java,
                bundleOf(
                    Pair(
                        "type",
                        1
                    )
                )
            )
        )
        fragmentList.add(
            supportFragmentManager.getFragment(
                MessageFragment::class.java,
                bundleOf(
                    Pair(
                        "type",
                        2
                    )
                )
            )
        )
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles across the full width of the tab bar instead of
        // letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#888888")
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                // A click on a title moves the pager. The other direction, where a swipe updates
                // the tab bar, comes from ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener {
                    mDatabind.messageViewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 16dp instead of matching
                // the width of the title.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth =
                    SizeUtils.dp2px(16f).toFloat()
                linePagerIndicator.lineHeight =
                    SizeUtils.dp2px(3f).toFloat()
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.theme_color))
                linePagerIndicator.roundRadius =
                    SizeUtils.dp2px(2f).toFloat()
                linePagerIndicator.yOffset =
                    SizeUtils.dp2px(8f).toFloat()
                return linePagerIndicator
            }
        }
        mDatabind.messageTab.navigator = commonNavigator
        mDatabind.messageViewPager.adapter =
            YicFragmentAdapter(supportFragmentManager, fragmentList)
        // A limit equal to the page count (2) keeps both fragments retained, so neither is torn
        // down when the user switches tabs.
        mDatabind.messageViewPager.offscreenPageLimit = fragmentList.size
        mDatabind.messageViewPager.currentItem = 0
        ViewPagerHelper.bind(mDatabind.messageTab, mDatabind.messageViewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    //消息有变，需要刷新
    @Subscribe
    fun onMessageNeedRefresh(event: MessageRefreshEvent) {
        // The event carries no data, so the whole list is fetched again and the observer rebuilds
        // both tabs from the new result.
        mViewModel.refresh()
    }

}
