/*
 * Wraps the Tencent location manager for the application context. startLocation registers one
 * listener for updates every INTERVAL ms. getSimpleLocation asks for a single fresh fix delivered
 * on the main looper. Both forward only error-free results. The listener field is the only state
 * and marks continuous updates as running.
 */
package com.pelnoria.shdw.service

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

object LocationUtil {
    /**
     * 60,000 ms, one minute between continuous fixes.
     */
    private const val INTERVAL = 60_000L
    private var listener: TencentLocationListener? = null

    private val manager: TencentLocationManager
        get() = TencentLocationManager.getInstance(Utils.getApp())

    /** The location SDK may run only after the user agreed to the privacy policy. */
    fun agreePrivacy() = TencentLocationManager.setUserAgreePrivacy(true)

    fun locationIsRunning() = listener != null

    /** Continuous fixes; nothing starts without consent or location permission. */
    fun startLocation(onLocation: (TencentLocation) -> Unit) {
        // A second start while running is ignored, so the first caller's callback keeps receiving
        // fixes.
        if (locationIsRunning()) return
        val l = callback(onLocation)
        // The listener is stored only when the request returns 0; any other code leaves the state
        // not running, so a later call tries again.
        if (manager.requestLocationUpdates(TencentLocationRequest.create().setInterval(INTERVAL), l) == 0) listener = l
    }

    /** One fix, the freshest known. */
    fun getSimpleLocation(onLocation: (TencentLocation) -> Unit) {
        manager.requestSingleFreshLocation(null, callback(onLocation), Looper.getMainLooper())
    }

    private fun callback(onLocation: (TencentLocation) -> Unit) = object : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation, error: Int, reason: String) {
            // Nonzero error codes are dropped without calling onLocation.
            if (error == 0) onLocation(location)
        }
    }
}
