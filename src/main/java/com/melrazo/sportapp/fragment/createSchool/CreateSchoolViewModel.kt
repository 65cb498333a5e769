/*
 * Holds the five form fields bound from the layout and sends them through CreateSchoolData only
 * when none is empty. Success closes the screen with a dialog, and failure shows an error. init
 * must run before any click or callback because view and context are lateinit.
 */
package com.melrazo.sportapp.fragment.createSchool

import android.arch.lifecycle.ViewModel
import android.content.Context

class CreateSchoolViewModel: ViewModel(), ICreateSchoolViewModel {

    private lateinit var view: ICreateSchoolFragment
    private lateinit var context: Context

    private val data: CreateSchoolData = CreateSchoolData()

    var fullName = ""
    var email = ""
    var age = ""
    var school = ""
    var city = ""

    fun init(view: ICreateSchoolFragment, context: Context) {
        this.context = context
        this.view = view
    }

    fun onCloseClicked() {
        view.closeFragment(false)
    }

    fun onRegisterClicked() {
        if (allFieldsAreValid()) {
            data.makeCreateSchoolRequest(fullName, email, age, school, city, this)
        }
    }

    private fun allFieldsAreValid() = fullName.isNotEmpty() && email.isNotEmpty() && age.isNotEmpty() && school.isNotEmpty() && city.isNotEmpty()

    override fun requestSuccesful() {
        view.closeFragment(true)
    }

    override fun requestFailed() {
        view.showNegativeDialog()
    }

}
