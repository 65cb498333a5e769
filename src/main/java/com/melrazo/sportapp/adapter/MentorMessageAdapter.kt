/*
 * Shows mentor replies in a RecyclerView, one data-bound row per item. replaceData swaps in a new
 * list and arms animateLastMessage. onBindViewHolder passes the flag to the holder only for the
 * last position, then clears it, so the slide-in runs for one bind only. Tapping either bubble
 * toggles the row's timestamp.
 */
package com.melrazo.sportapp.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.api.MentorRepliesItem
import com.melrazo.sportapp.databinding.RvItemMentorMessageBinding

/**
 * A null list is allowed: getItemCount then reports 0, so the !! reads in onBindViewHolder run
 * only once a list is set.
 */
class MentorMessageAdapter(private var messages: List<MentorRepliesItem>?) :
        RecyclerView.Adapter<MentorMessageAdapter.ViewHolder>() {

    /**
     * Set by replaceData and read and cleared by onBindViewHolder.
     */
    var animateLastMessage = false;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = RvItemMentorMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mentorRepliesItem = messages!![position]
        val animate = animateLastMessage && position == messages!!.size - 1
        holder.bind(mentorRepliesItem, animate)
        // Clearing here keeps later rebinds of the same last row, such as on scrolling, from
        // repeating the animation.
        if (animateLastMessage && position == messages!!.size - 1) {
            animateLastMessage = false;
        }
    }

    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    fun replaceData(newMessages: List<MentorRepliesItem>) {
        // Compared before the swap, while itemCount still counts the old list: replacing 5 items
        // with 5 sets the flag, and replacing 5 with 6 clears it.
        animateLastMessage = newMessages.size == itemCount
        messages = newMessages
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: RvItemMentorMessageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(data: MentorRepliesItem, animate: Boolean) {
            // This writes into the shared item itself, so sent stays set on the list entry after
            // this bind.
            if (data.author.name == "you")
                data.sent = true
            binding.message = data
            binding.llMessageSent.setOnClickListener(this)
            binding.llNote.setOnClickListener(this)
            binding.executePendingBindings()
            if (animate) {
                if (data.isSentMessage()) {
                    binding.llMessageSent.visibility = View.INVISIBLE
                    // The bubble stays hidden and its widths are read after the 100 ms delay. With
                    // a 1080 px root and a 600 px bubble, x becomes 1080 and the 200 ms slide ends
                    // at 480, flush right.
                    binding.llMessageSent.postDelayed({
                        binding.llMessageSent.x = binding.root.width.toFloat()
                        binding.llMessageSent.visibility = View.VISIBLE
                        binding.llMessageSent.animate().translationXBy(-binding.llMessageSent.width.toFloat()).setDuration(200).start()
                    }, 100)
                }
                if (data.isNote()) {
                    binding.llNote.visibility = View.INVISIBLE
                    binding.llNote.postDelayed({
                        binding.llNote.x = binding.root.width.toFloat()
                        binding.llNote.visibility = View.VISIBLE
                        binding.llNote.animate().translationXBy(-binding.llNote.width.toFloat()).setDuration(200).start()
                    }, 100)
                }
            }
        }

        override fun onClick(v: View?) {
            // Only GONE and VISIBLE are switched; an INVISIBLE timestamp is left as it is.
            when (binding.tvTimestamp.visibility) {
                View.GONE -> binding.tvTimestamp.visibility = View.VISIBLE
                View.VISIBLE -> binding.tvTimestamp.visibility = View.GONE
            }
        }

    }
}
