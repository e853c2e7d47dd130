/*
 * Holds one wallpaper choice, given by a file path or a drawable resource id.
 */
package com.pelnoria.shdw.activity

import java.io.Serializable

data class WallpaperBean(val path: String, val resDrawable: Int): Serializable
