/*
 * Hosts the parent registration form, binding its layout to a ParentRegistrationViewModel scoped
 * to this fragment. onCreateView needs a tenant from appSetupViewModel. Without one it closes the
 * fragment; otherwise it passes the application context and the tenant id to setup before the
 * binding receives the view model. After that the view model drives the screen, calling back to
 * show the no-network dialog or to finish the screen.
 */
package com.melrazo.sportapp.fragment.parentRegistration

import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentParentRegistrationBinding
import com.melrazo.sportapp.utils.DialogUtils

class ParentRegistrationFragment: BaseFragment(), IParentRegistrationFragment {

    private lateinit var viewModel: ParentRegistrationViewModel
    private lateinit var binding: FragmentParentRegistrationBinding

    /////////////////////////////
    ///////Lifecycle methods ////
    /////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                             savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent_registration, container, false)
        viewModel = ViewModelProviders.of(this).get(ParentRegistrationViewModel::class.java)
        if (appSetupViewModel.tenant == null) {
            closeFragment()
        }else{
            // Passing the application context keeps the longer-lived view model from holding on to
            // the fragment's activity.
            viewModel.setup(this, context!!.applicationContext, appSetupViewModel.tenant!!.id!!.toLong())
        }
        binding.viewModel = viewModel

        return binding.root
    }

    /////////////////////////////
    /////////Public methods//////
    /////////////////////////////

    override fun showNetworkingDialog() {
        DialogUtils.createNetworkUnavailableDialog(context!!, null)
    }

    override fun finishRegistrationScreen(complete: Boolean) {
        // On success a positive dialog is shown, and the back stack is popped only when that
        // dialog is cancelled; on a plain close the fragment is popped at once.
        if (complete) {
            val registrationStatusMessage = getString(R.string.school_creaated)
            val title = getString(R.string.positive_dialog_title)
            val onCancelListener = DialogInterface.OnCancelListener {
                fragmentManager!!.popBackStack()
            }
            DialogUtils.createPositiveDialog(registrationStatusMessage,
                    title, context, onCancelListener)
        }else{
            fragmentManager!!.popBackStack()
        }
    }

}
