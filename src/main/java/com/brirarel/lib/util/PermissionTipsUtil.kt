/*
 * Keeps at most one tip banner at a time in tipsView: show first dismisses any earlier banner,
 * then adds a new one to the activity's decor view, pinned to the top.
 */
package com.brirarel.lib.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brirarel.lib.databinding.LayoutPermissionTipsBinding

/**
 * The reason for a permission request, shown over the top of the current screen.
 */
object PermissionTipsUtil {
    /**
     * Holds the banner view, and through it its activity, until dismiss is called.
     */
    private var tipsView: View? = null

    fun show(activity: Activity, tips: String) {
        dismiss()
        val binding = LayoutPermissionTipsBinding.inflate(activity.layoutInflater)
        binding.tipsTextView.text = tips
        (activity.window.decorView as ViewGroup).addView(
            binding.root,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        tipsView = binding.root
    }

    fun dismiss() {
        // Removes the view from whatever parent it has; a view that is already detached is simply
        // forgotten.
        tipsView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        tipsView = null
    }
}
