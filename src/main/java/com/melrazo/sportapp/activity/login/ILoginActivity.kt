/*
 * Callbacks the login view model calls on the screen: key indicators, PIN outcome, the failure
 * dialog and the dashboard launch.
 */
package com.melrazo.sportapp.activity.login

import com.melrazo.sportapp.api.CheckDetailsResponse

interface ILoginActivity {
    fun pinCorrect()
    fun resetPins()
    fun updateKey(show: Boolean, item: Int)
    fun userForgotPin()
    fun beginDashboard(body: CheckDetailsResponse)
    fun startMentorDashboard(body: CheckDetailsResponse)
    fun showNegativeDialog()
}
