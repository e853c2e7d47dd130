/*
 * Binds each VIP benefit to item_recharge_vip_benefits: typeId becomes the icon resource, 0 when
 * null; id fills the name view and name fills the description view.
 */
package com.pelnoria.shdw.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnoria.shdw.R
import com.brirarel.lib.entity.NormalVipRightEntity

class VipBenefitsAdapter : BaseQuickAdapter<NormalVipRightEntity, BaseViewHolder>(R.layout.item_recharge_vip_benefits) {

    override fun convert(holder: BaseViewHolder, item: NormalVipRightEntity) {
        holder.setImageResource(R.id.icon_imageView, item.typeId ?: 0)
        holder.setText(R.id.name_textView, item.id)
        holder.setText(R.id.describe_textView, item.name)
    }
}
