/*
 * Drags a case-actions panel up and down with the finger and fades an overlay view in step with
 * it. On the first touch the panel's resting y is saved in startY, and each press records the
 * finger's offset in dY. Moves are allowed only between startY and a raised limit of startY minus
 * the panel height plus the tab height. On release the panel snaps to one end. Nothing happens at
 * all while binding.viewOverlay is null, and viewChanged puts a moved panel back at startY.
 */
package com.melrazo.sportapp

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.melrazo.sportapp.databinding.FragmentMentorCaseBinding
import com.melrazo.sportapp.utils.GeneralUtils

class CaseActionsTab(var binding: FragmentMentorCaseBinding):View.OnTouchListener{
    /**
     * Null until the first touch; viewChanged checks this to skip panels that were never dragged.
     */
    var startY:Float? = null
    var dY:Float? = null
    override fun onTouch(view: View, event: MotionEvent) : Boolean {
        binding.viewOverlay?.let {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if(startY == null)startY = binding.viewCaseActions.y
                    // Offset between the view's top and the finger, so the panel keeps its grip
                    // point instead of jumping to the finger.
                    dY = view.y - event.rawY
                    GeneralUtils.closeSoftKeyboard(view)
                }
                MotionEvent.ACTION_MOVE -> {
                    if(startY == null)startY = binding.viewCaseActions.y
                    // Smaller y is higher on screen; with startY 1000, panel height 600 and tab
                    // height 100, the panel only follows the finger while 400 < y < 1000.
                    if(event.rawY + dY!!<startY!!) {
                        if (event.rawY + dY!! > startY!! - binding.viewCaseActions.height + binding.viewTab.height) {
                            view.animate().y(event.rawY + dY!!).setDuration(0).start()
                            // With a view height of 600 at y 400 this gives 1 - (200/2)/1000 =
                            // 0.9.
                            it.alpha = 1 -((view.height-view.y)/2)/1000
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Snap threshold is halfway up the panel: with startY 1000 and height 600, a
                    // release at y >= 700 returns the panel to startY.
                    if (binding.viewCaseActions.y >= startY!! - binding.viewCaseActions.height / 2f) {
                        view.animate().y(startY!!).setDuration(100).start()
                        it.alpha = 1f
                        it.isClickable = true
                        // While it is shown, tapping the overlay raises the panel to its limit and
                        // hides the overlay again.
                        it.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v:View){
                                view.animate().y(startY!! - binding.viewCaseActions.height + binding.viewTab.height).setDuration(100).start()
                                v.alpha = 0f
                                v.isClickable = false

                            }
                        })
                    }
                    else{
                        // Released above the halfway mark, so the panel snaps to the raised limit
                        // and the tutorial hint is removed.
                        view.animate().y(startY!! - binding.viewCaseActions.height + binding.viewTab.height).setDuration(100).start()
                        binding.llCaseActionsTutorial?.visibility = View.GONE
                        it.alpha = 0f
                        it.isClickable = false
                    }
                }
            }

        }
        // Consuming every event keeps MOVE and UP events coming to this listener after DOWN.
        return true
    }

    fun viewChanged(){
        if(startY!=null) {
            binding.viewCaseActions.animate().y(startY!!).setDuration(100).start()
            binding.viewOverlay?.alpha = 1f
            binding.viewOverlay?.isClickable = true
        }
    }
}
