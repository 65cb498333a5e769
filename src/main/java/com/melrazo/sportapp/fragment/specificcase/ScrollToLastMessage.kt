package com.melrazo.sportapp.fragment.specificcase

/**
 * Scrolls the message list to the position of its last visible child.
 */
internal class ScrollToLastMessage(private val observer: CaseMessagesObserver) : Runnable {
    override fun run() {
        // The target is the last child attached now, which is not always the adapter's last item.
        observer.fragment.binding.rvMessages.smoothScrollToPosition(observer.fragment.binding.rvMessages.getChildLayoutPosition(observer.fragment.binding.rvMessages.getChildAt(observer.fragment.binding.rvMessages.childCount - 1)))
    }
}
