/*
 * Runs a login through UVerifyUtils on the topmost activity, initialising it first; when no user
 * is logged in, preLogin is tried, and its failure is only logged and reported, so login still
 * runs.
 */
package com.brirarel.verify

import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.util.LogUtils

object LoginUtil {

    fun startLogin() {
        UVerifyUtils.init(false)
        if (!UserInfoManager.isLogin()) {
            try {
                UVerifyUtils.preLogin()
            } catch (e: Exception) {
                LogUtils.debugLongInfo("preLogin error:" + e.message)
                UserBehaviorUtil.postToService("app.uverify.preLogin.error", e.message)
            }
        }
        try {
            // If the top activity is null or not a BaseActivity, the cast throws and the catch
            // below skips the login.
            val activity = ActivityUtils.getTopActivity() as BaseActivity<*, *>
            UVerifyUtils.login(activity) {
                activity.dismissLoading()
            }
        } catch (e: Exception) {
            LogUtils.debugLongInfo("login error:" + e.message)
        }
    }
}
