package com.melrazo.sportapp.fragment.createSchool

/**
 * Screen actions the create-school view model triggers after user input or a request.
 */
interface ICreateSchoolFragment {
    fun closeFragment(showDialog: Boolean)
    fun showNegativeDialog()
}
