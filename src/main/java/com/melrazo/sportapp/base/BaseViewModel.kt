/*
 * Keeps the fragment passed to onCreate and forwards close and dialog requests to it. onCreate
 * must run first, or reading the lateinit view throws.
 */
package com.melrazo.sportapp.base

import android.arch.lifecycle.ViewModel
import com.melrazo.sportapp.utils.NetworkingUtils

open class BaseViewModel : ViewModel(), IBaseViewModel {
    private lateinit  var view: IBaseFragment

    fun closeFragment() {
        view.closeFragment()
    }

    fun onCreate(view: IBaseFragment) {
        this.view = view
    }

    override fun showNegativeDialog(message: String?) {
        this.view.showNegativeDialog(message)
    }

    /**
     * When offline, asks the view for a network dialog and returns false.
     */
    fun isNetworkConnected(): Boolean {
        val isNetworkConnected = NetworkingUtils.checkNetworkConnectivity()
        if (isNetworkConnected) {
            return true
        } else if (!isNetworkConnected) {
            this.view.showNetworkDialog()
        }
        return false
    }

}
