/*
 * Receives the outcome of the dashboard requests: either a failure, or the student, parent and
 * incident case lists.
 */
package com.melrazo.sportapp.fragment.mentorDashboard

import com.melrazo.sportapp.api.MentorCase

interface IMentorDashboardViewModel
{

    fun requestFailed()
    fun requestComplete(sudentCases:List<MentorCase>, parentCases:List<MentorCase>, incidentList:List<MentorCase>)

}
