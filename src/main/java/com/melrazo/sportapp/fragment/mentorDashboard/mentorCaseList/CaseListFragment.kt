/*
 * Shows one page of a mentor's case list, chosen by the page value given to updateList, which must
 * run before the view is created. onCreateView first registers observers on five case-list streams
 * of the view model. It then hands the case list and the dashboard details to the view model in
 * the page-specific setup. Last, it binds the view model and registers this fragment with it.
 * Taps, long presses and the new-message action go to the dashboard activity, along with whether
 * this is the issues page.
 */
package com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.adapter.CustomViewPagerAdapter
import com.melrazo.sportapp.adapter.MentorCaseListAdapter
import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentCaseListBinding

class CaseListFragment: BaseFragment(), ICaseListFragment {

    private lateinit var binding: FragmentCaseListBinding
    private lateinit var viewModel: MentorCaseListViewModel
    lateinit var title: String
    lateinit var caseList: List<MentorCase>
    /**
     * Stays 0 until updateList sets it; a value matching none of the pager constants skips the
     * page setup and makes startNewMessageFragment do nothing.
     */
    private var page: Int = 0

    /**
     * Returns this same fragment so it can be filled in one expression; title and caseList are
     * lateinit, so creating the view without this call throws.
     */
    fun updateList(title: String, caseList: List<MentorCase>, page: Int): Fragment {
        this.title = title
        this.caseList = caseList
        this.page = page
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_list, container, false)
        // Scoped to this fragment, so each pager page gets its own view model instance.
        viewModel = ViewModelProviders.of(this).get(MentorCaseListViewModel::class.java)

        // Observers are registered before the page setup below hands the case list to the view
        // model.
        setupLists()

        when (page) {
            CustomViewPagerAdapter.PAGE_STUDENT -> setupStudent()
            CustomViewPagerAdapter.PAGE_PARENT -> setupParent()
            CustomViewPagerAdapter.PAGE_ISSUES -> setupIssues()
        }

        binding.viewModel = viewModel
        viewModel.setup(this)
        return binding.root
    }

    private fun setupIssues() {
        viewModel.setupCaseList(caseList, dashboardViewModel.details)
    }

    private fun setupParent() {
        viewModel.setupCaseList(caseList, dashboardViewModel.details)
        // The parent page always hides the action text.
        binding.tvDashboardAction.visibility = View.GONE
    }

    private fun setupStudent() {
        viewModel.setupCaseList(caseList, dashboardViewModel.details)
        binding.tvDashboardAction.text = String.format(getString(R.string.tv_dashboard_action_student), dashboardViewModel.details.keys.user)

        // In sandboxed mode the student action text is hidden even though it was just formatted.
        if(dashboardViewModel.details.sandboxed) {
            binding.tvDashboardAction.visibility = View.GONE
        }
    }

    private fun setupLists() {
        // Open the case whose id was passed in the activity arguments
        if (!dashboardActivity.checkForArgs().isNullOrEmpty()) {
            // The loop does not stop at a match, so every case carrying the passed id is opened in
            // turn.
            for (mc in caseList) {
                if (mc.id.toString() == dashboardActivity.checkForArgs())
                   caseSelected(mc)
            }
        }

        // Bound to the view lifecycle, so observers go away with the view and a recreated view
        // does not stack duplicates. Each emission builds a fresh adapter and layout manager, and
        // the !! throws on a null list. The section header is shown only from here, once its list
        // emits.
        viewModel.priorityCaseList.observe(viewLifecycleOwner, Observer<List<MentorCase>> { caseList: List<MentorCase>? ->
            val adapter = MentorCaseListAdapter(caseList!!, 0, this, dashboardViewModel.details.keys)
            binding.rvPriority.adapter = adapter
            binding.rvPriority.layoutManager = LinearLayoutManager(context)
            binding.tvPriority.visibility = View.VISIBLE
        })

        viewModel.unassignedCaseList.observe(viewLifecycleOwner, Observer<List<MentorCase>> { caseList: List<MentorCase>? ->
            val adapter = MentorCaseListAdapter(caseList!!, 1, this, dashboardViewModel.details.keys)
            binding.rvUnasigned.adapter = adapter
            binding.rvUnasigned.layoutManager = LinearLayoutManager(context)
            binding.tvUnasigned.visibility = View.VISIBLE
        })

        viewModel.assignedCaseList.observe(viewLifecycleOwner, Observer<List<MentorCase>> { caseList: List<MentorCase>? ->
            val adapter = MentorCaseListAdapter(caseList!!, 2, this, dashboardViewModel.details.keys)
            binding.rvAssigned.adapter = adapter
            binding.rvAssigned.layoutManager = LinearLayoutManager(context)
            binding.tvAssigned.visibility = View.VISIBLE
        })

        // Uses list type 2, the same as the assigned section.
        viewModel.assignedToOthersCaseList.observe(viewLifecycleOwner, Observer<List<MentorCase>> { caseList: List<MentorCase>? ->
            val adapter = MentorCaseListAdapter(caseList!!, 2, this, dashboardViewModel.details.keys)
            binding.rvAssignedToOthers.adapter = adapter
            binding.rvAssignedToOthers.layoutManager = LinearLayoutManager(context)
            binding.tvAssignedToOthers.visibility = View.VISIBLE
        })

        viewModel.linkedCases.observe(viewLifecycleOwner, Observer<List<MentorCase>> { caseList: List<MentorCase>? ->
            val adapter = MentorCaseListAdapter(caseList!!, 2, this, dashboardViewModel.details.keys)
            binding.rvLinked.adapter = adapter
            binding.rvLinked.layoutManager = LinearLayoutManager(context)
            binding.tvLinked.visibility = View.VISIBLE
        })
    }

    override fun startNewMessageFragment() {
        when (page) {
            CustomViewPagerAdapter.PAGE_STUDENT -> createMessageStudentFragment()
            // The parent page has no new-message action.
            CustomViewPagerAdapter.PAGE_PARENT -> {}
            CustomViewPagerAdapter.PAGE_ISSUES -> createStartIssueFragment()
        }
    }

    private fun createStartIssueFragment() {
        dashboardActivity.goToCreateIncidentScreen()

    }

    private fun createMessageStudentFragment() {
        dashboardActivity.startMessageStudentFragment()
    }

    /**
     * The cast throws if the host activity is not a DashBoardActivity; the flag passed is true
     * only on the issues page.
     */
    override fun caseSelected(data: MentorCase) {
        (activity as DashBoardActivity).goToCaseScreen(data, page == CustomViewPagerAdapter.PAGE_ISSUES)
    }

    override fun onLongPressCase(mc: MentorCase, view: View, listType: Int): Boolean {
        (activity as DashBoardActivity).startLongPressGestureAnimation(mc, view, listType, page == CustomViewPagerAdapter.PAGE_ISSUES)
        // Reports the long press as handled.
        return true
    }
}
