/*
 * Binds drawable resource ids to banner pages, each shown in the ivBanner view of
 * item_vip_top_banner.
 */
package com.pelnoria.shdw.adapter

import android.widget.ImageView

import com.pelnoria.shdw.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner 适配器
 */
class VipTopBannerAdapter : BaseBannerAdapter<Int>() {
    override fun bindData(holder: BaseViewHolder<Int>?, data: Int?, position: Int, pageSize: Int) {
        // A null holder or missing view skips the bind; otherwise data is applied as the image
        // resource.
        holder?.itemView?.findViewById<ImageView>(R.id.ivBanner)?.setImageResource(data!!)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_vip_top_banner
    }
}
