/*
 * View callbacks for closing the registration screen or reporting no network.
 */
package com.melrazo.sportapp.fragment.parentRegistration

import com.melrazo.sportapp.base.IBaseFragment

interface IParentRegistrationFragment: IBaseFragment {

    fun finishRegistrationScreen(complete: Boolean)
    fun showNetworkingDialog()

}
