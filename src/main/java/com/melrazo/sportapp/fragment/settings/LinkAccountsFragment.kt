/*
 * Shows the login form inside settings so a second account can be entered, reusing the login
 * layout and LoginViewModel with the tenant and permission held by dashboardViewModel. The view
 * model drives the screen through the ILoginFragment callbacks below, and here those callbacks
 * only hide the keyboard, show a network error or open and close a spinner dialog.
 */
package com.melrazo.sportapp.fragment.settings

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
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentLoginBinding
import com.melrazo.sportapp.fragment.login.ILoginFragment
import com.melrazo.sportapp.fragment.login.LoginViewModel
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

class LinkAccountsFragment : BaseFragment(), ILoginFragment {

    /**
     * Kept so dismissDialog can close the spinner; it stays null until startProgressDialog runs.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: FragmentLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Passes this fragment as the callback target, together with the tenant and permission
        // from dashboardViewModel, before the view model is attached to the layout.
        viewModel.setup(this, dashboardViewModel.details.tenant, dashboardViewModel.details.permission.permission)
        binding.viewModel = viewModel
        // bind now, so the pending binding does not show the link again
        binding.executePendingBindings()
        binding.tvRegisterParent.visibility = View.GONE
        return binding.root
    }

    override fun showNetworkUnavailableDialog() {
        DialogUtils.createNetworkUnavailableDialog(context!!, null)
    }

    override fun beginNextFragment() {
        // Only dismisses the soft keyboard; no further screen is opened from here.
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    override fun openRegisterAsParentFragment() {
        GeneralUtils.closeSoftKeyboard(this.view!!)
    }

    override fun goToResetPasswordFragment() {
        GeneralUtils.closeSoftKeyboard(binding.root)
    }

    override fun startProgressDialog() {
        val context = binding.root.context
        val progressDialog = ProgressDialog(context)
        // Not cancelable, so the spinner stays up until the view model calls dismissDialog.
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.show()
        this.progressDialog = progressDialog
    }

    override fun dismissDialog() {
        // Does nothing when startProgressDialog was never called.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

}
