/*
 * Shows a preview for each wallpaper entry, taking the image from a path, a drawable resource or a
 * fixed album icon.
 */
package com.pelnoria.shdw.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnoria.shdw.R
import com.brirarel.lib.util.ZZWebImage

class WallpaperAdapter : BaseQuickAdapter<WallpaperBean, BaseViewHolder>(R.layout.item_wallpaper_album) {
    override fun convert(holder: BaseViewHolder, item: WallpaperBean) {
        // The order of checks matters: an entry with neither an empty-free path nor a drawable
        // gets icon_wallpaper_from_album, and a non-empty path wins over resDrawable when both are
        // set.
        if (item.path.isEmpty() && item.resDrawable == 0) {
            ZZWebImage.display(holder.getView<ImageView>(R.id.preview_imageView), R.mipmap.icon_wallpaper_from_album)
        } else if (item.path.isNotEmpty()) {
            ZZWebImage.display(holder.getView<ImageView>(R.id.preview_imageView), item.path)
        } else {
            ZZWebImage.display(holder.getView<ImageView>(R.id.preview_imageView), item.resDrawable)
        }
    }
}
