/*
 * Screen actions for messaging a student: pick recipient, toggle done button, confirm.
 */
package com.melrazo.sportapp.fragment.messageStudent

import com.melrazo.sportapp.base.IBaseFragment

interface IMessageStudentFragment : IBaseFragment {
    fun openSelectStudentScreen()
    fun showDoneButton(show: Boolean)
    fun showCaseHasBeenCreated()
}
