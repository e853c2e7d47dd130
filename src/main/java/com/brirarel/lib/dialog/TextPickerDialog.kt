/*
 * Bottom wheel dialog over a text list. The setters only store the title, texts and listener, and
 * onCreate copies them into the NumberPicker, so call them before the dialog is first shown.
 * Confirm passes the selected text and its index to the listener.
 */
package com.brirarel.lib.dialog

import android.content.Context
import android.os.Bundle
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogTextPickerBinding

interface OnTextPickListener {
    /** Returns true to close the picker. */
    fun onText(text: String, position: Int): Boolean
}

/**
 * One-column wheel over a list of texts.
 */
class TextPickerDialog(context: Context) : ZZBottomDialog(context, R.style.Translucent_HALF) {
    private var title = ""
    private var textList: List<String> = emptyList()
    private var listener: OnTextPickListener? = null

    fun setTitleText(title: String) {
        this.title = title
    }

    fun setTextList(list: List<String>) {
        textList = list
    }

    fun setTextPickListener(listener: OnTextPickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTextPickerBinding.inflate(layoutInflater)
        setView(binding.root)
        binding.titleTextView.text = title
        binding.wheelPicker.minValue = 0
        binding.wheelPicker.maxValue = textList.size - 1
        // The wheel values 0 to size-1 are indices, and displayedValues shows the text at each
        // one, so value 2 shows textList[2].
        binding.wheelPicker.displayedValues = textList.toTypedArray()
        binding.wheelPicker.wrapSelectorWheel = false
        binding.cancelTextView.setOnClickListener { dismiss() }
        binding.confirmTextView.setOnClickListener {
            val position = binding.wheelPicker.value
            // A null listener makes the comparison true, so the dialog closes; only an explicit
            // false keeps it open.
            if (listener?.onText(textList[position], position) != false) dismiss()
        }
    }
}
