/*
 * Holds one friend's profile, location, VIP and forbid flags as a serializable data class, with
 * every field nullable and defaulted, plus a derived display name.
 */
package com.brirarel.lib.entity

import java.io.Serializable

/**
 * 好友实体
 *
 * @see addFriendTime 添加好友的时间
 * @see isVip 是否会员
 * @see vipExpireTime 会员到期时间
 */
data class FriendEntity(

    val addFriendDate: String? = "",
    val addFriendTime: Long? = 0L,
    var addressName: String? = "",
    val avatar: String? = "",
    val diffTime: Int? = 0,
    val id: Int? = 0,
    var isForbid: Int? = 0,
    val isVip: Int? = 0,
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val nickName: String? = "",
    val openLocal: Int? = 0,
    val phone: String? = "",
    var remarkNickName: String? = "",
    val vipExpireTime: Long? = 0L

) : Serializable {

    /**
     * Uses the remark name when it is non-null and non-empty, otherwise the nickname, otherwise an
     * empty string; for example, remark "" with nickname "Tom" yields "Tom", while a remark of a
     * single space is kept.
     */
    val showNickName: String get() = remarkNickName?.takeIf { it.isNotEmpty() } ?: (nickName ?: "")
}
