/*
 * Binds each ContactEntity to one item_help_user row by writing its name and phone into that row's
 * two text views.
 */
package com.pelnoria.shdw.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnoria.shdw.R
import com.brirarel.lib.entity.ContactEntity

class HelperAdapter : BaseQuickAdapter<ContactEntity, BaseViewHolder>(R.layout.item_help_user) {

    override fun convert(holder: BaseViewHolder, item: ContactEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.phone_textView, item.phone)
    }
}
