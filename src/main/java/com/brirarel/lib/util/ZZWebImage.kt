/*
 * Glide shortcuts that load into views, plus a blocking bitmap fetch.
 */
package com.brirarel.lib.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

object ZZWebImage {
    fun display(imageView: ImageView, resId: Int) {
        // Glide.with(imageView) ties the load to the view's host, so the load stops when that
        // screen is destroyed.
        Glide.with(imageView).load(resId).into(imageView)
    }

    fun display(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** Blocking: call off the main thread. Throws when the image cannot be loaded. */
    fun getBitmap(path: String): Bitmap = Glide.with(Utils.getApp()).asBitmap().load(path).submit().get()
}
