/*
 * This is the view contract that PincodeViewModel drives: it lights PIN dots, resets or advances
 * the entry rows, and sends the confirmed PIN or login result onward.
 */
package com.melrazo.sportapp.fragment.pincode

import com.melrazo.sportapp.api.CheckDetailsResponse

interface IPincodeFragment {
    fun updateKey(filled: Boolean, number: Int)
    fun clearRowOne()
    fun resetPins(showDialog: Boolean)
    fun pinCreated(pin: String)
    fun beginDashboard(body: CheckDetailsResponse)
    fun goBack()
    fun showNegativeDialog(message: String?)
}
