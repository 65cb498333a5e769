/*
 * Keeps the reminder form state: picking a date or editing the note re-checks both fields to show
 * or hide the done button. onDoneClicked sends the note, date and case through SetReminderData,
 * whose callbacks close the fragment or show a negative dialog. init must run first, since view
 * and case are lateinit.
 */
package com.melrazo.sportapp.fragment.setReminder

import android.app.DatePickerDialog
import android.arch.lifecycle.ViewModel
import android.view.View
import android.widget.DatePicker

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar

class SetReminderViewModel : ViewModel(), DatePickerDialog.OnDateSetListener, ISetReminderViewModel {

    private lateinit var view : ISetReminderFragment
    private val data = SetReminderData()
    private lateinit var case : String
    private var date : String? = null

    /**
     * The display text starts as tomorrow's date, but date stays null until a pick, so the done
     * button stays hidden.
     */
    var reminderDate : String = getCurrentDateInSpecificFormat(Calendar.getInstance())
    var note : String = ""

    fun onSelectDatePressed() {
        view.showDatePickerDialog(this)
    }

    fun onCancelPressed() {
        view.closeFragment()
    }

    fun onDoneClicked(view: View) {
        data.makeSetReminderRequest(this, view.context, note, date!!, case)
    }

    fun init(view: ISetReminderFragment, case : String) {
        this.view = view
        this.case = case
    }

    fun textChanged(text : CharSequence?) {
        note = text.toString()
        checkFieldsAreValid()
    }

    private fun checkFieldsAreValid() {
        if (!date.isNullOrEmpty() && note.isNotEmpty())
            this.view.showDoneButton(true)
        else
            this.view.showDoneButton(false)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val monthStr : String
        val dayStr : String
        val adaptedMonth = month+1

        // Month is zero-based: DateFormatSymbols gets the raw index for the name, while the stored
        // date uses month+1. For example, month 2 and day 5 give the suffix "-03-05".
        val formattedDate = "$dayOfMonth${getDayNumberSuffix(dayOfMonth)} ${DateFormatSymbols().months[month]} $year"
        reminderDate = formattedDate
        this@SetReminderViewModel.view.invalidate()

        monthStr = if (adaptedMonth < 10)
            "0$adaptedMonth"
        else
            adaptedMonth.toString()

        dayStr = if (dayOfMonth < 10)
            "0$dayOfMonth"
        else
            dayOfMonth.toString()
        date = "$year-$monthStr-$dayStr"

        checkFieldsAreValid()
    }

    private fun getCurrentDateInSpecificFormat(currentCalDate : Calendar) : String {
        // Shifts the passed Calendar forward one day first, so the suffix matches the shifted day.
        currentCalDate.add(Calendar.DATE, 1)
        val currentDate = SimpleDateFormat("d'${getDayNumberSuffix(currentCalDate.get(Calendar.DATE))}' MMMM yyyy").format(currentCalDate.time)

        return currentDate
    }

    private fun getDayNumberSuffix(day : Int): String {
        // Days 11 to 13 take "th" before the last-digit rule applies, so 12 gives "th" while 22
        // gives "nd".
        if (day in 11..13)
            return "th"

        return when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    override fun requestFailed() {
        view.showNegativeDialog()
    }

    override fun requestComplete() {
        view.closeFragment()
    }
}
