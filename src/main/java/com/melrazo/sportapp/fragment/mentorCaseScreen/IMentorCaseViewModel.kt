/*
 * Callbacks through which MentorCaseData reports network results to the mentor case view model,
 * plus helpers for converting involvement lists and switching between note and message entry.
 */
package com.melrazo.sportapp.fragment.mentorCaseScreen

import com.melrazo.sportapp.api.MentorCaseFull
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.StudentInvolvement

interface IMentorCaseViewModel
{
    fun caseReady(mentorCase: MentorCaseFull?)
    fun requestFailed()
    fun messageSent()
    fun caseReassigned()
    fun showUserIdentity(usersIdentity: String?)
    fun convertToSimple(participent: List<StudentInvolvement>): List<SimpleUser>
    fun switchToNote()
    fun switchToMessage()
    fun updateView()
    // Receives the three lists built by sortUserInvolvment, in aggressor, participant, victim
    // order.
    fun updateStudentInvolvment(aggressor: List<StudentInvolvement>,
                                participent: List<StudentInvolvement>,
                                victim: List<StudentInvolvement>)
}
