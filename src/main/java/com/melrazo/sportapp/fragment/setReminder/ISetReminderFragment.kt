/*
 * Declares the view callbacks the reminder view model drives: date picker, done-button visibility
 * and binding refresh.
 */
package com.melrazo.sportapp.fragment.setReminder

import android.app.DatePickerDialog

import com.melrazo.sportapp.base.IBaseFragment

interface ISetReminderFragment : IBaseFragment {
    fun showDatePickerDialog(listener : DatePickerDialog.OnDateSetListener)
    fun showDoneButton(show : Boolean)
    fun invalidate()
}
