/*
 * Declares what a mentor dashboard view must offer: error dialogs, a settings button and screen,
 * and a pager filled from three case lists.
 */
package com.melrazo.sportapp.fragment.mentorDashboard

import com.melrazo.sportapp.api.MentorCase

interface IMentorDashboardFragment
{

    fun showNetworkErrorDialog()
    fun showErrorDialog()
    fun showSettingsButton(show:Boolean)
    fun openSettingsScreen()
    fun populateViewPager(sudentCases:List<MentorCase>, parentCases:List<MentorCase>, incidentList:List<MentorCase>)

}
