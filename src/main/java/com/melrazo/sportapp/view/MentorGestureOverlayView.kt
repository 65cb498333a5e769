/*
 * An overlay for a mentor's case card that works like the case overlay but offers two actions:
 * reassigning the case and changing its title. The seven-argument constructor runs init, which
 * inflates the layout into this view and binds the MentorCase. It also copies keys from the card's
 * own data binding, shows the status row that matches the list type, and sets the title text. It
 * then slides the copied item from 180 px above yPosition down to y 800 while hiding the real
 * card. A backdrop tap animates everything back and hides the overlay after 300 ms, while each
 * action hides it at once and calls its listener with this view. The other constructors do not
 * call init.
 */
package com.melrazo.sportapp.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.databinding.LayoutMentorGestureOverlayBinding
import com.melrazo.sportapp.databinding.RvItemMentorCaseBinding

class MentorGestureOverlayView : RelativeLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, yPosition: Float, mc: MentorCase, card: View, listType: Int, reAssignCaseListener: View.OnClickListener,
                changeTitleListener: View.OnClickListener)
            : super(context) {
        init(mc, reAssignCaseListener, changeTitleListener, yPosition, card, listType)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    fun init(mc: MentorCase, reAssignCaseListener: View.OnClickListener, changeTitleListener: View.OnClickListener, yPosition: Float,
             card: View, listType: Int) {
        val inflater = LayoutInflater.from(context)
        val binding: LayoutMentorGestureOverlayBinding = LayoutMentorGestureOverlayBinding.inflate(inflater, this, true)
        binding.llCaseItem?.mentorCase = mc
        // getBinding returns null when the card was not inflated through data binding, which
        // leaves keys null.
        binding.llCaseItem?.keys = DataBindingUtil.getBinding<RvItemMentorCaseBinding>(card)?.keys
        binding.llCaseItem?.tvMentorCaseTitle?.text = mc.getCaseTitle()

        // 0: priority list, 1: unassigned list, 2: assigned list
        when (listType) {
            // Any listType other than 0, 1 or 2 leaves every status row in its layout default.
            0 -> {
                binding.llCaseItem?.llPriority?.visibility = View.VISIBLE
            }

            1 -> {
                binding.llCaseItem?.llUnassigned?.visibility = View.VISIBLE
                // A case that is no longer awaiting a reply gets the read icon and a selected left
                // marker. The priority list has no such state.
                if (!mc.awaitingReply) {
                    binding.llCaseItem?.ivUnassignedRead?.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.img_read))
                    binding.llCaseItem?.viewUnassignedLeft?.setSelected(true)
                }
            }
            2 -> {
                binding.llCaseItem?.llAssigned?.visibility = View.VISIBLE
                if (!mc.awaitingReply) {
                    binding.llCaseItem?.ivAssignedRead?.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.img_read))
                    binding.llCaseItem?.viewAssignedLeft?.setSelected(true)
                }
            }
        }

        binding.llGroup.y = yPosition - 180
        binding.viewBg.animate().alpha(1.0f).setDuration(300)
        binding.llGroup.animate().alpha(1.0f).setDuration(0)
        binding.llGroup.animate().setDuration(300).y(800f)
        card.animate().alpha(0.0f).setDuration(100)

        binding.root.setOnClickListener {
            binding.viewBg.animate().alpha(0.0f).setDuration(300)
            // The included item's root height sets the target. For example, yPosition 500 with a
            // height of 200 sends the group back to 300. The !! throws if the include binding is
            // null.
            binding.llGroup.animate().setDuration(300).y(yPosition - binding.llCaseItem!!.root!!.height)
            // Both action labels fade out in 200 ms, before the 300 ms slide ends.
            binding.tvAssignMentor.animate().setDuration(200).alpha(0.0f)
            binding.tvChangeTitle.animate().setDuration(200).alpha(0.0f)

            postDelayed({
                visibility = View.GONE
            }, 300)
            // The card is restored at 285 ms, just ahead of the overlay hiding at 300 ms.
            postDelayed({
                card.setAlpha(1.0f)
            }, 285)
        }

        // This hides the overlay without the reverse animation before handing this view to the
        // reassign listener.
        binding.tvAssignMentor.setOnClickListener {
            visibility = View.GONE
            reAssignCaseListener.onClick(this)
        }

        // This works the same way for the change-title listener.
        binding.tvChangeTitle.setOnClickListener {
            visibility = View.GONE
            changeTitleListener.onClick(this)
        }
    }

    private fun canUserReAssignCase(mc: MentorCase): Boolean {
        var canit = true

        return canit
    }
}
