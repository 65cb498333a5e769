package com.melrazo.sportapp.fragment.createSchool

/**
 * Outcome callbacks that CreateSchoolData calls once the registration request ends.
 */
interface ICreateSchoolViewModel {
    fun requestSuccesful()
    fun requestFailed()
}
