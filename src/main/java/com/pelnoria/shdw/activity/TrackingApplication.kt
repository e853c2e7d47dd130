/*
 * Starts third-party SDKs and location at launch for users who already consented, and sends login
 * requests to LoginActivity. Location fixes arrive through LocationUtil; each fix is posted on the
 * event bus and, for a logged-in user, reported to the server in its own IO coroutine.
 */
package com.pelnoria.shdw.activity

import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.model.SettingViewModel
import com.brirarel.lib.util.ThirdInitUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent
import com.pelnoria.shdw.service.LocationUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Consent given on an earlier launch: the SDKs start here, StartActivity skips them.
        if (SettingViewModel.isAgreePrivacy()) {
            ThirdInitUtil.init(this)
            LocationUtil.agreePrivacy()
        }
    }

    override fun openLoginActivity() {
        ActivityUtils.startActivity(LoginActivity::class.java)
    }

    /** Every fix goes to the home map, and to the server for a logged-in user. */
    fun startCollectInfo() {
        LocationUtil.startLocation { location ->
            postEvent(location)
            // Login is checked for each fix, so reporting starts or stops with the session without
            // restarting location.
            if (UserInfoManager.isLogin()) {
                // Each report gets its own scope; the empty handler drops network errors so they
                // do not crash the app.
                CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
                    // address falls back to "", so the map never holds a null.
                    NetworkApi.service.reportData(
                        mapOf("lat" to location.latitude, "lng" to location.longitude, "address" to (location.address ?: ""))
                    )
                }
            }
        }
    }
}
