package com.melrazo.sportapp.fragment.reassignMentor

import com.melrazo.sportapp.base.IBaseFragment

/**
 * An interface used to communicate between [AssignMentorViewModel] and [AssignMentorFragment].
 */
interface IAssignMentorFragment: IBaseFragment {
    /**
     * Implemented by AssignMentorFragment; the view model calls these on user actions and results.
     */
    fun startAssignMentorFragment()
    fun showReassignButton()
    fun goBackToHome()
}
