/*
 * Screen where a mentor picks a student and sends them a message that opens a new case. The
 * fragment inflates its binding, creates a MessageStudentViewModel, and hands it this fragment and
 * the dashboard's stored keys. The view model then calls back through IMessageStudentFragment to
 * open student selection, show or hide the done button, and confirm creation. The chosen student
 * comes back through a ChooseUsersViewModel shared at activity scope.
 */
package com.melrazo.sportapp.fragment.messageStudent

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentMessageStudentBinding
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

class MessageStudentFragment : BaseFragment(), IMessageStudentFragment {

    private lateinit var binding: FragmentMessageStudentBinding
    private lateinit var viewModel: MessageStudentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_student, container, false)
        viewModel = ViewModelProviders.of(this).get(MessageStudentViewModel::class.java)

        viewModel.onCreate(this, dashboardViewModel.details.keys)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun openSelectStudentScreen() {
        GeneralUtils.closeSoftKeyboard(view!!)

        // Scoped to the activity rather than this fragment, so the choose-user screen and this one
        // share the same instance and its selection.
        val chooseUserViewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        chooseUserViewModel.setup(ChooseUsersViewModel.DataType.STUDENT, false, -1)

        dashboardActivity.goToChooseUserFragment()

        // Observing with this fragment as owner delivers the pick once it is active again; a null
        // value is ignored.
        chooseUserViewModel.selectedUser.observe(this, Observer<SimpleUser> { student ->
            if (null != student) {
                viewModel.userSelected(student)
                binding.tvSelectedMentor.text = student.fullName
            }
        })
    }

    override fun showDoneButton(show: Boolean) {
        // The visibility check stops a repeated show from restarting the slide-in; hiding likewise
        // runs only while visible.
        if (show && binding.tvMessageStudent.visibility != View.VISIBLE) {
            // Place the button just below the bottom edge, then slide it up into view
            binding.tvMessageStudent.y = binding.root.height.toFloat()
            binding.tvMessageStudent.visibility = View.VISIBLE
            binding.tvMessageStudent.postDelayed(Runnable {
                binding.tvMessageStudent.animate().translationYBy(-binding.tvMessageStudent.height.toFloat()).setDuration(300).start()
            }, 50)

        } else {
            if (!show && binding.tvMessageStudent.visibility == View.VISIBLE) {
                // Slides down by its own height over 300 ms, then becomes INVISIBLE after the same
                // 300 ms so it disappears as the animation ends.
                binding.tvMessageStudent.animate().translationYBy(binding.tvMessageStudent.height.toFloat()).setDuration(300).start()

                binding.tvMessageStudent.postDelayed(Runnable {
                    binding.tvMessageStudent.visibility = View.INVISIBLE
                }, 300)
            }
        }
    }

    override fun showCaseHasBeenCreated() {
        GeneralUtils.closeSoftKeyboard(view!!)

        // Returns to the previous screen before showing the confirmation dialog, with keys.user
        // from the dashboard details formatted into its body.
        fragmentManager!!.popBackStack()
        DialogUtils.createPositiveDialog(String.format(getString(R.string.dialog_body_stuent_messaged), dashboardViewModel.details.keys.user),
                getString(R.string.dialog_title_upload_complete), activity, DialogInterface.OnCancelListener {
        })
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

}
