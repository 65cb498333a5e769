/*
 * Actions the splash view model calls on its screen: show a dialog or move on.
 */
package com.melrazo.sportapp.activity.splashScreen

interface ISplashScreenActivity {
    fun showAppUpdateDialog(force: Boolean)
    fun showNetworkDialog()
    fun beginNextActivity()
    fun showNegativeDialog(message: String)
    fun showMaintenanceModeDialog()
}
