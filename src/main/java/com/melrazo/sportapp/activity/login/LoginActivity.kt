/*
 * Hosts the PIN and fingerprint login screen and binds its layout to a LoginViewModel, which
 * collects key presses and checks the PIN. The view model calls back through ILoginActivity to
 * light the four key indicators, clear them after a wrong PIN, offer logout, or report a correct
 * PIN. A correct PIN or a fingerprint match starts the user-details request and fades the screen
 * out. The response then opens DashBoardActivity with the details and any notification or shortcut
 * extras, and this screen finishes. Fingerprint listening runs from onResume to onPause, and only
 * when the useFingerprint preference is set.
 */
package com.melrazo.sportapp.activity.login

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import com.multidots.fingerprintauth.FingerPrintAuthCallback
import com.multidots.fingerprintauth.FingerPrintAuthHelper
import com.melrazo.sportapp.R
import com.melrazo.sportapp.UserActionsShortCutManager
import com.melrazo.sportapp.activity.BaseActivity
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.databinding.ActivityLoginBinding
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.StorageUtils

class LoginActivity : BaseActivity(), ILoginActivity, FingerPrintAuthCallback {

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding
    /**
     * Stays null when the useFingerprint preference was off at creation, so every use goes through
     * a safe call.
     */
    private var fingerPrintAuth: FingerPrintAuthHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Runs on every creation because the ViewModel can outlive a rotated activity: it must get
        // the new activity as its view and re-read the stored PIN.
        viewModel.setup(this, applicationContext)
        binding.viewModel = viewModel
        //Scan for fingerPrint
        if (StorageUtils.getBoolFromSharedPrefs("useFingerprint")) {
            fingerPrintAuth = FingerPrintAuthHelper.getHelper(this, this)
        }
    }

    /**
     * Starts fingerprint auth and shows the scan dialog
     */
    override fun onResume() {
        super.onResume()
        if (StorageUtils.getBoolFromSharedPrefs("useFingerprint")) {
            fingerPrintAuth?.startAuth()
            DialogUtils.createScanFingerPrintDialog(this)
        }
    }

    /**
     * Stops fingerprint callbck to activity
     */
    override fun onPause() {
        super.onPause()
        fingerPrintAuth?.stopAuth()
    }

    /**
     * Updates the keys to show remaining digits for login
     */
    override fun updateKey(show: Boolean, item: Int) {
        // item is the PIN length after the press, from 1 to 4; any other value, such as 0 from a
        // backspace on an empty PIN, changes nothing.
        if (item == 1) {
            binding.viewKey1.isSelected = show
        }
        if (item == 2) {
            binding.viewKey2.isSelected = show
        }
        if (item == 3) {
            binding.viewKey3.isSelected = show
        }
        if (item == 4) {
            binding.viewKey4.isSelected = show
        }
    }

    override fun pinCorrect() {
        // The request and the fade-out start together, so the screen fades while the details load.
        viewModel.checkUserInfo(this.applicationContext)
        startFadingOutDisplay()
    }

    /**
     * Starts an animation to fade out the login screen after login
     */
    private fun startFadingOutDisplay() {
        binding.rlLoginRoot.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out))
    }

    /**
     * Resets the key displays
     */
    override fun resetPins() {
        updateKey(false, 1)
        updateKey(false, 2)
        updateKey(false, 3)
        updateKey(false, 4)
    }

    /**
     * Offers a logout when the user forgot the pin
     */
    override fun userForgotPin() {
        val dialogBanner = Snackbar.make(binding.root, R.string.snackbar_logout, Snackbar.LENGTH_SHORT)
        // A positive duration replaces LENGTH_SHORT and is read as milliseconds, so the logout
        // offer stays up for five seconds.
        dialogBanner.duration = 5000
        dialogBanner.setAction(R.string.logout) {
            logout()
        }
        dialogBanner.show()
    }

    /**
     * On fingerprint auth fail
     */
    override fun onAuthFailed(errorCode: Int, errorMessage: String?) {
        // Only the scan dialog is closed here; no login step follows.
        DialogUtils.openDialog?.dismiss()
    }

    /**
     * On fingerprint auth success
     */
    override fun onAuthSuccess(cryptoObject: FingerprintManager.CryptoObject?) {
        DialogUtils.openDialog?.dismiss()
        Toast.makeText(this, "Fingerprint auth passed", Toast.LENGTH_SHORT).show()
        // Takes the same path as a correct PIN, without any PIN check.
        pinCorrect()
    }

    /**
     * Start DashBoardActivity
     */
    override fun beginDashboard(body: CheckDetailsResponse) {
        val beginDash = Intent(this, DashBoardActivity::class.java)
        // The details travel under the key "detials"; the reader must use the same spelling.
        beginDash.putExtra("detials", body)
        addArgs(beginDash)
        startActivity(beginDash)
        // Gives no enter animation for the dashboard and a slide-out for this screen; finish()
        // then removes the login screen from the back stack.
        overridePendingTransition(0, R.anim.activity_slide_out)
        finish()
    }

    /**
     * Start DashBoardActivity for mentors and admins
     */
    override fun startMentorDashboard(body: CheckDetailsResponse) {
        // Builds the same intent as beginDashboard.
        val beginDash = Intent(this, DashBoardActivity::class.java)
        beginDash.putExtra("detials", body)
        addArgs(beginDash)
        startActivity(beginDash)
        overridePendingTransition(0, R.anim.activity_slide_out)
        finish()
    }

    /**
     * Add values if activty started from a notification
     */
    private fun addArgs(intent: Intent) {
        // Each extra is copied only when the launching intent has it, so the dashboard gets the
        // same notification or shortcut data.
        if (this.intent.getStringExtra("notificationExtra") != null) {
            intent.putExtra("notificationExtra", this.intent.getStringExtra("notificationExtra"))
        }
        if (this.intent.getStringExtra(UserActionsShortCutManager.SHORTCUT_INTENT_EXTRA) != null) {
            intent.putExtra(UserActionsShortCutManager.SHORTCUT_INTENT_EXTRA, this.intent.getStringExtra(UserActionsShortCutManager.SHORTCUT_INTENT_EXTRA))
        }
    }

    /**
     * Shows negative dialog
     */
    override fun showNegativeDialog() {
        DialogUtils.createNegativeDialog(this, null, null)
    }

    /**
     * Hide system UI
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        var uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE
        // Runs on every focus change, so the bars these flags hide are hidden again once a dialog
        // or swipe gives focus back.
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * This and the next two callbacks do nothing, so PIN entry remains the way to log in.
     */
    override fun onBelowMarshmallow() {
        //Do nothing as its below marshmallow
    }

    override fun onNoFingerPrintHardwareFound() {
    }

    override fun onNoFingerPrintRegistered() {
    }
}
