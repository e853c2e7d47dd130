// Stand-in for the Tencent location SDK (native, not runnable here): options of a location request.
package com.tencent.map.geolocation

class TencentLocationRequest private constructor() {
    var interval = 5000L
        private set

    fun setInterval(ms: Long): TencentLocationRequest {
        interval = ms
        return this
    }

    companion object {
        @JvmStatic
        fun create() = TencentLocationRequest()
    }
}
