/*
 * The calls the admin dashboard view must answer: refreshing its data set, showing the edit,
 * settings and details screens, opening a date picker flagged as the "from" picker or not, and
 * filling itself with stat fields.
 */
package com.melrazo.sportapp.fragment.adminDashboard

import android.app.DatePickerDialog

import com.melrazo.sportapp.api.AdminStatField
import com.melrazo.sportapp.base.IBaseFragment

interface IAdminDashboard : IBaseFragment{
    fun updateDataSet()
    fun showEditStudentMessageView()
    fun openSettings()
    fun startDetailsFragment()
    fun showTimePicker(fromPicker: Boolean, listener: DatePickerDialog.OnDateSetListener)
    fun updateDashboardWithValues(data: Array<AdminStatField>)
}
