/*
 * Keeps app settings and device-identity flags in SharedPreferences through SPUtils, and drives
 * the startup config and user-info requests. getInitConfig gathers an IMEI (only when
 * READ_PHONE_STATE is granted) and an OAID, then requests the app config and stores it.
 * refreshUserInfo then fetches the user and posts both the user and the config, so
 * initConfigResult fires only after user info succeeds. Logout and account close both clear the
 * token, the default preference store and the "PhoneInfo" store, then rerun getInitConfig.
 */
package com.brirarel.lib.ui.model

import android.Manifest
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.brirarel.lib.entity.AppInitConfig
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import kotlin.random.Random
import me.hgj.jetpackmvvm.ext.request

class SettingViewModel : UserViewModel() {

    companion object {
        private const val KEY_NAME = "setting"
        private const val KEY_PERSONALIZED = "personalized"

        /** 推荐 */
        fun isPersonalizedOpen(): Boolean = SPUtils.getInstance(KEY_NAME).getBoolean(KEY_PERSONALIZED, true)
        fun savePersonalizedState(isOpen: Boolean) = SPUtils.getInstance(KEY_NAME).put(KEY_PERSONALIZED, isOpen)

        /** 设备ID相关 */
        private val sharedPreference: SPUtils
            get() = SPUtils.getInstance("PhoneInfo")

        /**
         * Returns the stored phone ID. On the first call, or after clear, it builds one from the
         * Android ID plus a random suffix from 0 to 999, e.g. "abc123-457", and commits it
         * synchronously so later calls reuse it.
         */
        fun getPhoneId(): String? {
            return sharedPreference.getString("phoneId").run {
                if (isNullOrEmpty()) {
                    (DeviceUtils.getAndroidID() + "-" + Random.nextInt(1000)).apply {
                        sharedPreference.put("phoneId", this, true)
                    }
                } else this
            }
        }

        /**
         * Wipes only the "PhoneInfo" store, so the next getPhoneId call generates a new ID.
         */
        fun clear() {
            sharedPreference.clear()
        }

        /** 引导页相关 */
        private val spUtils: SPUtils
            get() = SPUtils.getInstance("Splash_Config")

        fun saveHasGuide() = spUtils.put("isGuide", true)
        fun clearGuide() = spUtils.put("isGuide", false)
        /**
         * The guide counts as seen whenever UserInfoManager.isOpenGuide is false; otherwise it
         * depends on saveHasGuide having been called.
         */
        fun isGuide() = !UserInfoManager.isOpenGuide || spUtils.getBoolean("isGuide")

        /** 隐私协议 */
        private const val KEY_AGREEMENT = "isAgreement"

        /**
         * Shares the "Splash_Config" store with the guide flag and reads false until agreePrivacy
         * runs.
         */
        fun isAgreePrivacy() = spUtils.getBoolean(KEY_AGREEMENT)

        fun agreePrivacy() = spUtils.put(KEY_AGREEMENT, true)
    }

    /** 将配置文件保存SP 同时通知 */
    val initConfigResult = MutableLiveData<AppInitConfig>()

    /** 获取APP配置 */
    fun getInitConfig(application: Application) {
        // 如果有权限 获取设备IMEI
        val imei = if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            PhoneUtils.getIMEI()
        } else {
            ""
        }
        // 获取oaid
        var oaid: String? = ""
        // Any exception from OAID retrieval is swallowed, leaving oaid as the empty string.
        try {
            oaid = DeviceIdentifier.getOAID(application)
        } catch (e: Exception) {
        }

        request({
            NetworkApi.service.appConfig(oaid!!, imei!!)
        }, success = {
            saveInitConfig(it)
            refreshUserInfo(it)
        }, error = {
            // 已登录但是ToKen错误
            if (it.errCode == 1004 && !UserInfoManager.getToken().isNullOrEmpty()) {
                UserInfoManager.clearToken()
                // Requiring a non-empty token before retrying means an error 1004 with no token
                // does not start another request.
                getInitConfig(application)
            }
        })
    }

    /** 保存配置到本地 */
    private fun saveInitConfig(initConfig: AppInitConfig) =
        UserInfoManager.saveInitConfig(initConfig)

    /** 刷新用户信息 */
    private fun refreshUserInfo(config: AppInitConfig) {
        // On failure only userInfoResult receives null; initConfigResult is not posted, so config
        // observers are not notified.
        request({
            NetworkApi.service.getUserInfo()
        }, success = {
            UserInfoManager.saveUserInfo(it)
            userInfoResult.postValue(it)
            initConfigResult.postValue(config)
        }, error = {
            userInfoResult.postValue(null)
        })
    }

    val closeResult = MutableLiveData<Boolean>()

    /** 账号注销 */
    fun close(application: Application) {
        request({
            NetworkApi.service.closeAccount()
        }, {
            UserInfoManager.clearToken()
            // Only the default store is cleared here; the "Splash_Config" store is untouched, so
            // guide and privacy flags survive.
            SPUtils.getInstance().clear()
            clear()
            getInitConfig(application)
        })
    }

    /** 退出登录 */
    val logoutResult = MutableLiveData<Boolean>()

    fun logout(application: Application) {
        UserInfoManager.clearToken()
        SPUtils.getInstance().clear()
        clear()
        getInitConfig(application)
    }

    /** 获取用户数据 */
    private val userIdResult = MutableLiveData<Long>()

    /**
     * Each positive ID posted to userIdResult is saved as a string and triggers a user-info fetch;
     * zero or negative IDs are ignored.
     */
    init {
        userIdResult.observeForever {
            if (it > 0) {
                UserInfoManager.setUserId(it.toString())
                getUserInfo()
            }
        }
    }

    /**
     * With the default empty callback, a plain call only issues the request.
     */
    private fun getUserInfo(onUser: (entity: UserInfoEntity) -> Unit = {}) {
        request({
            NetworkApi.service.getUserInfo()
        }, {
            onUser(it)
        })
    }
}
