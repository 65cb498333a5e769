/*
 * Results the case loader reports back: the split case lists, or a failure message.
 */
package com.melrazo.sportapp.fragment.studentdash

import com.melrazo.sportapp.api.Case

interface IStudentDashboardViewModel {
    fun dataReady(activeCaseList: List<Case>, inactiveCaseList: List<Case>)
    fun requestFailed(message: String?)
}
