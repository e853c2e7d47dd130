/*
 * Sets up the utility library with this application and calls registerEvent, so the @Subscribe
 * handler can take a LogoutEvent. That event is delivered on the main thread and routed to the
 * subclass's openLoginActivity.
 */
package com.brirarel.lib.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.util.registerEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Application base: a posted LogoutEvent opens the app's login screen.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        registerEvent()
    }

    abstract fun openLoginActivity()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        openLoginActivity()
    }
}
