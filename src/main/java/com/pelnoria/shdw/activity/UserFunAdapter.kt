/*
 * Draws each function entry as one icon in item_user_usual_function, using its typeId as the
 * drawable resource; a null typeId falls back to 0.
 */
package com.pelnoria.shdw.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnoria.shdw.R
import com.brirarel.lib.entity.NormalItemEntity

class UserFunAdapter : BaseQuickAdapter<NormalItemEntity, BaseViewHolder>(R.layout.item_user_usual_function) {
    override fun convert(holder: BaseViewHolder, item: NormalItemEntity) {
        holder.setImageResource(R.id.fun_imageView, item.typeId ?: 0)
    }
}
