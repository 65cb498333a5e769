package com.melrazo.sportapp.fragment.settings

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.view.View

import com.melrazo.sportapp.fragment.changePassword.ChangePasswordData
import com.melrazo.sportapp.fragment.changePassword.IChangePasswordView
import com.melrazo.sportapp.fragment.changePassword.IChangePasswordViewModel
import com.melrazo.sportapp.utils.NetworkingUtils

/**
 * ViewModel for NewPasswordFragment.
 * Holds internal variables and performs logic for registering a new password to our users account.
 */
class NewPasswordViewModel : ViewModel(), IChangePasswordViewModel {

    private lateinit var view: IChangePasswordView
    var password: MutableLiveData<String> = MutableLiveData()
    var confirm: MutableLiveData<String> = MutableLiveData()
    private lateinit var context: Context
    private val data: ChangePasswordData = ChangePasswordData()

    /**
     * A successful change passes true and cancelling passes false.
     */
    override fun requestComplete() {
        view.openSettingsFragment(true)
    }

    override fun requestFailed() {
        view.showErrorDialog()
    }


    fun onCancelPressed() {
        view.openSettingsFragment(false)
    }

    /**
     * Confirms the two passwords match and are longer than six characters.
     * Displays the Done button if they do, else it is hidden.
     */
    fun checkDoneReady() {
        // "Longer than six" means at least seven characters, for example "abcdefg" passes and
        // "abcdef" fails. Two null values count as equal, so password must be set before this
        // runs.
        if (password.value.equals(confirm.value) && password.value!!.length > 6) {
            view.showDoneButton(true)
        } else {
            view.showDoneButton(false)
        }
    }

    /**
     * Stores the fragment view and the context.
     */
    fun init(changePasswordFragment: IChangePasswordView, context: Context?) {
        this.view = changePasswordFragment
        this.context = context!!
    }

    /**
     * Callback for when the user presses the done button.
     * @param view - the view that called this method.
     */
    fun onDoneClicked(view: View) {
        // Connectivity is checked with the clicked view's context before the request is sent.
        if (NetworkingUtils.checkNetworkConnectivity(view.context)) {
            data.updateUsersPassword(view.context, password.value!!, this)
        } else {
            this.view.showNetworkingDialog()
        }
    }


}
