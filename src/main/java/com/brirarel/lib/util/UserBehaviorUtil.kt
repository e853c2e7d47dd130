/*
 * Sends user events to the server without making the caller wait.
 */
package com.brirarel.lib.util

import com.brirarel.lib.net.NetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UserBehaviorUtil {
    /** Reports an app event to the server; a failed report is dropped. */
    fun postToService(event: String, message: String?) {
        // Each call gets a new scope with no parent job, so nothing cancels it when a screen
        // closes; the empty handler keeps a failed request from crashing the app.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            NetworkApi.service.postUserEvent(mapOf("event" to event, "message" to (message ?: "")))
        }
    }
}
