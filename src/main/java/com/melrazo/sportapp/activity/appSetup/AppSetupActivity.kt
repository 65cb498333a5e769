/*
 * Runs the app setup flow. On creation it sets the data-bound layout, gets an AppSetupViewModel
 * scoped to this activity and passes itself in, and the view model then opens the first screen.
 * Each start or show method pushes a new fragment into the fl_app_setup container through one
 * shared BackStackManager. The tenant, login, pin and password screens use side-to-side
 * animations, and registration and school creation slide in from the bottom. The flow ends by
 * sending the check-details response to the dashboard and finishing this activity.
 */
package com.melrazo.sportapp.activity.appSetup

import android.content.Intent
import android.databinding.DataBindingUtil
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View

import com.melrazo.sportapp.BackStackManager
import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.BaseActivity
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.databinding.ActivityAppSetupBinding
import com.melrazo.sportapp.fragment.createSchool.CreateSchoolFragment
import com.melrazo.sportapp.fragment.login.LoginFragment
import com.melrazo.sportapp.fragment.parentRegistration.ParentRegistrationFragment
import com.melrazo.sportapp.fragment.pincode.PincodeFragment
import com.melrazo.sportapp.fragment.selectTenant.SelectTenantFragment
import com.melrazo.sportapp.fragment.settings.NewPasswordFragment
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.StorageUtils

class AppSetupActivity : BaseActivity(), IAppSetupActivity {


    private lateinit var binding: ActivityAppSetupBinding

    private lateinit var viewModel: AppSetupViewModel
    /**
     * Created on first navigation, so every fragment transition below goes through this one
     * manager and the same container.
     */
    private val backStackManger: BackStackManager by lazy { BackStackManager(R.id.fl_app_setup, this.supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_setup)
        viewModel = ViewModelProviders.of(this).get(AppSetupViewModel::class.java)
        // Must come after setContentView, because the view model immediately calls back into
        // startSelectTenantFragment, which needs the fl_app_setup container to exist.
        viewModel.onCreate(this)
    }

    override fun startSelectTenantFragment() {
        backStackManger.goTo(SelectTenantFragment(), R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left, R.anim.fragment_exit_to_right, R.anim.fragment_exit_to_right)
    }

    override fun startLoginFragment() {
        backStackManger.goTo(LoginFragment(), R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left, R.anim.fragment_exit_to_right, R.anim.fragment_exit_to_right)
    }

    fun startPincodeFragment() {
        backStackManger.goTo(PincodeFragment(), R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left, R.anim.fragment_exit_to_right, R.anim.fragment_exit_to_right)
    }

    fun startRegisterParentFragment() {
        backStackManger.goTo(ParentRegistrationFragment(), R.anim.fragment_slide_in_bottom, R.anim.fragent_slide_out_top, R.anim.slide_out_bottom, R.anim.slide_out_bottom)
    }

    override fun startCreateSchoolFragment() {
        // Hides the soft keyboard before the school form slides in; this is the only transition
        // that does so.
        GeneralUtils.closeSoftKeyboard(binding.root)
        backStackManger.goTo(CreateSchoolFragment(), R.anim.fragment_slide_in_bottom, R.anim.fragent_slide_out_top, R.anim.slide_out_bottom, R.anim.slide_out_bottom)
    }

    fun showResetPasswordFragment() {
        backStackManger.goTo(NewPasswordFragment(), R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left, R.anim.fragment_exit_to_right, R.anim.fragment_exit_to_right)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system clears these flags when the user touches the screen, so they are set again
        // each time the window regains focus to keep the activity fullscreen.
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun shoNegativeDialog(message: String?) {
        // The dialog uses the root view's context and passes null as its last argument.
        DialogUtils.createNegativeDialog(binding.root.context, message, null)
    }

    fun beginDashboard(body: CheckDetailsResponse) {
        val intent = Intent(this, DashBoardActivity::class.java)
           // The key is spelled exactly as written; the receiving activity must read the same
           // string.
           intent.putExtra("detials", body)
        startActivity(intent)
        // Zero means the dashboard appears without an enter animation while this activity slides
        // out; finish() then removes setup from the task, so Back from the dashboard does not
        // return here.
        overridePendingTransition(0, R.anim.activity_slide_out)
        finish()
    }

    fun pinCreated(pin: String, useFingerPrint: Boolean) {
        StorageUtils.storePin(pin)
    }

}
