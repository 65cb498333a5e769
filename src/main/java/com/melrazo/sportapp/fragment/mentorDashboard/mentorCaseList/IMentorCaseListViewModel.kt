/*
 * Gets the view to call back through setup, plus one update per case bucket; MentorCaseListData
 * calls each update only with a non-empty list, on the main thread.
 */
package com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList

import com.melrazo.sportapp.api.MentorCase

interface IMentorCaseListViewModel {
    fun setup(view: ICaseListFragment)
    fun updatePriorityCases(priorityCaseList: List<MentorCase>)
    fun updateAssignedCases(assignedCaseList: List<MentorCase>)
    fun updateUnassignedCaseList(unassignedCaseList: List<MentorCase>)
    fun updateAssignedToOthersCaseList(assignedToOthersCaseList: List<MentorCase>)
    fun updateLinkedCaseList(linkedCases: List<MentorCase>)
}
