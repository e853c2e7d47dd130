/*
 * Holds a user's profile as a serializable data class whose fields are nullable with defaults, and
 * exposes the VIP expiry, stored as seconds, either as a formatted date string or as raw seconds.
 */
package com.brirarel.lib.entity

import com.blankj.utilcode.util.TimeUtils
import java.io.Serializable

data class UserInfoEntity(
    val activeTime: String? = "",
    val adId: String? = "",
    val adSource: String? = "",
    val avatar: String? = "",
    val createTime: String? = "",
    val guest: Boolean? = false,
    val hashId: String? = "",
    val inviteCode: String? = "",
    val name: String? = "",
    val openLocal: Int? = 0,
    val phone: String? = "",
    val realUserId: String? = "",
    var role: Int? = 0,
    val sex: Int? = 0,
    val userId: String? = "",
    val userImId: String? = "",
    val vipExpireTime: Long? = 0,
    val vipName: String? = "",
    val weight: Int? = 0
) : Serializable {
    fun getVipExpireTime(): String {
        // A null expiry counts as 0, which formats as the epoch date; for example, 86400 becomes
        // 86400000 ms.
        val expireTime = (vipExpireTime ?: 0L) * 1000
        return TimeUtils.millis2String(expireTime, "yyyy-MM-dd")
    }

    /**
     * 返回秒格式VIP到期时间
     */
    val vipExpireTimeSeconds: Long get() {
        // A null expiry yields 0 rather than null.
        return vipExpireTime ?: 0
    }
}
