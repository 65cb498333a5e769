/*
 * Shows mentor cases as RecyclerView rows, where one listType for the whole adapter picks which
 * section of the row layout appears and how read state is styled. Each row is bound to its case
 * and the shared UserKey through data binding. Clicks and long presses go back to the
 * ICaseListFragment.
 */
package com.melrazo.sportapp.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.api.UserKey
import com.melrazo.sportapp.databinding.RvItemMentorCaseBinding
import com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList.ICaseListFragment

/**
 * listType 0 is the priority list, 1 the unassigned list and 2 the assigned list; any other value
 * leaves the sections as the layout sets them.
 */
class MentorCaseListAdapter(val caseList: List<MentorCase>, val listType: Int=0, val view: ICaseListFragment, val keys: UserKey) : RecyclerView.Adapter<MentorCaseListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RvItemMentorCaseBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(caseList[position], listType, view, keys)
    }

    override fun getItemCount(): Int {
        return caseList.size
    }

    class ViewHolder(var binding: RvItemMentorCaseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MentorCase, listType: Int, view: ICaseListFragment, keys: UserKey) {
            binding.keys = keys
            binding.mentorCase = data
            binding.tvMentorCaseTitle.text = data.getCaseTitle()

            // Each branch only makes its own section visible and never hides the others. This
            // works because every row of one adapter shares the same listType.
            when (listType) {
                // priority list
                0 -> {
                    // Priority rows show no read state.
                    binding.llPriority.visibility = View.VISIBLE
                }

                // unassigned list
                1 -> {
                    binding.llUnassigned.visibility = View.VISIBLE
                    // A case not awaiting a reply shows the untinted read icon with the left
                    // marker selected. A case awaiting a reply shows no icon, an accent tint and
                    // an unselected marker.
                    if (!data.awaitingReply) {
                        binding.ivUnassignedRead.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.img_read))
                        binding.ivUnassignedRead.clearColorFilter()
                        binding.viewUnassignedLeft.isSelected = true
                    } else {
                        // a recycled row may still show a read case
                        binding.ivUnassignedRead.setImageDrawable(null)
                        binding.viewUnassignedLeft.isSelected = false
                        binding.ivUnassignedRead.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorAccent))
                    }
                }

                // assigned list
                2 -> {
                    // Uses the same read styling as the unassigned branch, on the assigned views.
                    binding.llAssigned.visibility = View.VISIBLE
                    if (!data.awaitingReply) {
                        binding.ivAssignedRead.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.img_read))
                        binding.ivAssignedRead.clearColorFilter()
                        binding.viewAssignedLeft.isSelected = true
                    } else {
                        binding.ivAssignedRead.setImageDrawable(null)
                        binding.viewAssignedLeft.isSelected = false
                        binding.ivAssignedRead.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorAccent))
                    }
                }
            }
            // The lambda returns the result of onLongPressCase, which decides whether the long
            // press is consumed.
            binding.root.setOnLongClickListener {
                view.onLongPressCase(data,binding.root,listType)
            }
            binding.root.setOnClickListener {
                view.caseSelected(data)
            }

            // Applies the keys and mentorCase variables now rather than on the next frame, so a
            // recycled row never draws with the previous case.
            binding.executePendingBindings()
        }
    }
}
