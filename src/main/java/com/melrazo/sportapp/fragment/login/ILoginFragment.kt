package com.melrazo.sportapp.fragment.login

import com.melrazo.sportapp.base.IBaseFragment

interface ILoginFragment: IBaseFragment {


    /**
     * These callbacks drive the login screen for LoginViewModel's results.
     */
    fun showNetworkUnavailableDialog()

    fun startProgressDialog()
    /**
     * Hide the progress dialog, then move on to the next screen
     */
    fun beginNextFragment()

    fun openRegisterAsParentFragment()

    fun goToResetPasswordFragment()

    fun dismissDialog()

}
