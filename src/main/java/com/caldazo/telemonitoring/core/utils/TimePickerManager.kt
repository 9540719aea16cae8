/*
 * Shows a 24-hour time picker seeded from the given date, or from now when none is given, and
 * passes the chosen time on that same day to the listener. Unless the seed day is before today,
 * the picker cannot go past the current time. For example, when the seed is today and it is
 * 14:30:10 now, 15:00 cannot be chosen. A seed date later than today gets the same 14:30:10 limit.
 */
package com.caldazo.telemonitoring.core.utils

import androidx.fragment.app.FragmentManager
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Date

class TimePickerManager {
    companion object {
        fun showDatePicker(
            fragmentManager: FragmentManager,
            current: Date?,
            listener: (Date) -> Unit
        ) {
            val myCalendar = current?.toCalendar() ?: Calendar.getInstance()
            val timePickerDialog = TimePickerDialog.newInstance(
                { _, hourOfDay, minute, _ ->
                    myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    myCalendar.set(Calendar.MINUTE, minute)
                    // Only the hour and minute change. The date, seconds and milliseconds of the
                    // seed calendar carry over into the reported Date.
                    listener.invoke(myCalendar.time)
                },
                myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE),
                true
            )
            // The upper limit is the time of day now; it is not set when myCalendar holds a date
            // before today, since every time of that day has already passed.
            val today = Calendar.getInstance()
            // Example: Dec 31 of last year has a smaller YEAR, so it counts as past even though
            // its DAY_OF_YEAR is larger than today's.
            val isPastDay = myCalendar.get(Calendar.YEAR) < today.get(Calendar.YEAR) ||
                (myCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    myCalendar.get(Calendar.DAY_OF_YEAR) < today.get(Calendar.DAY_OF_YEAR))
            if (!isPastDay) {
                timePickerDialog.setMaxTime(
                    today.get(Calendar.HOUR_OF_DAY),
                    today.get(Calendar.MINUTE),
                    today.get(Calendar.SECOND)
                )
            }

            timePickerDialog.show(fragmentManager, "timepickerdialog")
        }

    }
}
