/*
 * Splits a mentor's cases into five buckets and passes each non-empty bucket to the view model on
 * the main thread.
 */
package com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList

import android.os.Handler
import android.os.Looper

import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.utils.GeneralUtils

import java.util.ArrayList

class MentorCaseListData {

    fun sortCases(caseList: List<MentorCase>, viewModel: IMentorCaseListViewModel, userId: Int, sandboxed: Boolean) {
        val priorityCaseList = ArrayList<MentorCase>()
        val assignedCaseList = ArrayList<MentorCase>()
        val unassignedCaseList = ArrayList<MentorCase>()
        val assignedToOthersCaseList = ArrayList<MentorCase>()
        val linkedCases = ArrayList<MentorCase>()

        for (mc in caseList) {
            // The first matching branch wins, so each case lands in at most one bucket; a priority
            // case goes there even if unassigned. Unmatched cases are dropped: with sandboxed
            // true, a case assigned to another mentor and not linked fits no branch.
            when {
                mc.awaitingReply && GeneralUtils.checkIfPriority(mc.lastUpdated) -> priorityCaseList.add(mc)
                (mc.assignedMentor == null && !sandboxed) -> unassignedCaseList.add(mc)
                (mc.assignedMentor != null && mc.assignedMentor!!.mentorId == userId) -> assignedCaseList.add(mc)
                        mc.linked -> linkedCases.add(mc)
                !sandboxed -> assignedToOthersCaseList.add(mc)
            }
        }

        // The lists are filled on the calling thread and read only inside the block posted to the
        // main looper; empty buckets send no update.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            if (!priorityCaseList.isEmpty())
                viewModel.updatePriorityCases(priorityCaseList)
            if (!assignedCaseList.isEmpty())
                viewModel.updateAssignedCases(assignedCaseList)
            if (!unassignedCaseList.isEmpty())
                viewModel.updateUnassignedCaseList(unassignedCaseList)
            if (!assignedToOthersCaseList.isEmpty())
                viewModel.updateAssignedToOthersCaseList(assignedToOthersCaseList)
            if (!linkedCases.isEmpty())
                viewModel.updateLinkedCaseList(linkedCases)
        }
    }
}
