/*
 * Hosts the splash screen and serves as the view for SplashViewModel. It gets the view model,
 * hands itself over in onCreate, and then only reacts to calls the view model makes back.
 * Cancelling the error or network dialog calls onCreate again, which restarts the whole check. A
 * successful check routes to the login or setup screen and closes the splash.
 */
package com.melrazo.sportapp.activity.splashScreen

import android.content.DialogInterface
import android.content.Intent
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.BaseActivity
import com.melrazo.sportapp.activity.appSetup.AppSetupActivity
import com.melrazo.sportapp.activity.login.LoginActivity
import com.melrazo.sportapp.databinding.ActivitySplashBinding
import com.melrazo.sportapp.utils.DialogUtils

class SplashActivity : BaseActivity(), ISplashScreenActivity {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // The provider returns the same view model across configuration changes, so after a
        // rotation onCreate rebinds it to the new activity and runs the check again.
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        viewModel.onCreate(this, applicationContext)
    }

    override fun showAppUpdateDialog(force: Boolean) {
        DialogUtils.createUpdateAvailableDialog(force, this)
    }

    override fun beginNextActivity() {
        if (viewModel.isUserLoggedIn(applicationContext)) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            startActivity(Intent(this, AppSetupActivity::class.java))
        }
        // Removes the splash from the back stack so Back does not return to it.
        finish()
    }

    override fun showNegativeDialog(message: String) {
        DialogUtils.createNegativeDialog(this, message, DialogInterface.OnCancelListener {
            viewModel.onCreate(this, applicationContext)
        })
    }

    override fun showNetworkDialog() {
        DialogUtils.createNetworkUnavailableDialog(this, DialogInterface.OnCancelListener {
            viewModel.onCreate(this, applicationContext)
        })
    }

    override fun showMaintenanceModeDialog() {
        // Cancelling this dialog starts no new check.
        DialogUtils.createNegativeDialog(this, getString(R.string.maintenance_mode), DialogInterface.OnCancelListener {
        })

    }

}
