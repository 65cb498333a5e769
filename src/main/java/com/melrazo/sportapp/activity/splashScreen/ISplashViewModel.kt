/*
 * Results the update check reports back to the splash view model.
 */
package com.melrazo.sportapp.activity.splashScreen

interface ISplashViewModel {
    fun requestSuccessful(upToDate: Boolean, forceUpdate: Boolean)
    fun requestUnSuccessful(message: String)
    fun apiInMaintenanceMode()
}
