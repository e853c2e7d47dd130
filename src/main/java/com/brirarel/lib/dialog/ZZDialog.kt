/*
 * onCreate reads the stored fields once, so setter calls made after the dialog was first shown
 * change nothing on screen. Every setter returns the dialog through apply, which allows chained
 * calls.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogMessageBinding

/**
 * Title, message and up to two buttons. Setters only store their values, so they work before the
 * dialog is created; an empty value hides its view. A button dismisses, then calls its listener.
 */
class ZZDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private var titleText: String? = null
    private var msg: CharSequence? = null
    /**
     * True centres the message both ways; false centres it only vertically, so lines start at the
     * start edge.
     */
    private var alwaysCenter = true
    private var pos: String? = null
    private var neg: String? = null
    private var onPositive: OnClickListener? = null
    private var onNegative: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the width is changed to fill the screen; the other window attributes are kept as
        // they are.
        window?.let { it.attributes = it.attributes.apply { width = WindowManager.LayoutParams.MATCH_PARENT } }
        bindText(binding.messageTitle, titleText)
        bindText(binding.messageMessage, msg)
        binding.messageMessage.gravity = if (alwaysCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
        // Without a setPositive call the text stays null, so the positive button is hidden.
        bindText(binding.messagePositive, pos)
        bindText(binding.messageNegative, neg)
        binding.messagePositive.setOnClickListener {
            dismiss()
            // it is the tapped button, handed to the listener after the dialog is already
            // dismissed.
            onPositive?.onClick(it)
        }
        binding.messageNegative.setOnClickListener {
            dismiss()
            onNegative?.onClick(it)
        }
    }

    /**
     * Shared by the four text views: null or empty text gives GONE, so the view takes no space,
     * and setNegative(null, listener) leaves only the positive button.
     */
    private fun bindText(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitleText(title: String) = apply { titleText = title }

    fun setMessage(message: CharSequence, alwaysCenter: Boolean) = apply {
        msg = message
        this.alwaysCenter = alwaysCenter
    }

    fun setPositive(text: String, listener: OnClickListener?) = apply {
        pos = text
        onPositive = listener
    }

    fun setNegative(text: String?, listener: OnClickListener?) = apply {
        neg = text
        onNegative = listener
    }

    interface OnClickListener {
        fun onClick(view: View)
    }
}
