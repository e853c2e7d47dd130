// Stand-in for the AndroidPicker WheelPicker library (not served by any registry): a calendar date.
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar

class DateEntity(val year: Int, val month: Int, val day: Int) {
    fun toTimeInMillis(): Long = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day)
    }.timeInMillis

    companion object {
        @JvmStatic
        fun target(calendar: Calendar) =
            DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)

        @JvmStatic
        fun today() = target(Calendar.getInstance())
    }
}
