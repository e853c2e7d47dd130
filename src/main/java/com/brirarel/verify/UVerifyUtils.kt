/*
 * init ignores its flag and preLogin always throws, so callers must catch it; login shows a toast,
 * asks the application to open its login screen, then runs onFinish whether or not that screen
 * opened.
 */
package com.brirarel.verify

import android.app.Activity
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.util.ZZToast

/**
 * Stand-in for the carrier one-key sign-in SDK, a sign-in service that is not rebuilt here: this
 * device never offers one-key sign-in, so login falls back to the SMS login screen.
 */
object UVerifyUtils {
    fun init(debug: Boolean) {}

    fun preLogin(): Unit = throw IllegalStateException("本机不支持一键登录")

    fun login(activity: Activity, onFinish: () -> Unit) {
        ZZToast.showInfo("本机不支持一键登录，请使用验证码登录")
        (activity.application as? BaseApplication)?.openLoginActivity()
        onFinish()
    }
}
