/*
 * Covers the start screen: the privacy dialog's agree and refuse paths, the dialog shown when
 * offline, and skipping the privacy dialog once consent is saved. Agreeing records consent, loads
 * the launch config with its discount price and pay channels, and moves on to home. Refusing exits
 * the app without recording anything or starting another screen.
 */
package com.pelnoria.shdw

import com.brirarel.lib.R
import com.brirarel.lib.ui.model.SettingViewModel
import com.brirarel.lib.util.UserInfoManager
import com.pelnoria.shdw.activity.MainActivity
import com.pelnoria.shdw.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager
import android.content.Context

class LaunchTest : AppTest() {

    @Test
    fun agreeingSavesTheLaunchConfigAndOpensHome() {
        val start = launch(StartActivity::class.java)
        // Agreeing records consent and fetches the launch config before the start screen finishes.
        dialog()!!.click(R.id.agree_textView)
        waitUntil { start.isFinishing }
        assertTrue(SettingViewModel.isAgreePrivacy())
        assertEquals(MainActivity::class.java.name, nextStartedClass())
        // These values come from the config that the server returns during launch.
        assertEquals(5.0, UserInfoManager.getInitConfig("client.alipay.discount.price"))
        assertEquals(listOf("alipay", "weixin"), UserInfoManager.getPayChannelList())
    }

    @Test
    fun refusingExitsWithoutConsent() {
        val start = launch(StartActivity::class.java)
        // AppUtils.exitApp ends the process: catch its System.exit instead.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        val exited = try {
            dialog()!!.click(R.id.refuse_textView)
            false
        } catch (e: SecurityException) {
            true
        } finally {
            // The manager is removed in finally, so later tests run without it even when the click
            // fails.
            System.setSecurityManager(null)
        }
        assertTrue(exited)
        assertTrue(start.isFinishing)
        assertFalse(SettingViewModel.isAgreePrivacy())
        // Nothing was started, so refusing never reaches home.
        assertEquals(null, nextStartedClass())
    }

    @Test
    fun offlineShowsTheNetworkDialog() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the start screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launch(StartActivity::class.java)
        assertNotNull(dialog()!!.findViewById(R.id.btnSetting))
        dialog()!!.click(R.id.btnSetting)
        // The settings button opens the Wi-Fi settings.
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aLaterLaunchSkipsTheDialog() {
        // With consent saved beforehand, the start screen goes straight to home.
        SettingViewModel.agreePrivacy()
        val start = launch(StartActivity::class.java)
        waitUntil { start.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStartedClass())
    }
}
