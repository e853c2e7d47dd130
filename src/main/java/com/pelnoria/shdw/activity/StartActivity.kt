/*
 * Acts as the launch screen. Each onResume first needs a network connection; without one it offers
 * to exit or to open Wi-Fi settings. With a connection, it finishes at once if it was only brought
 * to front. Otherwise it runs the post-consent steps directly when consent is stored, or shows the
 * privacy dialog first. Those steps open MainActivity, and the activity finishes when
 * userInfoResult is published.
 */
package com.pelnoria.shdw.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.pelnoria.shdw.databinding.ActivityStartBinding
import com.pelnoria.shdw.dialog.DialogNetworkError
import com.pelnoria.shdw.service.LocationUtil
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.dialog.AppPrivacyDialog
import com.brirarel.lib.dialog.OnPrivacyListener
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.ui.model.SettingViewModel
import com.brirarel.lib.util.ThirdInitUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent

@SuppressLint("CustomSplashScreen")
class StartActivity : BaseActivity<SettingViewModel, ActivityStartBinding>() {

    /**
     * Built lazily, so the dialog is created only on a launch where consent has not yet been
     * given. Refusing exits the app.
     */
    private val appPrivacyDialog: AppPrivacyDialog by lazy {
        AppPrivacyDialog(this).apply {
            setPrivacyListener(object : OnPrivacyListener {
                override fun onRefuse() {
                    AppUtils.exitApp()
                }

                override fun onAgree() {
                    SettingViewModel.agreePrivacy()
                    // runOnUiThread runs the follow-up on the main thread, since it starts an
                    // activity, whichever thread calls onAgree.
                    runOnUiThread {
                        doSomethingAfterAgree()
                    }
                }
            })
        }
    }


    override fun createObserver() {
        mViewModel.userInfoResult.observe(this) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 同意用户协议弹窗
     */
    private fun showAgreementDialog() {
        appPrivacyDialog.show()
    }

    /**
     * needInit is true only on the agree path, where third-party SDKs and location are set up
     * right after consent. The stored-consent path passes false and skips them.
     */
    private fun doSomethingAfterAgree(needInit: Boolean = true) {
        if (needInit) {
            ThirdInitUtil.init(application)
            LocationUtil.agreePrivacy()
        }
        mViewModel.getInitConfig(application)
        ActivityUtils.startActivity(MainActivity::class.java)
        if (UserInfoManager.isVip() && !UserInfoManager.isLogin()) {
            postEvent(LogoutEvent())
        }
    }

    override fun onResume() {
        super.onResume()
        if (!NetworkUtils.isConnected()) {
            DialogNetworkError(this, onCancel = {
                AppUtils.exitApp()
            }, onSureListener = {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }).show()
        } else {
            // This flag is set when an existing instance is brought forward rather than started
            // fresh. Finishing here skips the whole startup sequence.
            if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish()
                return
            }
            if (SettingViewModel.isAgreePrivacy()) {
                doSomethingAfterAgree(false)
            } else {
                showAgreementDialog()
            }

            // Back finishes this screen directly. A new callback is added on each resume that
            // reaches this branch.
            onBackPressedDispatcher.addCallback(this) {
                finish()
            }
        }
    }
}
