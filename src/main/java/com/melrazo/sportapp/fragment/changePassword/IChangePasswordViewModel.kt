/*
 * Outcome callbacks ChangePasswordData invokes once the password request finishes.
 */
package com.melrazo.sportapp.fragment.changePassword

interface IChangePasswordViewModel{
    fun requestComplete()
    fun requestFailed()
}
