/*
 * Holds the mentor's case lists and fetches them for MentorDashboardFragment. init must run first,
 * since it sets the lateinit user and view. retrieveAllCases then either asks MentorDashboardData
 * to send queued messages and request cases for the user's id, or shows the network dialog when
 * offline. The data layer answers through requestComplete or requestFailed, which keep the latest
 * lists and pass them, or an error, back to the fragment.
 */
package com.melrazo.sportapp.fragment.mentorDashboard

import android.content.Context

import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.api.User
import com.melrazo.sportapp.base.BaseViewModel

class MentorDashboardViewModel : BaseViewModel(), IMentorDashboardViewModel {

    private val data = MentorDashboardData()
    private lateinit var view: IMentorDashboardFragment

    lateinit var user: User
    private var studentCaseList: List<MentorCase> = ArrayList()
    private var parentCaseList: List<MentorCase> = ArrayList()
    private var incidentList: List<MentorCase> = ArrayList()

    fun init(user: User, context: Context, view: MentorDashboardFragment) {
        this.user = user
        this.view = view
        onCreate(view)
    }

    fun retrieveAllCases() {
        if (isNetworkConnected()) {
            // Unsent messages go out before the case request, on every reload.
            data.sendUnsentMessages()
            data.makeRequestForCases(this, user.id)
        } else {
            view.showNetworkErrorDialog()
        }

    }

    /*
     |--------------------------------------------------------------------------
     |	Implementation of ViewModel Interface
     |--------------------------------------------------------------------------
     */

    override fun requestFailed() {
        view.showErrorDialog()
    }

    override fun requestComplete(sudentCases: List<MentorCase>, parentCases: List<MentorCase>, incidentList: List<MentorCase>) {
        // Each answer replaces all three stored lists before the view is told.
        studentCaseList = sudentCases
        parentCaseList = parentCases
        this.incidentList = incidentList
        view.populateViewPager(sudentCases, parentCases, incidentList)
    }


    /*
     |--------------------------------------------------------------------------
     |	DataBinding Functions
     |--------------------------------------------------------------------------
     */

    fun onSettingsBtnClicked() {
        // Called from the layout's settings button through data binding; the fragment does the
        // navigation.
        view.openSettingsScreen()
    }

}
