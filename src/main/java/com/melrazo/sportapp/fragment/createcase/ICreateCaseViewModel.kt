/*
 * Callbacks that report the upload outcome, one for success and one for failure.
 */
package com.melrazo.sportapp.fragment.createcase

interface ICreateCaseViewModel {

    fun uploadSuccesfull()

    fun uploadFailed()

}
