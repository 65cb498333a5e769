/*
 * Routes each settings-screen action to a method on the ISettingsFragment view and flips three
 * boolean flags kept through StorageUtils. Most handlers are a single forward to the view. Toggle
 * handlers read a stored flag, store its negation under the same key, and then tell the view to
 * switch. The lateinit view must be assigned before any handler runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.melrazo.sportapp.fragment.settings

import android.arch.lifecycle.ViewModel
import android.content.Context

import com.melrazo.sportapp.utils.StorageUtils

class SettingsViewModel : ViewModel() {
    lateinit var view: ISettingsFragment
    lateinit var context: Context

    fun openAbout() {
        view.openAbout()
    }

    fun openPrivacy() {
        view.openPrivacy()
    }

    fun openTerms() {
        view.openTerms()
    }

    fun onUserDetailsClicked() {
        view.openUserDetailsFragment()
    }

    fun onChangePinButtonClicked() {
        view.openChangePinFragment()
    }

    fun changePasscodeButtonPressed() {
        view.openChangePasswordFragment()
    }

    fun onCloseSettingsClicked() {
        view.goBackToDashboard()
    }

    fun onChangeFingerprintPressed() {
        // Reading and then writing the negation flips the flag, so a stored true becomes false and
        // a stored false becomes true.
        val newOption = !StorageUtils.getBoolFromSharedPrefs("useFingerprint")
        StorageUtils.storeToSharedPreferences(newOption, "useFingerprint")
        view.switchFingerPrintPressed()
    }

    fun onNotificationsButtonPressed() {
        val newOption = !StorageUtils.getBoolFromSharedPrefs("notidfications")
        StorageUtils.storeToSharedPreferences(newOption, "notidfications")
        view.switchNotifications()
    }

    fun onChangeHiddenTextPressed() {
        // When the key has never been written, the first press stores true instead of negating a
        // read value.
        if (StorageUtils.checkIfExists("showText")) {
            val newOption = !StorageUtils.getBoolFromSharedPrefs("showText")
            StorageUtils.storeToSharedPreferences(newOption, "showText")
        } else {
            StorageUtils.storeToSharedPreferences(true, "showText")
        }
        // The switch is updated first and the parent fragment second, after the new value has been
        // written.
        view.switchHiddenTextPressed()
        view.updateParentFragment()
    }

    /**
     * Reads the same key that onChangeFingerprintPressed flips.
     */
    fun isFingerprintEnabled(context: Context): Boolean {
        return StorageUtils.getBoolFromSharedPrefs("useFingerprint")
    }

    fun isNotificationsEnabled(context: Context): Boolean {
        return StorageUtils.getBoolFromSharedPrefs("notidfications")
    }

    /**
     * Reads the same key that onChangeHiddenTextPressed writes.
     */
    fun isHiddenTextEnabled(context: Context): Boolean {
        return StorageUtils.getBoolFromSharedPrefs("showText")
    }

    fun linkMentorsButtonPressed() {
        //check if both admin and auth tokens are stored
        if (StorageUtils.checkIfExists("adminToken") && StorageUtils.checkIfExists("authToken")) {
            // Both keys present opens the linked-account view, and if either is missing the
            // linking flow starts.
            view.openLinkedAccount()
        } else {
            view.linkMentorAccounts()
        }
    }

    fun logoutClicked() {
        view.logUserOut()
    }

    fun onMessageUsPressed() {
        view.openIntercom()
    }

    fun onHelpCenterButtonPressed() {
        view.openSupportCenter()
    }
}
