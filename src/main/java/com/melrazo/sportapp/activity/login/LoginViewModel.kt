package com.melrazo.sportapp.activity.login

import android.arch.lifecycle.ViewModel
import android.content.Context

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.LoginEvent
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.StorageUtils

/**
 * Collects digits until four are entered, then compares them with the stored PIN.
 */
class LoginViewModel : ViewModel(), ILoginViewModel {


    private var attempts = 0
    private lateinit var storedPin: String
    var view: ILoginActivity? = null
    private var pin = ""
    private val data = LoginActivityData(this)

    /**
     * Update the viewPin when a key is pressed
     */
    fun keyPressed(key: Int) {
        // Key presses are ignored until setup has attached a view.
        view?.let { view ->
            if (pin.length < 3) {
                pin += key.toString()
                view.updateKey(true, pin.length)
            } else if (pin.length == 3) {
                pin += key
                view.updateKey(true, pin.length)
                verifyPins()
            }
        }
    }

    /**
     * Checks if entered pin is correct
     */
    private fun verifyPins() {
        if (StorageUtils.checkPin(pin, storedPin)) {
            view?.pinCorrect()
        } else {
            view?.resetPins()
            pin = ""
            attempts++
            if (attempts > 14) {
                forgotPressed()
            }
        }
    }

    /**
     * Notifies the view that the user forgot the pin
     */
    fun forgotPressed() {
       // This throws if setup has not been called.
       view!!.userForgotPin()
    }

    /**
     * Backspace to clear Pin
     */
    fun backSpacePressed() {
        if (pin.length >= 0) {
            // The last digit's key is cleared before the digit is dropped, for example "12" clears
            // key 2 and becomes "1".
            view?.updateKey(false, pin.length)
            pin = pin.dropLast(1)
        }
    }

    /**
     * Sets up standard variables for login
     */
    fun setup(view: LoginActivity, context: Context?) {
        this.view = view
        // The stored PIN is loaded only here and must be set before verifyPins runs.
        this.storedPin = StorageUtils.getFromStringSharedPrefs("userPin")
    }

    /**
    * Starts the request to get user info
    */
    fun checkUserInfo(context: Context?) {
        data.checkUserInfo()
    }

    /**
    * Logs the login and opens the dashboard matching the user's permission
    */
    override fun requestComplete(body: CheckDetailsResponse) {
        body.let { body ->
            try {
                val loginEvent = LoginEvent().putSuccess(true).putCustomAttribute("USER TYPE", body.permission.permission)
                Answers.getInstance().logLogin(loginEvent)
            } catch (e: Exception) {
                e.printStackTrace()
        }
            // This throws if the tenant alarm is null.
            GeneralUtils.setMaxReplyTime(body.tenant.alarm!!.toInt())

            //Parents and users get the regular dashboard
            if (body.permission.permission == "parent" || body.permission.permission == "user") {
                view?.beginDashboard(body)
            } else if (body.permission.permission == "mentor") {
                view?.startMentorDashboard(body)
            }
            else if (body.permission.permission == "admin") {
                view?.startMentorDashboard(body)
            }

        }

    }

    /**
     * Prompts warning if the request failed
     */
    override fun requestFailed(message: String) {
        // The failure message is not shown to the user.
        view?.showNegativeDialog()
    }
}
