/*
 * Holds the two password fields as LiveData bound to the form, decides when the done button may
 * show, and forwards the request to ChangePasswordData, relaying its result to the view. init must
 * be called before any other method, since view and context are lateinit.
 */
package com.melrazo.sportapp.fragment.changePassword

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.view.View

import com.melrazo.sportapp.utils.NetworkingUtils

class ChangePasswordViewModel : ViewModel(), IChangePasswordViewModel{


    var password = MutableLiveData<String>()
    var confirm = MutableLiveData<String>()
    private lateinit var view: IChangePasswordView
    private val data = ChangePasswordData()
    private lateinit var context: Context

    override fun requestFailed() {
        view.showErrorDialog()
    }

    fun onCancelPressed(){
        view.openSettingsFragment(false)
    }

    override fun requestComplete() {
        view.openSettingsFragment(true)
    }

    fun checkDoneReady() {
        when {
            // For example, both fields holding "secret12" (8 characters) shows the button, while
            // "secret" (6) hides it, because the length must exceed 6.
            password.value == confirm.value && (password.value!!.length) > 6 -> view.showDoneButton(true)
            else -> view.showDoneButton(false)
        }
    }

    fun init(changePasswordFragment: IChangePasswordView, context: Context?) {
        view = changePasswordFragment
        this.context = context!!
    }

    fun onDoneClicked(view: View){
        if (NetworkingUtils.checkNetworkConnectivity(view.context)){
            data.updateUsersPassword(view.context, password.value!!, this)
        }else{
            this.view.showNetworkingDialog()
        }
    }
}
