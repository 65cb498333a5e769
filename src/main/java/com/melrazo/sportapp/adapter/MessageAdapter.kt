/*
 * Shows replies in a RecyclerView with the same replaceData and slide-in flag as the mentor list.
 * The sent bubble can be dragged sideways to reveal the timestamp, which fades in as the gap
 * grows. Releasing it snaps the bubble back against the right edge.
 */
package com.melrazo.sportapp.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.api.RepliesItem
import com.melrazo.sportapp.databinding.RvTemMessageBinding

class MessageAdapter(private var messages: List<RepliesItem>?) :
        RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    var animateLastMessage = false;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = RvTemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val repliesItem = messages!![position]
        // The flag is never cleared here, so each rebind of the last row animates again until
        // replaceData resets it.
        holder.bind(repliesItem, animateLastMessage && position == messages!!.size - 1)
    }

    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    fun replaceData(newMessages: List<RepliesItem>) {
        animateLastMessage = newMessages.size == itemCount
        messages = newMessages
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: RvTemMessageBinding) : RecyclerView.ViewHolder(binding.root),
            View.OnTouchListener {
        /**
         * Offset from the finger's raw x to the view's x, captured on ACTION_DOWN; MOVE
         * dereferences it with !!, so a DOWN must come first.
         */
        var dX: Float? = null
        var startX: Float? = null

        fun bind(data: RepliesItem, animate: Boolean) {
            if (data.author == "you")
                data.sent = true
            binding.message = data
            binding.llMessageSent.setOnTouchListener(this)
            binding.executePendingBindings()
            startX = binding.llMessageSent.x
            if (animate) {
                binding.llMessageSent.visibility = View.INVISIBLE
                binding.llMessageSent.postDelayed({
                    binding.llMessageSent.x = binding.root.width.toFloat()
                    binding.llMessageSent.visibility = View.VISIBLE
                    binding.llMessageSent.animate().translationXBy(-binding.llMessageSent.width.toFloat()).setDuration(200).start()
                }, 100)
            }
        }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Storing the offset keeps the bubble under the same point of the finger, instead
                // of jumping its left edge to the touch.
                MotionEvent.ACTION_DOWN -> dX = view.x - event.rawX
                MotionEvent.ACTION_MOVE -> {
                    view.animate().x(event.rawX + dX!!).setDuration(0).start()
                    // Alpha is the gap to the right of the bubble divided by the timestamp width:
                    // root 1080, bubble 600 at x 380, and timestamp 200 give 100 / 200 = 0.5; a
                    // wider gap goes above 1.
                    binding.tvTimestamp.alpha = 1f / binding.tvTimestamp.width * (binding.root.width - view.x - view.width)
                }
                else -> {
                    view.animate().x(binding.root.width.toFloat() - view.width).setDuration(100).start()
                    binding.tvTimestamp.alpha = 0.0f
                }
            }
            // Consuming every event keeps the MOVE and UP events coming to this listener.
            return true
        }
    }
}
