package com.melrazo.sportapp.fragment.reassignMentor

import android.arch.lifecycle.ViewModel
import android.view.View

import com.melrazo.sportapp.api.SimpleUser

/**
 * A view model communicating between the view ([AssignMentorFragment]) and the data ([AssignMentorData]).
 */
class AssignMentorViewModel : ViewModel(), IAssignMentorViewModel {
    private val data = AssignMentorData()
    lateinit var view: IAssignMentorFragment
    private var caseId = 0

    var note = ""
    private var mentor: SimpleUser? = null

    /** Closes the fragment. */
    fun onCancelPressed() {
        view.closeFragment()
    }

    /** Starts [ChooseUsersFragment] to select a mentor. */
    fun onSelectMentorPressed() {
        view.startAssignMentorFragment()
    }

    /** Called with the recently selected user, if any. */
    fun userSelected(user: SimpleUser?) {
        // The button is shown only on the first selection; later ones just replace the mentor, and
        // a null user clears it without hiding the button.
        if (mentor == null && user != null) {
            view.showReassignButton()
        }
        mentor = user
    }

    /** Called when the user wants to assign a mentor to the case. */
    fun onDoneClicked(view: View) {
        // The case id is kept as an Int but sent as a string.
        data.reassignCaseMentor(mentor, note, view.context, caseId.toString(), this)
    }

    /**
     * Must run before any other method; view is lateinit and caseId stays 0 until then.
     */
    fun init(view: AssignMentorFragment, caseId: Int) {
        this.view = view
        this.caseId = caseId
    }

    /**
     * Called by [data] to notify the view about a successful request.
     */
    override fun requestComplete() {
        view.goBackToHome()
    }

    /**
     * Called by [data] to notify the view about a failed request.
     */
    override fun requestFailed() {
        view.showNegativeDialog()
    }
}
