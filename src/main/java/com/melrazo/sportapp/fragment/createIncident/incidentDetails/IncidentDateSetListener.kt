package com.melrazo.sportapp.fragment.createIncident.incidentDetails

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker

import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

/**
 * Listener that stores the picked date and then shows the time picker
 *
 * @param fragment The calling fragment
 * @param date Receives the picked date and time
 * @param currentDate the current date
 */
internal class IncidentDateSetListener(val fragment: IncidentDetailsFragment,
                         val date: AtomicReference<Calendar?>,
                         val currentDate: Calendar) : DatePickerDialog.OnDateSetListener {
    /**
     * date must already hold a Calendar, or !! throws. month is zero-based, matching what
     * Calendar.set expects.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        date.get()!!.set(year, month, day)
        // The time picker starts at currentDate's hour and minute in 12-hour mode. The picked time
        // goes into the same Calendar as the date.
        val timePickerDialog = TimePickerDialog(fragment.context, TimePickerDialog.OnTimeSetListener() { _, hour, minute ->
            date.get()!!.set(Calendar.HOUR_OF_DAY, hour)
            date.get()!!.set(Calendar.MINUTE, minute)

            // The view model receives date and time together only after both have been picked.
            fragment.viewModel.dateTimeSelected(date.get()!!.time)
            fragment.binding.invalidateAll()
            fragment.binding.notifyChange()
        }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false)

        timePickerDialog.show()
    }
}
