/*
 * Holds the mentor's cases in five observable lists. setupCaseList passes the raw list, the user's
 * id and the sandboxed flag to MentorCaseListData on a background thread, along with this view
 * model, whose update methods each replace one LiveData value for observers. The fragment must
 * call setup before onMessageStudentClicked, which forwards the tap to it.
 */
package com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.api.MentorCase

import io.fabric.sdk.android.services.concurrency.AsyncTask

class MentorCaseListViewModel : ViewModel(), IMentorCaseListViewModel {

    var priorityCaseList: MutableLiveData<List<MentorCase>> = MutableLiveData()
    var assignedCaseList: MutableLiveData<List<MentorCase>> = MutableLiveData()
    var unassignedCaseList: MutableLiveData<List<MentorCase>> = MutableLiveData()
    var assignedToOthersCaseList: MutableLiveData<List<MentorCase>> = MutableLiveData()
    var linkedCases: MutableLiveData<List<MentorCase>> = MutableLiveData()
    /**
     * lateinit: reading it before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ICaseListFragment
    val data: MentorCaseListData = MentorCaseListData()

    fun setupCaseList(caseList: List<MentorCase>, userDetails: CheckDetailsResponse) {
        // Sorting runs off the calling thread, so setupCaseList returns before any list has been
        // updated.
        AsyncTask.execute(Runnable {
            data.sortCases(caseList, this, userDetails.user.id, userDetails.sandboxed)
        })
    }

    /**
     * Each update replaces the whole list rather than merging, so observers see only the latest
     * full result.
     */
    override fun updatePriorityCases(priorityCaseList: List<MentorCase>) {
        this.priorityCaseList.value = priorityCaseList
    }

    override fun updateAssignedCases(assignedCaseList: List<MentorCase>) {
        this.assignedCaseList.value = assignedCaseList
    }

    override fun updateUnassignedCaseList(unassignedCaseList: List<MentorCase>) {
        this.unassignedCaseList.value = unassignedCaseList
    }

    override fun updateAssignedToOthersCaseList(assignedToOthersCaseList: List<MentorCase>) {
        this.assignedToOthersCaseList.value = assignedToOthersCaseList
    }

    override fun updateLinkedCaseList(linkedCases: List<MentorCase>) {
        this.linkedCases.value = linkedCases
    }

    fun onMessageStudentClicked() {
        view.startNewMessageFragment()
    }

    override fun setup(view: ICaseListFragment) {
        this.view = view
    }

}
