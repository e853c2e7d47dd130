/*
 * Groups lowercase channel identifier strings as compile-time constants, so each value is inlined
 * wherever it is referenced.
 */
package com.brirarel.lib.util

object ChannelUtil {

    //腾讯
    const val CHANNEL_TENCENT = "tencent"

    //字节
    const val CHANNEL_OCEAN = "ocean"

    //快手
    const val CHANNEL_KS = "kuaishou"

    const val CHANNEL_VIVO = "vivo"
    const val CHANNEL_OPPO = "oppo"
    const val CHANNEL_HUAWEI = "huawei"
    const val CHANNEL_XIAOMI = "xiaomi"
    const val CHANNEL_HONOR = "honor"
}
