/*
 * Lists what a mentor case screen offers its view model: choosing a layout by assignment state,
 * opening follow-up screens for a case, switching between note and message entry, and showing
 * dialogs, identity and image previews. It extends IBaseFragment, so implementers also provide
 * those base operations.
 */
package com.melrazo.sportapp.fragment.mentorCaseScreen

import android.graphics.Bitmap

import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.StudentInvolvement
import com.melrazo.sportapp.base.IBaseFragment
import com.melrazo.sportapp.fragment.createcase.AttachmentListener

interface IMentorCaseFragment : IBaseFragment {

    fun setupForAssignedToYou()
    fun setupForassignedToOthers()
    fun setupForUnassigned()
    fun notifyDataSetChanged()
    fun showNetworkUnavailableDialog()
    /**
     * Screen-opening calls identify the case by its id as a String.
     */
    fun openChangeLocationScreen(caseId: String)
    fun openLinkMentors(caseId: String, linkedMentors: List<SimpleUser>?)
    fun openEscalationFragment(caseId: String)
    /**
     * Each involvement screen receives the case's current list for that role.
     */
    fun openSelectVictimsScreen(caseId: String, victim: List<StudentInvolvement>)
    fun openSelectParticipentsScreen(caseId: String, participent: List<StudentInvolvement>)
    fun openSelectAggressorsScreen(caseId: String, aggressor: List<StudentInvolvement>)
    fun openResolveCaseScreen(caseId: String)
    fun openReAssignCaseScreen()
    fun openSetReminderScreen(caseId: String)
    fun changeViewToNote()
    fun changeViewToMessage()
    fun clearLastMessage()
    /**
     * Gets the view model so the dialog can report the chosen message type back to it.
     */
    fun showSelectMessageTypeDialog(viewModel: IMentorCaseViewModel)
    fun showUsersIdentity(identity: String)
    fun showTitleToLongDialog()
    fun makeTitleEditable(editable: Boolean)
    fun showMessageSendingDialog()
    fun attachImage(attachmentListener: AttachmentListener, imageAttached : Boolean)
    fun updateImage(bitmap: Bitmap?)

    fun updateData()
    fun checkIfUserActionNeedsToBeMade()

}
