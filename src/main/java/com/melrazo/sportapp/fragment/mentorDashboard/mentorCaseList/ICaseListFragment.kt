/*
 * Callbacks a case-list page offers for case taps, long presses with their list type, and starting
 * a new message.
 */
package com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList

import android.view.View

import com.melrazo.sportapp.api.MentorCase

interface ICaseListFragment {
    fun caseSelected(data: MentorCase)
    fun onLongPressCase(data: MentorCase, root: View, listType: Int): Boolean
    fun startNewMessageFragment()
}
