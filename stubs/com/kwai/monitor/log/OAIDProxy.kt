// Stand-in for the Kuaishou ad attribution SDK (not served by any registry): OAID supplier.
package com.kwai.monitor.log

fun interface OAIDProxy {
    fun getOAID(): String
}
