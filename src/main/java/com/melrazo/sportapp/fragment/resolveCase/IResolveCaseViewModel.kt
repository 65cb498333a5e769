/*
 * Callbacks the network layer invokes when a resolve request succeeds or fails.
 */
package com.melrazo.sportapp.fragment.resolveCase

interface IResolveCaseViewModel {
    fun caseResolved()
    fun requestFailed()
}
