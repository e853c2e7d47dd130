/*
 * Shows a message dialog with one optional positive button, whose click always dismisses the
 * dialog before calling the caller's listener. The setters store the message, color, label and
 * listener, and update the views right away only once onCreate has found them. onCreate inflates
 * the layout, stretches the window to full width and then applies the stored values through
 * setView. Builder makes one dialog with the default theme up front, forwards each setter to it,
 * and build returns that same instance.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.brirarel.lib.R

class ZZMessageDialog : Dialog, View.OnClickListener {
    /**
     * Message text color; setMessage(msg, color) replaces it only when msg is non-empty.
     */
    private var mColor = ColorUtils.getColor(R.color.black63)
    /**
     * The one-argument constructor applies the Translucent_HALF style.
     */
    constructor(context: Context)
            : super(context, R.style.Translucent_HALF)
    constructor(context: Context, themeResId: Int)
            : super(context, themeResId)


    private var contentView: LinearLayout? = null
    private var message: TextView? = null
    private var positive: TextView? = null

    private var msg: CharSequence? = null
    private var pos: String? = null
    private var onPositive: OnClickListener? = null

    private var isCancel = true
    private var alwaysCenter = true

    /**
     * Any click dismisses first; only the positive button's id forwards to onPositive, so with no
     * listener set the click just closes the dialog.
     */
    override fun onClick(v: View) {
        this.dismiss()
        when (v.id) {
            R.id.message_positive -> {
                onPositive?.onClick(v)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_current_version)
        contentView = findViewById(R.id.content_linearLayout)
        message = findViewById(R.id.message_message)
        // alwaysCenter is read here, so a value set earlier takes effect: true centers both ways,
        // false centers only vertically.
        message!!.gravity = if (alwaysCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
        positive = findViewById(R.id.message_positive)
        positive!!.setOnClickListener(this)

        // Only the width changes, to MATCH_PARENT, so the dialog spans the screen while the height
        // stays as the window gives it.
        window?.also {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
        // Setters called before onCreate only store msg, mColor and pos because the views are
        // still null; this applies the stored message and label once the views exist.
        setView()
    }

    private fun setView() {

        // TextUtils.isEmpty treats null and "" alike, so either hides the message view.
        if (TextUtils.isEmpty(msg)) {
            message!!.visibility = TextView.GONE
        } else {
            message!!.visibility = TextView.VISIBLE
            message!!.text = msg
            message!!.setTextColor(mColor)
        }
        // The label keeps the layout's color here, because the button color passed to setPositive
        // is not stored.
        if (TextUtils.isEmpty(pos)) positive!!.visibility = TextView.GONE else positive!!.text = pos

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes the dialog only while isCancel is true, and it starts true.
        if (isCancel) super.onBackPressed()
    }


    /**
     * Gets the clicked view, which is the positive button.
     */
    interface OnClickListener {
        fun onClick(view: View)
    }

    /**
     * For an empty msg the old color is kept; the safe calls skip the view updates before
     * onCreate.
     */
    fun setMessage(msg: CharSequence?, mColor: Int): ZZMessageDialog {
        this.msg = msg
        if (TextUtils.isEmpty(msg)) {
            message?.visibility = TextView.GONE
        } else {
            this.mColor = mColor
            message?.apply {
                visibility = TextView.VISIBLE
                text = msg
                setTextColor(mColor)
            }
        }
        return this
    }

    /**
     * Keeps the current color.
     */
    fun setMessage(msg: String?) = setMessage(msg, mColor)

    /**
     * alwaysCenter is stored even for an empty msg, so onCreate still applies it later.
     */
    fun setMessage(msg: CharSequence?, alwaysCenter: Boolean): ZZMessageDialog {
        this.alwaysCenter = alwaysCenter
        this.msg = msg
        if (TextUtils.isEmpty(msg)) {
            message?.visibility = TextView.GONE
        } else {
            message?.apply {
                visibility = TextView.VISIBLE
                text = msg
                setTextColor(mColor)
                gravity = if (alwaysCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
            }
        }
        return this

    }

    /**
     * pos不为空时，显示右按钮
     * */
    fun setPositive(pos: String?, pColor: Int, onPositive: OnClickListener): ZZMessageDialog {
        // With an empty pos the old listener stays but is unreachable, since the button is hidden.
        this.pos = pos
        if (TextUtils.isEmpty(pos)) {
            positive?.visibility = TextView.GONE
        } else {
            this.onPositive = onPositive
            positive?.apply {
                visibility = TextView.VISIBLE
                text = pos
                setTextColor(pColor)
            }
        }
        return this
    }

    /**
     * Here a null listener clears any earlier one, so a click only dismisses.
     */
    fun setPositive(pos : String?, onPositive: OnClickListener?) : ZZMessageDialog {
        this.pos = pos
        if (TextUtils.isEmpty(pos)) {
            positive?.visibility = TextView.GONE
        } else {
            this.onPositive = onPositive
            positive?.visibility = TextView.VISIBLE
            positive?.text = pos
        }

        return this
    }

    /**
     * Each setter changes the dialog made in the constructor, so calling build twice gives back
     * the same dialog.
     */
    class Builder {
        internal var context : Context
        constructor(context: Context) {
            this.context = context
            zzDialog = ZZMessageDialog(this.context)
        }


        private var zzDialog : ZZMessageDialog

        fun build(): ZZMessageDialog {
            return zzDialog
        }

        fun setTitle(title : String ): Builder {
            zzDialog.setTitle(title)
            return this
        }
        fun setMessage(msg : String ): Builder {
            zzDialog.setMessage(msg)
            return this
        }

        fun setPositive(pos: String, onPositive: OnClickListener): Builder {
            zzDialog.setPositive(pos, onPositive)
            return this
        }

    }
}
