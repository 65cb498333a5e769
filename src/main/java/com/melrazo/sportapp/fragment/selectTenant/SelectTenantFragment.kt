/*
 * Shows the tenant list of the shared setup view model and passes the tapped tenant back to it.
 * Each non-null list the view model emits replaces the RecyclerView's adapter with a new
 * TenantListAdapter that reports clicks to this fragment. onItemClick forwards the choice to
 * tenantSelected.
 */
package com.melrazo.sportapp.fragment.selectTenant

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.adapter.TenantListAdapter
import com.melrazo.sportapp.api.Tenant
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentSelectTenantBinding

class SelectTenantFragment : BaseFragment(), TenantListAdapter.OnItemClickListener {

    private lateinit var binding: FragmentSelectTenantBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_tenant, container, false)
        binding.viewModel = appSetupViewModel
        binding.rvTenantList.layoutManager = LinearLayoutManager(context)

        appSetupViewModel.tenantListFiltered.observe(this, Observer<List<Tenant>> {
            it?.let {
                binding.rvTenantList.adapter = TenantListAdapter(it, this)
            }
        })
        appSetupViewModel.selectTenantCreated()

        return binding.root
    }

    override fun onItemClick(item: Tenant) {
        appSetupViewModel.tenantSelected(item)
    }
}
