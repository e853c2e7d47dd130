/*
 * Starts both attribution helpers in one call; TrackingApplication calls it only when
 * SettingViewModel reports privacy consent.
 */
package com.brirarel.lib.util

import android.app.Application

object ThirdInitUtil {
    /** Attribution SDKs start only after the user agreed to the privacy policy. */
    fun init(application: Application) {
        KSAttributionUtil.init(application)
        GDTAttributionUtil.init(application)
    }
}
