package com.brirarel.lib.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brirarel.lib.R

/**
 * Text view that counts down from maxCount seconds, disabling itself while running and restoring
 * its text afterwards.
 */
class ZZCountDownButton : AppCompatTextView {

    private var maxCount: Int = 60
    internal var count: Int = 0
    internal var countText: String? = null
    internal var currentStatus: CountStatus? = null
    private var hintText: String? = null

    // Ticks once per second while the countdown is running.
    internal var handler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            if (currentStatus == CountStatus.START) {
                count--
                countText = (
                        "(" + count + "s)重新获取")
                text = countText
                // With maxCount 60 the first tick shows "(59s)"; the tick that reaches 0 restores
                // the hint text straight away and queues no further tick, so the chain ends.
                if (count <= 0) {
                    resetCount()
                } else {
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

    enum class CountStatus {
        START, STOP, RESET
    }

    /**
     * Skips attribute reading, so the limit stays 60 unless setMaxCount is called.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.countSecond)
        maxCount = array.getInt(R.styleable.countSecond_second, maxCount)
        array.recycle()
    }

    /**
     * Applies from the next start, stop or reset, since count is copied from maxCount only there.
     */
    fun setMaxCount(second: Int) {
        maxCount = second
    }

    fun startCount() {
        // Ignored while running, so a second tick chain is never started.
        if (currentStatus == CountStatus.START) {
            return
        }
        // The label is captured only once; resetCount puts it back.
        if (hintText == null || hintText!!.isEmpty()) {
            hintText = text.toString()
        }
        currentStatus = CountStatus.START
        count = maxCount
        isEnabled = false
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    fun stopCount() {
        currentStatus = CountStatus.STOP
        count = maxCount
        text = "重新获取"
        isEnabled = true
        handler.removeMessages(1)
    }

    fun resetCount() {
        currentStatus = CountStatus.RESET
        count = maxCount
        text = hintText
        isEnabled = true
        handler.removeMessages(1)
    }
}
