// Stand-in for the GDT action SDK (not served by any registry): privacy switches the app overrides.
package com.qq.gdt.action

open class PrivateController {
    open fun isCanUsePhoneState(): Boolean = true
}
