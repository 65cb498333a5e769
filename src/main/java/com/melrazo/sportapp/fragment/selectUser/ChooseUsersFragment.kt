/*
 * Shows a user picker. It inflates a data-bound layout and takes a ChooseUsersViewModel from the
 * dashboard activity. It then rebuilds RecyclerView adapters whenever the view model's filtered or
 * selected user lists change. The observers are registered before init is called with the
 * dashboard details' keys and the tenant's addPerson value. The view model calls back through
 * IChooseUsersFragment to open the add-user screen on the activity.
 */
package com.melrazo.sportapp.fragment.selectUser

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentChooseUsersBinding

class ChooseUsersFragment : BaseFragment(), IChooseUsersFragment {

    private lateinit var binding: FragmentChooseUsersBinding
    /**
     * Replaced on every list emission from either observer, so it refers to whichever list was
     * rebuilt last.
     */
    private var adapter: ChooseUserAdapter? = null
    private lateinit var viewModel: ChooseUsersViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_users, container, false)
        // Scoped to dashboardActivity rather than this fragment, so the same instance and its
        // lists outlive this view.
        viewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        binding.viewModel = viewModel

        setupAdapter()
        viewModel.init(binding.root.context, this, dashboardViewModel.details.keys, dashboardViewModel.details.tenant.addPerson)

        return binding.root
    }

    private fun setupAdapter() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed; a
        // null list keeps the current adapter.
        viewModel.filteredUserList.observe(viewLifecycleOwner, object : android.arch.lifecycle.Observer<List<SimpleUser>> {
            override fun onChanged(userList: List<SimpleUser>?) {
                if (userList != null) {
                    adapter = ChooseUserAdapter(userList, viewModel)
                    binding.rvAllUsers.adapter = adapter
                    binding.rvAllUsers.layoutManager = LinearLayoutManager(context)
                }
            }
        })

        // The selected-users list appears only in multiple mode; otherwise its title and list are
        // hidden.
        if(viewModel.multiple) {
            viewModel.selectedUserList.observe(viewLifecycleOwner, object : android.arch.lifecycle.Observer<List<SimpleUser>> {
                override fun onChanged(userList: List<SimpleUser>?) {
                    if (userList != null) {
                        adapter = ChooseUserAdapter(userList, viewModel)
                        binding.rvSelectedUsers.adapter = adapter
                        binding.rvSelectedUsers.layoutManager = LinearLayoutManager(context)
                    }
                }
            })
        } else {
            binding.tvSelectedUsersTitle.visibility = View.GONE
            binding.rvSelectedUsers.visibility = View.GONE
        }
    }

    override fun startAddUserFragment() {
        dashboardActivity.startAddUserFragment()
    }
}
