/*
 * Subclasses place content through setView, which sets the content view and then moves the window
 * to the bottom at full width; with no window, only the content is set.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/**
 * A dialog whose content sits at the bottom of the screen, full width.
 */
open class ZZBottomDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    fun setView(view: View) {
        setContentView(view)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes = it.attributes.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        }
    }
}
