/*
 * Asks for one Permission group at a time with a reason banner. Groups already granted skip both
 * the banner and the system dialog; otherwise the banner stays up until the system result arrives,
 * and then the caller's callback runs.
 */
package com.brirarel.lib.util

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils

object ZZPermissionUtil {

    /**
     * Granted permissions answer at once; otherwise the reason (title over explain) shows at the
     * top of the screen while the system asks.
     */
    fun requestPermission(
        permission: Permission,
        explain: String? = null,
        title: String? = null,
        callback: PermissionUtils.SimpleCallback
    ) {
        // In this case the callback runs at once, on the caller's thread.
        if (PermissionUtils.isGranted(*permission.permissions)) {
            callback.onGranted()
            return
        }
        // With no top activity there is no banner, but the request still goes ahead.
        ActivityUtils.getTopActivity()?.let {
            // title comes first and explain falls back to the enum's text; when both are null,
            // only the enum text shows.
            PermissionTipsUtil.show(it, listOfNotNull(title, explain ?: permission.explain).joinToString("\n"))
        }
        PermissionUtils.permission(*permission.permissions).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                PermissionTipsUtil.dismiss()
                callback.onGranted()
            }

            override fun onDenied() {
                PermissionTipsUtil.dismiss()
                callback.onDenied()
            }
        }).request()
    }
}
