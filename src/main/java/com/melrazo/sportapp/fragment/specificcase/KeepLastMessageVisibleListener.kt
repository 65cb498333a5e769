package com.melrazo.sportapp.fragment.specificcase

import android.view.View

/**
 * Keeps the newest message visible when the keyboard shrinks the message list.
 */
internal class KeepLastMessageVisibleListener(val fragment: SpecificCaseFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val count = fragment.adapter.itemCount
        // Only when the bottom edge moves up (the view shrank) and there is at least one item.
        // count - 1 is the last index.
        if (bottom < oldBottom && count > 0) {
            fragment.binding.rvMessages.scrollToPosition(count - 1)
        }
    }
}
