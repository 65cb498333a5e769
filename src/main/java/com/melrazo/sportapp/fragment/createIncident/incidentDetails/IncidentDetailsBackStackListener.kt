package com.melrazo.sportapp.fragment.createIncident.incidentDetails

import android.support.v4.app.FragmentManager

/**
 * Class that executes a cleanup when we go back in the fragment navigation history.
 *
 * @param manager The fragment manager
 * @param fragment The affected fragment
 */
internal class IncidentDetailsBackStackListener(
        val manager: FragmentManager,
        val fragment: IncidentDetailsFragment) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Acts only when the last fragment in the manager is this fragment, that is, when going
        // back returns to it.
        if (manager.fragments[manager.fragments.lastIndex].view == fragment.view) {
            // Drops the observers on the user-choice data before the binding is redrawn.
            fragment.currenItemObserver?.let { fragment.chooseUsersViewModel.selectedUser.removeObserver(it) }
            fragment.currentListObserver?.let { fragment.chooseUsersViewModel.selectedUserList.removeObserver(it) }
            fragment.binding.invalidateAll()
            fragment.binding.notifyChange()
        }
    }
}
