/*
 * Callbacks the student dashboard screen implements: navigation requests, toggles for the
 * create-case hint and settings icon, and handlers for a tapped or long-pressed case.
 */
package com.melrazo.sportapp.fragment.studentdash

import android.view.View

import com.melrazo.sportapp.api.Case
import com.melrazo.sportapp.base.IBaseFragment

interface IStudentDashboard : IBaseFragment{
    fun openCreateCaseFragment()
    fun openSettingsFragment()
    fun showHowToMakeCaseMessage(show: Boolean)
    fun showSettingsButton(show: Boolean)
    fun caseSelected(item: Case)
    fun caseLongPressed(data: Case, root: View): Boolean

}
