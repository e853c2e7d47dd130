/*
 * Gates an action on a saved token; without one it asks the application to open login, and does
 * nothing if the app is not a BaseApplication.
 */
package com.brirarel.lib.util

import com.blankj.utilcode.util.Utils
import com.brirarel.lib.base.BaseApplication

object UserClickUtil {
    /** Runs the action for a logged-in user, otherwise opens the login screen. */
    fun checkLimit(action: () -> Unit) {
        if (UserInfoManager.isLogin()) action() else (Utils.getApp() as? BaseApplication)?.openLoginActivity()
    }
}
