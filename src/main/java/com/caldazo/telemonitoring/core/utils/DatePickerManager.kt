/*
 * One static call shows the system date dialog, preset to current, and reports the picked day
 * through listener.
 */
package com.caldazo.telemonitoring.core.utils

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * Date counterpart of TimePickerManager: keeps the time of current and changes only the date,
 * between the optional bounds.
 */
class DatePickerManager {
    companion object {
        fun showDatePicker(context: Context, current: Date?, minDate: Date? = null, maxDate: Date? = null, listener: (Date) -> Unit) {
            // With no current date, today is used.
            val myCalendar = current?.toCalendar() ?: Calendar.getInstance()
            // The dialog's month is 0-based, as Calendar's is, so it is passed in unchanged. Only
            // year, month and day are set, so a current value of 14:30 comes back as 14:30 on the
            // picked day.
            DatePickerDialog(context, { _, year, month, dayOfMonth ->
                myCalendar.set(year, month, dayOfMonth)
                listener.invoke(myCalendar.time)
            }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).apply {
                // Bounds are in milliseconds; a null bound leaves that side open.
                minDate?.let { datePicker.minDate = it.time }
                maxDate?.let { datePicker.maxDate = it.time }
            }.show()
        }
    }
}
