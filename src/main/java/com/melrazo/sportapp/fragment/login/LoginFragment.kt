/*
 * Login screen hosted by AppSetupActivity. It builds a LoginViewModel with the tenant from
 * appSetupViewModel, binds it to the layout, and carries out the view model's UI requests. These
 * are the network-unavailable dialog, a blocking progress spinner, and navigation through the host
 * activity to the pincode, parent-registration and reset-password screens.
 */
package com.melrazo.sportapp.fragment.login

import android.app.ProgressDialog
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.appSetup.AppSetupActivity
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentLoginBinding
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

class LoginFragment: BaseFragment(), ILoginFragment{


    // Declare member variables
    private lateinit var binding: FragmentLoginBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Stays null until startProgressDialog first runs, so an earlier dismissDialog call does
     * nothing.
     */
    private var progressDialog: ProgressDialog? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewModel.setup(this, appSetupViewModel.tenant, null)

        binding.viewModel = viewModel

        return binding.root
    }

    override fun showNetworkUnavailableDialog() {
        DialogUtils.createNetworkUnavailableDialog(context!!, null)
    }

    override fun beginNextFragment() {
        // Close the dialog and move to the next fragment
        dismissDialog()
        // Hides the soft keyboard before switching screens. The activity cast assumes the host is
        // AppSetupActivity.
        val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        (activity as AppSetupActivity).startPincodeFragment()
    }

    /**
     * view!! requires the fragment's view to exist, so this must only be called while the view is
     * created.
     */
    override fun openRegisterAsParentFragment() {
        GeneralUtils.closeSoftKeyboard(view!!)
        (activity as AppSetupActivity).startRegisterParentFragment()
    }

    override fun goToResetPasswordFragment() {
        GeneralUtils.closeSoftKeyboard(view!!)
        (activity as AppSetupActivity).showResetPasswordFragment()
    }

    override fun startProgressDialog() {

        progressDialog = ProgressDialog(binding.root.context)
        // Not cancelable, so the spinner stays until dismissDialog runs.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Loading")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.show()
    }

    override fun dismissDialog() {
        // Only the most recently created dialog is held, so only that one is dismissed.
        if (progressDialog != null) progressDialog!!.dismiss()
    }
}
