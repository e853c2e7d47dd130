// Stand-in for the Android_CN_OAID library (not served by any registry): synchronous OAID lookup; this device has no OAID.
package com.github.gzuliyujiang.oaid

import android.content.Context

object DeviceIdentifier {
    @JvmStatic
    fun getOAID(context: Context): String = ""
}
