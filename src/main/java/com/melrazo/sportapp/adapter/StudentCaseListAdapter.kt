/*
 * Shows a list of Case objects in a RecyclerView, with one data-bound row per case, and forwards
 * taps and long presses to an IStudentDashboard. onCreateViewHolder inflates a row and hands it
 * the shared listener. onBindViewHolder looks up the case at that position and passes it to bind,
 * which fills the row and attaches the handlers. The list's size sets the row count.
 */
package com.melrazo.sportapp.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrazo.sportapp.api.Case
import com.melrazo.sportapp.databinding.RvItemCaseBinding
import com.melrazo.sportapp.fragment.studentdash.IStudentDashboard
import com.melrazo.sportapp.utils.StorageUtils

class StudentCaseListAdapter(val caseList: List<Case>,
                             var listener: IStudentDashboard
) :
    RecyclerView.Adapter<StudentCaseListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvItemCaseBinding =
            RvItemCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding,
            listener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = caseList[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return caseList.size
    }

    class ViewHolder(
        var binding: RvItemCaseBinding,
        var listener: IStudentDashboard
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Case) {
            binding.caseItem = data

            // The message view is hidden when the stored "showText" flag is true. When the flag is
            // false, its visibility is left as it was.
            if(StorageUtils.getBoolFromSharedPrefs("showText")) binding.tvMessage.visibility = View.GONE

            //Highlight new cases that are waiting for a reply (a recycled row may still show a highlight)
            binding.ivCaseState.isSelected = data.awaitingReply
            binding.llCase.isSelected = data.awaitingReply
            binding.tvMentorCaseTitle.isSelected = data.awaitingReply
            binding.viewSidebar.isSelected = data.awaitingReply
            binding.tvMentorCaseTitle.text = data.title

            // Handlers are set again on each bind, so a recycled row reports the case it now
            // shows.
            binding.root.setOnClickListener {
                listener.caseSelected(data)
            }

            // The value caseLongPressed returns tells the view whether the long press was
            // consumed.
            binding.root.setOnLongClickListener {
                listener.caseLongPressed(data, binding.root)
            }
            // This applies the caseItem binding now rather than on the next frame, so a recycled
            // row does not briefly show old data.
            binding.executePendingBindings()
        }
    }
}
