// Stand-in for the Kuaishou ad attribution SDK (not served by any registry): accepts attribution events and reports nothing.
package com.kwai.monitor.log

object TurboAgent {
    fun init(config: TurboConfig) {}
    fun onAppActive() {}
    fun onRegister() {}
    fun onPay(amount: Double) {}
}
