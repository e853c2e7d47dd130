/*
 * Logs a user in with a phone number and an SMS code, or passes control to one-key login. The code
 * button checks the number, disables itself and asks the view model to send a code. The sendResult
 * observer then either starts the button's count or enables it again. The login button checks the
 * phone, the code and the agreement box, in that order, before calling loginWithPhone. If the box
 * is unchecked, a privacy dialog opens, and accepting it checks the box and clicks login again.
 * The loginResult observer posts a login-changed event, reports registration to two attribution
 * helpers and closes the screen.
 */
package com.pelnoria.shdw.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityLoginBinding
import com.brirarel.lib.dialog.PrivacyConfirmAgainDialog
import com.brirarel.lib.event.UserLoginChangedEvent
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.ui.model.LoginViewModel
import com.brirarel.lib.util.GDTAttributionUtil
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.KSAttributionUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.postEvent
import com.brirarel.verify.LoginUtil
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(), View.OnClickListener {

    private val oncePrivacyDialog by lazy {
        // Ticking the box and then calling performClick sends the click back through onClick. The
        // phone and code checks run again and the agreement check now passes, so accepting leads
        // straight into loginWithPhone.
        PrivacyConfirmAgainDialog(this) {
            mDatabind.loginAgreementCheckBox.isChecked = true
            mDatabind.loginTextView.performClick()
        }
    }

    override fun createObserver() {
        mViewModel.sendResult.observe(this) {
            if (it) {
                ZZToast.showOk("验证码发送成功")
                mDatabind.codeTextView.startCount()
            } else {
                // The button was disabled at click time, so on a failed send it is enabled again
                // to allow a retry. On success it stays disabled and startCount takes over.
                mDatabind.codeTextView.isEnabled = true
            }
        }
        // Any emitted value is treated as a successful login; the value itself is never read.
        mViewModel.loginResult.observe(this) {
            postEvent(UserLoginChangedEvent())
            KSAttributionUtil.onAppRegister()
            GDTAttributionUtil.onAppRegister()
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.codeTextView.setOnClickListener(this)
        mDatabind.loginTextView.setOnClickListener(this)
        mDatabind.onekeyLoginTextView.setOnClickListener(this)
        //获取上个界面传过来的isAgree
        mDatabind.loginAgreementCheckBox.isChecked = intent.getBooleanExtra("isAgree", false)
        //点击高亮颜色
        mDatabind.agreementTextView.highlightColor = Color.TRANSPARENT
        //协议链接颜色
        val linkColor = ColorUtils.getColor(R.color.theme_color)
        //隐私政策和用户协议
        mDatabind.agreementTextView.text = SpanUtils.with(mDatabind.agreementTextView)
            .append("《隐私政策》").setBold()
            .setClickSpan(linkColor, false) {
                ActivityUtils.startActivity(
                    AppWebActivity.getBundle(H5Url.隐私政策, "隐私政策"),
                    AppWebActivity::class.java
                )
            }
            .append("及").append("《用户协议》").setBold()
            .setClickSpan(linkColor, false) {
                ActivityUtils.startActivity(
                    AppWebActivity.getBundle(H5Url.用户协议, "用户协议"),
                    AppWebActivity::class.java
                )
            }.create()

        // The changed text passed in is ignored; both fields are read each time, so an edit to
        // either one re-evaluates the button. For example, a filled phone with an empty code
        // leaves login disabled. Format checks still happen in onClick.
        val listener = { _: String ->
            val phoneValue = mDatabind.phoneEditText.text
            val codeValue = mDatabind.codeEditText.text

            mDatabind.loginTextView.isEnabled = !(phoneValue.isNullOrEmpty() || codeValue.isNullOrEmpty())
        }
        mDatabind.phoneEditText.afterTextChange(listener)
        mDatabind.codeEditText.afterTextChange(listener)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.onekey_login_textView -> {
                //一键登录
                LoginUtil.startLogin()
                // The screen closes as soon as one-key login starts, without waiting for its
                // result.
                finish()
            }
            R.id.code_textView -> {
                //获取短信验证码
                val phone = mDatabind.phoneEditText.text.toString()
                // This is the same phone check the login branch applies. On failure only a toast
                // appears and the button stays enabled.
                if (RegexUtils.isMobileSimple(phone)) {
                    mDatabind.codeTextView.isEnabled = false
                    mViewModel.sendSms(phone)
                } else {
                    ZZToast.showInfo("请输入正确的手机号")
                }
            }
            R.id.login_textView -> {
                val phone = mDatabind.phoneEditText.text.toString()
                if (!RegexUtils.isMobileSimple(phone)) {
                    ZZToast.showInfo("请输入正确的手机号")
                    return
                }
                val code = mDatabind.codeEditText.text.toString()
                // Trimming rejects a code made only of spaces. The code sent to the view model is
                // the untrimmed text.
                if (code.trim().isEmpty()) {
                    ZZToast.showInfo("请输入验证码")
                    return
                }
                if (!mDatabind.loginAgreementCheckBox.isChecked) {
                    oncePrivacyDialog.show()
                    return
                }
                mViewModel.loginWithPhone(phone, code)
            }
        }
    }
}
