/*
 * Callbacks the request layer invokes on the view model when a reminder request ends.
 */
package com.melrazo.sportapp.fragment.setReminder

interface ISetReminderViewModel {
    fun requestFailed()
    fun requestComplete()
}
