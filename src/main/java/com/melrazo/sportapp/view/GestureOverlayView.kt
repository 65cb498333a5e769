/*
 * A full-screen overlay that lifts a tapped case card into view. The five-argument constructor
 * runs init, which inflates the overlay layout into this view and fills it from the Case. It then
 * slides the copy from just above the card's position to y 800, fades in a backdrop and hides the
 * original card. A tap on the backdrop reverses this, while the change-title area hands control to
 * the caller's listener. The other constructors skip init, so it must be called before the overlay
 * shows anything.
 */
package com.melrazo.sportapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.melrazo.sportapp.api.Case
import com.melrazo.sportapp.databinding.LayoutGestureOverlayBinding

class GestureOverlayView : RelativeLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, yPosition: Float, c: Case, card: View, listener: View.OnClickListener) : super(context) {
        init(c, listener, yPosition, card)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    fun init(c: Case, listener: View.OnClickListener, yPosition: Float, card: View) {
        val inflater = LayoutInflater.from(context)
        val binding: LayoutGestureOverlayBinding = LayoutGestureOverlayBinding.inflate(inflater, this, true)
        binding.caseItem = c

        if (!c.awaitingReply) {
            binding.llCaseItem.alpha = 0.6f
        } else {
            binding.llCaseItem.alpha = 1.0f
        }

        binding.tvCaseBody.visibility = View.VISIBLE
        binding.ivHiddenText.visibility = View.GONE
        if (c.title.isNullOrEmpty()) {
            binding.tvCaseTitle.text = "View your message"
        } else {
            binding.tvCaseTitle.text = c.title
        }

        // The group starts 180 px above the given y. For example, yPosition 500 places it at 320
        // before it slides down to 800.
        binding.llGroup.y = yPosition - 180
        binding.viewBg.animate().alpha(1.0f).setDuration(300)
        binding.llGroup.animate().alpha(1.0f).setDuration(0)
        binding.llGroup.animate().setDuration(300).y(800f)
        card.animate().alpha(0.0f).setDuration(100)

        binding.root.setOnClickListener {
            binding.viewBg.animate().alpha(0.0f).setDuration(300)
            // The group returns to yPosition minus the item height. For example, 500 - 200 = 300.
            binding.llGroup.animate().setDuration(300).y(yPosition - binding.llCaseItem.height)
            binding.rlChangeTitle.animate().setDuration(200).alpha(0.0f)

            // The card comes back at 285 ms, just before the overlay is hidden at 300 ms, so the
            // two swap with no empty frame between them.
            postDelayed({
                visibility = View.GONE
            }, 300)
            postDelayed({
                card.setAlpha(1.0f)
            }, 285)
        }

        // This hides the overlay at once with no reverse animation. The listener receives this
        // overlay view, not the card.
        binding.rlChangeTitle.setOnClickListener {
            visibility = View.GONE
            listener.onClick(this)
        }
    }
}
