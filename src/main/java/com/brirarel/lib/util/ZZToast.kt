/*
 * Shows toasts through the application context, running on the main thread so that background
 * callers can use them.
 */
package com.brirarel.lib.util

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * Toasts from any thread; errors stay longer on screen.
 */
object ZZToast {
    fun showInfo(message: String) = show(message, Toast.LENGTH_SHORT)

    /**
     * Behaves the same as showInfo; only showError uses LENGTH_LONG.
     */
    fun showOk(message: String) = show(message, Toast.LENGTH_SHORT)

    fun showError(message: String) = show(message, Toast.LENGTH_LONG)

    /**
     * ThreadUtils.runOnUiThread runs at once on the main thread and posts the work otherwise.
     */
    private fun show(message: String, duration: Int) = ThreadUtils.runOnUiThread {
        Toast.makeText(Utils.getApp(), message, duration).show()
    }
}
