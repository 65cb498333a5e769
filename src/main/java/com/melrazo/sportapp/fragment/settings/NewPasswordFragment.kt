/*
 * Lets the user type and confirm a new password during app setup, with NewPasswordViewModel
 * holding both fields. Each change to either field re-runs checkDoneReady, which calls back into
 * showDoneButton to slide the Done button in or out. When the update succeeds or is cancelled,
 * openSettingsFragment closes the keyboard and hands over to the activity's pin code step.
 */
package com.melrazo.sportapp.fragment.settings

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.appSetup.AppSetupActivity
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentNewPasswordBinding
import com.melrazo.sportapp.fragment.changePassword.IChangePasswordView
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

/**
 * This is the Fragment that the user will input their new account password into.
 *
 */
class NewPasswordFragment : BaseFragment(), IChangePasswordView {

    private lateinit var binding: FragmentNewPasswordBinding
    private lateinit var viewModel: NewPasswordViewModel
    /**
     * Starts true because the Done button is already laid out on screen; showDoneButton only
     * animates when the requested state differs from this flag.
     */
    private var btnVisible = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_password, container, false)
        viewModel = ViewModelProviders.of(this).get(NewPasswordViewModel::class.java)
        // init must run before the observers are added, because checkDoneReady calls back through
        // the view it stores; the context must not be null here.
        viewModel.init(this, context)
        binding.viewModel = viewModel
        setupListeners()
        return binding.root
    }

    private fun setupListeners() {
        // Observed with this fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.password.observe(this, Observer<String> {
            viewModel.checkDoneReady()
        })
        viewModel.confirm.observe(this, Observer<String> {
            viewModel.checkDoneReady()
        })
    }

    override fun showDoneButton(show: Boolean) {
        if (show && !btnVisible) {
            binding.tvDone.visibility = View.VISIBLE
            // Slides the button up by its own height, undoing a hide; for a 120 px button, a hide
            // moves translationY from 0 to 120 and this moves it back to 0.
            binding.tvDone.animate().translationYBy(-binding.tvDone.height.toFloat()).setDuration(150)
            btnVisible = true
        } else if (!show && btnVisible) {
            // Visibility is left unchanged; the button is moved down out of place by its own
            // height instead.
            binding.tvDone.animate().translationYBy(binding.tvDone.height.toFloat()).setDuration(150)
            btnVisible = false
        }
    }

    override fun showNetworkingDialog() {
        DialogUtils.createNetworkUnavailableDialog(context!!, null)
    }

    override fun showErrorDialog() {
        DialogUtils.createNegativeDialog(context!!, getString(R.string.chage_password_failed), null)
    }

    override fun openSettingsFragment(showDialog: Boolean) {
        // The showDialog flag is not read, so success and cancel both lead to the pin code step.
        GeneralUtils.closeSoftKeyboard(view!!)
        (activity as AppSetupActivity).startPincodeFragment()
    }





}
