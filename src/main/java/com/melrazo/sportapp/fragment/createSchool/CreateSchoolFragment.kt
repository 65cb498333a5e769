/*
 * Hosts the create-school form. It inflates the data-bound layout, attaches a
 * CreateSchoolViewModel, and acts as the ICreateSchoolFragment that the view model calls back
 * into. Request results arrive as closeFragment(true) on success and showNegativeDialog on
 * failure. The close button calls closeFragment(false).
 */
package com.melrazo.sportapp.fragment.createSchool

import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.arch.lifecycle.ViewModelProviders

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentCreateSchoolBinding
import com.melrazo.sportapp.utils.DialogUtils

class CreateSchoolFragment: BaseFragment(), ICreateSchoolFragment {

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: FragmentCreateSchoolBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_create_school,
                container,
                false)
        val model = ViewModelProviders.of(this).get(CreateSchoolViewModel::class.java)
        // context!! throws if the fragment is detached. init runs on every onCreateView, so a view
        // model kept across configuration changes is pointed at the current fragment again.
        model.init(this, context!!)
        binding.viewModel = model
        return binding.root
    }

    override fun closeFragment(showDialog: Boolean) {
        try {
            if (showDialog) {
                DialogUtils.createPositiveDialog(
                        getString(R.string.school_creaated),
                        getString(R.string.positive_dialog_title),
                        getContext(),
                        DialogInterface.OnCancelListener {
                            // On success the screen is left only when the dialog is cancelled, not
                            // when it is shown.
                            fragmentManager?.popBackStack()
                        })
            } else {
                fragmentManager?.popBackStack()
            }
        } catch (e: Exception) {
            return
        }
    }

    override fun showNegativeDialog() {
        // the request may end after the user has left this screen
        val context = getContext() ?: return
        DialogUtils.createNegativeDialog(context,
                getString(R.string.generic_error),
                null)
    }
}
