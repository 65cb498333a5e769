/*
 * Callbacks through which LoginData reports a failure message, completion of the linked-account
 * check, or success.
 */
package com.melrazo.sportapp.fragment.login

interface ILoginResponse {

    fun onRequestFailed(message: String)

    fun closeFragment()

    fun onRequestSuccessful(reset_password: Boolean)
}
