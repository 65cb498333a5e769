/*
 * Inflates the edit-student-message layout and binds it to the AdminDashboardViewModel obtained
 * from the hosting dashboardActivity.
 */
package com.melrazo.sportapp.fragment.adminDashboard

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentEditStudentMessageBinding

class EditStudentMessageFragment : BaseFragment() {

    private lateinit var binding: FragmentEditStudentMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_student_message, container, false)
        // The provider is scoped to the activity, not this fragment, so this screen shares one
        // view model instance with any other fragment that asks that activity for it.
        binding.viewModel = ViewModelProviders.of(dashboardActivity).get(AdminDashboardViewModel::class.java)

        return binding.root
    }

}
