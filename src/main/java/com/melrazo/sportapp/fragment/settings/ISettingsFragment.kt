package com.melrazo.sportapp.fragment.settings

/**
 * Actions the settings screen can be asked to perform. Each one is a single navigation step, a
 * toggle, or a refresh of the screen that opened settings.
 */
interface ISettingsFragment {
    /**
     * Returns to the dashboard.
     */
    fun goBackToDashboard()

    /**
     * Open the screen in which the user can change their password.
     */
    fun openChangePasswordFragment()

    /**
     * Open the screen in which the user can change their pin code.
     */
    fun openChangePinFragment()

    /**
     * Open the terms.
     */
    fun openTerms()

    /**
     * Open the privacy information.
     */
    fun openPrivacy()

    /**
     * Open the support center.
     */
    fun openSupportCenter()

    /**
     * Log the user out.
     */
    fun logUserOut()

    /**
     * Open the about information.
     */
    fun openAbout()

    /**
     * Update the fragment that called the SettingsFragment.
     */
    fun updateParentFragment()

    /**
     * Open Intercom.
     */
    fun openIntercom()

    fun switchFingerPrintPressed()

    fun switchNotifications()

    fun switchHiddenTextPressed()

    fun openUserDetailsFragment()

    fun linkMentorAccounts()

    fun openLinkedAccount()
}
