/*
 * Lists notification settings, each row bound to a MelrazoNotification with a switch. Flipping a
 * switch writes status into that item and passes it to the view model. Each created holder also
 * resends every item to the view model.
 */
package com.melrazo.sportapp.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melrazo.sportapp.api.MelrazoNotification
import com.melrazo.sportapp.databinding.RvItemNotificationSettingBinding
import com.melrazo.sportapp.fragment.settings.UserDetailsViewModel

class NotificationListAdapter(var items:List<MelrazoNotification>, val viewModel: UserDetailsViewModel) : RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = RvItemNotificationSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This runs on every holder creation, so each item is sent once per holder RecyclerView
        // creates, not once per adapter.
        items.forEach {
            viewModel.updateNotifications(it)
        }
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items.get(position),viewModel)
    }

    class ViewHolder(var binding:RvItemNotificationSettingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data:MelrazoNotification,viewModel: UserDetailsViewModel) {
            binding.notifiction = data
            // The listener captures this bind's item, so a recycled holder updates whichever item
            // it was last bound to.
            binding.switchNotification.setOnCheckedChangeListener { buttonView, isChecked ->
                data.status = isChecked
                viewModel.updateNotifications(data)
            }
            binding.executePendingBindings()
        }
    }
}
