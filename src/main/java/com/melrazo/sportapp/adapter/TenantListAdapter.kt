/*
 * Shows tenants in a RecyclerView, one data-bound row each, and reports a tapped tenant to an
 * OnItemClickListener. items is a public var. When it is replaced, the adapter must be notified so
 * the row count and positions stay in step.
 */
package com.melrazo.sportapp.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melrazo.sportapp.api.Tenant
import com.melrazo.sportapp.databinding.RvItemTenantBinding

class TenantListAdapter(var items: List<Tenant>,
                        private var listener: OnItemClickListener) :
    RecyclerView.Adapter<TenantListAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: Tenant)
    }

    private var userSelection: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvItemTenantBinding =
            RvItemTenantBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        // The listener captures the position at bind time and reads items at that index when the
        // row is tapped.
        holder.itemView.setOnClickListener {
            listener.onItemClick(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder only sets the tenant binding. Click wiring is done in onBindViewHolder.
     */
    class ViewHolder(var binding: RvItemTenantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Tenant) {
            binding.tenant = data
            binding.executePendingBindings()
        }
    }
}
