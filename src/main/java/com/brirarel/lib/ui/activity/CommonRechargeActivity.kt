/*
 * Subclasses supply the order lookup and the home screen class, and the base wires the event bus
 * and back handling around them. Registering in onCreate and unregistering in onDestroy bound the
 * time in which Alipay results are received.
 */
package com.brirarel.lib.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.AlipayResultEvent
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Membership purchase screen: a successful Alipay result runs searchOrderStatus, and leaving goes
 * back to the home screen, starting it when it is not in the stack.
 */
abstract class CommonRechargeActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEvent()
        // This callback replaces the default back action, so finish() here is the only way a back
        // press closes the screen.
        onBackPressedDispatcher.addCallback(this) {
            if (!ActivityUtils.isActivityExistsInStack(getHomeActivityClass())) {
                ActivityUtils.startActivity(getHomeActivityClass())
            }
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlipayResult(event: AlipayResultEvent) {
        // Failed results are ignored here; only success triggers the order check, which is
        // delivered on the main thread.
        if (event.success) searchOrderStatus()
    }

    abstract fun searchOrderStatus()

    abstract fun getHomeActivityClass(): Class<out Activity>

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }
}
