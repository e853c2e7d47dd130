/*
 * Shows an account-deletion confirmation dialog whose positive button only acts once an agreement
 * checkbox is ticked. Setters and the Builder store the title, message, button labels, colours and
 * listeners in fields. The views exist only after onCreate, where setView copies those fields onto
 * them. So setters called before show only record values, while later calls also update the live
 * views. Taps arrive in onClick: the positive button is checked against the checkbox, each button
 * dismisses before calling its listener, and the agreement text opens a web page. Null or empty
 * text hides the matching view.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.VibrateUtils
import com.brirarel.lib.R
import com.brirarel.lib.animation.CommonAnimateHelper
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.H5Url

class DeleteAccountDialog : Dialog, View.OnClickListener {
    /**
     * Stored content, null until a setter runs; setView applies it in onCreate, and setters apply
     * it directly once the views exist.
     */
    private var msg: CharSequence? = null
    private var pos: String? = null
    private var neg: String? = null
    private var contentView: LinearLayout? = null
    private var llAgreement: LinearLayout? = null
    private var title: TextView? = null
    private var message: TextView? = null
    private var positive: TextView? = null
    private var negative: TextView? = null

    private var cbAgreement: CheckBox? = null
    private var tvAgreement: TextView? = null

    private var textTitle: String? = null

    /**
     * Text colours for title and message, positive label and negative label; the colour overloads
     * replace them only when their text is non-empty.
     */
    private var mColor = ColorUtils.getColor(R.color.black63)
    private var pColor = ColorUtils.getColor(R.color.white)
    private var nColor = ColorUtils.getColor(R.color.theme_color)
    /**
     * Back presses are honoured only while this is true; it starts true and nothing in this class
     * changes it.
     */
    private var isCancel = true
    private var onPositive: OnClickListener? = null
    private var onNegative: OnClickListener? = null
    /**
     * Chooses CENTER over CENTER_VERTICAL for the message; it is read in onCreate and by the
     * setMessage overload that takes it.
     */
    private var alwaysCenter = true

    constructor(context: Context) : super(context, R.style.Translucent_HALF)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_del_account)
        contentView = findViewById(R.id.content_linearLayout)
        message = findViewById(R.id.message_message)
        // Gravity is applied here because alwaysCenter may have been set before the message view
        // existed.
        message!!.setGravity(if (alwaysCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL)
        positive = findViewById(R.id.message_positive)
        negative = findViewById(R.id.message_negative)
        llAgreement = findViewById(R.id.llAgreement)
        cbAgreement = findViewById(R.id.agreement_checkBox)
        tvAgreement = findViewById(R.id.agreement_textView)
        title = findViewById(R.id.message_title)
        positive!!.setOnClickListener(this)
        negative!!.setOnClickListener(this)
        tvAgreement!!.setOnClickListener(this)
        val dialogWindow = window
        if (dialogWindow != null) {
            val wl = dialogWindow.attributes
            // The dialog spans the full window width.
            wl.width = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning the attributes back makes the window apply the new width.
            dialogWindow.attributes = wl
        }
        // The views are bound only now, so this pushes whatever the setters stored before show.
        setView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.message_positive -> {
                // A null checkbox skips the check, so the press goes straight to the listener
                // path.
                if (cbAgreement != null && !cbAgreement!!.isChecked) {
                    // Agreement not accepted: vibrate and shake the agreement row
                    val offset: Float = SizeUtils.dp2px(5f).toFloat()
                    try {
                        // Any exception from vibrating is swallowed so the shake still runs.
                        VibrateUtils.vibrate(500)
                    } catch (_: Exception) {
                    }
                    CommonAnimateHelper().animObjectTranslationX(
                        llAgreement!!,
                        500,
                        1,
                        floatArrayOf(0f, offset, -offset, 0f)
                    )
                } else {
                    // Without a listener the press neither dismisses nor calls anything; with one,
                    // the dialog is dismissed first and the listener runs after.
                    if (onPositive != null) {
                        dismiss()
                        onPositive!!.onClick(v)
                    }
                }
            }
            R.id.message_negative -> {
                if (onNegative != null) {
                    dismiss()
                    onNegative!!.onClick(v)
                }
            }

            R.id.agreement_textView -> {
                // Opens AppWebActivity with the H5Url constant and an empty second argument.
                AppWebActivity.openActivity(H5Url.注销协议, "")
            }
        }
    }

    /**
     * Goes through the same onClick path, so the agreement check still applies; before onCreate
     * positive is null and this does nothing.
     */
    fun clickPositive() {
        positive?.performClick()
    }

    /**
     * Each view is hidden for null or empty text; otherwise it gets the stored text and its
     * colour, and title and message share mColor.
     */
    private fun setView() {
        if (msg == null || msg!!.length == 0) {
            message!!.visibility = View.GONE
        } else {
            message!!.visibility = View.VISIBLE
            message!!.text = msg
            message!!.setTextColor(mColor)
        }
        if (textTitle == null || textTitle!!.length == 0) {
            title!!.visibility = View.GONE
        } else {
            title!!.visibility = View.VISIBLE
            title!!.text = textTitle
            title!!.setTextColor(mColor)
        }
        if (pos == null || pos!!.length == 0) {
            positive!!.visibility = View.GONE
        } else {
            positive!!.visibility = View.VISIBLE
            positive!!.text = pos
            positive!!.setTextColor(pColor)
        }
        if (neg == null || neg!!.length == 0) {
            negative!!.visibility = View.GONE
        } else {
            negative!!.visibility = View.VISIBLE
            negative!!.text = neg
            negative!!.setTextColor(nColor)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isCancel) {
            super.onBackPressed()
        }
    }

    /**
     * Records the title and, once the views exist, updates the title view at once; before onCreate
     * only the field changes.
     */
    fun setTitleText(title: String?): DeleteAccountDialog {
        textTitle = title
        if (title == null || title.length == 0) {
            if (this.title != null) {
                this.title!!.visibility = View.GONE
            }
        } else {
            if (this.title != null) {
                this.title!!.visibility = View.VISIBLE
                this.title!!.text = title
                this.title!!.setTextColor(mColor)
            }
        }
        return this
    }

    /**
     * Keeps the current mColor; the field is a CharSequence so styled text from the other
     * overloads also fits.
     */
    fun setMessage(msg: String?): DeleteAccountDialog {
        this.msg = msg
        if (msg == null || msg.length == 0) {
            if (message != null) {
                message!!.visibility = View.GONE
            }
        } else {
            if (message != null) {
                message!!.visibility = View.VISIBLE
                message!!.text = msg
                message!!.setTextColor(mColor)
            }
        }
        return this
    }

    /**
     * The colour is kept only for non-empty text; an empty message hides the view and leaves
     * mColor unchanged.
     */
    fun setMessage(msg: CharSequence?, mColor: Int): DeleteAccountDialog {
        this.msg = msg
        if (msg == null || msg.length == 0) {
            if (message != null) {
                message!!.visibility = View.GONE
            }
        } else {
            this.mColor = mColor
            if (message != null) {
                message!!.visibility = View.VISIBLE
                message!!.text = msg
                message!!.setTextColor(mColor)
            }
        }
        return this
    }

    /**
     * alwaysCenter is stored even for empty text, so it still takes effect in onCreate.
     */
    fun setMessage(msg: CharSequence?, alwaysCenter: Boolean): DeleteAccountDialog {
        this.alwaysCenter = alwaysCenter
        this.msg = msg
        if (msg == null || msg.length == 0) {
            if (message != null) {
                message!!.visibility = View.GONE
            }
        } else {
            if (message != null) {
                message!!.visibility = View.VISIBLE
                message!!.text = msg
                message!!.setTextColor(mColor)
                message!!.gravity = if (alwaysCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
            }
        }
        return this
    }

    /**
     * The listener is stored only with a non-empty label; an empty label hides the button and
     * leaves any earlier listener in place.
     */
    fun setPositive(pos: String?, onPositive: OnClickListener?): DeleteAccountDialog {
        this.pos = pos
        if (pos == null || pos.length == 0) {
            if (positive != null) {
                positive!!.visibility = View.GONE
            }
        } else {
            this.onPositive = onPositive
            if (positive != null) {
                positive!!.visibility = View.VISIBLE
                positive!!.text = pos
                positive!!.setTextColor(pColor)
            }
        }
        return this
    }

    /**
     * The colour and listener are stored only with a non-empty label, as in the two-argument
     * overload.
     */
    fun setPositive(
        pos: String?,
        pColor: Int,
        onPositive: OnClickListener
    ): DeleteAccountDialog {
        this.pos = pos
        if (pos == null || pos.length == 0) {
            if (positive != null) {
                positive!!.visibility = View.GONE
            }
        } else {
            this.pColor = pColor
            this.onPositive = onPositive
            if (positive != null) {
                positive!!.visibility = View.VISIBLE
                positive!!.text = pos
                positive!!.setTextColor(pColor)
            }
        }
        return this
    }

    /**
     * The listener is stored only with a non-empty label; an empty label hides the button.
     */
    fun setNegative(neg: String?, onNegative: OnClickListener?): DeleteAccountDialog {
        this.neg = neg
        if (neg == null || neg.length == 0) {
            if (negative != null) {
                negative!!.visibility = View.GONE
            }
        } else {
            this.onNegative = onNegative
            if (negative != null) {
                negative!!.visibility = View.VISIBLE
                negative!!.text = neg
                negative!!.setTextColor(nColor)
            }
        }
        return this
    }

    /**
     * The colour and listener are stored only with a non-empty label; otherwise the button is
     * hidden and both stay as they were.
     */
    fun setNegative(
        neg: String?, nColor: Int,
        onNegative: OnClickListener?
    ): DeleteAccountDialog {
        this.neg = neg
        if (neg == null || neg.length == 0) {
            if (negative != null) {
                negative!!.visibility = View.GONE
            }
        } else {
            this.nColor = nColor
            this.onNegative = onNegative
            if (negative != null) {
                negative!!.visibility = View.VISIBLE
                negative!!.text = neg
                negative!!.setTextColor(nColor)
            }
        }
        return this
    }

    /**
     * Separate from View.OnClickListener; it receives the tapped button view after the dialog has
     * been dismissed.
     */
    interface OnClickListener {
        fun onClick(v: View)
    }

    /**
     * Creates one dialog up front and forwards each setter to it; build returns that same
     * instance, so repeated builds share state.
     */
    class Builder(internal var context: Context) {
        private val deleteAccountDialog: DeleteAccountDialog

        fun build(): DeleteAccountDialog {
            return deleteAccountDialog
        }

        fun setTitle(title: String): Builder {
            deleteAccountDialog.setTitleText(title)
            return this
        }

        fun setMessage(msg: String): Builder {
            deleteAccountDialog.setMessage(msg)
            return this
        }

        fun setPositive(
            pos: String,
            onPositive: OnClickListener
        ): Builder {
            deleteAccountDialog.setPositive(pos, onPositive)
            return this
        }

        fun setNegative(
            neg: String,
            onNegative: OnClickListener
        ): Builder {
            deleteAccountDialog.setNegative(neg, onNegative)
            return this
        }

        init {
            // Runs at construction, so the dialog exists before any setter is called.
            deleteAccountDialog = DeleteAccountDialog(context)
        }
    }
}
