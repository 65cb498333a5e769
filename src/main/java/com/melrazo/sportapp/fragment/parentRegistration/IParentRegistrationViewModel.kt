/*
 * Results the registration request reports back to its view model.
 */
package com.melrazo.sportapp.fragment.parentRegistration

interface IParentRegistrationViewModel {
    fun registrationSuccessful()
    fun registrationFailed(message: String)
}
