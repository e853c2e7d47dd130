/*
 * Phone login flow: sendSms reports true or false on sendResult, and loginWithPhone stores the
 * session through UserInfoManager before publishing the user. Server error messages are shown when
 * present, with a fixed fallback text otherwise.
 */
package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LoginViewModel : BaseViewModel() {

    val sendResult = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<UserInfoEntity?>()

    fun sendSms(phone: String) {
        request({ NetworkApi.service.sendSms(phone) }, {
            sendResult.value = true
        }, {
            ZZToast.showError(it.errorMsg ?: "验证码发送失败")
            // Failure still publishes, so observers see false instead of no update.
            sendResult.value = false
        })
    }

    /** The token and the user are saved before loginResult fires. */
    fun loginWithPhone(phone: String, code: String) {
        request({ NetworkApi.service.login(mapOf("phone" to phone, "code" to code)) }, {
            UserInfoManager.saveToken(it.token)
            it.userInfo?.let { user -> UserInfoManager.saveUserInfo(user) }
            // Publishes null when the response has no user, even though the token was saved.
            loginResult.value = it.userInfo
        }, {
            ZZToast.showError(it.errorMsg ?: "登录失败")
        })
    }
}
