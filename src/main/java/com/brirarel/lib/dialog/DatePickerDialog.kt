/*
 * Shows a bottom date wheel bounded by two DateEntity values and passes the chosen date to
 * OnDatePickListener on confirm. titleText is read in onCreate and datePickListener on tap, so set
 * both before the dialog is shown.
 */
package com.brirarel.lib.dialog

import android.content.Context
import android.os.Bundle
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogDatePickerBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

interface OnDatePickListener {
    /** month is 1-based. */
    fun onDate(year: Int, month: Int, day: Int)
}

/**
 * Date wheel limited to [startDate, endDate], starting on endDate.
 */
class DatePickerDialog(context: Context, private val startDate: DateEntity, private val endDate: DateEntity) :
    ZZBottomDialog(context, R.style.Translucent_HALF) {
    var titleText = ""
    var datePickListener: OnDatePickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDatePickerBinding.inflate(layoutInflater)
        setView(binding.root)
        binding.titleTextView.text = titleText
        val picker = binding.datePicker
        picker.minDate = startDate.toTimeInMillis()
        picker.maxDate = endDate.toTimeInMillis()
        // DatePicker months are 0-based while the DateEntity months here are 1-based, so an
        // endDate month of 3 becomes 2 on the picker.
        picker.updateDate(endDate.year, endDate.month - 1, endDate.day)
        binding.cancelTextView.setOnClickListener { dismiss() }
        binding.confirmTextView.setOnClickListener {
            dismiss()
            // Adds 1 back so the listener gets the 1-based month; a picker month of 11 arrives as
            // 12.
            datePickListener?.onDate(picker.year, picker.month + 1, picker.dayOfMonth)
        }
    }
}
