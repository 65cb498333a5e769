/*
 * Shows a list of strings in a RecyclerView, binding each one to a data-bound row and passing the
 * tapped row's string to the IAddUserAdapter callback given at construction.
 */
package com.melrazo.sportapp.fragment

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melrazo.sportapp.databinding.RvItemAddUserValueBinding

class AddUserValueAdapter(val valueList: List<String>, var callback: IAddUserAdapter): RecyclerView.Adapter<AddUserValueAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddUserValueAdapter.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the holder.
        val binding = RvItemAddUserValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: AddUserValueAdapter.ViewHolder, position: Int) {

        holder.bind(valueList[position], callback)

    }

    override fun getItemCount(): Int {

        return valueList.size

    }

    class ViewHolder(var binding: RvItemAddUserValueBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, callback: IAddUserAdapter){

            binding.item = item
            // The listener is replaced on every bind and captures this row's string, so a recycled
            // holder reports its current value, never the one from an earlier position.
            binding.root.setOnClickListener({ callback.itemSelected(item)})

        }

    }
}
