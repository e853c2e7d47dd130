/*
 * Thin wrappers over the default EventBus; register skips subscribers already registered, so
 * calling it repeatedly does not throw.
 */
package com.brirarel.lib.util

import org.greenrobot.eventbus.EventBus

fun Any.registerEvent(subscriber: Any = this) {
    if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
}

fun Any.unregisterEvent(subscriber: Any = this) = EventBus.getDefault().unregister(subscriber)

fun postEvent(event: Any) = EventBus.getDefault().post(event)
