/*
 * Hosts the change-password form: it creates its own ChangePasswordViewModel, passes itself in as
 * the IChangePasswordView, and binds the model into the layout. Edits to either password field
 * re-run the model's readiness check, which calls back into showDoneButton to slide the done
 * button in or out. Network and error outcomes come back through the same interface as dialogs,
 * and finishing or cancelling pops this fragment off the back stack.
 */
package com.melrazo.sportapp.fragment.changePassword

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentChangePasswordBinding
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

class ChangePasswordFragment : BaseFragment(), IChangePasswordView {


    private lateinit var binding: FragmentChangePasswordBinding
    private lateinit var viewModel: ChangePasswordViewModel
    /**
     * Starts true, so a first showDoneButton(true) does nothing and a first false slides the
     * button down by its height.
     */
    private var btnVisible = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel::class.java)
        // Must run before setupListeners, because the observers call checkDoneReady, which reports
        // to the view set here.
        viewModel.init(this, this.context)
        binding.viewModel = viewModel
        setupListeners()
        return binding.root
    }

    private fun setupListeners() {
        viewModel.password.observe(this, object : Observer<String>{
            override fun onChanged(s: String?) {
                viewModel.checkDoneReady()
            }
        })
        viewModel.confirm.observe(this, object : Observer<String>{
            override fun onChanged(s: String?) {
                viewModel.checkDoneReady()
            }
        })
    }

    override fun showDoneButton(show: Boolean) {
        if (show && !btnVisible){
            binding.tvDone.visibility = View.VISIBLE
            // Moves up by exactly the button's height to undo the earlier downward slide. The
            // btnVisible check stops repeated calls from moving it twice.
            binding.tvDone.animate().translationYBy(-binding.tvDone.height.toFloat()).setDuration(150)
            btnVisible = true
        }else if (!show && btnVisible) {
            binding.tvDone.animate().translationYBy(binding.tvDone.height.toFloat()).setDuration(150)
            btnVisible = false
        }
    }
    override fun showNetworkingDialog(){
        DialogUtils.createNetworkUnavailableDialog(context!!, null)
    }

    override fun showErrorDialog(){
        DialogUtils.createNegativeDialog(context!!, getString(R.string.chage_password_failed), null)
    }

    /**
     * With showDialog set, the back stack is popped only when the dialog is cancelled; otherwise
     * it pops at once.
     */
    override fun openSettingsFragment(showDialog: Boolean) {
        GeneralUtils.closeSoftKeyboard(view!!)
        if (showDialog) {
            DialogUtils.createPositiveDialog(
                    getString(R.string.dialog_password_updated),
                    getString(R.string.dialog_title_upload_complete), context,
                    object : DialogInterface.OnCancelListener{
                        override fun onCancel(dialog: DialogInterface?) {
                            fragmentManager!!.popBackStack()
                        }
                    })
        }else{
            fragmentManager!!.popBackStack()
        }
    }
}
