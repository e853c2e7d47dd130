// Stand-in for the Kuaishou ad attribution SDK (not served by any registry): SDK configuration, accepted and unused.
package com.kwai.monitor.log

import android.content.Context

class TurboConfig {
    class TurboConfigBuilder {
        fun setAppId(appId: String) = this
        fun setAppName(appName: String) = this
        fun setAppChannel(appChannel: String) = this
        fun setOAIDProxy(proxy: OAIDProxy) = this
        fun setEnableDebug(enableDebug: Boolean) = this
        fun build() = TurboConfig()

        companion object {
            @JvmStatic
            fun create(context: Context) = TurboConfigBuilder()
        }
    }
}
