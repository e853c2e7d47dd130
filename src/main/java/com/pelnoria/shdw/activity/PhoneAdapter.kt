/*
 * Binds each FriendEntity to an item_added_phone row that shows its 1-based position, nickname,
 * add date and last known location. The edit button opens FriendInfoEditActivity and the tracking
 * button opens FriendTrackingActivity for that friend.
 */
package com.pelnoria.shdw.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnoria.shdw.R
import com.brirarel.lib.entity.FriendEntity

class PhoneAdapter : BaseQuickAdapter<FriendEntity, BaseViewHolder>(R.layout.item_added_phone) {
    override fun convert(holder: BaseViewHolder, item: FriendEntity) {
        // absoluteAdapterPosition starts at 0, so the first row shows 1.
        holder.setText(R.id.number_textView, "${holder.absoluteAdapterPosition + 1}")
        holder.setText(R.id.phone_type_textView, item.showNickName)
        holder.setText(R.id.time_textView, item.addFriendDate)
        holder.setText(
            R.id.address_textView,
            "最后位置：${item.addressName ?: "暂未获取到好友位置"}"
        )
        holder.getView<View>(R.id.edit_textView).setOnClickListener {
            FriendInfoEditActivity.openActivity(item)
        }
        holder.getView<View>(R.id.tracking_textView).setOnClickListener {
            // A null id becomes 0 and a null isForbid becomes 0; TopUserAdapter passes 1 for a
            // null isForbid instead.
            FriendTrackingActivity.openActivity(
                item.id?.toLong() ?: 0,
                item.showNickName,
                item.isForbid ?: 0
            )
        }

    }
}
