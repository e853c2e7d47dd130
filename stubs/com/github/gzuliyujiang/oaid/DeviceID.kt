// Stand-in for the Android_CN_OAID library (not served by any registry): asynchronous OAID lookup; this device has no OAID.
package com.github.gzuliyujiang.oaid

import android.content.Context

object DeviceID {
    @JvmStatic
    fun getOAID(context: Context, getter: IGetter) {
        getter.onOAIDGetError(UnsupportedOperationException("OAID is not supported on this device"))
    }
}
