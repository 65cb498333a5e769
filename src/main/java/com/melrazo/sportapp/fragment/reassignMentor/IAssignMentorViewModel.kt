package com.melrazo.sportapp.fragment.reassignMentor

/**
 * An interface used to communicate between [AssignMentorData] and [AssignMentorViewModel].
 */
interface IAssignMentorViewModel {
    /**
     * Per request, exactly one of these is called, from the network callback.
     */
    fun requestComplete()
    fun requestFailed()
}
