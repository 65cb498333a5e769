/*
 * Keeps the parent registration form as public string fields, checks them and hands them to
 * ParentRegistrationData along with the tenant. setup must run before any click handler, because
 * it fills the lateinit view, context and tenant. The tenant id is stored as its decimal string,
 * so 42 becomes "42". onRegisterClicked checks connectivity first, then validation, and only then
 * sends. Results come back through registrationSuccessful and registrationFailed, which finish the
 * screen or show an error dialog.
 */
package com.melrazo.sportapp.fragment.parentRegistration

import android.arch.lifecycle.ViewModel
import android.content.Context

import com.melrazo.sportapp.utils.NetworkingUtils

class ParentRegistrationViewModel: ViewModel(), IParentRegistrationViewModel {

    /////////////////////////////
    ///////Member Variables//////
    /////////////////////////////

    private lateinit var view: IParentRegistrationFragment
    private lateinit var tenant: String
    lateinit var context: Context

    private val data = ParentRegistrationData()

    var fullName: String = ""
    var username: String = ""
    var childsName: String = ""
    var childsTeacher: String = ""
    var email: String = ""
    var confirmEmail: String = ""
    var password: String = ""
    var confirmPassword: String = ""

    //////////////////////////////
    ////////Lifecylce methods/////
    //////////////////////////////

    fun setup(view: IParentRegistrationFragment, context: Context?, tenant: Long) {
        this.view = view
        this.context = context!!
        this.tenant = tenant.toString()
    }

    //////////////////////////////
    //////////Public methods//////
    //////////////////////////////

    fun onCloseClicked() {
        view.finishRegistrationScreen(false)
    }

    fun onRegisterClicked() {
        // With no network the dialog is shown and validation never runs; invalid input is dropped
        // without any message to the user.
        if (!NetworkingUtils.checkNetworkConnectivity(context)) {
            view.showNetworkingDialog()
            return
        }else if (allInputsAreValid()) {
            data.registerParent(fullName, username, childsName, childsTeacher,
                    email, password, tenant, this)
        }
    }

    //////////////////////////////
    ///////Private methods////////
    //////////////////////////////

    private fun allInputsAreValid(): Boolean {
        if (fullName.isEmpty()) {
            return false
        }else if (username.isEmpty()) {
            return false
        }else if (childsName.isEmpty()) {
            return false
        }else if (childsTeacher.isEmpty()) {
            return false
        }else if (email.isEmpty()) {
            return false
        }else if (confirmEmail.isEmpty() || confirmEmail != email) {
            return false
        }else if (password.isEmpty()) {
            return false
        }else if (confirmPassword.isEmpty() || confirmPassword != password) {
            return false
        }
        return true
    }

    //////////////////////////////
    ///Interface Delegate Methods/
    //////////////////////////////

    override fun registrationSuccessful() {
        view.finishRegistrationScreen(true)
    }

    override fun registrationFailed(message: String) {
        view.showNegativeDialog(message)
    }
}
