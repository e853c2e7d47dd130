// Stand-in for the Tencent location SDK (native, not runnable here): receiver of location fixes.
package com.tencent.map.geolocation

interface TencentLocationListener {
    fun onLocationChanged(location: TencentLocation, error: Int, reason: String)
}
