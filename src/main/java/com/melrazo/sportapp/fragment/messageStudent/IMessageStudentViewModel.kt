/*
 * Outcome callbacks that MessageStudentData invokes when posting a new case.
 */
package com.melrazo.sportapp.fragment.messageStudent

interface IMessageStudentViewModel {
    fun requestFailed()
    fun requestSuccessful()
}
