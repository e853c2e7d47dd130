package com.pelnoria.shdw.activity

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnoria.shdw.R
import com.brirarel.lib.entity.FriendEntity

class FriendAdapter : BaseQuickAdapter<FriendEntity, BaseViewHolder>(R.layout.item_added_friend) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FriendEntity) {
        holder.setText(R.id.name_textView, item.showNickName)
            .setText(R.id.time_textView, item.addFriendDate)
            .setText(R.id.address_textView, "最后位置：" + (item.addressName ?: "暂未获取到好友位置"))
            .getView<View>(R.id.edit_textView).setOnClickListener {
                FriendInfoEditActivity.openActivity(item)
            }
        holder.getView<View>(R.id.tracking_textView).setOnClickListener {
            FriendTrackingActivity.openActivity(
                item.id?.toLong() ?: 0, item.showNickName, item.isForbid ?: 0
            )
        }
    }

}
