/*
 * Hosts the incident details form: it inflates the data-bound layout, sets up
 * IncidentDetailsViewModel from the fragment arguments and the dashboard details, and implements
 * the callbacks that view model calls. Most "open" methods follow one pattern: set the shared
 * ChooseUsersViewModel to a data type and selection mode, register an observer that copies the
 * chosen user or users into a field of IncidentDetailsViewModel, then navigate to the chooser
 * screen. A back stack listener is added when the view is created and removed when it is
 * destroyed. After a successful request the fragment shows a dialog and pops two back stack
 * entries.
 */
package com.melrazo.sportapp.fragment.createIncident.incidentDetails

import android.app.DatePickerDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentIncidentDetailsBinding
import com.melrazo.sportapp.fragment.createcase.AttachmentListener
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel
import com.melrazo.sportapp.utils.DialogUtils.Companion.createPositiveDialog
import com.melrazo.sportapp.utils.GeneralUtils.Companion.closeSoftKeyboard

import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class IncidentDetailsFragment : BaseFragment(), IIncidentDetailsFragment {

    internal lateinit var binding: FragmentIncidentDetailsBinding
    internal lateinit var viewModel: IncidentDetailsViewModel
    internal lateinit var chooseUsersViewModel: ChooseUsersViewModel
    /**
     * Reassigned each time a list chooser is opened, so it holds the observer set by the most
     * recent multi-select call.
     */
    internal var currentListObserver: Observer<List<SimpleUser>> ?= null
    /**
     * Same role as currentListObserver, but for choosers whose single result arrives through
     * selectedUser.
     */
    internal var currenItemObserver: Observer<SimpleUser> ?= null
    private var backStackListener: IncidentDetailsBackStackListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_incident_details, container, false)



        //  Init view model
        chooseUsersViewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        // The chooser view model above comes from the activity's provider, so this fragment and
        // the chooser screen share one instance; this one is scoped to the fragment alone.
        viewModel = ViewModelProviders.of(this).get(IncidentDetailsViewModel::class.java)
        // Full setup uses the current user plus the "details" and "title" arguments; if anything
        // here throws, for example when arguments is null and the !! fails, setup falls back to
        // keys only.
        try{
            viewModel.init(this,SimpleUser(dashboardViewModel.details.user.id.toLong(),dashboardViewModel.details.user.name, null), arguments!!.getString("details"),arguments!!.getString("title"), dashboardViewModel.details.keys)
        }catch (e: Exception){
            viewModel.init(this, dashboardViewModel.details.keys)
        }

        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel




        val  fragmentManager = fragmentManager
        // The listener is kept in backStackListener so onDestroyView can unregister the same
        // instance.
        fragmentManager?.addOnBackStackChangedListener((IncidentDetailsBackStackListener(fragmentManager, this).also { backStackListener = it }))


        return binding.root
    }

    override fun onDestroyView() {
        // Unregistering here stops a listener from a destroyed view staying attached to the
        // fragment manager.
        backStackListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        super.onDestroyView()
    }

    override fun openSelectVictimsFragment(victimList: List<SimpleUser>) {

        // The keyboard is closed before navigating away from the form.
        closeSoftKeyboard(view!!)
        // The second argument is true for the list choosers and false for the single-item ones,
        // matching which LiveData the observer uses.
        chooseUsersViewModel.setup(ChooseUsersViewModel.DataType.VICTIM, true)
        chooseUsersViewModel.setUserList(victimList)
        // add  observers for victims tag setup
        currentListObserver = object :Observer<List<SimpleUser>>{
            // Null emissions are ignored, so the victim list keeps its last value.
            override fun onChanged(t: List<SimpleUser>?) {
                t?.let { viewModel.victimList = t}
            }
        }
        // The observer is bound to this fragment's lifecycle, so it only delivers updates while
        // the fragment is active.
        chooseUsersViewModel.selectedUserList.observe(this,currentListObserver!!)

        // Open users list fragment
        dashboardActivity.goToChooseUserFragment()

    }

    override fun openSelectAggressorsFragment(aggressors: List<SimpleUser>) {

        // Same flow as the victim chooser, but the result is written to aggressors.
        closeSoftKeyboard(view!!)
        chooseUsersViewModel.setup(ChooseUsersViewModel.DataType.AGGRESSOR, true)
        chooseUsersViewModel.setUserList(aggressors)
        // add  observers for aggressors tag setup
        currentListObserver = object :Observer<List<SimpleUser>>{
            override fun onChanged(t: List<SimpleUser>?) {
                t?.let { viewModel.aggressors = t}
            }
        }
        chooseUsersViewModel.selectedUserList.observe(this,currentListObserver!!)

        // Open users list fragment
        dashboardActivity.goToChooseUserFragment()
    }

    override fun openSelectParticipentsFragment(participents: List<SimpleUser>) {

        // Same flow, with the result written to participents.
        closeSoftKeyboard(view!!)
        chooseUsersViewModel.setup(ChooseUsersViewModel.DataType.PARTICIPANT, true)
        chooseUsersViewModel.setUserList(participents)
        // add  observers for participents tag setup
        currentListObserver = object :Observer<List<SimpleUser>>{
            override fun onChanged(t: List<SimpleUser>?) {
                t?.let { viewModel.participents = t}
            }
        }
        chooseUsersViewModel.selectedUserList.observe(this,currentListObserver!!)
        // Open users list fragment
        dashboardActivity.goToChooseUserFragment()
    }

    override fun openAssignMentorFragment() {

        closeSoftKeyboard(view!!)
        // Single selection, so no starting list is passed; the result comes through selectedUser
        // instead of selectedUserList.
        chooseUsersViewModel.setup(ChooseUsersViewModel.DataType.MENTOR, false)
        currenItemObserver = object :Observer<SimpleUser>{
            override fun onChanged(t: SimpleUser?) {
                t?.let { viewModel.assignedMentor = t}
            }
        }
        chooseUsersViewModel.selectedUser.observe(this,currenItemObserver!!)
        dashboardActivity.goToChooseUserFragment()
    }

    override fun openDateTimePickerDialog() {

        // calendar gives the dialog's starting day, which is today; currentCalendar is a separate
        // instance handed to the listener along with it.
        val calendar = Calendar.getInstance()
        val currentCalendar = AtomicReference<Calendar?>(Calendar.getInstance())
        DatePickerDialog(
            context,
            IncidentDateSetListener(this, currentCalendar, calendar),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Capping the picker at the current time keeps future dates out of reach.
            datePicker.maxDate = System.currentTimeMillis()
            show()
        }
    }

    override fun openSelectLocation() {
        closeSoftKeyboard(view!!)
        // The user chooser is reused for locations, and the choice is delivered as a SimpleUser.
        chooseUsersViewModel.setup(ChooseUsersViewModel.DataType.LOCATION, false)
        currenItemObserver = object :Observer<SimpleUser>{
            override fun onChanged(t: SimpleUser?) {
                t?.let { viewModel.location = t}
            }
        }
        chooseUsersViewModel.selectedUser.observe(this,currenItemObserver!!)
        dashboardActivity.goToChooseUserFragment()
    }

    override fun openCategoryList() {

       closeSoftKeyboard(view!!)
        // Categories are picked through the same single-item chooser.
        chooseUsersViewModel.setup(ChooseUsersViewModel.DataType.CATEGORY, false)
        currenItemObserver = object :Observer<SimpleUser>{
            override fun onChanged(t: SimpleUser?) {
                t?.let { viewModel.category = t}
            }
        }
        chooseUsersViewModel.selectedUser.observe(this,currenItemObserver!!)
       dashboardActivity.goToChooseUserFragment()
    }

    override fun hideResolvedOptions(hide: Boolean) {

        if(hide){
            // INVISIBLE hides the category row but keeps its space, so the rest of the layout does
            // not shift.
            binding.rlCategory.visibility = View.INVISIBLE
       binding.tvCaseStatus.text = getString(R.string.tv_incident_resolved_sub)
        }else{
            binding.rlCategory.visibility = View.VISIBLE
            binding.tvCaseStatus.text = getString(R.string.tv_incident_unresolved_sub)
        }
    }

    override fun showRequestSuccessfull() {
        closeSoftKeyboard(view!!)
        createPositiveDialog(getString(R.string.dialog_incident_created),getString(R.string.positive_dialog_title),context,null)
        // Two pops remove this fragment and the entry beneath it, returning to the screen before
        // the incident flow started.
        fragmentManager!!.popBackStack()
        fragmentManager!!.popBackStack()
    }

    override fun openLinkedMentorsFragment(linkedMentos: List<SimpleUser>) {

        // Uses the MENTOR type like openAssignMentorFragment, but in multi-select mode, with the
        // result stored in linkedMentos.
        closeSoftKeyboard(view!!)
        chooseUsersViewModel.setup(ChooseUsersViewModel.DataType.MENTOR, true)
        chooseUsersViewModel.setUserList(linkedMentos)
        // add  observers for linked mentors tag setup
        currentListObserver = object :Observer<List<SimpleUser>>{
            override fun onChanged(t: List<SimpleUser>?) {
                t?.let { viewModel.linkedMentos = t}
            }
        }
        chooseUsersViewModel.selectedUserList.observe(this,currentListObserver!!)

        // Open users list fragment
        dashboardActivity.goToChooseUserFragment()
    }
    /**
     * Hides the keyboard through InputMethodManager, then hands the listener and the imageAttached
     * flag to DashBoardActivity for the upload.
     */
    override fun showUploadAttachmentWindow(listener: AttachmentListener,imageAttached: kotlin.Boolean) {
        (context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view!!.windowToken, 0)
        (activity as DashBoardActivity).uploadAttachment(listener, imageAttached)
    }

    override fun updateBinding() {
        // Forces every binding expression to be evaluated again, so the view model's current
        // values are shown.
        binding.invalidateAll()
    }
}
