// Stand-in for the JetpackMvvm library (not served by any registry): debug logging.
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {
    fun debugInfo(message: String, tag: String = "JetpackMvvm") {
        Log.d(tag, message)
    }

    fun debugLongInfo(message: String, tag: String = "JetpackMvvm") {
        message.chunked(3000).forEach { Log.d(tag, it) }
    }
}
