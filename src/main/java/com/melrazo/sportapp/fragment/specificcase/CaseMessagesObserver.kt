package com.melrazo.sportapp.fragment.specificcase

import android.arch.lifecycle.Observer

import com.melrazo.sportapp.api.RepliesItem

/**
 * Shows the messages of the case (and the title and date read with them), scrolls to the newest one and runs the action the case was opened for.
 */
internal class CaseMessagesObserver(val fragment: SpecificCaseFragment) : Observer<List<RepliesItem>> {
    override fun onChanged(messages: List<RepliesItem>?) {
        // A null list changes nothing.
        messages?.let {
            fragment.adapter.replaceData(it)
            fragment.binding.invalidateAll()
            // Posted, so the scroll runs after the current change is handled, not against the old
            // children.
            fragment.binding.rvMessages.post(ScrollToLastMessage(this))
            fragment.checkIfUserActionIsRequired()
        }
    }
}
