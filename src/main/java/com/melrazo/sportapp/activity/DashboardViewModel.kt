/*
 * Routes the user to the dashboard for their role and handles switching to a linked account.
 * dashboardCreated must be called first because it sets the lateinit view and details that every
 * other method reads. goToLinkedAccount asks DashboardData for the other role's details. The
 * resulting callback either replaces details and routes again, or shows an error dialog.
 */
package com.melrazo.sportapp.activity

import android.arch.lifecycle.ViewModel
import android.content.Context
import android.os.Build

import com.melrazo.sportapp.UserActionsShortCutManager
import com.melrazo.sportapp.activity.appSetup.AppSetupViewModel.USER_TYPE
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.utils.NetworkingUtils

class DashboardViewModel : ViewModel(), IDashboardViewModel {



    private var data: DashboardData = DashboardData()
    private lateinit var view: IDashboardActivity
    lateinit var details: CheckDetailsResponse

    fun dashboardCreated(view: IDashboardActivity, details: CheckDetailsResponse) {
        this.view = view
        this.details = details
        reDirectUser()
    }

    override fun requestFailed(reason: String) {
        // Every failure, whether a transport error or a non-OK status, shows the same dialog.
        view.showErrorDialog()
    }

    override fun requestComplete(body: CheckDetailsResponse) {
        details = body
        reDirectUser()
    }

    private fun reDirectUser() {
        // This check allows API 24, but the shortcut builders also need API 25, so on API 24 no
        // shortcut is installed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            UserActionsShortCutManager(details.permission)
        }

        // valueOf is case-sensitive and throws IllegalArgumentException for any string that is not
        // a USER_TYPE name. Both user and parent open the student dashboard.
        val userType = USER_TYPE.valueOf(details.permission.permission)
        when (userType) {
            USER_TYPE.admin -> view.startAdminDashboard()
            USER_TYPE.mentor -> view.startMentorDashboard()
            USER_TYPE.user -> view.startStudentDashboard()
            USER_TYPE.parent -> view.startStudentDashboard()
        }
    }

    /**
     * An admin switches to the mentor account and a mentor to the admin account; other roles do
     * nothing. Without connectivity, only the networking dialog is shown.
     */
    fun goToLinkedAccount(context: Context) {
        if (NetworkingUtils.checkNetworkConnectivity(context)) {
            val userType = USER_TYPE.valueOf(details.permission.permission)
            when (userType) {
                USER_TYPE.admin -> data.loginAsMentor(context, this)
                USER_TYPE.mentor -> data.loginAsAdmin(context, this)
                else -> {}
            }
        } else {
            view.showNetworkingDialog()
        }
    }
}
