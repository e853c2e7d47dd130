/*
 * Each constant pairs an explanation with one or more permission strings; ZZPermissionUtil spreads
 * the permissions into its check and its request, and shows explain unless the caller overrides
 * it.
 */
package com.brirarel.lib.util

import android.Manifest
import com.blankj.utilcode.constant.PermissionConstants

/**
 * Permission groups the app asks for, each with the reason shown while asking.
 */
enum class Permission(val explain: String, vararg val permissions: String) {
    定位权限("用于获取您的位置，向您和好友展示实时位置与历史轨迹", PermissionConstants.LOCATION),
    存储权限("用于保存和读取您设置的壁纸图片", PermissionConstants.STORAGE),
    读取权限("用于读取您当前的系统壁纸", Manifest.permission.READ_EXTERNAL_STORAGE),
    壁纸设置("用于将图片设置为动态壁纸", Manifest.permission.SET_WALLPAPER)
}
