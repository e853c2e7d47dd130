/*
 * Every getter goes back to SPUtils and, for the user and the config, parses the saved Gson JSON
 * again, so nothing is cached and a write is seen by the next read. Membership is worked out on
 * each call from the saved expiry and role and is never stored.
 */
package com.brirarel.lib.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.entity.AppInitConfig
import com.brirarel.lib.entity.UserInfoEntity

/**
 * Session store in the default SPUtils file (a logout clears that file): token, user id, the user
 * as the server last sent it, and the launch config. Membership comes only from the saved user.
 */
object UserInfoManager {
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "userId"
    private const val KEY_USER = "userInfo"
    private const val KEY_CONFIG = "initConfig"

    private val sp: SPUtils
        get() = SPUtils.getInstance()

    /**
     * False when no config is saved or openGuide is null.
     */
    val isOpenGuide: Boolean
        get() = getConfig()?.openGuide == true

    /**
     * Only the presence of a token decides login; saveToken(null) stores "", which counts as
     * logged out.
     */
    fun isLogin() = !getToken().isNullOrEmpty()

    fun getToken(): String? = sp.getString(KEY_TOKEN)

    fun saveToken(token: String?) = sp.put(KEY_TOKEN, token ?: "")

    fun clearToken() = sp.remove(KEY_TOKEN)

    fun setUserId(userId: String) = sp.put(KEY_USER_ID, userId)

    fun getUserId(): String? = sp.getString(KEY_USER_ID)

    fun saveUserInfo(userInfo: UserInfoEntity) {
        sp.put(KEY_USER, GsonUtils.toJson(userInfo))
        // Copies the user's id into its own key on each save; a null userId writes "" there.
        setUserId(userInfo.userId ?: "")
    }

    /**
     * An empty stored string means no saved user and gives null instead of an empty entity.
     */
    fun getUserInfo(): UserInfoEntity? =
        sp.getString(KEY_USER).takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJson(it, UserInfoEntity::class.java) }

    /** A member until the saved expiry (seconds) has passed. */
    fun isVip() = (getUserInfo()?.vipExpireTime ?: 0L) > System.currentTimeMillis() / 1000

    /**
     * Role counts only while isVip holds: an expired user with role 2 gets 非会员, as do unknown
     * roles.
     */
    fun getVipRole(): VipRole = if (!isVip()) VipRole.非会员 else when (getUserInfo()?.role) {
        1 -> VipRole.月度会员
        2 -> VipRole.年度会员
        3 -> VipRole.终生会员
        else -> VipRole.非会员
    }

    fun saveInitConfig(config: AppInitConfig) = sp.put(KEY_CONFIG, GsonUtils.toJson(config))

    private fun getConfig(): AppInitConfig? =
        sp.getString(KEY_CONFIG).takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJson(it, AppInitConfig::class.java) }

    /** A value of the launch config by its dotted key; JSON numbers come back as Double. */
    fun getInitConfig(key: String): Any? = getConfig()?.config?.get(key)

    /**
     * Empty list when no config was saved or it has no payChannel.
     */
    fun getPayChannelList(): List<String> = getConfig()?.payChannel ?: emptyList()

    fun getWxServiceInfo(): Map<String, *>? = getConfig()?.wxService
}
