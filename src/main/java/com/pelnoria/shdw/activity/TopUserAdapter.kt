/*
 * Binds FriendEntity items to item_home_top_user cards and sizes each card by how many items the
 * list holds. The tracking icon opens FriendTrackingActivity only through the callback given to
 * UserClickUtil.checkLimit.
 */
package com.pelnoria.shdw.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnoria.shdw.R
import com.brirarel.lib.entity.FriendEntity
import com.brirarel.lib.util.UserClickUtil

class TopUserAdapter : BaseQuickAdapter<FriendEntity, BaseViewHolder>(R.layout.item_home_top_user) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FriendEntity) {
        val rootView = holder.getView<View>(R.id.rootView)
        val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
        // With one item the card fills its parent. Otherwise its width is the screen width minus
        // 70dp; for example, a 1080px screen at density 3 gives 1080 - 210 = 870px.
        if (data.size == 1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70f)
        }
        rootView.layoutParams = layoutParams
        holder.getView<View>(R.id.tracking_imageView).setOnClickListener {
            UserClickUtil.checkLimit {
                // A null isForbid defaults to 1 here, unlike PhoneAdapter, which uses 0.
                FriendTrackingActivity.openActivity(
                    item.id?.toLong() ?: 0,
                    item.showNickName,
                    item.isForbid ?: 1
                )
            }
        }
        holder.setText(R.id.name_textView, item.showNickName)
        // addFriendTime is treated as seconds and scaled to milliseconds, so 1,000 becomes
        // 1,000,000. A null value gives 0.
        val time = (item.addFriendTime ?: 0) * 1000
        holder.setText(
            R.id.time_textView,
            if (time == 0L) {
                // A zero time shows the current time instead, so a friend with no add time appears
                // as added just now.
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            } else {
                TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm")
            }
        )
        holder.setText(
            R.id.address_textView,
            "最后位置：${item.addressName ?: "暂未获取到好友位置"}"
        ) //最后位置
    }
}
