/*
 * Shows the user-details screen. onCreateView inflates the data-bound layout, gets
 * UserDetailsViewModel from the ViewModel provider, links the view model back to this fragment and
 * starts the load. When the view model's notification-settings list arrives, a
 * NotificationListAdapter is set on the list and the layout is rebound. logout passes on to the
 * dashboard activity.
 */
package com.melrazo.sportapp.fragment.userdetails

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.adapter.NotificationListAdapter
import com.melrazo.sportapp.api.MelrazoNotification
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentUserDetailsBinding
import com.melrazo.sportapp.fragment.settings.UserDetailsViewModel

class UserDetailsFragment : BaseFragment(), IUserDetilsFragment {

    private lateinit var binding: FragmentUserDetailsBinding
    private lateinit var viewModel: UserDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_details, container, false)
        viewModel = ViewModelProviders.of(this).get(UserDetailsViewModel::class.java)
        // This is set before getUserDetails below, so the view model already has its view when
        // loading starts.
        viewModel.view = this
        binding.viewModel = viewModel
        binding.rvNotificationSettings.layoutManager = LinearLayoutManager(context)

        viewModel.notificationSettingsList.observe(this, Observer<List<MelrazoNotification>> {
            // A null list is ignored. Each non-null list gets a fresh adapter rather than updating
            // the previous one.
            it?.let {
                binding.rvNotificationSettings.adapter = NotificationListAdapter(it, viewModel)
                // email and number are plain properties, rebind to show the loaded profile
                binding.invalidateAll()
            }
        })
        viewModel.getUserDetails(binding.root.context)

        return binding.root
    }

    override fun logout() {
        dashboardActivity.logout()
    }
}
