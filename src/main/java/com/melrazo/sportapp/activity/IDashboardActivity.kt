/*
 * Screen callbacks the view model uses to navigate and show dialogs.
 */
package com.melrazo.sportapp.activity

interface IDashboardActivity {
    fun startAddUserFragment()
    fun startStudentDashboard()
    fun startMentorDashboard()
    fun startAdminDashboard()
    fun showNetworkingDialog()
    fun showErrorDialog()
}
