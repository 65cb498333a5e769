package com.melrazo.sportapp.fragment.settings

import com.melrazo.sportapp.api.ProfileResponse

/**
 * Receives the results of loading the user's profile and of saving the user's edits back to the
 * server.
 */
interface IUserDetailsViewModel {

    /**
     * This is called when our users profile request completes.
     * @param profile - holds information about our user.
     */
    fun requestComplete(profile: ProfileResponse)

    /**
     * This is called when our users profile request fails.
     * @param message - information about why the request failed.
     */
    fun requestFailed(message: String)

    /**
     * This is called when the server has taken our users changes.
     */
    fun updateComplete()

}
