/*
 * Shows the student's cases in two RecyclerViews, active and resolved, and routes taps to the
 * dashboard activity. onCreateView wires up a StudentDashboardViewModel and starts observing its
 * two LiveData lists before asking it to load. The view model reports back through the
 * IStudentDashboard methods here, for example toggling the create-case hint. A back-stack listener
 * reloads the cases whenever this fragment's view becomes the top one again. A shortcutAction
 * argument opens case creation once, after the lists arrive.
 */
package com.melrazo.sportapp.fragment.studentdash

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.BackStackManager
import com.melrazo.sportapp.R
import com.melrazo.sportapp.adapter.StudentCaseListAdapter
import com.melrazo.sportapp.api.Case
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentStudentDashboardBinding
import com.melrazo.sportapp.fragment.settings.SettingsFragment
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.StorageUtils

class StudentDashboardFragment : BaseFragment(), IStudentDashboard {
    private lateinit var viewModel: StudentDashboardViewModel
    private lateinit var binding: FragmentStudentDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_student_dashboard, container, false)
        viewModel = ViewModelProviders.of(this).get(StudentDashboardViewModel::class.java)
        binding.viewModel = viewModel
        // onCreate must come before viewReadyForData below, because fragmentStarted uses the view
        // it stores.
        viewModel.onCreate(this, this.dashboardViewModel.details)
        watchForFragmentChanges()
        watchForDataChanges()
        viewReadyForData()
        return binding.root
    }

    /**
     * Each non-empty list gets a new adapter and layout manager instead of updating the existing
     * adapter.
     */
    private fun watchForDataChanges() {
        viewModel.caseList.observe(this, Observer<List<Case>> {
            it?.let {
                if(!it.isNullOrEmpty()) {
                    with(binding.rvActiveCases) {
                        adapter = StudentCaseListAdapter(it, this@StudentDashboardFragment)
                        layoutManager = LinearLayoutManager(context)
                        visibility = View.VISIBLE
                        with(binding.tvActiveCaseTitle) {
                            visibility = View.VISIBLE
                        }
                    }
                } else {
                    // no active cases left: the old list and its title go
                    binding.rvActiveCases.visibility = View.GONE
                    binding.tvActiveCaseTitle.visibility = View.GONE
                }
            }
        })

        // dataReady sets this list after the active one, so this observer is where both lists are
        // in place and the shortcut check can run.
        viewModel.inactiveCaseList.observe(this, Observer<List<Case>> {
            it?.let {
                if(!it.isNullOrEmpty()) {
                    with(binding.rvInactiveCases) {
                        adapter = StudentCaseListAdapter(it, this@StudentDashboardFragment)
                        layoutManager = LinearLayoutManager(context)
                        visibility = View.VISIBLE
                        with(binding.tvResolvedCaseTitle) {
                            visibility = View.VISIBLE
                        }
                    }
                }
                checkIFUserActionIsRequired()
            }
        })
    }

    /**
     * Runs the shortcut only once: clearing arguments means later reloads find nothing. Any
     * non-null shortcutAction value triggers it, whatever its type.
     */
    private fun checkIFUserActionIsRequired() {
        arguments?.let {
            if((arguments as Bundle).get("shortcutAction") != null) {
                arguments = null
                viewModel.newCaseFABPressed()
            }
        }
    }

    /**
     * Listens on the parent fragment manager. When a screen opened from here is popped, this
     * fragment becomes the top one again and the cases reload.
     */
    private fun watchForFragmentChanges() {
        fragmentManager?.let {
            it.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
                override fun onBackStackChanged() {
                    try {
                        if (isThisTheCurrentFragment(it)) {
                            viewReadyForData()
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Runs on first creation and on each return to the top. It fetches fresh data each time and
     * does not reuse the last lists.
     */
    fun viewReadyForData() {
        viewModel.fragmentStarted()
        dashboardActivity.hideSystemUI()
    }

    internal fun isThisTheCurrentFragment(fragmentManager: FragmentManager): Boolean {
        return fragmentManager.fragments[fragmentManager.fragments.lastIndex].view == view
    }

    override fun openCreateCaseFragment() {
        // A non-empty result from the lookup with false as the second argument means a draft
        // exists, so the user chooses whether to resume it.
        if(StorageUtils.checkIfDraftMessageCached(StorageUtils.DRAFT_MESSAGE_ID, false).isNotEmpty()) {
            AlertDialog.Builder(context).run {
                setTitle("You have an unfinished case")
                val options = arrayOf<CharSequence>(
                        "Continue with case",
                        "Create new case",
                        "Cancel")
                setItems(options) { dialog, which ->
                    when (which) {
                        0 -> {
                            dashboardActivity.startCreateNewCaseFragment()
                        }
                        1 -> {
                            StorageUtils.checkIfDraftMessageCached(StorageUtils.DRAFT_MESSAGE_ID)
                            dashboardActivity.startCreateNewCaseFragment()
                        }
                    }
                    dialog.dismiss()
                }
                show()
            }
        } else {
            dashboardActivity.startCreateNewCaseFragment()
        }
    }

    override fun openSettingsFragment() {
        // The keyboard is closed before the screen swap so it does not stay open over settings.
        view?.let { GeneralUtils.closeSoftKeyboard(it) }
        val backStackManager =
                BackStackManager(R.id.fl_student_dashboard,
                        fragmentManager!!)
        backStackManager.goTo(SettingsFragment(),
                R.anim.fragment_enter_from_right,
                R.anim.fragment_exit_to_left,
                R.anim.fragment_exit_to_right,
                R.anim.fragment_exit_to_right
        )
    }

    override fun showSettingsButton(show: Boolean) {
        // true sets the burger icon and false the close icon. Only the image changes; the button
        // stays visible.
        if (show) {
            binding.ivSettings.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_burger))
        } else {
            binding.ivSettings.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_settings_close))
        }
    }

    override fun showHowToMakeCaseMessage(show: Boolean) {
        if(show){
            binding.tvCreateCaseHint.visibility  = View.VISIBLE
        }else{
            binding.tvCreateCaseHint.visibility  = View.GONE
        }
    }

    override fun caseSelected(item: Case) {
        // The case id goes to the activity as a string.
        dashboardActivity.startSpecificCaseFragment(item.id.toString())
    }

    override fun caseLongPressed(data: Case, root: View): Boolean {
        dashboardActivity.startLongPressGestureAnimation(data, root)
        // Always reports the long press as handled after starting the activity's animation.
        return true
    }

}
