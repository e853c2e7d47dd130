/*
 * Extends PrivateController so that isCanUsePhoneState always answers false.
 */
package com.brirarel.lib.util

import com.qq.gdt.action.PrivateController

class GDTPrivateController : PrivateController() {
    override fun isCanUsePhoneState(): Boolean {
        return false
    }
}
