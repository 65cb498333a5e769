/*
 * Holds the two entries of PIN creation and decides, one key at a time, which dot the view lights
 * and when to compare them. keyPressed fills pin1 and then pin2, and the fourth digit of pin2
 * triggers verifyPins. As ILoginViewModel, it starts a login check through LoginActivityData and
 * forwards what reaches requestComplete or requestFailed to the view.
 */
package com.melrazo.sportapp.fragment.pincode

import android.arch.lifecycle.ViewModel
import android.content.Context

import com.melrazo.sportapp.R
import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.activity.login.ILoginViewModel
import com.melrazo.sportapp.activity.login.LoginActivityData
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.utils.StorageUtils

class PincodeViewModel: ViewModel(), ILoginViewModel {
    /**
     * This is null until the fragment assigns it, and every call goes through ?., so callbacks are
     * skipped while no view is attached.
     */
    var view: IPincodeFragment? = null
    var pin1 = ""
    private var pin2 = ""
    private val data = LoginActivityData(this)

    // The first four digits form the new PIN, the next four confirm it
    fun keyPressed(key: Int) {
        // For example, keys 1,2,3,4 light dots 1 to 4, and clearRowOne then blanks them. The next
        // key 5 sets pin2 to "5" and lights dot 1. Once both entries are full, further keys match
        // no branch and are ignored.
        if (pin1.length < 3) {
            pin1 += key.toString()
            view?.updateKey(true, pin1.length)
        } else if (pin1.length == 3) {
            pin1 += key.toString()
            view?.updateKey(true, pin1.length)
            view?.clearRowOne()
        } else if (pin1.length == 4 && pin2.length < 3) {
            pin2 += key.toString()
            view?.updateKey(true, pin2.length)
        } else if (pin2.length == 3 && pin1.length == 4) {
            pin2 += key.toString()
            view?.updateKey(true, pin2.length)
            verifyPins()
        }
    }

    fun resetPressed() {
        pin1 = ""
        pin2 = ""
        view?.resetPins(false)
    }

    fun backSpacePressed() {
        // Once pin1 has four digits, only pin2 is trimmed. On an empty pin2, this clears no dot
        // (index 0) and leaves pin1 untouched.
        if (pin1.length == 4 && pin2.length >= 0) {
            view?.updateKey(false, pin2.length)
            pin2 = pin2.dropLast(1)
        } else if (pin1.length >= 0) {
            view?.updateKey(false, pin1.length)
            pin1 = pin1.dropLast(1)
        }
    }

    private fun verifyPins() {
        // On a match, both entries are kept so the fragment can still read pin1 later. On a
        // mismatch, both are cleared and the view shows the "pins different" dialog.
        if (pin1.equals(pin2)) {
            view?.pinCreated(pin1)
        } else {
            pin1 = ""
            pin2 = ""
            view?.resetPins(true)
        }
    }

    override fun requestComplete(body: CheckDetailsResponse) {
        view?.beginDashboard(body)
    }

    override fun requestFailed(message: String) {
        view?.showNegativeDialog(null)
    }

    fun cancelPressed() {
        view?.goBack()
    }

    fun logUserIn() {
        data.checkUserInfo()
    }

    fun pinAlreadyExists(context: Context?): Boolean = StorageUtils.checkIfExists("userPin")

    fun getTitleForState(): String{
        // A missing or empty stored PIN shows the create title, and any stored PIN shows the
        // change title.
        if(StorageUtils.getFromStringSharedPrefs("userPin").isNullOrEmpty())
            return MelrazoApplication.context.getString(R.string.tv_pincode_title)
        else
            return MelrazoApplication.context.getString(R.string.tv_change_pin)
    }
}
