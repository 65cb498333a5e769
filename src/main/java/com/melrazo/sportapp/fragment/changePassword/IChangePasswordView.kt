/*
 * Callbacks the change-password view model uses to drive the screen: dialogs, the done button, and
 * leaving.
 */
package com.melrazo.sportapp.fragment.changePassword

interface IChangePasswordView {
    fun showNetworkingDialog()
    fun showDoneButton(show: Boolean)
    fun openSettingsFragment(showDialog: Boolean)
    fun showErrorDialog()
}
