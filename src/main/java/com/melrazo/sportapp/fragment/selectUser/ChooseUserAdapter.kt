/*
 * Shows SimpleUser entries in a RecyclerView of data-bound rows and passes a tapped row's user to
 * IChooseUsersViewModel.userSelected; each bound row gets the same view model as the adapter.
 */
package com.melrazo.sportapp.fragment.selectUser

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.databinding.RvItemUserSelectionBinding

class ChooseUserAdapter(val userList: List<SimpleUser>, var viewModel: IChooseUsersViewModel) :
    RecyclerView.Adapter<ChooseUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvItemUserSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userList[position], viewModel)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    class ViewHolder(var binding: RvItemUserSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind replaces the row's click listener, so a recycled row reports the user it now
         * shows. executePendingBindings applies the new user at once, not on the next frame.
         */
        fun bind(user: SimpleUser, viewModel: IChooseUsersViewModel) {
            binding.user = user
            binding.root.setOnClickListener { viewModel.userSelected(user) }
            binding.executePendingBindings()
        }
    }
}
