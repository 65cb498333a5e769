/*
 * Drives the login screen: a button click checks connectivity and input, shows a progress dialog
 * and hands the credentials to LoginData, which answers through the ILoginResponse callbacks
 * below. setup must run before any click, because it assigns the lateinit tenant and the view used
 * by every callback. buttonPressed blocks repeat submissions until a success or failure callback
 * clears it.
 */
package com.melrazo.sportapp.fragment.login

import android.arch.lifecycle.ViewModel
import android.view.View

import com.melrazo.sportapp.api.Tenant
import com.melrazo.sportapp.utils.NetworkingUtils

class LoginViewModel : ViewModel(), ILoginResponse
{

    var buttonPressed = false
    lateinit var tenant: Tenant
    var userType: String? = null
    var view: ILoginFragment? = null
    private val data = LoginData()
    var username = ""
    var password = ""

    fun onLoginBtnClicked(view : View)
    {
        // Ignores clicks while a request is in flight; the flag is set only after the request has
        // been started.
        if (buttonPressed == false)
        {
            if (NetworkingUtils.checkNetworkConnectivity(view.context))
            {
                // Invalid input returns silently, without any dialog or message.
                if (loginDetailsVaild())
                {
                    this.view?.startProgressDialog()

                    this.data.checkDetailsAndLogUserIn(username, password, this.tenant.id!!.toLong(), this@LoginViewModel, view.context, this.userType)
                    buttonPressed = true
                }
            } else
            {
                this.view?.showNetworkUnavailableDialog()
            }
        }
    }

    fun registerAsParentClicked()
    {
        buttonPressed = false
        this.view!!.openRegisterAsParentFragment()
    }

    // Needs a non-empty username and a password of at least seven characters; for example, a
    // six-character password fails.
    private fun loginDetailsVaild(): Boolean = username.isNotEmpty() && password.length > 6

    override fun onRequestSuccessful(reset_password: Boolean) {
        buttonPressed = false
        this.view?.dismissDialog()
        // The server's reset flag chooses the next screen.
        if (reset_password) this.view!!.goToResetPasswordFragment()
        else this.view!!.beginNextFragment()
    }

    override fun onRequestFailed(message: String) {
        buttonPressed = false
        this.view?.dismissDialog()
        this.view?.showNegativeDialog(message)
    }

    fun setup(loginFragment: ILoginFragment, tenant: Tenant?, userType: String?) {
        // A null tenant closes the fragment and leaves view, tenant and userType unassigned.
        if (tenant == null) loginFragment.closeFragment()
        else {
            this.view = loginFragment
            this.tenant = tenant
            this.userType = userType
        }
    }

    override fun closeFragment()
    {
        this.view?.dismissDialog()
        this.view?.closeFragment()
    }


}
