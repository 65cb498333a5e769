/*
 * Callbacks that EscalatecaseData uses to report whether the escalation request returned OK.
 */
package com.melrazo.sportapp.fragment.escalateCase

interface IEscalateCaseViewModel {
    fun requestComplete()
    fun requestFailed()
}
