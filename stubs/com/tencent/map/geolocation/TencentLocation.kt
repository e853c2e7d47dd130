// Stand-in for the Tencent location SDK (native, not runnable here): a location fix.
package com.tencent.map.geolocation

class TencentLocation(val latitude: Double, val longitude: Double, val address: String?, val time: Long)
