/*
 * Keeps a single wallpaper path in the "wallpaper" SPUtils file; each save overwrites the previous
 * path.
 */
package com.brirarel.tracing.util

import com.blankj.utilcode.util.SPUtils

/**
 * The image file the live wallpaper draws.
 */
object WallpaperUtils {
    private val sp: SPUtils
        get() = SPUtils.getInstance("wallpaper")

    fun saveWallpaper(path: String) = sp.put("path", path)

    fun getWallpaper(): String = sp.getString("path")
}
