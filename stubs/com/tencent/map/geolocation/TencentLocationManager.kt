// Stand-in for the Tencent location SDK (native, not runnable here): fixes from the platform LocationManager (GPS and network), addresses from Geocoder.
package com.tencent.map.geolocation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat

class TencentLocationManager private constructor(private val context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val running = HashMap<TencentLocationListener, Relay>()

    fun requestLocationUpdates(request: TencentLocationRequest, listener: TencentLocationListener): Int {
        // Returns 1 when privacy was not agreed or neither location permission is granted; unlike
        // the SDK, this stub has no code for manifest or native library failures.
        if (!allowed()) return 1
        removeUpdates(listener)
        val relay = Relay(listener, false)
        running[listener] = relay
        for (provider in providers()) manager.requestLocationUpdates(provider, request.interval, 0f, relay, Looper.getMainLooper())
        return 0
    }

    fun removeUpdates(listener: TencentLocationListener) {
        running.remove(listener)?.let { manager.removeUpdates(it) }
    }

    /**
     * Unlike the SDK, which gets a new fix, this answers at once from the newest last-known GPS or
     * network location, and waits for a fresh one only when there is none.
     */
    fun requestSingleFreshLocation(request: TencentLocationRequest?, listener: TencentLocationListener, looper: Looper): Int {
        if (!allowed()) return 1
        val last = providers().mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) deliver(last, listener)
        else {
            val relay = Relay(listener, true)
            for (provider in providers()) manager.requestLocationUpdates(provider, 0L, 0f, relay, looper)
        }
        return 0
    }

    private fun allowed() = agreed && listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    private fun providers() = manager.allProviders.filter { it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER }

    private fun deliver(location: Location, listener: TencentLocationListener) {
        val address = try {
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            null
        }
        listener.onLocationChanged(TencentLocation(location.latitude, location.longitude, address, location.time), 0, "")
    }

    private inner class Relay(val listener: TencentLocationListener, val once: Boolean) : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (once) manager.removeUpdates(this)
            deliver(location, listener)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    companion object {
        private var agreed = false
        private var instance: TencentLocationManager? = null

        @JvmStatic
        fun getInstance(context: Context): TencentLocationManager {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: TencentLocationManager(app).also { instance = it }
        }

        @JvmStatic
        fun setUserAgreePrivacy(agree: Boolean) {
            agreed = agree
        }
    }
}
