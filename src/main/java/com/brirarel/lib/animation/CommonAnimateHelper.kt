/*
 * Starts a one-off ObjectAnimator that moves a view along the x axis through the given offsets.
 */
package com.brirarel.lib.animation

import android.animation.ObjectAnimator
import android.view.View

class CommonAnimateHelper {

    /** Moves the view through the given x offsets, e.g. a shake. */
    fun animObjectTranslationX(view: View, duration: Long, repeatCount: Int, values: FloatArray) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *values).apply {
            this.duration = duration
            // A repeat count of 0 plays once; 2 plays three times in total.
            this.repeatCount = repeatCount
        }.start()
    }
}
