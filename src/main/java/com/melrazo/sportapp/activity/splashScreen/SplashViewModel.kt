/*
 * Drives the splash flow. onCreate stores the view, then starts the update check or shows the
 * network dialog, and each result of the check becomes a view call.
 */
package com.melrazo.sportapp.activity.splashScreen

import android.arch.lifecycle.ViewModel
import android.content.Context

import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

class SplashViewModel : ViewModel(), ISplashViewModel {

    /**
     * Set on every onCreate; the result callbacks read it, so none may arrive before onCreate.
     */
    private lateinit var view: ISplashScreenActivity
    private val data = SplashScreenData()

    fun onCreate(view: ISplashScreenActivity, context: Context) {
        this.view = view

        if (NetworkingUtils.checkNetworkConnectivity(context)) {
            data.checkForUpdates(this)
        } else {
            view.showNetworkDialog()
        }
    }

    override fun requestUnSuccessful(message: String) {
        view.showNegativeDialog(message)
    }

    override fun requestSuccessful(upToDate: Boolean, forceUpdate: Boolean) {
        // For example, (true, false) moves on, (false, false) shows the update dialog with force
        // false, and (true, true) does nothing.
        if (upToDate && !forceUpdate) {
            view.beginNextActivity()
        }
        if (!upToDate) {
            view.showAppUpdateDialog(forceUpdate)
        }
    }

    fun isUserLoggedIn(applicationContext: Context): Boolean {

        // Logged in here means StorageUtils reports a stored userPin entry.
        return StorageUtils.checkIfExists("userPin")
    }

    override fun apiInMaintenanceMode() {
        view.showMaintenanceModeDialog()
    }

}
