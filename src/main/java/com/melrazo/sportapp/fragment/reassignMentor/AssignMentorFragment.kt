package com.melrazo.sportapp.fragment.reassignMentor

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentAssignMentorBinding
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

/**
 * Shows a page which shows the selected mentor, has an optional note field, and reassign/cancel buttons.
 */
class AssignMentorFragment : BaseFragment(), IAssignMentorFragment {
    private lateinit var binding: FragmentAssignMentorBinding
    private lateinit var viewModel: AssignMentorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assign_mentor, container, false)
        // Scoped to this fragment, so it survives recreation; init rebinds the view and case id
        // each time the view is created.
        viewModel = ViewModelProviders.of(this).get(AssignMentorViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.init(this, getCaseId())
        return binding.root
    }

    /** Pushes [ChooseUsersFragment] in order to select a new mentor. */
    override fun startAssignMentorFragment() {
        GeneralUtils.closeSoftKeyboard(view!!)

        // Makes sure the users fragment will show only mentors for the given case.
        val userViewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        userViewModel.setup(ChooseUsersViewModel.DataType.MENTOR, false, getCaseId())
        dashboardActivity.goToChooseUserFragment()

        // Observes the selected user (one observer, however often the button is pressed).
        userViewModel.selectedUser.removeObservers(this)
        userViewModel.selectedUser.observe(this, Observer { simpleUser ->
            if (simpleUser != null) {
                viewModel.userSelected(simpleUser)
                binding.tvSelectedMentor.text = simpleUser.fullName
            }
        })
    }

    /**
     * Throws if the fragment has no arguments; a missing "case" key gives 0.
     */
    private fun getCaseId(): Int {
        val caseId = arguments?.getInt("case")
        return caseId!!
    }

    override fun showReassignButton() {
        binding.tvReassignUser.visibility = View.VISIBLE
    }

    override fun closeFragment() {
        super.closeFragment()
    }

    /** Called after a successful reassignment. */
    override fun goBackToHome() {
        DialogUtils.createPositiveDialog(getString(R.string.dialog_case_reassigned), "", context, null)
        GeneralUtils.closeSoftKeyboard(view!!)
        // Pops two back stack entries, leaving more than just this fragment.
        fragmentManager!!.popBackStack()
        fragmentManager!!.popBackStack()
    }
}
